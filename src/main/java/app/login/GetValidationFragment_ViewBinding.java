/*
 * Connects GetValidationFragment to its layout. Each required view is looked up in the source
 * tree, cast and stored in the matching fragment field. The five clickable views get debouncing
 * listeners that all forward the clicked view to onViewClicked, which tells them apart by id.
 * unbind may run only once; it nulls the fragment fields and detaches every listener.
 */
package app.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class GetValidationFragment_ViewBinding implements Unbinder {
    public GetValidationFragment target;

    /**
     * The clickable views are held here so unbind can detach their listeners. useProtocolView and
     * privacyPolicyView exist only for that purpose, since the fragment has no fields for them.
     */
    public View editClearView;
    public View goButtonView;
    public View weiXinLoginView;
    public View useProtocolView;
    public View privacyPolicyView;

    @UiThread
    public GetValidationFragment_ViewBinding(final GetValidationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field when the id is missing from
        // the layout or the view has a different type, so a mismatched layout shows up at bind
        // time.
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);

        editClearView = Utils.findRequiredView(source, R.id.editClearImageView, "field 'editClearImageView' and method 'onViewClicked'");
        target.editClearImageView = Utils.castView(editClearView, R.id.editClearImageView, "field 'editClearImageView'", ImageView.class);
        editClearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view itself is passed on, so the switch on getId in onViewClicked
                // selects the editClearImageView branch.
                target.onViewClicked(p0);
            }
        });

        goButtonView = Utils.findRequiredView(source, R.id.goButton, "field 'goButton' and method 'onViewClicked'");
        target.goButton = Utils.castView(goButtonView, R.id.goButton, "field 'goButton'", Button.class);
        goButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.operationPromptTextView = Utils.findRequiredViewAsType(source, R.id.operationPromptTextView, "field 'operationPromptTextView'", TextView.class);

        weiXinLoginView = Utils.findRequiredView(source, R.id.weiXinLoginTextView, "field 'weiXinLoginTextView' and method 'onViewClicked'");
        target.weiXinLoginTextView = Utils.castView(weiXinLoginView, R.id.weiXinLoginTextView, "field 'weiXinLoginTextView'", TextView.class);
        weiXinLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This lookup has no field, so the message names only the method; the view is needed just
        // for its click.
        useProtocolView = Utils.findRequiredView(source, R.id.useProtocolTextView, "method 'onViewClicked'");
        useProtocolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        privacyPolicyView = Utils.findRequiredView(source, R.id.privacyPolicyTextView, "method 'onViewClicked'");
        privacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GetValidationFragment target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneEditText = null;
        target.editClearImageView = null;
        target.goButton = null;
        target.operationPromptTextView = null;
        target.weiXinLoginTextView = null;

        // Removing the listeners keeps a later click from calling onViewClicked on a fragment
        // whose fields are now null.
        editClearView.setOnClickListener(null);
        editClearView = null;

        goButtonView.setOnClickListener(null);
        goButtonView = null;

        weiXinLoginView.setOnClickListener(null);
        weiXinLoginView = null;

        useProtocolView.setOnClickListener(null);
        useProtocolView = null;

        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
    }
}

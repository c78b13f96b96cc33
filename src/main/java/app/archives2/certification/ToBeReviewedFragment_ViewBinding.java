/*
 * Connects the views of the certification layout to the public fields of ToBeReviewedFragment and
 * routes clicks on four of them to its onViewClicked. The constructor finds each view by id under
 * the source root, and the Utils helpers report the quoted description when a view is missing or
 * has the wrong type. The clickable views are kept so unbind can remove their listeners. unbind
 * clears every field and listener it set and can succeed only once per instance.
 */
package app.archives2.certification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.cc.view.AlignTextView;

import vip.apptech.hangjia.R;

public class ToBeReviewedFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null afterwards marks the bindings as gone.
     */
    public ToBeReviewedFragment target;

    /**
     * These four references exist only so unbind can detach their click listeners.
     */
    public View portraitClickView;
    public View nationalEmblemClickView;
    public View infoLayoutClickView;
    public View postButtonClickView;

    @UiThread
    public ToBeReviewedFragment_ViewBinding(ToBeReviewedFragment target, View source) {
        super();

        this.target = target;

        // Plain fields use a typed required lookup; the string is the description shown when the
        // view is not found.
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.idTextView = Utils.findRequiredViewAsType(source, R.id.idTextView, "field 'idTextView'", TextView.class);
        // Views that are both a field and a click target are found untyped first, so the same
        // reference can be cast into the field and given a listener.
        View view2 = Utils.findRequiredView(source, R.id.portraitImageView, "field 'portraitImageView' and method 'onViewClicked'");
        target.portraitImageView = Utils.castView(view2, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        portraitClickView = view2;
        // The debouncing listener filters rapid repeated clicks before forwarding the clicked
        // view, whose id onViewClicked switches on.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.nationalEmblemImageView, "field 'nationalEmblemImageView' and method 'onViewClicked'");
        target.nationalEmblemImageView = Utils.castView(view3, R.id.nationalEmblemImageView, "field 'nationalEmblemImageView'", ImageView.class);
        nationalEmblemClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                target.onViewClicked(view3);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.infoLayout, "field 'infoLayout' and method 'onViewClicked'");
        // The cast only checks the type. The fragment has no field for this layout, so the local
        // is not stored.
        LinearLayout infoLayout = Utils.castView(view4, R.id.infoLayout, "field 'infoLayout'", LinearLayout.class);
        infoLayoutClickView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                target.onViewClicked(view4);
            }
        });

        target.portraitAlreadyUpTextView = Utils.findRequiredViewAsType(source, R.id.portraitAlreadyUpTextView, "field 'portraitAlreadyUpTextView'", TextView.class);
        target.nationalEmblemAlreadyUpTextView = Utils.findRequiredViewAsType(source, R.id.nationalEmblemAlreadyUpTextView, "field 'nationalEmblemAlreadyUpTextView'", TextView.class);
        target.getNationalEmblemImageView = Utils.findRequiredViewAsType(source, R.id.getNationalEmblemImageView, "field 'getNationalEmblemImageView'", ImageView.class);
        target.getPortraitImageView = Utils.findRequiredViewAsType(source, R.id.getPortraitImageView, "field 'getPortraitImageView'", ImageView.class);
        target.correctionsNameTextView = Utils.findRequiredViewAsType(source, R.id.correctionsNameTextView, "field 'correctionsNameTextView'", TextView.class);
        target.correctionsIdTextView = Utils.findRequiredViewAsType(source, R.id.correctionsIdTextView, "field 'correctionsIdTextView'", TextView.class);
        target.upNationalEmblemTextView = Utils.findRequiredViewAsType(source, R.id.upNationalEmblemTextView, "field 'upNationalEmblemTextView'", TextView.class);
        target.upPortraitTextView = Utils.findRequiredViewAsType(source, R.id.upPortraitTextView, "field 'upPortraitTextView'", TextView.class);
        target.reviewedStatusTextView = Utils.findRequiredViewAsType(source, R.id.reviewedStatusTextView, "field 'reviewedStatusTextView'", TextView.class);
        target.toBeReviewedLinearLayout = Utils.findRequiredViewAsType(source, R.id.toBeReviewedLinearLayout, "field 'toBeReviewedLinearLayout'", LinearLayout.class);
        // The post button follows the same lookup, cast and listener steps as the image views.
        View view10 = Utils.findRequiredView(source, R.id.postButton, "field 'postButton' and method 'onViewClicked'");
        target.postButton = Utils.castView(view10, R.id.postButton, "field 'postButton'", Button.class);
        postButtonClickView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view10) {
                target.onViewClicked(view10);
            }
        });
        target.opinionTextView = Utils.findRequiredViewAsType(source, R.id.opinionTextView, "field 'opinionTextView'", AlignTextView.class);
        target.opinionLinearLayout = Utils.findRequiredViewAsType(source, R.id.opinionLinearLayout, "field 'opinionLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before the work below. A second
        // call then finds null and throws IllegalStateException.
        ToBeReviewedFragment t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Nulls every fragment field the constructor assigned, so the fragment no longer holds
        // these views.
        t.nameTextView = null;
        t.idTextView = null;
        t.portraitImageView = null;
        t.nationalEmblemImageView = null;
        t.portraitAlreadyUpTextView = null;
        t.nationalEmblemAlreadyUpTextView = null;
        t.getNationalEmblemImageView = null;
        t.getPortraitImageView = null;
        t.correctionsNameTextView = null;
        t.correctionsIdTextView = null;
        t.upNationalEmblemTextView = null;
        t.upPortraitTextView = null;
        t.reviewedStatusTextView = null;
        t.toBeReviewedLinearLayout = null;
        t.postButton = null;
        t.opinionTextView = null;
        t.opinionLinearLayout = null;

        // Each listener is detached before the reference is dropped, so the views stop calling
        // into the fragment after unbind.
        portraitClickView.setOnClickListener(null);
        portraitClickView = null;
        nationalEmblemClickView.setOnClickListener(null);
        nationalEmblemClickView = null;
        infoLayoutClickView.setOnClickListener(null);
        infoLayoutClickView = null;
        postButtonClickView.setOnClickListener(null);
        postButtonClickView = null;
    }
}

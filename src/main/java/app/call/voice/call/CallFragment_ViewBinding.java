/*
 * Connects CallFragment's annotated fields and click handler to views in its inflated layout for
 * ButterKnife.bind. The constructor finds each required view by id and casts it to the field's
 * type. Clicks on the four clickable views are routed through debouncing listeners to
 * onViewClicked, and those views are kept so unbind can detach the listeners. unbind clears
 * everything the constructor set and can run only once.
 */
package app.call.voice.call;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.cc.view.CircularImageView;

import vip.apptech.hangjia.R;

public class CallFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public CallFragment target;

    /**
     * These four views are kept only so unbind can remove their click listeners.
     */
    public View muteView;
    public View hangUpView;
    public View handsFreeView;
    public View minimizeView;

    @UiThread
    public CallFragment_ViewBinding(final CallFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description if the id is missing from the layout or
        // the view has another type.
        target.muteLayout = Utils.findRequiredViewAsType(
                source, R.id.muteLayout, "field 'muteLayout'",
                LinearLayout.class
        );
        target.handsFreeLayout = Utils.findRequiredViewAsType(
                source, R.id.handsFreeLayout, "field 'handsFreeLayout'",
                LinearLayout.class
        );
        target.minimizeImageView = Utils.findRequiredViewAsType(
                source, R.id.minimizeImageView, "field 'minimizeImageView'",
                ImageView.class
        );
        target.headImageView = Utils.findRequiredViewAsType(
                source, R.id.headImageView, "field 'headImageView'",
                CircularImageView.class
        );
        target.nameTextView = Utils.findRequiredViewAsType(
                source, R.id.nameTextView, "field 'nameTextView'",
                TextView.class
        );
        target.timeTextView = Utils.findRequiredViewAsType(
                source, R.id.timeTextView, "field 'timeTextView'",
                TextView.class
        );
        // The mute, hang-up and hands-free views are needed both as a field and for clicks, so
        // each is found once, cast for the field and given a listener.
        View muteImage = Utils.findRequiredView(
                source, R.id.muteImageView, "field 'muteImageView' and method 'onViewClicked'");
        target.muteImageView = Utils.castView(
                muteImage, R.id.muteImageView, "field 'muteImageView'",
                ImageView.class
        );
        muteView = muteImage;
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // pending, so a double tap cannot run a handler such as hang-up twice.
        muteImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View hangUpImage = Utils.findRequiredView(
                source, R.id.hangUpImageView, "field 'hangUpImageView' and method 'onViewClicked'");
        target.hangUpImageView = Utils.castView(
                hangUpImage, R.id.hangUpImageView, "field 'hangUpImageView'",
                ImageView.class
        );
        hangUpView = hangUpImage;
        hangUpImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View handsFreeImage = Utils.findRequiredView(
                source, R.id.handsFreeImageView, "field 'handsFreeImageView' and method 'onViewClicked'");
        target.handsFreeImageView = Utils.castView(
                handsFreeImage, R.id.handsFreeImageView, "field 'handsFreeImageView'",
                ImageView.class
        );
        handsFreeView = handsFreeImage;
        handsFreeImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.promptTextView = Utils.findRequiredViewAsType(
                source, R.id.promptTextView, "field 'promptTextView'",
                TextView.class
        );
        // The minimize layout is only clickable, so it gets a listener but no fragment field.
        View minimize = Utils.findRequiredView(source, R.id.minimizeLayout, "method 'onViewClicked'");
        minimizeView = minimize;
        minimize.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws on a second call; target is cleared before the fields so a repeated unbind is caught
     * at once.
     */
    @CallSuper
    @Override
    public void unbind() {
        CallFragment view = target;
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Nulling the fragment's view fields stops it from holding on to the destroyed view
        // hierarchy.
        view.muteLayout = null;
        view.handsFreeLayout = null;
        view.minimizeImageView = null;
        view.headImageView = null;
        view.nameTextView = null;
        view.timeTextView = null;
        view.muteImageView = null;
        view.hangUpImageView = null;
        view.handsFreeImageView = null;
        view.promptTextView = null;

        // Each listener is removed before the saved view reference is dropped, so the views no
        // longer call back into the fragment.
        muteView.setOnClickListener(null);
        muteView = null;
        hangUpView.setOnClickListener(null);
        hangUpView = null;
        handsFreeView.setOnClickListener(null);
        handsFreeView = null;
        minimizeView.setOnClickListener(null);
        minimizeView = null;
    }
}

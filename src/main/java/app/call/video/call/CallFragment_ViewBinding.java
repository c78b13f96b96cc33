/*
 * Looks up the call screen's views in the inflated layout, stores them into the fragment's fields,
 * and sends taps on the hang-up, switch-camera and minimize views to the fragment's onViewClicked.
 * The constructor needs a layout that already holds every listed id. unbind undoes the work: it
 * nulls the fragment's fields and detaches the listeners, and it may run only once per binding.
 */
package app.call.video.call;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.cc.view.CircularImageView;

import vip.apptech.hangjia.R;

/**
 * Binds the video call layout's views to the fragment's public fields and routes the hang-up,
 * minimize and switch-camera clicks to onViewClicked.
 */
public class CallFragment_ViewBinding implements Unbinder {
    public CallFragment target;

    /**
     * The three click-bound views are kept here so unbind can remove the listener it set. Views
     * that only fill a fragment field are not kept.
     */
    public View hangUpView;
    public View minimizeView;
    public View switchCameraView;

    @UiThread
    public CallFragment_ViewBinding(final CallFragment target, View source) {
        this.target = target;

        // One debouncing listener is shared by all three clickable views, so quick repeated taps
        // on any of them are filtered before they reach onViewClicked.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        };
        target.bigViewLayout = Utils.findRequiredViewAsType(source, R.id.bigViewLayout, "field 'bigViewLayout'", RelativeLayout.class);
        target.headImageView = Utils.findRequiredViewAsType(source, R.id.headImageView, "field 'headImageView'", CircularImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.promptTextView = Utils.findRequiredViewAsType(source, R.id.promptTextView, "field 'promptTextView'", TextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
        target.smallViewLayout = Utils.findRequiredViewAsType(source, R.id.smallViewLayout, "field 'smallViewLayout'", RelativeLayout.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", LinearLayout.class);
        // The description names both the field and the method, so a missing id reports what
        // depended on it. The raw view is cast in a separate step because it also needs the
        // listener.
        hangUpView = Utils.findRequiredView(source, R.id.hangUpImageView, "field 'hangUpImageView' and method 'onViewClicked'");
        target.hangUpImageView = Utils.castView(hangUpView, R.id.hangUpImageView, "field 'hangUpImageView'", ImageView.class);
        hangUpView.setOnClickListener(click);
        switchCameraView = Utils.findRequiredView(source, R.id.switchCameraLayout, "field 'switchCameraLayout' and method 'onViewClicked'");
        target.switchCameraLayout = Utils.castView(switchCameraView, R.id.switchCameraLayout, "field 'switchCameraLayout'", LinearLayout.class);
        switchCameraView.setOnClickListener(click);
        target.minimizeImageView = Utils.findRequiredViewAsType(source, R.id.minimizeImageView, "field 'minimizeImageView'", ImageView.class);
        // The minimize layout only gets the listener. Its icon is a separate view, bound into
        // minimizeImageView above.
        minimizeView = Utils.findRequiredView(source, R.id.minimizeLayout, "method 'onViewClicked'");
        minimizeView.setOnClickListener(click);
    }

    @CallSuper
    @Override
    public void unbind() {
        CallFragment view = target;
        // A second unbind fails here instead of passing silently.
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a later unbind call hits the check above.
        target = null;

        view.bigViewLayout = null;
        view.headImageView = null;
        view.nameTextView = null;
        view.promptTextView = null;
        view.timeTextView = null;
        view.smallViewLayout = null;
        view.infoLayout = null;
        view.hangUpImageView = null;
        view.switchCameraLayout = null;
        view.minimizeImageView = null;

        // Removing the listeners stops the detached views from holding the shared listener, which
        // refers to the fragment.
        hangUpView.setOnClickListener(null);
        hangUpView = null;
        switchCameraView.setOnClickListener(null);
        switchCameraView = null;
        minimizeView.setOnClickListener(null);
        minimizeView = null;
    }
}

/*
 * Hooks the exit button of an inflated logout row to ExitLoginViewObject.onClick through a
 * debounced listener, and removes that hook in unbind, which may be called only once.
 */
package app.archives;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class MyArchivesActivity$ExitLoginViewObject_ViewBinding implements Unbinder {

    public MyArchivesActivity.ExitLoginViewObject target;

    public View clickView;

    @UiThread
    public MyArchivesActivity$ExitLoginViewObject_ViewBinding(
            final MyArchivesActivity.ExitLoginViewObject target, View source) {
        this.target = target;

        clickView = Utils.findRequiredView(source, R.id.exitButton, "method 'onClick'");
        // DebouncingOnClickListener ignores taps that arrive before the current click has been
        // handled, so a quick double tap starts logout once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyArchivesActivity.ExitLoginViewObject target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listener releases the captured target.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}

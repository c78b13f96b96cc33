/*
 * Copies the bind-WeChat row's two labels and its tappable layout onto a BindWxViewObject, then
 * clears them in unbind. The constructor expects a row that has already been inflated, and unbind
 * may run only once.
 */
package app.archives;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class MyArchivesActivity$BindWxViewObject_ViewBinding implements Unbinder {

    public MyArchivesActivity.BindWxViewObject target;

    public View clickView;

    @UiThread
    public MyArchivesActivity$BindWxViewObject_ViewBinding(final MyArchivesActivity.BindWxViewObject target,
                                                           View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type. The
        // quoted text names the field in that error.
        target.typeTextView = Utils.findRequiredViewAsType(source, R.id.typeTextView, "field 'typeTextView'",
                TextView.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.infoTextView, "field 'infoTextView'",
                TextView.class);
        clickView = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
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
        MyArchivesActivity.BindWxViewObject target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeTextView = null;
        target.infoTextView = null;

        // Removing the listener also drops its captured reference to target.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}

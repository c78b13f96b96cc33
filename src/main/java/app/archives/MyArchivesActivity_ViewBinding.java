/*
 * Binds the activity's recyclerView field from the source view on construction. unbind clears that
 * field and the stored target, so calling unbind a second time throws.
 */
package app.archives;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class MyArchivesActivity_ViewBinding implements Unbinder {

    public MyArchivesActivity target;

    @UiThread
    public MyArchivesActivity_ViewBinding(MyArchivesActivity target, View source) {
        this.target = target;

        // Throws if no view with this id exists or if it is not a RecyclerView, naming the field
        // in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyArchivesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }
}

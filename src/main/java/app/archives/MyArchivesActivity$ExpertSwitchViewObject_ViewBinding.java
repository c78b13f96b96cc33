/*
 * Looks up the expert-switch row's two labels and its SwitchView by id and assigns them to an
 * ExpertSwitchViewObject; unbind sets them back to null. No click is bound here, because the
 * activity sets the switch's listener itself.
 */
package app.archives;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cc.jzlibrary.view.SwitchView;

import vip.apptech.hangjia.R;

public class MyArchivesActivity$ExpertSwitchViewObject_ViewBinding implements Unbinder {

    public MyArchivesActivity.ExpertSwitchViewObject target;

    @UiThread
    public MyArchivesActivity$ExpertSwitchViewObject_ViewBinding(
            MyArchivesActivity.ExpertSwitchViewObject target, View source) {
        this.target = target;

        target.typeTextView = Utils.findRequiredViewAsType(source, R.id.typeTextView, "field 'typeTextView'",
                TextView.class);
        target.describeTextView = Utils.findRequiredViewAsType(source, R.id.describe_textView,
                "field 'describeTextView'", TextView.class);
        // Throws, naming the field, if the row has no switchView or that view is not a SwitchView.
        target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'",
                SwitchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyArchivesActivity.ExpertSwitchViewObject target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeTextView = null;
        target.describeTextView = null;
        target.switchView = null;
    }
}

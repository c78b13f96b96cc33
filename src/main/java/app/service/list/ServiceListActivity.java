/*
 * Host screen for the service list. It inflates the layout, applies the translucent status bar
 * around the title layout, sets the title, and puts a ServiceListFragment into the fragment
 * container, which does all of the loading and display.
 */
package app.service.list;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.request.ui.TitleBarHelper;

import app.util2.StatusBarHelper;

import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class ServiceListActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.service_list);

        StatusBarHelper statusBarHelper = new StatusBarHelper();
        statusBarHelper.applyTranslucentStatus(this, R.id.titleLayoutParent);

        TitleBarHelper titleBarHelper = new TitleBarHelper();
        titleBarHelper.setTitle(this, this.getString(R.string.service_list_title));

        // replace leaves exactly one fragment in fragmentLayout, even if another was there before.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, new ServiceListFragment()).commit();
    }
}

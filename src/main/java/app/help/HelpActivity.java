/*
 * Opens the help center. It makes the status bar translucent, sets the help layout, and pads
 * titleLayoutParent through StatusBarHelper. It then places a new HelpListFragment in
 * fragmentLayout.
 */
package app.help;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.util2.StatusBarHelper;

import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

/**
 * 帮助
 */
public class HelpActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper statusBarHelper = new StatusBarHelper();
        statusBarHelper.setTranslucentStatus(this);
        setContentView(R.layout.help);

        // This must follow setContentView, because titleLayoutParent is looked up in the layout
        // that was just set.
        statusBarHelper.setContentPadding(this, R.id.titleLayoutParent);

        HelpListFragment fragment = new HelpListFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, fragment).commit();
    }

}

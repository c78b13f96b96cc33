/*
 * Shows the wallet screen: a title bar above a MoneyDetailedListFragment placed in the
 * fragmentLayout container.
 */
package app.money;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.request.ui.TitleBarHelper;

import app.util2.StatusBarHelper;

import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class MoneyActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper statusBarHelper = new StatusBarHelper();
        statusBarHelper.setTranslucentStatus(this);
        setContentView(R.layout.money);
        // Must run after setContentView, because it looks up titleLayoutParent in the inflated
        // layout.
        statusBarHelper.setContentPadding(this, R.id.titleLayoutParent);
        new TitleBarHelper().setTitle(this, R.string.money);
        MoneyDetailedListFragment fragment = new MoneyDetailedListFragment();
        // replace removes any fragment already in the container before adding this new instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, fragment).show(fragment).commit();
    }
}

/*
 * Shows a two-row security settings list, one row for the phone number and one for WeChat binding,
 * built from the account held by AccountManager. onCreate binds the views, fits the title bar,
 * creates the adapter and builds the rows once by calling onAccountChange directly. It then sets
 * up the list and registers with EventBus, so the same handler rebuilds both rows on the main
 * thread after every AccountChangedEvent. Both the handler and onDestroy close open dialogs and
 * release the WeChat api before anything else.
 */
package app.setting.security;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import feature.wechat.WxApi;

import feature.setting.security.PhoneItemClickListener;
import feature.setting.security.SettingItem;
import feature.setting.security.WxItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cc.jzlibrary.login.Account;

import app.module.common.request.AccountChangedEvent;
import app.module.common.request.AccountManager;
import app.request.ui.TitleBarHelper;

import core.ui.util.LayoutHelper;
import app.dialog2.LoadingDialog;
import common.lib.dialog.custom.CustomDialog;

import info.cc.view.DefaultRecyclerViewDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

/**
 * Class 安全设置
 */
public class SecuritySettingActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public LoadingDialog progressDialog;

    public SecuritySettingListAdapter adapter;

    public List<SettingItem> items;

    public CustomDialog loadingDialog;

    /**
     * The WeChat api is nullable and is released and set to null whenever the account changes or
     * the activity is destroyed.
     */
    @Nullable
    public WxApi wxApi;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security);
        ButterKnife.bind(this);

        LayoutHelper layoutHelper = new LayoutHelper();
        layoutHelper.setup(this);
        View contentView = findViewById(android.R.id.content);
        layoutHelper.fitTitlePadding(contentView, R.id.titleLayoutParent);
        layoutHelper.fitTitleHeight(contentView, R.id.titleLayoutParent);

        TitleBarHelper titleBarHelper = new TitleBarHelper();
        titleBarHelper.setTitle(this, R.string.my_security);

        progressDialog = new LoadingDialog(this);

        adapter = new SecuritySettingListAdapter();

        // Calling the handler by hand fills the list before any event arrives. The event's account
        // is not used, because the handler reads AccountManager itself.
        onAccountChange(new AccountChangedEvent(AccountManager.getInstance().account));

        //这里用线性显示，类似于listview
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        //添加分割线
        DefaultRecyclerViewDividerItemDecoration dividerItemDecoration = new DefaultRecyclerViewDividerItemDecoration();
        dividerItemDecoration.setOrientation(LinearLayoutManager.VERTICAL);
        dividerItemDecoration.dividerDrawableRes = R.drawable.my_line;
        // Skipping the first and last items draws dividers only between inner rows.
        dividerItemDecoration.skipFirst = true;
        // 12 dp is turned into pixels here. At a density of 3.0 the margin is 36 px.
        dividerItemDecoration.leftMargin = (int)(getResources().getDisplayMetrics().density * 12f);
        dividerItemDecoration.skipLast = true;
        recyclerView.addItemDecoration(dividerItemDecoration);

        EventBus.getDefault().register(this);
    }

    @Override public void onDestroy() {
        // Unregistering first means no account event can rebuild the list while the activity is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        if (wxApi != null) {
            wxApi.api.unregisterApp();
            wxApi = null;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountChange(AccountChangedEvent event) {
        // Dialogs and the WeChat api are reset before the rows are rebuilt, so nothing from the
        // previous account stays open.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        if (wxApi != null) {
            wxApi.api.unregisterApp();
            wxApi = null;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        Account account = AccountManager.getInstance().account;

        items = new ArrayList<>();

        // With no account the phone stays empty, so the substring below throws, the error is
        // caught, and the row shows a blank value.
        String phone = "";
        if (account != null) {
            phone = account.getPhone();
        }
        String maskedPhone = "";
        try {
            // The number is masked by keeping the first three characters and characters 7 to 10,
            // so "12345678901" becomes "123****8901". A shorter number, or a null one, fails and
            // is caught, and any characters after the eleventh are dropped.
            maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        items.add(new SettingItem(getString(R.string.security_phone), maskedPhone, Color.parseColor("#666666"),
                new PhoneItemClickListener(this)));

        boolean isBind = false;
        if (account != null) {
            // WeChat counts as bound only when getWeiXinOpenId() returns exactly 1.
            isBind = account.getWeiXinOpenId() == 1;
        }
        items.add(new SettingItem(
                getString(R.string.security_wx), isBind ? getString(R.string.security_wx_binded) :
                getString(R.string.security_to_bind), Color.parseColor(isBind ? "#666666" : "#FE5B54"),
                new WxItemClickListener(this, isBind)
        ));

        // The new list replaces all earlier rows, so repeated events never add duplicate rows.
        adapter.setNewData(items);
    }

}

/*
 * Shows the signed-in user's archive settings as a vertical list: one switch row that turns the
 * expert grade on or off through MyArchivesPresenter, and four rows that open other screens
 * through ActivityLauncher. A switch change calls the server first. On success the cached Account
 * grade is updated and saved; on failure the row's checked state is put back and only that row is
 * redrawn, using its stored index. The exit button logs out behind a loading dialog and closes the
 * screen when logout reports back.
 */
package app.archives2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActivityLauncher;
import app.dialog2.LoadingDialog;
import business.setting.contract.SettingItem;
import app.request.ToastUtil;
import app.module.common.request.AccountManager;
import app.request.ui.TitleBarHelper;
import app.setting.system.SystemSettingAdapter;
import app.util2.StatusBarHelper;
import app.util2.ValueCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.login.Account;
import com.cc.jzlibrary.view.SwitchView;

import info.cc.view.DefaultRecyclerViewDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class MyArchivesActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public SystemSettingAdapter settingAdapter;
    /**
     * Position of the switch row in the adapter's list, used to redraw just that row when a failed
     * server call rolls the switch back.
     */
    public int expertItemIndex;
    public MyArchivesPresenter presenter;
    public LoadingDialog loadingDialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_archives2);
        ButterKnife.bind(this);
        new StatusBarHelper().applyTranslucentStatus(this, R.id.titleLayoutParent);
        new TitleBarHelper().setTitle(this, getString(R.string.my_archives2_title));
        presenter = new MyArchivesPresenter();
        // Registered as a lifecycle observer so the presenter receives this activity's lifecycle
        // events.
        getLifecycle().addObserver(presenter);

        loadingDialog = new LoadingDialog(this);

        List<SettingItem> list = new ArrayList<>();

        SettingItem expertItem = new SettingItem();
        // type 1: row with a switch
        expertItem.setType(1);
        expertItem.setTitle(getString(R.string.my_archives2_open_expert));
        expertItem.setDescribe(getString(R.string.my_archives2_open_expert_describe));
        Account account = AccountManager.getInstance().getAccount();
        // The switch starts on only when an account is stored and its grade is 2, the value
        // openExpert sends; with no account it starts off.
        expertItem.setChecked(account != null && account.getGrade() == 2);
        expertItem.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchView switchView, boolean isChecked) {
                // isChecked is the switch's new state, so turning it on requests grade 2 and
                // turning it off requests grade 1.
                if (isChecked) {
                    presenter.openExpert(new ValueCallback<Boolean>() {
                        @Override
                        public void get(Boolean obj) {
                            // A null or false result counts as failure; checking for null first
                            // avoids unboxing a null Boolean.
                            if (obj != null && obj) {
                                Account account = AccountManager.getInstance().getAccount();
                                if (account != null) {
                                    // The local copy changes only after the server accepts the
                                    // change, so the cached grade follows the server. A missing
                                    // account skips the save but still shows the toast.
                                    account.setGrade(2);
                                    AccountManager.getInstance().saveAccount(account, null);
                                }

                                ToastUtil.getInstance().show(R.string.my_archives2_open_experted);
                            } else {
                                // Rollback: the switch already shows on, so the item is reset to
                                // off and its row rebound so the view matches the unchanged grade.
                                expertItem.setChecked(false);
                                settingAdapter.notifyItemChanged(expertItemIndex);
                            }
                        }
                    });
                } else {
                    presenter.closeExpert(new ValueCallback<Boolean>() {
                        @Override
                        public void get(Boolean obj) {
                            if (obj != null && obj) {
                                Account account = AccountManager.getInstance().getAccount();
                                if (account != null) {
                                    account.setGrade(1);
                                    AccountManager.getInstance().saveAccount(account, null);
                                }

                                ToastUtil.getInstance().show(R.string.my_archives2_close_experted);
                            } else {
                                // Mirror of the rollback above: a failed close leaves the switch
                                // on.
                                expertItem.setChecked(true);
                                settingAdapter.notifyItemChanged(expertItemIndex);
                            }
                        }
                    });
                }
            }
        });
        list.add(expertItem);
        // The expert row is added first, so this is 0. Reading it from the list size keeps it
        // right if rows are later inserted before it.
        expertItemIndex = list.size() - 1;

        SettingItem item = new SettingItem();
        // type 2: clickable row
        item.setType(2);
        item.setTitle(getString(R.string.my_archives2_data));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.openMyArchives(MyArchivesActivity.this);
            }
        });
        list.add(item);


        item = new SettingItem();
        item.setType(2);
        item.setTitle(getString(R.string.my_archives2_describe));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.openOutDescribe(MyArchivesActivity.this);
            }
        });
        list.add(item);

        item = new SettingItem();
        item.setType(2);
        item.setTitle(getString(R.string.my_archives2_certification));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.openCertification(MyArchivesActivity.this);
            }
        });
        list.add(item);

        item = new SettingItem();
        item.setType(2);
        item.setTitle(getString(R.string.my_archives2_qualification_certificate));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.openQualificationCertificate(MyArchivesActivity.this);
            }
        });
        list.add(item);

        DefaultRecyclerViewDividerItemDecoration decoration = new DefaultRecyclerViewDividerItemDecoration();
        decoration.setOrientation(RecyclerView.VERTICAL);
        decoration.setDividerResId(R.drawable.my_line);
        decoration.setLeftInsetEnabled(true);
        // A 13 dp inset converted to pixels and truncated by the cast; for example, density 2.625
        // gives 34.125, so 34 px.
        decoration.setLeftInset((int) (getResources().getDisplayMetrics().density * 13));
        decoration.setShowLastDivider(false);
        recyclerView.addItemDecoration(decoration);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter takes the finished list and no rows are added after this, so expertItemIndex
        // stays valid.
        settingAdapter = new SystemSettingAdapter(list);
        recyclerView.setAdapter(settingAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the loading dialog from outliving the activity if a logout is
        // still pending.
        loadingDialog.dismiss();
    }

    @OnClick({R.id.exitButton})
    public void onViewClicked() {
        loadingDialog.show();
        // The dialog stays up until logout calls back; only then is it dismissed and the screen
        // finished.
        AccountManager.getInstance().logout(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                finish();
            }
        });
    }

}

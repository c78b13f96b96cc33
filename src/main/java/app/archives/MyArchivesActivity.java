/*
 * Shows the signed-in user's profile as a RecyclerView list built from the current Account and
 * lets the user edit it: header rows for WeChat binding and the avatar, one DialogItem per profile
 * field, and footer rows for the expert switch and logout. Each editable row opens a dialog,
 * builds a UserEditRequest, stores the success step in pendingAction, shows the loading dialog and
 * sends the request through the presenter. onAccount then takes the returned Account, closes the
 * loading dialog and runs that step once. Both AccountChangedEvent posts and the direct call at
 * the end of onCreate rebuild the whole list from the account.
 */
package app.archives;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fina.Industry;
import app.login.WXLoginResult;

import app.util2.ImageLoader;
import app.util2.StatusBarHelper;
import app.util2.ValueCallback;
import app.dialog2.LoadingDialog;
import app.dialog2.Action;
import app.dialog2.TextInputDialog;
import app.dialog.date.DateSelectorDialog;
import app.dialog.sex.SexOptions;
import app.dialog.sex.SexSelectorDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.login.Account;
import com.cc.jzlibrary.view.SwitchView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import core.image.picker.ImagePicker;
import core.image.picker.model.ImageItem;
import core.image.picker.model.OnImagePickListener;
import app.request.ToastUtil;
import app.module.common.request.AccountChangedEvent;
import app.module.common.request.AccountManager;
import app.request.ui.TitleBarHelper;

import info.cc.view.DefaultRecyclerViewDividerItemDecoration;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import other.AppPresenter;
import other.base.activity.BaseActivity;

import app.dialog.AccountListener;
import app.dialog.DialogItem;
import app.dialog.area.AreaSelectorDialog;
import app.industry.picker.IndustryPickerDialog;
import app.wechat.WeChatAuthManager;
import app.wechat.WeChatLogin;

import app.core.ActivityLauncher;

import vip.apptech.hangjia.R;

/**
 * Implements AccountListener so that onAccount and onCancel can end the loading state that an edit
 * request started.
 */
public class MyArchivesActivity extends BaseActivity implements AccountListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Rows of the basic-info list. buildInfoItems clears and refills this same list object, which
     * is the one handed to InfoAdapter, and item clicks index into it by position.
     */
    public List<DialogItem> items = new ArrayList<>();
    public InfoAdapter infoAdapter;
    public Account account;
    public ImageView avatarImageView;
    public ExitLoginViewObject exitLoginView = new ExitLoginViewObject();
    public ExpertSwitchViewObject expertSwitchView = new ExpertSwitchViewObject();
    public BindWxViewObject bindWxView = new BindWxViewObject();
    public MyArchivesPresenter presenter;
    public LoadingDialog loadingDialog;
    /**
     * Success step of the edit in flight. Only one is held, so starting another edit before
     * onAccount arrives replaces the earlier step. onAccount runs it and then sets it back to
     * null.
     */
    public Runnable pendingAction;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.account = AccountManager.getInstance().getAccount();
        // With no signed-in account there is nothing to show, so the screen closes before any view
        // is created. onDestroy's null check and registration check cover this early exit.
        if (this.account == null) {
            finish();
            return;
        }

        StatusBarHelper statusBarHelper = new StatusBarHelper();
        statusBarHelper.init(this);
        setContentView(R.layout.my_archives);
        // fitView runs after setContentView because it needs titleLayoutParent from the inflated
        // layout.
        statusBarHelper.fitView(this, R.id.titleLayoutParent);
        // Binding must happen before recyclerView is used further down.
        ButterKnife.bind(this);
        new TitleBarHelper().setup(this, R.string.my_archives_title);

        presenter = new MyArchivesPresenter(this);
        getLifecycle().addObserver(presenter);

        infoAdapter = new InfoAdapter(items);
        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is used directly as an index into items. Rows whose
                // DialogItem carries no listener ignore the tap.
                DialogItem item = items.get(position);
                View.OnClickListener listener = item.getClickListener();
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });

        // Each row is inflated against a throwaway LinearLayout with attach set to false, so its
        // layout params are read without adding it to a parent.
        LayoutInflater inflater = getLayoutInflater();

        //绑定微信
        View bindWxView = inflater.inflate(R.layout.my_archives_list_item_bind_wx, new LinearLayout(this), false);
        // Binds the inflated row's views into the BindWxViewObject field, not into the activity.
        // The local variable shadows the field of the same name, hence the explicit this.
        ButterKnife.bind(this.bindWxView, bindWxView);
        infoAdapter.addHeaderView(bindWxView);
        this.bindWxView.typeTextView.setText(R.string.my_archives_bind_wx);

        //专家开关视图
        View expertSwitchView = inflater.inflate(R.layout.my_archives_expert_switch, new LinearLayout(this), false);
        ButterKnife.bind(this.expertSwitchView, expertSwitchView);
        this.expertSwitchView.typeTextView.setText(R.string.my_archives2_open_expert);
        this.expertSwitchView.describeTextView.setText(R.string.my_archives2_open_expert_describe);
        // The switch starts on when the grade is 2, the value written after expert mode is turned
        // on. Turning it off writes 1.
        this.expertSwitchView.switchView.setCheck(account.getGrade() == 2);
        this.expertSwitchView.switchView.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchView view, boolean isChecked) {
                AppPresenter vm = AppPresenter.getInstance();
                if (isChecked) { //开启专家身份
                    vm.setGradeExpert(MyArchivesActivity.this, new ValueCallback<Boolean>() {
                        @Override
                        public void get(Boolean success) {
                            // A null or false result turns the switch back off, so it matches the
                            // grade that was not changed. The stored account is left as it was.
                            if (success == null || !success) {
                                MyArchivesActivity.this.expertSwitchView.switchView.setCheck(false);
                                return;
                            }
                            // Reads the account from AccountManager rather than the field, then
                            // saves it with the new grade.
                            Account account = AccountManager.getInstance().getAccount();
                            if (account != null) {
                                account.setGrade(2);
                                AccountManager.getInstance().saveAccount(account, null);
                            }
                            ToastUtil.getInstance().show(R.string.my_archives2_open_experted);
                        }
                    });
                } else { //关闭专家身份
                    // Mirrors the branch above: a failure turns the switch back on, and a success
                    // stores grade 1.
                    vm.setGradeNormal(MyArchivesActivity.this, new ValueCallback<Boolean>() {
                        @Override
                        public void get(Boolean success) {
                            if (success == null || !success) {
                                MyArchivesActivity.this.expertSwitchView.switchView.setCheck(true);
                                return;
                            }
                            Account account = AccountManager.getInstance().getAccount();
                            if (account != null) {
                                account.setGrade(1);
                                AccountManager.getInstance().saveAccount(account, null);
                            }
                            ToastUtil.getInstance().show(R.string.my_archives2_close_experted);
                        }
                    });
                }
            }
        });
        infoAdapter.addFooterView(expertSwitchView);

        //退出登录
        View exitLoginView = inflater.inflate(R.layout.my_archives_exit_login, null);
        ButterKnife.bind(this.exitLoginView, exitLoginView);
        infoAdapter.addFooterView(exitLoginView);

        //头像
        View headIconView = inflater.inflate(R.layout.my_archives_list_item_head_icon, new LinearLayout(this), false);
        this.avatarImageView = headIconView.findViewById(R.id.headIconImageView);
        ImageLoader.loadImageInto(account.getAvatar(), avatarImageView);
        ImageLoader.loadImageInto(R.drawable.my_to_next_arrow, headIconView.findViewById(R.id.toNextImageView));
        headIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.getInstance().pick(MyArchivesActivity.this,
                        1,false,
                        1, true,
                        new OnImagePickListener() {
                            @Override
                            public void onPick(List<ImageItem> photos) {
                                // Only the first picked image is used. Its file goes to the server
                                // as the avatar in a UserEditRequest.
                                ImageItem photo = photos.get(0);
                                final UserEditRequest request = new UserEditRequest();
                                request.setAvatar(new File(photo.getPath()));
                                // Runs in onAccount after account has been replaced, so the saved
                                // copy and the reloaded image both use the avatar the server
                                // returned.
                                pendingAction = new Runnable() {
                                    @Override
                                    public void run() {
                                        AccountManager.getInstance().saveAccount(account, null);
                                        ImageLoader.loadImageInto(account.getAvatar(), avatarImageView);
                                    }
                                };
                                // loadingDialog is created further down in onCreate, but this code
                                // runs only on a later tap, when it already exists.
                                loadingDialog.show();
                                presenter.updateUserInfo(request);
                            }
                        });
            }
        });
        infoAdapter.addHeaderView(headIconView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this ,RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(infoAdapter);

        DefaultRecyclerViewDividerItemDecoration decoration = new DefaultRecyclerViewDividerItemDecoration();
        decoration.setOrientation(RecyclerView.VERTICAL);
        decoration.setDividerResId(R.drawable.my_line);
        decoration.setLeftInsetEnabled(true);
        // The left inset is 13 dp converted to pixels; at density 3.0 that is 39 px.
        decoration.setLeftInset((int) (getResources().getDisplayMetrics().density * 13));
        decoration.setShowLastDivider(false);
        recyclerView.addItemDecoration(decoration);

        // Created after the listeners that use it. Every one of them runs only on a later user
        // action.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelAction(new Action() {
            @Override
            public void perform() {
                // Cancelling the loading dialog cancels the presenter request, and onCancel then
                // only closes the dialog.
                presenter.cancelRequest();
            }
        });

        // Builds the list right away from the current account. Registering with EventBus
        // afterwards sends later changes through the same method.
        onAccountChange(new AccountChangedEvent(account));

        EventBus.getDefault().register(this);
    }

    //构建基本信息列表
    public final void buildInfoItems() {

        // Clearing first stops each rebuild from appending a second copy of every row. The list is
        // changed in place, and the caller refreshes the adapter.
        items.clear();

        //用户名
        final DialogItem nicknameItem = new DialogItem();
        nicknameItem.setCode(getString(R.string.my_archives_accout_name));
        nicknameItem.setTitle(account.getNickname());
        nicknameItem.setSubtitle(getString(R.string.my_archives_hint));
        nicknameItem.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextInputDialog nicknameDialog = new TextInputDialog(MyArchivesActivity.this);
                // The dialog opens prefilled with the nickname the row currently shows.
                nicknameDialog.setInputText(nicknameItem.getTitle());
                nicknameDialog.setListener(new ValueCallback<String>() {
                    @Override
                    public void get(String val) {
                        final UserEditRequest request = new UserEditRequest();
                        request.setNickName(val);
                        // Runs only after onAccount has replaced account, so the row shows the
                        // server's nickname rather than the typed text. The input dialog stays
                        // open until then.
                        pendingAction = new Runnable() {
                            @Override
                            public void run() {
                                AccountManager.getInstance().saveAccount(account, null);
                                nicknameDialog.dismiss();
                                nicknameItem.setTitle(account.getNickname());
                                // Index 0 is the nickname's position, since it is the first row
                                // added after items is cleared.
                                infoAdapter.setData(0,nicknameItem);
                            }
                        };
                        loadingDialog.show();
                        presenter.updateUserInfo(request);
                    }
                });
                nicknameDialog.show();
                nicknameDialog.setDialogTitle(getString(R.string.my_archives_input_nick_name_title));
            }
        });
        items.add(nicknameItem);

        //签名
        final DialogItem descriptionItem = new DialogItem();
        descriptionItem.setCode(getString(R.string.my_archives_description));
        descriptionItem.setTitle(account.getDescription());
        descriptionItem.setSubtitle(getString(R.string.my_archives_hint));
        descriptionItem.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TextInputDialog descriptionDialog = new TextInputDialog(MyArchivesActivity.this);
                descriptionDialog.setInputText(descriptionItem.getTitle());
                descriptionDialog.setListener(new ValueCallback<String>() {
                    @Override
                    public void get(String val) {
                        final UserEditRequest request = new UserEditRequest();
                        request.setDescription(val);
                        pendingAction = new Runnable() {
                            @Override
                            public void run() {
                                AccountManager.getInstance().saveAccount(account, null);
                                descriptionDialog.dismiss();
                                descriptionItem.setTitle(account.getDescription());
                                // indexOf finds this row's position in items instead of relying on
                                // a fixed number.
                                infoAdapter.setData(items.indexOf(descriptionItem), descriptionItem);
                            }
                        };
                        loadingDialog.show();
                        presenter.updateUserInfo(request);
                    }
                });
                descriptionDialog.show();
                descriptionDialog.setDialogTitle(getString(R.string.my_archives_input_description));
            }
        });
        items.add(descriptionItem);

        //性别
        final DialogItem sexItem = new DialogItem();
        sexItem.setCode(getString(R.string.my_archives_sex));
        // The stored sex value is turned into a display label by SexOptions, both here and after
        // an update.
        sexItem.setTitle(new SexOptions().getLabel(account.getSex()));
        sexItem.setSubtitle(getString(R.string.my_archives_hint));
        sexItem.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SexSelectorDialog sexDialog = new SexSelectorDialog(MyArchivesActivity.this);
                sexDialog.setDialogTitle(getString(R.string.my_archives_selector_sex));
                // Preselects the stored value so the dialog opens on it.
                sexDialog.selectValue(account.getSex());
                sexDialog.setListener(new ValueCallback<Integer>() {
                    @Override
                    public void get(Integer val) {
                        final UserEditRequest request = new UserEditRequest();
                        request.setSex(val);
                        pendingAction = new Runnable() {
                            @Override
                            public void run() {
                                AccountManager.getInstance().saveAccount(account, null);
                                sexDialog.dismiss();
                                sexItem.setTitle(new SexOptions().getLabel(account.getSex()));
                                infoAdapter.setData(items.indexOf(sexItem), sexItem);
                            }
                        };
                        loadingDialog.show();
                        presenter.updateUserInfo(request);
                    }
                });
                sexDialog.show();
            }
        });
        items.add(sexItem);

        //生日
        final DialogItem birthItem = new DialogItem();
        birthItem.setCode(getString(R.string.my_archives_birth));
        // A birth of "0000-00-00" counts as not set and leaves the title null; "1990-05-21" would
        // be shown as it is.
        birthItem.setTitle(TextUtils.equals(account.getBirth(), "0000-00-00") ? null : account.getBirth());
        birthItem.setSubtitle(getString(R.string.my_archives_hint));
        birthItem.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DateSelectorDialog birthDialog = new DateSelectorDialog(MyArchivesActivity.this);
                birthDialog.setDialogTitle(getString(R.string.my_archives_selector_date_title));
                // Selected dates come back as yyyy-MM-dd, the same shape as the stored value
                // checked above.
                birthDialog.setDateFormat(new SimpleDateFormat("yyyy-MM-dd"));
                birthDialog.setListener(new ValueCallback<String>() {
                    @Override
                    public void get(String val) {
                        final UserEditRequest request = new UserEditRequest();
                        request.setBirth(val);
                        pendingAction = new Runnable() {
                            @Override
                            public void run() {
                                AccountManager.getInstance().saveAccount(account, null);
                                birthDialog.dismiss();
                                birthItem.setTitle(account.getBirth());
                                infoAdapter.setData(items.indexOf(birthItem), birthItem);
                            }
                        };
                        loadingDialog.show();
                        presenter.updateUserInfo(request);
                    }
                });
                birthDialog.show();
            }
        });
        items.add(birthItem);

        //所住地区
        final DialogItem areaItem = new DialogItem();
        areaItem.setCode(getString(R.string.my_archives_area));
        areaItem.setTitle(account.getAreaStr());
        areaItem.setSubtitle(getString(R.string.my_archives_hint));
        areaItem.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AreaSelectorDialog areaDialog = new AreaSelectorDialog(MyArchivesActivity.this);
                areaDialog.setTitle(getString(R.string.my_archives_selector_area));
                // The area dialog reports only an id. The readable area text comes from
                // account.getAreaStr() once the update returns.
                areaDialog.setIdListener(new ValueCallback<Integer>() {
                    @Override
                    public void get(Integer val) {
                        final UserEditRequest request = new UserEditRequest();
                        request.setAreaId(val);
                        pendingAction = new Runnable() {
                            @Override
                            public void run() {
                                AccountManager.getInstance().saveAccount(account, null);
                                areaDialog.dismiss();
                                areaItem.setTitle(account.getAreaStr());
                                infoAdapter.setData(items.indexOf(areaItem), areaItem);
                            }
                        };
                        loadingDialog.show();
                        presenter.updateUserInfo(request);
                    }
                });
                areaDialog.show();
            }
        });
        items.add(areaItem);

        //行业
        final DialogItem industryItem = new DialogItem();
        industryItem.setCode(getString(R.string.my_archives_industry));
        industryItem.setTitle(account.getIndustryStr());
        industryItem.setSubtitle(getString(R.string.my_archives_hint));
        industryItem.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IndustryPickerDialog industryDialog = new IndustryPickerDialog(MyArchivesActivity.this);
                industryDialog.setSelectCallback(new ValueCallback<Industry>() {
                    @Override
                    public void get(@Nullable Industry industry) {
                        // A null selection sends no request and sets no pending step.
                        if (industry != null) {
                            final UserEditRequest request = new UserEditRequest();
                            request.setIndustryId(industry.getIndustryId());
                            pendingAction = new Runnable() {
                                @Override
                                public void run() {
                                    AccountManager.getInstance().saveAccount(account, null);
                                    industryDialog.dismiss();
                                    industryItem.setTitle(account.getIndustryStr());
                                    infoAdapter.setData(items.indexOf(industryItem), industryItem);
                                }
                            };
                            loadingDialog.show();
                            presenter.updateUserInfo(request);
                        }
                    }
                });
                industryDialog.show();
            }
        });
        items.add(industryItem);

        //简介
        DialogItem resumeItem = new DialogItem();
        resumeItem.setCode(getString(R.string.my_archives2_describe));
        // The resume text itself is not listed. A single space marks the row as filled, and null
        // leaves it unfilled; editing happens on a separate screen.
        resumeItem.setTitle(TextUtils.isEmpty(account.getResume()) ? null : " ");
        resumeItem.setSubtitle(getString(R.string.my_archives_hint));
        resumeItem.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.openOutDescribe(MyArchivesActivity.this);
            }
        });
        this.items.add(resumeItem);

        //实名认证
        DialogItem basicCertificationItem = new DialogItem();
        basicCertificationItem.setCode(getString(R.string.my_archives2_certification));
        // Counts as done only when the real name, the ID number and both ID images are all
        // non-empty. Any single empty value gives null.
        basicCertificationItem.setTitle(
                !TextUtils.isEmpty(account.getRealname()) &&
                        !TextUtils.isEmpty(account.getIdCard()) &&
                        !TextUtils.isEmpty(account.getIdcardBack()) &&
                        !TextUtils.isEmpty(account.getIdcardFront()) ? " " : null);
        basicCertificationItem.setSubtitle(getString(R.string.my_archives_hint));
        basicCertificationItem.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.openCertification(MyArchivesActivity.this);
            }
        });
        this.items.add(basicCertificationItem);
    }

    @Override
    public void onAccount(@NonNull Account account) {
        // account is replaced before the pending step runs, because every step reads this field
        // for the values it saves and shows.
        this.account = account;
        loadingDialog.dismiss();
        if (pendingAction != null) {
            // Cleared after running, so a later onAccount with no new edit does nothing extra.
            pendingAction.run();
            pendingAction = null;
        }
    }

    @Override
    public void onCancel() {
        // Only closes the loading dialog; the pending success step is not run.
        loadingDialog.dismiss();
    }


    //用户基本信息变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountChange(AccountChangedEvent e) {
        Account account = e.getAccount();
        // Events without an account are ignored, and the current list stays as it is.
        if (account == null) {
            return;
        }
        this.account = account;

        //基本信息列表
        buildInfoItems();
        // A full refresh, since every row object has just been replaced.
        infoAdapter.notifyDataSetChanged();

        //微信状态
        bindWxView.infoTextView.setText(getString(account.getWeiXinOpenId() == 1 ?
                R.string.my_archives_binded : R.string.my_archives_unbind));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadingDialog and the EventBus registration are absent when onCreate finished early
        // because there was no account, hence both checks.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (this.wxLoginHelper != null) {
            this.wxLoginHelper.release();
            this.wxLoginHelper = null;
        }
        // Clears the auth manager's callback so it no longer points at this screen's login helper.
        WeChatAuthManager.getInstance().setCallback(null);
    }

    /**
     * Click target for the logout footer; its binding class forwards exitButton taps here.
     */
    public class ExitLoginViewObject {

        @OnClick(R.id.exitButton)
        public void onClick(View view) {
            loadingDialog.show();
            // The loading dialog closes and the screen finishes only in the logout completion
            // callback.
            AccountManager.getInstance().logout(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                    finish();
                }
            });
        }
    }

    /**
     * Holds the WeChat-binding header row's views and handles its taps.
     */
    public class BindWxViewObject {

        @BindView(R.id.typeTextView)
        public TextView typeTextView;

        @BindView(R.id.infoTextView)
        public TextView infoTextView;

        @OnClick(R.id.layout)
        public void onClick(View view) {
            // Starts a WeChat login only when the account is not yet bound, that is when openId is
            // not 1.
            if (view.getId() == R.id.layout && account.getWeiXinOpenId() != 1) {
                // The helper is created once per screen and registered with WeChatAuthManager.
                // Later taps reuse it and simply call login again.
                if (wxLoginHelper == null) {
                    wxLoginHelper = new WeChatLogin(view.getContext());
                    wxLoginHelper.setCallback(new ValueCallback<String>() {
                        @Override
                        public void get(@Nullable String code) {
                            // Claims the loading dialog for this login. Each result callback below
                            // closes the dialog only while this helper is still its owner, so it
                            // leaves open a dialog that another request has since taken over.
                            loadingDialog.setOwner(wxLoginHelper);
                            AppPresenter.getInstance().wxLogin(MyArchivesActivity.this, code, new ValueCallback<Boolean>() {
                                @Override
                                public void get(@Nullable Boolean val) {
                                    if (loadingDialog.getOwner() != wxLoginHelper) {
                                        return;
                                    }
                                    loadingDialog.dismiss();
                                }
                            }, new ValueCallback<WXLoginResult>() {
                                @Override
                                public void get(@Nullable WXLoginResult val) {
                                    if (loadingDialog.getOwner() != wxLoginHelper) {
                                        return;
                                    }
                                    loadingDialog.dismiss();
                                }
                            });
                        }
                    });
                    WeChatAuthManager.getInstance().setCallback(wxLoginHelper);
                }
                wxLoginHelper.login();
            }
        }
    }

    /**
     * Holds the expert-switch footer's views; onCreate sets its text and its change listener.
     */
    public class ExpertSwitchViewObject {

        @BindView(R.id.typeTextView)
        public TextView typeTextView;

        @BindView(R.id.describe_textView)
        public TextView describeTextView;

        @BindView(R.id.switchView)
        public SwitchView switchView;
    }

    /**
     * Null until the first bind tap, and set back to null when onDestroy releases it.
     */
    @Nullable
    public WeChatLogin wxLoginHelper;
}

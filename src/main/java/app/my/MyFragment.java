/*
 * Drives the "me" screen: a pull-to-refresh list whose header shows the account's profile, wallet,
 * service count and order counters, and whose rows are a menu built from the account.
 * onViewCreated binds the views, sets up the list and header, renders the currently stored account
 * through onAccountEvent, then starts a server fetch with loadAccountInfo. Later redraws of the
 * header and menu go through onAccountEvent, which receives account-change events on the main
 * thread. Order-list change events and certain activity results instead start a fresh fetch. Setup
 * is skipped when the cached view is reused, but event-bus registration happens on every
 * onViewCreated and is undone in onDestroyView.
 */
package app.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.login.Account;
import com.cc.jzlibrary.login.OrderStatusArr;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.menu.PopupMenuItem;
import app.order.appointment.AppointmentOrderPlaceholder;
import app.order.appointment.MyOrderPlaceholder;
import app.module.common.request.AccountChangedEvent;
import app.module.common.request.AccountManager;
import app.core.ActivityLauncher;
import app.util2.StatusBarHelper;
import app.util2.ValueCallback;

import info.cc.view.DefaultRecyclerViewDividerItemDecoration;
import info.cc.view.fragment.CacheViewFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import other.AppPresenter;

import vip.apptech.hangjia.R;

/**
 * 我
 */
public class MyFragment extends CacheViewFragment {
    // 顶部守护
    public StatusBarHelper titleBarHelper = new StatusBarHelper();

    /**
     * Set by ButterKnife.bind in onViewCreated and null before that, as is refreshLayout below, so
     * nothing may touch either earlier.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    // 剩余部分列表
    public ItemListAdapter adapter;
    //头部对象
    public HeadViewObject headView=new HeadViewObject();

    /**
     * Static entry used by the refresh listener; it simply reloads the account from the server.
     */
    public static void refreshAccount(MyFragment fragment) {
        fragment.loadAccountInfo();
    }

    /**
     * Read by the divider filter, which can run while adapter is still null and therefore checks
     * for null itself.
     */
    public static ItemListAdapter getAdapter(MyFragment fragment) {
        return fragment.adapter;
    }

    /* 获取列表菜单信息 */
    public final List<PopupMenuItem> buildMenuItems(@Nullable Account account) {
        // Builds the menu rows in display order. With an account, archives and security come
        // first, giving six rows; without one, only the four shared rows appear. A fresh list is
        // created on each call, and onAccountEvent passes it to adapter.setNewData.
        List<PopupMenuItem> items = new ArrayList<>();
        // 已登陆情况下显示的菜单
        if (account != null) {
            // True when any of the eight listed profile fields is null or empty. For example, an
            // account with everything filled except the ID card still gets the pending text on the
            // archives row.
            boolean notComplete = TextUtils.isEmpty(account.getAvatar())||            //头像
                    TextUtils.isEmpty(account.getNickname())||                         //昵称
                    TextUtils.isEmpty(account.getDescription())||                      //自我介绍
                    TextUtils.isEmpty(account.getBirth())||                            //出生日期
                    TextUtils.isEmpty(account.getAreaStr())||                          //所在地区
                    TextUtils.isEmpty(account.getIndustryStr())||                      //所在行业
                    TextUtils.isEmpty(account.getResume())||                           //个人简历
                    TextUtils.isEmpty(account.getIdCard());                            //身份证

            // The second argument carries the my_wait_out string only while notComplete holds, and
            // null otherwise.
            items.add(new PopupMenuItem(getString(R.string.my_archives), notComplete?getString(R.string.my_wait_out):null,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityLauncher.openMyArchives(MyFragment.this);
                        }
                    }));
            items.add(new PopupMenuItem(getString(R.string.my_security), null, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityLauncher.openSecuritySetting(MyFragment.this);
                }
            }));
        }
        // 已登陆和未登陆情况下都显示的菜单
        items.add(new PopupMenuItem(getString(R.string.my_message_setting), null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLauncher.openSystemSetting(MyFragment.this);
            }
        }));
        PopupMenuItem problemItem = new PopupMenuItem(getString(R.string.my_problem), null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLauncher.openHelp(MyFragment.this);
            }
        });
        // The selected flag is true exactly when an account was passed in.
        problemItem.setSelected(account != null);
        items.add(problemItem);
        items.add(new PopupMenuItem(getString(R.string.my_feed_back), null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the live AccountManager at click time rather than the account this list
                // was built with. So a login that happens after the menu was built still opens the
                // feedback list.
                AccountManager manager = AccountManager.getInstance();
                if (manager.getAccount() != null) {
                    ActivityLauncher.openFeedbackList(MyFragment.this);
                } else {
                    ActivityLauncher.openFeedbackAdd(MyFragment.this);
                }

            }
        }));
        items.add(new PopupMenuItem(getString(R.string.my_about), null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLauncher.openAbout(MyFragment.this);
            }
        }));
        return items;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // After the base class has set up the title bar, reapplies the light status-bar style to
        // titleLayout inside the current root view.
        titleBarHelper.updateLightStatusBar(getView(), R.id.titleLayout);
    }

    /**
     * Fetches the account from the server. Whatever the result, the load ends with refreshing
     * enabled and any running refresh finished. It is called from setup, the refresh listener and
     * both order-change events.
     */
    public final void loadAccountInfo() {
        AppPresenter.getInstance().fetchUpToken(this, new ValueCallback<Account>() {
            @Override
            public void get(@Nullable final Account newAccount) {
                // Shared by both outcomes. It turns on pull-to-refresh, which onViewCreated had
                // turned off until the first load, and finishes the refresh if a pull started this
                // load.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setEnableRefresh(true);
                        refreshLayout.finishRefresh();
                    }
                };

                // With a new account, the runnable is handed to AccountManager.updateAccount
                // together with that account. With null, it runs at once, so the layout still
                // leaves the refreshing state.
                if (newAccount != null) {
                    AccountManager.getInstance().updateAccount(newAccount, runnable);
                } else {
                    runnable.run();
                }
            }
        }, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the root of a cached inflation of R.layout.my, so a later call may hand back the
        // same views; onViewCreated checks isReused to avoid repeating setup.
        return obtainCachedView(R.layout.my).getRootView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call at the end of onViewCreated, so the fragment is registered
        // once per view lifetime and gets no events while it has no view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 复用缓存的视图时不再重复初始化
        if (!getCachedView().isReused()) {
            titleBarHelper.setupTitleBar(view, R.id.titleLayout);
            // Binding must come before any use of recyclerView or refreshLayout below.
            ButterKnife.bind(MyFragment.this, view);
            // Pull-to-refresh stays off until the first result of loadAccountInfo re-enables it.
            // Load-more is never turned on for this screen.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    refreshAccount(MyFragment.this);
                }

            });
            DefaultRecyclerViewDividerItemDecoration divider = new DefaultRecyclerViewDividerItemDecoration();
            divider.setOrientation(DividerItemDecoration.VERTICAL);
            divider.setDividerDrawable(R.drawable.my_line);
            divider.setLeftInsetEnabled(true);
            // Both insets are 12 dp converted to pixels and truncated: at density 2.75 that is 33
            // px, and at 1.5 it is 18 px.
            divider.setLeftInset((int) (12 * getResources().getDisplayMetrics().density));
            divider.setRightInsetEnabled(true);
            divider.setRightInset((int) (12 * getResources().getDisplayMetrics().density));
            divider.setShowLastDivider(true);
            divider.setVisibilityFilter(new DefaultRecyclerViewDividerItemDecoration.DividerFilter() {
                @Override
                public boolean shouldDrawDivider(int position) {
                    // No divider is drawn at positions below the header count. With the single
                    // header added below, position 0 gets none and each menu row from position 1
                    // on gets one. While adapter is null, no divider is drawn at all.
                    return getAdapter(MyFragment.this) != null && position >= getAdapter(MyFragment.this).getHeaderLayoutCount();
                }
            });
            recyclerView.addItemDecoration(divider);
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
            // The adapter must exist before the first account event, because onAccountEvent calls
            // adapter.setNewData.
            adapter = new ItemListAdapter(null);
            // Inflated without attaching; addHeaderView then inserts it above the menu rows.
            View headerView= getLayoutInflater().inflate(R.layout.my_list_item_user, adapter.getRecyclerView(), false);
            // Fills headView's fields from the header views. This must precede the onAccountEvent
            // call below, which reads those fields.
            ButterKnife.bind(headView,headerView);
            adapter.addHeaderView(headerView);
            recyclerView.setAdapter(adapter);
            // Renders whatever account is stored now, possibly null. This happens before the event
            // bus is registered and before the network fetch returns.
            onAccountEvent(new AccountChangedEvent(AccountManager.getInstance().getAccount()));
            loadAccountInfo();
        }
        // Runs on every onViewCreated, reused views included, because onDestroyView unregisters
        // each time.
        EventBus.getDefault().register(this);
    }

    /* 列表头部视图 */
    public class HeadViewObject{
        // 头部界面
        @BindView(R.id.userView)
        public UserView userView;
        @BindView(R.id.expertInfoMainLayout)
        public LinearLayout expertInfoMainLayout;
        @BindView(R.id.updateExpertLayout)
        public LinearLayout updateExpertLayout;
        @BindView(R.id.updateExpertPromptTextView)
        public TextView updateExpertPromptTextView;
        @BindView(R.id.expertInfoLayout)
        public LinearLayout expertInfoLayout;
        @BindView(R.id.moneyTextView)
        public TextView moneyTextView;
        @BindView(R.id.serviceNumberTextView)
        public TextView serviceNumberTextView;
        @BindView(R.id.appointmentMeRedNumberTextView)
        public TextView appointmentMeRedNumberTextView;
        @BindView(R.id.appointmentMeNumberTextView)
        public TextView appointmentMeNumberTextView;
        @BindView(R.id.commentOnMeNumberTextView)
        public TextView commentOnMeNumberTextView;
        @BindView(R.id.orderInfoLayout)
        public LinearLayout orderInfoLayout;
        @BindView(R.id.toBeAcceptedNumberTextView)
        public TextView toBeAcceptedNumberTextView;
        @BindView(R.id.pendingPaymentNumberTextView)
        public TextView pendingPaymentNumberTextView;
        @BindView(R.id.waitingForServiceNumberTextView)
        public TextView waitingForServiceNumberTextView;
        @BindView(R.id.toBeEvaluatedNumberTextView)
        public TextView toBeEvaluatedNumberTextView;
        @BindView(R.id.allNumberTextView)
        public TextView allNumberTextView;

        /**
         * Handles taps on the nine wallet, service and order layouts, and each case opens one
         * screen. An id outside these cases does nothing, since the switch has no default.
         */
        @OnClick({R.id.myMoneyLayout, R.id.myServiceLayout,R.id.appointmentMeLayout, R.id.commentOnMeLayout, R.id.toBeAcceptedLayout, R.id.pendingPaymentLayout, R.id.waitingForServiceLayout, R.id.toBeEvaluatedLayout, R.id.allLayout})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.myMoneyLayout:            //我的钱包
                    ActivityLauncher.openMoney(MyFragment.this);
                    break;
                case R.id.myServiceLayout:          //我的服务
                    ActivityLauncher.openServiceListForResult(MyFragment.this);
                    break;
                case R.id.appointmentMeLayout:      //预约我的
                    ActivityLauncher.openAppointmentMeOrders(MyFragment.this);
                    break;
                case R.id.commentOnMeLayout:        //评价我的
                    Account account = AccountManager.getInstance().getAccount();
                    // When logged out, the user id passed is 0.
                    ActivityLauncher.openExpert(MyFragment.this, account == null ? 0 : account.getUserId(), true);
                    break;
                case R.id.toBeAcceptedLayout:       //待接受
                    ActivityLauncher.openMyOrdersToBeAccepted(MyFragment.this);
                    break;
                case R.id.pendingPaymentLayout:     //待付款
                    ActivityLauncher.openMyOrdersPendingPayment(MyFragment.this);
                    break;
                case R.id.waitingForServiceLayout:  //待服务
                    ActivityLauncher.openMyOrdersWaitingForService(MyFragment.this);
                    break;
                case R.id.toBeEvaluatedLayout:      //待评价
                    ActivityLauncher.openMyOrdersToBeEvaluated(MyFragment.this);
                    break;
                case R.id.allLayout:                //全部
                    ActivityLauncher.openMyOrdersAll(MyFragment.this);
                    break;
            }
        }

    }

    /* 账户改变回调 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountEvent(final AccountChangedEvent event) {
        // Redraws the whole header and the menu from the event's account, where null means logged
        // out. Because onViewCreated also calls this directly, headView and adapter must be set up
        // before the first call.
        headView.userView.set(event.getAccount());
        // Each event replaces the previous listener with one that captures this event. A tap
        // therefore routes by the latest event's account: archives when logged in, login
        // otherwise.
        headView.userView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (event.getAccount() != null) {
                    ActivityLauncher.openMyArchives(MyFragment.this);
                } else {
                    ActivityLauncher.openLogin(MyFragment.this);
                }
            }
        });
        headView.expertInfoLayout.setVisibility(event.getAccount() != null ? View.VISIBLE : View.GONE);//设置显示
        // The upgrade row shows only for a logged-in account with grade 1, no service items, or
        // isVerify equal to 1. For example, grade 2 with three items and isVerify 0 hides it.
        headView.updateExpertLayout.setVisibility(event.getAccount() != null && (event.getAccount().getGrade() == 1 || event.getAccount().getPartnerItemTotal() <= 0 || event.getAccount().getIsVerify() == 1) ? View.VISIBLE : View.GONE);
        if (headView.updateExpertLayout.getVisibility() == View.VISIBLE) {
            final Account account = event.getAccount();
            // Profile checks come first. Any empty required field, or a birth date equal to either
            // placeholder string, gives the complete-profile prompt regardless of grade.
            if (TextUtils.isEmpty(account.getDescription()) || TextUtils.isEmpty(account.getBirth()) || TextUtils.equals(account.getBirth(), "0000-00-00") || TextUtils.equals(account.getBirth(), "0000-01-01") || TextUtils.isEmpty(account.getAreaStr())|| TextUtils.isEmpty(account.getIndustryStr()) || TextUtils.isEmpty(account.getResume())|| TextUtils.isEmpty(account.getRealname()) || TextUtils.isEmpty(account.getIdCard()) || TextUtils.isEmpty(account.getIdcardFront()) || TextUtils.isEmpty(account.getIdcardBack())) {
                headView.updateExpertPromptTextView.setText("请完善档案");
                headView.updateExpertLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityLauncher.openMyArchives(MyFragment.this);
                    }
                });
            } else {
                // Reached only with a complete profile, and since the row is visible, one of the
                // three branches always matches. A grade other than 2 gets the become-expert
                // prompt, and grade 2 with no items gets the create-topic prompt. Grade 2 with
                // items gets the review prompt, because visibility then requires isVerify 1.
                if (account.getGrade() != 2) {
                    headView.updateExpertPromptTextView.setText("可开启行家功能，成为行家");
                    headView.updateExpertLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityLauncher.openMyArchives(MyFragment.this);
                        }
                    });
                } else if (account.getPartnerItemTotal() <= 0) {
                    headView.updateExpertPromptTextView.setText("您已成为行家，请创建你的话题");
                    headView.updateExpertLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityLauncher.openAddService(MyFragment.this);
                        }
                    });
                } else if (account.getIsVerify() == 1) {
                    headView.updateExpertPromptTextView.setText("您的行家身份正在审核中");
                    headView.updateExpertLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityLauncher.openMyArchives(MyFragment.this);
                        }
                    });
                }
            }
        }
        // Exactly one of the expert summary and the upgrade row is visible at a time.
        headView.expertInfoMainLayout.setVisibility(headView.updateExpertLayout.getVisibility()==View.GONE?View.VISIBLE:View.GONE);

        headView.orderInfoLayout.setVisibility(event.getAccount() != null ? View.VISIBLE : View.GONE);
        // The menu rows are rebuilt on every event, so they track login state and profile
        // completeness.
        adapter.setNewData(buildMenuItems(event.getAccount()));
        // 数据设置
        OrderStatusArr partnerOrderStatusArr = event.getAccount() != null ? event.getAccount().getPartnerOrderStatusArr() : null;
        // Counters for orders placed with this user come from partnerOrderStatusArr, and counters
        // for orders this user placed come from userOrderStatusArr below. A missing array shows 0.
        headView.appointmentMeNumberTextView.setText(String.valueOf(partnerOrderStatusArr == null ? 0 : partnerOrderStatusArr.getTotal()));//预约我的人
        headView.commentOnMeNumberTextView.setText(String.valueOf(partnerOrderStatusArr == null ? 0 : partnerOrderStatusArr.getStatus4()));//评价我的人
        // When logged out, this shows "0.0".
        headView.moneyTextView.setText(String.valueOf(event.getAccount() != null ? event.getAccount().getWalletTotal() : 0.0F));//余额
        // The dot shows only when status3 is positive, even though its number also counts status1.
        // With status1 at 5 and status3 at 0, it stays hidden.
        headView.appointmentMeRedNumberTextView.setVisibility(partnerOrderStatusArr != null&&partnerOrderStatusArr.getStatus3() > 0 ? View.VISIBLE : View.GONE);//预约我的消息小红点

        // Sums status1 and status3. Totals up to 98 show as digits and 99 or more as "..."; for
        // example, 40 + 60 = 100 gives "...".
        int appointmentMeRedCount = partnerOrderStatusArr == null ? 0 : partnerOrderStatusArr.getStatus1() + partnerOrderStatusArr.getStatus3();
        headView.appointmentMeRedNumberTextView.setText(appointmentMeRedCount < 99 ? String.valueOf(appointmentMeRedCount) : "...");//预约我的消息小红点上标记
        headView.serviceNumberTextView.setText(String.valueOf(event.getAccount() != null ? event.getAccount().getPartnerItemTotal() : 0));//我的服务
        OrderStatusArr orderStatusArr = event.getAccount() != null ? event.getAccount().getUserOrderStatusArr() : null;
        headView.toBeAcceptedNumberTextView.setText(String.valueOf(orderStatusArr == null ? 0 : orderStatusArr.getStatus1()));//待接受人
        headView.pendingPaymentNumberTextView.setText(String.valueOf(orderStatusArr == null ? 0 : orderStatusArr.getStatus2()));//待付款人
        headView.waitingForServiceNumberTextView.setText(String.valueOf(orderStatusArr == null ? 0 : orderStatusArr.getStatus3()));//待服务人
        headView.toBeEvaluatedNumberTextView.setText(String.valueOf(orderStatusArr == null ? 0 : orderStatusArr.getStatus4()));//待评价人
        headView.allNumberTextView.setText(String.valueOf(orderStatusArr == null ? 0 : orderStatusArr.getTotal()));//全部人
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request codes 2 and 10 returning RESULT_OK lead to refreshLayout.autoRefresh(); any other
            // result is ignored.
            case 2:
            case 10:
                if (resultCode == Activity.RESULT_OK) {
                    // autoRefresh shows the refresh indicator and calls the OnRefreshListener set
                    // in onViewCreated, which reloads the account.
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }

    /* 我的预约列表数据改变的时候回调 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyAppointmentOrderListChange(MyOrderPlaceholder placeholder) {
        // Any change to the user's own order list reloads the account, so the header counters pick
        // up new totals.
        loadAccountInfo();
    }

    /* 预约我的预约列表数据改变的时候回调 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppointmentMyOrderListChange(AppointmentOrderPlaceholder placeholder) {
        // Same reload for changes to orders placed with this user.
        loadAccountInfo();
    }

}

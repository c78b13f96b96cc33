/*
 * Shows the order screen as a tab strip over a ViewPager, with pages that depend on the logged-in
 * account. onViewCreated binds views, builds the pages for the current account and registers for
 * account events; those events rebuild the pages, and onDestroyView unregisters. updateForAccount
 * records the user id and grade, and selectTab later reads them to route a child tab index to the
 * right page fragment. A grade-2 account gets two pages, appointments-of-me first and my-orders
 * second; any other account, or none, gets only my-orders.
 */
package app.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.order.appointment.OrderTab;
import app.util2.StatusBarHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cc.jzlibrary.login.Account;
import com.google.android.material.tabs.TabLayout;

import app.module.common.request.AccountChangedEvent;
import app.module.common.request.AccountManager;

import info.cc.view.fragment.CacheViewFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import other.base.fragment.BaseTabFragmentAdapter;

import vip.apptech.hangjia.R;

/**
 * 订单-tab
 */
public class OrderFragment extends CacheViewFragment {

    @BindView(R.id.tabTabLayout)
    public TabLayout tabTabLayout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Pads the title layout for the status bar once per fresh view and refreshes the light status
     * bar on each resume.
     */
    public StatusBarHelper titleBarHelper = new StatusBarHelper();

    public MyAppointmentFragment myAppointmentFragment;

    public AppointmentMyFragment appointmentMyFragment;


    /**
     * Inflates a custom tab showing the item's title. Index 0 uses order_tab_item_right and every
     * later index uses order_tab_item_left, so with two tabs index 0 gets the right layout and
     * index 1 the left. No parent is passed, so the tab view is inflated without root layout
     * params.
     */
    public final View createTabView(OrderTab item, int position) {

        View view;

        if (position == 0) {
            view = getLayoutInflater().inflate(R.layout.order_tab_item_right, null);
        } else {
            view = getLayoutInflater().inflate(R.layout.order_tab_item_left, null);
        }

        TextView textView = view.findViewById(R.id.titleTextView);
        textView.setText(item.getTitle());
        return view;
    }


    /**
     * Selects the outer tab at parentPosition if it exists, then forwards childPosition to the
     * page fragment chosen below. A page fragment that has not been created yet is skipped.
     */
    public void selectTab(int parentPosition, int childPosition) {
        TabLayout.Tab tab = tabTabLayout.getTabAt(parentPosition);

        if (tab != null) {
            tab.select();
        }

        // Case 0 goes to appointmentMyFragment, which is at index 0 only when a grade-2 account
        // inserted it first; any other account has only the my-orders tab, which is case 1.
        int position = currentGrade == 2 ? parentPosition : 1;
        switch (position) {
            case 0: {
                if (appointmentMyFragment != null) {
                    appointmentMyFragment.selectTab(childPosition);
                }
                break;
            }
            case 1: {
                if (myAppointmentFragment != null) {
                    myAppointmentFragment.selectTab(childPosition);
                }
                break;
            }
        }
    }

    /**
     * Id and grade of the account the tabs were last built for, both 0 when they were built for no
     * account; selectTab reads the grade.
     */
    public int currentUserId = 0;

    public int currentGrade = 0;

    /**
     * 适配账户
     */
    public final void updateForAccount(@Nullable Account account) {

        //判断改变
        if (account != null && account.getUserId() == currentUserId && account.getGrade() == currentGrade) {
            return;
        }
        currentUserId = null != account ? account.getUserId() : 0;
        currentGrade = null != account ? account.getGrade() : 0;

        List<OrderTab> list = new ArrayList<>();

        //我的额预约
        myAppointmentFragment = new MyAppointmentFragment();
        list.add(new OrderTab(myAppointmentFragment, getString(R.string.order_my_order)));

        //预约我的
        if (account != null && account.getGrade() == 2) {
            appointmentMyFragment = new AppointmentMyFragment();
            // Inserted at index 0, so for a grade-2 account the list is [appointments-of-me,
            // my-orders], matching cases 0 and 1 in selectTab.
            list.add(0, new OrderTab(appointmentMyFragment, getString(R.string.order_order_my)));
        }

        //设置tab
        BaseTabFragmentAdapter<OrderTab> adapter = new BaseTabFragmentAdapter<>(getChildFragmentManager());
        adapter.setItems(list);

        // Keeps every page alive off screen: 2 pages for a grade-2 account, 1 otherwise.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setAdapter(adapter);

        //声明如何填充布局
        tabTabLayout.setSelectedTabIndicatorHeight(0);
        // Creates one tab per adapter page, so tab i matches list item i in the loop below, where
        // each default tab view is replaced by createTabView.
        tabTabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(list.get(i), i));
            }
        }

    }

    @Override
    public void onShowFragment() {
        super.onShowFragment();
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();

        // Runs on every resume, unlike the padding, which onViewCreated applies only to a fresh
        // view.
        titleBarHelper.updateLightStatusBar(getView(), R.id.titleLayout);

    }

    /**
     * Delivered on the main thread because updateForAccount replaces the adapter and the tab
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountEvent(AccountChangedEvent accountChangedEvent) {
        updateForAccount(accountChangedEvent.getAccount());
    }

    public OrderFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the root of a cached view for the order layout; onViewCreated checks whether
        // that view was restored.
        return obtainCachedView(R.layout.order).getRootView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the register at the end of onViewCreated, so account events stop once the
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Views must be bound before updateForAccount below, which uses tabTabLayout and
        // viewPager.
        if (!getCachedView().isRestored()) {
            //调整状态栏
            titleBarHelper.applyStatusBarPadding(rootView, R.id.titleLayout);
            ButterKnife.bind(this, rootView);
        }

        Account account = AccountManager.getInstance().getAccount();
        updateForAccount(account);

        // Registered after the first build, so the initial pages come from AccountManager and
        // later changes come from events.
        EventBus.getDefault().register(this);
    }
}

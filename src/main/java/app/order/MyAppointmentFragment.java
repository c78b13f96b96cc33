/*
 * Builds the same tabbed pager layout as the appointment order screen, but each of its five tabs
 * holds a MyAppointmentOrderListFragment with a status value from 0 to 4. Setup runs only for a
 * newly inflated cached view. The fields are bound, the tab fragments are created and given to the
 * adapter, and the tab strip is linked to the pager. Each tab then gets a custom header view that
 * is also handed to its fragment.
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

import app.order.appointment.MyAppointmentOrderTab;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import info.cc.view.fragment.CacheViewFragment;

import java.util.ArrayList;
import java.util.List;

import other.base.fragment.BaseTabFragmentAdapter;

import vip.apptech.hangjia.R;

/**
 * 我的预约
 */
public class MyAppointmentFragment extends CacheViewFragment {
    @BindView(R.id.tabTabLayout)
    public TabLayout tabTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * The parent is used only for layout parameters; the view is attached later by setCustomView,
     * not here.
     */
    public final View createTabView(MyAppointmentOrderTab tab, ViewGroup parent) {
        View view = getLayoutInflater().inflate(R.layout.order_appointment_my_tab_item, parent, false);
        TextView textView = view.findViewById(R.id.titleTextView);
        textView.setText(tab.getTitle());
        return view;
    }

    /**
     * Does nothing when the position is outside the tab range, since getTabAt gives null there.
     * tabTabLayout must already be bound by onViewCreated.
     */
    public void selectTab(int position) {
        TabLayout.Tab tab = tabTabLayout.getTabAt(position);
        if (tab == null) {
            return;
        }

        tab.select();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return obtainCachedView(R.layout.order_appointment_my).getView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On reuse the cached view keeps its earlier bindings and adapter, so running setup again
        // would create a duplicate set of tab fragments.
        if (getCachedView().isReused()) {
            return;
        }

        ButterKnife.bind(this, view);

        List<MyAppointmentOrderTab> tabs = new ArrayList<>();

        MyAppointmentOrderListFragment fragment;

        fragment = new MyAppointmentOrderListFragment(0);
        fragment.setShowRedPoint(false);
        tabs.add(new MyAppointmentOrderTab(fragment, getString(R.string.order_appointment_my_all)));

        fragment = new MyAppointmentOrderListFragment(1);
        fragment.setShowRedPoint(false);
        tabs.add(new MyAppointmentOrderTab(fragment, getString(R.string.order_my_appointment_to_be_accepted)));

        fragment = new MyAppointmentOrderListFragment(2);
        // Only this third tab, titled by the pending payment string, turns on the badge.
        fragment.setShowRedPoint(true);
        tabs.add(new MyAppointmentOrderTab(fragment, getString(R.string.order_appointment_my_pending_payment)));

        fragment = new MyAppointmentOrderListFragment(3);
        fragment.setShowRedPoint(false);
        tabs.add(new MyAppointmentOrderTab(fragment, getString(R.string.order_appointment_my_waiting_for_service)));

        fragment = new MyAppointmentOrderListFragment(4);
        fragment.setShowRedPoint(false);
        tabs.add(new MyAppointmentOrderTab(fragment, getString(R.string.order_appointment_my_to_be_evaluated)));

        BaseTabFragmentAdapter<MyAppointmentOrderTab> tabFragmentAdapter = new BaseTabFragmentAdapter<>(getChildFragmentManager());
        tabFragmentAdapter.setItems(tabs);

        // A limit equal to the five tabs keeps all pages alive after creation, so no list is
        // destroyed and rebuilt when switching tabs.
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setAdapter(tabFragmentAdapter);

        tabTabLayout.setSelectedTabIndicatorHeight(0);
        // setupWithViewPager recreates the tabs from the adapter, so the custom views must be set
        // after it.
        tabTabLayout.setupWithViewPager(viewPager);

        for (int index = 0; index < tabTabLayout.getTabCount(); index++) {
            TabLayout.Tab tab = tabTabLayout.getTabAt(index);
            if (tab != null) {
                View tabView = createTabView(tabs.get(index), tabTabLayout);
                // Tab order follows adapter order, so index matches each tab with the fragment
                // that receives its header view.
                tabs.get(index).getFragment().setHeaderView(tabView);
                tab.setCustomView(tabView);
            }
        }
    }
}

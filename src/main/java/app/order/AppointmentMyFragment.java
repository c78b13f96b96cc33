/*
 * Hosts a tabbed pager of five order lists, each an AppointmentMyOrderListFragment given a status
 * value from 0 to 4. The root view comes from a cache, and setup runs only when that view is new.
 * In that case the views are bound, the tab fragments are built and handed to the pager adapter,
 * and the tab strip is linked to the pager before custom tab views are attached. Each tab view is
 * also passed to its fragment, so the fragment can update the count badge inside it.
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

import app.order.appointment.AppointmentOrderTab;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import info.cc.view.fragment.CacheViewFragment;

import java.util.ArrayList;
import java.util.List;

import other.base.fragment.BaseTabFragmentAdapter;

import vip.apptech.hangjia.R;

/**
 * 我的约单
 */
public class AppointmentMyFragment extends CacheViewFragment {
    @BindView(R.id.tabTabLayout)
    public TabLayout tabTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * The parent is used only for layout parameters; attachToRoot is false because TabLayout
     * attaches the view itself through setCustomView.
     */
    public final View createTabView(AppointmentOrderTab tab, ViewGroup parent) {
        View view = getLayoutInflater().inflate(R.layout.order_appointment_my_tab_item, parent, false);
        TextView textView = view.findViewById(R.id.titleTextView);
        textView.setText(tab.getTitle());
        return view;
    }

    /**
     * A position outside the tab range is ignored, since getTabAt returns null there. This method
     * needs tabTabLayout to have been bound in onViewCreated first.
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

        // A reused cached view already holds its bound views and adapter, so rebinding and
        // creating a second set of child fragments is skipped.
        if (getCachedView().isReused()) {
            return;
        }

        ButterKnife.bind(this, view);

        List<AppointmentOrderTab> tabs = new ArrayList<>();

        AppointmentMyOrderListFragment fragment;

        fragment = new AppointmentMyOrderListFragment(0);
        fragment.setShowRedPoint(false);
        tabs.add(new AppointmentOrderTab(fragment, getString(R.string.order_appointment_my_all)));

        fragment = new AppointmentMyOrderListFragment(1);
        // Only this second tab shows the count badge; the others keep it hidden whatever their
        // totals.
        fragment.setShowRedPoint(true);
        tabs.add(new AppointmentOrderTab(fragment, getString(R.string.order_appointment_my_confirm)));

        fragment = new AppointmentMyOrderListFragment(2);
        fragment.setShowRedPoint(false);
        tabs.add(new AppointmentOrderTab(fragment, getString(R.string.order_appointment_my_pending_payment)));

        fragment = new AppointmentMyOrderListFragment(3);
        fragment.setShowRedPoint(false);
        tabs.add(new AppointmentOrderTab(fragment, getString(R.string.order_appointment_my_waiting_for_service)));

        fragment = new AppointmentMyOrderListFragment(4);
        fragment.setShowRedPoint(false);
        tabs.add(new AppointmentOrderTab(fragment, getString(R.string.order_appointment_my_to_be_evaluated)));

        BaseTabFragmentAdapter<AppointmentOrderTab> tabFragmentAdapter = new BaseTabFragmentAdapter<>(getChildFragmentManager());
        tabFragmentAdapter.setItems(tabs);

        // With the limit equal to the tab count of 5, every page stays alive once created, so
        // switching tabs does not destroy a list and its badge count.
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setAdapter(tabFragmentAdapter);

        tabTabLayout.setSelectedTabIndicatorHeight(0);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be
        // attached after this call, as the loop below does.
        tabTabLayout.setupWithViewPager(viewPager);

        for (int index = 0; index < tabTabLayout.getTabCount(); index++) {
            TabLayout.Tab tab = tabTabLayout.getTabAt(index);
            if (tab != null) {
                View tabView = createTabView(tabs.get(index), tabTabLayout);
                tabs.get(index).getFragment().setTabView(tabView);
                tab.setCustomView(tabView);
            }
        }
    }
}

/*
 * Runs the app's main screen, which shows three pages in a ViewPager and switches them with a
 * TabLayout of icon-only tabs. onCreate builds tabItems, passes that list to the adapter, links
 * the tabs to the pager, and then selects the first page. onNewIntent lets other screens switch
 * tabs through the "fragmentId" extra; for the order tab it also passes sub-tab indices on to
 * orderFragment. The back key sends the task to the background, and every onResume runs an update
 * check and starts the background service.
 */
package app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.fina.FinaFragment;
import app.my.MyFragment;
import app.order.OrderFragment;
import app.tab.TabInfo;
import app.util2.StatusBarHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import other.BackRunService;
import other.UpdateAppManager;
import other.base.activity.BaseActivity;
import other.base.fragment.BaseTabFragmentAdapter;

import vip.apptech.hangjia.R;

public class MainActivity extends BaseActivity {
    @BindView(R.id.containerViewPager)
    public ViewPager containerViewPager;
    @BindView(R.id.tabTabLayout)
    public TabLayout tabTabLayout;
    /**
     * List order sets the page and tab positions; each TabInfo also carries its own index (1, 2,
     * 3), which selectTab and onNewIntent use instead of the position.
     */
    public List<TabInfo> tabItems = new ArrayList<>();
    /**
     * Kept from onCreate so onNewIntent can forward sub-tab choices to this page; it stays null
     * until onCreate runs.
     */
    public OrderFragment orderFragment;

    /**
     * 选中tab
     */
    public final int selectTab(int index) {
        // -1 when no tab carries the given index
        int position = -1;
        // Scans linearly for the TabInfo whose index matches, e.g. index 2 matches the second
        // entry, so position is 1 and that tab is selected. With no match, position stays -1,
        // getTabAt gives null and the current tab is left as it is.
        for (int i = 0; i < tabItems.size(); i++) {
            if (index == tabItems.get(i).getIndex()) {
                position = i;
                break;
            }
        }
        TabLayout.Tab tab = tabTabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
        return position;
    }

    /**
     * The icon comes from TabInfo.getType(), which is used as a drawable resource id.
     */
    public final View createTabView(TabInfo tabInfo) {
        View view = getLayoutInflater().inflate(R.layout.main_tab_item, null);
        ImageView imageView = view.findViewById(R.id.imageView);
        imageView.setImageResource(tabInfo.getType());
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StatusBarHelper().setTranslucentStatus(this);
        setBackEnabled(false);
        // ButterKnife.bind must follow setContentView, because it looks up the pager and tab views
        // in the inflated content.
        setContentView(R.layout.main);
        ButterKnife.bind(this);
        tabItems.add(new TabInfo(R.drawable.main_fina, new FinaFragment(), 1));
        // The assignment inside the argument keeps a reference to the same OrderFragment instance
        // that the adapter shows.
        tabItems.add(new TabInfo(R.drawable.main_order, orderFragment = new OrderFragment(), 2));
        tabItems.add(new TabInfo(R.drawable.main_my, new MyFragment(), 3));
        BaseTabFragmentAdapter adapter = new BaseTabFragmentAdapter<>(getSupportFragmentManager());
        adapter.setItems(tabItems);
        // A limit equal to the page count (3) keeps every page alive, so switching tabs does not
        // rebuild the pages.
        containerViewPager.setOffscreenPageLimit(tabItems.size());
        containerViewPager.setOverScrollMode((View.OVER_SCROLL_NEVER));
        containerViewPager.setAdapter(adapter);
        tabTabLayout.setSelectedTabIndicatorHeight(0);
        tabTabLayout.setupWithViewPager(containerViewPager);
        // setupWithViewPager creates tabs from the adapter, so the custom icon views can only be
        // attached after it; tab i gets the icon of tabItems entry i.
        for (int i = 0; i < tabTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(tabItems.get(i)));
            }
        }
        // Selects the TabInfo whose index is 1, which is the first page.
        selectTab(1);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The default 0 matches no tab, so an intent without "fragmentId" leaves the selection
        // unchanged.
        int index = intent.getIntExtra("fragmentId", 0);
        selectTab(index);
        int towIndex = intent.getIntExtra("towIndex", 0);
        // Sub-tab indices are forwarded only for the order tab (index 2); both default to 0.
        if (index == 2) {
            if (orderFragment != null) {
                int threeIndex = intent.getIntExtra("threeIndex", 0);
                orderFragment.selectTab(towIndex, threeIndex);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UpdateAppManager.get().checkUpdate(this);
        startService(new Intent(this, BackRunService.class));
    }
}

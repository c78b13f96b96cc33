/*
 * Drives the expert directory screen: a search box, a QR scan button and one tab page per
 * industry, led by a recommended tab. On first view creation it binds views, links the pager to
 * the tab strip and asks FinaPresenter for industries. The presenter answers through
 * onIndustriesLoaded, which builds the tab pages on a worker thread, installs them on the main
 * thread and reselects the previously chosen industry. Pull-to-refresh and the enter key both
 * store the search text and reload industries, so every rebuilt page carries the new keyword. A
 * scanned QR code goes to the presenter, and onScanResult either opens a web page or shows the
 * server's message.
 */
package app.fina;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.home2.IndustryTabItem;
import app.home2.ScanAndIndustryCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util2.ImageLoader;
import app.util2.KeyboardHelper;
import app.util2.StatusBarHelper;
import app.util2.TaskManager;
import app.dialog2.MessageDialogs;
import app.core.ActivityLauncher;
import app.dialog2.LoadingDialog;
import com.toolkit.scan.QrScanner;

import info.cc.view.fragment.CacheViewFragment;

import java.util.ArrayList;
import java.util.List;

import other.base.fragment.BaseTabFragmentAdapter;

import vip.apptech.hangjia.R;

public class FinaFragment extends CacheViewFragment implements ScanAndIndustryCallback {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.searchImageView)
    public ImageView searchImageView;

    @BindView(R.id.scanQrImageView)
    public ImageView scanQrImageView;

    @BindView(R.id.searchKeyWordEditText)
    public EditText searchKeyWordEditText;

    @BindView(R.id.tabTabLayout)
    public TabLayout tabTabLayout;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Copied into every page built in onIndustriesLoaded, so pages built earlier keep the text
     * they were given.
     */
    public String searchKeyWord;

    /**
     * Only its industry id is used, to reselect the same industry after the tabs are rebuilt.
     */
    public IndustryTabItem selectedTab;

    public List<IndustryTabItem> tabItems;

    /**
     * Keeps selectedTab in step with the user's choice; the bounds check skips positions the
     * current tabItems list does not cover.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tabItems != null && tab.getPosition() < tabItems.size()) {
                selectedTab = tabItems.get(tab.getPosition());
            }
        }


        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

    };

    public StatusBarHelper titleBarHelper = new StatusBarHelper();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return obtainCachedView(R.layout.fina).getContentView();
    }

    public BaseTabFragmentAdapter<IndustryTabItem> tabAdapter;

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        titleBarHelper.updateLightStatusBar(getView(), R.id.titleLayout);
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // For a restored cached view all setup below is skipped, so binding, the pager adapter and
        // the first industry load happen only for a newly created view.
        if (getCachedView().isRestored()) {
            return;
        }

        ButterKnife.bind(this, view);

        titleBarHelper.applyStatusBarPadding(view, R.id.titleLayout);

        tabAdapter = new BaseTabFragmentAdapter<>(getChildFragmentManager());
        viewpager.setAdapter(tabAdapter);
        tabTabLayout.setupWithViewPager(viewpager);

        ImageLoader.loadImageInto(R.drawable.search, searchImageView);
        ImageLoader.loadImageInto(R.drawable.qr_scan, scanQrImageView);

        // Pulling stays off until onIndustriesLoaded finishes the first load and turns it on;
        // load-more stays off in this fragment.
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                searchKeyWord = searchKeyWordEditText.getText().toString();
                loadIndustries();
            }
        });

        searchKeyWordEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only enter is handled, and its key-up is consumed without action, so the search
                // runs once per press, on key down.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    searchKeyWord = searchKeyWordEditText.getText().toString();

                    new KeyboardHelper().hideKeyboard(searchKeyWordEditText);
                    searchKeyWordEditText.clearFocus();

                    // autoRefresh fires the refresh listener above, which reloads industries with
                    // the stored keyword; any refresh still showing is ended first.
                    refreshLayout.finishRefresh();
                    refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        // loadIndustries does nothing while the presenter is null, so the presenter must exist
        // before the first load below.
        presenter = new FinaPresenter(this);
        getLifecycle().addObserver(presenter);
        loadingDialog = new LoadingDialog(view.getContext());

        loadIndustries();
    }


    public FinaPresenter presenter;

    public LoadingDialog loadingDialog;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loadingDialog.dismiss();
    }

    @OnClick(R.id.scanQrImageView)
    public void onViewClicked() {

        // The loading dialog stays up until onScanResult dismisses it, which the presenter calls
        // on both success and error.
        new QrScanner().scan(getActivity(), new QrScanner.QrScanCallback(){
            @Override
            public void onResult(String result) {

                FinaFragment.this.loadingDialog.show();

                presenter.scanQrCode(result);
            }
        });
    }

    public final void loadIndustries() {
        if (presenter != null) {
            presenter.loadIndustries();
        }
    }

    @Override
    public void onScanResult(@Nullable ScanQrResult result) {
        loadingDialog.dismiss();

        // A null result means the request failed; the dialog is already dismissed, and nothing
        // else is shown.
        if (result != null) {
            String action = result.getAction();
            // A switch on a null String throws, so a null action becomes empty and falls to the
            // message branch.
            if (action == null) {
                action = "";
            }
            switch (action) {
                case "web": {
                    ActivityLauncher.openHtmlPage(this, "", result.getItem());
                    break;
                }
                default: {
                    MessageDialogs.showMessage(getActivity(), result.getMsg());
                    break;
                }
            }

        }

    }

    @Override
    public void onIndustriesLoaded(@Nullable final List<Industry> industries) {

        // Tab pages are built off the main thread, then attached and the previous selection restored on the main thread.

        if (tabTabLayout != null) {
            TaskManager.getInstance().postToWorker(new Runnable() {
                @Override
                public void run() {
                    // Null industries leave this list empty and clear every tab; an empty list
                    // still gets the recommended tab on its own.
                    final List<IndustryTabItem> tabs = new ArrayList<>(industries != null ? industries.size() : 0);

                    if (industries != null) {
                        Industry industry;
                        for (int i = 0; i < industries.size(); i ++) {
                            industry = industries.get(i);

                            FinaListFragment listFragment = new FinaListFragment();
                            listFragment.setIndustry(industry);
                            // A later search rebuilds the pages instead of updating this keyword.
                            listFragment.setKeyword(searchKeyWord);

                            // Inflated against the tab layout without being attached;
                            // setCustomView attaches it later on the main thread.
                            View view = LayoutInflater.from(tabTabLayout.getContext()).inflate(R.layout.fina_industry_list_item, tabTabLayout, false);
                            IndustryTabItem tabItem = new IndustryTabItem(listFragment, industry.getName(), view, industry);
                            tabs.add(tabItem);

                            ((TextView) view.findViewById(R.id.titleTextView)).setText(tabItem.getName());
                        }


                        RecommendFinaListFragment recommendFragment = new RecommendFinaListFragment();
                        recommendFragment.setKeyword(searchKeyWord);


                        View view = LayoutInflater.from(tabTabLayout.getContext()).inflate(R.layout.fina_industry_list_item, tabTabLayout, false);
                        IndustryTabItem tabItemRecommend = new IndustryTabItem(recommendFragment, tabTabLayout.getContext().getString(R.string.fina_recommend), view, null);
                        // Added at index 0 after the loop, so it comes first and every industry
                        // tab shifts by one; its null industry keeps it out of the reselect match.
                        tabs.add(0, tabItemRecommend);

                        ((TextView) view.findViewById(R.id.titleTextView)).setText(tabItemRecommend.getName());


                    }

                    TaskManager.getInstance().postToMain(new Runnable() {
                        @Override
                        public void run() {

                            FinaFragment.this.tabItems = tabs;

                            // Detached while the adapter swaps pages, so tab changes caused by the
                            // rebuild do not overwrite selectedTab.
                            tabTabLayout.removeOnTabSelectedListener(tabSelectedListener);

                            // The index of the tab whose industry id equals the previous
                            // selection. -1 keeps the adapter's default tab.
                            int reselectIndex = -1;

                            // Through setupWithViewPager, the change notice makes the tab strip
                            // recreate its tabs, so getTabAt below returns the new ones.
                            tabAdapter.setItems(tabs);
                            tabAdapter.notifyDataSetChanged();

                            if (industries != null) {

                                IndustryTabItem tabItem;
                                for (int i = 0; i < tabs.size(); i ++) {
                                    tabItem = tabs.get(i);

                                    TabLayout.Tab tab = tabTabLayout.getTabAt(i);

                                    tabItem.onTabSelected(tab);
                                    View view = tabItem.getView();
                                    if (tab != null) {
                                        tab.setCustomView(view);
                                    }

                                    // Matching is by industry id because the tab items are rebuilt
                                    // on every load; for example, if industry 7 was chosen and now
                                    // sits at tab 3, reselectIndex becomes 3.
                                    if (selectedTab != null && selectedTab.getIndustry() != null && tabItem.getIndustry() != null) {
                                        if (selectedTab.getIndustry().getIndustryId() == tabItem.getIndustry().getIndustryId()) {
                                            reselectIndex = i;
                                        }
                                    }
                                }

                                // With no match, as on the first load or when the chosen industry
                                // is gone, whatever tab the adapter left selected stays selected.
                                if (reselectIndex >= 0) {
                                    TabLayout.Tab tab = tabTabLayout.getTabAt(reselectIndex);
                                    if (tab != null) {
                                        tab.select();
                                    }
                                }
                            }

                            // Reattached only after reselection, so with no match selectedTab
                            // still holds the old choice.
                            tabTabLayout.addOnTabSelectedListener(tabSelectedListener);

                            // Ends the refresh animation and allows pulling from now on.
                            FinaFragment.this.refreshLayout.finishRefresh(true);
                            FinaFragment.this.refreshLayout.setEnableRefresh(true);
                        }
                    });


                }
            });
        }
    }
}

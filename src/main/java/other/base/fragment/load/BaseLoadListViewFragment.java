/*
 * Base fragment for a pull-to-refresh list. It inflates a cached layout, and only when that view
 * is not yet cached does it bind the views, build the adapter and empty view, limit pull-down to
 * when the first item is fully shown, and then run initData and an initial refresh. Refresh and
 * load-more gestures go to the overridable onRefresh and onLoadMore hooks. Results come back
 * through setFirstPage and addNextPage, which end the spinner, fill the adapter and update the
 * empty view, while loadMoreAllowed controls the pull-up gesture.
 */
package other.base.fragment.load;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util2.ImageLoader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import info.cc.view.fragment.CacheViewFragment;

import i.m.a.list.PagingCallback;

import java.util.List;

import vip.apptech.hangjia.R;

public abstract class BaseLoadListViewFragment<T> extends CacheViewFragment implements PagingCallback<T> {

    /**
     * Null until onViewCreated calls createAdapter, and every use here checks it for null.
     */
    @Nullable
    public BaseQuickAdapter<T, BaseViewHolder> adapter;


    @BindView(R.id.recyclerView)
    public SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyRelativeLayout)
    public RelativeLayout emptyRelativeLayout;

    /**
     * Change it through setLoadMoreAllowed, which also calls refreshLayout, so that setter needs
     * the views to be bound first.
     */
    public boolean loadMoreAllowed = true;

    public void setLoadMoreAllowed(boolean loadMoreAllowed) {
        this.loadMoreAllowed = loadMoreAllowed;
        refreshLayout.setEnableLoadMore(loadMoreAllowed);
    }

    @Override
    public boolean isErrorHandled() {
        // LoadListViewPresenter's error handlers return this value after they pass null to the
        // page callbacks.
        return true;
    }

    @Override
    public void addNextPage(@Nullable List<T> items) {
        // A null list from a failed page, or a missing adapter, leaves the data unchanged, but
        // finishLoadMore still runs so the footer spinner stops.
        if (items != null && adapter != null) {
            adapter.addData(items);
        }
        refreshLayout.finishLoadMore(0);
    }

    @Override
    public void setFirstPage(@Nullable List<T> items) {
        // Receives first-page results from LoadListViewPresenter.loadFirstPage; null means the request
        // failed or returned no list.
        refreshLayout.finishRefresh(items != null);
        // Turns back on the gestures that onViewCreated switches off before the automatic first
        // refresh.
        if (isHeaderEnabled()) {
            refreshLayout.setEnableRefresh(true);
        }
        if (loadMoreAllowed && canLoadMore()) {
            refreshLayout.setEnableLoadMore(true);
        }
        if (adapter != null) {
            // Replaces all shown items, so a null list from a failure leaves the list empty and
            // the empty view then shows.
            adapter.setNewData(items);
        }
        updateEmptyView();
    }

    public final void updateEmptyView() {
        // Reads as (adapter with at least one item) || !showEmptyViewWhenEmpty(). For example, 0
        // items with the default true shows the empty view, while 5 items, or an override
        // returning false, hides it.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0 || !showEmptyViewWhenEmpty()) {
            emptyRelativeLayout.setVisibility(View.GONE);
        } else {
            emptyRelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    public boolean showEmptyViewWhenEmpty() {
        return true;
    }

    public boolean canLoadMore() {
        return true;
    }

    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public void setTotal(int total) {

    }

    public void refresh() {
        onRefresh();
    }

    public void clearAdapter() {
        if (adapter != null && adapter.getData() != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the shown items first, then finishRefreshing stops any spinner and starts an
     * automatic refresh half a second later.
     */
    public void reload() {
        clearAdapter();
        finishRefreshing();
    }

    public boolean isLoadMoreAllowed() {
        return loadMoreAllowed;
    }

    @Nullable
    public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        return adapter;
    }

    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter(SwipeRecyclerView recyclerView);

    @Nullable
    public View createEmptyView() {
        View rootView = getLayoutInflater().inflate(R.layout.load_list_empty, null);
        ImageView ivEmpty = rootView.findViewById(R.id.emptyImageView);
        ImageLoader.loadImageInto(R.drawable.not_content, ivEmpty);
        return rootView;
    }

    public int getLayoutId() {
        return R.layout.load_list;
    }

    public abstract void initData();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // obtainCachedView can return a root view that was built before, which is why
        // onViewCreated checks isCached before its one-time setup.
        return obtainCachedView(getLayoutId()).getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A cached root view has already been through this setup, so it is skipped to avoid a
        // second adapter, empty view and set of listeners.
        if (!getCachedView().isCached()) {
            ButterKnife.bind(this, view);
            initRefreshListener();
            SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
            // With change animations off, item updates redraw in place without a cross-fade.
            itemAnimator.setSupportsChangeAnimations(false);
            recyclerView.setItemAnimator(itemAnimator);
            adapter = createAdapter(recyclerView);

            View emptyView = createEmptyView();
            if (null != emptyView) {
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                emptyRelativeLayout.addView(emptyView);
            }
            // Stays hidden until setFirstPage calls updateEmptyView, so it does not flash before
            // the first result.
            emptyRelativeLayout.setVisibility(View.GONE);
            //仅当列表第一项完全显示时才允许下拉刷新
            refreshLayout.setScrollBoundaryDecider(new SimpleBoundaryDecider() {
                @Override
                public boolean canRefresh(View content) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        // Pull-down is allowed only when item 0 is the first visible item and its
                        // top edge is at or below the list's top. For example, a top of 0 allows
                        // it, but a top of -12 (partly scrolled off) does not.
                        if (firstVisibleItemPosition == 0) {
                            View firstView = linearLayoutManager.getChildAt(firstVisibleItemPosition);
                            if (null != firstView) {
                                return firstView.getTop() >= 0;
                            }
                        }
                    }
                    // Any other position, or a layout manager that is not linear, falls back to
                    // the library's default check.
                    return super.canRefresh(content);
                }
            });
            refreshLayout.setEnableOverScrollBounce(false);
            refreshLayout.setEnableAutoLoadMore(false);

            // Runs before refresh because subclasses set up what their onRefresh needs here, such
            // as the presenter in BaseItemLoadFragment.
            initData();

            if (isAutoRefresh()) {
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
                refresh();
            }
        }
    }

    public boolean isAutoRefresh(){
        return true;
    }

    public final void initRefreshListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                BaseLoadListViewFragment.this.onRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                BaseLoadListViewFragment.this.onLoadMore();
            }
        });
    }

    public void onLoadMore() {

    }

    public void onRefresh() {

    }

    public void finishRefreshing() {
        // With no view, the bound fields may be stale or null, so nothing is done.
        if (getView() == null) {
            return;
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(0);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(0);
        }
        // refreshLayout.autoRefresh() runs 500 ms later, after the finish calls above.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 500);
    }


}

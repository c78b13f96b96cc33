package other.base.fragment.load;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseItemLoadListViewRemoveLoadAnimFragment<T> extends BaseItemLoadListViewFragment<T> {



    /**
     * Keeps setFirstPage from calling refreshLayout.setEnableLoadMore(true); more pages are requested by the scroll
     * listener below instead.
     */
    @Override
    public boolean canLoadMore() {
        return false;
    }

    //滑动到底部时是否允许触发加载
    public boolean loadMoreEnabled = true;

    /**
     * Load-more results reach addNextPage through LoadListViewPresenter.loadNextPage, so this re-arms
     * the scroll trigger once a page arrives, even an empty or failed one.
     */
    @Override
    public void addNextPage(@Nullable List<T> items) {
        super.addNextPage(items);
        loadMoreEnabled = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on the first creation of the cached view, so a reused view does not get a second
        // listener.
        if (!getCachedView().isCached()) {
            getRefreshLayout().setEnableOverScrollDrag(false);
            getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (loadMoreEnabled && isLoadMoreAllowed()) {
                        // The layout manager must be a LinearLayoutManager or null.
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
                        if (linearLayoutManager != null) {
                            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                            // Fires when the last item is visible, e.g. with 20 items once
                            // position 19 is on screen; the flag blocks further requests until
                            // addNextPage runs again.
                            if (getAdapter() != null && lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == getAdapter().getItemCount() - 1) {
                                loadMoreEnabled = false;
                                onLoadMore();
                            }
                        }

                    }

                }
            });
        }
    }

}

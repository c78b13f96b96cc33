/*
 * Adds page numbering to the list fragment. A refresh resets pageIndex to 1 and asks the presenter
 * for the first page, and each load-more raises pageIndex and asks for that page. initData creates
 * the presenter, so it must run before either call.
 */
package other.base.fragment.load;

import androidx.annotation.Nullable;

import i.m.a.list.ResultCallback;

import java.util.List;

/**
 * 下拉刷新数据列表界面基类
 */
public abstract class BaseItemLoadFragment<T> extends BaseLoadListViewFragment<T> {

    //第一页
    public int pageIndex = 1;
    //最大页数
    public int maxPageIndex = 1000;

    //分页加载
    public ResultCallback presenter;

    @Override
    public void addNextPage(@Nullable List<T> items) {
        super.addNextPage(items);
        // For example, with maxPageIndex 3 the page added after the second load-more has pageIndex
        // 3, so pull-up loading is turned off.
        if (pageIndex >= maxPageIndex) {
            setLoadMoreAllowed(false);
        }
    }

    @Override
    public void initData() {
        presenter = createPresenter();
    }

    public abstract ResultCallback createPresenter();

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        pageIndex++;
        presenter.loadNextPage(getPageParams(pageIndex));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        pageIndex = 1;
        presenter.loadFirstPage(getFirstPageParams());
    }


    public abstract Object getFirstPageParams();

    public abstract Object getPageParams(int pageIndex);

}

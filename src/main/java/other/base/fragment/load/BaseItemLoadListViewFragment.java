/*
 * Connects the paged list to HTTP requests. Each page's params are a ListRequestConfig that holds
 * the subclass's request for that page number and the result class to parse into. The presenter is
 * a LoadListViewPresenter set to getUrl() and registered as an observer of this fragment's
 * lifecycle.
 */
package other.base.fragment.load;

import com.cc.jzlibrary.BaseListResult;
import com.cc.jzlibrary.BaseRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import i.m.a.list.ListRequestConfig;
import i.m.a.list.PagingCallback;
import i.m.a.list.ResultCallback;

public abstract class BaseItemLoadListViewFragment<T> extends BaseItemLoadFragment<T> implements PagingCallback<T> {


    public SwipeRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public abstract BaseRequest createRequest(int pageIndex);

    public abstract String getUrl();

    public abstract Class<? extends BaseListResult<T>> getResultClass();

    @Override
    public Object getPageParams(int pageIndex) {
        ListRequestConfig config = new ListRequestConfig();
        config.setRequest(createRequest(pageIndex));
        config.setResultType(getResultClass());
        return config;
    }


    @Override
    public ResultCallback createPresenter() {
        LoadListViewPresenter presenter = new LoadListViewPresenter(this);
        presenter.setUrl(getUrl());
        getLifecycle().addObserver(presenter);
        return presenter;
    }

    @Override
    public Object getFirstPageParams() {
        ListRequestConfig config = new ListRequestConfig();
        // The first page is always built with page number 1, which matches the reset in onRefresh.
        config.setRequest(createRequest(1));
        config.setResultType(getResultClass());
        return config;
    }
}

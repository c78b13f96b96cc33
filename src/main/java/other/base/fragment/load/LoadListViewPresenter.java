/*
 * Each request goes to the url given through setUrl, with the request and result class taken from
 * a ListRequestConfig, so params must be of that type. Results reach the view only while it is
 * non-null and the presenter is not destroyed. An error sends null to the same page callback so
 * the view can still stop its spinner.
 */
package other.base.fragment.load;

import com.cc.jzlibrary.BaseListResult;
import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

import app.request.RequestManager;

import i.m.a.list.ListRequestConfig;
import i.m.a.list.PagingCallback;
import i.m.a.list.ResultCallback;

/**
 * Runs list requests for a PagingCallback. loadNextPage sends the result to addNextPage,
 * loadFirstPage to setFirstPage and setTotal.
 */
public class LoadListViewPresenter<T> extends BasePresenter implements ResultCallback {

    /**
     * Receives the page results, and every callback checks it for null before using it.
     */
    public PagingCallback<T> view;
    public String url;

    public LoadListViewPresenter(PagingCallback<T> ve) {
        view = ve;
        initHttp();
    }

    @Override
    public void loadNextPage(Object params) {
        // A params object of any other type throws ClassCastException here.
        ListRequestConfig config = (ListRequestConfig) params;
        requestWithResultType(url, config.getRequest(), config.getResultType(), new RequestManager.ResultHandler<BaseListResult<T>, BaseResult>() {
            @Override
            public void onSuccess(String url, BaseListResult<T> result) {
                if (view != null && !isDestroyed()) {
                    view.addNextPage(result.getItem());
                }
            }

            @Override
            public boolean handleError(String url, BaseResult result) {
                if (view != null && !isDestroyed()) {
                    view.addNextPage(null);
                }
                // Returns the view's isErrorHandled(), which BaseLoadListViewFragment always answers
                // true.
                return view != null && view.isErrorHandled();
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void loadFirstPage(Object params) {
        ListRequestConfig config = (ListRequestConfig) params;
        requestWithResultType(url, config.getRequest(), config.getResultType(), new RequestManager.ResultHandler<BaseListResult<T>, BaseResult>() {
            @Override
            public void onSuccess(String url, BaseListResult<T> result) {
                if (view != null && !isDestroyed()) {
                    // setFirstPage runs before setTotal, so the list is filled before the total is
                    // reported.
                    view.setFirstPage(result.getItem());
                    // setTotal gets the total reported by the page block, when there is one.
                    if (result.getPage() != null)
                        view.setTotal(result.getPage().getTotal());
                }

            }

            @Override
            public boolean handleError(String url, BaseResult result) {
                if (view != null && !isDestroyed()) {
                    view.setFirstPage(null);
                    // A failed first page reports a total of 0 along with its null list.
                    view.setTotal(0);
                }
                return view != null && view.isErrorHandled();
            }
        });

    }
}

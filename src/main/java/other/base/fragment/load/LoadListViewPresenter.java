package other.base.fragment.load;

import com.cc.jzlibrary.BaseListResult;
import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

import app.request.RequestManager;

import i.m.a.list.ListRequestConfig;
import i.m.a.list.PagingCallback;
import i.m.a.list.ResultCallback;

/**
 * Runs list requests for a PagingCallback. onSuccess sends the result to setItems, onFailure to
 * appendItems and selectPage; BaseItemLoadFragment uses the first for load-more and the second for
 * refresh.
 */
public class LoadListViewPresenter<T> extends BasePresenter implements ResultCallback {

    public PagingCallback<T> view;
    public String url;

    public LoadListViewPresenter(PagingCallback<T> ve) {
        view = ve;
        initHttp2();
    }

    @Override
    public void onSuccess(Object params) {
        // params must be a ListRequestConfig, and url must be set through setUrl first.
        ListRequestConfig config = (ListRequestConfig) params;
        requestWithResultType(url, config.getRequest(), config.getResultType(), new RequestManager.ResultHandler<BaseListResult<T>, BaseResult>() {
            @Override
            public void onSuccess(String url, BaseListResult<T> result) {
                // Results are dropped once the view is cleared or the presenter is destroyed.
                if (view != null && !isDestroyed2()) {
                    view.setItems(result.getItem() != null ? result.getItem() : null);
                }
            }

            @Override
            public boolean handleError(String url, BaseResult result) {
                if (view != null && !isDestroyed2()) {
                    view.setItems(null);
                }
                // Returns the view's hasMore(), which BaseLoadListViewFragment always answers
                // true.
                return view != null && (view.hasMore());
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onFailure(Object params) {
        ListRequestConfig config = (ListRequestConfig) params;
        requestWithResultType(url, config.getRequest(), config.getResultType(), new RequestManager.ResultHandler<BaseListResult<T>, BaseResult>() {
            @Override
            public void onSuccess(String url, BaseListResult<T> result) {
                if (view != null && !isDestroyed2()) {
                    view.appendItems(result.getItem() != null ? result.getItem() : null);
                    // selectPage gets the total reported by the page block, when there is one.
                    if (result.getPage() != null)
                        view.selectPage(result.getPage().getToall());
                }

            }

            @Override
            public boolean handleError(String url, BaseResult result) {
                if (view != null && !isDestroyed2()) {
                    view.appendItems(null);
                    // On error the view gets an empty append and a page count of 0.
                    view.selectPage(0);
                }
                return view != null && view.hasMore();
            }
        });

    }
}

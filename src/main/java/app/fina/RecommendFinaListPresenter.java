/*
 * Fetches the hot list for the recommended expert screen and hands it to a HotListCallback.
 * loadHotList sends a request with code "lists" to the hot view URL. On success the callback gets
 * the result's items, and on an error it gets null. Either way onHotsLoaded is called, and the
 * fragment relies on that call to release its deferred first page.
 */
package app.fina;

import app.core.ApiUrls;
import app.home2.HotListCallback;
import app.request.RequestManager;

import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

public class RecommendFinaListPresenter extends BasePresenter {

    public HotListCallback view;

    public RecommendFinaListPresenter(HotListCallback view) {
        this.view = view;
        initHttp();
    }

    public void loadHotList() {
        final HotListRequest request = new HotListRequest();
        request.setCode("lists");
        request(ApiUrls.hotViewUrl, request, HotListResult.class, new RequestManager.ResultHandler<HotListResult, BaseResult>() {

            @Override
            public void onSuccess(String method, HotListResult result) {
                if (view != null) {
                    view.onHotsLoaded(result.getItem());
                }
            }

            @Override
            public boolean handleError(String method, BaseResult result) {
                if (view != null) {
                    view.onHotsLoaded(null);
                }
                return true;
            }

        });
    }

}

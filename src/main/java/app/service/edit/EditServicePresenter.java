/*
 * Fetches one service for the edit screen. loadService sends the id to the item view endpoint and
 * hands the parsed Service to the caller's callback, or null when the request reports an error.
 */
package app.service.edit;

import app.service.list.Service;

import app.request.RequestManager;
import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

import app.core.ApiUrls;

import app.util2.ValueCallback;

public class EditServicePresenter extends BasePresenter {
    public EditServicePresenter() {
        // Sets up the HTTP layer once, before any loadService call can use request.
        initHttp();
    }

    public void loadService(int itemId, final ValueCallback<Service> callback) {
        ServiceViewRequest request = new ServiceViewRequest();
        request.setItemId(itemId);

        request(ApiUrls.itemViewUrl, request, ServiceViewResult.class, new RequestManager.ResultHandler<ServiceViewResult, BaseResult>() {
            @Override
            public void onSuccess(String apiName, ServiceViewResult result) {
                if (callback != null) {
                    // This may pass null when the response has no item field; the caller treats
                    // that as a failure.
                    callback.get(result.getItem());
                }
            }

            @Override
            public boolean handleError(String apiName, BaseResult result) {
                if (callback != null) {
                    // Null is the only failure signal the caller receives.
                    callback.get(null);
                }
                return false;
            }
        });
    }
}

/*
 * Fetches the system configuration and passes only its contracts string to the StringCallback
 * view. Success forwards the contracts string, or null when the response has no item. Failure
 * forwards null. Either way, a set view hears back once per outcome.
 */
package app.contracts;

import app.callback2.StringCallback;
import app.core.ApiUrls;

import com.cc.jzlibrary.BaseRequest;
import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

import app.request.RequestManager;

public class ContractsPresenter extends BasePresenter {
    public StringCallback view;

    public ContractsPresenter(StringCallback view) {
        this.view = view;
        initHttp();
    }

    public void loadContracts() {
        requestWithFlag(ApiUrls.systemConfigUrl, new BaseRequest(), SystemConfigResult.class, true, new RequestManager.ResultHandler<SystemConfigResult, BaseResult>() {
            @Override
            public void onSuccess(String msg, SystemConfigResult result) {
                // With no view, nothing is reported; with no item, null is reported.
                if (view == null) {
                    return;
                }

                // getItem() is read twice; a null item reports null rather than throwing.
                view.onResult(result.getItem() == null ? null : result.getItem().getContracts());
            }

            @Override
            public boolean handleError(String msg, BaseResult result) {
                if (view != null) {
                    // Reports null so the view can close its loading state on failure too.
                    view.onResult(null);
                }
                return false;
            }
        });
    }
}

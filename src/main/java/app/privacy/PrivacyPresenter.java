/*
 * Fetches the system configuration and hands its privacy text to the view. It passes null when the
 * request fails or the item is missing, so the view hears back on failure as well as on success.
 */
package app.privacy;

import app.contracts.SystemConfigResult;

import module.privacy.PrivacyView;

import com.cc.jzlibrary.BaseRequest;
import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

import app.request.RequestManager;

import app.core.ApiUrls;

public class PrivacyPresenter extends BasePresenter {

    private PrivacyView view;

    /**
     * initHttp is called here, before any loadPrivacyPolicy call uses the request methods.
     */
    public PrivacyPresenter(PrivacyView view) {
        this.view = view;
        initHttp();
    }

    public void loadPrivacyPolicy() {
        requestWithFlag(ApiUrls.systemConfigUrl, new BaseRequest(), SystemConfigResult.class, true, new RequestManager.ResultHandler<SystemConfigResult, BaseResult>() {
            @Override
            public void onSuccess(String tag, SystemConfigResult result) {
                // 通知View显示隐私政策
                if(view != null) {
                    // A success whose item is null passes null so the view closes its loading dialog.
                    view.showPrivacyPolicy(result.getItem() != null ? result.getItem().getPrivacy() : null);
                }
            }

            // An error reports null, which the view treats as "close the dialog, show nothing";
            // false is then returned to the request manager.
            @Override
            public boolean handleError(String tag, BaseResult result) {
                if(view != null) {
                    view.showPrivacyPolicy(null);
                }
                return false;
            }
        });
    }

}

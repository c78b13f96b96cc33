/*
 * Sends expert-grade changes for the current user to the user edit endpoint and reports the
 * outcome to a Boolean callback. Both methods build a UserEditRequest that carries only a grade, 1
 * to close and 2 to open. Each maps the request's success handler to true and its error handler to
 * false.
 */
package app.archives2;

import app.archives.UserEditRequest;

import app.core.ApiUrls;
import app.request.RequestManager;
import app.util2.ValueCallback;

import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

public class MyArchivesPresenter extends BasePresenter {

    public MyArchivesPresenter() {
        // initHttp runs in the constructor so request can be used as soon as the presenter exists.
        initHttp();
    }

    public void closeExpert(final ValueCallback<Boolean> callback) {
        UserEditRequest request = new UserEditRequest();
        request.setGrade(1);
        request(ApiUrls.userEditUrl, request, BaseResult.class, new RequestManager.ResultHandler<BaseResult, BaseResult>() {

            @Override
            public void onSuccess(String url, BaseResult result) {
                // The callback is optional; with a null callback the request is still sent and its
                // result ignored.
                if (callback != null) {
                    callback.get(true);
                }
            }

            @Override
            public boolean handleError(String url, BaseResult result) {
                if (callback != null) {
                    callback.get(false);
                }
                return false;
            }
        });
    }

    public void openExpert(final ValueCallback<Boolean> callback) {
        UserEditRequest request = new UserEditRequest();
        request.setGrade(2);
        request(ApiUrls.userEditUrl, request, BaseResult.class, new RequestManager.ResultHandler<BaseResult, BaseResult>() {

            @Override
            public void onSuccess(String url, BaseResult result) {
                if (callback != null) {
                    callback.get(true);
                }
            }

            @Override
            public boolean handleError(String url, BaseResult result) {
                if (callback != null) {
                    callback.get(false);
                }
                return false;
            }
        });
    }

}

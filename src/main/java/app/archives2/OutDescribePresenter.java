/*
 * Saves the user's resume text to the user edit endpoint with a UserEditRequest that carries only
 * the resume. It reports true from the success handler or false from the error handler to an
 * optional callback.
 */
package app.archives2;

import app.archives.UserEditRequest;

import app.core.ApiUrls;
import app.request.RequestManager;
import app.util2.ValueCallback;

import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

public class OutDescribePresenter extends BasePresenter {

    public OutDescribePresenter() {
        initHttp();
    }

    public void saveResume(String resume, final ValueCallback<Boolean> callback) {
        UserEditRequest request = new UserEditRequest();
        // The string is passed to the request unchanged, HTML markup included.
        request.setResume(resume);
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

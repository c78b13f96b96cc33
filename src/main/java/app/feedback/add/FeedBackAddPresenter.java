/*
 * Sends a new feedback entry to the server and reports the outcome to a callback. The constructor
 * stores the callback and calls initHttp before any request can run. submitFeedback builds the
 * request body, then hands the parsed BaseResult to onResult on success, or null on error.
 */
package app.feedback.add;

import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

import app.request.PicInfo;
import app.request.RequestManager;

import app.core.ApiUrls;

import java.util.List;

import app.feedback.callback.BaseResultCallback;

public class FeedBackAddPresenter extends BasePresenter {
    public BaseResultCallback view;

    public FeedBackAddPresenter(BaseResultCallback view) {
        this.view = view;
        initHttp();
    }

    public void submitFeedback(String content, List<PicInfo> pics) {
        FeedBackAddRequest r = new FeedBackAddRequest();
        r.setContent(content);
        r.setPics(pics);
        requestWithResultType(ApiUrls.feedbackAddUrl,
                r,
                BaseResult.class,
                new RequestManager.ResultHandler<BaseResult, BaseResult>() {
                    @Override
                    public void onSuccess(String url, BaseResult result) {
                        if (view != null)
                            view.onResult(result);
                    }

                    @Override
                    public boolean handleError(String method, BaseResult errorResult) {
                        // Errors reach the callback as null, which the caller treats as a failed
                        // post.
                        if (view != null)
                            view.onResult(null);
                        return false;
                    }
                });
    }
}

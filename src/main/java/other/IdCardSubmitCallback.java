/*
 * Handles the reply to the ID-card edit request. On success it fetches a fresh upload token and
 * account with no view, so the outcome flows through UpTokenCallback to the original callback. On
 * error it reports false after the original view check.
 */
package other;

import com.cc.jzlibrary.BaseResult;

import app.request.RequestManager;

import app.util2.ValueCallback;

public class IdCardSubmitCallback implements RequestManager.ResultHandler<BaseResult, BaseResult> {
    public final AppPresenter presenter;
    public final Object view;
    public final ValueCallback<Boolean> callback;

    public IdCardSubmitCallback(AppPresenter presenter, Object view, ValueCallback<Boolean> callback) {
        this.presenter = presenter;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String tag, BaseResult result) {
        AppPresenter.getInstance().fetchUpToken(null, new UpTokenCallback(this), true);
    }

    @Override
    public boolean handleError(String tag, BaseResult result) {
        AppPresenter.deliverResult(presenter, view, callback, false);
        return false;
    }
}

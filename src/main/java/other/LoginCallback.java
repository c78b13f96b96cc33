/*
 * Handles the key-login reply and starts the chain that ends at the caller's Boolean callback:
 * save the returned account, fetch the upload token through TokenFetchCallback, then save that
 * account through AccountSaveCallback.
 */
package other;

import app.login.LoginResult;

import com.cc.jzlibrary.BaseResult;

import app.request.RequestManager;

import app.util2.ValueCallback;

public class LoginCallback implements RequestManager.ResultHandler<LoginResult, BaseResult> {
    public final AppPresenter presenter;
    public final ValueCallback<Boolean> callback;
    public final Object view;

    public LoginCallback(AppPresenter presenter, ValueCallback<Boolean> callback, Object view) {
        this.presenter = presenter;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onSuccess(String tag, LoginResult result) {
        // A success reply without an account is treated as a failure.
        if (result.getAccount() != null) {
            AppPresenter.getInstance().saveAccount(result.getAccount(), new TokenFetchCallback(this));
        } else {
            AppPresenter.deliverResult(presenter, view, callback, false);
        }
    }

    @Override
    public boolean handleError(String tag, BaseResult result) {
        // A request error reports false after the view check.
        AppPresenter.deliverResult(presenter, view, callback, false);
        return false;
    }
}

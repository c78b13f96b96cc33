/*
 * Handler for wxLogin that reads the reply as LoginResult on success and as WXLoginResult on
 * error. Success forwards the account to WXAccountCallback through the view check, and an error
 * hands the WXLoginResult to the separate wx callback.
 */
package other;

import app.login.LoginResult;
import app.login.WXLoginResult;

import app.request.RequestManager;

import app.util2.ValueCallback;

public class WXLoginCallback implements RequestManager.ResultHandler<LoginResult, WXLoginResult> {
    public final AppPresenter presenter;
    public final Object view;
    public final ValueCallback<Boolean> callback;
    public final ValueCallback<WXLoginResult> wxCallback;

    public WXLoginCallback(AppPresenter presenter, Object view, ValueCallback<Boolean> loginSuccessCallback, ValueCallback<WXLoginResult> wxLoginCallback) {
        this.presenter = presenter;
        this.view = view;
        this.callback = loginSuccessCallback;
        this.wxCallback = wxLoginCallback;
    }

    @Override
    public void onSuccess(String tag, LoginResult result) {
        // If the view is gone, the account is neither saved nor reported.
        AppPresenter.deliverResult(presenter, view, new WXAccountCallback(this), result.getAccount());
    }

    @Override
    public boolean handleError(String tag, WXLoginResult result) {
        AppPresenter.deliverResult(presenter, view, wxCallback, result);
        return false;
    }
}

/*
 * Last step of the key-login chain: it takes the account from the upload-token fetch and saves it,
 * passing the login caller's callback on, or, when the account is null, reports false to that
 * caller after the view check.
 */
package other;

import androidx.annotation.Nullable;

import com.cc.jzlibrary.login.Account;

import app.util2.ValueCallback;

public class AccountSaveCallback implements ValueCallback<Account> {
    public final TokenFetchCallback tokenFetchCallback;

    public AccountSaveCallback(TokenFetchCallback tokenFetchCallback) {
        this.tokenFetchCallback = tokenFetchCallback;
    }

    @Override
    public void get(@Nullable Account account) {
        if (account != null) {
            AppPresenter.getInstance().saveAccount(account, tokenFetchCallback.loginCallback.callback);
        } else {
            LoginCallback loginCallback = tokenFetchCallback.loginCallback;
            AppPresenter.deliverResult(loginCallback.presenter, loginCallback.view, loginCallback.callback, false);
        }
    }
}

/*
 * Receives the account from the token fetch that follows an ID-card edit, and saves it so the
 * outcome is reported through UpTokenResultCallback.
 */
package other;

import androidx.annotation.Nullable;

import com.cc.jzlibrary.login.Account;

import app.util2.ValueCallback;

public class UpTokenCallback implements ValueCallback<Account> {
    public final IdCardSubmitCallback idCardSubmitCallback;

    public UpTokenCallback(IdCardSubmitCallback idCardSubmitCallback) {
        this.idCardSubmitCallback = idCardSubmitCallback;
    }

    @Override
    public void get(@Nullable Account account) {
        if (account != null) {
            AppPresenter.getInstance().saveAccount(account, new UpTokenResultCallback(this));
        } else {
            // Even with no account this reports true, because the edit request itself has already
            // succeeded.
            AppPresenter.deliverResult(idCardSubmitCallback.presenter, idCardSubmitCallback.view, idCardSubmitCallback.callback, true);
        }
    }
}

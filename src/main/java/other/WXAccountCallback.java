/*
 * Gets the account from a wxLogin reply after the view check and saves it, so that the login
 * callback later gets true; a null account reports false instead.
 */
package other;

import androidx.annotation.Nullable;

import com.cc.jzlibrary.login.Account;

import app.util2.ValueCallback;

public class WXAccountCallback implements ValueCallback<Account> {
    public final WXLoginCallback wxLoginCallback;

    public WXAccountCallback(WXLoginCallback wxLoginCallback) {
        this.wxLoginCallback = wxLoginCallback;
    }

    @Override
    public void get(@Nullable Account account) {
        if (account != null) {
            wxLoginCallback.presenter.saveAccount(account, wxLoginCallback.callback);
        } else {
            AppPresenter.deliverResult(wxLoginCallback.presenter, wxLoginCallback.view, wxLoginCallback.callback, false);
        }
    }
}

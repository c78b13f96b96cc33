package other;

import androidx.annotation.Nullable;

import com.cc.jzlibrary.login.Account;

import app.util2.ValueCallback;

/**
 * Saves a WX login account once, with no uptoken fetch.
 */
public class WXAccountCallback implements ValueCallback<Account> {
    public final WXLoginCallback wxLoginCallback;

    public WXAccountCallback(WXLoginCallback wxLoginCallback) {
        this.wxLoginCallback = wxLoginCallback;
    }

    @Override
    public void get(@Nullable Account account) {
        final WXLoginCallback cCallback = wxLoginCallback;
        if (account != null) {
            // The success true comes from AccountSyncDoneTask, without the view check. A null
            // account reports false.
            cCallback.presenter.saveAccount(account, cCallback.callback);
        } else {
            AppPresenter.deliverResult(cCallback.presenter, cCallback.view, cCallback.callback, false);
        }
    }
}

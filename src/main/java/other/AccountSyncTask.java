/*
 * Background job queued by AppPresenter.saveAccount that hands the account to AccountManager with
 * a completion task, which later reports true to the callback if that callback is not null.
 */
package other;

import com.cc.jzlibrary.login.Account;

import app.module.common.request.AccountManager;

import app.util2.ValueCallback;

public class AccountSyncTask implements Runnable {
    public final Account account;
    public final ValueCallback<Boolean> callback;

    public AccountSyncTask(AppPresenter accountPresenter, Account account, ValueCallback<Boolean> callback) {
        this.account = account;
        this.callback = callback;
    }

    @Override
    public void run() {
        AccountManager.getInstance().saveAccount(account, new AccountSyncDoneTask(this));
    }
}

/*
 * Completion step that the account manager runs after a save; it reports true to the stored
 * callback whenever one was given.
 */
package other;

import app.util2.ValueCallback;

public class AccountSyncDoneTask implements Runnable {
    public final AccountSyncTask syncTask;

    public AccountSyncDoneTask(AccountSyncTask syncTask) {
        this.syncTask = syncTask;
    }

    @Override
    public void run() {
        ValueCallback<Boolean> callback = syncTask.callback;
        if (callback != null) {
            callback.get(true);
        }
    }
}

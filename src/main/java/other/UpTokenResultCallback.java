/*
 * Passes the account-save outcome on to the ID-card caller after the stored presenter's view
 * check; when AccountSyncDoneTask is the source, that value is true.
 */
package other;

import androidx.annotation.Nullable;

import app.util2.ValueCallback;

public class UpTokenResultCallback implements ValueCallback<Boolean> {
    public final UpTokenCallback upTokenCallback;

    public UpTokenResultCallback(UpTokenCallback upTokenCallback) {
        this.upTokenCallback = upTokenCallback;
    }

    @Override
    public void get(@Nullable Boolean aBoolean) {
        IdCardSubmitCallback idCardSubmitCallback = upTokenCallback.idCardSubmitCallback;
        AppPresenter.deliverResult(idCardSubmitCallback.presenter, idCardSubmitCallback.view, idCardSubmitCallback.callback, aBoolean);
    }
}

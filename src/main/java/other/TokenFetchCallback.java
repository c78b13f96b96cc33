/*
 * Runs after the key-login account is saved; it ignores the save outcome and fetches the upload
 * token with no view, passing the result on to AccountSaveCallback.
 */
package other;

import androidx.annotation.Nullable;

import app.util2.ValueCallback;

public class TokenFetchCallback implements ValueCallback<Boolean> {
    public final LoginCallback loginCallback;

    public TokenFetchCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void get(@Nullable Boolean aBoolean) {
        AppPresenter.getInstance().fetchUpToken(null, new AccountSaveCallback(this), true);
    }
}

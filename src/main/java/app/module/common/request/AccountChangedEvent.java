package app.module.common.request;

import androidx.annotation.Nullable;

import com.cc.jzlibrary.login.Account;

/**
 * Posted on EventBus.getDefault() by AccountManager after every save, update and logout. The
 * account is null after a logout.
 */
public class AccountChangedEvent {

    private final Account account;

    public AccountChangedEvent(@Nullable Account account) {
        this.account = account;
    }

    @Nullable
    public Account getAccount() {
        return account;
    }
}

package app.module.common.request;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cc.jzlibrary.login.Account;

import org.greenrobot.eventbus.EventBus;

import app.data.AppData;
import app.request.SafeCache;

/**
 * Holds the logged-in account (null when logged out) and keeps it in AppData as JSON.
 * Every save, update and logout runs the caller's done Runnable on the main thread and then posts
 * an AccountChangedEvent on EventBus.getDefault(); the event is always posted later through the
 * main looper, so code right after the call runs before the subscribers.
 */
public class AccountManager {

    /** AppData (SharedPreferences "share_date") key of the account JSON. */
    public static final String KEY_ACCOUNT = "local_account_info_json";

    public interface LoginInterceptor {
        /** Called by runAfterLogin when nobody is logged in; onHandle is the action asked for. */
        void intercept(Activity activity, Runnable onHandle);
    }

    public interface LogoutListener {
        void onLogout();
    }

    private static final AccountManager instance = new AccountManager();

    public volatile Account account;

    private final SafeCache jsonConverter = new SafeCache();
    private LoginInterceptor loginInterceptor;
    private LogoutListener logoutListener;

    public static AccountManager getInstance() {
        return instance;
    }

    /**
     * Loads the persisted account. AppData needs its context first.
     */
    public void init() {
        if (AppData.getInstance().context == null) {
            return;
        }
        Object json = AppData.getInstance().getValue(KEY_ACCOUNT, null);
        account = json instanceof String ? jsonConverter.readSafe((String) json, Account.class) : null;
    }

    @Nullable
    public Account getAccount() {
        return account;
    }

    public void setLoginInterceptor(LoginInterceptor loginInterceptor) {
        this.loginInterceptor = loginInterceptor;
    }

    public void setLogoutListener(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    public void saveAccount(Account newAccount, @Nullable Runnable done) {
        updateAccount(newAccount, done);
    }

    /**
     * Replaces the account. A new account without a token keeps the current one's token.
     */
    public void updateAccount(Account newAccount, @Nullable Runnable done) {
        Account old = account;
        if (newAccount != null && old != null && TextUtils.isEmpty(newAccount.getToken())) {
            newAccount.setToken(old.getToken());
        }
        account = newAccount;
        persist();
        finish(done, newAccount);
    }

    /**
     * Stores a token the server renewed, without an event.
     */
    public void updateToken(String token) {
        Account current = account;
        if (current != null && !TextUtils.isEmpty(token)) {
            current.setToken(token);
            persist();
        }
    }

    /**
     * Logs out locally (there is no logout endpoint), then runs the logout listener.
     */
    public void logout(@Nullable Runnable done) {
        account = null;
        persist();
        if (logoutListener != null) {
            logoutListener.onLogout();
        }
        finish(done, null);
    }

    /**
     * Runs the action at once when logged in, else hands it to the login interceptor.
     */
    public void runAfterLogin(Activity activity, Runnable runnable) {
        if (account != null) {
            runnable.run();
        } else if (loginInterceptor != null) {
            loginInterceptor.intercept(activity, runnable);
        }
    }

    private void persist() {
        Account current = account;
        String json = current == null ? null : jsonConverter.toJson(current);
        AppData.getInstance().putValue(KEY_ACCOUNT, json, AppData.getInstance().context != null);
    }

    private void finish(@Nullable final Runnable done, final Account changed) {
        final Runnable postEvent = new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new AccountChangedEvent(changed));
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (done != null) {
                done.run();
            }
            new Handler(Looper.getMainLooper()).post(postEvent);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (done != null) {
                        done.run();
                    }
                    postEvent.run();
                }
            });
        }
    }
}

/*
 * Binds one JPush alias to this device; on a retry code the callback passes itself to setAlias
 * again, so retries chain until cancel is called or another code arrives. AppInitializer creates
 * one instance per account change and cancels the previous one.
 */
package app.core;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.cc.jzlibrary.login.Account;

import app.module.common.request.AccountManager;

import java.util.Set;

import other.AppPresenter;
import other.MyApplication;

public class PushAliasSetter {
    /**
     * Read only inside the callback, so cancel stops later retries but not a request already sent.
     */
    public boolean cancelled = false;
    public String alias;
    public Application application;

    public PushAliasSetter(String alias, Application application) {
        this.alias = alias;
        this.application = application;
    }

    public void cancel() {
        this.cancelled = true;
    }

    public void applyAlias() {
        JPushInterface.setAlias(application, alias, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                // 未取消且返回码为 6002 或 6014 时重试
                if (!cancelled) {
                    if (responseCode == 6002 ||
                            responseCode == 6014) {
                        // The field is used here because the callback's alias parameter hides it.
                        JPushInterface.setAlias(application, PushAliasSetter.this.alias, this);
                    }
                }
                // Every result, retried or not, is reported with the user id, or 0 when there is
                // no account.
                Account account = AccountManager.getInstance().getAccount();
                AppPresenter.getInstance().reportPushError(account == null ? 0 : account.getUserId(), JPushInterface.getRegistrationID(MyApplication.getInstance()), "alias", responseCode, alias);
            }
        });
    }
}

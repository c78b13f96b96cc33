/*
 * Sets the device's JPush tags; on a retry code the callback passes itself to setTags again, so
 * retries chain until cancel is called or another code arrives. AppInitializer replaces and
 * cancels the instance on each account change.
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

public class PushTagsSetter {
    /**
     * Read only inside the callback, so cancel stops later retries but not a request already sent.
     */
    public boolean cancelled = false;
    public Set<String> tags;
    public Application application;

    public PushTagsSetter(Set<String> tags, Application application) {
        this.tags = tags;
        this.application = application;
    }

    public void cancel() {
        this.cancelled = true;
    }

    public void applyTags() {
        JPushInterface.setTags(application, tags, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                // 未取消且返回码为 6002 或 6014 时重试
                if (!cancelled) {
                    if (responseCode == 6002 ||
                            responseCode == 6014) {
                        // The field is used here because the callback's tags parameter hides it.
                        JPushInterface.setTags(application, PushTagsSetter.this.tags, this);
                    }
                }
                Account account = AccountManager.getInstance().getAccount();
                // Every result is reported as kind tags, together with the callback's alias
                // argument and the user id, or 0 when there is no account.
                AppPresenter.getInstance().reportPushError(account == null ? 0 : account.getUserId(), JPushInterface.getRegistrationID(MyApplication.getInstance()), "tags", responseCode, alias);
            }
        });
    }


}

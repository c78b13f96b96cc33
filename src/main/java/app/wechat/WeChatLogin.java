/*
 * Starts a WeChat login. The constructor creates the SDK API and registers it with the configured
 * app id. login sends an authorization request, and the resulting code arrives later through
 * WeChatAuthManager, which calls the stored value callback. release unregisters the app.
 */
package app.wechat;

import android.content.Context;

import lib.social.wechat.WeChatConfig;
import app.request.ToastUtil;

import app.util2.ValueCallback;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import vip.apptech.hangjia.R;

public class WeChatLogin {

    public IWXAPI api;
    public Context context ;
    public ValueCallback<String> callback;

    public WeChatLogin(Context context) {
        this.context = context;
        this.api = WXAPIFactory.createWXAPI(context, WeChatConfig.appId, false);
        this.api.registerApp(WeChatConfig.appId);
    }

    public ValueCallback<String> getCallback() {
        return callback;
    }

    public void setCallback(ValueCallback<String> callback) {
        this.callback = callback;
    }

    public void login() {
        // If the WeChat app is not installed, a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.getInstance().show(context.getString(R.string.not_install_weixin));
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state field carries this app's package name and is sent along with the request.
        req.state = context.getPackageName();
        api.sendReq(req);
    }

    public void release() {
        api.unregisterApp();
    }

}

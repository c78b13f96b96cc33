/*
 * Lazily created shared hub that forwards WeChat authorization codes to the value callback of the
 * currently registered WeChatLogin. The reply handler passes SDK responses to onResponse. A login
 * must register itself through setCallback to receive the code.
 */
package app.wechat;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WeChatAuthManager {

    public static WeChatAuthManager instance;

    public WeChatLogin callback;

    public static WeChatAuthManager getInstance() {
        if (instance == null) {
            instance = new WeChatAuthManager();
        }
        return instance;
    }

    public void setCallback(WeChatLogin callback) {
        this.callback = callback;
    }

    public void onResponse(BaseResp resp) {
        // Error code 0 means the authorization succeeded; share replies are not login replies
        if (resp.errCode == 0 && resp instanceof SendAuth.Resp) {
            String code = ((SendAuth.Resp) resp).code;
            // The code is dropped silently if no WeChatLogin is registered or the registered one
            // has no value callback.
            if (null != callback && callback.getCallback() != null) {
                callback.getCallback().get(code);
            }
        }
    }
}

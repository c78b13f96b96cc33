package lib.social.wechat;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import lib.common.share.ShareCallback;

/**
 * Hands WeChat share replies (SendMessageToWX.Resp) to the share waiting for them; other replies
 * (login) are left to WeChatAuthManager.
 */
public class WeChatRespHandler {

    public static WeChatRespHandler instance;

    public ShareCallback callback;

    public static WeChatRespHandler getInstance() {
        if (instance == null) {
            instance = new WeChatRespHandler();
        }
        return instance;
    }

    /**
     * The share that waits for WeChat's reply; null clears it.
     */
    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public void onResp(BaseResp resp) {
        if (!(resp instanceof SendMessageToWX.Resp) || callback == null) {
            return;
        }
        // Each reply is delivered once.
        ShareCallback c = callback;
        callback = null;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            c.onSuccess();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            c.onCancel();
        } else {
            c.onError(resp.errStr);
        }
    }
}

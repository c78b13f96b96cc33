package lib.social.wechat;

/**
 * The WeChat open platform app id, used for login (WeChatLogin) and for the WXEntryActivity
 * callback. Put the real id here.
 */
public class WeChatConfig {
    public static final String appId = "YOUR_WECHAT_APP_ID";
}

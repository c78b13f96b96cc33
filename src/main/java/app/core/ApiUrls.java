/*
 * Holds every server endpoint as a mutable static string, built from baseUrl when the class loads.
 * Each field is concatenated only once, so assigning a new baseUrl alone would leave every
 * endpoint on the old server; replaceBaseUrl rewrites the endpoints by reflection instead.
 * AppInitializer calls it on a worker thread with the base address from SettingsManager, so an
 * endpoint read before that call still carries the default.
 */
package app.core;

import java.lang.reflect.Field;

/**
 * API 接口常量
 *
 * 将所有接口 URL 集中管理，便于维护和切换环境。
 */
public class ApiUrls {

    /**
     * Every other field here starts with this value. Each path begins with a slash, so this value
     * should not end with one.
     */
    public static String baseUrl = "https://server.example";

    // ======= 用户相关 =======

    /** 登录 */
    public static String loginUrl = baseUrl + "/api/user/login/";

    /** 微信登录 */
    public static String wxLoginUrl = baseUrl + "/api/user/wxapplogin/";

    /** 发送短信 */
    public static String sendSmsUrl = baseUrl + "/api/user/sendsms/";

    public static String uptokenUrl = baseUrl + "/api/user/uptoken/";

    /** 编辑用户信息 */
    public static String userEditUrl = baseUrl + "/api/user/edit/";

    /** 更改绑定手机号 */
    public static String editPhoneUrl = baseUrl + "/api/user/editphone/";

    /** 用户元信息 */
    public static String userMetaUrl = baseUrl + "/api/user/meta/";

    // ======= 地区 =======

    /** 地区列表 */
    public static String areaListUrl = baseUrl + "/api/area/lists/";

    // ======= 设置相关 =======
    /** 系统配置 */
    public static String systemConfigUrl = baseUrl + "/api/config/system/";

    // ======= 其他 =======
    /** 热门内容 */
    public static String hotViewUrl = baseUrl + "/api/hot/view/";

    /** 应用更新 */
    public static String appUpdateUrl = baseUrl + "/api/app/update/";

    // ======= 服务相关 =======
    /** 服务列表 */
    public static String itemListUrl = baseUrl + "/api/item/lists/";

    /** 新增服务 */
    public static String itemAddUrl = baseUrl + "/api/item/add/";

    /** 删除服务 */
    public static String itemDeleteUrl = baseUrl + "/api/item/del/";

    /** 服务详情 */
    public static String itemViewUrl = baseUrl + "/api/item/view/";

    /** 编辑服务 */
    public static String itemEditUrl = baseUrl + "/api/item/edit/";

    /** 评论列表 */
    public static String commentListUrl = baseUrl + "/api/comment/lists/";

    // ======= 订单相关 =======
    /** 我的订单 */
    public static String myOrdersUrl = baseUrl + "/api/order/my/";

    /** 预约服务 */
    public static String itemBookingUrl = baseUrl + "/api/item/booking/";

    /** 合伙人订单 */
    public static String partnerOrdersUrl = baseUrl + "/api/order/partner/";

    /** 确认订单 */
    public static String orderConfirmUrl = baseUrl + "/api/order/confirm/";

    /** 订单详情 */
    public static String orderViewUrl = baseUrl + "/api/order/view/";

    /** 取消订单 */
    public static String orderCancelUrl = baseUrl + "/api/order/cancel/";

    /** 完成订单 */
    public static String orderFinishUrl = baseUrl + "/api/order/finish/";

    /** 提交留言 */
    public static String chatAddUrl = baseUrl + "/api/order/chat_add/";

    /** 回复留言 */
    public static String chatReplyUrl = baseUrl + "/api/order/chat_reply/";

    /** 添加评论 */
    public static String commentUrl = baseUrl + "/api/order/comment/";

    /** 回复评论 */
    public static String commentReplyUrl = baseUrl + "/api/order/comment_reply/";

    // ======= 呼叫相关 =======
    /** 发起呼叫 */
    public static String callSendUrl = baseUrl + "/api/call/send/";

    /** 挂断 */
    public static String callHangupUrl = baseUrl + "/api/call/hangup/";

    /** 推送回调 */
    public static String pushCallbackUrl = baseUrl + "/api/push/callback/";

    /** 上传图片 */
    public static String uploadPicUrl = baseUrl + "/api/upload/pic/";

    // ======= 钱包相关 =======
    /** 钱包列表 */
    public static String walletListUrl = baseUrl + "/api/wallet/lists/";

    /** 提现 */
    public static String withdrawUrl = baseUrl + "/api/wallet/withdraw/";

    // ======= 支付相关 =======
    /** 订单支付 */
    public static String payUrl = baseUrl + "/api/order/pay/";

    // ======= 专家相关 =======
    /** 专家详情 */
    public static String expertViewUrl = baseUrl + "/api/expert/view/";

    /** 专家列表 */
    public static String expertListUrl = baseUrl + "/api/expert/lists/";

    /** 行业列表 */
    public static String industryListUrl = baseUrl + "/api/industry/lists/";

    /** 扫描二维码 */
    public static String scanQrUrl = baseUrl + "/api/scan/qr/";

    // ======= 帮助相关 =======
    /** 获取帮助详情 */
    public static String helpViewUrl = baseUrl + "/api/help/view/";

    /** 获取帮助列表 */
    public static String helpListUrl = baseUrl + "/api/help/lists/";

    /** 获取反馈列表 */
    public static String feedbackListUrl = baseUrl + "/api/feedback/lists/";

    /** 添加反馈 */
    public static String feedbackAddUrl = baseUrl + "/api/feedback/add/";

    /**
     * 替换所有 URL 字段中的 baseUrl，用于切换环境
     *
     * @param newBaseUrl 新的基础 URL
     */
    public static void replaceBaseUrl(String newBaseUrl) {
        // The old value is kept before it is overwritten, so the loop can still find it inside
        // each endpoint.
        String oldBaseUrl = baseUrl;
        baseUrl = newBaseUrl;
        // getDeclaredFields covers every field declared in this class, so an endpoint added above
        // is rewritten with no list to update. The fields are public, so get and set need no
        // setAccessible.
        Field[] fields = ApiUrls.class.getDeclaredFields();
        for (Field field : fields) {
            // baseUrl already holds the new value; rewriting it too would repeat any part the new value adds.
            if (field.getName().equals("baseUrl")) {
                continue;
            }
            // A failure reading or writing one field is swallowed, and the loop goes on with the
            // next field.
            try {
                // field.get(null) reads the static value; String.valueOf turns a null field into
                // the text null instead of throwing.
                Object object = field.get(null);
                String url = String.valueOf(object);
                // For example, with old base A and new base B, A/api/user/login/ becomes
                // B/api/user/login/. replace swaps every occurrence, and a field that does not
                // contain the old base keeps its value.
                if (url.contains(oldBaseUrl)) {
                    field.set(null, url.replace(oldBaseUrl, baseUrl));
                }
            } catch (Throwable ignored) {
            }
        }
    }
}

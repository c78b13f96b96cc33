/*
 * Opens the app's screens from an Activity, a Fragment or a plain Context, passed as an untyped
 * from argument. Each open method builds an Intent, often through a matching build method that
 * callers can also use on its own, and puts the screen's extras under fixed string keys. It then
 * hands the Intent to startIntent, or to startIntentForResult with a fixed request code when the
 * caller needs a reply. asContext supplies the Intent's context, and asActivity finds the Activity
 * whose transition applyPopAnimation replaces after some launches. Every main-page order shortcut
 * goes through buildMainPageIntent with its three tab indexes.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.about.AboutActivity;
import app.archives.MyArchivesActivity;
import app.archives2.CertificationActivity;
import app.archives2.OutDescribeActivity;
import app.archives2.QualificationCertificateActivity;
import app.call.AppCallInfo;
import app.call.video.call.CallActivity;
import app.call.video.called.CalledActivity;
import app.contracts.ContractsActivity;
import app.expert.ExpertActivity;
import app.expert.qr.QrActivity;
import app.expert.service.details.ServiceDetailsActivity;
import app.feedback.add.FeedbackAddActivity;
import app.feedback.list.FeedbackListActivity;
import app.help.HelpActivity;
import app.image.ImagePreviewActivity;
import app.info.html.HtmlActivity;
import app.login.LoginActivity;
import app.main.MainActivity;
import app.money.MoneyActivity;
import app.order.chat.add.AddActivity;
import app.order.chat.add.InitiatingMessageActivity;
import app.order.comment.CommentActivity;
import app.order.details.DetailsActivity;
import app.order.post.ProblemDescriptionActivity;
import app.privacy.PrivacyActivity;
import app.service.add.AddServiceActivity;
import app.service.edit.EditServiceActivity;
import app.service.list.ServiceListActivity;
import app.setting.security.v2.SecuritySettingActivity;
import app.setting.security.v2.UpdatePhoneActivity;
import app.setting.system.SystemSettingActivity;
import app.withdrawal.WithdrawalActivity;

import java.io.Serializable;
import java.util.List;

import vip.apptech.hangjia.R;

/**
 * 页面启动统一入口。
 */
public class ActivityLauncher {

    // ========== 底层工具方法 ==========

    /** 将 Activity 或 Fragment 统一转换为 Context */
    public static Context asContext(Object from) {
        // An Activity is tested before Context because every Activity is also a Context. A
        // Fragment yields getContext(), which is null while it is detached, and any other object
        // yields null.
        if (from instanceof Activity) return (Activity) from;
        else if (from instanceof Fragment) return ((Fragment) from).getContext();
        else if (from instanceof Context) return (Context) from;
        else return null;
    }

    /** 将 Activity 或 Fragment 统一转换为 Activity（可能为 null） */
    public static @Nullable Activity asActivity(Object from) {
        // Unlike asContext, a plain Context that is not an Activity gives null here, so an
        // application Context passed to applyPopAnimation gets no animation.
        if (from instanceof Activity) return (Activity) from;
        else if (from instanceof Fragment) return ((Fragment) from).getActivity();
        else return null;
    }

    /** 统一的页面跳转执行方式（兼容 Activity、Fragment、Context） */
    static public void startIntent(Object from, Intent intent) {
        // A Fragment launches through its own startActivity, and an object of any other type
        // launches nothing and raises no error. No flags are added here, so any flags a screen
        // needs must be set by its builder.
        if (from instanceof Activity) ((Activity) from).startActivity(intent);
        else if (from instanceof Fragment) ((Fragment) from).startActivity(intent);
        else if (from instanceof Context) ((Context) from).startActivity(intent);
    }

    /** 统一的页面跳转（带回调） */
    static public void startIntentForResult(Object from, Intent intent, int requestCode) {
        // Only an Activity or a Fragment can receive a reply, so a plain Context passed here
        // launches nothing. Codes used below: 2 add service, 3 edit service, 4 order message, 5
        // initiating message, 6 order comment, 7 both call screens, 9 withdrawal, 10 service list.
        // The receiver's onActivityResult must match these codes.
        if (from instanceof Activity) ((Activity) from).startActivityForResult(intent, requestCode);
        else if (from instanceof Fragment) ((Fragment) from).startActivityForResult(intent, requestCode);
    }

    /**
     * 打开新页面后应用弹出进入动画。
     */
    static public void applyPopAnimation(Object from) {
        // Called right after the start call, because overridePendingTransition applies to the
        // transition that was just requested; exit animation 0 gives the caller no exit animation.
        // With no Activity, as for a plain Context or a detached Fragment, nothing happens.
        Activity activity = asActivity(from);
        if (activity != null) {
            activity.overridePendingTransition(R.anim.pop_in, 0);
        }
    }

    // ========== 档案与专家 ==========

    /** 启动我的档案页 */
    static public void openMyArchives(Object from) {
        startIntent(from, new Intent(asContext(from), MyArchivesActivity.class));
    }

    /** 启动资质证书页 */
    static public void openQualificationCertificate(Object from) {
        startIntent(from, new Intent(asContext(from), QualificationCertificateActivity.class));
    }

    /** 启动 OutDescribe 页 */
    static public void openOutDescribe(Object from) {
        startIntent(from, new Intent(asContext(from), OutDescribeActivity.class));
    }

    /** 启动认证页 */
    static public void openCertification(Object from) {
        startIntent(from, new Intent(asContext(from), CertificationActivity.class));
    }

    /** 启动登录页 */
    static public void openLogin(Object from) {
        // AppInitializer's login interceptor calls this, so every screen that needs an account
        // reaches login with the pop_in animation.
        startIntent(from, new Intent(asContext(from), LoginActivity.class));
        applyPopAnimation(from);
    }

    /** 启动专家详情页（不跳评论） */
    static public void openExpertWithoutComment(Object from, final int partnerId) {
        // Sends the same two extras as openExpert, with isToComment set to false.
        openExpert(from, partnerId, false);
    }

    /** 启动专家详情页（可跳评论） */
    static public void openExpert(Object from, final int partnerId, final boolean isToComment) {
        startIntent(from, buildExpertIntent(from, partnerId, isToComment));
    }

    /** 仅构建专家详情页 Intent */
    static public Intent buildExpertIntent(Object from, final int partnerId, final boolean isToComment) {
        Intent intent = new Intent(asContext(from), ExpertActivity.class);
        // These key strings must match the ones ExpertActivity reads; openQrScanner also passes
        // its id under partnerId.
        intent.putExtra("partnerId", partnerId);
        intent.putExtra("isToComment", isToComment);
        return intent;
    }

    /** 启动服务列表页（带回调） */
    static public void openServiceListForResult(Object from) {
        // Request code 10 lets the caller's onActivityResult recognise the service list's reply.
        startIntentForResult(from, buildServiceListIntent(from), 10);
    }

    /** 仅构建服务列表页 Intent */
    static public Intent buildServiceListIntent(Object from) {
        return new Intent(asContext(from), ServiceListActivity.class);
    }

    /** 启动服务详情页 */
    static public void openServiceDetails(Object from, final int serviceId) {
        Intent intent = new Intent(asContext(from), ServiceDetailsActivity.class);
        // The service id travels under itemId, the same key openEditService uses.
        intent.putExtra("itemId", serviceId);
        startIntent(from, intent);
    }

    /** 启动钱包页 */
    static public void openMoney(Object from) {
        // buildMoneyIntent takes a Context, so asContext resolves it first; a caller that holds a
        // Context can build the Intent directly.
        startIntent(from, buildMoneyIntent(asContext(from)));
    }

    /** 仅构建钱包页 Intent */
    static public Intent buildMoneyIntent(Context context) {
        return new Intent(context, MoneyActivity.class);
    }

    /** 启动提现页（带回调） */
    static public void openWithdrawalForResult(Object from) {
        Intent intent = new Intent(asContext(from), WithdrawalActivity.class);
        startIntentForResult(from, intent, 9);
    }

    /** 启动发起聊天页（带回调） */
    static public void openInitiatingMessage(Object from, final int orderId) {
        Intent intent = new Intent(asContext(from), InitiatingMessageActivity.class);
        intent.putExtra("orderId", orderId);
        // Both message launchers send orderId; request code 5 here and 4 in openOrderChatAdd tell
        // the caller which one returned.
        startIntentForResult(from, intent, 5);
    }

    /** 启动发起订单留言页（带回调） */
    static public void openOrderChatAdd(Object from, final int orderId) {
        Intent intent = new Intent(asContext(from), AddActivity.class);
        intent.putExtra("orderId", orderId);
        startIntentForResult(from, intent, 4);
    }

    // ========== 订单与服务 ==========

    /** 启动订单评价页（带回调） */
    static public void openOrderComment(Object from, final int orderId) {
        Intent intent = new Intent(asContext(from), CommentActivity.class);
        intent.putExtra("orderId", orderId);
        // Request code 6 marks the comment screen's reply.
        startIntentForResult(from, intent, 6);
    }

    /** 启动添加服务页（带回调） */
    static public void openAddService(Object from) {
        startIntentForResult(from, new Intent(asContext(from), AddServiceActivity.class), 2);
    }

    /** 启动编辑服务页（带回调） */
    static public void openEditService(Object from, final int serviceId) {
        Intent intent = new Intent(asContext(from), EditServiceActivity.class);
        intent.putExtra("itemId", serviceId);
        // Code 3 here and 2 in openAddService let the caller tell an edit from an add.
        startIntentForResult(from, intent, 3);
    }

    /** 启动订单详情页 */
    static public void openOrderDetails(Object from, final int orderId) {
        // Starts through asContext(from) rather than from, so a Fragment caller launches through
        // its Context instead of Fragment.startActivity.
        startIntent(asContext(from), buildOrderDetailsIntent(asContext(from), orderId));
    }

    /** 仅构建订单详情页 Intent */
    static public Intent buildOrderDetailsIntent(Context context, final int orderId) {
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    /** 启动合同页 */
    static public void openContracts(Object from) {
        startIntent(from, new Intent(asContext(from), ContractsActivity.class));
        // Contracts, privacy, HTML, QR and login are the screens that open with pop_in; the other
        // launchers apply no transition of their own.
        applyPopAnimation(from);
    }

    // ========== 主页导航 ==========

    /** 启动订单页的预约我的 */
    static public void openAppointmentMeOrders(Object from) {
        startIntent(from, buildAppointmentMeOrdersIntent(from));
    }

    /** 仅构建订单页的预约我的 Intent */
    static public Intent buildAppointmentMeOrdersIntent(Object from) {
        // The order tab (fragmentId 2) with both indexes 0. The my-orders launchers below use 2, 1
        // and the status tab's index, so 待服务 is (2, 1, 3).
        return buildMainPageIntent(from, 2, 0, 0);
    }

    /** 启动我的订单的全部 */
    static public void openMyOrdersAll(Object from) {
        startIntent(from, buildMyOrdersAllIntent(from));
    }

    /** 仅构建我的订单的全部 Intent */
    static public Intent buildMyOrdersAllIntent(Object from) {
        // Index 0 at the third level selects all statuses; the next four builders move it to 1, 2,
        // 3 and 4.
        return buildMainPageIntent(from, 2, 1, 0);
    }

    /** 启动我的订单的待接受 */
    static public void openMyOrdersToBeAccepted(Object from) {
        startIntent(from, buildMyOrdersToBeAcceptedIntent(from));
    }

    /** 仅构建我的订单的待接受 Intent */
    static public Intent buildMyOrdersToBeAcceptedIntent(Object from) {
        return buildMainPageIntent(from, 2, 1, 1);
    }

    /** 启动我的订单的待付款 */
    static public void openMyOrdersPendingPayment(Object from) {
        startIntent(from, buildMyOrdersPendingPaymentIntent(from));
    }

    /** 仅构建我的订单的待付款 Intent */
    static public Intent buildMyOrdersPendingPaymentIntent(Object from) {
        return buildMainPageIntent(from, 2, 1, 2);
    }

    /** 启动我的订单的待服务 */
    static public void openMyOrdersWaitingForService(Object from) {
        startIntent(from, buildMyOrdersWaitingForServiceIntent(from));
    }

    /** 仅构建我的订单的待服务 Intent */
    static public Intent buildMyOrdersWaitingForServiceIntent(Object from) {
        return buildMainPageIntent(from, 2, 1, 3);
    }

    /** 启动我的订单的待评价 */
    static public void openMyOrdersToBeEvaluated(Object from) {
        startIntent(from, buildMyOrdersToBeEvaluatedIntent(from));
    }

    /** 仅构建我的订单的待评价 Intent */
    static public Intent buildMyOrdersToBeEvaluatedIntent(Object from) {
        return buildMainPageIntent(from, 2, 1, 4);
    }

    /** 启动主页并定位到指定 Tab */
    static public void openMainPageWithTabs(Object from, int fragmentId, int towIndex, int threeIndex) {
        // The three indexes are passed on to MainActivity without any check.
        startIntent(from, buildMainPageIntent(from, fragmentId, towIndex, threeIndex));
    }

    /** 仅构建主页指定 Tab 的 Intent */
    static public Intent buildMainPageIntent(Object from, int fragmentId, int towIndex, int threeIndex) {
        // MainActivity receives these three keys, and every order shortcut above builds through
        // here; for example, buildMyOrdersToBeEvaluatedIntent gives 2, 1, 4.
        Intent intent = new Intent(asContext(from), MainActivity.class);
        intent.putExtra("fragmentId", fragmentId);
        intent.putExtra("towIndex", towIndex);
        intent.putExtra("threeIndex", threeIndex);
        return intent;
    }

    // ========== 信息与设置 ==========

    /** 启动隐私策略页 */
    static public void openPrivacy(Object from) {
        startIntent(from, new Intent(asContext(from), PrivacyActivity.class));
        applyPopAnimation(from);
    }

    /** 启动 HTML 富文本页 */
    static public void openHtmlPage(Object from, String title, String html) {
        Intent intent = new Intent(asContext(from), HtmlActivity.class);
        intent.putExtra("title", title);
        // The page gets both its title and the whole HTML body through extras instead of loading
        // them itself.
        intent.putExtra("html", html);
        startIntent(from, intent);
        applyPopAnimation(from);
    }

    /** 启动二维码页 */
    static public void openQrScanner(Object from, final int partnerId) {
        Intent intent = new Intent(asContext(from), QrActivity.class);
        // The QR page reuses the partnerId key of the expert screen.
        intent.putExtra("partnerId", partnerId);
        startIntent(from, intent);
        applyPopAnimation(from);
    }

    /** 启动安全设置页 */
    static public void openSecuritySetting(Object from) {
        startIntent(from, new Intent(asContext(from), SecuritySettingActivity.class));
    }

    /** 启动系统设置页 */
    static public void openSystemSetting(Object from) {
        startIntent(from, new Intent(asContext(from), SystemSettingActivity.class));
    }

    /** 启动更换手机号页 */
    static public void openUpdatePhone(Object from) {
        startIntent(from, new Intent(asContext(from), UpdatePhoneActivity.class));
    }

    /** 启动关于页 */
    static public void openAbout(Object from) {
        startIntent(from, new Intent(asContext(from), AboutActivity.class));
    }

    /** 启动帮助中心页 */
    static public void openHelp(Object from) {
        startIntent(from, new Intent(asContext(from), HelpActivity.class));
    }

    // ========== 反馈页面 ==========

    /** 启动反馈列表页 */
    static public void openFeedbackList(Object from) {
        // buildFeedbackListIntent takes a Context, so asContext resolves it first.
        startIntent(from, buildFeedbackListIntent(asContext(from)));
    }

    /** 仅构建反馈列表页 Intent */
    static public Intent buildFeedbackListIntent(Context context) {
        return new Intent(context, FeedbackListActivity.class);
    }

    /** 启动反馈提交页 */
    static public void openFeedbackAdd(Object from) {
        startIntent(from, new Intent(asContext(from), FeedbackAddActivity.class));
    }

    // ========== 图片预览 ==========

    /** 启动图片预览页 */
    static public void openImagePreview(Object from, int selectIndex, List<String> imageList) {
        Intent intent = new Intent(asContext(from), ImagePreviewActivity.class);
        intent.putExtra("selectIndex", selectIndex);
        // The cast selects the Serializable overload of putExtra. It only succeeds when the list's
        // runtime class is serializable, as ArrayList is; otherwise it throws ClassCastException
        // here.
        intent.putExtra("imageList", (Serializable) imageList);
        startIntent(from, intent);
    }

    // ========== 音视频通话页面 ==========

    /** 启动视频通话页 */
    static public void openVideoCall(Object from, AppCallInfo callInfo) {
        Intent intent = new Intent(asContext(from), CallActivity.class);
        // All four call screens read the call details under the key callInfo.
        intent.putExtra("callInfo", callInfo);
        // Video and voice calls share request code 7, so a result handler cannot tell them apart
        // by code alone.
        startIntentForResult(from, intent, 7);
    }

    /** 启动语音通话页 */
    static public void openVoiceCall(Object from, AppCallInfo callInfo) {
        // The fully qualified name is needed because the imported CallActivity is the video one,
        // which has the same simple name.
        Intent intent = new Intent(asContext(from), app.call.voice.call.CallActivity.class);
        intent.putExtra("callInfo", callInfo);
        startIntentForResult(from, intent, 7);
    }

    /** 启动视频被呼叫页 */
    static public void openVideoCalled(Object from, AppCallInfo callInfo) {
        Intent intent = new Intent(asContext(from), CalledActivity.class);
        intent.putExtra("callInfo", callInfo);
        // The called screens start without a request code, unlike the calling screens.
        startIntent(from, intent);
    }

    /** 启动语音被呼叫页 */
    static public void openVoiceCalled(Object from, AppCallInfo callInfo) {
        // Qualified for the same reason as in openVoiceCall: the imported CalledActivity is the
        // video one.
        Intent intent = new Intent(asContext(from), app.call.voice.called.CalledActivity.class);
        intent.putExtra("callInfo", callInfo);
        startIntent(from, intent);
    }

    /** 启动问题描述页 */
    static public void openProblemDescription(Object from, int orderId, int type) {
        Intent intent = new Intent(asContext(from), ProblemDescriptionActivity.class);
        // The order id goes under itemId, not orderId as for the other order screens, and type is
        // passed on without a check.
        intent.putExtra("itemId", orderId);
        intent.putExtra("type", type);
        startIntent(from, intent);
    }
}

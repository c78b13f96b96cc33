/*
 * Presenter that wraps the app's HTTP calls: each public method builds one request object, posts
 * it to an ApiUrls endpoint, and turns the reply into a single value for a ValueCallback. Most
 * replies pass through dispatchIfAlive, which drops them when the callback is null or the Activity
 * or Fragment passed as view is gone. Most calls map success to true or the result item, and error
 * to false or null. Login, ID-card and order calls hand off to separate handler classes, which
 * chain account saving, upload-token fetching and background order preparation before the callback
 * fires.
 */
package other;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.core.ApiUrls;
import app.archives.UpToKenResult;
import app.archives.UserEditRequest;
import app.archives2.UploadPicRequest;
import app.archives2.UploadPicResult;
import app.call.CallData;
import app.call.CallRequest;
import app.call.CallResult;
import app.contracts.SystemConfig;
import app.contracts.SystemConfigResult;
import app.expert.ExpertViewRequest;
import app.expert.ExpertViewResult;
import app.fina.Expert;
import app.fina.Industry;
import app.fina.IndustryListResult;
import app.login.GetVerificationRequest;
import app.login.GetVerificationResult;
import app.login.LoginRequest;
import app.login.LoginResult;
import app.login.WXLoginRequest;
import app.login.WXLoginResult;
import app.order.Order;
import app.order.OrderConfirmRequest;
import app.order.OrderViewRequest;
import app.order.OrderViewResult;
import app.order.chat.ChatReplyRequest;
import app.order.chat.add.AddRequest;
import app.order.comment.CommentRequest;
import app.order.details.CommentReplyRequest;
import app.service.edit.ServiceViewRequest;
import app.service.edit.ServiceViewResult;
import app.service.list.Service;
import app.setting.security.v2.EditPhoneRequest;
import app.withdrawal.WithdrawRequest;

import com.cc.jzlibrary.BaseRequest;
import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.login.Account;
import com.cc.jzlibrary.mvp.BasePresenter;

import app.request.PicInfo;
import app.request.RequestManager;
import app.request.ToastUtil;

import app.util2.Logger;
import app.util2.ValueCallback;

import java.util.List;

/**
 * Shared through a lazily created instance, though the public constructor allows other instances;
 * request, requestWithFlag, requestWithResultType, runAsync and runOnMain are inherited from
 * BasePresenter.
 */
public class AppPresenter extends BasePresenter {
    /**
     * Set on the first getInstance call; several handler classes use getInstance rather than the
     * presenter they hold when they start follow-up requests.
     */
    public static AppPresenter instance;

    public AppPresenter() {
        // Each instance runs the inherited HTTP setup once, when it is constructed.
        initHttp();
    }

    /**
     * Static bridge that lets the separate handler classes reach the presenter's helpers, with the
     * view and null-callback check applied before calling back; the raw ValueCallback type lets
     * them pass any value without generic checks.
     */
    public static void deliverResult(AppPresenter presenter, Object view, ValueCallback callback, Object object) {
        presenter.dispatchIfAlive(view, callback, object);
    }

    /**
     * Hands the task to the inherited runOnMain; OrderPrepareTask uses it to deliver an order once
     * the background work is done.
     */
    public static void runInView(AppPresenter presenter, Runnable runnable) {
        presenter.runOnMain(runnable);
    }

    /**
     * Hands the task to the inherited runAsync; OrderViewCallback uses it to prepare chat data
     * outside the request callback.
     */
    public static void runInBackground(AppPresenter presenter, Runnable runnable) {
        presenter.runAsync(runnable);
    }

    public static AppPresenter getInstance() {
        // Built on the first call; later calls return the same object unless the public field is
        // reassigned.
        if (instance == null) {
            instance = new AppPresenter();
        }
        return instance;
    }

    /**
     * Decides whether a reply may still be delivered. A null view counts as alive, so view-less
     * calls such as the follow-up token fetches still deliver, and a view that is neither an
     * Activity nor a Fragment also counts as alive. A null callback always counts as not alive,
     * which also keeps dispatchIfAlive from calling through null.
     */
    public final boolean isViewAlive(@Nullable Object view, ValueCallback callback) {
        boolean alive = true;

        if (view != null) {
            if (view instanceof Activity) {
                Activity activity = (Activity) view;
                // An Activity counts as alive until it is destroyed, so one that is finishing but
                // not yet destroyed still gets the reply.
                alive = !activity.isDestroyed();
            } else if (view instanceof Fragment) {
                Fragment fragment = (Fragment) view;
                // A Fragment counts only while it is added to its Activity; a detached or removed
                // Fragment drops the reply.
                alive = fragment.isAdded();
            }
        }

        if (callback == null) {
            alive = false;
        }

        return alive;
    }

    /**
     * Single delivery point for reply values: the value, which may be null, reaches the callback
     * only if isViewAlive passes. Otherwise it is dropped with no call at all, so callers never
     * see a failure value in that case.
     */
    public final <T> void dispatchIfAlive(@Nullable Object view, ValueCallback<T> callback, T object) {
        if (isViewAlive(view, callback)) {
            callback.get(object);
        }
    }


    // 结束 view 对应的 Activity
    public void finishView(@Nullable Object view) {
        if (view instanceof Activity) {
            Activity activity = (Activity) view;
            activity.finish();
        } else if (view instanceof Fragment) {
            Fragment fragment = (Fragment) view;
            // A Fragment finishes its host Activity through the recursive call; a detached
            // Fragment gives a null Activity, which matches neither branch, so nothing happens.
            finishView(fragment.getActivity());
        }
    }

    /**
     * Reports a push registration failure to pushCallbackUrl; nothing goes back to the caller, and
     * on success the handler only makes a log call.
     */
    public void reportPushError(int userId, String registrationId, String type, int errorCode, String errorMsg) {
        JPushLogRequest request = new JPushLogRequest();
        request.setUserId(userId);
        request.setRegistrationId(registrationId);
        request.setType(type);
        // The device type is sent here as the number 1, while the login requests send the string
        // "1".
        request.setDeviceType(1);
        request.setErrorCode(errorCode);
        request.setErrorMsg(errorMsg);
        request(ApiUrls.pushCallbackUrl, request, BaseResult.class,
                new RequestManager.ResultHandler<BaseResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, BaseResult result) {
                        Logger.log("", "");
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        // Error handler returns true, while most handlers in this class return
                        // false.
                        return true;
                    }
                });
    }

    /**
     * Runs AccountSyncTask on the inherited async runner; AccountSyncDoneTask then calls the
     * callback with true with no view check, and skips it if it is null.
     */
    public void saveAccount(@NonNull Account account, ValueCallback<Boolean> callback) {
        runAsync(new AccountSyncTask(this, account, callback));
    }

    /**
     * Sends the name, ID number and optional photos of both sides of the card to userEditUrl; a
     * null Uri leaves that side null in the request.
     */
    public void editIdCard(Object view, String realName, String idCard, @Nullable Uri front, @Nullable Uri back, ValueCallback<Boolean> callback) {
        final UserEditRequest request = new UserEditRequest();
        request.setRealName(realName);
        request.setIdCard(idCard);
        request.setIdCardFront(front != null ? new PicInfo(front, "") : null);
        request.setIdCardBack(back != null ? new PicInfo(back, "") : null);

        // On success IdCardSubmitCallback fetches the upload token and saves the returned account
        // before reporting, so the callback fires only after that chain ends.
        request(ApiUrls.userEditUrl, request, BaseResult.class, new IdCardSubmitCallback(this, view, callback));
    }

    /**
     * cacheable is passed on to requestWithFlag unchanged. On error the callback receives null, so
     * callers must treat null as failure.
     */
    public void fetchSystemConfig(Object view, boolean cacheable, ValueCallback<SystemConfig> callback) {
        requestWithFlag(ApiUrls.systemConfigUrl, new BaseRequest(), SystemConfigResult.class, cacheable,
                new RequestManager.ResultHandler<SystemConfigResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, SystemConfigResult result) {
                        // The item is passed as it is, so a successful reply that carries no item
                        // also reaches the callback as null.
                        dispatchIfAlive(view, callback, result.getItem());
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        // An error delivers null, so callers cannot tell an error apart from a
                        // missing item.
                        dispatchIfAlive(view, callback, null);
                        return false;
                    }
                });
    }

    /**
     * 微信登陆
     *
     * @param loginSuccessCallback 登录并保存账户后的回调
     * @param wxLoginCallback      请求返回 WXLoginResult 时的回调
     */
    public void wxLogin(Object view, String code, final ValueCallback<Boolean> loginSuccessCallback, final ValueCallback<WXLoginResult> wxLoginCallback) {
        WXLoginRequest request = new WXLoginRequest();
        request.setCode(code);
        // Success is read as LoginResult and error as WXLoginResult; WXLoginCallback sends the
        // success to loginSuccessCallback after an account save, and sends the error to
        // wxLoginCallback.
        requestWithResultType(ApiUrls.wxLoginUrl, request, LoginResult.class, WXLoginResult.class, new WXLoginCallback(this, view, loginSuccessCallback, wxLoginCallback));
    }

    /**
     * Changes the bound phone number using an SMS code; the callback gets true on success and
     * false on error.
     */
    public void editPhone(Object view, String phone, String code, ValueCallback<Boolean> callback) {
        EditPhoneRequest request = new EditPhoneRequest();
        request.setPhone(phone);
        request.setCode(code);

        request(ApiUrls.editPhoneUrl, request, BaseResult.class,
                new RequestManager.ResultHandler<BaseResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, true);
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, false);
                        return false;
                    }
                });
    }

    // 发送短信验证码
    public void sendVerificationCode(Object view, String phone, ValueCallback<Boolean> callback) {
        GetVerificationRequest request = new GetVerificationRequest();
        request.setPhone(phone);
        request(ApiUrls.sendSmsUrl, request, GetVerificationResult.class,
                new RequestManager.ResultHandler<GetVerificationResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, GetVerificationResult result) {
                        // 模拟短信发送时，提示返回的消息
                        if (result.getMsg() != null && result.getMsg().contains("模拟短信发送成功")) {
                            ToastUtil.getInstance().show(result.getMsg());
                        }
                        // Success is reported whether or not the toast was shown.
                        dispatchIfAlive(view, callback, true);
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, false);
                        return false;
                    }
                });
    }

    // 用于通过手机号码验证码的方式登陆
    public void loginByCode(Object view, String phone, String code, final ValueCallback<Account> callback) {
        // Unlike loginByKey, this only returns the account from the reply; it neither saves it nor
        // fetches an upload token.
        LoginRequest request = new LoginRequest();
        request.setPhone(phone);
        request.setCode(code);
        // Device fields: the type is the string "1", and the serial, model and release version are
        // read from android.os.Build at call time.
        request.setDeviceType("1");
        request.setDeviceSn(android.os.Build.SERIAL);
        request.setDeviceModel(android.os.Build.MODEL);
        request.setDeviceSysVer(android.os.Build.VERSION.RELEASE);

        request(ApiUrls.loginUrl, request, LoginResult.class,
                new RequestManager.ResultHandler<LoginResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, LoginResult result) {
                        // A success reply without an account also gives null, the same as an
                        // error.
                        dispatchIfAlive(view, callback, result.getAccount());
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, null);
                        return false;
                    }
                });
    }

    // 用于通过手机号码验证码的方式登陆
    public void loginByKey(Object view, String phone, String code, String loginKey, ValueCallback<Boolean> callback) {
        // Same request as loginByCode plus a login key, but LoginCallback chains an account save,
        // an upload-token fetch and a second account save before it reports a Boolean.
        LoginRequest request = new LoginRequest();
        request.setPhone(phone);
        request.setCode(code);
        request.setLoginKey(loginKey);
        request.setDeviceType("1");
        request.setDeviceSn(Build.SERIAL);
        request.setDeviceModel(Build.MODEL);
        request.setDeviceSysVer(Build.VERSION.RELEASE);
        request(ApiUrls.loginUrl, request, LoginResult.class, new LoginCallback(this, callback, view));
    }

    // 请求 uptoken，回调返回结果中的账户信息
    public void fetchUpToken(Object view, ValueCallback<Account> callback, boolean showErrorToast) {
        // showErrorToast only changes what handleError returns: false, so the error is toasted,
        // when it is set, true otherwise. The callback gets null on error either way.
        BaseRequest request = new BaseRequest();
        // The request has only the base fields; the reply's item is handed over as an Account, so
        // callers receive the refreshed account, or null on error.
        request(ApiUrls.uptokenUrl, request, UpToKenResult.class,
                new RequestManager.ResultHandler<UpToKenResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, UpToKenResult result) {
                        dispatchIfAlive(view, callback, result.getItem());
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, null);
                        return !showErrorToast;
                    }
                });
    }

    // 上传图片，回调服务器返回的文件
    public void uploadPic(Object view, String picType, PicInfo file, ValueCallback<String> callback) {
        // Uploads one picture with a type label; the callback gets the file string that the server
        // returns, or null on error.
        UploadPicRequest request = new UploadPicRequest();
        request.setType(picType);
        request.setFile(file);

        request(ApiUrls.uploadPicUrl, request, UploadPicResult.class,
                new RequestManager.ResultHandler<UploadPicResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, UploadPicResult result) {
                        dispatchIfAlive(view, callback, result.getFile());
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, null);
                        return false;
                    }
                });
    }

    /**
     * Replies to one order chat entry; the reply text is sent as contentReply.
     */
    public void chatReply(Object view, int orderChatId, String reply, ValueCallback<Boolean> callback) {
        ChatReplyRequest request = new ChatReplyRequest();
        request.setOrderChatId(orderChatId);
        request.setContentReply(reply);
        request(ApiUrls.chatReplyUrl, request, BaseResult.class, new RequestManager.ResultHandler<BaseResult, BaseResult>() {
            @Override
            public void onSuccess(String tag, BaseResult result) {
                dispatchIfAlive(view, callback, true);
            }

            @Override
            public boolean handleError(String tag, BaseResult result) {
                dispatchIfAlive(view, callback, false);
                return false;
            }
        });
    }

    /**
     * Sets the user grade to 1 on userEditUrl; setGradeExpert is the same except that it sends 2.
     */
    public void setGradeNormal(Object view, ValueCallback<Boolean> callback) {
        UserEditRequest request = new UserEditRequest();
        request.setGrade(1);
        request(ApiUrls.userEditUrl, request, BaseResult.class, new RequestManager.ResultHandler<BaseResult, BaseResult>() {
            @Override
            public void onSuccess(String tag, BaseResult result) {
                dispatchIfAlive(view, callback, true);
            }

            @Override
            public boolean handleError(String tag, BaseResult result) {
                dispatchIfAlive(view, callback, false);
                return false;
            }
        });
    }

    /**
     * Same as setGradeNormal, but sends grade 2.
     */
    public void setGradeExpert(Object view, ValueCallback<Boolean> callback) {
        UserEditRequest request = new UserEditRequest();
        request.setGrade(2);
        request(ApiUrls.userEditUrl, request, BaseResult.class, new RequestManager.ResultHandler<BaseResult, BaseResult>() {
            @Override
            public void onSuccess(String tag, BaseResult result) {
                dispatchIfAlive(view, callback, true);
            }

            @Override
            public boolean handleError(String tag, BaseResult result) {
                dispatchIfAlive(view, callback, false);
                return false;
            }
        });
    }

    // 获取所有的行业
    public void fetchIndustries(Object view, ValueCallback<List<Industry>> callback) {
        // Industry list request with only the base fields; the callback gets the list item as
        // returned, or null on error.
        BaseRequest request = new BaseRequest();
        request(ApiUrls.industryListUrl, request, IndustryListResult.class,
                new RequestManager.ResultHandler<IndustryListResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, IndustryListResult result) {
                        dispatchIfAlive(view, callback, result.getItem());
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, null);
                        return false;
                    }
                });
    }

    // 根据id查询，专家的信息
    public void fetchExpert(Object view, int userId, ValueCallback<Expert> callback) {
        // Looks up one expert by user id; the callback gets the Expert item, or null on error.
        ExpertViewRequest request = new ExpertViewRequest();
        request.setUserId(userId);
        request(ApiUrls.expertViewUrl, request, ExpertViewResult.class,
                new RequestManager.ResultHandler<ExpertViewResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, ExpertViewResult result) {
                        dispatchIfAlive(view, callback, result.getItem());
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, null);
                        return false;
                    }
                });

    }

    // 去查询订单信息
    public void fetchOrder(Object view, int orderId, ValueCallback<Order> callback) {
        // Unlike the other fetches, success goes through OrderViewCallback, which prepares the
        // chat entries in the background and delivers later through runInView.
        OrderViewRequest request = new OrderViewRequest();
        request.setOrderId(orderId);
        request(ApiUrls.orderViewUrl, request, OrderViewResult.class, new OrderViewCallback(this, view, callback));
    }

    /**
     * action is sent as the request's option field, together with a free-text reason.
     */
    public void confirmOrder(Object view, int orderId, int action, String reason, ValueCallback<Boolean> callback) {
        OrderConfirmRequest request = new OrderConfirmRequest();
        request.setOrderId(orderId);
        request.setOption(action);
        request.setReason(reason);

        request(ApiUrls.orderConfirmUrl, request, BaseResult.class, new RequestManager.ResultHandler<BaseResult, BaseResult>() {
            @Override
            public void onSuccess(String tag, BaseResult result) {
                dispatchIfAlive(view, callback, true);
            }

            @Override
            public boolean handleError(String tag, BaseResult result) {
                dispatchIfAlive(view, callback, false);
                return false;
            }
        });
    }

    // 拉取服务信息
    public void fetchService(Object view, int serviceId, ValueCallback<Service> callback) {
        // The service id is sent as itemId to itemViewUrl.
        ServiceViewRequest request = new ServiceViewRequest();
        request.setItemId(serviceId);
        request(ApiUrls.itemViewUrl, request, ServiceViewResult.class,
                new RequestManager.ResultHandler<ServiceViewResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, ServiceViewResult result) {
                        dispatchIfAlive(view, callback, result.getItem());
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, null);
                        return false;
                    }
                });
    }

    /**
     * Cancel, finish and pay all send the same OrderViewRequest carrying only the order id, and
     * differ only in the endpoint.
     */
    public void cancelOrder(Object view, int orderId, ValueCallback<Boolean> callback) {
        OrderViewRequest request = new OrderViewRequest();
        request.setOrderId(orderId);
        request(ApiUrls.orderCancelUrl, request, BaseResult.class,
                new RequestManager.ResultHandler<BaseResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, true);
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, false);
                        return false;
                    }
                });
    }

    // 添加订单聊天内容
    public void addOrderContent(Object view, int orderId, int type, String text, List<PicInfo> pics, long timeLength, long time, ValueCallback<Boolean> callback) {
        // Adds one chat entry to an order: type becomes contentType, timeLength becomes avTime and
        // time becomes addTime, while the text and pictures are sent as given.
        AddRequest request = new AddRequest();
        request.setOrderId(orderId);
        request.setContent(text);
        request.setContentType(type);
        request.setAvTime(timeLength);
        request.setContentPics(pics);
        request.setAddTime(time);
        request(ApiUrls.chatAddUrl, request, BaseResult.class,
                new RequestManager.ResultHandler<BaseResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, true);
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, false);
                        return false;
                    }
                });
    }

    /**
     * Same shape as cancelOrder, posted to orderFinishUrl.
     */
    public void finishOrder(Object view, int orderId, ValueCallback<Boolean> callback) {
        OrderViewRequest request = new OrderViewRequest();
        request.setOrderId(orderId);
        request(ApiUrls.orderFinishUrl, request, BaseResult.class,
                new RequestManager.ResultHandler<BaseResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, true);
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, false);
                        return false;
                    }
                });
    }

    /**
     * Same shape as cancelOrder, posted to payUrl; the callback gets only true or false and no
     * payment data.
     */
    public void payOrder(Object view, int orderId, ValueCallback<Boolean> callback) {
        OrderViewRequest request = new OrderViewRequest();
        request.setOrderId(orderId);
        request(ApiUrls.payUrl, request, BaseResult.class,
                new RequestManager.ResultHandler<BaseResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, true);
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, false);
                        return false;
                    }
                });
    }

    // 用来提交订单评论
    public void submitComment(Object view, int orderId, int grade, String content, ValueCallback<Boolean> callback) {
        // grade is sent as commentGrade along with the comment text.
        CommentRequest request = new CommentRequest();
        request.setOrderId(orderId);
        request.setCommentGrade(grade);
        request.setCommentContent(content);
        request(ApiUrls.commentUrl, request, BaseResult.class,
                new RequestManager.ResultHandler<BaseResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, true);
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, false);
                        return false;
                    }
                });
    }

    // 用来回复订单评论
    public void replyComment(Object view, int orderId, String content, ValueCallback<Boolean> callback) {
        // Sends a reply to the comment on the given order, as commentReply.
        CommentReplyRequest request = new CommentReplyRequest();
        request.setOrderId(orderId);
        request.setCommentReply(content);
        request(ApiUrls.commentReplyUrl, request, BaseResult.class,
                new RequestManager.ResultHandler<BaseResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, true);
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, false);
                        return false;
                    }
                });
    }

    /**
     * Withdrawal request; money is sent as a float together with the type, name, bank and bank
     * number.
     */
    public void withdraw(Object view, float money, int type, String name, String bank, String bankNo, ValueCallback<Boolean> callback) {
        WithdrawRequest request = new WithdrawRequest();
        request.setMoney(money);
        request.setType(type);
        request.setName(name);
        request.setBank(bank);
        request.setBankNo(bankNo);
        request(ApiUrls.withdrawUrl, request, BaseResult.class,
                new RequestManager.ResultHandler<BaseResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, true);
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, false);
                        return false;
                    }
                });
    }

    /**
     * Posts to callHangupUrl. The error handler returns true, unlike fetchCallData.
     */
    public void hangUpCall(Object view, String mode, int orderId, int sourceUserId, int targetUserId, String mediaId, ValueCallback<Boolean> hangUpCallback) {
        // Unlike fetchCallData, this sets both the source and target users and a mediaId.
        CallRequest request = new CallRequest();
        request.setMode(mode);
        request.setOrderId(orderId);
        request.setSourceUserId(sourceUserId);
        request.setTargetUserId(targetUserId);
        request.setMediaId(mediaId);

        request(ApiUrls.callHangupUrl, request, BaseResult.class,
                new RequestManager.ResultHandler<BaseResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, BaseResult result) {
                        dispatchIfAlive(view, hangUpCallback, true);
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, hangUpCallback, false);
                        return true;
                    }
                });
    }

    /**
     * Starts a call: callType becomes mode and userId becomes the target; no source user or media
     * id is set.
     */
    public void fetchCallData(Object view, String callType, int orderId, int userId, ValueCallback<CallData> callback) {
        CallRequest request = new CallRequest();
        request.setMode(callType);
        request.setOrderId(orderId);
        request.setTargetUserId(userId);

        request(ApiUrls.callSendUrl, request, CallResult.class,
                new RequestManager.ResultHandler<CallResult, BaseResult>() {
                    @Override
                    public void onSuccess(String tag, CallResult result) {
                        // The CallData item goes to the callback as returned, and null goes to it
                        // on error.
                        dispatchIfAlive(view, callback, result.getItem());
                    }

                    @Override
                    public boolean handleError(String tag, BaseResult result) {
                        dispatchIfAlive(view, callback, null);
                        return false;
                    }
                });

    }


}

/*
 * Builds the bottom action area of an order's details screen and wires its buttons, choosing a
 * layout by whether the signed-in account is the order's user and by the order item type. Type 1
 * offers messaging only; type 2 adds voice and video call buttons plus a remaining-time label.
 * Every call button first checks that no call is running and that the order has time left, then
 * hands an AppCallInfo to CallManager. The user layout also starts the finish-service chain
 * FinishServiceListener, ConfirmFinishListener, FinishCallback, and a follow-up question button
 * capped by the order's maxNum.
 */
package app.order.operation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.call.AppCallInfo;
import app.call.manager.CallManager;
import app.call.manager.CallMediaHelper;
import app.core.ActivityLauncher;
import app.dialog2.MessageDialogs;
import app.order.Order;
import app.order.details.DetailsActivity;
import app.request.ToastUtil;
import app.module.common.request.AccountManager;
import app.util2.ImageLoader;
import app.util2.ValueCallback;

import com.cc.jzlibrary.login.Account;

import vip.apptech.hangjia.R;

/**
 * 通话操作
 */
public class OrderCallOperation extends BaseOperation {

    /**
     * The order is kept by the base class and read later through the inherited order field by
     * render and every click handler.
     */
    public OrderCallOperation(Order order) {
        super(order);
    }

    // 当前没有进行中的通话时返回 true
    public final boolean hasNoCallTime() {
        return CallManager.getInstance().getCallStatus() == 0;
    }

    /**
     * Fills timeTextView under root with the order's total allowance and what remains, both
     * derived from maxNum and the used time divided by 60; root must contain that view.
     */
    public final void showCallTime(Order order, View root) {
        int useTime = 0;
        // Without chat statistics the used time counts as 0, so all of maxNum remains.
        if (order.getOrderChatToAllArr() != null) {
            useTime = order.getOrderChatToAllArr().getAvTimeTotal();
        }
        // A remainder strictly between 0 and 60 shows as 1 so a small leftover does not read as
        // zero; otherwise integer division truncates, e.g. maxNum 600 with 150 used gives 450/60 =
        // 7, and with 570 used gives 30, which shows 1.
        int remainingMinutes = (order.getMaxNum() - useTime) > 0 && (order.getMaxNum() - useTime) < 60 ? 1 : (order.getMaxNum() - useTime) / 60;
        TextView timeTextView = root.findViewById(R.id.timeTextView);
        // The first format argument is the total, maxNum/60, so maxNum 600 shows 10.
        timeTextView.setText(root.getContext().getString(R.string.order_call_time_format, order.getMaxNum()/60, remainingMinutes));
    }

    /**
     * Static wrapper that all four call buttons use, so they share one availability check.
     */
    public static boolean canStartCall(OrderCallOperation operation) {
        return operation.hasNoCallTime();
    }

    /**
     * Runs the base render before adding views, then adds one layout to bottomInclude; for item
     * types other than 1 and 2 the user branch still adds its layout but wires no call buttons,
     * and the expert branch adds nothing.
     */
    @Override public void render(DetailsActivity activity, RelativeLayout bottomInclude) {
        super.render(activity, bottomInclude);
        // The account is read once and captured by the expert call handlers as this side's id. The
        // user layout is chosen only when an account exists, the order has a user and their ids
        // match; a missing account or user falls to the expert layout.
        Account account = AccountManager.getInstance().getAccount();
        // 身份是用户
        if (account != null && order.getUserArr() != null && (account.getUserId() == order.getUserArr().getUserId())) {
            // 等待服务，用户界面
            View content = LayoutInflater.from(bottomInclude.getContext()).inflate(R.layout.order_operation_waiting_for_service_user, bottomInclude, false);
            bottomInclude.addView(content);

            // Finishing the service goes through a confirmation dialog before any server call.
            content.findViewById(R.id.finishServiceTextView).setOnClickListener(new FinishServiceListener(this, activity));
            content.findViewById(R.id.askAgainButton).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Follow-up questions are refused once the asked count reaches maxNum; with no
                    // chat statistics the check is skipped and the ask screen always opens.
                    if (order.getOrderChatToAllArr()!=null &&order.getOrderChatToAllArr().getQuestionsTotal() >= order.getMaxNum()) {
                        ToastUtil.getInstance().show(activity.getString(R.string.order_no_questions_asked_prompt));
                        return;
                    }
                    ActivityLauncher.openOrderChatAdd(activity, order.getOrderId());
                }
            });

            // Type 1 is a message order, so every call control is hidden; type 2 loads the call
            // icons, the time label and the call handlers.
            switch (order.getOrderItemType()) {
                case 1:
                    content.findViewById(R.id.voiceCallLayout).setVisibility(View.GONE);
                    content.findViewById(R.id.videoCallLayout).setVisibility(View.GONE);
                    content.findViewById(R.id.timeTextView).setVisibility(View.GONE);
                    break;
                case 2:
                    ImageLoader.loadImageInto(R.drawable.voice_call, content.findViewById(R.id.voiceCallImageView));
                    ImageLoader.loadImageInto(R.drawable.video_call, content.findViewById(R.id.videoCallImageView));
                    showCallTime(order, content);
                    content.findViewById(R.id.voiceCallLayout).setOnClickListener(new View.OnClickListener() {

                        @Override public void onClick(final View v) {
                            // A running call blocks a new one with a toast, before the time check
                            // runs.
                            if (!canStartCall(OrderCallOperation.this)) {
                                ToastUtil.getInstance().show(activity.getString(R.string.call_exist_call_prompt));
                                return;
                            }
                            // An order with no time left gets a message dialog instead of a call.
                            if (!new CallMediaHelper().hasRemainingTime(order)) {
                                MessageDialogs.showMessage(v.getContext(), v.getContext().getString(R.string.order_call_time_run_out_prompt));
                                return;
                            }
                            // The loading dialog covers the postSummary request and is dismissed
                            // in its callback whatever the result.
                            activity.getLoadingDialog().show();
                            new CallMediaHelper().postSummary(activity, order.getOrderId(), new ValueCallback<Boolean>() {
                                @Override public void get(@Nullable Boolean result) {
                                    activity.getLoadingDialog().dismiss();
                                    // A null or false summary result stops here and no call
                                    // starts.
                                    if (result==null|| !result) {
                                        return;
                                    }
                                    // The first two arguments describe the other party, here the
                                    // partner; the fourth is this side's id and the fifth the
                                    // other side's. A missing partner or user gives null text and
                                    // id 0.
                                    AppCallInfo callInfo = new AppCallInfo(order.getPartnerArr()==null?null:order.getPartnerArr().getAvatar(), order.getPartnerArr()==null?null:order.getPartnerArr().getNickname(), order.getOrderId(), order.getUserArr() == null ? 0 : order.getUserArr().getUserId(), order.getPartnerArr() == null ? 0 : order.getPartnerArr().getUserId(), null);
                                    CallManager.getInstance().startCall(activity, "voice", callInfo);
                                }
                            });
                        }
                    });
                    content.findViewById(R.id.videoCallLayout).setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(final View v) {
                            if (!canStartCall(OrderCallOperation.this)) {
                                ToastUtil.getInstance().show(activity.getString(R.string.call_exist_call_prompt));
                                return;
                            }
                            if (!new CallMediaHelper().hasRemainingTime(order)) {
                                MessageDialogs.showMessage(v.getContext(), v.getContext().getString(R.string.order_call_time_run_out_prompt));
                                return;
                            }
                            // Unlike voice, video starts the call directly, without the
                            // postSummary request or loading dialog.
                            AppCallInfo callInfo = new AppCallInfo(order.getPartnerArr()==null?null:order.getPartnerArr().getAvatar(), order.getPartnerArr()==null?null:order.getPartnerArr().getNickname(), order.getOrderId(), order.getUserArr() == null ? 0 : order.getUserArr().getUserId(), order.getPartnerArr() == null ? 0 : order.getPartnerArr().getUserId(), null);
                            CallManager.getInstance().startCall(activity, "video", callInfo);
                        }
                    });
                    break;
            }
        } else {
            // 身份是专家
            switch (order.getOrderItemType()) {
                // Expert side, message order: only the initiate-message button is shown.
                case 1:
                    // 发起消息
                    View messageContent = LayoutInflater.from(bottomInclude.getContext()).inflate(R.layout.order_operation_waiting_for_service_expert, bottomInclude, false);
                    bottomInclude.addView(messageContent);
                    messageContent.findViewById(R.id.initiatingMessageButton).setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            ActivityLauncher.openInitiatingMessage(activity, order.getOrderId());
                        }
                    });

                    break;
                // Expert side, call order: the same checks as the user side, but the shown party
                // is the order's user.
                case 2:
                    // 通话服务
                    View content = LayoutInflater.from(bottomInclude.getContext()).inflate(R.layout.order_operation_waiting_for_service_call_expert, bottomInclude, false);
                    bottomInclude.addView(content);
                    ImageLoader.loadImageInto(R.drawable.voice_call, content.findViewById(R.id.voiceCallImageView));
                    ImageLoader.loadImageInto(R.drawable.video_call, content.findViewById(R.id.videoCallImageView));
                    showCallTime(order, content);
                    content.findViewById(R.id.voiceCallLayout).setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(final View v) {
                            if (!canStartCall(OrderCallOperation.this)) {
                                ToastUtil.getInstance().show(activity.getString(R.string.call_exist_call_prompt));
                                return;
                            }
                            if (!new CallMediaHelper().hasRemainingTime(order)) {
                                MessageDialogs.showMessage(v.getContext(), v.getContext().getString(R.string.order_call_time_run_out_prompt));
                                return;
                            }
                            activity.getLoadingDialog().show();
                            new CallMediaHelper().postSummary(activity, order.getOrderId(), new ValueCallback<Boolean>() {
                                @Override public void get(@Nullable Boolean result) {
                                    activity.getLoadingDialog().dismiss();
                                    if (result==null || !result) {
                                        return;
                                    }
                                    // Roles swap here: the user's avatar and nickname are shown,
                                    // the account's id is this side (0 without an account) and the
                                    // order user's id the other side.
                                    AppCallInfo callInfo = new AppCallInfo(order.getUserArr()==null?null:order.getUserArr().getAvatar(), order.getUserArr()==null?null:order.getUserArr().getNickname(), order.getOrderId(), account == null ? 0 : account.getUserId(), order.getUserArr() == null ? 0 : order.getUserArr().getUserId(), null);
                                    CallManager.getInstance().startCall(activity, "voice", callInfo);
                                }
                            });
                        }
                    });
                    content.findViewById(R.id.videoCallLayout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            if (!canStartCall(OrderCallOperation.this)) {
                                ToastUtil.getInstance().show(activity.getString(R.string.call_exist_call_prompt));
                                return;
                            }
                            if (!new CallMediaHelper().hasRemainingTime(order)) {
                                MessageDialogs.showMessage(v.getContext(), v.getContext().getString(R.string.order_call_time_run_out_prompt));
                                return;
                            }
                            // Video again skips postSummary, matching the user-side video handler.
                            AppCallInfo callInfo = new AppCallInfo(order.getUserArr()==null?null:order.getUserArr().getAvatar(), order.getUserArr()==null?null:order.getUserArr().getNickname(), order.getOrderId(), account == null ? 0 : account.getUserId(), order.getUserArr() == null ? 0 : order.getUserArr().getUserId(), null);
                            CallManager.getInstance().startCall(activity, "video", callInfo);
                        }
                    });
                    // The call layout also carries an initiate-message button opening the same
                    // screen as the type 1 layout.
                    content.findViewById(R.id.initiatingMessageButton).setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            ActivityLauncher.openInitiatingMessage(activity, order.getOrderId());
                        }
                    });

                    break;
            }
        }
    }
}

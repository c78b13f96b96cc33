/*
 * Runs a video call screen. On first view creation it shows a loading dialog and fetches the
 * order. If the order has time left, it builds an OrderTimeoutTimer and calls startCall, which
 * creates the tone player, requests call data, then initialises and joins the video call by media
 * id. A remote join swaps in the video views, starts the call-time display and sets status 4. A
 * remote leave or a matching MediaIdEvent goes to handleRemoteHangUp, and an order timeout takes
 * the hang-up button path. close() finishes the activity and releases tones, timers, dialogs and
 * the call. Minimizing keeps this fragment alive in CallFragmentHolder while a floating window
 * stands in for the screen.
 */
package app.call.video.call;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.call.AppCallInfo;
import app.call.CallData;
import app.call.SystemAlertWindow;
import app.order.Order;

import app.call.manager.CallMediaHelper;
import app.call.manager.CallFragmentHolder;
import app.call.manager.CallManager;
import app.call.manager.CallTonePlayer;
import app.call.manager.CallToneListener;
import app.call.manager.MediaIdEvent;
import app.call.manager.OrderTimeoutListener;
import app.call.manager.OrderTimeoutTimer;

import app.call2.CallCallback;
import app.call2.CallsManager;

import app.module.common.request.AccountManager;

import app.util2.ActivityStack;
import app.util2.ImageLoader;
import app.util2.StatusBarHelper;
import app.util2.ValueCallback;
import app.util2.VibratorHelper;

import app.core.ActivityLauncher;

import app.dialog2.Action;
import app.dialog2.MessageDialogs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.login.Account;

import app.dialog2.LoadingDialog;
import base.app.widget.PermissionChecker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import info.cc.view.CircularImageView;
import info.cc.view.fragment.CacheViewFragment;

import org.greenrobot.eventbus.ThreadMode;

import other.AppPresenter;
import other.MyApplication;

import vip.apptech.hangjia.R;

public class CallFragment extends CacheViewFragment implements OrderTimeoutListener {

    @BindView(R.id.bigViewLayout)
    public RelativeLayout bigViewLayout;
    @BindView(R.id.headImageView)
    public CircularImageView headImageView;
    @BindView(R.id.nameTextView)
    public TextView nameTextView;
    @BindView(R.id.promptTextView)
    public TextView promptTextView;
    @BindView(R.id.timeTextView)
    public TextView timeTextView;
    @BindView(R.id.smallViewLayout)
    public RelativeLayout smallViewLayout;
    @BindView(R.id.infoLayout)
    public LinearLayout infoLayout;
    @BindView(R.id.hangUpImageView)
    public ImageView hangUpImageView;
    @BindView(R.id.switchCameraLayout)
    public LinearLayout switchCameraLayout;
    @BindView(R.id.minimizeImageView)
    public ImageView minimizeImageView;

    public FragmentActivity activity;
    public SystemAlertWindow systemAlertWindow;
    /**
     * Set once a remote hang-up has been handled, so repeated leave or hang-up events do nothing
     * further.
     */
    public boolean hungUpByOther = false;
    /**
     * Becomes true when the remote user joins. It decides whether a hang-up records status 6, or
     * status 2 or 3.
     */
    public boolean connected = false;
    /**
     * Sent as the mode in the call-data and hang-up requests, and passed to recordCall.
     */
    public String callMode = "video";
    public AppCallInfo callInfo;
    public LoadingDialog callingDialog;
    @Nullable
    public CallTonePlayer tonePlayer;
    public OrderTimeoutTimer orderCountdown;
    @Nullable
    public Order order;
    /**
     * Created on the first remote join and handed to startTimer with timeTextView. close() and
     * handleRemoteHangUp clear its pending callbacks.
     */
    @Nullable
    public Handler handler;
    @Nullable
    public CallCallback videoCall;
    @Nullable
    public Dialog dialog;

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setCallInfo(AppCallInfo callInfo) {
        this.callInfo = callInfo;
    }

    @Override
    public void onTimeout() {
        // A timeout that fires after the fragment is detached is dropped, because getContext()
        // returns null then.
        Context context = getContext();
        if(context == null) {
            return;
        }
        // A throwaway View carrying the hang-up id sends the timeout down the same path as
        // pressing hang-up: status update, hang-up request, then close().
        View view = new View(context);
        view.setId(R.id.hangUpImageView);
        onViewClicked(view);
    }

    /**
     * Tears down what the call set up. The OK result is set only when an order was loaded, before
     * finish(). Optional resources are null-checked because close() can run before startCall, for
     * example when the order fetch returns null.
     */
    public void close() {
        // 订单不等于空
        if(order != null) {
            // 设置结果集
            activity.setResult(Activity.RESULT_OK);
        }
        // 关闭Activity
        activity.finish();
        if(dialog != null) {
            dialog.dismiss();
        }
        callingDialog.dismiss();
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // EventBus registration happens only in startCall, so a close that comes before it skips
        // unregistering.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // videoCall and tonePlayer are set to null after release, so the listener callbacks, which
        // check them, skip their work if they fire later.
        if(videoCall != null) {
            videoCall.destroy();
            videoCall = null;
        }
        if(tonePlayer != null) {
            tonePlayer.stopTone();
            tonePlayer = null;
        }
        if(orderCountdown != null) {
            orderCountdown.cancel();
        }
        CallManager.getInstance().endCall();
        if(systemAlertWindow != null) {
            systemAlertWindow.hide();
        }
        // Clearing the holder makes the next CallActivity build a fresh fragment instead of
        // reusing this finished one.
        CallFragmentHolder.getInstance().setVideoCallFragment(null);
    }

    /**
     * Handles the other side leaving, reached from onUserLeft or from a matching MediaIdEvent. The
     * tonePlayer check skips it before startCall and after close(), and hungUpByOther makes it run
     * once. It plays the hang-up tone instead of closing at once. It records status 6 if connected
     * and 3 otherwise.
     */
    public final void handleRemoteHangUp() {
        if(tonePlayer != null && !hungUpByOther) {
            hungUpByOther = true;
            tonePlayer.stopTone();
            tonePlayer.playOtherHangUp();
            promptTextView.setText(R.string.call_the_other_party_has_hung_up);
            if(handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if(connected) {
                CallManager.getInstance().setCallStatus(6);
            } else {
                CallManager.getInstance().setCallStatus(3);
            }
        }
    }

    /**
     * The tone player is created before the request so the listener callbacks below can reach it.
     * close() nulls tonePlayer, which is why every use is null-checked.
     */
    public final void startCall() {
        tonePlayer = new CallTonePlayer(activity, new CallToneListener() {
            @Override
            public void onOtherHangUp() {
                close();
            }
            @Override
            public void onNoAnswer() {
                close();
            }
            @Override
            public void onWaitingTimeout() {
                if(tonePlayer != null) {
                    tonePlayer.stopTone();
                    tonePlayer.playNoAnswer();
                }
                promptTextView.setText(R.string.call_no_answer);
                CallManager.getInstance().setCallStatus(5);
            }
        });
        AppPresenter.getInstance().fetchCallData(this, callMode, callInfo.getOrderId(), callInfo.getTargetUserId(), new ValueCallback<CallData>() {
            // 通话接口返回
            @Override
            public void get(@Nullable CallData callData) {
                // A null response closes the screen at once.
                if(callData != null) {
                    // Stored before recordCall so the recorded info carries it; onHangUp also
                    // matches events against this value.
                    callInfo.setMediaId(callData.getMediaId());
                    CallManager.getInstance().recordCall(callMode, callInfo);
                    videoCall = CallsManager.getInstance().getVideoCall();
                    // init runs with the application instance, and the listener below drives the
                    // rest of the call.
                    videoCall.init(MyApplication.getInstance(), new CallCallback.CallListener() {
                        @Override
                        public void onError() {
                            if(tonePlayer != null) {
                                tonePlayer.stopTone();
                                tonePlayer.playOtherHangUp();
                            }
                            promptTextView.setText(R.string.call_error);
                        }
                        @Override
                        public void onInitialized() {
                            // Joins the call named by the media id as the current account's user.
                            // With no account the join is skipped, but the waiting tone still
                            // plays.
                            callingDialog.dismiss();
                            Account account = AccountManager.getInstance().getAccount();
                            if(account != null) {
                                if(videoCall != null) {
                                    videoCall.joinCall(account.getUserId(), callData.getMediaId());
                                }
                            }
                            if(tonePlayer != null) {
                                tonePlayer.playWaitingToAnswer();
                            }
                        }
                        @Override
                        public void onVolumeChanged(int volume) {}
                        @Override
                        public void onConnected() {}
                        @Override
                        public void onUserJoined(int uid) {
                            // The order countdown starts only here, so the OrderTimeoutTimer runs
                            // from the remote join onward.
                            if(orderCountdown != null) {
                                orderCountdown.startCountdown();
                            }
                            // Remote video goes into the large area and the local preview into the
                            // small one, while the avatar and name block is hidden.
                            bigViewLayout.setVisibility(View.VISIBLE);
                            // 创建远程视频
                            View remoteView = videoCall.createRemoteView(activity, uid);
                            bigViewLayout.addView(remoteView);
                            smallViewLayout.setVisibility(View.VISIBLE);
                            // 创建本地视频
                            View localView = videoCall.createLocalView(activity);
                            smallViewLayout.addView(localView);
                            infoLayout.setVisibility(View.GONE);
                            switchCameraLayout.setVisibility(View.VISIBLE);
                            if(tonePlayer != null) {
                                tonePlayer.stopTone();
                            }
                            promptTextView.setText(R.string.call_already_connected);
                            VibratorHelper.getInstance().vibrate(100L);
                            // The handler is created only once, so a second join does not start a
                            // second timer.
                            if(handler == null) {
                                handler = new Handler();
                                CallMediaHelper callMediaHelper = new CallMediaHelper();
                                callMediaHelper.startTimer(handler, timeTextView);
                            }
                            // From here on, hang-ups record status 6 instead of 2 or 3.
                            connected = true;
                            CallManager.getInstance().setCallStatus(4);
                        }
                        @Override
                        public void onUserLeft(int uid) {
                            handleRemoteHangUp();
                        }
                    });
                } else {
                    close();
                }
            }
        });
        // Registering here, and not in onViewCreated, limits EventBus delivery to calls that
        // reached startCall; close() checks for this before unregistering.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the cached root view, so a reattached fragment keeps its existing views,
        // including the video views added on join.
        return obtainCachedView(R.layout.video_call).getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the cached view reports it is already initialised, as on reattachment after
        // minimize, binding, the loading dialog and the order fetch are all skipped.
        if(getCachedView().isInitialized()) {
            return;
        }
        StatusBarHelper statusBarHelper = new StatusBarHelper();
        statusBarHelper.applyStatusBarPadding(view, R.id.infoLayout);
        statusBarHelper.applyStatusBarPadding(view, R.id.superSmallViewLayout);
        statusBarHelper.applyStatusBarPadding(view, R.id.superMinimizeLayout);
        ButterKnife.bind(this, view);
        bigViewLayout.setVisibility(View.GONE);
        smallViewLayout.setVisibility(View.GONE);
        promptTextView.setText(R.string.call_call_ing_prompt);
        ImageLoader.loadImageInto(R.drawable.calls_minimize, minimizeImageView);
        // setCallInfo must have run before the view is created, since callInfo is read here and in
        // each request.
        ImageLoader.loadImageIntoSized(callInfo.getUserAvatar(), headImageView, true);
        nameTextView.setText(callInfo.getUserName());
        timeTextView.setText(null);
        switchCameraLayout.setVisibility(View.INVISIBLE);
        // Whatever triggers the loading dialog's action closes the call.
        callingDialog = new LoadingDialog(activity);
        callingDialog.setAction(new Action() {
            @Override
            public void perform() {
                close();
            }
        });
        callingDialog.show();
        AppPresenter.getInstance().fetchOrder(this, callInfo.getOrderId(), new ValueCallback<Order>() {
            @Override
            public void get(@Nullable Order order) {
                if(order != null) {
                    // 设置订单
                    CallFragment.this.order = order;
                    CallMediaHelper callMediaHelper = new CallMediaHelper();
                    // 订单是否还有剩余时间
                    if(!callMediaHelper.hasRemainingTime(order)) {
                        callingDialog.dismiss();
                        dialog = MessageDialogs.showMessage(activity, getString(R.string.order_call_time_run_out_prompt));
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                close();
                            }
                        });
                        return;
                    }
                    // 设置订单计时器
                    orderCountdown = new OrderTimeoutTimer(CallFragment.this, order);
                    // 开始通话
                    startCall();
                } else {
                    close();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHangUp(MediaIdEvent mediaIdEvent) {
        // Only events for this call's media id count; TextUtils.equals also returns true when both
        // values are null.
        if (TextUtils.equals(mediaIdEvent.getMediaId(), callInfo.getMediaId())) {
            handleRemoteHangUp();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the foreground removes the floating window that minimize put up.
        if(systemAlertWindow != null) {
            systemAlertWindow.hide();
        }
    }

    @OnClick({R.id.hangUpImageView, R.id.minimizeLayout, R.id.switchCameraLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hangUpImageView:
                // Records status 6 if the remote user had joined, otherwise 2. It then sends a
                // hang-up request with no callback and calls close() without waiting for a reply.
                if(connected) {
                    CallManager.getInstance().setCallStatus(6);
                } else {
                    CallManager.getInstance().setCallStatus(2);
                }
                AppPresenter.getInstance().hangUpCall(null, callMode, callInfo.getOrderId(), callInfo.getTargetUserId(), callInfo.getSourceUserId(), callInfo.getMediaId(), null);
                close();
                break;
            case R.id.minimizeLayout:
                // If PermissionChecker reports false, minimizing does nothing.
                if(!new PermissionChecker().checkPermission(getContext()))return;
                // 移除通话界面，改为显示小悬浮窗口
                activity.getSupportFragmentManager().beginTransaction().remove(this).commit();
                activity.finish();
                // One floating window per fragment; a tap on it opens the call screen again from
                // the top activity, using the same callInfo.
                if(systemAlertWindow == null) {
                    systemAlertWindow = new SystemAlertWindow(getContext()) {
                        @Override
                        public void onClick(View view) {
                            super.onClick(view);
                            Activity activity = ActivityStack.getInstance().getTopActivity();
                            if(activity != null) {
                                ActivityLauncher.openVideoCall(activity, callInfo);
                            }
                        }
                    };
                }
                systemAlertWindow.show();
                break;
            case R.id.switchCameraLayout:
                // videoCall stays null until call data has arrived and the video call has been
                // obtained.
                if(videoCall != null) {
                    videoCall.switchCamera();
                }
                break;
        }
    }

}

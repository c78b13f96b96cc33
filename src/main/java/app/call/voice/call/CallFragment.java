/*
 * Runs one outgoing voice call for an order and drives its screen. onViewCreated binds the views
 * and fetches the order; if time remains on it, the fragment creates an OrderTimeoutTimer and
 * calls startCall. startCall plays the waiting tone, fetches call data, initializes the
 * CallCallback engine and joins the channel once the engine is ready. Engine callbacks, the tone
 * player's listener, EventBus MediaIdEvent posts, the timer and button clicks all end in
 * handleRemoteHangUp or endCall. The shared flags connected and hungUp choose the status reported
 * to CallManager.
 */
package app.call.voice.call;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.call.AppCallInfo;
import app.call.CallData;
import app.call.SystemAlertWindow;
import app.order.Order;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.call.manager.CallFragmentHolder;
import app.call.manager.CallManager;
import app.call.manager.CallMediaHelper;
import app.call.manager.CallToneListener;
import app.call.manager.CallTonePlayer;
import app.call.manager.MediaIdEvent;
import app.call.manager.OrderTimeoutListener;
import app.call.manager.OrderTimeoutTimer;

import com.cc.jzlibrary.login.Account;

import app.dialog2.LoadingDialog;
import base.app.widget.PermissionChecker;
import app.dialog2.Action;
import app.dialog2.MessageDialogs;
import app.util2.ActivityStack;
import app.util2.ImageLoader;
import app.util2.ValueCallback;
import app.util2.VibratorHelper;

import info.cc.view.CircularImageView;
import info.cc.view.fragment.CacheViewFragment;

import app.call2.CallCallback;
import app.call2.CallsManager;
import app.module.common.request.AccountManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import other.AppPresenter;
import other.MyApplication;

import app.core.ActivityLauncher;

import vip.apptech.hangjia.R;

/**
 * 语音通话
 */
public class CallFragment extends CacheViewFragment
        implements OrderTimeoutListener {

    /**
     * Host activity; it must be set before any click or endCall, since both call finish on it
     * without a null check.
     */
    public FragmentActivity activity;

    @BindView(R.id.muteLayout)
    public LinearLayout muteLayout;
    @BindView(R.id.handsFreeLayout)
    public LinearLayout handsFreeLayout;

    @BindView(R.id.minimizeImageView)
    public ImageView minimizeImageView;

    @BindView(R.id.headImageView)
    public CircularImageView headImageView;

    @BindView(R.id.nameTextView)
    public TextView nameTextView;

    @BindView(R.id.timeTextView)
    public TextView timeTextView;

    @BindView(R.id.muteImageView)
    public ImageView muteImageView;
    @BindView(R.id.hangUpImageView)
    public ImageView hangUpImageView;
    @BindView(R.id.handsFreeImageView)
    public ImageView handsFreeImageView;

    @BindView(R.id.promptTextView)
    public TextView promptTextView;

    /**
     * Set by handleRemoteHangUp so its tone and status change run at most once; nothing in this
     * class resets it.
     */
    public boolean hungUp = false;
    /**
     * Becomes true when the remote user joins, and from then on any hang-up reports status 6
     * instead of 2 or 3.
     */
    public boolean connected = false;

    public AppCallInfo callInfo;
    /**
     * Floating window shown while the call is minimized. It is created on the first minimize,
     * reused afterwards, and hidden on resume and in endCall.
     */
    public SystemAlertWindow alertWindow;
    /**
     * Created in onViewCreated; endCall dismisses it without a null check, so endCall relies on
     * onViewCreated having run.
     */
    public LoadingDialog loadingDialog;
    /**
     * Created on the first remote join to drive the elapsed-time display; its pending callbacks
     * are removed on hang-up and in endCall.
     */
    @Nullable
    public Handler handler;
    /**
     * Holds the "time run out" message when the order has no time left, so endCall can dismiss it.
     */
    @Nullable
    public Dialog dialog;

    @Nullable
    public Order order;
    /**
     * Created just before startCall; its countdown starts only when the remote user joins, and it
     * reports expiry through onTimeout.
     */
    @Nullable
    public OrderTimeoutTimer orderTimer;
    @Nullable
    public CallTonePlayer tonePlayer;

    /**
     * Passed as the call kind to fetchCallData, hangUpCall and recordCall.
     */
    public String callType = "voice";
    @Nullable
    public CallCallback voiceCall;

    /**
     * CallActivity calls this and setCallInfo before committing the fragment; onViewCreated reads
     * callInfo at once.
     */
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setCallInfo(AppCallInfo callInfo) {
        this.callInfo = callInfo;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view comes from a cache, so a fragment that is attached again can get back the view
        // it had before.
        return obtainCachedView(R.layout.vioce_call).getView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding, loading and the order fetch run only for a freshly built view; a reused cached
        // view keeps its state and does not fetch the order again.
        if (!getCachedView().isCached()) {

            ButterKnife.bind(this, view);

            ImageLoader.loadImageInto(R.drawable.calls_minimize, minimizeImageView);
            promptTextView.setText(R.string.call_call_ing_prompt);

            ImageLoader.loadImageIntoSized(callInfo.getUserAvatar(), headImageView, true);
            nameTextView.setText(callInfo.getUserName());

            timeTextView.setText(null);
            muteLayout.setVisibility(View.INVISIBLE);

            // The loading dialog stays up until the engine reports onInitialized; its action is
            // wired to endCall so firing it abandons the call.
            loadingDialog = new LoadingDialog(view.getContext());
            loadingDialog.setAction(new Action() {
                @Override
                public void perform() {
                    endCall();
                }
            });
            loadingDialog.show();

            // The order decides whether the call may start at all; a null result ends the call
            // without sending any hang-up request.
            AppPresenter.getInstance().fetchOrder(
                    this,
                    callInfo.getOrderId(),
                    new ValueCallback<Order>() {
                        @Override
                        public void get(@Nullable Order data) {
                            if (data != null) {
                                order = data;

                                //判断滞留时间是否超出,超出则结束通话
                                boolean checkResult = new CallMediaHelper().hasRemainingTime(order);
                                // With no time left on the order, the call never starts. The
                                // message is shown and everything is torn down once it is closed.
                                if (!checkResult) {
                                    loadingDialog.dismiss();
                                    dialog = MessageDialogs.showMessage(
                                            getActivity(),
                                            getString(R.string.order_call_time_run_out_prompt)
                                    );
                                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface d) {
                                            endCall();
                                        }
                                    });
                                    return;
                                }
                                // The timer must exist before startCall so that onUserJoined can
                                // start its countdown.
                                orderTimer = new OrderTimeoutTimer(CallFragment.this, order);
                                startCall();
                            } else {
                                endCall();
                            }
                        }
                    }
            );

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Whenever the fragment resumes, the floating window is hidden so it does not sit over the
        // full call screen.
        if (alertWindow != null) {
            alertWindow.hide();
        }
    }

    /**
     * Called by OrderTimeoutTimer when the order's time expires. A detached View carrying the
     * hang-up id is passed to onViewClicked, so expiry takes exactly the same path as pressing
     * hang-up. If the fragment has no context, nothing happens.
     */
    @Override
    public void onTimeout() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        //模拟点击挂断按钮
        View view = new View(context);
        view.setId(R.id.hangUpImageView);

        onViewClicked(view);
    }

    /**
     * Dispatches on the view id. Calls come from the debounced listeners in
     * CallFragment_ViewBinding and directly from onTimeout.
     */
    @OnClick({R.id.muteImageView, R.id.hangUpImageView, R.id.handsFreeImageView, R.id.minimizeLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.handsFreeImageView:
                // The selected state is flipped even when the engine is not yet set; it is then
                // applied to the speaker.
                handsFreeImageView.setSelected(!handsFreeImageView.isSelected());
                if (voiceCall != null) {
                    if (handsFreeImageView.isSelected()) {
                        voiceCall.enableSpeaker();
                    } else {
                        voiceCall.disableSpeaker();
                    }
                }
                break;
            case R.id.hangUpImageView:
                // The status passed to CallManager depends on whether the remote user had joined:
                // 6 after a join, 2 before.
                if (connected) {
                    CallManager.getInstance().setCallStatus(6);
                } else {
                    CallManager.getInstance().setCallStatus(2);
                }

                // Tells the server about the hang-up with this call's ids. The media id is
                // replaced from the fetched call data in startCall, so before that it is the value
                // carried in the intent.
                AppPresenter.getInstance().hangUpCall(
                        null,
                        callType,
                        callInfo.getOrderId(),
                        callInfo.getTargetUserId(),
                        callInfo.getSourceUserId(),
                        callInfo.getMediaId(),
                        null
                );
                endCall();
                break;
            case R.id.muteImageView:
                // The mute button's selected state is the value passed to muteLocalAudio.
                muteImageView.setSelected(!muteImageView.isSelected());

                if (voiceCall != null) {
                    voiceCall.muteLocalAudio(muteImageView.isSelected());
                }
                break;
            case R.id.minimizeLayout:
                // Minimizing happens only when PermissionChecker approves; otherwise the click
                // does nothing.
                PermissionChecker permissionChecker = new PermissionChecker();
                if (permissionChecker.checkPermission(getContext())) {
                    // The fragment is removed and the activity finished, but the fragment stays in
                    // CallFragmentHolder with its engine, tone and timers still running. A later
                    // CallActivity picks it up again.
                    activity.getSupportFragmentManager().beginTransaction().remove(this).commit();
                    activity.finish();

                    if (alertWindow == null) {
                        // Tapping the floating window reopens the call screen from the topmost
                        // activity with the same callInfo.
                        alertWindow = new SystemAlertWindow(getContext()) {
                            @Override
                            public void onClick(View view) {
                                super.onClick(view);

                                Activity topActivity = ActivityStack.getInstance().getTopActivity();
                                if (topActivity != null) {
                                    ActivityLauncher.openVoiceCall(topActivity, callInfo);
                                }
                            }
                        };
                        alertWindow.show();
                    } else {
                        alertWindow.show();
                    }
                }
                break;
        }
    }

    /**
     * Delivered on the main thread only after startCall registers the fragment. Only events whose
     * media id matches this call's are acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHangUp(MediaIdEvent event) {
        if (TextUtils.equals(event.getMediaId(), callInfo.getMediaId())) {
            handleRemoteHangUp();
        }
    }

    /**
     * Reached from many paths: the hang-up button, tone listener callbacks, the out-of-time
     * dialog, the loading dialog and failed fetches. For that reason most resources are
     * null-checked, and voiceCall and tonePlayer are nulled so later calls skip them. The host
     * gets RESULT_OK only if an order was loaded.
     */
    public void endCall() {
        if (order != null) {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();

        if (dialog != null) {
            dialog.dismiss();
        }

        loadingDialog.dismiss();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // Registration happens only in startCall, so it is checked before unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (voiceCall != null) {
            voiceCall.destroy();
            voiceCall = null;
        }

        if (tonePlayer != null) {
            tonePlayer.stopTone();
            tonePlayer = null;
        }

        if (orderTimer != null) {
            orderTimer.cancel();
        }

        // CallManager ends its call state on every path that reaches here.
        CallManager.getInstance().endCall();

        if (alertWindow != null) {
            alertWindow.hide();
        }

        // Clearing the holder makes the next CallActivity build a new fragment instead of reusing
        // this finished one.
        CallFragmentHolder.getInstance().setVoiceCallFragment(null);
    }

    /**
     * Does not end the call itself. It stops the current tone, plays the other-party hang-up tone,
     * updates the prompt and stops the elapsed-time updates; ending is left to the tone player's
     * onOtherHangUp callback. Before startCall has created tonePlayer, this does nothing. The
     * status is 6 after a join and 3 before.
     */
    public final void handleRemoteHangUp() {
        if (tonePlayer != null && !hungUp) {
            hungUp = true;
            tonePlayer.stopTone();
            tonePlayer.playOtherHangUp();

            promptTextView.setText(R.string.call_the_other_party_has_hung_up);

            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }

            if (connected) {
                CallManager.getInstance().setCallStatus(6);
            } else {
                CallManager.getInstance().setCallStatus(3);
            }
        }
    }

    /**
     * Starts ringing first, then asks the server for call data. Registering with EventBus comes
     * last but still before the asynchronous reply, so remote hang-up events are received while
     * waiting.
     */
    public final void startCall() {
        tonePlayer = new CallTonePlayer(getContext(), new CallToneListener() {
            @Override
            public void onOtherHangUp() {
                endCall();
            }

            @Override
            public void onNoAnswer() {
                endCall();
            }

            @Override
            public void onWaitingTimeout() {
                // This only switches the tone, prompt and status; ending the call is left to the
                // onNoAnswer callback.
                if (tonePlayer != null) {
                    tonePlayer.stopTone();
                    tonePlayer.playNoAnswer();
                }
                promptTextView.setText(R.string.call_no_answer);
                CallManager.getInstance().setCallStatus(5);
            }
        });

        tonePlayer.playWaitingToAnswer();

        AppPresenter.getInstance().fetchCallData(
                this,
                callType,
                callInfo.getOrderId(),
                callInfo.getTargetUserId(),
                new ValueCallback<CallData>() {
                    @Override
                    public void get(@Nullable final CallData data) {
                        if (data != null) {
                            // The server's media id replaces the intent's, so hang-up requests and
                            // MediaIdEvent matching use the live call's id.
                            callInfo.setMediaId(data.getMediaId());
                            CallManager.getInstance().recordCall(callType, callInfo);

                            voiceCall = CallsManager.getInstance().getVoiceCall();
                            // The engine reports onInitialized when ready, and only then does the
                            // fragment join the channel.
                            voiceCall.init(
                                    MyApplication.getInstance(),
                                    new CallCallback.CallListener() {
                                        @Override
                                        public void onUserJoined(int userId) {
                                            // The order countdown starts only when the remote side
                                            // joins, so ringing time does not count against the
                                            // order.
                                            if (orderTimer != null) {
                                                orderTimer.startCountdown();
                                            }

                                            muteLayout.setVisibility(View.VISIBLE);

                                            if (tonePlayer != null) {
                                                tonePlayer.stopTone();
                                            }
                                            promptTextView.setText(R.string.call_already_connected);

                                            VibratorHelper.getInstance().vibrate(100);

                                            // The handler is created only once, so a repeated join
                                            // cannot start a second elapsed-time updater.
                                            if (handler == null) {
                                                handler = new Handler();
                                                new CallMediaHelper().startTimer(handler, timeTextView);
                                            }
                                            connected = true;
                                            CallManager.getInstance().setCallStatus(4);
                                        }

                                        @Override
                                        public void onUserLeft(int userId) {
                                            handleRemoteHangUp();
                                        }

                                        @Override
                                        public void onInitialized() {
                                            loadingDialog.dismiss();

                                            Account account = AccountManager.getInstance().getAccount();
                                            // Without a logged-in account the channel is never
                                            // joined, although the loading dialog is still
                                            // dismissed.
                                            if (account != null && voiceCall != null) {
                                                voiceCall.joinCall(
                                                        account.getUserId(),
                                                        data.getMediaId()
                                                );
                                            }
                                        }

                                        @Override
                                        public void onConnected() {

                                        }

                                        @Override
                                        public void onError() {
                                            // Plays the same tone as a remote hang-up, but unlike
                                            // handleRemoteHangUp it neither sets hungUp nor
                                            // changes the call status.
                                            if (tonePlayer != null) {
                                                tonePlayer.stopTone();
                                                tonePlayer.playOtherHangUp();
                                            }
                                            promptTextView.setText(R.string.call_error);
                                        }

                                        @Override
                                        public void onVolumeChanged(int volume) {
                                        }
                                    }
                            );
                        } else {
                            // Without call data, the call ends without a hang-up request being
                            // sent.
                            endCall();
                        }
                    }
                }
        );

        EventBus.getDefault().register(this);
    }

}

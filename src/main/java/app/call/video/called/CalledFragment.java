/*
 * Runs the incoming video call screen from ringing to teardown. onViewCreated fills the views from
 * callInfo, marks the line busy and starts ringing. answer starts the video engine, which joins
 * the channel once initialized; when the caller appears it shows both pictures and starts the call
 * timer. Reject, hang-up and ring timeout go through hangUp, which sends the server request and
 * then calls close. A remote hang-up, from a push event or from the engine, goes through
 * handleRemoteHangUp, which leaves closing to the onOtherHangUp callback. The instance outlives
 * its activity through CallFragmentHolder, so setCallInfo and setActivity must be called before
 * each attach.
 */
package app.call.video.called;

import android.app.Activity;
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
import app.call.SystemAlertWindow;

import app.call.manager.CallFragmentHolder;
import app.call.manager.CallManager;
import app.call.manager.CallMediaHelper;
import app.call.manager.CallRingController;
import app.call.manager.CallRingListener;
import app.call.manager.MediaIdEvent;

import app.call2.CallCallback;
import app.call2.CallsManager;

import app.core.ActivityLauncher;

import app.module.common.request.AccountManager;

import app.util2.ActivityStack;
import app.util2.ImageLoader;
import app.util2.VibratorHelper;

import base.app.widget.PermissionChecker;

import com.cc.jzlibrary.login.Account;

import info.cc.view.CircularImageView;
import info.cc.view.fragment.CacheViewFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import other.AppPresenter;
import other.MyApplication;

import vip.apptech.hangjia.R;

/**
 * 视频来电：响铃，接听后加入通话频道并显示双方画面；拒接、挂断或响铃超时都会通知服务器挂断。
 * callInfo comes from the "call/send" push: userName/userAvatar are the caller's, sourceUserId is
 * the caller and targetUserId this user; mediaId is the channel to join.
 */
public class CalledFragment extends CacheViewFragment implements CallRingListener, View.OnClickListener {

    /**
     * Replaced by setActivity on every attach, so finish() in close and in minimize acts on the
     * activity that currently hosts the fragment.
     */
    public FragmentActivity activity;

    public View minimizeLayout;
    public ImageView minimizeImageView;
    public CircularImageView headImageView;
    public TextView nameTextView;
    public TextView timeTextView;
    public TextView promptTextView;
    public RelativeLayout bigViewLayout;
    public RelativeLayout smallViewLayout;
    public LinearLayout infoLayout;
    public LinearLayout switchCameraLayout;
    public ImageView hangUpImageView;
    public ImageView answerImageView;

    public AppCallInfo callInfo;
    /**
     * Sent as the call type in the hang-up request.
     */
    public String callType = "video";
    /**
     * Stops answer from running twice. It is never reset, because close drops this instance from
     * CallFragmentHolder.
     */
    public boolean answered = false;
    /**
     * Set on the first onUserJoined. It chooses the status that hangUp and handleRemoteHangUp
     * report; for example, hanging up mid-call reports 6 instead of 2.
     */
    public boolean connected = false;
    /**
     * Makes handleRemoteHangUp act only once per call.
     */
    public boolean hungUp = false;

    /**
     * Null until onViewCreated and again after close, which lets handleRemoteHangUp and onError
     * skip work that arrives after teardown.
     */
    @Nullable
    public CallRingController ringController;
    /**
     * Created only in answer, so a switch-camera tap before answering does nothing.
     */
    @Nullable
    public CallCallback videoCall;
    /**
     * Drives the call timer. It is created on connect, and its queued callbacks are dropped on a
     * remote hang-up and in close.
     */
    @Nullable
    public Handler handler;
    /**
     * The floating window shown while minimized. It is created on the first minimize and reused
     * afterwards.
     */
    public SystemAlertWindow alertWindow;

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
        return obtainCachedView(R.layout.video_called).getView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reattached after minimizing: the call is already running.
        if (getCachedView().isInUse()) {
            // Returning here keeps the ringing, the EventBus registration and the view fields from
            // the first attach. Registering the same subscriber with EventBus again would throw.
            return;
        }
        minimizeLayout = view.findViewById(R.id.minimizeLayout);
        minimizeImageView = view.findViewById(R.id.minimizeImageView);
        headImageView = view.findViewById(R.id.headImageView);
        nameTextView = view.findViewById(R.id.nameTextView);
        timeTextView = view.findViewById(R.id.timeTextView);
        promptTextView = view.findViewById(R.id.promptTextView);
        bigViewLayout = view.findViewById(R.id.bigViewLayout);
        smallViewLayout = view.findViewById(R.id.smallViewLayout);
        infoLayout = view.findViewById(R.id.infoLayout);
        switchCameraLayout = view.findViewById(R.id.switchCameraLayout);
        hangUpImageView = view.findViewById(R.id.hangUpImageView);
        answerImageView = view.findViewById(R.id.answerImageView);
        for (View v : new View[]{minimizeLayout, switchCameraLayout, hangUpImageView, answerImageView}) {
            v.setOnClickListener(this);
        }

        ImageLoader.loadImageInto(R.drawable.calls_minimize, minimizeImageView);
        // callInfo must be set before attach. The avatar and name shown are the caller's.
        ImageLoader.loadImageIntoSized(callInfo.getUserAvatar(), headImageView, true);
        nameTextView.setText(callInfo.getUserName());
        promptTextView.setText(R.string.call_called_video_prompt);
        timeTextView.setText(null);
        // Talking controls appear once connected.
        minimizeLayout.setVisibility(View.INVISIBLE);
        bigViewLayout.setVisibility(View.GONE);
        smallViewLayout.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the switch-camera slot's space in the layout until it
        // is shown.
        switchCameraLayout.setVisibility(View.INVISIBLE);

        // openCallPage does not mark the line busy; the ringing screen does.
        CallManager.getInstance().setCallStatus(1);
        // The controller reports back through CallRingListener: onTimeout, onOtherHangUp,
        // onNoAnswer and onWaitingTimeout.
        ringController = new CallRingController(activity, this);
        ringController.startRinging();
        // Required for onHangUp to receive MediaIdEvent; close unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (alertWindow != null) {
            // Coming back to the full screen removes the floating window.
            alertWindow.hide();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.answerImageView:
                answer();
                break;
            case R.id.hangUpImageView:
                hangUp();
                break;
            case R.id.switchCameraLayout:
                if (videoCall != null) {
                    videoCall.switchCamera();
                }
                break;
            case R.id.minimizeLayout:
                // If the check fails, the tap is ignored and the call stays on screen.
                if (!new PermissionChecker().checkPermission(getContext())) {
                    return;
                }
                // The fragment is removed before its activity finishes. The call keeps running
                // because close is not called and the instance stays in CallFragmentHolder.
                activity.getSupportFragmentManager().beginTransaction().remove(this).commit();
                activity.finish();
                if (alertWindow == null) {
                    alertWindow = new SystemAlertWindow(MyApplication.getInstance()) {
                        @Override
                        public void onClick(View view) {
                            super.onClick(view);
                            Activity topActivity = ActivityStack.getInstance().getTopActivity();
                            // With no activity on the stack, tapping the window does not reopen
                            // the screen.
                            if (topActivity != null) {
                                // Reopens with the same callInfo. The new CalledActivity takes
                                // this held fragment from CallFragmentHolder, and onViewCreated
                                // takes the reattach path.
                                ActivityLauncher.openVideoCalled(topActivity, callInfo);
                            }
                        }
                    };
                }
                alertWindow.show();
                break;
        }
    }

    /**
     * 接听：停止响铃，初始化引擎后加入来电的频道（media_id）。
     */
    public void answer() {
        // Repeated taps after the first do nothing.
        if (answered) {
            return;
        }
        answered = true;
        if (ringController != null) {
            ringController.stopRinging();
        }
        answerImageView.setVisibility(View.GONE);
        promptTextView.setText(R.string.call_connecting);

        // Joining is asynchronous: init reports onInitialized, and the call counts as connected
        // only when the caller shows up in onUserJoined.
        videoCall = CallsManager.getInstance().getVideoCall();
        videoCall.init(MyApplication.getInstance(), new CallCallback.CallListener() {
            @Override
            public void onInitialized() {
                Account account = AccountManager.getInstance().getAccount();
                // With no logged-in account there is no join, and the prompt stays on connecting.
                // videoCall is checked again because close may have destroyed it before
                // initialization finished.
                if (account != null && videoCall != null) {
                    videoCall.joinCall(account.getUserId(), callInfo.getMediaId());
                }
            }

            @Override
            public void onUserJoined(int uid) {
                // Only the first remote user builds the views; otherwise a second join would add
                // another remote view.
                if (connected) {
                    return;
                }
                connected = true;
                minimizeLayout.setVisibility(View.VISIBLE);
                // 对方画面铺满，自己的画面放在小窗
                bigViewLayout.setVisibility(View.VISIBLE);
                bigViewLayout.addView(videoCall.createRemoteView(activity, uid));
                smallViewLayout.setVisibility(View.VISIBLE);
                smallViewLayout.addView(videoCall.createLocalView(activity));
                infoLayout.setVisibility(View.GONE);
                switchCameraLayout.setVisibility(View.VISIBLE);
                promptTextView.setText(R.string.call_already_connected);
                VibratorHelper.getInstance().vibrate(100);
                handler = new Handler();
                // The timer starts here, not in answer, so it counts from when both sides are in
                // the channel.
                new CallMediaHelper().startTimer(handler, timeTextView);
                CallManager.getInstance().setCallStatus(4);
            }

            @Override
            public void onUserLeft(int uid) {
                // The caller leaving the channel is handled the same way as a hang-up push.
                handleRemoteHangUp();
            }

            @Override
            public void onConnected() {
            }

            @Override
            public void onError() {
                // After close, ringController is null, so an error that arrives late only changes
                // the prompt.
                if (ringController != null) {
                    ringController.stopRinging();
                    ringController.playOtherHangUp();
                }
                promptTextView.setText(R.string.call_error);
            }

            @Override
            public void onVolumeChanged(int volume) {
            }
        });
    }

    /**
     * 拒接或挂断：通知服务器（callHangupUrl），然后关闭。
     */
    public void hangUp() {
        // Rejecting while ringing reports 2; hanging up after connecting reports 6.
        CallManager.getInstance().setCallStatus(connected ? 6 : 2);
        // The same request serves reject, hang-up and ring timeout, keyed by the push's orderId
        // and mediaId.
        AppPresenter.getInstance().hangUpCall(
                null,
                callType,
                callInfo.getOrderId(),
                callInfo.getSourceUserId(),
                callInfo.getTargetUserId(),
                callInfo.getMediaId(),
                null
        );
        // close runs at once, without waiting for the request's result.
        close();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHangUp(MediaIdEvent event) {
        // Hang-up events for other channels are ignored. TextUtils.equals also treats two null ids
        // as equal.
        if (TextUtils.equals(event.getMediaId(), callInfo.getMediaId())) {
            handleRemoteHangUp();
        }
    }

    /**
     * The caller cancelled or left: stop ringing, play the hang-up tone, close when it ends.
     */
    public final void handleRemoteHangUp() {
        // Returns after close, which nulls ringController. It also returns on a repeat, for
        // example when both the push event and onUserLeft arrive.
        if (ringController == null || hungUp) {
            return;
        }
        hungUp = true;
        ringController.stopRinging();
        ringController.playOtherHangUp();
        promptTextView.setText(R.string.call_the_other_party_has_hung_up);
        if (handler != null) {
            // Stops the call timer, so the shown time stops updating.
            handler.removeCallbacksAndMessages(null);
        }
        // Reports 6 if the caller left mid-call, or 3 if they cancelled while it rang. The screen
        // stays open until onOtherHangUp calls close.
        CallManager.getInstance().setCallStatus(connected ? 6 : 3);
    }

    public void close() {
        // Finishes whichever activity setActivity gave last, then releases what this call holds:
        // the bus subscription, ringing, the engine, the timer and the overlay.
        activity.finish();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (ringController != null) {
            ringController.stopRinging();
            ringController = null;
        }
        if (videoCall != null) {
            videoCall.destroy();
            videoCall = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        CallManager.getInstance().endCall();
        if (alertWindow != null) {
            alertWindow.hide();
        }
        // Clearing the holder makes the next incoming call's CalledActivity build a new fragment
        // instead of reusing this one.
        CallFragmentHolder.getInstance().setVideoCalledFragment(null);
    }

    /**
     * 响铃超时，视为拒接。
     */
    @Override
    public void onTimeout() {
        // While ringing, connected is false, so this reports status 2, the same as tapping reject.
        hangUp();
    }

    @Override
    public void onOtherHangUp() {
        // Closes without a server request. handleRemoteHangUp leaves closing to this callback.
        close();
    }

    @Override
    public void onNoAnswer() {
        // Closes without a server request, unlike onTimeout, which goes through hangUp.
        close();
    }

    @Override
    public void onWaitingTimeout() {
    }
}

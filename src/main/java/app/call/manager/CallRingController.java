/*
 * Controls the ringing alert: a looping ring tone on the ring stream, a repeating vibration and a
 * 45-second timeout. The three call tones are delegated to a CallTonePlayer whose events are
 * forwarded to the listener. Both handlers are bound to the looper of the thread that constructs
 * the controller, and the ringing flag pairs startRinging with stopRinging.
 */
package app.call.manager;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.format.DateUtils;

import app.util2.VibratorHelper;

import vip.apptech.hangjia.R;

/**
 * 管理响铃振动，以及无人接听、对方挂断、等待接听音效
 */
public class CallRingController {

    public Activity activity;
    public CallTonePlayer tonePlayer;
    public Handler timeoutHandler;
    public Handler ringHandler;
    public CallRingListener listener;
    public MediaPlayer ringPlayer;
    public boolean ringing = false;

    public CallRingController(Activity ac, CallRingListener listener) {
        this.activity = ac;
        this.listener = listener;
        this.ringHandler = new Handler();
        this.timeoutHandler = new Handler();
        // Forwards each tone event to the listener, if one is set.
        this.tonePlayer = new CallTonePlayer(ac, new CallToneListener() {
            @Override
            public void onOtherHangUp() {
                if (CallRingController.this.listener != null) {
                    CallRingController.this.listener.onOtherHangUp();
                }
            }

            @Override
            public void onNoAnswer() {
                if (CallRingController.this.listener != null) {
                    CallRingController.this.listener.onNoAnswer();
                }
            }

            @Override
            public void onWaitingTimeout() {
                if (CallRingController.this.listener != null) {
                    CallRingController.this.listener.onWaitingTimeout();
                }
            }
        });
    }

    /**
     * 播放响铃和振动
     */
    public void startRinging() {
        // Repeated calls while ringing are ignored, so only one ring player and one vibration loop
        // exist.
        if (ringing) {
            return;
        }
        ringing = true;
        ringPlayer = new CallMediaHelper().createPlayerForStream(activity, AudioManager.STREAM_RING, R.raw.call_ring);
        // Restarting from the beginning on completion loops the ring until stopRinging.
        ringPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.seekTo(0);
                mp.start();
            }
        });
        ringPlayer.start();

        ringHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                VibratorHelper.getInstance().vibrate(DateUtils.SECOND_IN_MILLIS);
                // Vibrates for 1000 ms and re-posts every 1500 ms, which leaves a 500 ms pause
                // between pulses.
                ringHandler.postDelayed(this, DateUtils.SECOND_IN_MILLIS + 500);
            }
        }, 0);

        // Fires once after 60 000 * 3 / 4 = 45 000 ms, unless stopRinging removes it first.
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTimeout();
                }
            }
        }, DateUtils.MINUTE_IN_MILLIS * 3 / 4);
    }

    public void playNoAnswer() {
        tonePlayer.playNoAnswer();
    }

    public void playOtherHangUp() {
        tonePlayer.playOtherHangUp();
    }

    public void playWaitingToAnswer() {
        this.tonePlayer.playWaitingToAnswer();
    }

    public void stopRinging() {
        // This runs before the ringing check, so a tone is stopped even when no ring is playing.
        this.tonePlayer.stopTone();

        if (!ringing) {
            return;
        }
        ringing = false;

        if (ringPlayer != null) {
            ringPlayer.stop();
            ringPlayer.release();
            ringPlayer = null;
        }
        // Removes the vibration loop and the pending timeout.
        ringHandler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
    }

}

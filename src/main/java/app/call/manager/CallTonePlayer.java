/*
 * Plays the three call tones from raw resources on the voice call stream. The no-answer and
 * hang-up tones play once and report to the listener on completion. The waiting tone loops and
 * reports only when its 45-second timeout fires. Each play stores its new player in the one shared
 * field, and stopTone stops and releases whichever player is current.
 */
package app.call.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.format.DateUtils;

import vip.apptech.hangjia.R;

/**
 * 用于播放无人接听、对方挂断、等待接听音效
 */
public class CallTonePlayer {

    public Context context;
    public MediaPlayer player;
    public Handler timeoutHandler;
    public CallToneListener listener;

    public CallTonePlayer(Context context, CallToneListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void playNoAnswer() {
        player = new CallMediaHelper().createPlayer(context, R.raw.call_no_answer);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The listener hears of the no-answer tone only once it has played to its end.
                if (listener != null) {
                    listener.onNoAnswer();
                }
            }
        });
        player.start();
    }

    public void playOtherHangUp() {
        player = new CallMediaHelper().createPlayer(context, R.raw.call_other_hang_up);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (listener != null) {
                    listener.onOtherHangUp();
                }
            }
        });
        player.start();
    }

    public void playWaitingToAnswer() {
        player = new CallMediaHelper().createPlayer(context, R.raw.call_waiting_to_answer);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion loops the waiting tone until stopTone.
                mp.seekTo(0);
                mp.start();
            }
        });
        player.start();

        // Armed on every call; stopTone removes it. The delay is 60 000 * 3 / 4 = 45 000 ms.
        if (timeoutHandler == null) {
            // Created on first use and bound to the looper of the thread calling this method.
            timeoutHandler = new Handler();
        }
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onWaitingTimeout();
                }
            }
        }, DateUtils.MINUTE_IN_MILLIS * 3 / 4);
    }

    public void stopTone() {
        // When nothing is playing and there is no timeout handler yet, this does nothing.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

}

/*
 * Audio-only variant: after the shared init it sets the broadcaster role on any engine already
 * stored, and it switches the speakerphone off after creating or joining a call.
 */
package app.call2;

import android.content.Context;

import androidx.annotation.NonNull;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

public class VoiceCallEngine extends AgoraCallHandler {
    @Override
    public void init(@NonNull Context context, CallListener callback) {
        super.init(context, callback);
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        }
    }

    @Override
    public void createCall(int uid, String roomKey) {
        super.createCall(uid, roomKey);
        disableSpeaker();
    }

    @Override
    public void joinCall(int uid, String roomKey) {
        super.joinCall(uid, roomKey);
        disableSpeaker();
    }
}

/*
 * Operations a call engine offers, from init through creating or joining a call to destroy, plus
 * the CallListener that init's caller supplies to receive call events.
 */
package app.call2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CallCallback {

    void init(@NonNull Context context, CallListener callback);

    void disableSpeaker();

    void enableSpeaker();

    void switchCamera();

    void muteLocalAudio(boolean mute);

    void destroy();

    void createCall(int uid, String roomKey);

    void joinCall(int uid, String roomKey);

    @Nullable
    View createLocalView(@NonNull Context context);

    @Nullable
    View createRemoteView(@NonNull Context context, Object tag);

    /**
     * In AgoraCallHandler these arrive on the main handler, except onVolumeChanged.
     */
    interface CallListener {
        void onInitialized();

        void onUserJoined(int uid);

        void onUserLeft(int uid);

        void onConnected();

        void onError();

        void onVolumeChanged(int volume);
    }

}

/*
 * Keeps one shared set of references to the caller-side and callee-side fragments of voice and
 * video calls, so other code can reach the fragments of the call in progress. The single instance
 * is created lazily, and each field keeps its value until a setter replaces it.
 */
package app.call.manager;

import app.call.voice.call.CallFragment;
import app.call.voice.called.CalledFragment;

/**
 * 记录语音和视频通话的发起端与接听端fragment
 */
public class CallFragmentHolder {

    public static CallFragmentHolder instance;

    /**
     * Creates the instance on first use; later calls return that same object.
     */
    public static CallFragmentHolder getInstance() {
        if (instance == null) {
            instance = new CallFragmentHolder();
        }
        return instance;
    }

    /**
     * There are four slots, one for each call kind and side. The voice and video fragment types
     * share simple names, so the video ones are written fully qualified.
     */
    public CallFragment voiceCallFragment;
    public CalledFragment voiceCalledFragment;
    public app.call.video.call.CallFragment videoCallFragment;
    public app.call.video.called.CalledFragment videoCalledFragment;

    public app.call.video.call.CallFragment getVideoCallFragment() {
        return videoCallFragment;
    }

    public void setVideoCallFragment(app.call.video.call.CallFragment videoCallFragment) {
        this.videoCallFragment = videoCallFragment;
    }

    public void setVideoCalledFragment(app.call.video.called.CalledFragment videoCalledFragment) {
        this.videoCalledFragment = videoCalledFragment;
    }

    public void setVoiceCallFragment(CallFragment voiceCallFragment) {
        this.voiceCallFragment = voiceCallFragment;
    }

    public void setVoiceCalledFragment(CalledFragment voiceCalledFragment) {
        this.voiceCalledFragment = voiceCalledFragment;
    }

    public app.call.video.called.CalledFragment getVideoCalledFragment() {
        return videoCalledFragment;
    }

    public CallFragment getVoiceCallFragment() {
        return voiceCallFragment;
    }

    public CalledFragment getVoiceCalledFragment() {
        return voiceCalledFragment;
    }
}

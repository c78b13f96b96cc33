/*
 * Lazily creates one shared manager holding a voice engine, a video engine, a main handler and a
 * worker handler on its own thread; the call engines post setup and events through these two
 * handlers.
 */
package app.call2;

import android.os.Handler;
import android.os.HandlerThread;

public class CallsManager {
    public static CallsManager INSTANCE = null;
    public Handler handler;
    public CallCallback voiceCall, videoCall;
    public Handler workerHandler;

    public static CallsManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CallsManager();
            // The no-argument Handler binds to the looper of the thread making the first
            // getInstance call, and call events are delivered on that thread.
            INSTANCE.handler = new Handler();
            INSTANCE.initialize();
        }
        return INSTANCE;
    }

    public Handler getHandler() {
        return handler;
    }

    public CallCallback getVideoCall() {
        return videoCall;
    }

    public CallCallback getVoiceCall() {
        return voiceCall;
    }

    public Handler getWorkerHandler() {
        return workerHandler;
    }

    public void initialize() {
        voiceCall = new VoiceCallEngine();

        videoCall = new VideoCallEngine();

        HandlerThread handlerThread = new HandlerThread("CallsManager");
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
    }

}

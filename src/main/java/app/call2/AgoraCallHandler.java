/*
 * Adapts an RTC engine to CallCallback and relays its events to a CallListener. init creates the
 * engine on the CallsManager worker thread, then finishes setup on the main handler, where the
 * prepare hook lets subclasses configure the engine before the listener is attached and told
 * onInitialized. A generation counter, bumped by every init and destroy, lets tasks from an
 * earlier init notice they are stale and drop their work. Engine events are posted to the main
 * handler and read callListener when they run, so they reach no listener after destroy; volume
 * reports are delivered directly on the calling thread instead.
 */
package app.call2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.Logger;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

public class AgoraCallHandler extends IRtcEngineEventHandler implements CallCallback {
    public String tag = this.getClass().getSimpleName();
    @Nullable
    public RtcEngine rtcEngine;
    @Nullable
    public CallListener callListener;
    /**
     * Bumped under the lock by init and destroy; init's queued tasks compare it with the value
     * they captured and stop on a mismatch. Volatile because the main-handler check reads it
     * without the lock.
     */
    private volatile int generation;

    @Override
    public void init(@NonNull final Context context, final CallListener callback) {
        // Cleared first so the old listener gets no events during setup; the new callback is
        // attached only once setup finishes on the main handler.
        callListener = null;
        final int gen;
        synchronized (this) {
            gen = ++generation;
        }
        CallsManager.getInstance().getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on the worker thread with this handler registered for engine events; if
                    // creation throws, the error is printed, rtcEngine stays unchanged and the
                    // main-handler step still runs.
                    RtcEngine engine = RtcEngine.create(context, "YOUR_AGORA_APP_ID", AgoraCallHandler.this);
                    synchronized (AgoraCallHandler.this) {
                        // Stores the engine only if nothing bumped the counter meanwhile: init
                        // takes gen 1, destroy makes it 2 before create returns, so the new engine
                        // is not kept.
                        if (gen == generation) {
                            rtcEngine = engine;
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                CallsManager.getInstance().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // A destroy or newer init between the worker step and this task skips
                        // prepare and the listener.
                        if (gen != generation) {
                            return;
                        }
                        // Runs before the listener is set; overrides must handle a null engine
                        // when creation failed.
                        prepare();
                        if (rtcEngine != null) {
                            rtcEngine.setChannelProfile(0);
                            // Asks for volume reports every 200 ms, which arrive in
                            // onAudioVolumeIndication.
                            rtcEngine.enableAudioVolumeIndication(200, 3);
                        }
                        callListener = callback;
                        if (callback != null) {
                            callback.onInitialized();
                        }
                        Logger.log(tag, "onInit end");
                    }
                });
            }
        });
        Logger.log(tag, "onInit start");
    }

    public void prepare() {

    }

    @Nullable
    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    public final void resetChannel() {

    }

    @Override
    public void createCall(int uid, String roomKey) {
        if (rtcEngine != null) {
            resetChannel();
            // Joins with no token, roomKey as the channel name and uid as this user's id; success
            // is reported later through onJoinChannelSuccess.
            rtcEngine.joinChannel(null, roomKey, null, uid);
        }
        Logger.log(tag, "createCall()");
    }

    @Override
    public void joinCall(int uid, String roomKey) {
        if (rtcEngine != null) {
            resetChannel();
            rtcEngine.joinChannel(null, roomKey, null, uid);
        }
        Logger.log(tag, "inToCall()");
    }

    @Nullable
    @Override
    public View createLocalView(@NonNull Context context) {
        return null;
    }

    @Nullable
    @Override
    public View createRemoteView(@NonNull Context context, Object tag) {
        return null;
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        // Local copy, so the field being cleared by destroy between the check and the call cannot
        // cause a null call.
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.muteLocalAudioStream(mute);
        }
    }

    @Override
    public void switchCamera() {

    }

    @Override
    public void destroy() {
        synchronized (this) {
            // Makes any init still in flight discard its engine and skip its listener.
            generation++;
            rtcEngine = null;
        }
        callListener = null;
        CallsManager.getInstance().getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                // The worker runs tasks in order, so an engine creation queued before this has
                // finished when the engine is destroyed.
                RtcEngine.destroy();
                Logger.log(tag, "destroy() end");
            }
        });
        Logger.log(tag, "destroy() start");
    }

    public void enableSpeaker() {
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.setEnableSpeakerphone(true);
        }
    }

    public void disableSpeaker() {
        RtcEngine engine = rtcEngine;
        if (engine != null) {
            engine.setEnableSpeakerphone(false);
        }
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        super.onAudioVolumeIndication(speakers, totalVolume);
        // Read into a local as in muteLocalAudio; this runs on the engine's callback thread
        // without a post to the main handler.
        CallListener listener = callListener;
        if (listener != null) {
            listener.onVolumeChanged(totalVolume);
        }
    }

    @Override
    public void onConnectionBanned() {
        super.onConnectionBanned();
        Logger.log(tag, "onConnectionBanned, to onError(0)");
        // Banned and interrupted connections both become the same error event; the code is not
        // passed on to the listener.
        onError(0);
    }

    @Override
    public void onConnectionInterrupted() {
        super.onConnectionInterrupted();
        Logger.log(tag, "onConnectionInterrupted, to onError(0)");
        onError(0);
    }

    @Override
    public void onError(int err) {
        super.onError(err);
        CallsManager.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Read when the task runs, so a listener cleared by destroy in the meantime gets
                // no event.
                if (callListener != null) {
                    callListener.onError();
                }
            }
        });
        Logger.log(tag, "onCallError");
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        CallsManager.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callListener != null) {
                    callListener.onConnected();
                }
            }
        });
        Logger.log(tag, "onConnectSuccess");
    }

    @Override
    public void onUserJoined(final int uid, int elapsed) {
        CallsManager.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callListener != null) {
                    callListener.onUserJoined(uid);
                }
            }
        });
        Logger.log(tag, "onOtherConnect uid=" + uid);
    }

    @Override
    public void onUserOffline(final int uid, int reason) {
        CallsManager.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callListener != null) {
                    callListener.onUserLeft(uid);
                }
            }
        });
        Logger.log(tag, "onOtherDisconnect, uid=" + uid);
    }

}

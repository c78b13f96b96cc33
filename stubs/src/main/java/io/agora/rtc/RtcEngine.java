// Stand-in for the Agora RTC SDK (io.agora.rtc): the served AAR needs native libraries that can't load here, and calls need
// the Agora service. Engines in one process that join the same channel name see each other join and leave; no media flows.
// Every event is posted to the main looper. Joining fires onJoinChannelSuccess for the joiner, onUserJoined on the others
// already in the channel and, as in the real SDK, onUserJoined for each of them on the joiner. leaveChannel fires
// onLeaveChannel for the leaver and onUserOffline(uid, USER_OFFLINE_QUIT) on the others. Several engines may exist at
// once (each one stands for a device); the static destroy() destroys the engines created on the calling thread, or all
// of them when none was, and the others in their channels see them go offline.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static final Object lock = new Object();
    private static final List<RtcEngine> engines = new ArrayList<>();
    private static final Random random = new Random();

    private final IRtcEngineEventHandler handler;
    private final Thread creator = Thread.currentThread();
    private String channel;
    private int uid;
    private long joinedAt;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        RtcEngine engine = new RtcEngine(handler);
        synchronized (lock) {
            engines.add(engine);
        }
        return engine;
    }

    public static void destroy() {
        List<RtcEngine> gone = new ArrayList<>();
        synchronized (lock) {
            for (RtcEngine engine : engines) {
                if (engine.creator == Thread.currentThread()) {
                    gone.add(engine);
                }
            }
            if (gone.isEmpty()) {
                gone.addAll(engines);
            }
            for (RtcEngine engine : gone) {
                engine.leave(false);
                engines.remove(engine);
            }
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        synchronized (lock) {
            if (!engines.contains(this) || channel != null) {
                return -Constants.ERR_JOIN_CHANNEL_REJECTED;
            }
            channel = channelName;
            uid = optionalUid != 0 ? optionalUid : 1 + random.nextInt(Integer.MAX_VALUE - 1);
            joinedAt = SystemClock.elapsedRealtime();
            final String joinedChannel = channel;
            final int joinedUid = uid;
            post(handler, h -> h.onJoinChannelSuccess(joinedChannel, joinedUid, 0));
            for (final RtcEngine other : engines) {
                if (other != this && joinedChannel.equals(other.channel)) {
                    final int otherUid = other.uid;
                    post(other.handler, h -> h.onUserJoined(joinedUid, 0));
                    post(handler, h -> h.onUserJoined(otherUid, 0));
                }
            }
        }
        return 0;
    }

    public int leaveChannel() {
        synchronized (lock) {
            leave(true);
        }
        return 0;
    }

    /** Called with the lock held. */
    private void leave(boolean notifySelf) {
        if (channel == null) {
            return;
        }
        final String leftChannel = channel;
        final int leftUid = uid;
        channel = null;
        for (RtcEngine other : engines) {
            if (other != this && leftChannel.equals(other.channel)) {
                post(other.handler, h -> h.onUserOffline(leftUid, Constants.USER_OFFLINE_QUIT));
            }
        }
        if (notifySelf) {
            final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
            post(handler, h -> h.onLeaveChannel(stats));
        }
    }

    private interface Event {
        void fire(IRtcEngineEventHandler handler);
    }

    private static void post(final IRtcEngineEventHandler target, final Event event) {
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> event.fire(target));
        }
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setLocalRenderMode(int renderMode) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int setRemoteRenderMode(int uid, int renderMode) {
        return 0;
    }

    public int muteAllRemoteVideoStreams(boolean muted) {
        return 0;
    }

    public int muteRemoteVideoStream(int uid, boolean muted) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }
}

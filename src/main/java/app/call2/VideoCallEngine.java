/*
 * Adds video to the shared call handler: prepare enables video at 1080p, 30 fps, fixed portrait,
 * as broadcaster, with all remote video muted. A remote stream is unmuted only when
 * createRemoteView builds a view for its uid, and both view methods return null until the engine
 * exists.
 */
package app.call2;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class VideoCallEngine extends AgoraCallHandler {

    @Nullable
    @Override
    public View createLocalView(@NonNull Context context) {
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            SurfaceView localSurfaceView = RtcEngine.CreateRendererView(context);
            // Draws the local preview surface above other media surfaces in the window, such as a
            // remote video view.
            localSurfaceView.setZOrderMediaOverlay(true);
            rtcEngine.setupLocalVideo(new VideoCanvas(localSurfaceView, 3, 0));
            rtcEngine.setLocalRenderMode(Constants.RENDER_MODE_HIDDEN);
            return localSurfaceView;
        }
        return null;
    }

    @Nullable
    @Override
    public View createRemoteView(@NonNull Context context, Object tag) {
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            // Falls back to uid 0 when tag is null or not an integer: tag "42" gives 42, "abc"
            // gives 0.
            int uid = 0;
            try {
                uid = Integer.parseInt(tag.toString());
            } catch (Throwable e) {
                e.printStackTrace();
            }
            SurfaceView videoSurfaceView = RtcEngine.CreateRendererView(context);
            // The view is tagged with the parsed uid as an Integer, not the original tag object.
            videoSurfaceView.setTag(uid);
            rtcEngine.setupRemoteVideo(new VideoCanvas(videoSurfaceView, 3, uid));
            rtcEngine.setRemoteRenderMode(uid, Constants.RENDER_MODE_HIDDEN);
            // Undoes the mute-all set in prepare, then unmutes this uid's stream specifically.
            rtcEngine.muteAllRemoteVideoStreams(false);
            rtcEngine.muteRemoteVideoStream(uid, false);
            return videoSurfaceView;
        }
        return null;
    }

    @Override
    public void switchCamera() {
        super.switchCamera();
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            rtcEngine.switchCamera();
        }
    }

    @Override
    public void prepare() {
        super.prepare();
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            rtcEngine.enableVideo();
            rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_1920x1080, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30, VideoEncoderConfiguration.STANDARD_BITRATE, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
            rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            rtcEngine.muteAllRemoteVideoStreams(true);
        }
    }

}

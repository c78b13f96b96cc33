/*
 * Exercises voice and video calls from both the calling and the called side against a stub
 * backend. Each fake RtcEngine joins the call's channel to stand for the other device. Pushes are
 * drained from the server's per-alias queues and handed to the app through JPushInterface. Setup
 * replaces or clears the call singletons, the event bus and the activity stack, so call status and
 * fragments do not leak between tests. The helpers log users in by SMS code, create paid call
 * orders and post form requests. They poll until a push, a screen or a chat line appears.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import app.call.manager.CallFragmentHolder;
import app.call.manager.CallManager;
import app.call.manager.CallToneListener;
import app.call.manager.CallTonePlayer;
import app.call.voice.call.CallFragment;
import app.call.voice.called.CalledFragment;
import app.dialog.base.MessageDialog;
import vip.apptech.hangjia.R;
import app.order.util.ValueHolder;
import app.call2.CallsManager;
import app.util2.ActivityStack;
import butterknife.internal.DebouncingOnClickListener;
import cn.jpush.android.api.JPushInterface;
import com.cc.jpush.AppPushReceiver;
import i.push.PushMessageHandler;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import stub.server.BackendServer;
import testutil.AppTest;

public class CallTest extends AppTest {
    /**
     * The customer is user 4 and the expert user 1, which is why pushes for the customer are read
     * from alias user_4 and those for the expert from user_1.
     */
    static final String CUSTOMER = "13800000004", EXPERT = "13800000001";
    /**
     * Launch point for call screens; its shadow records the intents started from it.
     */
    Activity host;

    @Before
    public void setUpCalls() throws Exception {
        // Every media source reports a 2000 ms length, so the tone players can prepare without
        // real audio files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        setStatic(EventBus.class, "defaultInstance", null);
        // Forced on so a click left pending by an earlier test cannot make performClick be ignored
        // here.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        ActivityStack.instance = new ActivityStack();
        ActivityStack.getInstance().registerLifecycle(app);
        CallManager.instance = null;
        CallManager.getInstance().initHandlers(app);
        CallsManager.INSTANCE = null;
        CallFragmentHolder.instance = null;
        AppPushReceiver.setPushMessageHandler(PushMessageHandler.getInstance());
        // Draining both queues drops pushes left over from earlier work, so push() sees only
        // messages this test causes.
        server.takePushes("user_1");
        server.takePushes("user_4");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // ---------------------------------------------------------------- caller side

    @Test
    public void voiceCallConnectsHangsUpAndPostsSummary() throws Exception {
        int order = callOrder(0);
        login(CUSTOMER);
        PushTest.Events events = new PushTest.Events();
        EventBus.getDefault().register(events);
        Activity activity = openCall("voice", order);
        CallFragment f = CallFragmentHolder.getInstance().getVoiceCallFragment();
        waitFor(() -> f.voiceCall != null);
        String mediaId = f.callInfo.getMediaId();
        // The send push goes to the expert and must carry the same channel the calling screen
        // joined.
        JsonObject send = push("user_1");
        assertEquals("send", send.get("action").getAsString());
        assertEquals(mediaId, send.get("media_id").getAsString());

        // A peer joining with uid 1 stands for the expert picking up.
        peer(mediaId, 1);
        waitFor(() -> f.connected);
        assertEquals("已接通", f.promptTextView.getText().toString());
        assertEquals(View.VISIBLE, f.muteLayout.getVisibility());
        // passTime moves the scheduled clock; the sleep is also needed because the summary's
        // duration comes from wall-clock time.
        passTime(3000);
        Thread.sleep(1100); // the record's duration is wall-clock time
        f.hangUpImageView.performClick();

        // Hanging up finishes the screen at once, with no delayed close.
        assertTrue(activity.isFinishing());
        assertEquals("hangup", push("user_1").get("action").getAsString());
        // The call summary is the order chat entry with content_type 2; av_time holds its seconds,
        // at least 1 here after the sleep.
        JsonObject line = waitForCallLine(order);
        assertTrue(line.get("content").getAsString().startsWith("发起了音频通话，共"));
        assertTrue(line.get("av_time").getAsInt() >= 1);
        waitFor(() -> !events.seen.isEmpty()); // the order details page refreshes on it
        assertEquals(order, ((ValueHolder) events.seen.get(0)).getValue());
    }

    @Test
    public void videoCallShowsBothVideosAndEndsWhenTheOtherLeaves() throws Exception {
        int order = callOrder(0);
        login(CUSTOMER);
        Activity activity = openCall("video", order);
        app.call.video.call.CallFragment f = CallFragmentHolder.getInstance().getVideoCallFragment();
        waitFor(() -> f.videoCall != null);
        // The peer is kept so the test can leave the channel as the other side.
        RtcEngine other = peer(f.callInfo.getMediaId(), 1);
        waitFor(() -> f.connected);
        assertEquals(1, f.bigViewLayout.getChildCount());
        assertEquals(1, f.smallViewLayout.getChildCount());
        assertEquals(View.GONE, f.infoLayout.getVisibility());
        assertEquals(View.VISIBLE, f.switchCameraLayout.getVisibility());

        other.leaveChannel();
        waitFor(() -> f.hungUpByOther);
        assertEquals("对方已挂断", f.promptTextView.getText().toString());
        // After the other side leaves, the screen closes itself after a delay; 2500 ms of
        // scheduled time is enough to reach it.
        passTime(2500);
        assertTrue(activity.isFinishing());
        assertTrue(waitForCallLine(order).get("content").getAsString().startsWith("发起了视频通话"));
    }

    @Test
    public void hangupPushWithTheCallsMediaIdEndsIt() throws Exception {
        int order = callOrder(0);
        login(CUSTOMER);
        Activity activity = openCall("voice", order);
        CallFragment f = CallFragmentHolder.getInstance().getVoiceCallFragment();
        waitFor(() -> f.voiceCall != null);
        // Waiting for the send push ensures the backend knows the call before the expert's hangup
        // refers to its media_id.
        push("user_1");
        // The expert's hangup makes the backend queue a hangup push for the customer, which is
        // then delivered to the app.
        post("/api/call/hangup/", token(EXPERT), "mode", "voice", "order_id", order, "media_id", f.callInfo.getMediaId());
        deliver(push("user_4"));
        waitFor(() -> f.hungUp);
        passTime(2500);
        assertTrue(activity.isFinishing());
        assertEquals("发起了音频通话，未接通", waitForCallLine(order).get("content").getAsString());
    }

    @Test
    public void unansweredCallPlaysNoAnswerAndCloses() throws Exception {
        int order = callOrder(0);
        login(CUSTOMER);
        Activity activity = openCall("voice", order);
        CallFragment f = CallFragmentHolder.getInstance().getVoiceCallFragment();
        waitFor(() -> f.voiceCall != null);
        // 45 s of ringing without a peer gives the no-answer prompt and call status 5. The close
        // follows 2500 ms later and puts the status back to 0.
        passTime(45_000);
        assertEquals("对方无应答", f.promptTextView.getText().toString());
        assertEquals(5, CallManager.getInstance().getCallStatus());
        passTime(2500);
        assertTrue(activity.isFinishing());
        assertEquals(0, CallManager.getInstance().getCallStatus());
    }

    @Test
    public void noCallTimeLeftEndsBeforeCalling() throws Exception {
        // 1800 seconds already used leaves this order no call time, so the time-run-out prompt
        // appears instead of a call.
        int order = callOrder(1800);
        login(CUSTOMER);
        // The same order is reused for both modes, so each loop relies on the previous screen
        // having reset the call status to 0.
        for (String mode : new String[] {"voice", "video"}) {
            Activity activity = openCall(mode, order);
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog && ShadowDialog.getLatestDialog().isShowing());
            MessageDialog prompt = (MessageDialog) ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(R.string.order_call_time_run_out_prompt), prompt.messageView.getText().toString());
            assertFalse(activity.isFinishing());
            // Checks the button is really laid out and visible, not merely present in the dialog.
            assertTrue(prompt.confirmButton.isShown() && prompt.confirmButton.getHeight() > 0);
            prompt.confirmButton.performClick();
            waitFor(activity::isFinishing);
            settle();
            // Only notification pushes may reach the expert, meaning no call message was sent.
            assertTrue(server.takePushes("user_1").stream().allMatch(BackendServer.Push::isNotification));
            assertEquals(0, CallManager.getInstance().getCallStatus());
        }
    }

    @Test
    public void aSecondWaitingToneOnTheSamePlayerTimesOutToo() {
        // One-element array used as a counter that the anonymous listener can change.
        int[] timeouts = {0};
        CallTonePlayer player = new CallTonePlayer(host, new CallToneListener() {
            @Override public void onOtherHangUp() {}
            @Override public void onNoAnswer() {}
            @Override public void onWaitingTimeout() { timeouts[0]++; }
        });
        // The first wait is stopped before it times out and a second one starts on the same
        // player. After 45 s exactly one timeout must fire: the stopped wait must stay silent and
        // the second must still fire.
        player.playWaitingToAnswer();
        player.stopTone();
        player.playWaitingToAnswer();
        passTime(45_000);
        assertEquals(1, timeouts[0]);
        player.stopTone();
    }

    // ---------------------------------------------------------------- called side

    @Test
    public void incomingVoiceCallRingsAnswersAndClosesWhenTheCallerHangsUp() throws Exception {
        int order = callOrder(0);
        String customer = token(CUSTOMER);
        login(EXPERT);
        // Stands for the customer's device requesting the call through the backend while the app
        // is logged in as the expert.
        String mediaId = callFrom(customer, "voice", order);
        JsonObject send = push("user_1");
        // The caller joins as uid 4 before the push is delivered, so answering can connect at
        // once.
        RtcEngine caller = peer(mediaId, 4);
        deliver(send);
        Activity activity = openCalled(app.call.voice.called.CalledActivity.class);
        CalledFragment f = CallFragmentHolder.getInstance().getVoiceCalledFragment();
        assertEquals(send.get("source_realName").getAsString(), f.nameTextView.getText().toString());
        // An incoming call rings and sets call status 1 before it is answered.
        assertTrue(f.ringController.ringing);
        assertEquals(1, CallManager.getInstance().getCallStatus());

        f.answerImageView.performClick();
        waitFor(() -> f.connected);
        assertEquals("已接通", f.promptTextView.getText().toString());

        caller.leaveChannel();
        // The caller leaves the channel and also posts a hangup, so the expert gets a hangup push
        // for this media_id.
        post("/api/call/hangup/", customer, "mode", "voice", "order_id", order, "media_id", mediaId);
        deliver(push("user_1"));
        waitFor(() -> f.hungUp);
        passTime(2500);
        assertTrue(activity.isFinishing());
        assertEquals(0, CallManager.getInstance().getCallStatus());
    }

    @Test
    public void incomingVideoCallShowsBothVideosAndHangsUp() throws Exception {
        int order = callOrder(0);
        String customer = token(CUSTOMER);
        login(EXPERT);
        String mediaId = callFrom(customer, "video", order);
        peer(mediaId, 4);
        deliver(push("user_1"));
        Activity activity = openCalled(app.call.video.called.CalledActivity.class);
        app.call.video.called.CalledFragment f = CallFragmentHolder.getInstance().getVideoCalledFragment();
        f.answerImageView.performClick();
        waitFor(() -> f.connected);
        assertEquals(1, f.bigViewLayout.getChildCount());
        assertEquals(1, f.smallViewLayout.getChildCount());

        // The expert hanging up finishes the screen and sends the customer a hangup push with the
        // call's media_id.
        f.hangUpImageView.performClick();
        assertTrue(activity.isFinishing());
        JsonObject hangup = push("user_4");
        assertEquals("hangup", hangup.get("action").getAsString());
        assertEquals(mediaId, hangup.get("media_id").getAsString());
    }

    @Test
    public void unansweredIncomingCallHangsUpAfterRinging() throws Exception {
        int order = callOrder(0);
        String customer = token(CUSTOMER);
        login(EXPERT);
        String mediaId = callFrom(customer, "voice", order);
        deliver(push("user_1"));
        Activity activity = openCalled(app.call.voice.called.CalledActivity.class);
        // The ringing screen gives up after 45 s unanswered, closes, and hangs up toward the
        // customer.
        passTime(45_000);
        assertTrue(activity.isFinishing());
        assertEquals(mediaId, push("user_4").get("media_id").getAsString());
    }

    @Test
    public void incomingCallWhileBusyIsDropped() throws Exception {
        int order = callOrder(0);
        String customer = token(CUSTOMER);
        login(EXPERT);
        // Status 1 marks the expert as already in a call, so the incoming call must start no
        // screen.
        CallManager.getInstance().setCallStatus(1);
        callFrom(customer, "voice", order);
        deliver(push("user_1"));
        settle();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- helpers

    Activity openCall(String mode, int order) {
        AppCallInfo info = new AppCallInfo("", "张律师", order, 4, 1, null);
        CallManager.getInstance().startCall(host, mode, info);
        // startCall launches with startActivityForResult. The captured intent must name the voice
        // or video CallActivity that matches the mode.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        Class<? extends Activity> type = mode.equals("voice") ? app.call.voice.call.CallActivity.class
                : app.call.video.call.CallActivity.class;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    Activity openCalled(Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent found by the successful poll.
        waitFor(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The caller's device asking the backend for the call; returns the channel (media_id). */
    String callFrom(String callerToken, String mode, int order) {
        return post("/api/call/send/", callerToken, "mode", mode, "order_id", order, "target_user_id", 1)
                .getAsJsonObject("item").get("media_id").getAsString();
    }

    /** An engine standing for the other device, joined to the channel. */
    RtcEngine peer(String channel, int uid) throws Exception {
        // The empty app id and empty handler suffice because only the channel join matters to the
        // app under test.
        RtcEngine engine = RtcEngine.create(app, "", new IRtcEngineEventHandler() {
        });
        engine.joinChannel(null, channel, null, uid);
        return engine;
    }

    /** The first call message queued for that alias (the order notifications around it are dropped). */
    JsonObject push(String alias) {
        // Each poll drains every queued push for the alias and keeps the first non-notification
        // one. Anything else drained in the same batch is lost, including later call messages.
        JsonObject[] got = new JsonObject[1];
        waitFor(() -> {
            for (BackendServer.Push p : server.takePushes(alias)) {
                if (!p.isNotification() && got[0] == null) got[0] = JsonParser.parseString(p.json).getAsJsonObject();
            }
            return got[0] != null;
        });
        return got[0];
    }

    void deliver(JsonObject message) {
        JPushInterface.deliverMessage(app, message.toString());
    }

    /**
     * Reads the order as the customer and polls until a content_type 2 entry exists. If there are
     * several, the last in the array wins.
     */
    JsonObject waitForCallLine(int order) throws Exception {
        String token = token(CUSTOMER);
        JsonObject[] line = new JsonObject[1];
        waitFor(() -> {
            for (JsonElement c : post("/api/order/view/", token, "order_id", order)
                    .getAsJsonObject("item").getAsJsonArray("order_chat_arr")) {
                if (c.getAsJsonObject().get("content_type").getAsInt() == 2) line[0] = c.getAsJsonObject();
            }
            return line[0] != null;
        });
        return line[0];
    }

    /** A call order (customer 4 with expert 1) waiting for service, with usedSeconds of call time spent. */
    int callOrder(int usedSeconds) throws Exception {
        String customer = token(CUSTOMER);
        int order = post("/api/item/booking/", customer, "item_id", 1, "item_type", 2, "content", "咨询")
                .getAsJsonObject("item").get("order_id").getAsInt();
        post("/api/order/confirm/", token(EXPERT), "order_id", order, "option", 1);
        server.markPaid(order);
        if (usedSeconds > 0) {
            post("/api/order/chat_add/", customer, "order_id", order, "content_type", 2, "content", "通话", "av_time", usedSeconds);
        }
        return order;
    }

    String token(String phone) throws Exception {
        // The SMS code is taken straight from the stub server, so any phone it knows can log in.
        post("/api/user/sendsms/", "", "phone", phone);
        return post("/api/user/login/", "", "phone", phone, "code", server.smsCode(phone))
                .getAsJsonObject("item").get("token").getAsString();
    }

    /**
     * Builds a form body with the token first, followed by key=value pairs from kv taken two at a
     * time. Only values are URL-encoded. For example, post(p, "t", "order_id", 9) sends
     * token=t&order_id=9. An odd-length kv or any I/O or parse error becomes an AssertionError, so
     * callers need no checked exceptions.
     */
    JsonObject post(String path, String token, Object... kv) {
        try {
            StringBuilder body = new StringBuilder("token=" + token);
            for (int i = 0; i < kv.length; i += 2) {
                body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.toString().getBytes("UTF-8"));
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

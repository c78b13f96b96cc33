/*
 * Shared helpers that let login-area tests open screens through the app's own launcher calls, then
 * type, tap and wait while Robolectric's main looper advances. Each screen is started from a
 * throwaway host activity and rebuilt from the intent that host recorded. It is then made visible
 * so layout and clicks work. weChatReplies builds the intent that WXEntryActivity receives when a
 * WeChat reply comes back.
 */
package app.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import testutil.AppTest;
import vip.apptech.hangjia.R;
import vip.apptech.hangjia.wxapi.WXEntryActivity;

/** Helpers of the login-area tests: open screens the way the app does, type, and answer as WeChat. */
abstract class LoginAreaTest extends AppTest {

    /** Opens the screen a launcher call starts. */
    static <T extends Activity> T open(Class<T> type, Consumer<Activity> launcher) {
        // A throwaway host records the intent the launcher starts; that intent is then used to
        // build the real screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.accept(from);
        // visible() attaches the window so views are laid out and taps and visible-rect checks
        // work as on screen.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().visible().get();
    }

    /**
     * Pops the next started intent of from, so a second call sees the one started after it.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().visible().get();
    }

    /** Waits for the condition while the main looper's clock runs (delayed posts, refresh animations). */
    static void await(BooleanSupplier condition) {
        // Each poll advances the looper by 50 ms before testing, so delayed posts and animations
        // can finish while waiting.
        waitFor(() -> {
            passTime(50);
            return condition.getAsBoolean();
        });
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Ten ms of looper time lets work posted by the click handler run before the caller
        // checks.
        passTime(10);
    }

    static void clickRow(RecyclerView list, int position) {
        // Scrolling first gets the row bound; findViewHolderForAdapterPosition returns null for a
        // row that is not laid out.
        list.scrollToPosition(position);
        passTime(10);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        passTime(10);
    }

    /**
     * Types the phone and taps go, then returns once the code view exists, which is when the code
     * step is showing.
     */
    static void sendCode(Activity a, String phone) {
        type(a, R.id.phoneEditText, phone);
        click(a, R.id.goButton);
        await(() -> a.findViewById(R.id.verifyCodeView) != null);
    }

    static void typeCode(Activity a, String code) {
        ((VerifyCodeView) a.findViewById(R.id.verifyCodeView)).getEditText().setText(code);
    }

    /** Delivers a reply to the app's WXEntryActivity the way the WeChat app does. */
    void weChatReplies(BaseResp resp) {
        // toBundle puts the response's own fields into the extras, and the command type extra
        // marks which kind of reply it is.
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://", pkg = "com.tencent.mm";
        int sdk = 0x27000D00;
        Intent intent = new Intent(app, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, pkg))
                .putExtra("_wxapi_command_type", resp.getType());
        // setup runs the activity's create, start and resume; the pass of time then lets work
        // posted from those steps run.
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        passTime(10);
    }
}

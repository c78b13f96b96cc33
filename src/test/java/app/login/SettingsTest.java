/*
 * Drives the settings screens end to end against the shared test server: changing the bound phone
 * through two SMS-checked screens, the system-settings switches and clear-cache row, and the about
 * page with its update check, cache clearing and privacy link. Each test opens a screen through
 * its ActivityLauncher method, acts on its views, then waits on server or UI state before
 * asserting. The order of clicks and waits therefore follows what a user would do. SMS codes are
 * read from the server object, not from the app.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cc.jzlibrary.login.Account;
import com.cc.jzlibrary.view.SwitchView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;

import app.about.AboutActivity;
import app.core.ActivityLauncher;
import app.core.SettingsManager;
import app.module.common.request.AccountManager;
import app.privacy.PrivacyActivity;
import app.setting.security.v2.SecuritySettingActivity;
import app.setting.security.v2.UpdatePhoneActivity;
import app.setting.system.SystemSettingActivity;
import feature.feedback.list.ListChangeEvent;
import i.push.PushMessageHandler;
import vip.apptech.hangjia.R;

public class SettingsTest extends LoginAreaTest {

    @Test
    public void changesThePhoneAfterCheckingTheCurrentOneBySms() {
        // The returned account's user id is compared at the end with a fresh login under the new
        // number, which shows the number moved to the same user instead of creating a new one.
        Account before = login("13900000021");
        SecuritySettingActivity s = open(SecuritySettingActivity.class, ActivityLauncher::openSecuritySetting);
        // The bound number is shown masked, keeping the first three and last two digits:
        // 13900000021 shows as 13900****21.
        assertTrue(text(s, R.id.bindPhoneTextView).endsWith("13900****21"));
        // The code held before the click is remembered so the wait below ends only once a
        // different code has been issued for this number.
        String old = server.smsCode("13900000021");
        click(s, R.id.getVfButton);
        await(() -> !old.equals(server.smsCode("13900000021")));
        type(s, R.id.vfCodeEditText, server.smsCode("13900000021"));
        click(s, R.id.nextButton);
        // Passing the check finishes the first screen, and only after that is its started intent
        // read by next.
        await(s::isFinishing);

        UpdatePhoneActivity u = next(s, UpdatePhoneActivity.class);
        type(u, R.id.newPhoneEditText, "13900000022");
        click(u, R.id.getVfButton);
        // The new number has no code until the request reaches the server, so a non-null code
        // marks the send as done.
        await(() -> server.smsCode("13900000022") != null);
        type(u, R.id.vfCodeEditText, server.smsCode("13900000022"));
        click(u, R.id.nextButton);
        await(u::isFinishing);
        assertEquals("13900000022", AccountManager.getInstance().getAccount().getPhone());
        assertEquals(before.getUserId(), login("13900000022").getUserId());
    }

    /**
     * Counts ListChangeEvent posts so the test can tell whether a feedback push got through. The
     * field is volatile because the event may be posted on a thread other than the one polling the
     * count.
     */
    public static class PushCounter {
        volatile int feedbackPushes;

        @Subscribe
        public void on(ListChangeEvent event) {
            feedbackPushes++;
        }
    }

    @Test
    public void switchesAreStoredAndReadByThePushHandlerAndClearCacheIsListed() throws Exception {
        // Settings are loaded before the screen opens so the switches start from the stored
        // values.
        SettingsManager.getInstance().loadSettings();
        SystemSettingActivity a = open(SystemSettingActivity.class, ActivityLauncher::openSystemSetting);
        RecyclerView list = a.settingRecyclerView;
        // Three rows, used below by index: 0 and 1 hold switches and 2 is the clear-cache row.
        assertEquals(3, list.getAdapter().getItemCount());
        SwitchView dnd = list.getChildAt(0).findViewById(R.id.switchView);
        SwitchView push = list.getChildAt(1).findViewById(R.id.switchView);
        // Turning the first switch on sets the settings flag; the second click turns it off again
        // so it does not take part in the push checks below.
        dnd.performClick();
        assertTrue(SettingsManager.getInstance().getSettings().isEnabled());
        dnd.performClick();
        push.performClick();
        // Settings are stored as JSON in the share_date preferences, so the wait ends once the
        // push switch's off state appears there as notificationsEnabled false.
        await(() -> String.valueOf(app.getSharedPreferences("share_date", 0).getAll()).contains("\"notificationsEnabled\":false"));

        PushCounter counter = new PushCounter();
        EventBus.getDefault().register(counter);
        String feedbackPush = "{\"type\":\"feedback\",\"feedback_id\":1}";
        // With notifications off this push must not post a list-change event; after the switch is
        // turned on again the same push must post one, so the count settles at exactly 1.
        PushMessageHandler.getInstance().onNotification("t", "x", feedbackPush);
        push.performClick();
        PushMessageHandler.getInstance().onNotification("t", "x", feedbackPush);
        await(() -> counter.feedbackPushes == 1);
        EventBus.getDefault().unregister(counter);

        // An empty file in the cache directory gives the clear-cache row something to delete; its
        // disappearance shows the clear ran.
        File junk = new File(app.getCacheDir(), "junk.bin");
        new FileOutputStream(junk).close();
        TextView size = list.getChildAt(2).findViewById(R.id.describe_textView);
        // The row is clicked only after its size text has replaced the computing placeholder.
        await(() -> !size.getText().toString().equals(a.getString(R.string.system_setting_compute_ing)));
        clickRow(list, 2);
        await(() -> !junk.exists());
    }

    @Test
    public void aboutShowsVersionAndTextChecksForUpdateClearsCacheAndLinks() throws Exception {
        // A connected Wi-Fi network is set on the shadow ConnectivityManager before the page
        // opens, so any connectivity check on the page sees a network.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AboutActivity a = open(AboutActivity.class, ActivityLauncher::openAbout);
        assertTrue(a.versionTextView.getText().toString().startsWith("V"));
        // The about text reaches the WebView through loadDataWithBaseURL some time after creation,
        // so the test waits until the shadow has recorded a call before reading its data.
        await(() -> shadowOf(a.aboutWebView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(a.aboutWebView).getLastLoadDataWithBaseURL().data.contains("关于行家"));

        // A higher version published on the server makes the first menu row find an update; the
        // dialog's message is the note passed here and its positive button is shown.
        server.setLatestVersion("9.0.0", server.baseUrl() + "/files/app.apk", "新版本");
        clickRow(a.menuRecyclerView, 0);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("新版本", shadowOf(offer).getMessage().toString());
        assertTrue(offer.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
        // Dismissed so the later checks work with the clear-cache confirmation instead of this
        // dialog.
        offer.dismiss();

        File junk = new File(app.getCacheDir(), "junk.bin");
        new FileOutputStream(junk).close();
        clickRow(a.menuRecyclerView, 1);
        // The second row asks for confirmation in the page's message dialog; the file is checked
        // only after the success toast shows the clear has finished.
        a.messageDialog.confirmButton.performClick();
        await(() -> a.getString(R.string.about_clear_canche_success).equals(lastToast()));
        assertFalse(junk.exists());

        clickRow(a.menuRecyclerView, 2);
        // The third row starts the privacy page, read back from the shadow's queue of started
        // intents.
        assertEquals(PrivacyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Drives login from start to finish: SMS-code login, a wrong code, WeChat login that binds a phone
 * once, surviving recreation, ignoring a share reply, the policy pages, running an action after
 * login, and logging out. SMS codes are read from the test server, and WeChat is answered through
 * weChatReplies. account() reads AccountManager's current account and is null when no one is
 * logged in.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.cc.jzlibrary.login.Account;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.archives.MyArchivesActivity;
import app.contracts.ContractsActivity;
import app.core.ActivityLauncher;
import app.core.AppInitializer;
import app.info.html.HtmlActivity;
import app.module.common.request.AccountManager;
import app.privacy.PrivacyActivity;
import vip.apptech.hangjia.R;

public class LoginTest extends LoginAreaTest {

    static Account account() {
        return AccountManager.getInstance().getAccount();
    }

    /**
     * errCode 0 marks a successful reply. The same code string is sent twice in one test, and on
     * the second login the phone is already bound.
     */
    static SendAuth.Resp authReply(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        return resp;
    }

    @Test
    public void logsInWithPhoneAndSmsCode() {
        LoginActivity a = open(LoginActivity.class, ActivityLauncher::openLogin);
        // Tapping the phone-login entry first switches the screen to the phone form.
        click(a, R.id.phoneLoginTextView);
        sendCode(a, "13900000011");
        // The toast is passed as the failure message, so a failing run shows the actual text.
        assertTrue(lastToast(), lastToast().contains("模拟短信发送成功"));
        typeCode(a, server.smsCode("13900000011"));
        await(a::isFinishing);
        assertEquals("13900000011", account().getPhone());
        assertFalse(account().getToken().isEmpty());
    }

    @Test
    public void aWrongCodeFailsAndStaysLoggedOut() {
        LoginActivity a = open(LoginActivity.class, ActivityLauncher::openLogin);
        click(a, R.id.phoneLoginTextView);
        sendCode(a, "13900000012");
        // Adds one to the real code and wraps it at 10000 while keeping four digits. For example,
        // 0421 becomes 0422 and 9999 becomes 0000, so the typed code never matches.
        typeCode(a, String.format("%04d", (Integer.parseInt(server.smsCode("13900000012")) + 1) % 10000));
        await(() -> "验证码错误".equals(lastToast()));
        assertNull(account());
        assertFalse(a.isFinishing());
    }

    @Test
    public void weChatLoginBindsAPhoneOnceThenLogsInDirectly() {
        LoginActivity a = open(LoginActivity.class, ActivityLauncher::openLogin);
        click(a, R.id.bindLayout);
        // On the first WeChat login no phone is bound yet, so the app asks for one in
        // WXGetValidationFragment.
        weChatReplies(authReply("login-area-wx"));
        await(() -> a.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout) instanceof WXGetValidationFragment);
        sendCode(a, "13900000013");
        typeCode(a, server.smsCode("13900000013"));
        await(a::isFinishing);
        assertEquals(1, account().getWeiXinOpenId());

        // After logout, the same reply finishes login with no phone step, and the account carries
        // the phone bound before.
        AccountManager.getInstance().logout(null);
        LoginActivity b = open(LoginActivity.class, ActivityLauncher::openLogin);
        click(b, R.id.bindLayout);
        weChatReplies(authReply("login-area-wx"));
        await(b::isFinishing);
        assertEquals("13900000013", account().getPhone());
    }

    @Test
    public void eachLoginStepSurvivesTheScreenBeingRecreated() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup().visible();
        click(controller.get(), R.id.phoneLoginTextView);
        // After the first tap and a recreation, the phone entry must exist again.
        controller.recreate();
        await(() -> controller.get().findViewById(R.id.phoneLoginTextView) != null);
        click(controller.get(), R.id.phoneLoginTextView);
        sendCode(controller.get(), "13900000014");
        // Recreating during the code step must leave a WXLoginFragment in the fragment container.
        controller.recreate();
        await(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.fragmentLayout) instanceof WXLoginFragment);
    }

    @Test
    public void aShareReplyIsNotTakenForALoginReply() {
        LoginActivity a = open(LoginActivity.class, ActivityLauncher::openLogin);
        click(a, R.id.bindLayout);
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = 0;
        weChatReplies(share);
        // A successful share reply leaves the WeChat login fragment in place and creates no
        // account.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout) instanceof WXLoginFragment);
        assertNull(account());
    }

    @Test
    public void privacyAndContractsShowTheSystemConfigTexts() {
        LoginActivity a = open(LoginActivity.class, ActivityLauncher::openLogin);
        click(a, R.id.privacyPolicyTextView);
        assertTrue(html(next(a, PrivacyActivity.class)).contains("隐私政策"));
        click(a, R.id.useProtocolTextView);
        HtmlActivity contracts = next(a, ContractsActivity.class);
        assertTrue(html(contracts).contains("用户协议"));
        assertEquals(contracts.getString(R.string.use_protocol_title), contracts.titleTextView.getText().toString());
    }

    /**
     * Waits until the web view has received content through loadDataWithBaseURL, then returns that
     * data string.
     */
    static String html(HtmlActivity page) {
        await(() -> shadowOf(page.webView).getLastLoadDataWithBaseURL() != null);
        return shadowOf(page.webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void anActionNeedingAnAccountOpensLoginAndRunsOnceLoggedIn() {
        AppInitializer.getInstance().initInBackground();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] ran = {false};
        // While logged out, runAfterLogin opens LoginActivity and does not run the action. Once
        // logged in, it runs the action at once, inside the call.
        AccountManager.getInstance().runAfterLogin(from, () -> ran[0] = true);
        assertEquals(LoginActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ran[0]);
        login("13800000004");
        AccountManager.getInstance().runAfterLogin(from, () -> ran[0] = true);
        assertTrue(ran[0]);
    }

    @Test
    public void logOutClearsTheAccount() {
        login("13800000004");
        MyArchivesActivity page = open(MyArchivesActivity.class, ActivityLauncher::openMyArchives);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Scrolls to the last row so the exit button, at the end of the list, is created and can
        // be found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        passTime(10);
        click(page, R.id.exitButton);
        assertNull(account());
        assertTrue(page.isFinishing());
    }
}

/*
 * Drives AppPresenter's callback-based requests against the backend started by AppTest and checks
 * what reaches the caller and the toast. Each test stores the callback's result in a one-element
 * array, because a lambda can only capture effectively final locals, and then blocks in waitFor,
 * which keeps idling the main looper until that slot changes. The three cases are a reply with
 * code 200, an error reply, and a connection that cannot be made.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cc.jzlibrary.login.Account;

import org.junit.Test;

import java.net.ServerSocket;

import app.core.ApiUrls;
import app.module.common.request.AccountManager;
import other.AppPresenter;
import testutil.AppTest;
import vip.apptech.hangjia.R;

/** The request path every screen takes: BasePresenter → RequestManager → backend → handler on the main thread. */
public class NetworkLayerTest extends AppTest {

    @Test
    public void successDeliversParsedResultAndTokenTravelsWithLaterRequests() {
        Boolean[] sent = {null};
        new AppPresenter().sendVerificationCode(null, "13900000001", ok -> sent[0] = ok);
        waitFor(() -> sent[0] != null);
        assertTrue(sent[0]);
        assertTrue(lastToast().contains("模拟短信发送成功"));

        Account account = login("13900000001");
        assertNotNull(account);
        assertEquals("13900000001", account.getPhone());
        // uptoken identifies the caller by the token part only
        Account[] refreshed = {null};
        new AppPresenter().fetchUpToken(null, a -> refreshed[0] = a, false);
        waitFor(() -> refreshed[0] != null);
        assertEquals(account.getUserId(), refreshed[0].getUserId());
    }

    @Test
    public void errorCodeGoesToHandleErrorAndShowsTheServerMessage() {
        // Starts non-null, so the wait can tell that the callback has delivered null.
        Account[] result = {new Account()};
        // No code was ever sent to this phone, so the backend has nothing to match it against and
        // answers with an error instead of logging in.
        new AppPresenter().loginByCode(null, "13900000002", "000000", a -> result[0] = a);
        waitFor(() -> result[0] == null);
        assertNull(AccountManager.getInstance().getAccount());
        assertTrue(lastToast() != null && !lastToast().isEmpty());
    }

    @Test
    public void failedConnectionReportsNetError() throws Exception {
        int closedPort;
        // Port 0 lets the OS pick a free port. Once the socket closes nothing listens there, so
        // the request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ApiUrls.replaceBaseUrl("http://127.0.0.1:" + closedPort);
        Boolean[] sent = {null};
        new AppPresenter().sendVerificationCode(null, "13900000003", ok -> sent[0] = ok);
        waitFor(() -> sent[0] != null);
        assertEquals(Boolean.FALSE, sent[0]);
        assertEquals(app.getString(R.string.net_error), lastToast());
    }
}

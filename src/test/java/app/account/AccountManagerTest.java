/*
 * Tests AccountManager against the default EventBus: a subscriber registered around each test
 * records every AccountChangedEvent, and the tests check event order, token keeping on update,
 * persistence through init, and logout clearing. Each test saves its own account first rather than
 * relying on what an earlier one left.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cc.jzlibrary.login.Account;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.module.common.request.AccountChangedEvent;
import app.module.common.request.AccountManager;
import testutil.AppTest;

public class AccountManagerTest extends AppTest {
    public static class Events {
        public final List<AccountChangedEvent> seen = new ArrayList<>();

        @Subscribe
        public void onEvent(AccountChangedEvent event) {
            seen.add(event);
        }
    }

    private final Events events = new Events();

    @Before
    public void register() {
        EventBus.getDefault().register(events);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void saveKeepsTokenPersistsAndPostsAfterDone() {
        Account first = new Account();
        first.userId = 7;
        first.setToken("tok");
        boolean[] done = {false};
        // The done callback records whether any event had been seen yet, so true shows it ran
        // before the change was posted.
        AccountManager.getInstance().saveAccount(first, () -> done[0] = events.seen.isEmpty());
        waitFor(() -> !events.seen.isEmpty());
        assertTrue("done runs before the event", done[0]);

        Account refreshed = new Account();
        refreshed.userId = 7;
        // The refreshed account carries no token; the assertion below shows the stored one is
        // kept.
        AccountManager.getInstance().updateAccount(refreshed, null);
        waitFor(() -> events.seen.size() == 2);
        assertEquals("tok", AccountManager.getInstance().getAccount().getToken());

        // Dropping the in-memory account makes init read the saved copy back, which must still
        // hold user 7.
        AccountManager.getInstance().account = null;
        AccountManager.getInstance().init();
        assertEquals(7, AccountManager.getInstance().getAccount().getUserId());
    }

    @Test
    public void logoutClearsRunsListenerAndPostsNull() {
        Account account = new Account();
        account.userId = 3;
        AccountManager.getInstance().saveAccount(account, null);
        boolean[] listened = {false};
        AccountManager.getInstance().setLogoutListener(() -> listened[0] = true);
        AccountManager.getInstance().logout(null);
        // Two events are expected: the save, then the logout, whose account is null.
        waitFor(() -> events.seen.size() == 2);
        assertNull(AccountManager.getInstance().getAccount());
        assertNull(events.seen.get(1).getAccount());
        assertTrue(listened[0]);
        // init finding nothing after logout shows the saved copy was removed as well.
        AccountManager.getInstance().init();
        assertNull(AccountManager.getInstance().getAccount());
    }
}

/*
 * Builds LauncherActivity under Robolectric and checks when it starts MainActivity: with all
 * permissions granted, or with one refused, and with the launcher still running or already
 * stopped. Each case waits for AppInitializer to report initialized and then lets 800 ms of
 * main-looper time pass before looking at the started intent. Cases that must act while
 * initialisation is unfinished first call holdWorker, and open its latch only after they have done
 * so. filledList walks the view tree to find a list that has been populated.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.core.AppInitializer;
import app.launcher.LauncherActivity;
import app.main.MainActivity;
import app.util2.TaskManager;
import testutil.AppTest;
import vip.apptech.hangjia.R;

public class StartTest extends AppTest {
    /**
     * The refusal test matches its result array to these by position, so the second entry,
     * RECORD_AUDIO, is the one reported as denied there.
     */
    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA, Manifest.permission.VIBRATE, Manifest.permission.MODIFY_AUDIO_SETTINGS};

    @Test
    public void launcherHandsOverToMainWithThreeTabsAndTheFinaListFromTheBackend() {
        // Granted before the activity is built, so the launcher already holds them from its first
        // lifecycle callback.
        shadowOf(app).grantPermissions(PERMISSIONS);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> AppInitializer.getInstance().initialized);
        // waitFor only runs tasks that are already due. idleFor moves the looper clock forward, so
        // delayed posts of up to 800 ms run now.
        passTime(800);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Passing on the launcher's own Intent starts MainActivity with whatever extras it was
        // sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(3, main.tabTabLayout.getTabCount());
        // Succeeds once some shown RecyclerView has more than one row, which is the sign here that
        // the backend's list reply has been bound.
        waitFor(() -> filledList(main.getWindow().getDecorView()) != null);
    }

    @Test
    public void refusedPermissionClosesTheLauncher() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity launcher = controller.get();
        // Calls the callback directly with request code 1, as the system would after the user
        // refused RECORD_AUDIO; no permissions were granted in this test.
        launcher.onRequestPermissionsResult(1, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED});
        assertTrue(launcher.isFinishing());
        assertEquals(app.getString(R.string.request_permission_fail_and_exit_prompt), lastToast());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // Passes when nothing was started, or when what was started is not MainActivity.
        assertTrue(next == null || next.getComponent() == null
                || !MainActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void launcherLeftBeforeInitialisationEndsOpensNoMainPage() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        CountDownLatch gate = holdWorker();
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Paused and stopped before the latch opens, so the launcher is already in the background
        // when initialisation completes.
        controller.pause().stop();
        gate.countDown();
        waitFor(() -> AppInitializer.getInstance().initialized);
        passTime(800);
        // assertNull covers every screen, not only MainActivity.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void secondLauncherBeforeInitialisationEndsStillOpensTheMainPage() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        CountDownLatch gate = holdWorker();
        // The first launcher is kept running. The second is built while initialisation is still
        // held, and only its started intent is checked.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        gate.countDown();
        waitFor(() -> AppInitializer.getInstance().initialized);
        passTime(800);
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    /** Keeps the background initialisation waiting until the returned latch opens. */
    static CountDownLatch holdWorker() {
        // A count of 1, so a single countDown from the test releases the worker.
        CountDownLatch gate = new CountDownLatch(1);
        TaskManager.getInstance().postToWorker(() -> {
            try {
                // Blocks the worker thread, not the test thread, so the test keeps running and
                // opens the gate later.
                gate.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it, so the worker's owner can
                // still see the interruption.
                Thread.currentThread().interrupt();
            }
        });
        return gate;
    }

    /** The first shown list that holds rows. */
    static RecyclerView filledList(View view) {
        // Needs more than one row, so a shown list that holds a single item does not count.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 1) {
            return (RecyclerView) view;
        }
        // Depth-first over the children in order, returning the first match found, or null when no
        // branch holds one.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = filledList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

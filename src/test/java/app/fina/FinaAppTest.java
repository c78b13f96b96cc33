package app.fina;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import app.module.common.request.AccountManager;
import butterknife.internal.DebouncingOnClickListener;
import testutil.AppTest;

/** Helpers of the first-tab tests (experts, services, booking). */
public abstract class FinaAppTest extends AppTest {

    @Before
    public void enableClicks() throws Exception {
        // ButterKnife's static debounce flag may be left off by an earlier test.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    /** waitFor that also runs the main looper's clock (animations, delays). */
    static void until(BooleanSupplier condition) {
        waitFor(() -> {
            passTime(50);
            return condition.getAsBoolean();
        });
    }

    static <T extends FragmentActivity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays out a list (also one in a dialog) and clicks a row. */
    static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        passTime(100);
    }

    static Intent next(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A backend call as the logged-in user. */
    static JsonObject post(String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(("token=" + AccountManager.getInstance().getAccount().getToken() + "&" + body).getBytes("UTF-8"));
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject().getAsJsonObject("item");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Drives the first tab of MainActivity under Robolectric and checks what it loads. finaTab builds
 * the main screen and waits for its tab list to fill. names then waits for one tab's list fragment
 * to load and joins its nicknames into a bracketed string, so each test compares a whole list at
 * once. The tests cover the per-tab expert lists, keyword search, the auto-advancing hot carousel,
 * and scanning a QR card into an expert page.
 */
package app.fina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.dialog.base.MessageDialog;
import app.expert.ExpertActivity;
import app.expert.qr.QrActivity;
import app.info.html.HtmlActivity;
import app.main.MainActivity;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.toolkit.scan.QrScanner;

public class FinaTest extends FinaAppTest {

    /**
     * Builds a new MainActivity on every call and takes its first fragment as the expert tab.
     * tabItems is filled asynchronously, so the fragment is returned only once at least one tab
     * exists.
     */
    FinaFragment finaTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FinaFragment fina = (FinaFragment) main.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fina.tabItems != null && fina.tabItems.size() > 0);
        return fina;
    }

    /**
     * Uses until rather than waitFor so the looper clock advances while the list loads; an empty
     * list keeps it waiting. List.toString gives the "[a, b, c]" form that the assertions compare
     * against.
     */
    static String names(FinaFragment fina, int tab) {
        FinaListFragment list = (FinaListFragment) fina.tabItems.get(tab).getFragment();
        until(() -> list.getAdapter() != null && list.getAdapter().getData().size() > 0);
        List<String> names = new ArrayList<>();
        for (Expert e : list.getAdapter().getData()) names.add(e.getNickName());
        return names.toString();
    }

    @Test
    public void tabsListExpertsPerIndustryAndSearchReloadsThem() {
        FinaFragment fina = finaTab();
        assertEquals(5, fina.tabTabLayout.getTabCount());
        assertEquals("推荐", fina.tabItems.get(0).getName());
        assertEquals("[张律师, 李医生, 王老师]", names(fina, 0));
        // Selecting tab 2 shows only one of the three recommended experts.
        fina.tabTabLayout.getTabAt(2).select();
        assertEquals("[李医生]", names(fina, 2));

        fina.tabTabLayout.getTabAt(0).select();
        // Keeps the current fragment so the wait below can tell that the search replaced it, not
        // just reloaded it.
        Object recommend = fina.tabItems.get(0).getFragment();
        fina.searchKeyWordEditText.setText("志愿");
        // A key-down of Enter on the search field is enough to start the search.
        fina.searchKeyWordEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> fina.tabItems.get(0).getFragment() != recommend);
        assertEquals("[王老师]", names(fina, 0));
        // After the keyword search, tab 1 has no match and shows its empty layout instead of rows.
        FinaListFragment law = (FinaListFragment) fina.tabItems.get(1).getFragment();
        until(() -> law.emptyRelativeLayout != null && law.emptyRelativeLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void hotCarouselLoopsAndOpensTheExpert() {
        FinaFragment fina = finaTab();
        HotView hot = ((RecommendFinaListFragment) fina.tabItems.get(0).getFragment()).headViewObject.hotView;
        // The carousel must hold two hot experts and have laid-out pages before its current item
        // is meaningful.
        until(() -> hot.getAdapter().getCount() == 2 && hot.pager.getChildCount() > 0);
        int first = hot.pager.getCurrentItem();
        // 3100 ms of looper time lets one auto-advance happen, so the pager goes from first to
        // first + 1.
        passTime(3100);
        assertEquals(first + 1, hot.pager.getCurrentItem());
        // Either hot expert may be current after the advance, so the opened partnerId may be 1 or
        // 2.
        hot.pager.getChildAt(0).performClick();
        int expert = next(fina.getActivity(), ExpertActivity.class).getIntExtra("partnerId", 0);
        assertTrue(expert == 1 || expert == 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanOfAnExpertsQrCardOpensThePageAndOtherCodesShowAMessage() {
        // Expert 1's QR card is opened first so its rendered bitmap can be fed to the scanner
        // later; NATIVE graphics mode gives that bitmap real pixels.
        QrActivity card = open(QrActivity.class, new Intent(app, QrActivity.class).putExtra("partnerId", 1));
        until(() -> card.qrImageView.getDrawable() != null && !card.loadingDialog.isShowing());
        FinaFragment fina = finaTab();
        // Glide has sized the title icons: the search field and the scan icon are on screen.
        until(() -> fina.scanQrImageView.getDrawable() instanceof GlideDrawable);
        int[] at = new int[2];
        fina.scanQrImageView.getLocationOnScreen(at);
        // The scan icon's screen x plus its width must stay within the fragment view's width, and
        // the search field must have a width.
        assertTrue(fina.searchKeyWordEditText.getWidth() > 0 && at[0] + fina.scanQrImageView.getWidth() <= fina.getView().getWidth());
        fina.scanQrImageView.performClick();
        passTime(100);
        // Tapping scan first requests content with ACTION_GET_CONTENT; the scanned picture is then
        // delivered straight to QrScanner.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(fina.getActivity()).getNextStartedActivity().getAction());
        // The card's picture, the avatar over the middle of the code, as the camera would take it.
        QrScanner.deliver(app, ((BitmapDrawable) card.qrImageView.getDrawable()).getBitmap());
        until(() -> shadowOf(fina.getActivity()).peekNextStartedActivity() != null);
        assertTrue(next(fina.getActivity(), HtmlActivity.class).getStringExtra("html").contains("张律师"));

        // Time passes before the second scan. A code that is not an expert card ends in a
        // MessageDialog with the loading dialog closed.
        passTime(1000);
        fina.scanQrImageView.performClick();
        QrScanner.deliver(app, new QrScanner().createQrCode("hello", 300, 300));
        until(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertFalse(fina.loadingDialog.isShowing());
        // A blank bitmap holds no code at all and only produces the not-recognised toast.
        QrScanner.deliver(app, Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        assertEquals("未识别到二维码", lastToast());
    }
}

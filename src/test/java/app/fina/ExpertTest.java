/*
 * Tests the expert profile, the expert's QR card and a service's details page through the
 * FinaAppTest helpers, which open screens, poll with until, advance time and read started intents.
 * The profile test also checks through meta that collecting and liking reach the backend. Both the
 * profile and the details page must book a service by opening the problem-description screen with
 * the chosen item and its booking type.
 */
package app.fina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

import app.core.ActivityLauncher;
import app.expert.ExpertActivity;
import app.expert.ExpertFragment;
import app.expert.qr.QrActivity;
import app.expert.service.details.ServiceDetailsActivity;
import app.expert.service.details.ServiceDetailsCommentListFragment;
import app.order.post.ProblemDescriptionActivity;
import vip.apptech.hangjia.R;

public class ExpertTest extends FinaAppTest {

    /**
     * Reads an integer counter from the backend's view of expert 1, so a toggle can be checked on
     * the server and not only in the UI.
     */
    static int meta(String key) {
        return post("/api/expert/view/", "user_id=1").get(key).getAsInt();
    }

    @Test
    public void expertPageShowsServicesAndReviewsTogglesMetaAndBooks() {
        login("13800000004");
        ExpertActivity page = open(ExpertActivity.class, ActivityLauncher.buildExpertIntent(app, 1, false));
        ExpertFragment f = (ExpertFragment) page.getSupportFragmentManager().getFragments().get(0);
        until(() -> f.expert != null && f.getAdapter().getData().size() > 0);
        assertEquals("张律师", f.nameTextView.getText().toString());
        assertEquals(2, f.serviceListAdapter.getData().size());
        assertEquals(View.VISIBLE, f.headViewObject.descriptionLayout.getVisibility());
        // The start states are recorded because the seed data may already have either set, so each
        // click must flip whichever state it finds.
        boolean collected = f.collectImageView.isSelected(), liked = f.giveImageView.isSelected();
        f.collectImageView.performClick();
        passTime(100);
        f.giveImageView.performClick();
        assertEquals(!collected, f.collectImageView.isSelected());
        // Each counter must end at 1 if its click set the flag and 0 if it cleared it. For
        // example, if not yet collected, meta_arr_1 must reach 1.
        until(() -> meta("meta_arr_1") == (collected ? 0 : 1) && meta("meta_arr_2") == (liked ? 0 : 1));

        passTime(100);
        f.qrImageView.performClick();
        assertEquals(1, next(page, QrActivity.class).getIntExtra("partnerId", 0));
        passTime(100);
        page.findViewById(R.id.orderButton).performClick();
        // Choosing the second mode row books with type 2, for the first service in the list.
        clickRow(f.orderDialog.findViewById(R.id.modeRecyclerView), 1);
        f.orderDialog.findViewById(R.id.confirmButton).performClick();
        Intent booking = next(page, ProblemDescriptionActivity.class);
        assertEquals(f.services.get(0).getItemId(), booking.getIntExtra("itemId", 0));
        assertEquals(2, booking.getIntExtra("type", 0));
    }

    @Test
    public void reviewsOpenedFromTheMyTabKeepTheTitleCollapsedAfterATap() {
        // The true flag opens the page with the title already collapsed, and the wait lasts until
        // dragProgress reaches 1.
        ExpertActivity page = open(ExpertActivity.class, ActivityLauncher.buildExpertIntent(app, 1, true));
        ExpertFragment f = (ExpertFragment) page.getSupportFragmentManager().getFragments().get(0);
        until(() -> f.expert != null && f.dragController.dragProgress == 1);
        passTime(1000);
        View head = f.titleLayout.findViewById(R.id.headImageView);
        int collapsedTop = ((ViewGroup.MarginLayoutParams) head.getLayoutParams()).topMargin;
        long now = SystemClock.uptimeMillis();
        // A down and up at the same point is a tap, not a drag. The progress must stay at 1 and
        // the head image keep its collapsed top margin.
        f.listenerTouchLinearLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        f.listenerTouchLinearLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        passTime(1000);
        assertEquals(1, f.dragController.dragProgress, 0);
        assertEquals(collapsedTop, ((ViewGroup.MarginLayoutParams) head.getLayoutParams()).topMargin);
    }

    @Test
    public void qrCardShowsTheCodeAndSavesItToTheAlbum() {
        QrActivity card = open(QrActivity.class, new Intent(app, QrActivity.class).putExtra("partnerId", 2));
        // The card is ready once the code image is set and the loading dialog is gone.
        until(() -> card.qrImageView.getDrawable() != null && !card.loadingDialog.isShowing());
        assertEquals("李医生", card.nameTextView.getText().toString());
        // No DCIM/Camera folder yet: the save makes it.
        card.findViewById(R.id.menuLayout).performClick();
        card.menuDialog.findViewById(R.id.saveTextView).performClick();
        // The jpg is written and handed to the media scanner (whose callback Robolectric never makes).
        until(() -> ShadowMediaScannerConnection.getSavedPaths().size() == 1);
        // The saved path must point to a file that is not empty.
        assertTrue(new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next()).length() > 0);
    }

    @Test
    public void serviceDetailsShowsTheServiceAndItsReviewsAndBooks() {
        ServiceDetailsActivity page = open(ServiceDetailsActivity.class, new Intent(app, ServiceDetailsActivity.class).putExtra("itemId", 3));
        ServiceDetailsCommentListFragment f = (ServiceDetailsCommentListFragment) page.getSupportFragmentManager().getFragments().get(0);
        until(() -> f.service != null && f.getAdapter().getData().size() > 0);
        assertEquals("儿童健康咨询", f.viewObject.serviceTitleView.getText().toString());
        assertEquals("李医生", f.viewObject.nameTextView.getText().toString());
        assertEquals(3, f.getAdapter().getData().get(0).getItemId());
        page.findViewById(R.id.orderButton).performClick();
        // The service chooser is not shown because the page already fixes service 3, which is
        // booked with type 1.
        assertFalse(f.orderDialog.findViewById(R.id.serviceLayout).isShown());
        f.orderDialog.findViewById(R.id.confirmButton).performClick();
        Intent booking = next(page, ProblemDescriptionActivity.class);
        assertEquals(3, booking.getIntExtra("itemId", 0));
        assertEquals(1, booking.getIntExtra("type", 0));
    }
}

/*
 * Opens ImagePreviewActivity through ActivityLauncher.openImagePreview with index 1 and two image
 * URLs on the test server. Checks that its pager starts at that index, that its ListAdapter holds
 * the same list, that pages render as PhotoView, and that a swipe pages back.
 */
package app.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bm.library.PhotoView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

import app.core.ActivityLauncher;
import app.image.ImagePreviewActivity;
import app.image.ListAdapter;
import testutil.AppTest;
import vip.apptech.hangjia.R;

public class ImagePreviewActivityTest extends AppTest {

    @Test
    public void opensAtTheChosenImageAndSwipesBack() {
        ArrayList<String> images = new ArrayList<>(Arrays.asList(server.baseUrl() + "/a.png", server.baseUrl() + "/b.png"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.openImagePreview(from, 1, images);
        Intent intent = shadowOf(from).getNextStartedActivity();

        // visible() attaches the window so the pager gets laid out. The drag below is a fraction
        // of its width, which would be zero without layout.
        ImagePreviewActivity page = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().visible().get();

        assertEquals(images, ((ListAdapter) page.viewPager.getAdapter()).getData());
        assertEquals(1, page.viewPager.getCurrentItem());
        // The pager's first child is the RecyclerView that holds its pages, so the holder bound at
        // position 1 can be inspected.
        RecyclerView pages = (RecyclerView) page.viewPager.getChildAt(0);
        assertTrue(pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image) instanceof PhotoView);

        page.viewPager.beginFakeDrag();
        // Dragging right by 60% of the width pulls toward item 0. Scroll state 0 means idle, that
        // is, after the pager has settled.
        page.viewPager.fakeDragBy(page.viewPager.getWidth() * 0.6f);
        page.viewPager.endFakeDrag();
        waitFor(() -> page.viewPager.getScrollState() == 0);
        assertEquals(0, page.viewPager.getCurrentItem());
    }
}

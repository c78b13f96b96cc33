/*
 * Covers the feedback list, adding feedback and searching help, using the helpers of
 * LoginAreaTest. Feedback is seeded by calling FeedBackAddPresenter directly with a callback that
 * counts replies, and tests wait on that count instead of on the UI. List screens are then opened
 * through ActivityLauncher, and assertions run once their adapters hold the expected rows. photo
 * provides a small image file for both the presenter path and the ImagePicker path.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cc.jzlibrary.view.selector.SelectPhotoListView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import app.core.ActivityLauncher;
import app.feedback.add.FeedBackAddPresenter;
import app.feedback.Feedback;
import app.feedback.add.FeedbackAddActivity;
import app.feedback.list.FeedbackListActivity;
import app.help.HelpActivity;
import app.help.HelpListFragment;
import app.image.ImagePreviewActivity;
import app.info.html.HtmlActivity;
import app.request.PicInfo;
import core.image.picker.ImagePicker;
import vip.apptech.hangjia.R;

public class FeedbackHelpTest extends LoginAreaTest {

    /**
     * Rewrites shot.png with four header bytes on each call. The try-with-resources block closes
     * the stream before the path is handed on.
     */
    File photo() throws Exception {
        File f = new File(app.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        return f;
    }

    @Test
    public void feedbackListPagesAndOpensAPhoto() throws Exception {
        login("13900000031");
        // A one-element array lets the callback lambda count finished submissions.
        int[] sent = {0};
        FeedBackAddPresenter presenter = new FeedBackAddPresenter(result -> sent[0]++);
        // Ten plain entries first, then one with a picture. In the list, the picture entry shows
        // at position 0 and the first page ends at ten of the eleven, so the newest comes first.
        for (int i = 0; i < 10; i++) {
            presenter.submitFeedback("第" + i + "条", new ArrayList<>());
        }
        // Waiting for all ten replies makes the photo entry the last one sent.
        await(() -> sent[0] == 10);
        PicInfo pic = new PicInfo();
        pic.set(photo().getPath());
        presenter.submitFeedback("有图", new ArrayList<>(Collections.singletonList(pic)));
        await(() -> sent[0] == 11);

        FeedbackListActivity a = open(FeedbackListActivity.class, ActivityLauncher::openFeedbackList);
        await(() -> a.listFragment.adapter.getData().size() == 10);
        // what a pull-up calls (the app sets no refresh footer yet, so the layout cannot be pulled)
        a.listFragment.onLoadMore();
        await(() -> a.listFragment.adapter.getData().size() == 11);
        RecyclerView list = a.listFragment.recyclerView;
        // Row 0 is the picture entry; tapping its first image opens the preview with a one-item
        // imageList.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image0).performClick();
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, ((ArrayList<?>) preview.getSerializableExtra("imageList")).size());
    }

    @Test
    public void aRepliedFeedbackKeepsItsOwnTimeBesideTheReplyTime() {
        login("13900000033");
        int[] sent = {0};
        new FeedBackAddPresenter(result -> sent[0]++).submitFeedback("问", new ArrayList<>());
        await(() -> sent[0] == 1);
        FeedbackListActivity a = open(FeedbackListActivity.class, ActivityLauncher::openFeedbackList);
        await(() -> a.listFragment.adapter.getData().size() == 1);
        // A replied entry is built with Gson, with both times set, and put into the adapter. This
        // checks the row binding without needing a real reply from the backend.
        Feedback replied = new Gson().fromJson("{\"content\":\"问\",\"add_time_str\":\"2026-12-01 10:00\","
                + "\"reply\":\"答\",\"reply_time_str\":\"2026-12-02 09:30\"}", Feedback.class);
        a.listFragment.adapter.setNewData(new ArrayList<>(Collections.singletonList(replied)));
        // Gives the adapter looper time to bind the new row before its views are read.
        passTime(10);
        View row = a.listFragment.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The add-time field must show the entry's own time, not the reply time.
        assertEquals("2026-12-01 10:00", ((TextView) row.findViewById(R.id.addTimeTextView)).getText().toString());
        assertEquals("2026-12-02 09:30", ((TextView) row.findViewById(R.id.replyTimeTextView)).getText().toString());
    }

    @Test
    public void addedFeedbackWithAPhotoShowsInTheRefreshedList() throws Exception {
        login("13900000032");
        FeedbackListActivity list = open(FeedbackListActivity.class, ActivityLauncher::openFeedbackList);
        click(list, R.id.addImageView);
        // Peeked before next consumes it, because receiveResult below needs this same request
        // intent.
        Intent addIntent = shadowOf(list).peekNextStartedActivity();
        FeedbackAddActivity add = next(list, FeedbackAddActivity.class);
        type(add, R.id.contentEditText, "闪退了");
        SelectPhotoListView photos = add.selectorPhotoListView;
        // Clicks the last child of the photo row to open the picker, then delivers the file to it.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        passTime(10);
        ImagePicker.getInstance().deliver(add, Collections.singletonList(Uri.fromFile(photo())));
        click(add, R.id.postButton);
        await(add::isFinishing);

        // Returning RESULT_OK makes the list refresh; it then holds the new entry with its one
        // picture.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        await(() -> list.listFragment.adapter.getData().size() == 1);
        assertEquals("闪退了", list.listFragment.adapter.getData().get(0).getContent());
        assertEquals(1, list.listFragment.adapter.getData().get(0).getPics().size());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        // Only the contact field is filled and the content stays empty, so the post button stays
        // disabled.
        FeedbackAddActivity add = open(FeedbackAddActivity.class, ActivityLauncher::openFeedbackAdd);
        type(add, R.id.contactInformationEditText, "13900000033");
        assertFalse(add.postButton.isEnabled());
        // Calling the click handler directly bypasses the disabled button, and the screen still
        // does not finish.
        add.onViewClicked();
        passTime(10);
        assertFalse(add.isFinishing());
    }

    @Test
    public void helpListSearchesAndOpensAnAnswer() {
        HelpActivity h = open(HelpActivity.class, ActivityLauncher::openHelp);
        HelpListFragment f = (HelpListFragment) h.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        // Before any search the help list loads four entries.
        await(() -> f.adapter.getData().size() == 4);
        EditText search = h.findViewById(R.id.searchEditText);
        search.setText("提现");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> f.adapter.getData().size() == 1);
        // Position 1 rather than 0, because the list has a header row with the search box ahead of
        // its single result.
        clickRow(f.recyclerView, 1);
        await(() -> shadowOf(h).peekNextStartedActivity() != null);
        Intent page = shadowOf(h).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("如何提现？", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("html").contains("提现"));

        search.setText("没有这个词");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A term with no match shows the empty view. Also waiting for RefreshState.None means the
        // refresh has settled before bounds are measured.
        await(() -> f.emptyRelativeLayout.isShown() && f.refreshLayout.getState() == RefreshState.None);
        // The empty view leaves the list's header, with the search box, in place.
        Rect list = new Rect(), box = new Rect();
        // The search box's visible rect must lie inside the list's, which shows that the header
        // stayed in place.
        assertTrue(f.recyclerView.getGlobalVisibleRect(list) && search.getGlobalVisibleRect(box) && list.contains(box));
    }
}

/*
 * Exercises booking a service, and adding, editing and deleting one's own services, through the
 * real screens. Screens that return a result are opened from the intent recorded by
 * startActivityForResult. RESULT_OK is then handed back with receiveResult, so the service list
 * reloads from the backend. Photos come from a small file in the cache that is delivered to
 * ImagePicker as the chosen image. A test may also read or create data directly through post,
 * using the logged-in user's token.
 */
package app.fina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import app.archives2.RichEditorView;
import app.core.ActivityLauncher;
import app.dialog.base.MessageDialog;
import app.dialog2.PickerDialog;
import app.order.details.DetailsActivity;
import app.order.post.ProblemDescriptionActivity;
import app.service.add.AddServiceActivity;
import app.service.edit.EditServiceActivity;
import app.service.list.ServiceListActivity;
import app.service.list.ServiceListFragment;
import core.image.picker.ImagePicker;
import vip.apptech.hangjia.R;

public class ServiceTest extends FinaAppTest {

    static EditText text(Activity page, int id) {
        return page.findViewById(id);
    }

    /**
     * Writes a three-byte p.jpg into the cache dir, replacing any earlier one, and delivers its
     * Uri as the single picked image. Every caller clicks a photo control first: the photo row's
     * first child, or the editor's materials menu row.
     */
    void pickPhoto() throws Exception {
        File f = new File(app.getCacheDir(), "p.jpg");
        new FileOutputStream(f).write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1});
        ImagePicker.getInstance().deliver(app, Collections.singletonList(Uri.fromFile(f)));
    }

    @Test
    public void bookingSendsTheProblemWithAPhotoAndOpensTheOrder() throws Exception {
        // A login is needed because the order is created, and later read back, with this account's
        // token.
        login("13800000004");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The page is launched from a plain host, so ActivityLauncher builds the intent from the
        // arguments 3 and 1; that intent is then replayed to open the page.
        ActivityLauncher.openProblemDescription(host, 3, 1);
        ProblemDescriptionActivity page = open(ProblemDescriptionActivity.class, next(host, ProblemDescriptionActivity.class));
        // The service title arrives from the backend, so typing starts only once it shows.
        until(() -> "儿童健康咨询".equals(page.serviceTitleView.getText().toString()));
        page.problemEditText.setText("孩子咳嗽一周");
        page.selectorPhotoListView.getChildAt(0).performClick();
        passTime(100);
        pickPhoto();
        // Drops the intents started during the photo step, so the next started activity is the one
        // that posting opens.
        shadowOf(page).clearNextStartedActivities();
        page.postButton.performClick();
        until(() -> shadowOf(page).peekNextStartedActivity() != null);
        // Reads the new order back by the orderId that the DetailsActivity intent carries, then
        // checks its text and that exactly one picture was stored.
        JsonObject order = post("/api/order/view/", "order_id=" + next(page, DetailsActivity.class).getIntExtra("orderId", 0));
        assertEquals("孩子咳嗽一周", order.get("content").getAsString());
        assertEquals(1, order.getAsJsonArray("content_pics").size());
    }

    /** The list is back (the add row shows again after a reload) with this many services. */
    static boolean reloaded(ServiceListFragment list, int count) {
        // Both checks are needed. After an edit the count equals the old size, so the count alone
        // would already match before the reload finished.
        return list.addButton.getVisibility() == View.VISIBLE && list.getAdapter().getData().size() == count;
    }

    /**
     * Opens the service list through the launcher's intent and takes its first fragment. It
     * returns once the add button is visible, which is when the first load has ended.
     */
    ServiceListFragment myServices() {
        ServiceListActivity page = open(ServiceListActivity.class, ActivityLauncher.buildServiceListIntent(app));
        ServiceListFragment list = (ServiceListFragment) page.getSupportFragmentManager().getFragments().get(0);
        until(() -> list.addButton.getVisibility() == View.VISIBLE);
        return list;
    }

    @Test
    public void addingAServiceUploadsItsImageSavesAndReloadsTheList() throws Exception {
        login("13800000003");
        ServiceListFragment list = myServices();
        // The new service is expected at index before, the end of the reloaded list.
        int before = list.getAdapter().getData().size();
        list.addButton.performClick();
        // The add screen is started for a result; keeping this intent lets receiveResult below
        // answer that same request.
        Intent request = shadowOf(list.getActivity()).getNextStartedActivityForResult().intent;
        AddServiceActivity add = open(AddServiceActivity.class, request);
        add.findViewById(R.id.openMessageSupportSpinnerLayout).performClick();
        PickerDialog<?> picker = (PickerDialog<?>) ShadowDialog.getLatestDialog();
        // Selects the first option of the message-support picker and confirms it, so the form has
        // a value there.
        picker.picker.setSelected(0);
        picker.findViewById(R.id.confirmButton).performClick();
        text(add, R.id.messageNumberEditText).setText("3");
        text(add, R.id.titleEditText).setText("新服务");
        RichEditorView editor = add.findViewById(R.id.contentRichEdit);
        // The editor page reports loaded, as the WebView does on a device, so its scripts run.
        shadowOf(editor.mEditor).getWebViewClient().onPageFinished(editor.mEditor, "file:///android_asset/editor.html");
        editor.setHtml("<p>内容</p>");
        add.findViewById(R.id.editor_action_materials).performClick();
        // The first materials menu row starts the photo pick. The wait ends once the editor's last
        // script contains a path with /files/, meaning the upload returned.
        clickRow(add.findViewById(R.id.rv_editor_materials_menu), 0);
        pickPhoto();
        until(() -> String.valueOf(shadowOf(editor.mEditor).getLastEvaluatedJavascript()).contains("/files/"));

        add.findViewById(R.id.saveButton).performClick();
        until(add::isFinishing);
        // Robolectric does not pass the finished screen's result back by itself, so RESULT_OK is
        // delivered to the list's activity, which triggers its reload.
        shadowOf(list.getActivity()).receiveResult(request, Activity.RESULT_OK, null);
        until(() -> reloaded(list, before + 1));
        assertEquals(1, list.getAdapter().getData().get(before).getTextStatus());
    }

    @Test
    public void editingAServiceSavesAndDeletingItRemovesIt() {
        login("13800000003");
        // Creates a service directly through the backend so it already exists when the list loads;
        // it is expected as the last row.
        int id = post("/api/item/add/", "title=t&content=c&text_status=1&text_num=1").get("item_id").getAsInt();
        ServiceListFragment list = myServices();
        // With before rows, the new one is at before - 1. After the delete, before - 1 rows
        // remain, which is why row also serves as the final count.
        int before = list.getAdapter().getData().size(), row = before - 1;
        assertEquals(id, list.getAdapter().getData().get(row).getItemId());
        // Both steps act on the same row: first a title edit, then the delete, each through a new
        // EditServiceActivity opened from the row's result intent.
        for (String step : new String[]{"edit", "delete"}) {
            clickRow(list.recyclerView, row);
            Intent request = shadowOf(list.getActivity()).getNextStartedActivityForResult().intent;
            EditServiceActivity edit = open(EditServiceActivity.class, request);
            // The edit form fills from the backend, so nothing is done until the title field has
            // text.
            until(() -> text(edit, R.id.titleEditText).length() > 0);
            if (step.equals("edit")) {
                text(edit, R.id.titleEditText).setText("改过的标题");
                edit.findViewById(R.id.saveButton).performClick();
            } else {
                // Delete asks for confirmation in a MessageDialog; only its confirm button carries
                // the delete out.
                edit.findViewById(R.id.delButton).performClick();
                ((MessageDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
            }
            until(edit::isFinishing);
            shadowOf(list.getActivity()).receiveResult(request, Activity.RESULT_OK, null);
            // The list reloads from the backend after each.
            until(() -> step.equals("edit") ? reloaded(list, before) && "改过的标题".equals(list.getAdapter().getData().get(row).getTitle())
                    : reloaded(list, row));
        }
    }

    /**
     * Opens a blank add form from a host activity, sets only the title and presses save. The form
     * must stay open, so the caller can then check which validation toast appeared.
     */
    AddServiceActivity emptyForm(String title) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.openAddService(host);
        AddServiceActivity add = open(AddServiceActivity.class, shadowOf(host).getNextStartedActivityForResult().intent);
        text(add, R.id.titleEditText).setText(title);
        add.findViewById(R.id.saveButton).performClick();
        assertFalse(add.isFinishing());
        return add;
    }

    @Test
    public void savingWithoutATitleAsksForOne() {
        // With both title and content empty, the title message is the one shown, so the title is
        // checked first.
        emptyForm("");
        assertEquals("请输入标题", lastToast());
    }

    @Test
    public void savingWithoutContentAsksForIt() {
        emptyForm("标题");
        assertEquals("请输入内容", lastToast());
    }
}

/*
 * Drives the résumé editor screen end to end under Robolectric. The screen is opened through the
 * launcher's intent. The embedded rich-text editor is given a page-finished event and a callback
 * URL carrying typed HTML. An image is added through the materials menu and the image picker, and
 * the test waits for its insert script. The save must finish the screen, put the HTML into the
 * logged-in account, and load it into a freshly opened screen.
 */
package app.archives;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.Collections;

import app.archives2.OutDescribeActivity;
import app.core.ActivityLauncher;
import app.module.common.request.AccountManager;
import com.vallavik.editor.RichEditor;
import core.image.picker.ImagePicker;
import testutil.AppTest;
import vip.apptech.hangjia.R;

public class OutDescribeActivityTest extends AppTest {

    /**
     * A plain host activity asks ActivityLauncher to start the screen, and the real activity is
     * built from the intent the host's shadow captured, so it gets whatever extras the launcher
     * sets. Each call builds a new instance, which lets the test reopen the screen after saving.
     */
    private OutDescribeActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.openOutDescribe(from);
        return Robolectric.buildActivity(OutDescribeActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
    }

    @Test
    public void resumeEditedWithAnImageIsSavedAndShownAgain() throws Exception {
        login("13900000063");
        OutDescribeActivity page = open();
        RichEditor editor = page.richEditorView.mEditor;
        WebViewClient client = shadowOf(editor).getWebViewClient();
        // the editor page finishes loading, then reports what the user typed (as its script does)
        client.onPageFinished(editor, "file:///android_asset/editor.html");
        String html = "<b>十年</b>法律从业经验";
        client.shouldOverrideUrlLoading(editor, "re-callback://" + URLEncoder.encode(html, "UTF-8"));

        File file = new File(app.getCacheDir(), "resume.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5});
        }
        page.findViewById(R.id.editor_action_materials).performClick();
        // The materials popup is measured and laid out by hand so its first child has bounds
        // before it is clicked.
        page.richEditorView.mEditorOpMenuView.materialsMenu.measure(0, 0);
        page.richEditorView.mEditorOpMenuView.materialsMenu.layout(0, 0, 480, 200);
        page.richEditorView.mEditorOpMenuView.materialsMenu.getChildAt(0).performClick();
        ImagePicker.getInstance().deliver(page, Collections.singletonList(Uri.fromFile(file)));
        // The wait ends only once the editor was asked to run RE.insertImage with a URL on the
        // stub server, so the picked file has been uploaded before the save.
        waitFor(() -> String.valueOf(shadowOf(editor).getLastEvaluatedJavascript()).contains("RE.insertImage('" + server.baseUrl()));

        page.findViewById(R.id.saveTextView).performClick();
        // Saving finishes the screen; the account is read only after that so it holds the saved
        // résumé.
        waitFor(page::isFinishing);
        assertEquals(html, AccountManager.getInstance().getAccount().getResume());

        // The second screen gets its content from the account alone, since nothing else carries
        // the HTML over.
        OutDescribeActivity again = open();
        assertEquals(html, again.richEditorView.getHtml());
    }
}

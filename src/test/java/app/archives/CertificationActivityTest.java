/*
 * Robolectric tests of the ID certification page: each logs in with its own phone, starts the page
 * from the intent ActivityLauncher produced, and drives it through the gallery picker and the
 * confirm dialog. One test uploads both card sides and checks that the name, ID number and both
 * uploaded image URLs reach the account; the other leaves the name empty and checks that the entry
 * is refused.
 */
package app.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.cc.jzlibrary.login.Account;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import app.archives2.CertificationActivity;
import app.core.ActivityLauncher;
import app.module.common.request.AccountManager;
import core.image.picker.ImagePicker;
import testutil.AppTest;
import vip.apptech.hangjia.R;

public class CertificationActivityTest extends AppTest {

    private CertificationActivity open(String phone) {
        login(phone);
        // A throwaway activity only captures the intent the launcher starts, so the page is built
        // with the same extras the app would give it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.openCertification(from);
        return Robolectric.buildActivity(CertificationActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
    }

    /** Taps an ID-card side and answers the gallery with a picture. */
    private void upload(CertificationActivity page, View side, View uploadedLabel) throws Exception {
        // nanoTime keeps each file name distinct, so the two uploads in one test never share a
        // file.
        File file = new File(app.getCacheDir(), "id" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // The click tells the page which side the delivered image is for, so it must come before
        // deliver.
        side.performClick();
        ImagePicker.getInstance().deliver(page, Collections.singletonList(Uri.fromFile(file)));
        waitFor(() -> uploadedLabel.getVisibility() == View.VISIBLE);
    }

    private static Dialog fillConfirm(String name, String id) {
        // Relies on the confirm dialog being the most recent dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameEditText)).setText(name);
        ((EditText) dialog.findViewById(R.id.idEditText)).setText(id);
        dialog.findViewById(R.id.confirmButton).performClick();
        return dialog;
    }

    @Test
    public void bothSidesThenNameAndNumberCertify() throws Exception {
        CertificationActivity page = open("13900000061");
        upload(page, page.portraitImageView, page.portraitAlreadyUpTextView);
        upload(page, page.nationalEmblemImageView, page.nationalEmblemAlreadyUpTextView);
        // the confirm dialog opens by itself once both sides are up
        fillConfirm("张三", "110101199001011234");
        waitFor(page::isFinishing);

        Account account = AccountManager.getInstance().getAccount();
        assertEquals("张三", account.getRealname());
        assertEquals("110101199001011234", account.getIdCard());
        // Uploaded images live under the test server's address, so this prefix shows each upload
        // went through it.
        assertTrue(account.getIdcardFront().startsWith(server.baseUrl()));
        assertTrue(account.getIdcardBack().startsWith(server.baseUrl()));
    }

    @Test
    public void missingNameIsRefusedWithAMessage() {
        CertificationActivity page = open("13900000062");
        page.infoLayout.performClick();
        waitFor(() -> true); // ButterKnife takes the next click once the main looper has run
        fillConfirm("", "110101199001011234");
        waitFor(() -> "请填写真实姓名".equals(lastToast()));
        assertFalse(page.isFinishing());
        // The ID number is still empty because the refused dialog saved nothing.
        assertEquals("", AccountManager.getInstance().getAccount().getIdCard());
    }
}

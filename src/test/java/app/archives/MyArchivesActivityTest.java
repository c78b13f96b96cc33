/*
 * Robolectric tests of the archive page and of its entry on the My tab. Helpers open the page for
 * a fresh user, lay the recycler view out so every row has a view holder, open a row's dialog and
 * settle pickers; each edit test then waits until both the row text and the stored account show
 * the new value. Other tests cover the avatar upload, the expert switch, WeChat binding, logout
 * and a refused edit.
 */
package app.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cc.jzlibrary.login.Account;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.ActivityLauncher;
import app.main.MainActivity;
import app.my.MyFragment;
import app.module.common.request.AccountChangedEvent;
import app.module.common.request.AccountManager;
import app.picker.PickerView;
import app.wechat.WeChatAuthManager;
import core.image.picker.ImagePicker;
import testutil.AppTest;
import vip.apptech.hangjia.R;

public class MyArchivesActivityTest extends AppTest {

    /** Logs a fresh user in (own phone per test: no state shared with other tests) and opens the page. */
    private MyArchivesActivity open(String phone) {
        login(phone);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.openMyArchives(from);
        MyArchivesActivity page = Robolectric.buildActivity(MyArchivesActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        // Forces a first layout so the rows exist before a test touches them.
        row(page, 0);
        return page;
    }

    /** The view of info row i (0 = nickname), all rows laid out. */
    private static View row(MyArchivesActivity page, int i) {
        RecyclerView rv = page.recyclerView;
        // An exact 480 by 10000 size is tall enough to lay out every row, so
        // findViewHolderForAdapterPosition also finds rows that would be off screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 10000);
        // Adapter position 0 is the avatar header, so info row i sits at i + 1; row 2, for
        // example, is position 3.
        return rv.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    private static String rowValue(MyArchivesActivity page, int i) {
        return ((TextView) row(page, i).findViewById(R.id.infoTextView)).getText().toString();
    }

    /** Opens row i's dialog and returns it once shown. */
    private static Dialog openDialog(MyArchivesActivity page, int i) {
        row(page, i).performClick();
        // Lets the click's main-looper work run so the dialog is showing before it is fetched.
        waitFor(() -> true);
        return ShadowDialog.getLatestDialog();
    }

    private static void pick(PickerView<?> picker, int index) {
        picker.setSelected(index);
        // The looper runs after settle so any work queued by the choice finishes before the next
        // pick or confirm.
        picker.settle();
        waitFor(() -> true);
    }

    private static void confirm(Dialog dialog) {
        dialog.findViewById(R.id.confirmButton).performClick();
    }

    private Uri image() throws Exception {
        // Holds a few fixed bytes; only its Uri is handed to the picker.
        File file = new File(app.getCacheDir(), "pic" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        return Uri.fromFile(file);
    }

    private static Account account() {
        return AccountManager.getInstance().getAccount();
    }

    @Test
    public void myTabPromptsAnIncompleteArchiveBesideWalletAndServicesAndOpensIt() {
        login("13900000061");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // selectTab(3) shows the tab whose fragment tabItems holds at index 2.
        main.selectTab(3);
        MyFragment my = (MyFragment) main.tabItems.get(2).getFragment();
        // Waits until the prompt is on screen before reading its text.
        waitFor(() -> my.headView.updateExpertPromptTextView.isShown());
        assertEquals("请完善档案", my.headView.updateExpertPromptTextView.getText().toString());
        assertTrue(main.findViewById(R.id.myServiceLayout).isShown() && main.findViewById(R.id.myMoneyLayout).isShown());
        assertFalse(main.findViewById(R.id.appointmentMeLayout).isShown());
        my.headView.updateExpertLayout.performClick();
        // Tapping the prompt starts the archive page.
        assertEquals(MyArchivesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A second login changes the account under the same open tab, which must then show the
        // appointment entry and hide the prompt without being rebuilt.
        login("13800000001");
        waitFor(() -> main.findViewById(R.id.appointmentMeLayout).isShown());
        assertFalse(my.headView.updateExpertLayout.isShown());
    }

    @Test
    public void avatarPickedIsUploadedAndShown() throws Exception {
        MyArchivesActivity page = open("13900000051");
        String before = account().getAvatar();
        ((ViewGroup) page.recyclerView.findViewHolderForAdapterPosition(0).itemView).getChildAt(1).performClick();
        // The tap just made is on child 1 of the header row, the avatar; deliver answers it with
        // the picked image.
        ImagePicker.getInstance().deliver(page, Collections.singletonList(image()));
        // Waits for both the new avatar and the closed loading dialog, so the assertion sees the
        // finished upload.
        waitFor(() -> !account().getAvatar().equals(before) && !page.loadingDialog.isShowing());
        assertTrue(account().getAvatar().startsWith(server.baseUrl()));
    }

    @Test
    public void nicknameTypedIsSavedAndRowShowsIt() {
        MyArchivesActivity page = open("13900000052");
        Dialog dialog = openDialog(page, 0);
        ((EditText) dialog.findViewById(R.id.input_editText)).setText("档案新名");
        confirm(dialog);
        waitFor(() -> "档案新名".equals(rowValue(page, 0)));
        assertEquals("档案新名", account().getNickname());
        // A successful save also closes the input dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sexChosenIsSaved() {
        MyArchivesActivity page = open("13900000053");
        Dialog dialog = openDialog(page, 2);
        // Index 1 of the sex picker is stored as sex 2 and shown as its label.
        pick(dialog.findViewById(R.id.pickerView), 1);
        confirm(dialog);
        waitFor(() -> "女".equals(rowValue(page, 2)));
        assertEquals(2, account().getSex());
    }

    @Test
    public void birthdayNeverPassesTheMonthsEnd() {
        MyArchivesActivity page = open("13900000054");
        Dialog dialog = openDialog(page, 3);
        PickerView<Integer> years = dialog.findViewById(R.id.yearDatePickerView);
        // The second year offered; leap follows only the divisible-by-4 rule.
        int year = years.getDataList().get(1);
        int leap = year % 4 == 0 ? 1 : 0;
        PickerView<Integer> months = dialog.findViewById(R.id.monthDatePickerView);
        // Picks January 31 first (month index 0, day index 30), then changes year and month to
        // February, so the day has to be pulled back to the month's last day.
        pick(months, 0);
        pick(dialog.findViewById(R.id.dayDatePickerView), 30);
        pick(years, 1);
        pick(months, 1);
        confirm(dialog);
        // A year divisible by 4 expects year-02-29, any other year-02-28.
        String expected = year + "-02-" + (28 + leap);
        waitFor(() -> expected.equals(rowValue(page, 3)));
        assertEquals(expected, account().getBirth());
    }

    @Test
    public void areaChosenAsProvinceThenCity() {
        MyArchivesActivity page = open("13900000055");
        Dialog dialog = openDialog(page, 4);
        PickerView<?> provinces = dialog.findViewById(R.id.provincePickerView);
        // The province list fills in later, so the test waits for more than one entry before
        // picking index 1.
        waitFor(() -> provinces.getCount() > 1);
        pick(provinces, 1);
        PickerView<?> cities = dialog.findViewById(R.id.cityPickerView);
        // The city list refreshes for the new province; waiting on its first entry avoids
        // confirming with the old cities.
        waitFor(() -> "广州市".equals(cities.getItemText(0)));
        confirm(dialog);
        // The row joins province and city with a single space.
        waitFor(() -> "广东省 广州市".equals(rowValue(page, 4)));
    }

    @Test
    public void firstIndustryCanBeConfirmed() {
        MyArchivesActivity page = open("13900000056");
        Dialog dialog = openDialog(page, 5);
        PickerView<?> industries = dialog.findViewById(R.id.industryPickerView);
        waitFor(() -> industries.getCount() > 0);
        // Confirming without moving the wheel keeps the first industry.
        confirm(dialog);
        waitFor(() -> "法律".equals(rowValue(page, 5)));
        assertEquals("法律", account().getIndustryStr());
    }

    /**
     * Records the grade of each account change event; it is registered only in the expert switch
     * test.
     */
    public static class Events {
        public final List<Integer> grades = new ArrayList<>();

        @Subscribe
        public void onEvent(AccountChangedEvent e) {
            grades.add(e.getAccount().getGrade());
        }
    }

    @Test
    public void expertSwitchTurnsGradeOnAndOff() {
        MyArchivesActivity page = open("13900000057");
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            page.expertSwitchView.switchView.performClick();
            // The first click turns expert on (grade 2) and the second turns it off (grade 1);
            // waiting on each event keeps the two requests from overlapping.
            waitFor(() -> events.grades.contains(2));
            page.expertSwitchView.switchView.performClick();
            waitFor(() -> events.grades.contains(1));
            assertEquals(1, account().getGrade());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void weChatAnswerBindsTheAccount() {
        MyArchivesActivity page = open("13900000058");
        assertEquals(page.getString(R.string.my_archives_unbind), page.bindWxView.infoTextView.getText().toString());
        page.findViewById(R.id.layout).performClick();
        // Built here and passed straight to WeChatAuthManager as WeChat's answer to the bind tap;
        // errCode 0 is success and the nanoTime code differs on every run.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "archives-bind-" + System.nanoTime();
        WeChatAuthManager.getInstance().onResponse(resp);
        String bound = page.getString(R.string.my_archives_binded);
        waitFor(() -> bound.equals(page.bindWxView.infoTextView.getText().toString()));
        // Once bound, the stored open id value reads 1.
        assertEquals(1, account().getWeiXinOpenId());
    }

    @Test
    public void logoutClearsTheAccountAndCloses() {
        MyArchivesActivity page = open("13900000059");
        page.findViewById(R.id.exitButton).performClick();
        // The page finishes itself after logging out.
        waitFor(page::isFinishing);
        assertNull(account());
    }

    @Test
    public void refusedEditShowsTheServersMessage() {
        MyArchivesActivity page = open("13900000060");
        // Kept to show that the refused edit leaves the row as it was.
        String before = rowValue(page, 0);
        Dialog dialog = openDialog(page, 0);
        ((EditText) dialog.findViewById(R.id.input_editText)).setText("");
        confirm(dialog);
        // An empty nickname is refused; its message arrives as a toast, and the loading dialog
        // must be closed by then.
        waitFor(() -> "昵称不能为空".equals(lastToast()));
        assertFalse(page.loadingDialog.isShowing());
        assertEquals(before, rowValue(page, 0));
    }
}

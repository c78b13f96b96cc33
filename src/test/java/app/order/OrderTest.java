/*
 * Covers order flows between a customer and an expert account: booking, accepting or refusing,
 * paying, details, follow-up messages, finishing, rating, notifications and screen recreation.
 * Orders are prepared by posting straight to the test server through post and token, then the UI
 * is driven with click and polled with waitFor or until until server or adapter state matches. The
 * public static helpers are reused by other test classes. openDetails keeps one details controller
 * in a field, destroying the previous page before opening the next.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.core.ActivityLauncher;
import app.main.MainActivity;
import app.order.callback.item.SelectableItem;
import app.order.chat.add.AddActivity;
import app.order.chat.add.InitiatingMessageActivity;
import app.order.comment.CommentActivity;
import app.order.details.DetailsActivity;
import app.order.post.ProblemDescriptionPresenter;
import app.util2.ActivityStack;
import butterknife.internal.DebouncingOnClickListener;
import com.common.pay.PayStandIn;
import other.base.fragment.load.BaseLoadListViewFragment;
import testutil.AppTest;
import vip.apptech.hangjia.R;

public class OrderTest extends AppTest {
    /**
     * Phones of the account that books orders and of the expert whose items it books.
     */
    static final String CUSTOMER = "13800000004", EXPERT = "13800000001";
    /**
     * Controller of the details page currently open; openDetails destroys it before building
     * another.
     */
    ActivityController<DetailsActivity> detailsPage;

    @Before
    public void setUpOrders() throws Exception {
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        ActivityStack.instance = new ActivityStack();
        ActivityStack.getInstance().registerLifecycle(app);
    }

    @Test
    public void orderTabShowsBothSidesAndFollowsTheAccount() {
        // Order for item 4 with item type 2; the account logged in next is expected to see it in
        // its status 1 list.
        int order = book(4, 2);
        login("13800000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderFragment tab = main.orderFragment;
        // This account has both roles, so two top tabs appear, the first being the expert's side.
        waitFor(() -> tab.tabTabLayout != null && tab.tabTabLayout.getTabCount() == 2);
        assertEquals("预约我的", tabTitle(tab.tabTabLayout.getTabAt(0).getCustomView()));
        assertNotNull(row(expertList(tab, 1), order));
        // The red point on the second inner tab shows once the new booking is counted.
        waitFor(() -> tabRedPoint(tab.appointmentMyFragment.tabTabLayout.getTabAt(1).getCustomView()).getVisibility() == View.VISIBLE);
        // The status 4 list is empty here, and its empty view's button starts MainActivity with
        // fragmentId 1.
        AppointmentMyOrderListFragment toEvaluate = expertList(tab, 4);
        until(() -> toEvaluate.emptyRelativeLayout.getVisibility() == View.VISIBLE);
        click(toEvaluate.emptyRelativeLayout.findViewById(R.id.findChatButton));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("fragmentId", 0));

        // After switching to the customer, one tab remains and its status 0 list contains the same
        // order.
        login(CUSTOMER);
        waitFor(() -> tab.tabTabLayout.getTabCount() == 1);
        assertNotNull(row(userList(tab, 0), order));
    }

    @Test
    public void orderListsKeepTheirStatusWhenTheScreenIsRecreated() {
        int order = book(4, 2);
        login("13800000003");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Opening the status 0 list makes sure the nested fragments exist before the recreate.
        userList(controller.get().orderFragment, 0);
        controller.recreate();
        // the restored pages (MainActivity and OrderFragment build fresh, unused ones in their fields)
        FragmentManager restored = controller.get().getSupportFragmentManager();
        // The lists sit in child fragment managers, so restored searches the whole tree; five
        // lists per side must come back.
        waitFor(() -> restored(restored, AppointmentMyOrderListFragment.class).size() == 5
                && restored(restored, MyAppointmentOrderListFragment.class).size() == 5);
        // The customer lists carry the statuses 0 to 4, once each.
        assertEquals("[0, 1, 2, 3, 4]", restored(restored, MyAppointmentOrderListFragment.class).stream()
                .map(f -> f.status).sorted().collect(Collectors.toList()).toString());
        AppointmentMyOrderListFragment[] lists = new AppointmentMyOrderListFragment[5];
        // Each expert list goes into the slot of its orderStatus, so every status must be in 0 to
        // 4 or the array write throws.
        restored(restored, AppointmentMyOrderListFragment.class).forEach(f -> lists[f.orderStatus] = f);
        assertNotNull(row(lists[1], order));
        until(() -> lists[4].emptyRelativeLayout.getVisibility() == View.VISIBLE);
    }

    /**
     * Depth-first search of the fragment tree: a match is collected without looking inside it, and
     * any other fragment is descended into only when it is added.
     */
    static <T> List<T> restored(FragmentManager manager, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) found.add(type.cast(f));
            else if (f.isAdded()) found.addAll(restored(f.getChildFragmentManager(), type));
        }
        return found;
    }

    @Test
    public void expertIsNotifiedOfABookingAndTheNotificationOpensTheOrder() {
        // Draining these makes the single push delivered later belong to this booking.
        server.takePushes("user_1"); // what earlier tests left for the expert
        login(CUSTOMER);
        Order[] booked = {null};
        // The callback writes into an array slot because a lambda can only capture an effectively
        // final holder.
        new ProblemDescriptionPresenter(o -> booked[0] = o).submitBooking(1, 1, "加班费怎么算", null);
        waitFor(() -> booked[0] != null);
        login(EXPERT);
        deliverPushes(1);
        // The notification's intent carries the booked order's id under orderId.
        assertEquals(booked[0].getOrderId(), notificationOpening(DetailsActivity.class).getIntExtra("orderId", 0));
    }

    @Test
    public void pendingPaymentListRefreshesWhenTheExpertAccepts() {
        // shown is already at status 2, so finding its row proves the status 2 list has loaded; id
        // is still at status 1.
        int shown = accepted(1), id = book(1, 1);
        login(CUSTOMER);
        MyAppointmentOrderListFragment list = userList(openOrderTab(), 2);
        row(list, shown);
        server.takePushes("user_4"); // earlier changes, shown already
        // Accepting with option 1 moves the order to status 2 on the server, but the open list
        // learns of it only from the push.
        post("/api/order/confirm/", token(EXPERT), "order_id", id, "option", 1); // on the expert's phone
        // The list must not show the order before the push arrives.
        assertFalse(contains(list, id));
        deliverPushes(4);
        until(() -> contains(list, id));
    }

    @Test
    public void expertAcceptsAndRefusesBookedOrders() {
        int accepted = book(1, 1), refused = book(1, 1);
        login(EXPERT);
        AppointmentMyOrderListFragment list = expertList(openOrderTab(), 1);
        click(row(list, accepted).findViewById(R.id.toBeAcceptedButton));
        confirmDialog();
        // Accepting moves the order from status 1 to 2.
        waitFor(() -> order(EXPERT, accepted).get("status").getAsInt() == 2);

        click(row(list, refused).findViewById(R.id.notAcceptButton));
        confirmDialog();
        Dialog input = ShadowDialog.getLatestDialog();
        click(input.findViewById(R.id.confirmButton));
        // An empty reason is refused with a toast and the order stays at status 1.
        assertEquals("请输入拒绝原因", lastToast());
        assertEquals(1, order(EXPERT, refused).get("status").getAsInt());
        ((TextView) input.findViewById(R.id.input_editText)).setText("没时间");
        click(input.findViewById(R.id.confirmButton));
        // Refusing with a reason sets status 8 and stores the reason after a fixed prefix.
        waitFor(() -> order(EXPERT, refused).get("status").getAsInt() == 8);
        assertEquals("不接受原因：没时间", order(EXPERT, refused).get("reason").getAsString());
        waitFor(() -> !input.isShowing());
    }

    @Test
    public void userPaysFreeAndPricedOrders() {
        // The item 2 order goes straight to status 3 from the pay button without a dialog; the
        // item 1 order goes through the pay dialog.
        int free = accepted(2), priced = accepted(1);
        login(CUSTOMER);
        MyAppointmentOrderListFragment list = userList(openOrderTab(), 2);
        click(row(list, free).findViewById(R.id.payButton));
        waitFor(() -> order(CUSTOMER, free).get("status").getAsInt() == 3);

        click(row(list, priced).findViewById(R.id.payButton));
        click(list.payDialog.findViewById(R.id.aliTextView));
        // The first attempt ends with the unfinished-payment toast and leaves the order at status
        // 2.
        until(() -> "支付宝支付未完成".equals(lastToast()));
        assertEquals(2, order(CUSTOMER, priced).get("status").getAsInt());
        // After this call the second attempt closes the pay dialog.
        PayStandIn.setNextResultPaidForTest(true);
        click(list.payDialog.findViewById(R.id.weiXinTextView));
        until(() -> !list.payDialog.isShowing());
        server.markPaid(priced); // the pay service's notice to the backend
        // Both orders leave the status 2 list once it reloads.
        until(() -> !contains(list, priced) && !contains(list, free));
        assertEquals(3, order(CUSTOMER, priced).get("status").getAsInt());
    }

    @Test
    public void detailsShowTheOrderAndThePartnerReplies() {
        int id = paid(1);
        login(EXPERT);
        DetailsActivity details = openDetails(id);
        // A paid order shows four selected progress steps.
        assertEquals(4, selectedSteps(details));
        assertEquals("劳动合同纠纷咨询", details.progressViewObject.serviceTitleView.getText().toString());
        assertEquals(String.valueOf(id), details.infoViewObject.orderIdTextView.getText().toString());
        click(details.infoViewObject.copyOrderIdTextView);
        // Clicking copy puts the order id on the clipboard.
        assertEquals(String.valueOf(id), ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        // The expert replies to the first chat row; the reply becomes that item's reply content
        // and the reply button then hides.
        click(itemView(details.recyclerView, 1).findViewById(R.id.replyButton));
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.input_editText)).setText("可以协商");
        click(input.findViewById(R.id.confirmButton));
        until(() -> "可以协商".equals(details.chatAdapter.getData().get(0).getContentReply()));
        assertEquals(View.GONE, itemView(details.recyclerView, 1).findViewById(R.id.replyButton).getVisibility());
    }

    @Test
    public void userAsksAgainAndFinishesExpertSendsAMessage() {
        int id = paid(1);
        login(EXPERT);
        DetailsActivity expertSide = openDetails(id);
        click(expertSide.operationLayout.findViewById(R.id.initiatingMessageButton));
        InitiatingMessageActivity message = next(expertSide, InitiatingMessageActivity.class);
        message.contentEditText.setText("请补充合同");
        click(message.findViewById(R.id.postButton));
        until(message::isFinishing);
        // The message screen finishes with RESULT_OK, read from its own shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(message).getResultCode());

        login(CUSTOMER);
        DetailsActivity details = openDetails(id);
        click(details.operationLayout.findViewById(R.id.askAgainButton));
        AddActivity add = next(details, AddActivity.class);
        until(() -> !add.loadingDialog.isShowing());
        // The count shows 2 before posting; afterwards the order holds 3 chat entries.
        assertEquals("2", add.numberTextView.getText().toString());
        add.contentEditText.setText("合同已上传");
        click(add.findViewById(R.id.postButton));
        until(add::isFinishing);
        assertEquals(3, order(CUSTOMER, id).getAsJsonArray("order_chat_arr").size());

        click(details.operationLayout.findViewById(R.id.finishServiceTextView));
        confirmDialog();
        // Finishing sets status 4 and leaves no operation buttons.
        until(() -> details.order.getStatus() == 4);
        assertEquals(0, details.operationLayout.getChildCount());
    }

    @Test
    public void userEvaluatesFromTheListAndTheExpertRepliesToTheComment() {
        int id = paid(1);
        // Finishing as the customer moves the order into the status 4 list, where it can be rated.
        post("/api/order/finish/", token(CUSTOMER), "order_id", id);
        login(CUSTOMER);
        MyAppointmentOrderListFragment list = userList(openOrderTab(), 4);
        click(row(list, id).findViewById(R.id.evaluatedButton));
        CommentActivity comment = next(list.getActivity(), CommentActivity.class);
        assertEquals(5, comment.ratingView.getChildCount());
        comment.contentEditText.setText("很专业");
        click(comment.findViewById(R.id.postButton));
        until(comment::isFinishing);
        // No star is touched, so the stored grade 5 is what the five-star view gives by default.
        assertEquals(5, order(CUSTOMER, id).get("comment_grade").getAsInt());

        login(EXPERT);
        DetailsActivity details = openDetails(id);
        assertEquals("很专业", details.infoViewObject.commentContentTextView.getText().toString());
        click(details.infoViewObject.commentReplyButton);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.input_editText)).setText("谢谢");
        click(input.findViewById(R.id.confirmButton));
        until(() -> "谢谢".equals(details.infoViewObject.commentReplyContentTextView.getText().toString()));
        // After the reply is shown the reply button hides.
        assertEquals(View.GONE, details.infoViewObject.commentReplyButton.getVisibility());
    }

    @Test
    public void waitingRowOpensTheMessageScreen() {
        // A paid order at status 3 appears in the status 3 list.
        int id = paid(1);
        login(CUSTOMER);
        MyAppointmentOrderListFragment list = userList(openOrderTab(), 3);
        click(row(list, id).findViewById(R.id.initiatingMessageButton));
        // The message screen is started for a result with the order id under orderId.
        Intent next = shadowOf(list.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(InitiatingMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("orderId", 0));
    }

    // ---------------------------------------------------------------- helpers

    OrderFragment openOrderTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main.orderFragment;
    }


    /**
     * Advances the clock 50 ms before each check, so delayed posts and timers get a chance to run
     * between checks.
     */
    public static void until(BooleanSupplier condition) {
        waitFor(() -> {
            passTime(50);
            return condition.getAsBoolean();
        });
    }

    /** Opens the details page, closing the one opened before (a second page of one order closes itself). */
    DetailsActivity openDetails(int id) {
        if (detailsPage != null) detailsPage.pause().stop().destroy();
        detailsPage = Robolectric.buildActivity(DetailsActivity.class, ActivityLauncher.buildOrderDetailsIntent(app, id)).setup();
        DetailsActivity details = detailsPage.get();
        // The page is returned only after its order has loaded.
        until(() -> details.order != null);
        return details;
    }

    static int selectedSteps(DetailsActivity details) {
        int n = 0;
        for (SelectableItem step : details.progressAdapter.getData()) if (step.isSelect()) n++;
        return n;
    }

    /** Builds the screen the activity started (for a result) with the Intent it used. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Only starts made for a result are read here; a plain startActivity would not be found.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The new screen is a separate activity, so results it sets are read through its own
        // shadow and are not delivered back to the source.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static boolean contains(BaseLoadListViewFragment<Order> list, int id) {
        for (Order o : list.adapter.getData()) if (o.getOrderId() == id) return true;
        return false;
    }

    public static View itemView(RecyclerView rv, int position) {
        // A measure and layout at 1080 by 20000 pixels make RecyclerView bind the rows; the tall
        // height lets rows far down the list be bound too.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // Returns null while the position is not laid out, e.g. one past the data.
        return holder == null ? null : holder.itemView;
    }

    static int accepted(int itemId) {
        // Books with item type 1 and accepts with option 1, leaving the order at status 2.
        int id = book(itemId, 1);
        post("/api/order/confirm/", token(EXPERT), "order_id", id, "option", 1);
        return id;
    }

    public static int paid(int itemId) {
        int id = accepted(itemId);
        // markPaid moves the accepted order to status 3.
        server.markPaid(id);
        return id;
    }

    static String tabTitle(View tabView) {
        return ((TextView) tabView.findViewById(R.id.titleTextView)).getText().toString();
    }

    static View tabRedPoint(View tabView) {
        return tabView.findViewById(R.id.redPointTextView);
    }

    AppointmentMyOrderListFragment expertList(OrderFragment tab, int status) {
        AppointmentMyOrderListFragment[] found = {null};
        waitFor(() -> {
            // Every child is cast, so the child manager must hold only these lists or a
            // ClassCastException ends the wait.
            for (Fragment f : tab.appointmentMyFragment.getChildFragmentManager().getFragments()) {
                if (((AppointmentMyOrderListFragment) f).orderStatus == status) found[0] = (AppointmentMyOrderListFragment) f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    MyAppointmentOrderListFragment userList(OrderFragment tab, int status) {
        MyAppointmentOrderListFragment[] found = {null};
        waitFor(() -> {
            // The customer side may not exist yet, so a null field keeps the poll going.
            if (tab.myAppointmentFragment == null) return false;
            for (Fragment f : tab.myAppointmentFragment.getChildFragmentManager().getFragments()) {
                if (((MyAppointmentOrderListFragment) f).status == status) found[0] = (MyAppointmentOrderListFragment) f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The list row of that order, once it is loaded and laid out. */
    static View row(BaseLoadListViewFragment<Order> list, int orderId) {
        View[] found = {null};
        // Each poll advances 100 ms. The row's adapter position adds the header count: one header
        // and data index 2 give position 3. If the order appears twice the last match wins.
        waitFor(() -> {
            passTime(100);
            if (list.adapter == null) return false;
            for (int i = 0; i < list.adapter.getData().size(); i++) {
                if (list.adapter.getData().get(i).getOrderId() != orderId) continue;
                found[0] = itemView(list.recyclerView, i + list.adapter.getHeaderLayoutCount());
            }
            return found[0] != null;
        });
        return found[0];
    }

    public static void click(View view) {
        view.performClick();
        waitFor(() -> true);
    }

    static void confirmDialog() {
        // The latest dialog must be the confirmation the caller just opened, since its confirm
        // view is clicked directly.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.confirm));
    }

    public static int book(int itemId, int type) {
        // The nanoTime suffix makes every booking text distinct; the new order_id is returned.
        return post("/api/item/booking/", token(CUSTOMER), "item_id", itemId, "item_type", type, "content", "问题" + System.nanoTime())
                .getAsJsonObject("item").get("order_id").getAsInt();
    }

    static JsonObject order(String phone, int orderId) {
        return post("/api/order/view/", token(phone), "order_id", orderId).getAsJsonObject("item");
    }

    public static String token(String phone) {
        // Sends a code and logs in with it, posting an empty token because there is no session
        // yet; each call logs in again.
        post("/api/user/sendsms/", "", "phone", phone);
        return post("/api/user/login/", "", "phone", phone, "code", server.smsCode(phone))
                .getAsJsonObject("item").get("token").getAsString();
    }

    public static JsonObject post(String path, String token, Object... kv) {
        try {
            // Body is token followed by name=value pairs from kv taken two at a time: post(p, "t",
            // "order_id", 5) sends token=t&order_id=5. Only values are URL-encoded, so keys must
            // be plain, and an odd kv length throws.
            StringBuilder body = new StringBuilder("token=" + token);
            for (int i = 0; i < kv.length; i += 2) {
                body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.toString().getBytes("UTF-8"));
            // The reply is parsed as a JSON object; callers read their data from its item member.
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject();
        } catch (Exception e) {
            // Any failure, including a bad response, becomes an AssertionError so the calling test
            // fails.
            throw new AssertionError(e);
        }
    }
}

/*
 * Exercises the wallet and withdrawal screens against the test server, using OrderTest's static
 * helpers to create paid orders, get tokens and call the API directly. Server-side setup is posted
 * first so income and withdrawal records exist before a screen loads. Each UI check is then
 * compared with the same server's wallet list. The before-method resets shared singletons so every
 * test starts with a new event bus and activity stack.
 */
package app.money;

import static app.order.OrderTest.click;
import static app.order.OrderTest.itemView;
import static app.order.OrderTest.next;
import static app.order.OrderTest.paid;
import static app.order.OrderTest.post;
import static app.order.OrderTest.token;
import static app.order.OrderTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.core.ActivityLauncher;
import app.dialog2.PickerDialog;
import app.util2.ActivityStack;
import app.wechat.WeChatAuthManager;
import app.withdrawal.AliFragment;
import app.withdrawal.BankCardFragment;
import app.withdrawal.WeiXinFragment;
import app.withdrawal.WithdrawalActivity;
import butterknife.internal.DebouncingOnClickListener;
import testutil.AppTest;
import vip.apptech.hangjia.R;

public class MoneyTest extends AppTest {
    /**
     * Phone of the account that receives order income and withdraws money in all tests here except
     * the WeChat one.
     */
    static final String EXPERT = "13800000001";

    @Before
    public void setUpMoney() throws Exception {
        // Nulling EventBus's cached default instance makes the next getDefault call build a new
        // bus, so subscribers left by earlier tests receive nothing.
        setStatic(EventBus.class, "defaultInstance", null);
        // Sets ButterKnife's static debounce flag back to true so the first click in this test is
        // not swallowed by a click from an earlier one.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // A new ActivityStack registered on the application tracks only the activities this test
        // creates.
        ActivityStack.instance = new ActivityStack();
        ActivityStack.getInstance().registerLifecycle(app);
    }

    @Test
    public void walletShowsBalanceRecordsAndDetails() {
        // paid books, accepts and pays an order for item 1; finishing it as the customer credits
        // the expert, and the bank withdrawal after it adds a second record.
        int income = paid(1);
        post("/api/order/finish/", token("13800000004"), "order_id", income);
        String expert = token(EXPERT);
        post("/api/wallet/withdraw/", expert, "money", 1, "type", 3, "name", "张伟", "bank", "工行", "bank_no", "6222");
        login(EXPERT);
        // The income's notification is delivered first; the page is then built from the intent
        // that notification opens.
        deliverPushes(1); // the income's push: a notification that opens the wallet
        MoneyActivity page = Robolectric.buildActivity(MoneyActivity.class, notificationOpening(MoneyActivity.class)).setup().get();
        MoneyDetailedListFragment list = (MoneyDetailedListFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        // The count on screen is compared with the server's record count instead of a fixed
        // number, so records left by earlier tests do not break it.
        until(() -> list.adapter != null && list.adapter.getData().size() == records(expert).size());
        // The balance is formatted with two decimals, so 12.5 becomes 12.50, to match the header
        // text.
        String total = String.format("%.2f", post("/api/user/uptoken/", expert).getAsJsonObject("item").get("wallet_total").getAsFloat());
        until(() -> list.headViewObject.balanceTextView.getText().toString().contains(total));

        // Position 1 holds the withdrawal posted last and opens its own detail dialog; position 2
        // holds the income and opens the general one.
        click(itemView(list.recyclerView, 1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof WithdrawalDetailedDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        click(itemView(list.recyclerView, 2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DetailedDialog && ShadowDialog.getLatestDialog().isShowing());

        // The withdraw button sits beside the balance in the header, so it is found through the
        // balance view's parent.
        click(((android.view.View) list.headViewObject.balanceTextView.getParent()).findViewById(R.id.withdrawButton));
        ShadowActivity.IntentForResult withdraw = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(WithdrawalActivity.class.getName(), withdraw.intent.getComponent().getClassName());
        // A withdrawal is made on the server and an OK result fed back, so the wait below checks
        // that a returning result reloads the list.
        post("/api/wallet/withdraw/", expert, "money", 1, "type", 1, "name", "张伟", "bank_no", "zw@ali");
        shadowOf(page).receiveResult(withdraw.intent, Activity.RESULT_OK, null);
        until(() -> list.adapter.getData().size() == records(expert).size());
        post("/api/order/finish/", token("13800000004"), "order_id", paid(1)); // another income
        passTime(2000); // the pull header finishes its last refresh
        // This income's push alone must bring the open list up to the new server count.
        deliverPushes(1);
        until(() -> list.adapter.getData().size() == records(expert).size());
    }

    @Test
    public void withdrawByBankCardChecksTheForm() {
        login(EXPERT);
        WithdrawalActivity page = openWithdrawal();
        BankCardFragment form = (BankCardFragment) fragment(page);
        click(form.postButton);
        // The empty form is refused with the amount message first; once an amount is set the name
        // message follows, so amount is checked before name.
        assertEquals("请输入提现金额", lastToast());
        form.withdrawalMoneyEditText.setText("2");
        click(form.postButton);
        assertEquals("请输入持卡人姓名", lastToast());
        form.nameEditText.setText("张伟");
        form.bankCardEditText.setText("6222000011112222");
        form.openBankEditText.setText("工商银行");
        click(form.postButton);
        until(page::isFinishing);
        // A successful submit finishes the screen with RESULT_OK, the result the wallet page
        // reacts to by reloading.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        JsonObject last = records(token(EXPERT)).get(0).getAsJsonObject().getAsJsonObject("withdraw_arr");
        // Bank card withdrawals are stored as type 3, with the card number in bank_no.
        assertEquals(3, last.get("type").getAsInt());
        assertEquals("6222000011112222", last.get("bank_no").getAsString());
    }

    @Test
    public void withdrawByAlipayAfterPickingTheMode() {
        login(EXPERT);
        WithdrawalActivity page = openWithdrawal();
        pickMode(page, 1);
        AliFragment form = (AliFragment) fragment(page);
        form.withdrawalMoneyEditText.setText("1.5");
        form.nameEditText.setText("张伟");
        form.aliAccountEditText.setText("zw@ali");
        click(form.postButton);
        until(page::isFinishing);
        JsonObject last = records(token(EXPERT)).get(0).getAsJsonObject().getAsJsonObject("withdraw_arr");
        // This mode is stored as type 1, and its account text also goes into bank_no.
        assertEquals(1, last.get("type").getAsInt());
        assertEquals("zw@ali", last.get("bank_no").getAsString());
    }

    @Test
    public void withdrawByWeChatBindsItFirst() {
        // A finished order for item 3 is set up before the other account logs in and withdraws 3.
        int income = paid(3);
        post("/api/order/finish/", token("13800000004"), "order_id", income);
        login("13800000002");
        WithdrawalActivity page = openWithdrawal();
        pickMode(page, 2);
        WeiXinFragment form = (WeiXinFragment) fragment(page);
        // The post button stays hidden until an account is bound.
        assertEquals(android.view.View.GONE, form.postButton.getVisibility());
        click(form.bindLayout);
        // A successful SendAuth response, errCode 0, is handed to WeChatAuthManager as the SDK
        // would deliver it; the nanoTime suffix makes each code unique.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "money" + System.nanoTime();
        WeChatAuthManager.getInstance().onResponse(resp);
        until(() -> form.postButton.getVisibility() == android.view.View.VISIBLE);
        form.withdrawalMoneyEditText.setText("3");
        form.nameEditText.setText("李娜");
        click(form.postButton);
        until(page::isFinishing);
        // This mode is stored as type 2.
        assertEquals(2, records(token("13800000002")).get(0).getAsJsonObject().getAsJsonObject("withdraw_arr").get("type").getAsInt());
    }

    @Test
    public void withdrawalFormsComeBackWhenTheScreenIsRecreated() {
        login(EXPERT);
        Intent intent = new Intent(app, WithdrawalActivity.class);
        // Mode 0 is the default form and modes 1 and 2 are picked through the dialog; after each
        // recreate the wait requires a BankCardFragment with a view.
        for (int mode = 0; mode < 3; mode++) {
            ActivityController<WithdrawalActivity> controller = Robolectric.buildActivity(WithdrawalActivity.class, intent).setup();
            until(() -> fragment(controller.get()) != null && fragment(controller.get()).getView() != null);
            if (mode > 0) {
                pickMode(controller.get(), mode);
            }
            controller.recreate();
            until(() -> fragment(controller.get()) instanceof BankCardFragment && fragment(controller.get()).getView() != null);
        }
    }

    // ---------------------------------------------------------------- helpers

    WithdrawalActivity openWithdrawal() {
        // openWithdrawalForResult needs a source activity, so a plain one is built and next turns
        // the intent it started into the real screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.openWithdrawalForResult(from);
        WithdrawalActivity page = next(from, WithdrawalActivity.class);
        // The screen is returned only when its form fragment exists and has a view, since the
        // tests use the form's fields right away.
        until(() -> fragment(page) != null && fragment(page).getView() != null);
        return page;
    }

    static androidx.fragment.app.Fragment fragment(WithdrawalActivity page) {
        return page.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
    }

    /**
     * Opens the mode picker, selects the index and confirms, then waits for the matching form:
     * index 1 waits for AliFragment and any other index for WeiXinFragment, so index 0 would wait
     * for the wrong form.
     */
    static void pickMode(WithdrawalActivity page, int index) {
        click(page.findViewById(R.id.selectWithdrawalModeLayout));
        PickerDialog<?> picker = (PickerDialog<?>) ShadowDialog.getLatestDialog();
        picker.picker.setSelected(index);
        click(picker.findViewById(R.id.confirmButton));
        until(() -> fragment(page).getView() != null && ((TextView) page.findViewById(R.id.withdrawalModeTextView)).getText().length() > 0
                && fragment(page).getClass() == (index == 1 ? AliFragment.class : WeiXinFragment.class));
    }

    /**
     * Up to 100 records, newest first: the tests read get(0) as the withdrawal just made.
     */
    static JsonArray records(String token) {
        return post("/api/wallet/lists/", token, "page", 1, "page_size", 100).getAsJsonArray("item");
    }
}

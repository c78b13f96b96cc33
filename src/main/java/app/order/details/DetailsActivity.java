/*
 * Shows one order, identified by the orderId intent extra, as a single vertical list. A header
 * holds the progress steps, title, price and answer button; the order's chat entries are the rows;
 * a footer holds the comment, reply, payment and time details. onCreate sets up the list and both
 * view holders, resets every view through bindOrder(null) and starts loadOrder(), whose callback
 * binds the fetched order and turns pull-to-refresh on. Later updates all go back through
 * loadOrder(): pull-to-refresh, refreshOrders() after a successful reply or activity result, and
 * EventBus events. For this reason bindOrder() must be able to rewrite every view from any order,
 * including null.
 */
package app.order.details;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.expert.raing.RatingListAdapter;
import app.expert.raing.RatingView;
import app.order.Order;
import app.order.chat.Chat;
import app.order.chat.ChatListAdapter;
import app.order.post.view.progress.ProgressListAdapter;

import app.order.mode.OrderModeItem;
import app.order.mode.OrderModePicker;
import app.order.appointment.OrderProblemProvider;
import app.order.util.Placeholder;
import app.order.util.ValueHolder;
import app.order.operation.BaseOperation;
import app.order.operation.OperationFactory;
import app.order.callback.item.SelectableItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.login.Account;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.request.ToastUtil;
import app.module.common.request.AccountManager;
import app.request.ui.TitleBarHelper;

import app.util2.ActivityStack;
import app.util2.KeyboardHelper;
import app.util2.StatusBarHelper;
import app.util2.ValueCallback;
import app.dialog2.LoadingDialog;
import app.dialog2.TextInputDialog;

import org.greenrobot.eventbus.Subscribe;

import app.core.ActivityLauncher;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import other.AppPresenter;
import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class DetailsActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.operationLayout)
    public RelativeLayout operationLayout;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Read from the intent in onCreate before super.onCreate, and 0 when the extra is missing. The
     * fetch and the call-record event filter use this value rather than order.
     */
    public int orderId;
    public LinearLayoutManager layoutManager;
    public LoadingDialog loadingDialog;
    /**
     * Holds the chat entries as rows, with the progress view as header and the info view as
     * footer, so all three scroll together in recyclerView.
     */
    public ChatListAdapter chatAdapter;
    public ProgressViewObject progressViewObject = new ProgressViewObject();
    public InfoViewObject infoViewObject = new InfoViewObject();
    public ProgressListAdapter progressAdapter;
    /**
     * Null until the first fetch succeeds. Copying the id checks for null, and the comment reply
     * sends 0 as the order id while it is null.
     */
    @Nullable
    public Order order;
    /**
     * Replaced on every bindOrder(); the previous one gets dismissDialog() before its views are
     * removed from operationLayout.
     */
    public BaseOperation operationView;

    /**
     * Holds the header views. ButterKnife fills them in onCreate from the inflated progress
     * layout, so they are null before that point.
     */
    public class ProgressViewObject {

        @BindView(R.id.progressRecyclerView)
        public RecyclerView progressRecyclerView;

        @BindView(R.id.serviceTitleView)
        public TextView serviceTitleView;

        @BindView(R.id.priceTextView)
        public TextView priceTextView;

        @BindView(R.id.answerButton)
        public Button answerButton;

        @OnClick(R.id.answerButton)
        public void onViewClicked() {

        }
    }

    /**
     * Holds the footer views, which are bound in onCreate from the inflated info layout. As an
     * inner class it reads the activity's order and loadingDialog directly.
     */
    public class InfoViewObject {

        @BindView(R.id.commentReplyButton)
        public TextView commentReplyButton;

        @BindView(R.id.commentReplyContentTextView)
        public TextView commentReplyContentTextView;

        @BindView(R.id.commentReplyNameTextView)
        public TextView commentReplyNameTextView;

        @BindView(R.id.commentReplyTimeTextView)
        public TextView commentReplyTimeTextView;

        @BindView(R.id.commentReplyLayout)
        public LinearLayout commentReplyLayout;

        @BindView(R.id.serviceCommentLayout)
        public LinearLayout serviceCommentLayout;

        @BindView(R.id.commentRatingView)
        public RatingView commentRatingView;

        @BindView(R.id.commentGradeTextView)
        public TextView commentGradeTextView;

        @BindView(R.id.commentContentTextView)
        public TextView commentContentTextView;

        @BindView(R.id.orderIdTextView)
        public TextView orderIdTextView;


        @BindView(R.id.copyOrderIdTextView)
        public TextView copyOrderIdTextView;

        @BindView(R.id.orderIdLayout)
        public LinearLayout orderIdLayout;

        @BindView(R.id.payModeTextView)
        public TextView payModeTextView;

        @BindView(R.id.payModeLayout)
        public LinearLayout payModeLayout;

        @BindView(R.id.paymentFlowTextView)
        public TextView paymentFlowTextView;

        @BindView(R.id.paymentFlowLayout)
        public LinearLayout paymentFlowLayout;

        @BindView(R.id.orderTimeTextView)
        public TextView orderTimeTextView;

        @BindView(R.id.orderTimeLayout)
        public LinearLayout orderTimeLayout;

        @BindView(R.id.acceptanceTimeTextView)
        public TextView acceptanceTimeTextView;

        @BindView(R.id.acceptanceTimeLayout)
        public LinearLayout acceptanceTimeLayout;

        @BindView(R.id.payTimeTextView)
        public TextView payTimeTextView;

        @BindView(R.id.payTimeLayout)
        public LinearLayout payTimeLayout;

        @BindView(R.id.serviceFinishTimeTextView)
        public TextView serviceFinishTimeTextView;

        @BindView(R.id.serviceFinishTimeLayout)
        public LinearLayout serviceFinishTimeLayout;

        @OnClick({R.id.commentReplyButton, R.id.copyOrderIdTextView})
        public void onViewClicked(View view) {
            // Both bound views share this handler, so the view id decides the action.
            switch (view.getId()) {
                case R.id.copyOrderIdTextView: {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                    // Copying does nothing before an order has loaded, and the toast appears only
                    // when the id was put on the clipboard.
                    if (clipboard != null && order != null) {
                        clipboard.setText(String.valueOf(order.getOrderId()));
                        ToastUtil.getInstance().show(getString(R.string.order_details_already_copy));
                    }

                    break;
                }

                case R.id.commentReplyButton: {
                    TextInputDialog dialog = new TextInputDialog(view.getContext());
                    dialog.setListener(new ValueCallback<String>() {
                        @Override
                        public void get(@Nullable String value) {
                            loadingDialog.show();
                            // The typed text is sent against the current order id while the
                            // loading dialog covers the request.
                            AppPresenter.getInstance().replyComment(DetailsActivity.this, order == null ? 0 : order.getOrderId(), value,
                                    new ValueCallback<Boolean>() {
                                        @Override
                                        public void get(@Nullable Boolean value) {
                                            loadingDialog.dismiss();

                                            // Only a true result closes the input dialog and
                                            // triggers a refresh; on false or null the dialog
                                            // stays open.
                                            if (value != null && value) {
                                                dialog.dismiss();
                                                refreshOrders();
                                            }
                                        }
                                    });
                        }
                    });
                    dialog.getInput().setHint(R.string.order_reply_comment_edit_prompt);
                    dialog.show();

                    break;
                }
            }
        }
    }

    /**
     * Returns the step items from OrderProblemProvider, with steps 0 through the mapped status
     * selected. Status 1 to 4 is used as is and 5 maps to 4, so status 3 selects the first four
     * items and status 5 the first five. Any other status, and a null order, leave status at -1
     * and nothing selected. The loop reads indexes up to status, so the provider's list needs at
     * least five items.
     */
    public final List<SelectableItem> buildProgressList(@Nullable Order order) {
        List<SelectableItem> problems = new OrderProblemProvider().createProblemItems(this);
        int status = -1;

        if (order != null) {
            switch (order.getStatus()) {
                case 1:
                case 2:
                case 3:
                case 4: {
                    status = order.getStatus();

                    break;
                }

                case 5: {
                    status = 4;

                    break;
                }
            }

            if (status >= 5) {
                status = 4;
            }
        }

        if (status >= 0) {
            for (int i = status; i >= 0; i--) problems.get(i).setSelect(true);
        }

        return problems;
    }

    /**
     * Rewrites every header, footer and chat view from order, guarding each read against null, so
     * bindOrder(null) puts the screen into its empty state.
     */
    public final void bindOrder(@Nullable Order order) {
        this.order = order;
        progressAdapter.setNewData(buildProgressList(order));
        chatAdapter.setNewData(order == null ? null : order.getOrderChatArr());
        // 状态
        progressViewObject.serviceTitleView.setText(order == null || order.getItemArr() == null ? null : order.getItemArr().getTitle());
        // The price is formatted to two decimals before it goes into the format string, e.g. 12.5
        // shows as 12.50, and no order shows 0.00.
        progressViewObject.priceTextView.setText(getString(R.string.price_format, String.format("%.2f", order == null ? 0.0f : order.getPrice())));

        // The answer button shows only when OrderModePicker returns a mode for the order's item
        // and item type, and it takes that mode's title.
        OrderModeItem modeItem = order == null || order.getItemArr() == null ? null
                : new OrderModePicker().createMode(this, order.getItemArr(), order.getOrderItemType());
        progressViewObject.answerButton.setVisibility(modeItem == null ? View.GONE : View.VISIBLE);
        progressViewObject.answerButton.setText(modeItem == null ? null : modeItem.getTitle());

        // The comment block appears only once the order has a comment time string.
        infoViewObject.serviceCommentLayout.setVisibility(order != null && !TextUtils.isEmpty(order.getCommentTimeStr()) ? View.VISIBLE : View.GONE);
        // The rating view gets five slots and the grade minus one, so a grade of 4 is passed as 3.
        // It is then disabled.
        infoViewObject.commentRatingView.setupRating(5, order == null ? 0 : order.getCommentGrade() - 1, new RatingListAdapter(R.layout.evaluate_rating_item));
        infoViewObject.commentRatingView.setEnabled(false);
        infoViewObject.commentGradeTextView.setText(getString(R.string.order_grade_format, order == null ? 0 : order.getCommentGrade()));
        infoViewObject.commentContentTextView.setText(order == null ? null : order.getCommentContent());
        Account account = AccountManager.getInstance().getAccount();
        // The reply button shows only when no reply time exists yet and the logged-in account's
        // user id equals the order partner's user id. A missing account or partner hides it.
        infoViewObject.commentReplyButton.setVisibility(order != null && TextUtils.isEmpty(order.getCommentReplyTimeStr()) && account != null &&
                order.getPartnerArr() != null && account.getUserId() == order.getPartnerArr().getUserId() ? View.VISIBLE : View.GONE);
        infoViewObject.commentReplyLayout.setVisibility(order == null || TextUtils.isEmpty(order.getCommentReply()) ? View.GONE : View.VISIBLE);
        infoViewObject.commentReplyContentTextView.setText(order == null ? null : order.getCommentReply());
        infoViewObject.commentReplyTimeTextView.setText(getString(R.string.order_comment_reply_time_format,
                order == null ? null : order.getCommentReplyTimeStr()));
        infoViewObject.commentReplyNameTextView.setText(order == null || order.getPartnerArr() == null ? null : order.getPartnerArr().getNickname());
        infoViewObject.orderIdLayout.setVisibility(order == null ? View.GONE : View.VISIBLE);
        infoViewObject.orderIdTextView.setText(order == null ? null : String.valueOf(order.getOrderId()));
        // A pay type of 0 or less hides the row. Types 1 and 2 pick one of the two payment names
        // below, and any other type leaves the text null.
        infoViewObject.payModeLayout.setVisibility(order == null || order.getPayType() <= 0 ? View.GONE : View.VISIBLE);
        String payMode = null;

        if (order != null) {
            switch (order.getPayType()) {
                case 1: {
                    payMode = getString(R.string.ali_pay);

                    break;
                }

                case 2: {
                    payMode = getString(R.string.wei_xin_pay);

                    break;
                }
            }
        }

        infoViewObject.payModeTextView.setText(payMode);
        infoViewObject.paymentFlowLayout.setVisibility(order == null || TextUtils.isEmpty(order.getTradeNo()) ? View.GONE : View.VISIBLE);
        infoViewObject.paymentFlowTextView.setText(order == null ? null : order.getTradeNo());
        // Each time row is hidden when its raw timestamp is 0 or less, while its text comes from
        // the matching preformatted string.
        infoViewObject.orderTimeLayout.setVisibility(order == null || order.getAddTime() <= 0 ? View.GONE : View.VISIBLE);
        infoViewObject.orderTimeTextView.setText(order == null ? null : order.getAddTimeStr());
        infoViewObject.acceptanceTimeLayout.setVisibility(order == null || order.getConfirmTime() <= 0 ? View.GONE : View.VISIBLE);
        infoViewObject.acceptanceTimeTextView.setText(order == null ? null : order.getConfirmTimeStr());
        infoViewObject.payTimeLayout.setVisibility(order == null || order.getPayTime() <= 0 ? View.GONE : View.VISIBLE);
        infoViewObject.payTimeTextView.setText(order == null ? null : order.getPayTimeStr());
        infoViewObject.serviceFinishTimeLayout.setVisibility(order == null || order.getFinishTime() <= 0 ? View.GONE : View.VISIBLE);
        infoViewObject.serviceFinishTimeTextView.setText(order == null ? null : order.getFinishTimeStr());

        // The old operation view's dialog is closed and the reference dropped before its views are
        // removed, so a dialog from the previous order cannot outlive its layout.
        if (operationView != null) {
            operationView.dismissDialog();
            operationView = null;
        }

        operationLayout.removeAllViews();

        if (order != null) {
            // A fresh operation view is built for the new order and draws itself into
            // operationLayout; with a null order the area stays empty.
            operationView = new OperationFactory().create(order);
            operationView.render(DetailsActivity.this, operationLayout);
        }
    }

    /**
     * Fetches again at once, without going through the refresh layout's animation.
     */
    public void reload() {
        loadOrder();
    }

    public int getOrderId() {
        return orderId;
    }

    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * Asks AppPresenter for the order by orderId. The callback ends the refresh animation as
     * successful only when an order came back. It also turns pull-to-refresh on, since that stays
     * off until this first answer, and closes the loading dialog. A null result leaves the views
     * showing the previous order.
     */
    public void loadOrder() {
        AppPresenter.getInstance().fetchOrder(this, orderId, new ValueCallback<Order>() {
            @Override
            public void get(@Nullable Order value) {
                refreshLayout.finishRefresh(value != null);
                refreshLayout.setEnableRefresh(true);
                loadingDialog.dismiss();

                if (value != null) bindOrder(value);
            }
        });
    }

    public void refreshOrders() {
        // Ends any running refresh at once, then starts a new one after 500 ms. The refresh
        // listener set in onCreate turns that into loadOrder().
        refreshLayout.finishRefresh(0);
        refreshLayout.autoRefresh(500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request codes 4, 5 and 6 that came back as RESULT_OK reload the order.
        if (requestCode == 4 || requestCode == 5 || requestCode == 6) {
            if (resultCode == RESULT_OK) refreshOrders();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallRecordPostedEvent(ValueHolder holder) {
        // Refreshes only when the event's value matches this screen's orderId, so events for other
        // orders are ignored.
        if (orderId == holder.getValue()) refreshOrders();
    }

    // 聊天列表改变事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatListChangeEvent(Placeholder placeholder) {
        reload();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 防止重复开启一个订单
        boolean orderDetailsActivityOpened;

        {
            // Read before the duplicate check that needs it; a missing extra gives 0.
            orderId = getIntent().getIntExtra("orderId", 0);
            Activity activity = ActivityStack.getInstance().findActivity(DetailsActivity.class);
            // instanceof also covers a null result, so when no details screen is open there is no
            // duplicate.
            orderDetailsActivityOpened = activity instanceof DetailsActivity && ((DetailsActivity) activity).getOrderId() == orderId;
        }

        // super.onCreate runs even when the activity is about to finish, because Android requires
        // it to be called before onCreate returns.
        super.onCreate(savedInstanceState);

        if (orderDetailsActivityOpened) {
            finish();
            return;
        }

        setContentView(R.layout.order_details);
        ButterKnife.bind(this);
        new StatusBarHelper().applyTranslucentStatus(this, R.id.titleLayoutParent);
        new TitleBarHelper().setTitle(this, R.string.order_details_title);
        refreshLayout.setEnableOverScrollBounce(false);
        // Pull-to-refresh stays off until loadOrder() gets its first answer, and load-more is
        // never enabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadOrder();
            }
        });
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // LinearSmoothScroller reads this value as milliseconds per pixel, so a
                        // smooth scroll over 1000 px takes about 500 ms.
                        return 0.5f;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };

        recyclerView.setLayoutManager(layoutManager);

        // 聊天
        chatAdapter = new ChatListAdapter(null);
        chatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            public final void previewContentPic(Chat item, int childPosition) {
                // Ignores taps on an image slot that has no picture, e.g. image3 when the chat
                // entry holds only two pictures.
                if (item.getContentPics() == null || childPosition >= item.getContentPics().size()) {
                    return;
                }

                ActivityLauncher.openImagePreview(DetailsActivity.this, childPosition, item.getContentPics());
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the chat data, and then nothing
                // happens.
                final Chat item = chatAdapter.getItem(position);

                if (item == null) return;

                switch (view.getId()) {
                    case R.id.replyButton: {
                        TextInputDialog dialog = new TextInputDialog(view.getContext());
                        dialog.setDialogTitle(null);
                        dialog.setListener(new ValueCallback<String>() {
                            @Override
                            public void get(@Nullable String value) {
                                getLoadingDialog().show();
                                // The reply goes to the tapped chat entry's id. Only a true result
                                // closes the dialog and refreshes; otherwise the dialog stays
                                // open.
                                AppPresenter.getInstance().chatReply(DetailsActivity.this, item.getOrderChatId(), value, new ValueCallback<Boolean>() {
                                    @Override
                                    public void get(@Nullable Boolean value) {
                                        getLoadingDialog().dismiss();

                                        if (value == null || !value) return;

                                        dialog.dismiss();
                                        // 通知最新数据
                                        refreshOrders();
                                    }
                                });
                            }
                        });
                        dialog.getInput().setHint(R.string.order_reply_edit_prompt);
                        dialog.show();
                        // The keyboard opens for the input right after show(), so the user can
                        // type at once.
                        new KeyboardHelper().showKeyboard(dialog.getInput());
                        break;
                    }

                    case R.id.image0: {
                        previewContentPic(item, 0);
                        break;
                    }

                    case R.id.image1: {
                        previewContentPic(item, 1);
                        break;
                    }

                    case R.id.image2: {
                        previewContentPic(item, 2);
                        break;
                    }

                    case R.id.image3: {
                        previewContentPic(item, 3);
                        break;
                    }
                }
            }
        });

        // 状态
        View progressView = getLayoutInflater().inflate(R.layout.order_details_list_item_progress, null);
        // The progress view becomes the chat list's header, and its fields are bound here, before
        // bindOrder(null) below writes to them.
        chatAdapter.addHeaderView(progressView);
        ButterKnife.bind(progressViewObject, progressView);
        // Starts from the all-unselected step list that a null order gives.
        progressAdapter = new ProgressListAdapter(buildProgressList(null));
        progressViewObject.progressRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        progressViewObject.progressRecyclerView.setAdapter(progressAdapter);
        // Posted so it runs after layout, when the list's width is known; before layout getWidth()
        // returns 0.
        progressViewObject.progressRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // With n the size of progressAdapter.getData(), averageWidth is one equal share of the
                // width. Half of averageWidth twice plus centerWidth n - 2 times adds back up to the
                // full width. For example, 1000 px and 5 items give 100, 100 and three times 266, or
                // 998 px after truncation. Needs n greater than 2.
                float averageWidth = (float) progressViewObject.progressRecyclerView.getWidth() / progressAdapter.getData().size();

                float centerWidth = averageWidth + averageWidth / 2.0f * 2.0f / (progressAdapter.getData().size() - 2);
                progressAdapter.setWidths((int) (averageWidth / 2.0f), (int) centerWidth);
                progressAdapter.setNewData(progressAdapter.getData()); // 应用修改
            }
        });

        // 资料
        View infoView = getLayoutInflater().inflate(R.layout.order_details_list_item_info, null);
        // The info view becomes the footer, placed below all chat entries, and is bound before any
        // bindOrder() call.
        chatAdapter.addFooterView(infoView);
        ButterKnife.bind(infoViewObject, infoView);
        recyclerView.setAdapter(chatAdapter);
        // 列表项间距
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // 9 dp converted to pixels, e.g. 27 px at density 3. It is added below every row, the
            // header and footer included.
            public int itemSpacing = (int) (9.0f * getResources().getDisplayMetrics().density);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = itemSpacing;
            }
        });
        loadingDialog = new LoadingDialog(this);
        // Resets all views to their no-order state before the first fetch answers.
        bindOrder(null);
        loadOrder();
        // Registered last, so events reach this activity only once its views and adapters exist.
        // onDestroy unregisters it.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes any dialog the current operation view still has open.
        if (operationView != null) operationView.dismissDialog();

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}

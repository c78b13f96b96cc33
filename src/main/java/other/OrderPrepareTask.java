/*
 * Runs through runInBackground after an order fetch succeeds. It links each chat entry to its
 * order and numbers the order user's own entries, then posts OrderDeliverTask to deliver the
 * order.
 */
package other;

import app.order.Order;
import app.order.OrderViewResult;
import app.order.chat.Chat;

import com.cc.jzlibrary.login.Account;

import java.util.List;

public class OrderPrepareTask implements Runnable {
    public final OrderViewCallback orderViewCallback;
    public final OrderViewResult result;

    public OrderPrepareTask(OrderViewCallback orderViewCallback, OrderViewResult result) {
        this.orderViewCallback = orderViewCallback;
        this.result = result;
    }

    @Override
    public void run() {
        final Order order = result.getItem();
        // With no item or no chat list the numbering is skipped, but delivery still happens, with
        // a possibly null order.
        if (order != null && result.getItem().getOrderChatArr() != null) {
            final Account user = order.getUserArr();
            order.getPartnerArr();
            final List<Chat> chatList = result.getItem().getOrderChatArr();
            // The counter starts at 0 and is raised before use, so numbering starts at 1: authors
            // [order user, other, order user] give 1, -1, 2.
            int inc = 0;
            for (Chat chat : chatList) {
                chat.setOrder(order);

                // 订单用户发出的内容依次编号，其余内容为 -1
                if (user != null && user.getUserId() == chat.getUserId()) {
                    inc++;
                    chat.setPutQuestionsToIndex(inc);
                } else {
                    chat.setPutQuestionsToIndex(-1);
                }
            }
        }

        // Delivery is posted even when no numbering was done.
        AppPresenter.runInView(orderViewCallback.presenter, new OrderDeliverTask(this, order));
    }
}

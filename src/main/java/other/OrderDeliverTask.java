/*
 * Last step of an order fetch, posted through runInView by OrderPrepareTask; it hands the prepared
 * order, which may be null, to the caller if the view is still alive.
 */
package other;

import app.order.Order;

public class OrderDeliverTask implements Runnable {
    public final OrderPrepareTask prepareTask;
    public final Order order;

    public OrderDeliverTask(OrderPrepareTask prepareTask, Order order) {
        this.prepareTask = prepareTask;
        this.order = order;
    }

    @Override
    public void run() {
        final OrderViewCallback callback = prepareTask.orderViewCallback;
        AppPresenter.deliverResult(callback.presenter, callback.view, callback.callback, order);
    }
}

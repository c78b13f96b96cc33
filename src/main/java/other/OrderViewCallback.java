/*
 * Request handler for fetchOrder. Success hands the result to OrderPrepareTask on the background
 * runner, which later posts delivery back through runInView; an error sends null to the caller at
 * once, after the view check.
 */
package other;

import app.order.OrderViewResult;

import com.cc.jzlibrary.BaseResult;

import app.request.RequestManager;

import app.util2.ValueCallback;

import app.order.Order;

public class OrderViewCallback implements RequestManager.ResultHandler<OrderViewResult, BaseResult> {
    public final AppPresenter presenter;
    public final Object view;
    public final ValueCallback<Order> callback;

    public OrderViewCallback(AppPresenter presenter, Object view, ValueCallback<Order> callback) {
        this.presenter = presenter;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String tag, OrderViewResult result) {
        AppPresenter.runInBackground(presenter, new OrderPrepareTask(this, result));
    }

    @Override
    public boolean handleError(String tag, BaseResult result) {
        AppPresenter.deliverResult(presenter, view, callback, null);
        return false;
    }
}

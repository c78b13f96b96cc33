package app.order.operation;

import app.order.Order;

/**
 * Picks the operation area for an order: the service controls while it waits for service
 * (status 3), else an empty one.
 */
public class OperationFactory {

    public BaseOperation create(Order order) {
        if (order.getStatus() == 3) {
            return new OrderCallOperation(order);
        }
        return new BaseOperation(order);
    }
}

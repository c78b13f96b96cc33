/*
 * Callback that receives a loaded order, which may be null.
 */
package app.order.callback;

import androidx.annotation.Nullable;

import app.order.Order;

public interface OrderListener {
    void onOrderLoaded(@Nullable Order order);
}

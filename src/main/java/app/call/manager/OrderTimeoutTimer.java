/*
 * Schedules one onTimeout callback for when an order's remaining call time runs out, plus ten
 * seconds; cancel drops it.
 */
package app.call.manager;

import android.os.Handler;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.order.Order;
import app.order.OrderChatToAllArr;

public class OrderTimeoutTimer {

    public OrderTimeoutListener listener;
    public Handler handler;
    public Order order;

    public OrderTimeoutTimer(@NonNull OrderTimeoutListener listener, @Nullable Order order) {
        this.listener = listener;
        this.order = order;
        handler = new Handler();
    }

    public void startCountdown() {
        // Without an order or its usage data, the listener is called at once, on this thread.
        if (order == null) {
            listener.onTimeout();
            return;
        }

        OrderChatToAllArr arr = order.getOrderChatToAllArr();
        if (arr == null) {
            listener.onTimeout();
            return;
        }
        // Remaining units times 1000, plus 10 000 ms. For example, a limit of 600 with 540 used
        // gives 60 000 + 10 000 = 70 000 ms. If usage exceeds the limit, the delay clamps to 10
        // 000 ms.
        long interval = Math.max(0, order.getMaxNum() - arr.getAvTimeTotal()) * 1000;
        interval = interval + DateUtils.SECOND_IN_MILLIS * 10;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onTimeout();
            }
        }, interval);
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
}

/*
 * Booking response whose item field carries the resulting order.
 */
package app.order.post;

import app.order.Order;

import com.cc.jzlibrary.BaseResult;

public class BookingResult extends BaseResult {
    public Order item;

    public Order getItem() {
        return item;
    }
}

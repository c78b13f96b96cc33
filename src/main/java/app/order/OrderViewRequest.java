/*
 * Request body that sends one order id under the JSON key order_id; the id is 0 unless set.
 */
package app.order;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class OrderViewRequest extends BaseRequest {

    @SerializedName("order_id")
    public int orderId = 0;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}

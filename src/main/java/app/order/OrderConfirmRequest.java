package app.order;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Accept (option 1) or refuse (option 2) an order; reason is sent with a refusal.
 */
public class OrderConfirmRequest extends BaseRequest {

    @SerializedName("order_id")
    public int orderId;
    @SerializedName("option")
    public int option;
    @SerializedName("reason")
    public String reason;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

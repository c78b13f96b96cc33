/*
 * Request body for a call endpoint, built on BaseRequest. The SerializedName annotations send the
 * ids and the media id under snake_case keys such as order_id and media_id, while mode is sent
 * under its own field name.
 */
package app.call;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class CallRequest extends BaseRequest {

    public String mode;
    @SerializedName("order_id")
    public int orderId;
    @SerializedName("source_user_id")
    public int sourceUserId;
    @SerializedName("target_user_id")
    public int targetUserId;
    @SerializedName("media_id")
    public String mediaId;

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setSourceUserId(int sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    public void setTargetUserId(int targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

}

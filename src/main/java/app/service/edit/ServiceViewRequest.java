/*
 * Request body that carries one service id, which Gson serializes as item_id.
 */
package app.service.edit;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class ServiceViewRequest extends BaseRequest {
    @SerializedName("item_id")
    public int itemId;

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
}

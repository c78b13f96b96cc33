/*
 * Paged comment request that adds item_id and partner_id to what PageRequest sends. Both stay 0
 * unless their setters are called.
 */
package app.expert;

import com.cc.jzlibrary.PageRequest;

import com.google.gson.annotations.SerializedName;

public class CommentPageRequest extends PageRequest {
    @SerializedName("item_id")
    public int itemId;
    @SerializedName("partner_id")
    public int partnerId;

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }
}

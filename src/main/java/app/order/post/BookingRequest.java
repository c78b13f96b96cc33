/*
 * Request payload for booking a service item: the item id and type, the problem text and the
 * attached pictures.
 */
package app.order.post;

import com.cc.jzlibrary.BaseRequest;

import app.request.PicInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingRequest extends BaseRequest {
    @SerializedName("item_id")
    public int itemId;
    @SerializedName("item_type")
    public int itemType;
    @SerializedName("content")
    public String content;
    /**
     * The field is marked transient, so Gson with default settings leaves the picture list out of
     * the serialized fields even though a key name is given.
     */
    @SerializedName("content_pics")
    public transient List<PicInfo> contentPics;

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentPics(List<PicInfo> contentPics) {
        this.contentPics = contentPics;
    }
}

/*
 * Gson-mapped entry in an order's conversation, used as an item in the order chat list. The JSON
 * fields hold text, photos, the reply and timing values, while order and putQuestionsToIndex are
 * attached afterwards through Lombok setters. getItemType turns contentType into one of the two
 * view types that ChatListAdapter registers.
 */
package app.order.chat;

import app.order.Order;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
public class Chat implements MultiItemEntity {

    @SerializedName("order_chat_id")
    public int orderChatId;
    @SerializedName("add_time")
    public long addTime;
    @SerializedName("content")
    public String content;
    @SerializedName("content_type")
    public int contentType;
    @SerializedName("content_pics")
    public List<String> contentPics;
    @SerializedName("content_reply_time")
    public int contentReplyTime;
    @SerializedName("content_reply")
    public String contentReply;
    @SerializedName("add_time_str")
    public String addTimeStr;
    @SerializedName("content_reply_time_str")
    public String contentReplyTimeStr;
    @SerializedName("av_time")
    public int avTime;
    @SerializedName("user_id")
    public int userId;

    /**
     * These two fields carry no SerializedName and are set by the caller after parsing; the
     * adapter uses order to pick names and avatars, and putQuestionsToIndex to pick the time
     * label.
     */
    @Setter
    public Order order;
    @Setter
    public int putQuestionsToIndex;

    /**
     * Types 1 and 2 match the adapter's layouts, so an unknown type such as 5 falls back to 1 and
     * still gets a registered layout.
     */
    @Override
    public int getItemType() {
        // 文本类型到文本, 通话类型到通话, 其余按文本处理
        return contentType == 1 || contentType == 2 ? contentType : 1;
    }
}

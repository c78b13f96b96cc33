/*
 * Holds reply text for an order, which Gson serializes under the keys order_id and comment_reply.
 */
package app.order.details;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class CommentReplyRequest extends BaseRequest {
    @SerializedName("order_id")
    public int orderId;
    @SerializedName("comment_reply")
    public String commentReply;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setCommentReply(String commentReply) {
        this.commentReply = commentReply;
    }
}

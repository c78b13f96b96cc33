/*
 * Holds the order id, grade and text of an order comment, which Gson serializes under the keys
 * order_id, comment_grade and comment_content.
 */
package app.order.comment;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class CommentRequest extends BaseRequest {
    @SerializedName("order_id")
    public int orderId;
    @SerializedName("comment_grade")
    public int commentGrade;
    @SerializedName("comment_content")
    public String commentContent;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setCommentGrade(int commentGrade) {
        this.commentGrade = commentGrade;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}

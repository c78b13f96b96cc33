/*
 * Gson model of one review of a service item. It holds ids, grade, text, a picture string, the
 * reply, and nested user, partner and item objects. CommentListAdapter reads the user's avatar and
 * nickname, the time string, the grade, the content and the item title. Getters return fields
 * unchanged, so nested objects are null whenever the JSON omits them.
 */
package app.expert;

import app.service.list.Service;

import com.cc.jzlibrary.login.Account;

import com.google.gson.annotations.SerializedName;

public class Comment {
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("item_id")
    public int itemId;
    @SerializedName("partner_id")
    public int partnerId;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("item_type")
    public int itemType;
    @SerializedName("comment_content")
    public String commentContent;
    /**
     * Numeric time; the list shows commentTimeStr instead.
     */
    @SerializedName("comment_time")
    public long commentTime;
    @SerializedName("comment_pics")
    public String commentPics;
    /**
     * The adapter passes this minus one to RatingView, so a grade of 5 becomes 4.
     */
    @SerializedName("comment_grade")
    public int commentGrade;
    @SerializedName("comment_reply")
    public String commentReply;
    /**
     * A String, unlike the numeric commentTime.
     */
    @SerializedName("comment_reply_time")
    public String commentReplyTime;
    @SerializedName("comment_time_str")
    public String commentTimeStr;
    /**
     * Reviewer account; the adapter null-checks it before reading the avatar or nickname.
     */
    @SerializedName("user_arr")
    public Account userArr;
    @SerializedName("partner_arr")
    public Account partnerArr;
    /**
     * Reviewed item; the adapter shows its title only when this is non-null.
     */
    @SerializedName("item_arr")
    public Service itemArr;
    @SerializedName("item_type_str")
    public String itemTypeStr;

    public String getOrderId() {
        return orderId;
    }

    public int getItemId() {
        return itemId;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getUserId() {
        return userId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public String getCommentPics() {
        return commentPics;
    }

    public int getCommentGrade() {
        return commentGrade;
    }

    public String getCommentReply() {
        return commentReply;
    }

    public String getCommentReplyTime() {
        return commentReplyTime;
    }

    public String getCommentTimeStr() {
        return commentTimeStr;
    }

    public Account getUserArr() {
        return userArr;
    }

    public Account getPartnerArr() {
        return partnerArr;
    }

    public Service getItemArr() {
        return itemArr;
    }

    public String getItemTypeStr() {
        return itemTypeStr;
    }
}

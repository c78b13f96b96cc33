/*
 * Gson-mapped data holder for one feedback entry: the user's message and picture list, when it was
 * added, whether and how it was answered, and the account that submitted it. Gson fills each field
 * from the JSON key named in its SerializedName annotation. Getters expose only some of the
 * fields; the rest are read directly.
 */
package app.feedback;

import com.cc.jzlibrary.login.Account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Feedback {
    @SerializedName("feedback_id")
    public int feedbackId;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("content")
    public String content;

    @SerializedName("pics")
    public List<String> pics;

    @SerializedName("add_time")
    public String addTime;

    @SerializedName("add_time_str")
    public String addTimeStr;


    /**
     * Held as a string exactly as received, so any check against it must compare strings rather
     * than booleans.
     */
    @SerializedName("is_reply")
    public String isReply;

    @SerializedName("is_reply_str")
    public String isReplyStr;

    @SerializedName("reply")
    public String reply;

    @SerializedName("reply_user_id")
    public String replyUserId;

    @SerializedName("reply_time")
    public String replyTime;

    @SerializedName("reply_time_str")
    public String replyTimeStr;

    /**
     * The nested object under user_arr is deserialized into a single Account, not a list.
     */
    @SerializedName("user_arr")
    public Account userArr;

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public String getContent() {
        return content;
    }

    public int getFeedbackId() {
        return feedbackId;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getReply() {
        return reply;
    }

    public String getReplyTimeStr() {
        return replyTimeStr;
    }

    public Account getUserArr() {
        return userArr;
    }
}

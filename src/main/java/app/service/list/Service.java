/*
 * Gson-mapped record of one service, read both by the list rows and by the edit form. Numeric
 * codes and times come paired with ready-made display strings (the _str fields), and the UI picks
 * whichever it needs. Through SelectableItem it also keeps a local selection flag that is not part
 * of the server fields.
 */
package app.service.list;

import com.cc.jzlibrary.login.Account;

import com.google.gson.annotations.SerializedName;

import app.select.SelectableItem;

public class Service implements SelectableItem {
    @SerializedName("item_id")
    public int itemId;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("show_price")
    public String showPrice;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    /**
     * The edit form treats 1 as the first pay mode and any other value as the second.
     */
    @SerializedName("is_confirm")
    public int isConfirm;
    @SerializedName("is_confirm_str")
    public String isConfirmStr;
    /**
     * The edit form treats 1 as the first message support option and any other value as the
     * second.
     */
    @SerializedName("text_status")
    public int textStatus;
    @SerializedName("text_status_str")
    public String textStatusStr;
    /**
     * A float; the edit form formats it to two decimals.
     */
    @SerializedName("text_price")
    public float textPrice;
    @SerializedName("text_num")
    public int textNum;
    /**
     * Read like textStatus: 1 selects the first call support option, anything else the second.
     */
    @SerializedName("av_status")
    public int avStatus;
    @SerializedName("av_status_str")
    public String avStatusStr;
    @SerializedName("av_price")
    public float avPrice;
    @SerializedName("av_num")
    public int avNum;
    /**
     * Raw int value; addTimeStr holds the text form.
     */
    @SerializedName("add_time")
    public int addTime;
    @SerializedName("add_time_str")
    public String addTimeStr;
    @SerializedName("status")
    public int status;
    @SerializedName("status_str")
    public String statusStr;
    @SerializedName("sorting")
    public int sorting;
    @SerializedName("last_time")
    public int lastTime;
    @SerializedName("last_time_str")
    public String lastTimeStr;
    /**
     * Nested JSON object under user_arr, parsed into an Account.
     */
    @SerializedName("user_arr")
    public Account userArr;
    @SerializedName("order_num_total")
    public int orderNumTotal;
    @SerializedName("comment_total")
    public int commentTotal;
    /**
     * A float that the list row rounds to one decimal.
     */
    @SerializedName("comment_score")
    public float commentScore;

    /**
     * This field has no SerializedName, so Gson maps it under its own field name; it holds the
     * selection state behind isSelect and setSelect.
     */
    public boolean isSelect;

    public int getItemId() {
        return itemId;
    }

    public int getUserId() {
        return userId;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIsConfirm() {
        return isConfirm;
    }

    public String getIsConfirmStr() {
        return isConfirmStr;
    }

    public int getTextStatus() {
        return textStatus;
    }

    public String getTextStatusStr() {
        return textStatusStr;
    }

    public float getTextPrice() {
        return textPrice;
    }

    public int getTextNum() {
        return textNum;
    }

    public int getAvStatus() {
        return avStatus;
    }

    public String getAvStatusStr() {
        return avStatusStr;
    }

    public float getAvPrice() {
        return avPrice;
    }

    public int getAvNum() {
        return avNum;
    }

    public int getAddTime() {
        return addTime;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getSorting() {
        return sorting;
    }

    public int getLastTime() {
        return lastTime;
    }

    public String getLastTimeStr() {
        return lastTimeStr;
    }

    public Account getUserArr() {
        return userArr;
    }

    public int getOrderNumTotal() {
        return orderNumTotal;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public float getCommentScore() {
        return commentScore;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isSelect() {
        return isSelect;
    }

    @Override
    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    @Override
    public boolean isNotCanSelect() {
        return false;
    }
}

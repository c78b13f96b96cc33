/*
 * Request body for adding, editing or deleting a service. Gson writes each field under its
 * snake_case @SerializedName key, and the class offers only setters, which AddServicePresenter
 * fills.
 */
package app.service.add;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Fields that are never set stay 0 or null, so a delete request built with only setItemId carries
 * those defaults for the rest.
 */
public class EditServiceRequest extends BaseRequest {

    /**
     * 0 for a new service; a positive id selects the edit URL and names the service to delete.
     */
    @SerializedName("item_id")
    private int itemId;
    // 标题
    @SerializedName("title")
    private String title;
    // 介绍
    @SerializedName("content")
    private String content;

    // int 是否支持文本沟通，1-支持 2-不支持
    @SerializedName("text_status")
    private int textStatus;
    // 文字咨询金额
    @SerializedName("text_price")
    private float textPrice;
    // int 文字每日回答问题数
    @SerializedName("text_num")
    private int textNum;

    // int 是否支持电话，1-支持 2-不支持
    @SerializedName("av_status")
    private int avStatus;
    // 语音咨询金额
    @SerializedName("av_price")
    private float avPrice;
    // 电话每日回答问题数
    @SerializedName("av_num")
    private int avNum;

    // int 1-预约后需要先确认，再付款 2-不需要确认，直接付款
    @SerializedName("is_confirm")
    private int isConfirm;

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Takes 1 for supported or 2 for not supported; the form starts at 2.
     */
    public void setTextStatus(int textStatus) {
        this.textStatus = textStatus;
    }

    /**
     * A price parsed from the form; it is 0 when the text could not be parsed.
     */
    public void setTextPrice(float textPrice) {
        this.textPrice = textPrice;
    }

    /**
     * A daily count parsed as an integer, so decimal or blank input arrives as 0.
     */
    public void setTextNum(int textNum) {
        this.textNum = textNum;
    }

    public void setAvStatus(int avStatus) {
        this.avStatus = avStatus;
    }

    public void setAvPrice(float avPrice) {
        this.avPrice = avPrice;
    }

    public void setAvNum(int avNum) {
        this.avNum = avNum;
    }

    /**
     * 1 asks for confirmation before payment and 2 pays directly; the form defaults to 1.
     */
    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }
}

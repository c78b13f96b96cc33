/*
 * Holds one order as parsed by Gson from the JSON keys named in its SerializedName annotations,
 * covering ids, parties, content and pictures, price and pay info, status, timestamps with display
 * strings, comment data and balance split. As a MultiItemEntity it tells the list adapter which
 * row layout to use through getItemType, which is derived from status. Only content and
 * contentPics have setters; all fields are public, so they can also be read or written directly.
 */
package app.order;

import app.order.chat.Chat;
import app.service.list.Service;

import com.cc.jzlibrary.login.Account;
import com.cc.pay.info.WeiXinPayInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order implements MultiItemEntity {

  @SerializedName("order_id")
  public int orderId;
  @SerializedName("trade_no")
  public String tradeNo;
  @SerializedName("order_chat_arr")
  public List<Chat> orderChatArr;
  @SerializedName("order_chat_toall_arr")
  public OrderChatToAllArr orderChatToAllArr;
  @SerializedName("balance_status_str")
  public String balanceStatusStr;
  /**
   * May be null, in which case the adapter hides the picture area; at most the first four entries
   * are shown in a row.
   */
  @SerializedName("content_pics")
  public List<String> contentPics;
  @SerializedName("content")
  public String content;
  @SerializedName("user_arr")
  public Account userArr;
  /**
   * Time fields are raw ints, while the matching fields ending in Str hold display text; the list
   * shows addTimeStr.
   */
  @SerializedName("pay_time")
  public int payTime;
  @SerializedName("status_str")
  public String statusStr;
  @SerializedName("add_time")
  public int addTime;
  @SerializedName("finish_time_str")
  public String finishTimeStr;
  @SerializedName("add_time_str")
  public String addTimeStr;
  @SerializedName("confirm_time_str")
  public String confirmTimeStr;
  @SerializedName("item_type_str")
  public String itemTypeStr;
  @SerializedName("partner_arr")
  public Account partnerArr;
  /**
   * Decides the pay path: zero or less is paid without a channel, and anything above opens the
   * channel dialog. The list formats it with two decimals, e.g. 12.5 as 12.50.
   */
  @SerializedName("price")
  public float price;
  @SerializedName("user_id")
  public int userId;
  @SerializedName("max_num")
  public int maxNum;
  @SerializedName("item_arr")
  public Service itemArr;
  @SerializedName("pay_time_str")
  public String payTimeStr;
  /**
   * The service's item type, passed to OrderModePicker. It is unrelated to getItemType, which is
   * the row view type taken from status.
   */
  @SerializedName("item_type")
  public int orderItemType;
  @SerializedName("item_id")
  public int itemId;
  @SerializedName("status")
  public int status;
  @SerializedName("confirm_time")
  public int confirmTime;
  @SerializedName("comment_grade")
  public int commentGrade;
  @SerializedName("comment_time_str")
  public String commentTimeStr;
  @SerializedName("comment_content")
  public String commentContent;
  @SerializedName("comment_reply")
  public String commentReply;
  /**
   * Alipay pay info is a string, while WeChat pay info is an object; the list reads both from a
   * freshly fetched order before paying.
   */
  @SerializedName("alipay_payinfo")
  public String aliPayPayInfo;
  @SerializedName("weixin_payinfo")
  public WeiXinPayInfo weiXinPayInfo;
  @SerializedName("finish_time")
  public int finishTime;
  @SerializedName("balance_status")
  public int balanceStatus;
  @SerializedName("pay_type")
  public int payType;
  @SerializedName("balance_partner")
  public float balancePartner;
  @SerializedName("balance_system")
  public float balanceSystem;
  @SerializedName("comment_reply_time_str")
  public String commentReplyTimeStr;

  public WeiXinPayInfo getWeiXinPayInfo() {
    return weiXinPayInfo;
  }

  public String getAliPayPayInfo() {
    return aliPayPayInfo;
  }

  public int getOrderId() {
    return orderId;
  }

  public String getTradeNo() {
    return tradeNo;
  }

  public List<Chat> getOrderChatArr() {
    return orderChatArr;
  }

  public String getBalanceStatusStr() {
    return balanceStatusStr;
  }

  public List<String> getContentPics() {
    return contentPics;
  }

  public String getContent() {
    return content;
  }

  public Account getUserArr() {
    return userArr;
  }

  public int getPayTime() {
    return payTime;
  }

  public String getStatusStr() {
    return statusStr;
  }

  public int getAddTime() {
    return addTime;
  }

  public String getFinishTimeStr() {
    return finishTimeStr;
  }

  public String getAddTimeStr() {
    return addTimeStr;
  }

  public String getConfirmTimeStr() {
    return confirmTimeStr;
  }

  public String getItemTypeStr() {
    return itemTypeStr;
  }

  public Account getPartnerArr() {
    return partnerArr;
  }

  public float getPrice() {
    return price;
  }

  public int getUserId() {
    return userId;
  }

  public int getMaxNum() {
    return maxNum;
  }

  public Service getItemArr() {
    return itemArr;
  }

  public String getPayTimeStr() {
    return payTimeStr;
  }

  public int getOrderItemType() {
    return orderItemType;
  }

  public int getItemId() {
    return itemId;
  }

  /**
   * Passes status through when it is 1, 2, 3, 4, 5, 8 or 9 and returns 0 otherwise, so status 6 or
   * 7 gives 0. The adapter registers a layout for 0 and for each of those values, so every status
   * finds a layout.
   */
  @Override
  public int getItemType() {
    switch (status) {

      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 8:
      case 9:
        return status;
    }
    return 0;
  }

  public int getStatus() {
    return status;
  }

  public int getConfirmTime() {
    return confirmTime;
  }

  public int getCommentGrade() {
    return commentGrade;
  }

  public String getCommentTimeStr() {
    return commentTimeStr;
  }

  public String getCommentContent() {
    return commentContent;
  }

  public String getCommentReply() {
    return commentReply;
  }

  public int getFinishTime() {
    return finishTime;
  }

  public int getBalanceStatus() {
    return balanceStatus;
  }

  public int getPayType() {
    return payType;
  }

  public float getBalancePartner() {
    return balancePartner;
  }

  public float getBalanceSystem() {
    return balanceSystem;
  }

  public String getCommentReplyTimeStr() {
    return commentReplyTimeStr;
  }

  public OrderChatToAllArr getOrderChatToAllArr() {
    return orderChatToAllArr;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setContentPics(List<String> contentPics) {
    this.contentPics = contentPics;
  }
}

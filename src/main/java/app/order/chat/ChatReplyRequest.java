/*
 * Request body for replying to one chat entry: orderChatId selects the entry and contentReply
 * holds the reply text.
 */
package app.order.chat;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class ChatReplyRequest extends BaseRequest {

  @SerializedName("content_reply")
  public String contentReply;
  @SerializedName("order_chat_id")
  public int orderChatId;

  public void setContentReply(String contentReply) {
    this.contentReply = contentReply;
  }

  public void setOrderChatId(int orderChatId) {
    this.orderChatId = orderChatId;
  }
}

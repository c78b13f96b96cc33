/*
 * Request body for adding an entry to an order's chat: orderId names the order, contentType the
 * entry kind, content and contentPics the text and photos, and addTime and avTime the timing
 * values.
 */
package app.order.chat.add;

import com.cc.jzlibrary.BaseRequest;

import app.request.PicInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddRequest extends BaseRequest {

  /**
   * Outgoing photos are PicInfo objects, while Chat receives content_pics as plain strings.
   */
  @SerializedName("content_pics")
  public List<PicInfo> contentPics;
  @SerializedName("add_time")
  public long addTime;
  @SerializedName("av_time")
  public long avTime;
  @SerializedName("content")
  public String content;
  @SerializedName("content_type")
  public int contentType;
  @SerializedName("order_id")
  public int orderId;

  public void setContentPics(List<PicInfo> contentPics) {
    this.contentPics = contentPics;
  }

  public void setAddTime(long addTime) {
    this.addTime = addTime;
  }

  public void setAvTime(long avTime) {
    this.avTime = avTime;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setContentType(int contentType) {
    this.contentType = contentType;
  }

  public void setOrderId(int orderId) {
    this.orderId = orderId;
  }
}

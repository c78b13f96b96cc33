/*
 * Holds paging and totals for an order's chat data as parsed by Gson. page has no annotation, so
 * Gson matches it by field name, while the other fields map to their annotated keys.
 */
package app.order;

import com.google.gson.annotations.SerializedName;

public class OrderChatToAllArr {

  public int page;
  @SerializedName("total_page")
  public int totalPage;
  @SerializedName("toall")
  public int toAll;
  @SerializedName("pageSize")
  public int pageSize;
  @SerializedName("questions_total")
  public int questionsTotal;
  @SerializedName("av_time_total")
  public int avTimeTotal;

  public int getPage() {
    return page;
  }

  public int getTotalPage() {
    return totalPage;
  }

  public int getToAll() {
    return toAll;
  }

  public int getPageSize() {
    return pageSize;
  }

  public int getQuestionsTotal() {
    return questionsTotal;
  }

  public int getAvTimeTotal() {
    return avTimeTotal;
  }
}

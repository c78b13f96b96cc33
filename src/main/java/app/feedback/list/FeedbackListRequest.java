/*
 * Paged list request that adds an is_reply integer, default 0, to the paging fields.
 */
package app.feedback.list;

import com.cc.jzlibrary.PageRequest;

import com.google.gson.annotations.SerializedName;

public class FeedbackListRequest extends PageRequest {
	@SerializedName("is_reply")
	public int isReply;

	public int getIsReply() {
		return isReply;
	}

	public void setIsReply(int isReply) {
		this.isReply = isReply;
	}
}

package app.feedback.list;

import com.cc.jzlibrary.PageRequest;

import e.h.a.v.c_2;

/**
 * Adds an is_reply field to the paged request. It stays 0 unless set.
 */
public class FeedbackListRequest extends PageRequest {
	@c_2("is_reply")
	public int isReply;

	public int getIsReply() {
		return isReply;
	}

	public void setIsReply(int isReply) {
		this.isReply = isReply;
	}
}

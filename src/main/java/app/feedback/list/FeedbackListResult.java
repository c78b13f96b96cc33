/*
 * Feedback-typed list result, returned by FeedbackListFragment.getResultClass for parsing each
 * page.
 */
package app.feedback.list;

import com.cc.jzlibrary.BaseListResult;

import app.feedback.Feedback;

public class FeedbackListResult extends BaseListResult<Feedback>  {
}

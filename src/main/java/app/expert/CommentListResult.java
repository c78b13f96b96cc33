/*
 * Typed list response that makes BaseListResult parse its entries as Comment objects.
 */
package app.expert;

import com.cc.jzlibrary.BaseListResult;

public class CommentListResult extends BaseListResult<Comment> {
}

/*
 * Typed list response that makes Gson parse each item as an Expert.
 */
package app.fina;

import com.cc.jzlibrary.BaseListResult;

public class ExpertListResult extends BaseListResult<Expert> {
}

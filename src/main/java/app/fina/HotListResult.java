/*
 * Typed list response that makes Gson parse each item as a Hot.
 */
package app.fina;

import com.cc.jzlibrary.BaseListResult;

public class HotListResult extends BaseListResult<Hot> {
}

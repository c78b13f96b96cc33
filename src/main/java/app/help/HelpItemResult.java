/*
 * List result whose entries Gson reads as HelpItem objects.
 */
package app.help;

import app.help2.HelpItem;

import com.cc.jzlibrary.BaseListResult;

public class HelpItemResult extends BaseListResult<HelpItem> {
}

/*
 * Typed list response parsed into Industry items, which FinaPresenter hands to the tab builder.
 */
package app.fina;

import com.cc.jzlibrary.BaseListResult;

public class IndustryListResult extends BaseListResult<Industry> {
}

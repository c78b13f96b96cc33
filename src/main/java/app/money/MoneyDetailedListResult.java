/*
 * Gives Gson a concrete type for a paged list of MoneyDetailed records, by fixing the generic
 * parameter of BaseListResult.
 */
package app.money;

import com.cc.jzlibrary.BaseListResult;

public class MoneyDetailedListResult extends BaseListResult<MoneyDetailed> {
}

/*
 * Fixes the list result's element type to Order, giving list requests a concrete result class.
 */
package app.order;

import com.cc.jzlibrary.BaseListResult;

public class OrderListResult extends BaseListResult<Order> {

}

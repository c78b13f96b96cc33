/*
 * Builds a new list of five order problem choices from string resources. All choices start
 * unselected and always appear in the same order.
 */
package app.order.appointment;

import android.content.Context;

import app.order.callback.item.SelectableItem;

import java.util.ArrayList;
import java.util.List;

import vip.apptech.hangjia.R;

public class OrderProblemProvider {
    public List<SelectableItem> createProblemItems(Context context) {
        List<SelectableItem> problemItems = new ArrayList<>();

        // The third argument is 0 for the first entry, 1 for the next three and 2 for the last.
        problemItems.add(new SelectableItem(context.getString(R.string.order_problem_order), false, 0));
        problemItems.add(new SelectableItem(context.getString(R.string.order_problem_confirm), false, 1));
        problemItems.add(new SelectableItem(context.getString(R.string.order_problem_pay), false, 1));
        problemItems.add(new SelectableItem(context.getString(R.string.order_problem_service), false, 1));
        problemItems.add(new SelectableItem(context.getString(R.string.order_problem_evaluate), false, 2));

        return problemItems;
    }
}

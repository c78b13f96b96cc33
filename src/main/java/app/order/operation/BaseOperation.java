package app.order.operation;

import android.widget.RelativeLayout;

import app.dialog2.LoadingDialog;
import app.order.Order;
import app.order.details.DetailsActivity;

/**
 * The operation area of an order details page. This base draws nothing; subclasses add their
 * controls in render after calling super, which creates the loading dialog they use.
 */
public class BaseOperation {

    public final Order order;

    public LoadingDialog dialog;

    public BaseOperation(Order order) {
        this.order = order;
    }

    public void render(DetailsActivity activity, RelativeLayout bottomInclude) {
        dialog = new LoadingDialog(activity);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

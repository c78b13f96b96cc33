/*
 * Turns clicks on a row's child views into actions for the order at that position. The two answer
 * buttons open a confirm dialog whose confirm action is AcceptClickListener or
 * RefuseClickListener. The message and evaluate buttons open other screens by order id, and the
 * four image slots open a picture preview at their index. Both fields are public so those
 * listeners and their callbacks can reach the fragment.
 */
package app.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.core.ActivityLauncher;

import app.dialog2.MessageDialogs;

import vip.apptech.hangjia.R;

public class ChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AppointmentMyOrderListFragment fragment;

    public final AppointmentMyOrderListAdapter orderAdapter;

    public ChildClickListener(AppointmentMyOrderListFragment fragment,
                              AppointmentMyOrderListAdapter orderAdapter) {
        this.fragment = fragment;
        this.orderAdapter = orderAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter,
                            View view, int position) {
        // A null item stops here, so no action runs for a position that has no order.
        Order order = orderAdapter.getItem(position);

        if (order == null) {
            return;
        }

        // Ids with no case are silently ignored. A click only arrives for an id that the adapter's
        // convert registered with addOnClickListener.
        switch (view.getId()) {
            case R.id.notAcceptButton: {
                MessageDialogs.showConfirm(view.getContext(),
                        fragment.getString(R.string.order_not_accept_prompt),
                        fragment.getString(R.string.confirm),
                        new RefuseClickListener(this, order),
                        null);
                break;
            }
            case R.id.toBeAcceptedButton: {
                MessageDialogs.showConfirm(view.getContext(),
                        fragment.getString(R.string.order_to_be_accepted_prompt),
                        fragment.getString(R.string.confirm),
                        new AcceptClickListener(this, order),
                        null);
                break;
            }
            case R.id.initiatingMessageButton: {
                ActivityLauncher.openInitiatingMessage(fragment, order.getOrderId());
                break;
            }
            case R.id.evaluatedButton: {
                ActivityLauncher.openOrderComment(fragment, order.getOrderId());
                break;
            }
            case R.id.image0: {
                previewContentPic(order, 0);
                break;
            }
            case R.id.image1: {
                previewContentPic(order, 1);
                break;
            }
            case R.id.image2: {
                previewContentPic(order, 2);
                break;
            }
            case R.id.image3: {
                previewContentPic(order, 3);
                break;
            }
        }
    }

    public final void previewContentPic(Order order, int position) {
        // A slot past the list size is ignored. With two pictures, tapping image2 or image3
        // returns here instead of opening the preview.
        if (order.getContentPics() == null || position >= order.getContentPics().size()) {
            return;
        }

        ActivityLauncher.openImagePreview(fragment, position, order.getContentPics());
    }
}

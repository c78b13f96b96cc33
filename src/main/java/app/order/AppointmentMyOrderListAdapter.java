/*
 * Binds each Order into a row layout picked by the order's item type, then registers which child
 * views report clicks. The adapter does not act on those clicks itself; the list fragment attaches
 * ChildClickListener, which maps the reported view ids to actions. Types 0, 2, 5, 8 and 9 share
 * the plain details layout.
 */
package app.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.order.mode.OrderModeItem;
import app.order.mode.OrderModePicker;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util2.ImageLoader;

import vip.apptech.hangjia.R;

public class AppointmentMyOrderListAdapter extends BaseMultiItemQuickAdapter<Order, BaseViewHolder> {

    public AppointmentMyOrderListAdapter() {
        super(null);

        addItemType(0, R.layout.order_list_item_details);
        addItemType(1, R.layout.order_list_item_confirm);

        addItemType(2, R.layout.order_list_item_details);

        addItemType(3, R.layout.order_list_item_waiting_for_service);
        addItemType(4, R.layout.order_list_item_to_be_evaluated);

        addItemType(5, R.layout.order_list_item_details);
        addItemType(8, R.layout.order_list_item_details);
        addItemType(9, R.layout.order_list_item_details);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Order item) {
        // A missing user still makes both calls, loading the avatar and name from null instead of
        // skipping them.
        ImageLoader.loadImageIntoSized(item.getUserArr() != null ? item.getUserArr().getAvatar() : null,
                (ImageView) helper.getView(R.id.headImageView), true);

        helper.setText(R.id.nameTextView, item.getUserArr() != null ? item.getUserArr().getNickname() : null);

        helper.setText(R.id.statusTextView, item.getStatusStr());

        helper.setText(R.id.addTimeTextView, item.getAddTimeStr());

        helper.setText(R.id.contentTextView, item.getContent());

        helper.setText(R.id.serviceTitleView, item.getItemArr() != null ? "#" + item.getItemArr().getTitle() : null);

        // The price always shows two decimals, so 12.5 becomes 12.50 before it is placed into the
        // price_format string.
        helper.setText(R.id.priceTextView, mContext.getString(R.string.price_format, String.format("%.2f", item.getPrice())));

        OrderModeItem orderModeItem = null;

        Button answerButton = helper.getView(R.id.answerButton);

        if (item.getItemArr() != null) {
            // The answer button appears only when the order has item data and the picker returns a
            // mode for it; otherwise it is hidden and given no text.
            orderModeItem = new OrderModePicker().createMode(mContext, item.getItemArr(), item.getOrderItemType());
        }

        answerButton.setVisibility(orderModeItem != null ? View.VISIBLE : View.GONE);

        answerButton.setText(orderModeItem != null ? orderModeItem.getTitle() : null);

        helper.getView(R.id.imageLayout).setVisibility(item.getContentPics() != null ? View.VISIBLE : View.GONE);

        int[] imageViewResIds = new int[]{R.id.image0, R.id.image1, R.id.image2, R.id.image3};

        if (item.getContentPics() != null) {
            // There are up to four slots. With three pictures, slots 0 to 2 show them and slot 3
            // becomes invisible, which keeps its space so the row does not shift. Pictures past
            // the fourth are not shown.
            for (int index = 0; index < imageViewResIds.length; index++) {
                if (item.getContentPics().size() > index) {
                    helper.getView(imageViewResIds[index]).setVisibility(View.VISIBLE);
                    ImageLoader.loadImageIntoSized(item.getContentPics().get(index),
                            (ImageView) helper.getView(imageViewResIds[index]), true);
                } else {
                    helper.getView(imageViewResIds[index]).setVisibility(View.INVISIBLE);
                }
            }
        }

        // Image clicks are registered for every type; ChildClickListener then ignores an index
        // past the end of the picture list.
        helper.addOnClickListener(imageViewResIds);

        // Only types 1, 3 and 4 get extra buttons, and the ids used here come from the layouts
        // registered for those types.
        switch (item.getItemType()) {
            case 1: {
                helper.addOnClickListener(R.id.notAcceptButton, R.id.toBeAcceptedButton);
                break;
            }
            case 4: {
                helper.getView(R.id.evaluatedLayout).setVisibility(View.GONE);
                helper.addOnClickListener(R.id.evaluatedButton);
                break;
            }
            case 3: {
                helper.addOnClickListener(R.id.initiatingMessageButton);
            }
        }
    }
}

/*
 * Renders each Order as a list row whose layout is picked by the order's item type, filling
 * avatar, name, status, time, content, service title, price, an optional answer button and up to
 * four pictures. Every row registers child clicks on its four picture views. Rows of types 2, 3
 * and 4 also register the pay, message or evaluate button, so the hosting fragment's child-click
 * listener receives those taps.
 */
package app.order;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import app.util2.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.order.mode.OrderModeItem;
import app.order.mode.OrderModePicker;

import vip.apptech.hangjia.R;

public class MyAppointmentOrderListAdapter extends BaseMultiItemQuickAdapter<Order,
    BaseViewHolder> {

  /**
   * Data starts null and is supplied later by the list loader. Type 0 is where Order.getItemType
   * sends any status it does not list, and types 0, 1, 5, 8 and 9 share the details layout.
   */
  public MyAppointmentOrderListAdapter() {
    super(null);
    addItemType(0, R.layout.order_list_item_details);
    addItemType(1, R.layout.order_list_item_details);
    addItemType(2, R.layout.order_list_item_pending_payment);
    addItemType(3, R.layout.order_list_item_waiting_for_service);
    addItemType(4, R.layout.order_list_item_to_be_evaluated);
    addItemType(5, R.layout.order_list_item_details);
    addItemType(8, R.layout.order_list_item_details);
    addItemType(9, R.layout.order_list_item_details);
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, Order item) {
    ImageLoader.loadImageIntoSized(item.getPartnerArr() != null ? item.getPartnerArr()
        .getAvatar() : null,
        helper.getView(R.id.headImageView), true);
    helper.setText(R.id.nameTextView, item.getPartnerArr() != null ? item.getPartnerArr()
        .getNickname()
        : null);

    helper.setText(R.id.statusTextView, item.getStatusStr());
    helper.setText(R.id.addTimeTextView, item.getAddTimeStr());
    helper.setText(R.id.contentTextView, item.getContent());
    helper.setText(R.id.serviceTitleView,
        item.getItemArr() != null ? "#" + item.getItemArr().getTitle() : null);
    helper.setText(R.id.priceTextView,
        mContext.getString(R.string.price_format, String.format("%.2f", item.getPrice())));
    Button answerButton = helper.getView(R.id.answerButton);
    // The answer button shows only when the order has a service and the picker returns a mode for
    // it; its label is that mode's title.
    OrderModeItem answerMode = item.getItemArr() != null ? new OrderModePicker().createMode(mContext,
        item.getItemArr(), item.getOrderItemType())
        : null;
    answerButton.setVisibility(answerMode != null ? View.VISIBLE : View.GONE);
    answerButton.setText(answerMode != null ? answerMode.getTitle() : null);
    helper.getView(R.id.imageLayout)
        .setVisibility(item.getContentPics() != null ? View.VISIBLE : View.GONE);
    {
      // With two pictures, image0 and image1 are loaded and image2 and image3 become INVISIBLE,
      // keeping their space. With a null list the whole image layout is gone and the loop is
      // skipped.
      int[] ids = { R.id.image0, R.id.image1, R.id.image2, R.id.image3 };
      if (item.getContentPics() != null) {
        for (int n = 0; n < ids.length; n++) {
          if (item.getContentPics().size() > n) {
            helper.getView(ids[n]).setVisibility(View.VISIBLE);
            ImageLoader.loadImageIntoSized(item.getContentPics().get(n),
                helper.getView(ids[n]), true);
          } else {
            helper.getView(ids[n]).setVisibility(View.INVISIBLE);
          }
        }
      }
      helper.addOnClickListener(ids);
    }

    switch (item.getItemType()) {

      case 2: {
        helper.addOnClickListener(R.id.payButton);
        break;
      }

      case 3: {
        helper.addOnClickListener(R.id.initiatingMessageButton);
        break;
      }

      case 4: {
        helper.addOnClickListener(R.id.evaluatedButton);
        break;
      }
    }
  }
}

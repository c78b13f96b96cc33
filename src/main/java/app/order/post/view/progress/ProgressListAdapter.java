/*
 * Renders a row of progress steps. Each item's type picks a start, center or end layout. convert
 * copies the title and selected flag onto the title text, the dot and the connector lines, then
 * sets the item width from the two values stored by setWidths. Until setWidths runs, both widths
 * are 0.
 */
package app.order.post.view.progress;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.order.callback.item.SelectableItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import vip.apptech.hangjia.R;

public class ProgressListAdapter extends BaseMultiItemQuickAdapter<SelectableItem, BaseViewHolder> {

    /**
     * Width given to type 0 and type 2 items; both this and centerWidth stay 0 until setWidths is
     * called.
     */
    private int edgeWidth;
    private int centerWidth;

    /**
     * Maps types 0, 1 and 2 to the start, center and end layouts; convert's switch handles only
     * these three values.
     */
    public ProgressListAdapter(@Nullable List<SelectableItem> data) {
        super(data);
        addItemType(0, R.layout.order_progress_list_item_start);
        addItemType(1, R.layout.order_progress_list_item_center);
        addItemType(2, R.layout.order_progress_list_item_end);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectableItem item) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // A start item has only a right connector and an end item only a left one, so each case
        // touches just the views its layout holds. Example: after setWidths(80, 120), the first
        // and last items get width 80 and the middle items 120.
        switch (item.getItemType()) {
            case 0: {
                TextView titleTextView = holder.getView(R.id.titleTextView);
                titleTextView.setText(item.getTitle());
                titleTextView.setSelected(item.isSelect());

                holder.getView(R.id.pointImageView).setSelected(item.isSelect());
                holder.getView(R.id.rightLineView).setSelected(item.isSelect());

                params.width = edgeWidth;
                break;
            }
            case 1: {
                TextView titleTextView = holder.getView(R.id.titleTextView);
                titleTextView.setText(item.getTitle());
                titleTextView.setSelected(item.isSelect());

                holder.getView(R.id.leftLineView).setSelected(item.isSelect());
                holder.getView(R.id.rightLineView).setSelected(item.isSelect());
                holder.getView(R.id.pointImageView).setSelected(item.isSelect());

                params.width = centerWidth;
                break;
            }
            case 2: {
                TextView titleTextView = holder.getView(R.id.titleTextView);
                titleTextView.setText(item.getTitle());
                titleTextView.setSelected(item.isSelect());

                holder.getView(R.id.leftLineView).setSelected(item.isSelect());
                holder.getView(R.id.pointImageView).setSelected(item.isSelect());


                params.width = edgeWidth;
                break;
            }
            // Any other type returns before setLayoutParams, so the holder keeps whatever width it
            // already had.
            default:
                return;
        }

        // Setting the params again makes the view lay out once more with the new width.
        holder.itemView.setLayoutParams(params);
    }

    /**
     * convert reads these fields each time it binds, so items bound before this call keep their
     * old width until they are bound again.
     */
    public void setWidths(int edgeWidth, int centerWidth) {
        this.centerWidth = centerWidth;
        this.edgeWidth = edgeWidth;
    }

}

/*
 * Shows PopupMenuItem entries as rows of the my_list_item layout; BaseQuickAdapter calls convert
 * for each row it binds.
 */
package app.my;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.menu.PopupMenuItem;
import app.util2.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import vip.apptech.hangjia.R;

public class ItemListAdapter extends BaseQuickAdapter<PopupMenuItem, BaseViewHolder> {

    public ItemListAdapter(@Nullable List<PopupMenuItem> data) {
        super(R.layout.my_list_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, PopupMenuItem popupMenuItem) {
        // Rows are recycled, so the marker visibility, both texts and the click listener are set
        // on every bind; leaving one out would keep the previous item's value on a reused row.
        baseViewHolder.getView(R.id.lineView).setVisibility(popupMenuItem.isSelected() ? View.VISIBLE : View.GONE);
        baseViewHolder.setText(R.id.titleTextView, popupMenuItem.getTitle());
        baseViewHolder.setText(R.id.contentTextView, popupMenuItem.getSubtitle());
        ImageLoader.loadImageInto(Integer.valueOf(R.drawable.my_to_next_arrow), (ImageView) baseViewHolder.getView(R.id.toNextImageView));
        baseViewHolder.itemView.setOnClickListener(popupMenuItem.getOnClickListener());
    }
}

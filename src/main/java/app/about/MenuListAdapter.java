/*
 * Renders each ActionItem as a row from about_menu_list_item, with its title and the same
 * next-arrow icon in every row; row clicks are handled by the listener the activity sets, not
 * here.
 */
package app.about;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.util2.ImageLoader;

import app.menu.item.ActionItem;

import vip.apptech.hangjia.R;

public class MenuListAdapter extends BaseQuickAdapter<ActionItem, BaseViewHolder> {
    public MenuListAdapter(@Nullable List<ActionItem> data) {
        super(R.layout.about_menu_list_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ActionItem item) {
        helper.setText(R.id.titleTextView, item.getTitle());
        ImageLoader.loadImageInto(R.drawable.my_to_next_arrow, (ImageView) helper.getView(R.id.toNextImageView));
    }
}

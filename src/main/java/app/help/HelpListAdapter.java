/*
 * Shows help entries as help_list_item rows. Each row has the entry's title and a fixed next-arrow
 * icon.
 */
package app.help;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.help2.HelpItem;
import app.util2.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import vip.apptech.hangjia.R;

public class HelpListAdapter extends BaseQuickAdapter<HelpItem, BaseViewHolder> {

    public HelpListAdapter(@Nullable List<HelpItem> data) {
        // The list passed in becomes the adapter's data; this screen starts it empty and fills it
        // through loading.
        super(R.layout.help_list_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HelpItem item) {
        helper.setText(R.id.titleTextView, item.getTitle());
        // The arrow is the same in every row, but it is set on each bind because rows are reused.
        ImageLoader.loadImageInto(R.drawable.my_to_next_arrow, (ImageView) helper.getView(R.id.toNextImageView));
    }

}

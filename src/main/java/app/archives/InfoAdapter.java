/*
 * Binds each DialogItem into the my_archives_list_item row of a RecyclerView list.
 * BaseQuickAdapter calls convert once per row with that row's item. The code goes in the type
 * label and the title in the info text. Every row gets the same arrow image.
 */
package app.archives;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.DialogItem;
import app.util2.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import vip.apptech.hangjia.R;

public class InfoAdapter extends BaseQuickAdapter<DialogItem, BaseViewHolder> {

    public InfoAdapter(@Nullable List<DialogItem> data) {
        super(R.layout.my_archives_list_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DialogItem item) {
        helper.setText(R.id.typeTextView, item.getCode());

        TextView infoTextView = helper.getView(R.id.infoTextView);
        infoTextView.setText(item.getTitle());
        // A TextView draws its hint only while its text is empty, so the subtitle shows in place
        // of a missing title.
        infoTextView.setHint(item.getSubtitle());

        ImageView toNextImageView = helper.getView(R.id.toNextImageView);
        ImageLoader.loadImageInto(R.drawable.my_to_next_arrow, toNextImageView);

    }
}

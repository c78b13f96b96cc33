/*
 * Binds each Expert to a grid cell inflated from fina_expert_list_item; it starts with no data,
 * and the hosting list fragment supplies the pages.
 */
package app.fina;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util2.ImageLoader;

import vip.apptech.hangjia.R;

public class ExpertListAdapter extends BaseQuickAdapter<Expert, BaseViewHolder> {
    public ExpertListAdapter() {
        super(R.layout.fina_expert_list_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, Expert item) {
        ImageLoader.loadImageIntoSized(item.getAvatar(), (ImageView) helper.getView(R.id.imageView), true);
        helper.setText(R.id.nameTextView, item.getNickName());
        // The cell's industry label shows the description text, not industrStr.
        helper.setText(R.id.industryTextView, item.getDescription());
    }
}

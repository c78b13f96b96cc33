/*
 * Shows each rating item as an image that uses the selected drawable when the item is selected and
 * the default drawable otherwise; RatingView builds the items and hands them in.
 */
package app.expert.raing;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.order.callback.item.SelectableItem;

import app.util2.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import vip.apptech.hangjia.R;

public class RatingListAdapter extends BaseQuickAdapter<SelectableItem, BaseViewHolder> {
	public RatingListAdapter(int layoutResId) {
		// The adapter starts with no data; setupRating in RatingView fills it through setNewData.
		super(layoutResId, null);
	}
	
	@Override
	public void convert(@NonNull BaseViewHolder holder, SelectableItem selectableItem) {
		ImageLoader.loadImageInto(
				selectableItem.isSelect() ?
						R.drawable.evaluate_rating_select :
						R.drawable.evaluate_rating_default, (ImageView) holder.getView(R.id.imageView));
		
	}
}

/*
 * Binds each Service to one service_list_item row, filling in title, content, appointment count,
 * score, display price and a forward arrow.
 */
package app.service.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util2.ImageLoader;

import vip.apptech.hangjia.R;

public class ServiceListAdapter extends BaseQuickAdapter<Service, BaseViewHolder> {
    public ServiceListAdapter() {
        // The list starts with no data; the list fragment fills it.
        super(R.layout.service_list_item, null);
    }

    /**
     * Looks up each view by id inside the row and sets its text, so the row layout must contain
     * all of these ids.
     */
    public void bindItemView(View view, Service item) {
        TextView textView = view.findViewById(R.id.titleTextView);
        textView.setText(item.getTitle());

        textView = view.findViewById(R.id.contentTextView);
        textView.setText(item.getContent());

        textView = view.findViewById(R.id.appointmentsTextView);
        textView.setText(mContext.getString(R.string.service_list_appointments_number_format, item.getOrderNumTotal()));

        textView = view.findViewById(R.id.scoreTextView);
        // The score is rounded to one decimal before it goes into the format string, so 4.66 shows
        // as 4.7.
        textView.setText(mContext.getString(R.string.service_list_score_format, String.format("%.1f", item.getCommentScore())));

        textView = view.findViewById(R.id.priceTextView);
        // showPrice is shown exactly as the server sent it, with no local formatting.
        textView.setText(item.getShowPrice());

        ImageView imageView = view.findViewById(R.id.toNextImageView);

        // The arrow drawable is loaded again on every bind.
        ImageLoader.loadImageInto(R.drawable.my_to_next_arrow, imageView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Service item) {
        // Delegates to bindItemView with the holder's root view.
        this.bindItemView(helper.itemView, item);
    }
}

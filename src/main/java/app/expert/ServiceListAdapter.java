/*
 * Renders Service items into rows of the expert details service list, filling title, content,
 * appointment count, score and price text views. No initial data is passed in, so items must be
 * supplied later.
 */
package app.expert;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.service.list.Service;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import vip.apptech.hangjia.R;

/**
 * 服务列表适配器
 */
public class ServiceListAdapter extends BaseQuickAdapter {
    public ServiceListAdapter() {
        super(R.layout.expert_details_service_list_item, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        // Items must be Service, and any other type throws ClassCastException.
        Service item = (Service) o;
        // The five text views are found by id on every bind. The score is formatted to one decimal
        // in the default locale, so 4.56 becomes 4.6, and is then put into the score format
        // string.
        View view = helper.itemView;

        ((TextView)view.findViewById(R.id.titleTextView)).setText(item.getTitle());
        ((TextView)view.findViewById(R.id.contentTextView)).setText(item.getContent());
        ((TextView)view.findViewById(R.id.appointmentsTextView)).setText(mContext.getString(R.string.service_list_appointments_number_format, item.getOrderNumTotal()));
        ((TextView)view.findViewById(R.id.scoreTextView)).setText(mContext.getString(R.string.service_list_score_format, String.format("%.1f", item.getCommentScore())));
        ((TextView)view.findViewById(R.id.priceTextView)).setText(item.getShowPrice());
    }
}

/*
 * Lists services with a single view type, showing each title in a text view whose selected state
 * follows the item's selection flag.
 */
package app.expert.service.details;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.service.list.Service;

import com.chad.library.adapter.base.BaseViewHolder;

import info.cc.view.selector.SelectAdapter;

import java.util.List;

import vip.apptech.hangjia.R;

public class ServiceListAdapter extends SelectAdapter<Service> {
	public ServiceListAdapter(@Nullable List<Service> data) {
		super(data);
		// Every service uses view type 0, so each row inflates this one layout.
		addItemType(0, R.layout.expert_service_list_item);
	}
	
	
	@Override
	public void convert(@NonNull BaseViewHolder helper, Service item) {
		
		final TextView textView = (TextView) helper.getView(R.id.textView);
		// The selected state drives any selected styling that the row's drawables or text colours
		// define.
		textView.setSelected(item.isSelect());
		textView.setText(item.getTitle());
	}
	
	
}

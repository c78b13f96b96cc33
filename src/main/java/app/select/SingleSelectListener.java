/*
 * A click listener for a list adapter that keeps one item selected. Selecting a new item clears
 * the one selected before, unless the new one is already selected or isNotCanSelect returns true.
 * Every click is then forwarded to the optional listener.
 */
package app.select;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 单选监听器
 */
public class SingleSelectListener implements BaseQuickAdapter.OnItemClickListener {

	/**
	 * This starts at 0, so the first item is treated as the previous selection. For example, a
	 * first click on position 2 deselects item 0 if item 0 is selected.
	 */
	public int lastPosition = 0;

	public BaseQuickAdapter<? extends SelectableItem, BaseViewHolder> adapter;

	public BaseQuickAdapter.OnItemClickListener listener;

	public SingleSelectListener(BaseQuickAdapter<? extends SelectableItem, BaseViewHolder> adapter, BaseQuickAdapter.OnItemClickListener listener) {
		this.adapter = adapter;
		this.listener = listener;
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
		SelectableItem item = adapter.getItem(position);
		if (item != null) {
			if (!item.isSelect() && !item.isNotCanSelect()) {// 选中新的
				item.setSelect(true);
				adapter.notifyItemChanged(position);
				SelectableItem lastItem = adapter.getItem(lastPosition);
				if (lastPosition != position && lastItem != null && lastItem.isSelect()) { // 取消之前的
					lastItem.setSelect(false);
					adapter.notifyItemChanged(lastPosition);
				}
				lastPosition = position;
			}
		}
		if (listener != null)
			listener.onItemClick(baseQuickAdapter, view, position);
	}
}

/*
 * A pager adapter backed by a replaceable list, where each page is a View that createItem builds
 * and adds to the container. Positions past the list wrap back into it, so a looping pager can ask
 * for any index. destroyItem removes the same View that isViewFromObject matches by identity.
 */
package app.pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 数据Pager适配器
 */
public abstract class ListPagerAdapter<T>
		extends BasePagerAdapter {

	public List<T> items;

	public AdapterView.OnItemClickListener itemClickListener;

	@Override
	public int getCount() {
		// A null list counts as empty and gives zero pages.
		return items == null ? 0 : items.size();
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return view == object;
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		return -2; // POSITION_NONE
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		View view = (View) object;
		container.removeView(view);
	}

	/**
	 * Builds the page for a real data index, adds it to the container and returns it.
	 */
	public abstract Object createItem(ViewGroup container, int position);

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		int n = getDataCount();
		// With 3 items, position 7 maps to 1 and position -4 maps to abs(-4) % 3 = 1. With no
		// items, the raw position is passed on unchanged.
		return createItem(container, n > 0 ? Math.abs(position) % n : position);
	}

	public List<T> getData() {
		return getItems();
	}

	public List<T> getDataList() {
		return getItems();
	}

	public int getDataCount() {
		return items == null ? 0 : items.size();
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public List<T> getItems() {
		return items;
	}

	public void setItems(List<T> items) {
		this.items = items;
	}

	public AdapterView.OnItemClickListener getOnItemClickListener() {
		return itemClickListener;
	}
}

/*
 * Builds a horizontal row of selectable rating items and lets a tap fill the row up to the tapped
 * position. setupRating must be called first: it builds the items, sets the adapter's data and
 * click handling, and attaches the layout manager and adapter. The chosen index is kept in
 * selectLevel and is reported to the optional IndexCallback.
 */
package app.expert.raing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.order.mode.option.IndexCallback;
import app.order.callback.item.SelectableItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class RatingView extends RecyclerView {
	/**
	 * Zero-based index of the last selected item, not a count of items.
	 */
	public int selectLevel;
	public IndexCallback listener;
	
	public RatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		ItemAnimator animator = new DefaultItemAnimator();
		((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
		setItemAnimator(animator);
	}
	
	
	public void setupRating(int count, int currentLevel, RatingListAdapter adapter) {
		
		this.selectLevel = currentLevel;
		
		final List<SelectableItem> items = new ArrayList<>(count);
		for (int i = 0; i < count; i++) {
			final SelectableItem item = new SelectableItem();
			items.add(item);
			// Index currentLevel counts as selected, so items 0 through currentLevel are filled.
			// For example, count 5 and currentLevel 2 select items 0, 1 and 2, while a
			// currentLevel of -1 leaves all five clear.
			if (currentLevel >= i) {
				item.setSelect(true);
			}
		}
		
		adapter.setNewData(items);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
				
				// Taps change nothing while the view is disabled, so the rating can be made
				// read-only with setEnabled(false).
				if (!isEnabled()) {
					return;
				}
				
				
				SelectableItem tappedItem = (SelectableItem) adapter.getItem(position);
				if (tappedItem == null) {
					return;
				}
				
				// Items up to and including the tapped position are selected and the rest cleared.
				// For example, a tap on position 3 of 5 selects 0 to 3 and clears 4, and each row
				// is notified so its image is redrawn.
				for (int i = 0; i < items.size(); i++) {
					final SelectableItem item = (SelectableItem) adapter.getItem(i);
					if (item == null) {
						continue;
					}
					if (i <= position) {
						item.setSelect(true);
					} else {
						item.setSelect(false);
					}
					adapter.notifyItemChanged(i);
				}
				// The listener runs before selectLevel is updated, so getSelectLevel called inside
				// the callback still returns the previous index.
				if (listener != null) {
					listener.onSelected(position);
				}
				selectLevel = position;
			}
		});
		
		
		setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		
		setAdapter(adapter);
	}
	
	
	public int getSelectLevel() {
		return selectLevel;
	}
	
	
	public void setOnRatingChangeListener(IndexCallback listener) {
		
		this.listener = listener;
	}
}

/*
 * Wraps an auto-scrolling looping pager and an optional indicator view pinned to the bottom
 * centre. The pager fills the layout. Its selected positions are folded into data indexes and
 * passed to onDataPageSelected, a hook for subclasses. setAdapter must be called before
 * setDataList or any page selection, since both read the adapter.
 */
package app.ui.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.pager.AutoScrollViewPager;
import app.pager.ListPagerAdapter;

import info.cc.view.pager.loop.RealLoopViewPager;

import java.util.List;

public class LoopPagerView<T> extends RelativeLayout {

    public ListPagerAdapter<T> adapter;
    public AutoScrollViewPager pager;
    public PageIndicator<T> indicator;

    public LoopPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built in code and added as the first child, so an indicator added later draws above it.
        pager = new AutoScrollViewPager(context, null);
        pager.setOverScrollMode(OVER_SCROLL_NEVER);

        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        pager.setLayoutParams(layoutParams);
        pager.addOnPageChangeListener(new RealLoopViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // map the looping pager position onto the real data index
                int n = adapter.getDataCount();
                // The looping pager can report positions outside the data range, so they are
                // folded by modulo: with 3 items, position 7 gives 1 and -4 gives 1. A data count
                // of 0 makes the integer modulo throw, so selection needs at least one item.
                int i = Math.abs(position) % n;
                onDataPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        addView(pager);
    }

    public void onDataPageSelected(int position) {

    }

    public void removeIndicator() {
        // Only indicators that are Views were added as children, so any other indicator is left
        // alone.
        if (indicator instanceof View) {
            removeView((View) indicator);
        }
    }

    public void setIndicator(PageIndicator<T> indicator) {
        removeIndicator();
        this.indicator = indicator;
        if (indicator instanceof View) {
            View view = (View) indicator;
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );

            layoutParams.addRule(CENTER_HORIZONTAL);
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            // A 4dp gap from the bottom, for example 12px at density 3.
            int bottomPadding = (int) (getResources().getDisplayMetrics().density * 4);
            layoutParams.bottomMargin = bottomPadding;
            view.setLayoutParams(layoutParams);

            addView(view);
        }
    }

    public void startLoop() {
        pager.startAutoScroll();
    }

    public void stopLoop() {
        pager.stopAutoScroll();
    }

    public ListPagerAdapter<T> getAdapter() {
        return adapter;
    }

    public PageIndicator<T> getViewIndicator() {
        return indicator;
    }

    public void setAdapter(ListPagerAdapter<T> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
    }


    /**
     * A null list clears the adapter's items and sets the indicator count to 0. The pager is then
     * reset to page 0, and the hook fires for page 0 only when an indicator is set.
     */
    public void setDataList(@Nullable List<T> dataList) {
        adapter.setItems(dataList);
        adapter.refresh();
        if (indicator != null) {
            indicator.setCount(dataList != null ? dataList.size() : 0);
        }

        pager.setCurrentItem(0);

        if (indicator != null) {
            onDataPageSelected(0);
        }

    }
}

/*
 * Wraps a BasePagerAdapter in a PagerAdapter that reports a huge count once there are two or more
 * pages and forwards every other call unchanged, positions included. The wrapper also listens to
 * the wrapped adapter's own observable, so data changes reach the pager. Each setCurrentItem call
 * first installs the scroller held in j into ViewPager's private scroller field, once per scroller
 * instance, so the scrolls that follow run through it.
 */
package info.cc.view.pager.loop;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import app.pager.BasePagerAdapter;

/**
 * A ViewPager over app.pager.BasePagerAdapter that loops: with two or more pages it offers a very
 * long run of positions, and the adapter maps each onto its data (position % count). A scroller put
 * into field j (AutoScrollViewPager sets it by reflection) drives the page scroll.
 */
public class RealLoopViewPager extends ViewPager {

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    /**
     * Set from outside by reflection; while it is null, ViewPager keeps its own scroller.
     */
    private Scroller j;
    /**
     * The last scroller handed over or tried, so each instance is installed only once.
     */
    private Scroller usedScroller;

    public RealLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overload for the app's adapter type; it builds the loop wrapper and ends in ViewPager's own
     * setAdapter(PagerAdapter).
     */
    public void setAdapter(final BasePagerAdapter adapter) {
        final PagerAdapter loopAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                int n = adapter.getCount();
                // With 0 or 1 pages the real count is kept, so a single page cannot be swiped
                // around; 3 pages, for example, give Integer.MAX_VALUE / 2 positions.
                return n > 1 ? Integer.MAX_VALUE / 2 : n;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Positions pass through unchanged here, in destroyItem and in getPageWidth, so
                // the wrapped adapter must accept the large loop positions.
                return adapter.instantiateItem(container, position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                adapter.destroyItem(container, position, object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return adapter.isViewFromObject(view, object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return adapter.getItemPosition(object);
            }

            @Override
            public float getPageWidth(int position) {
                return adapter.getPageWidth(position);
            }

            @Override
            public void startUpdate(@NonNull ViewGroup container) {
                adapter.startUpdate(container);
            }

            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                adapter.setPrimaryItem(container, position, object);
            }

            @Override
            public void finishUpdate(@NonNull ViewGroup container) {
                adapter.finishUpdate(container);
            }

            @Override
            public Parcelable saveState() {
                return adapter.saveState();
            }

            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {
                adapter.restoreState(state, loader);
            }
        };
        // The pager only watches the wrapper, so without this observer notifyDataSetChanged on the
        // wrapped adapter would never reach it.
        adapter.observable.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                loopAdapter.notifyDataSetChanged();
            }
        });
        setAdapter(loopAdapter);
    }

    @Override
    public void setCurrentItem(int item) {
        // Runs before super so the scroll this call starts already uses the new scroller.
        useScroller();
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        useScroller();
        super.setCurrentItem(item, smoothScroll);
    }

    /** Hands the scroller set into j to ViewPager, which scrolls with its own private field. */
    private void useScroller() {
        // Nothing to do when no scroller is set or this instance was already installed.
        if (j == null || j == usedScroller) {
            return;
        }
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, j);
            usedScroller = j;
        } catch (Exception e) {
            // Marked as handled even when reflection fails, so the lookup is not repeated on every
            // setCurrentItem call.
            usedScroller = j;
        }
    }
}

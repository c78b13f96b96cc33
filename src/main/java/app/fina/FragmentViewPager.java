/*
 * ViewPager that reports vertical scrollability from the recycler view of the page currently
 * shown, so a parent asking the pager learns the state of the visible list. It falls back to
 * ViewPager's own answer when there is no page or no list.
 */
package app.fina;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import other.base.fragment.BaseTabFragmentAdapter;

public class FragmentViewPager extends ViewPager {
    public FragmentViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabFragmentAdapter fragmentAdapter;

    @Override
    public boolean canScrollVertically(int direction) {
        // Delegate to the list of the page currently shown.
        FinaListFragment rf = (FinaListFragment) (fragmentAdapter.getCurrentFragment());
        if (rf != null && rf.getRecyclerView() != null) {
            return rf.getRecyclerView().canScrollVertically(direction);
        }
        return super.canScrollVertically(direction);
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Every adapter set here is cast to BaseTabFragmentAdapter, so only that type or null may
        // be passed.
        this.fragmentAdapter = (BaseTabFragmentAdapter) adapter;
    }
}

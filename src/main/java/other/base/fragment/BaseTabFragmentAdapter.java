/*
 * Feeds a ViewPager's tabs from a list of FragmentHolder items: each page's fragment comes from
 * its holder, and the adapter remembers the page the pager last made primary. setItems only swaps
 * the list reference. Returning POSITION_NONE from getItemPosition makes a later
 * notifyDataSetChanged drop and rebuild every page rather than keep the old fragments.
 */
package other.base.fragment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import i.m.a.fragment.FragmentHolder;

import java.util.List;

/**
 * 描述: tab 栏fragment adapter
 */
public class BaseTabFragmentAdapter<T extends FragmentHolder> extends FragmentStatePagerAdapter {

    /**
     * Set in setPrimaryItem, and null until the pager first reports a primary page.
     */
    public Fragment currentFragment;

    public List<T> items;

    public BaseTabFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);

    }


    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager asks for no fragments before setItems is
        // called.
        return items != null ? items.size() : 0;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        return items.get(position).getFragment();
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        //每次刷新都重新创建页面
        return POSITION_NONE;

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = (Fragment) object;
    }
}

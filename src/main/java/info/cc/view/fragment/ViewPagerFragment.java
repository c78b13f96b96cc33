package info.cc.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * A fragment that tells its subclasses when its page is shown to the user or hidden again.
 * "Shown" means resumed, not hidden, the page the pager currently shows (user visible hint) and,
 * for a nested fragment, a parent that is shown too. The change is reported once per transition,
 * under every hook name the subclasses override.
 */
public class ViewPagerFragment extends Fragment {
    public boolean resumed;
    public boolean pageVisible;

    public boolean isPageVisible() {
        return pageVisible;
    }

    /** Page shown. */
    public void onVisible() {
    }

    /** Page hidden. */
    public void onInvisible() {
    }

    /** Page shown. */
    public void onFragmentVisible() {
    }

    /** Page hidden. */
    public void onFragmentInvisible() {
    }

    /** Page shown. */
    public void onShowFragment() {
    }

    /** Page shown (every time, also after returning from another screen). */
    public void onResumeFragment() {
    }

    /** Page shown: re-applies the title bar style. */
    public void initTitleBar() {
    }

    /**
     * Data setup hook. Not called from here: BaseLoadListViewFragment re-declares it and calls it
     * itself once, before its first refresh (a second call would replace its presenter).
     */
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    public boolean computeVisible() {
        if (!resumed || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof ViewPagerFragment) {
            return ((ViewPagerFragment) parent).pageVisible;
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    /**
     * Reports a change of the shown state and passes it on to nested pages.
     */
    public void updateVisibility() {
        boolean visible = computeVisible();
        if (visible == pageVisible) {
            return;
        }
        pageVisible = visible;
        if (visible) {
            onVisible();
            onFragmentVisible();
            onShowFragment();
            onResumeFragment();
            initTitleBar();
        } else {
            onInvisible();
            onFragmentInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof ViewPagerFragment) {
                    ((ViewPagerFragment) child).updateVisibility();
                }
            }
        }
    }
}

/*
 * Fragment that keeps one inflated view and hands the same holder back on later calls, so its
 * layout is inflated only once. The first obtainCachedView call inflates the given layout with no
 * parent and marks the holder not in use. Each later call ignores the layout id, marks the holder
 * in use and detaches the view from any current parent so the caller can add it again.
 */
package info.cc.view.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public class CacheViewFragment extends ViewPagerFragment {
    public CachedView cachedView;

    public CachedView obtainCachedView(@LayoutRes int layoutId) {
        if (cachedView == null) {
            View view = getLayoutInflater().inflate(layoutId, null);
            cachedView = new CachedView();
            cachedView.setInUse(false);
            cachedView.setView(view);
        } else {
            cachedView.setInUse(true);
            View view = cachedView.getView();
            if(view.getParent()!=null) {
                ((ViewGroup)view.getParent()).removeView(view);
            }
        }
        return cachedView;
    }

    public CachedView getCachedView() {
        return cachedView;
    }

    public class CachedView {
        public boolean inUse;
        public boolean reused;
        public View view;

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        /**
         * Both flags always move together, so every is* query below reports the same value: false
         * after the first inflation, true after a reuse.
         */
        public void setInUse(boolean inUse) {
            this.inUse = inUse;
            this.reused = inUse;
        }

        public boolean isInUse() {
            return inUse;
        }

        public View getRootView() {
            return getView();
        }

        public View getContentView() {
            return getView();
        }

        public boolean isReused() {
            return isInUse();
        }

        public boolean isRestored() {
            return isInUse();
        }

        public boolean isCached() {
            return isInUse();
        }

        public boolean isInitialized() {
            return isInUse();
        }
    }
}

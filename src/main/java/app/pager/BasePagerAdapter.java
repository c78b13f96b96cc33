/*
 * An abstract page adapter that subclasses fill in with a page count, page creation and removal,
 * and identity checks. Changes go out on two channels: a single observer set under the object's
 * lock, and a DataSetObservable that observers register with. The ViewGroup overloads of the
 * update hooks forward to the deprecated View overloads, so overriding either form takes effect.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class BasePagerAdapter {
	public final DataSetObservable observable = new DataSetObservable();
	public DataSetObserver observer;

	public void setObserver(DataSetObserver observer) {
		synchronized (this) {
			this.observer = observer;
		}
	}

	/**
	 * By default, each page spans the full width of the container.
	 */
	public float getPageWidth(int position) {
		return 1.f;
	}

	public abstract int getCount();

	public abstract Object instantiateItem(ViewGroup container, int position);
	public abstract void destroyItem(ViewGroup container, int position, Object object);

	public abstract boolean isViewFromObject(View view, Object object);

	public void notifyDataSetChanged() {
		// The single observer is read and called under the same lock that setObserver uses. The
		// shared observable is notified afterwards, outside that lock.
		synchronized (this) {
			if (observer != null) {
				observer.onChanged();
			}
		}
		observable.notifyChanged();
	}

	public Parcelable saveState() {
		return null;
	}

	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Deprecated
	public void startUpdate(View container) {
	}

	public abstract int getItemPosition(Object object);

	public void startUpdate(ViewGroup container) {
		startUpdate((View)container);
	}

	@Deprecated
	public void setPrimaryItem(View container, int position, Object object) {

	}

	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		setPrimaryItem((View)container, position, object);
	}

	@Deprecated
	public void finishUpdate(View container) {
	}

	public void finishUpdate(ViewGroup container) {
		finishUpdate((View)container);
	}
}

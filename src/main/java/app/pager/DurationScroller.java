/*
 * A Scroller whose every scroll runs for the single duration stored in the field, in milliseconds.
 */
package app.pager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * ViewPager切换过程中滚动速度,可通过{@link #setDuration(int)}控制时长.
 */
public class DurationScroller
		extends Scroller {

	public int duration = 0;

	public DurationScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		startScroll(startX, startY, dx, dy, duration);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy,
							int duration) {
		// The duration argument is ignored, so both overloads use the value from setDuration;
		// AutoScrollViewPager sets it to 500.
		super.startScroll(startX, startY, dx, dy, this.duration);
	}
}

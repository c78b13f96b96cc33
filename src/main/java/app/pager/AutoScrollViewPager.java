/*
 * A looping pager that moves forward one page every interval milliseconds by reposting a task on
 * its own queue. It pauses when a touch starts and resumes when the touch ends or is cancelled.
 * Through reflection it also swaps in a scroller that always takes 500 ms.
 */
package app.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import info.cc.view.pager.loop.RealLoopViewPager;

import java.lang.reflect.Field;

public class AutoScrollViewPager
		extends RealLoopViewPager {

	public long interval = 3000;

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		//反射修改滑动时长
		try {
			Field mScroller;
			// If the field named j cannot be found or set, the stack trace is printed and the
			// default scroll timing stays in place.
			mScroller = RealLoopViewPager.class.getDeclaredField("j");
			DurationScroller scroller = new DurationScroller(
					context,
					new LinearOutSlowInInterpolator());
			scroller.setDuration(500);
			mScroller.setAccessible(true);
			mScroller.set(this, scroller);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		return true;
	}

	/**
	 * 开始轮播
	 */
	public void startAutoScroll() {
		// Removing any pending task before posting means repeated starts never queue a second
		// task, so the rotation does not speed up.
		removeCallbacks(autoScrollTask);
		postDelayed(autoScrollTask, interval);
	}

	/**
	 * 停止轮播
	 */
	public void stopAutoScroll() {
		removeCallbacks(autoScrollTask);
	}

	public Runnable autoScrollTask = new Runnable() {
		@Override
		public void run() {
			int v = getCurrentItem() + 1;
			setCurrentItem(v);
			// Posting the same task again from inside run keeps the loop going until
			// stopAutoScroll removes it.
			postDelayed(AutoScrollViewPager.this.autoScrollTask, interval);
		}
	};

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		//重点在这里，滑动轮播图或点击轮播图，该方法会在onTouchEvent前调用，
		//滑动轮播图，请求parent不要拦截我的滑动事件
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		//停止轮播
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			stopAutoScroll();
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		//重点在这里，滑动或点击结束，开始轮播
		if (action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_CANCEL) {
			startAutoScroll();
		}
		return super.onTouchEvent(ev);
	}
}

/*
 * Moves a view between two sets of left, top and right margins as a 0..1 progress changes.
 * setProgress places the view at once by interpolating, animateTo runs short animations toward one
 * end, and snapToEnd picks the nearer end from the last stored progress. The view's layout params
 * must be RelativeLayout.LayoutParams, and the start and end margins are set from outside before
 * use.
 */
package app.ui.motion.drag;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.RelativeLayout;

public class MarginAnimator implements DragListener {
	public View view;
	public int startLeft;
	public int startTop;
	public int startRight;
	public int endTop;
	public int endLeft;
	public int endRight;
	public float progress;

	public MarginAnimator(View view) {
		this.view = view;
	}

	@Override
	public float snapToEnd() {
		// Exactly 0.5 counts as the end, so a half-way drag snaps to 1.
		float target = progress >= 0.5f ? 1 : 0;
		animateTo(target);
		return target;
	}

	@Override
	public void setProgress(float p) {
		// Drags and animations set this.
		progress = p;

		// Linear interpolation from start to end, truncated to int: startTop 200 and endTop 50 at
		// p 0.4 give 200 - 150 * 0.4 = 140.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

		layoutParams.leftMargin = (int) (startLeft - (startLeft - endLeft) * p);
		layoutParams.rightMargin = (int) (startRight - (startRight - endRight) * p);
		layoutParams.topMargin = (int) (startTop - (startTop - endTop) * p);

		view.setLayoutParams(layoutParams);
	}

	@Override
	public void animateTo(float p) {
		// progress jumps straight to the target and is not updated during the animation, so a
		// later snapToEnd sees the target.
		progress = p;
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

		ValueAnimator anim;

		// Any p above 0.5 animates to the end margins and anything else animates back to the start
		// margins; values in between are not kept here. Each margin gets its own animator starting
		// from its current value. Every frame re-reads the layout params, so the three animators
		// do not overwrite each other's fields.
		if (p > 0.5f) {

			anim = ValueAnimator.ofInt(layoutParams.topMargin, endTop);

			anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
					layoutParams.topMargin = (Integer) valueAnimator.getAnimatedValue();
					view.setLayoutParams(layoutParams);
				}
			});

			anim.setDuration(duration);
			anim.start();

			anim = ValueAnimator.ofInt(layoutParams.leftMargin, endLeft);

			anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
					layoutParams.leftMargin = (Integer) valueAnimator.getAnimatedValue();
					view.setLayoutParams(layoutParams);
				}
			});

			anim.setDuration(duration);
			anim.start();

			anim = ValueAnimator.ofInt(layoutParams.rightMargin, endRight);
			anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
					layoutParams.rightMargin = (Integer) valueAnimator.getAnimatedValue();
					view.setLayoutParams(layoutParams);
				}
			});
		} else {
			anim = ValueAnimator.ofInt(layoutParams.topMargin, startTop);

			anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
					layoutParams.topMargin = (Integer) valueAnimator.getAnimatedValue();
					view.setLayoutParams(layoutParams);
				}
			});

			anim.setDuration(duration);
			anim.start();

			anim = ValueAnimator.ofInt(layoutParams.leftMargin, startLeft);

			anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
					layoutParams.leftMargin = (Integer) valueAnimator.getAnimatedValue();
					view.setLayoutParams(layoutParams);
				}
			});

			anim.setDuration(duration);
			anim.start();

			anim = ValueAnimator.ofInt(layoutParams.rightMargin, startRight);
			anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
					layoutParams.rightMargin = (Integer) valueAnimator.getAnimatedValue();
					view.setLayoutParams(layoutParams);
				}
			});

		}

		// This starts the third, right-margin animator of whichever branch ran.
		anim.setDuration(duration);
		anim.start();
	}

	/**
	 * Length of each margin animation in milliseconds.
	 */
	public long duration = 180L;
}

package app.ui.motion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.ui.motion.drag.DragListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards each drag call to every listener in list order while tracking its own progress.
 */
public class MotionLayout extends RelativeLayout implements DragListener {
	public float progress;
	public List<DragListener> listeners;

	public MotionLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		getClass().getSimpleName();
		listeners = new ArrayList<>();
	}

	public boolean itemsLaidOut;

	/**
	 * After the first layout, subclasses read the laid-out positions once and fill listeners.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (!itemsLaidOut) {
			itemsLaidOut = true;
			post(new Runnable() {
				@Override
				public void run() {
					layoutItems();
					collectLayoutInfos();
				}
			});
		}
	}

	/** Hook: pin the children and build their animators. */
	public void layoutItems() {
	}

	/** Hook: same job, the name the service details title uses. */
	public void collectLayoutInfos() {
	}

	@Override
	public float snapToEnd() {
		for (DragListener listener : listeners) {
			listener.snapToEnd();
		}

		// Listeners snap from their own progress first. The value returned is this layout's
		// progress rounded, with 0.5 or more giving 1, so an empty list still snaps.
		progress = progress >= 0.5f ? 1 : 0;
		return progress;
	}

	@Override
	public void setProgress(float p) {
		progress = p;

		for (DragListener listener : listeners) {
			listener.setProgress(p);
		}

	}

	@Override
	public void animateTo(float p) {
		progress = p;
		for (DragListener listener : listeners) {
			listener.animateTo(p);
		}
	}
	
}

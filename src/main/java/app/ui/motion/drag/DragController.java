/*
 * Turns vertical touch moves on a touch layout into a 0..1 progress for one DragListener. init
 * stores the touch layout, list and layout manager, and must run before attachTouchHandler, which
 * reads the layout height and installs the touch callback. Moves report progress, and a finger
 * lift lets the listener snap, with the result kept in dragProgress. That value decides whether
 * the next move continues a drag or needs the list at its top to start a new one.
 */
package app.ui.motion.drag;

import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.Logger;
import app.util2.ValueCallback;

import other.view.collapsible.v2.ListenerTouchLinearLayout;

public class DragController {
	public String tag = DragController.class.getSimpleName();
	public float dragProgress;
	public ListenerTouchLinearLayout touchLayout;
	public RecyclerView recyclerView;
	public LinearLayoutManager layoutManager;

	public void init(ListenerTouchLinearLayout touchLayout, RecyclerView recyclerView, LinearLayoutManager layoutManager) {
		this.touchLayout = touchLayout;
		this.recyclerView = recyclerView;
		this.layoutManager = layoutManager;
	}
	
	public void finishDrag() {
		if (listener != null) {
			dragProgress = 1;
			listener.animateTo(1);	
		}
		
	}

	public DragListener listener;

	public void attachTouchHandler(DragListener listener) {
		this.listener = listener;
		// Computed once when attached, so the layout must already have its height; a 1000px layout
		// gives 100px for a full drag.
		int dragDistance = touchLayout.getHeight() / 10;
		
		touchLayout.setMotionEventCallback(new ValueCallback<MotionEvent>() {
			public float touchStartY;

			@Override
			public void get(@Nullable MotionEvent event) {
				if (event == null) {
					return;
				}

				switch (event.getAction()) {

					case MotionEvent.ACTION_DOWN:
						touchStartY = event.getY();
						break;
					case MotionEvent.ACTION_UP:
						// Only the finger lift stores the listener's result, so during moves
						// dragProgress keeps its earlier value.
						dragProgress = listener.snapToEnd();
						Logger.log(tag, "ACTION_UP");
						break;
					case MotionEvent.ACTION_MOVE:
						float dy;

						// From the end state, a new drag moves the start point one full distance
						// away, so its first move reports progress 1 and moving down from there
						// lowers it. With a 100px distance, starting at y 500 sets touchStartY to
						// 600, and then y 530 gives dy -70 and progress 0.7.
						if (dragProgress >= 1) {
							// only start a new drag once the list is scrolled to its very top
							int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
							if (firstVisibleItemPosition != 0 || recyclerView.getChildAt(firstVisibleItemPosition).getTop() < 0) {
								return;
							}

							touchStartY = event.getY() + dragDistance;
							dy = -dragDistance;
							dragProgress = 0;
						} else {
							dy = event.getY() - touchStartY;
						}

						if (dy >= 0) {
							float progress = Math.min(0, dy / dragDistance);
							listener.setProgress(progress);
		
							Logger.log(tag, "progress = " + progress);
						} else {
							// Upward movement grows progress linearly, capped at 1, so 150px of
							// movement with a 100px distance still reports 1.
							float progress = Math.min(1, Math.abs(dy) / dragDistance);
							 listener.setProgress(progress);
		
							Logger.log(tag, "progress = " + progress);
						}

						
						break;
				}
			}
		});
	}
	
}

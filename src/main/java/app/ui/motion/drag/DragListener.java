/*
 * Receives drag progress from 0 to 1, snaps it, or animates to a target.
 */
package app.ui.motion.drag;

public interface DragListener {
	float snapToEnd();
	
	void setProgress(float p);
	
	void animateTo(float p);
}

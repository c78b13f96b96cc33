/*
 * Static wrappers that pass a key meta state straight to KeyEvent's own modifier checks.
 */
package app.pager;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.KeyEvent;

import androidx.annotation.RequiresApi;

// isolates the dependency on Honeycomb APIs
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
@RequiresApi(Build.VERSION_CODES.HONEYCOMB)
public class HoneycombKeyHelper {

	public static boolean hasNoModifiers(int metaState) {
		return KeyEvent.metaStateHasNoModifiers(metaState);
	}

	/**
	 * Returns true only when the active modifiers match the given set exactly, with no extra ones.
	 */
	public static boolean hasModifiers(int metaState, int modifiers) {
		return KeyEvent.metaStateHasModifiers(metaState, modifiers);
	}
}

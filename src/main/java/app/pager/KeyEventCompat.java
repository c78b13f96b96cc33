package app.pager;

import android.os.Build;
import android.view.KeyEvent;

// Helper for accessing features in KeyEvent in a backwards compatible
// fashion.
public class KeyEventCompat {

	// interface for the various implementations we need
	public interface KeyImpl {

		boolean hasNoModifiers(int metaState);

		boolean hasModifiers(int metaState, int modifiers);
	}

	// Implementation of KeyEvent that processes the meta state by
	// hand in versions older than Honeycomb
	public static class BaseKeyImpl
			implements KeyImpl {

		// bits which we know are used to define modifiers currently
		private static final int META_MODIFIER_MASK = KeyEvent.META_SHIFT_ON
				| KeyEvent.META_ALT_ON | KeyEvent.META_SYM_ON
				| KeyEvent.META_SHIFT_LEFT_ON | KeyEvent.META_SHIFT_RIGHT_ON
				| KeyEvent.META_ALT_LEFT_ON | KeyEvent.META_ALT_RIGHT_ON
				| KeyEvent.META_SYM_ON;

		// turns a modifier that can be left or right into a
		// normalized form
		public static int applyModifiers(int state, int modifiers,
										   int basic, int left, int right) {
			// Example: with state SHIFT_ON | SHIFT_LEFT_ON and modifiers SHIFT_ON, the side bits
			// are cleared and SHIFT_ON is returned. Asking for both the generic bit and a side bit
			// throws.
			boolean basicTest = (modifiers & basic) != 0;
			boolean leftRightTest = (modifiers & (left | right)) != 0;
			if (basicTest) {
				if (leftRightTest) {
					// don't know
					throw new IllegalArgumentException(
							"bad arguments");
				} else {
					state &= ~(left | right);
				}
			} else {
				if (leftRightTest) {
					state &= ~(basic);
				}
			}
			return state;
		}

		// converts left/right modifiers into just their
		// basic representation for the pre-Honeycomb platform
		public int normalizeMetaState(int metaState) {
			// Either side bit also sets the generic bit, so a left shift alone still matches a
			// SHIFT_ON request.
			if ((metaState & (KeyEvent.META_SHIFT_LEFT_ON | KeyEvent.META_SHIFT_RIGHT_ON)) != 0) {
				metaState |= KeyEvent.META_SHIFT_ON;
			}
			if ((metaState & (KeyEvent.META_ALT_LEFT_ON | KeyEvent.META_ALT_RIGHT_ON)) != 0) {
				metaState |= KeyEvent.META_ALT_ON;
			}
			// Legacy strips away the distinction between left/right
			// modifiers
			// from the meta state, so return the state with those
			// bits already
			// stripped.
			return metaState & META_MODIFIER_MASK;
		}

		// test if there are no modifiers set for this key event
		@Override
		public boolean hasNoModifiers(int metaState) {
			// Only shift, alt and sym bits can make this false. Other meta flags are ignored.
			return (normalizeMetaState(metaState) & META_MODIFIER_MASK) == 0;
		}

		// test if only the specific modifiers are set in this key
		// event
		@Override
		public boolean hasModifiers(int metaState, int modifiers) {
			// get rid of modifiers we don't understand
			metaState = metaState & META_MODIFIER_MASK;
			// start normalizing
			metaState = normalizeMetaState(metaState);
			// Order matters here. Masking and normalizing must happen before the generic or side
			// bits are removed to mirror the request, otherwise the final equality test fails.
			metaState = applyModifiers(metaState, modifiers,
					KeyEvent.META_SHIFT_ON, KeyEvent.META_SHIFT_LEFT_ON,
					KeyEvent.META_SHIFT_RIGHT_ON);
			metaState = applyModifiers(metaState, modifiers,
					KeyEvent.META_ALT_ON, KeyEvent.META_ALT_LEFT_ON,
					KeyEvent.META_ALT_RIGHT_ON);
			// for cases of META_SYM, we're done and there are no left
			// or right
			// versions to worry about
			return metaState == modifiers;
		}
	}

	// Implementation of KeyEvent that knows about modifiers in
	// Honeycomb
	public static class HoneycombKeyImpl
			implements KeyImpl {

		@Override
		public boolean hasNoModifiers(int metaState) {
			return HoneycombKeyHelper.hasNoModifiers(metaState);
		}

		@Override
		public boolean hasModifiers(int metaState, int modifiers) {
			return HoneycombKeyHelper.hasModifiers(metaState, modifiers);
		}
	}

	public static final KeyImpl impl;
	static {
		// The implementation is chosen once, when the class loads. From SDK 11 on, the platform's
		// own meta-state checks are used.
		if (Build.VERSION.SDK_INT >= 11) {
			// Honeycomb and after
			impl = new HoneycombKeyImpl();
		} else {
			impl = new BaseKeyImpl();
		}
	}

	/**
	 * Checks whether no modifier keys are pressed.
	 * 
	 * @param event
	 *            the KeyEvent to extract modifier state from
	 * @return {@code true} if there are no modifier keys pressed,
	 *         {@code false} otherwise.
	 */
	public static boolean hasNoModifiers(KeyEvent event) {
		// The result depends only on the event's meta state, not on the key code.
		return impl.hasNoModifiers(event.getMetaState());
	}

	/**
	 * This function checks if the set of modifier keys active exactly
	 * match those in {@code modifiers}. It not only verifies that
	 * {@code metaState} contains these flags, but also to ensure that
	 * none other are set.
	 * 
	 * @param event
	 *            the KeyEvent to extract modifier state from
	 * @param modifiers
	 *            a combination of modifier bits
	 * @return {@code true} if {@code event}'s metaState exactcly
	 *         matches {@code modifiers}, {@code false} otherwise.
	 */
	public static boolean hasModifiers(KeyEvent event, int modifiers) {
		// On the pre-11 path, passing both a generic bit and its left or right bit throws
		// IllegalArgumentException.
		return impl.hasModifiers(event.getMetaState(), modifiers);
	}
}

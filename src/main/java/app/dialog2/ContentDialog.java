/*
 * Turns the centred, transparent base dialog into a panel pinned to the bottom edge at full screen
 * width and content height, for menus and pickers.
 */
package app.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * A full-width dialog at the bottom of the screen (menus, pickers, share panel).
 */
public class ContentDialog extends BaseDialog {

    public ContentDialog(@NonNull Context context) {
        this(context, 0);
    }

    public ContentDialog(@NonNull Context context, int theme) {
        super(context, theme);
        Window window = getWindow();
        if (window != null) {
            // The base constructor has already run and set CENTER, so this BOTTOM replaces it.
            window.setGravity(Gravity.BOTTOM);
            // Full width with height following the content; both settings apply only when a window
            // exists.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

package app.editor.kit.util;

import android.content.Context;

public final class DisplayUtil {

    /** dp to px with the context's density, rounded to nearest. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

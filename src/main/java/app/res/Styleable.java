package app.res;

import vip.apptech.hangjia.R;

/**
 * Styleable arrays read by custom views.
 */
public final class Styleable {
    /** Index 0 is the placeholder text of RichEditorView. */
    public static final int[] RichEditorView = R.styleable.RichEditorView;
}

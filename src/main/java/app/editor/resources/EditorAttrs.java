/*
 * Holds two int ids, editor_font_color and editor_font_size_arr, both prefixed 0x7f03.
 */
package app.editor.resources;

public final class EditorAttrs {

    public static final int editor_font_color = 0x7f030000;
    public static final int editor_font_size_arr = 0x7f030001;

}

/*
 * Re-exports three layout resource ids from LayoutRes2 under the editor kit's own names, for
 * editor code to refer to.
 */
package app.editor.kit;

import app.editor.resources.LayoutRes2;

/**
 * Layouts of the editor's list rows.
 */
public final class EditorLayouts {
    public static final int module_editor_item_font_color = LayoutRes2.module_editor_item_font_color;
    public static final int module_editor_item_font_size = LayoutRes2.module_editor_item_font_size;
    public static final int module_editor_item_materials = LayoutRes2.module_editor_item_materials;
}

/*
 * Holds int constants used as layout identifiers, such as module_editor_layout_bottom_list_dialog,
 * which both editor dialogs pass to LayoutInflater.inflate. Most constants get their values in
 * their declarations. The five module_editor_* fields are blank finals that the static block
 * assigns.
 */
package app.editor.resources;

/**
 * @description : 布局资源id
 */
public final class LayoutRes2 {
    public static final int app_dialog_layout = 2131492902;
    public static final int app_dialog_message_layout = 2131492903;
    public static final int brvah_quick_view_load_more = 2131492906;
    public static final int custom_dialog = 2131492912;
    public static final int layout_date_selector = 2131492965;
    public static final int layout_select_title = 2131492966;
    public static final int layout_sex_selector = 2131492967;
    public static final int layout_text_input = 2131492968;
    public static final int line = 2131492970;
    /** editor-------------------BEGIN--------------------- */
    public static final int module_editor_item_font_color;
    public static final int module_editor_item_font_size;
    public static final int module_editor_item_materials;
    public static final int module_editor_layout_bottom_list_dialog;
    public static final int module_editor_layout_editor_op_menu;
    /** editor-------------------END--------------------- */

    public static final int notification_action = 2131493034;
    public static final int notification_action_tombstone = 2131493035;
    public static final int notification_template_custom_big = 2131493042;
    public static final int notification_template_icon_group = 2131493043;
    public static final int notification_template_part_chronometer = 2131493047;
    public static final int notification_template_part_time = 2131493048;
    public static final int picker_dialog = 2131493085;
    public static final int swipeback_layout = 2131493104;
    public static final int view_wait = 2131493129;

    static {
        // Because these are assigned in a static initializer, they are not compile-time constants.
        // They cannot be switch case labels or annotation values, and other classes read them at
        // run time after this class initializes.
        module_editor_item_font_color = 2131492980;
        module_editor_item_font_size = 2131492981;
        module_editor_item_materials = 2131492982;
        module_editor_layout_bottom_list_dialog = 2131492983;
        module_editor_layout_editor_op_menu = 2131492984;
    }
}

/*
 * Maps drawable resource names to int ids sharing the 0x7f08 prefix, grouped by name. Each field
 * is a compile-time constant copied into callers, so it can serve as a switch case label, but an
 * edited value needs every caller rebuilt.
 */
package app.editor.resources;

public final class DrawableResources {

    public static final int app_dialog_background = 0x7f08005c;

    public static final int background_prompt = 0x7f080061;
    public static final int brvah_sample_footer_loading = 0x7f080067;
    public static final int brvah_sample_footer_loading_progress = 0x7f080068;

    public static final int cursor_edit = 0x7f080088;

    public static final int dialog_text_input_edit = 0x7f08008f;
    public static final int edit_clear = 0x7f080090;

    public static final int ic_wait = 0x7f0800bb;
    public static final int image_place = 0x7f0800bd;

    public static final int line_list = 0x7f0800c7;

    /**
     * module_editor_ic_bold through module_editor_op_menu_background are the 19 consecutive values
     * 0x7f0800d9 to 0x7f0800eb, in name order. Several share a purpose-like name with a rich_
     * entry below, such as module_editor_ic_bold and rich_bold, yet the two ranges never share a
     * value, so switching one prefix for the other picks a different drawable.
     */
    public static final int module_editor_ic_bold = 0x7f0800d9;
    public static final int module_editor_ic_center_justified = 0x7f0800da;
    public static final int module_editor_ic_font_color = 0x7f0800db;
    public static final int module_editor_ic_italic = 0x7f0800dc;
    public static final int module_editor_ic_left_justified = 0x7f0800dd;
    public static final int module_editor_ic_list_ol = 0x7f0800de;
    public static final int module_editor_ic_local_image = 0x7f0800df;
    public static final int module_editor_ic_local_video = 0x7f0800e0;
    public static final int module_editor_ic_materials = 0x7f0800e1;
    public static final int module_editor_ic_materials_image = 0x7f0800e2;
    public static final int module_editor_ic_materials_txt = 0x7f0800e3;
    public static final int module_editor_ic_materials_video = 0x7f0800e4;
    public static final int module_editor_ic_redo = 0x7f0800e5;
    public static final int module_editor_ic_right_blue = 0x7f0800e6;
    public static final int module_editor_ic_right_justified = 0x7f0800e7;
    public static final int module_editor_ic_triangle_down = 0x7f0800e8;
    public static final int module_editor_ic_underline = 0x7f0800e9;
    public static final int module_editor_ic_undo = 0x7f0800ea;
    public static final int module_editor_op_menu_background = 0x7f0800eb;

    /**
     * The notification_ entries run without gaps from 0x7f080100 to 0x7f08010a, while
     * notify_panel_notification_icon_bg stands apart at 0x7f08010d.
     */
    public static final int notification_action_background = 0x7f080100;
    public static final int notification_bg = 0x7f080101;
    public static final int notification_bg_low = 0x7f080102;
    public static final int notification_bg_low_normal = 0x7f080103;
    public static final int notification_bg_low_pressed = 0x7f080104;
    public static final int notification_bg_normal = 0x7f080105;
    public static final int notification_bg_normal_pressed = 0x7f080106;
    public static final int notification_icon_background = 0x7f080107;
    public static final int notification_template_icon_bg = 0x7f080108;
    public static final int notification_template_icon_low_bg = 0x7f080109;
    public static final int notification_tile_bg = 0x7f08010a;
    public static final int notify_panel_notification_icon_bg = 0x7f08010d;

    /**
     * rich_bold to rich_underline hold seven consecutive values, 0x7f080124 to 0x7f08012a, in name
     * order.
     */
    public static final int rich_bold = 0x7f080124;
    public static final int rich_center = 0x7f080125;
    public static final int rich_left_alignment = 0x7f080126;
    public static final int rich_ltalics = 0x7f080127;
    public static final int rich_photo = 0x7f080128;
    public static final int rich_right_alignment = 0x7f080129;
    public static final int rich_underline = 0x7f08012a;

    public static final int sex_selector = 0x7f080137;
    /**
     * The three shadow_ entries take 0x7f080138 to 0x7f08013a, directly after sex_selector at
     * 0x7f080137.
     */
    public static final int shadow_bottom = 0x7f080138;
    public static final int shadow_left = 0x7f080139;
    public static final int shadow_right = 0x7f08013a;
}

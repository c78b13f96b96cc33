/*
 * Maps layout resource names to int ids sharing the 0x7f0c prefix, as compile-time constants
 * copied into callers.
 */
package app.resources.ids;

public final class LayoutIds {

    public static final int app_dialog_layout = 0x7f0c0026;
    public static final int app_dialog_message_layout = 0x7f0c0027;
    public static final int brvah_quick_view_load_more = 0x7f0c002a;
    public static final int custom_dialog = 0x7f0c0030;
    public static final int layout_date_selector = 0x7f0c0065;
    public static final int layout_select_title = 0x7f0c0066;
    public static final int layout_sex_selector = 0x7f0c0067;
    public static final int layout_text_input = 0x7f0c0068;
    /**
     * Not the same as ViewIds.line: this layout id is 0x7f0c006a while the view id is 0x7f090145,
     * so same-named fields in the two classes are not interchangeable.
     */
    public static final int line = 0x7f0c006a;
    public static final int notification_action = 0x7f0c00aa;
    public static final int notification_action_tombstone = 0x7f0c00ab;
    public static final int notification_template_custom_big = 0x7f0c00b2;
    public static final int notification_template_icon_group = 0x7f0c00b3;
    public static final int notification_template_part_chronometer = 0x7f0c00b7;
    public static final int notification_template_part_time = 0x7f0c00b8;
    public static final int picker_dialog = 0x7f0c00dd;
    public static final int swipeback_layout = 0x7f0c00f0;
    public static final int view_wait = 0x7f0c0109;
    /**
     * The two x_recycler_view_ layouts take the adjacent values 0x7f0c0112 and 0x7f0c0113.
     */
    public static final int x_recycler_view_item = 0x7f0c0112;
    public static final int x_recycler_view_load_more = 0x7f0c0113;

}

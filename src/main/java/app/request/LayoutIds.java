/*
 * Gathers named int constants into one table that other code reads by field name; there are no
 * methods and no per-instance state. Fields are listed in character order of their names, and
 * their values increase down the list, though not always by one: 2131492903 is followed by
 * 2131492906. Most fields are constant expressions that the compiler copies into every class that
 * reads them. item_photo_selector_add, item_photo_selector_list and view_toast are blank finals
 * set in the static block and read from this class at run time.
 */
package app.request;

public final class LayoutIds {
    public static final int activity_capture = 2131492895;
    public static final int activity_image_crop = 2131492896;
    public static final int activity_image_grid = 2131492897;
    public static final int activity_image_preview = 2131492898;
    public static final int adapter_camera_item = 2131492899;
    public static final int adapter_folder_list_item = 2131492900;
    public static final int adapter_image_list_item = 2131492901;
    public static final int app_dialog_layout = 2131492902;
    public static final int app_dialog_message_layout = 2131492903;
    public static final int brvah_quick_view_load_more = 2131492906;
    public static final int custom_dialog = 2131492912;
    public static final int include_top_bar = 2131492958;
    public static final int item_add_selector_list = 2131492960;
    /**
     * Having no initializer makes this a blank final rather than a constant variable. It therefore
     * cannot appear as a switch case label or an annotation value, unlike item_add_selector_list
     * just above.
     */
    public static final int item_photo_selector_add;
    public static final int item_photo_selector_list;
    public static final int layout_date_selector = 2131492965;
    public static final int layout_select_title = 2131492966;
    public static final int layout_sex_selector = 2131492967;
    public static final int layout_text_input = 2131492968;
    public static final int lib_update_app_dialog = 2131492969;
    public static final int line = 2131492970;
    public static final int notification_action = 2131493034;
    public static final int notification_action_tombstone = 2131493035;
    public static final int notification_media_action = 2131493036;
    public static final int notification_media_cancel_action = 2131493037;
    public static final int notification_template_big_media = 2131493038;
    public static final int notification_template_big_media_custom = 2131493039;
    public static final int notification_template_big_media_narrow = 2131493040;
    public static final int notification_template_big_media_narrow_custom = 2131493041;
    public static final int notification_template_custom_big = 2131493042;
    public static final int notification_template_icon_group = 2131493043;
    public static final int notification_template_lines_media = 2131493044;
    public static final int notification_template_media = 2131493045;
    public static final int notification_template_media_custom = 2131493046;
    public static final int notification_template_part_chronometer = 2131493047;
    public static final int notification_template_part_time = 2131493048;
    public static final int picker_dialog = 2131493085;
    public static final int pop_folder = 2131493086;
    public static final int swipeback_layout = 2131493104;
    public static final int view_toast;
    public static final int view_wait = 2131493129;
    public static final int x_recycler_view_item = 2131493138;
    public static final int x_recycler_view_load_more = 2131493139;

    static {
        // Each blank final must be assigned exactly once in this block or the class does not
        // compile. The assignments run in textual order the first time the class is initialized.
        item_photo_selector_add = 2131492961;
        item_photo_selector_list = 2131492962;
        view_toast = 2131493128;
    }
}

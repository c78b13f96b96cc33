package app.resources;

/**
 * Integer constant to identify layout.
 */
public final class LayoutIds {

    /**
     * Integer constant to identify layout/app_dialog_layout for resource id.
     */
    public static final int app_dialog_layout = 2131492902;

    /**
     * Integer constant to identify layout/app_dialog_message_layout for resource id.
     */
    public static final int app_dialog_message_layout = 2131492903;

    /**
     * Integer constant to identify layout/brvah_quick_view_load_more for resource id.
     */
    public static final int brvah_quick_view_load_more = 2131492906;

    /**
     * Integer constant to identify layout/custom_dialog for resource id.
     */
    public static final int custom_dialog = 2131492912;

    /**
     * Integer constant to identify layout/layout_date_selector for resource id.
     */
    public static final int layout_date_selector = 2131492965;

    /**
     * Integer constant to identify layout/layout_select_title for resource id.
     */
    public static final int layout_select_title = 2131492966;

    /**
     * Integer constant to identify layout/layout_sex_selector for resource id.
     */
    public static final int layout_sex_selector = 2131492967;

    /**
     * Integer constant to identify layout/layout_text_input for resource id.
     */
    public static final int layout_text_input = 2131492968;

    /**
     * Integer constant to identify layout/line for resource id.
     */
    public static final int line = 2131492970;

    /**
     * Integer constant to identify layout/notification_action for resource id.
     */
    public static final int notification_action = 2131493034;

    /**
     * Integer constant to identify layout/notification_action_tombstone for resource id.
     */
    public static final int notification_action_tombstone = 2131493035;

    /**
     * Integer constant to identify layout/notification_template_custom_big for resource id.
     */
    public static final int notification_template_custom_big = 2131493042;

    /**
     * Integer constant to identify layout/notification_template_icon_group for resource id.
     */
    public static final int notification_template_icon_group = 2131493043;

    /**
     * Integer constant to identify layout/notification_template_part_chronometer for resource id.
     */
    public static final int notification_template_part_chronometer = 2131493047;

    /**
     * Integer constant to identify layout/notification_template_part_time for resource id.
     */
    public static final int notification_template_part_time = 2131493048;

    /**
     * Integer constant to identify layout/picker_dialog for resource id.
     */
    public static final int picker_dialog = 2131493085;

    /**
     * Integer constant to identify layout/swipeback_layout for resource id.
     */
    public static final int swipeback_layout = 2131493104;

    /**
     * Integer constant to identify layout/view_wait for resource id.
     */
    public static final int view_wait = 2131493129;
}

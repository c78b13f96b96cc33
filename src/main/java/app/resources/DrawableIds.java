package app.resources;

/**
 * Integer constant to identify drawables.
 */
public final class DrawableIds {
    /**
     * Integer constant to identify drawable/app_dialog_background for resource id.
     */
    public static final int app_dialog_background = 2131230812;

    /**
     * Integer constant to identify drawable/background_prompt for resource id.
     */
    public static final int background_prompt = 2131230817;

    /**
     * Integer constant to identify drawable/brvah_sample_footer_loading for resource id.
     */
    public static final int brvah_sample_footer_loading = 2131230823;

    /**
     * Integer constant to identify drawable/brvah_sample_footer_loading_progress for resource id.
     */
    public static final int brvah_sample_footer_loading_progress = 2131230824;

    /**
     * Integer constant to identify drawable/cursor_edit for resource id.
     */
    public static final int cursor_edit = 2131230856;

    /**
     * Integer constant to identify drawable/dialog_text_input_edit for resource id.
     */
    public static final int dialog_text_input_edit = 2131230863;

    /**
     * Integer constant to identify drawable/edit_clear for resource id.
     */
    public static final int edit_clear = 2131230864;

    /**
     * Integer constant to identify drawable/ic_wait for resource id.
     */
    public static final int ic_wait = 2131230907;

    /**
     * Integer constant to identify drawable/image_place for resource id.
     */
    public static final int image_place = 2131230909;

    /**
     * Integer constant to identify drawable/line_list for resource id.
     */
    public static final int line_list = 2131230919;

    /**
     * Integer constant to identify drawable/notification_action_background for resource id.
     */
    public static final int notification_action_background = 2131230976;

    /**
     * Integer constant to identify drawable/notification_bg for resource id.
     */
    public static final int notification_bg = 2131230977;

    /**
     * Integer constant to identify drawable/notification_bg_low for resource id.
     */
    public static final int notification_bg_low = 2131230978;

    /**
     * Integer constant to identify drawable/notification_bg_low_normal for resource id.
     */
    public static final int notification_bg_low_normal = 2131230979;

    /**
     * Integer constant to identify drawable/notification_bg_low_pressed for resource id.
     */
    public static final int notification_bg_low_pressed = 2131230980;

    /**
     * Integer constant to identify drawable/notification_bg_normal for resource id.
     */
    public static final int notification_bg_normal = 2131230981;

    /**
     * Integer constant to identify drawable/notification_bg_normal_pressed for resource id.
     */
    public static final int notification_bg_normal_pressed = 2131230982;

    /**
     * Integer constant to identify drawable/notification_icon_background for resource id.
     */
    public static final int notification_icon_background = 2131230983;

    /**
     * Integer constant to identify drawable/notification_template_icon_bg for resource id.
     */
    public static final int notification_template_icon_bg = 2131230984;

    /**
     * Integer constant to identify drawable/notification_template_icon_low_bg for resource id.
     */
    public static final int notification_template_icon_low_bg = 2131230985;

    /**
     * Integer constant to identify drawable/notification_tile_bg for resource id.
     */
    public static final int notification_tile_bg = 2131230986;

    /**
     * Integer constant to identify drawable/notify_panel_notification_icon_bg for resource id.
     */
    public static final int notify_panel_notification_icon_bg = 2131230989;

    /**
     * Integer constant to identify drawable/sex_selector for resource id.
     */
    public static final int sex_selector = 2131231031;

    /**
     * Integer constant to identify drawable/shadow_bottom for resource id.
     */
    public static final int shadow_bottom = 2131231032;

    /**
     * Integer constant to identify drawable/shadow_left for resource id.
     */
    public static final int shadow_left = 2131231033;

    /**
     * Integer constant to identify drawable/shadow_right for resource id.
     */
    public static final int shadow_right = 2131231034;
}

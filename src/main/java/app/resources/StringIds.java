package app.resources;

/**
 * Integer constant to identify string.
 */
public final class StringIds {

    /**
     * Integer constant to identify string/app_name for resource id.
     */
    public static final int app_name = 2131755042;

    /**
     * Integer constant to identify string/brvah_app_name for resource id.
     */
    public static final int brvah_app_name = 2131755048;

    /**
     * Integer constant to identify string/brvah_load_end for resource id.
     */
    public static final int brvah_load_end = 2131755049;

    /**
     * Integer constant to identify string/brvah_load_failed for resource id.
     */
    public static final int brvah_load_failed = 2131755050;

    /**
     * Integer constant to identify string/brvah_loading for resource id.
     */
    public static final int brvah_loading = 2131755051;

    /**
     * Integer constant to identify string/cancel for resource id.
     */
    public static final int cancel = 2131755067;

    /**
     * Integer constant to identify string/confirm for resource id.
     */
    public static final int confirm = 2131755092;

    /**
     * Integer constant to identify string/request_permission_fail_and_exit_prompt for resource id.
     */
    public static final int request_permission_fail_and_exit_prompt = 2131755360;

    /**
     * Integer constant to identify string/status_bar_notification_info_overflow for resource id.
     */
    public static final int status_bar_notification_info_overflow = 2131755385;
}

/*
 * Holds named int constants with no behaviour, listed in name order with values rising down the
 * list. Two of them, app_update_in and net_error, are blank finals assigned in the static block.
 * Unlike the inline ones, they are not copied into callers and are read from this class at run
 * time.
 */
package app.request;

public final class StringIds {
    public static final int app_name = 2131755042;
    public static final int app_update_in;
    public static final int brvah_app_name = 2131755048;
    public static final int brvah_load_end = 2131755049;
    public static final int brvah_load_failed = 2131755050;
    public static final int brvah_loading = 2131755051;
    public static final int cancel = 2131755067;
    public static final int confirm = 2131755092;
    public static final int ip_all_images = 2131755161;
    public static final int ip_complete = 2131755162;
    public static final int ip_folder_image_count = 2131755163;
    public static final int ip_origin = 2131755164;
    public static final int ip_origin_size = 2131755165;
    public static final int ip_photo_crop = 2131755166;
    public static final int ip_preview = 2131755167;
    public static final int ip_preview_count = 2131755168;
    public static final int ip_preview_image_count = 2131755169;
    public static final int ip_select_complete = 2131755170;
    public static final int ip_select_limit = 2131755171;
    public static final int net_error;
    public static final int request_permission_fail_and_exit_prompt = 2131755360;
    public static final int srl_component_falsify = 2131755383;
    public static final int srl_content_empty = 2131755384;
    public static final int status_bar_notification_info_overflow = 2131755385;
    public static final int x_recycler_click_load_more = 2131755424;
    public static final int x_recycler_data_empty = 2131755425;
    public static final int x_recycler_load_error = 2131755426;
    public static final int x_recycler_load_more_message = 2131755427;
    public static final int x_recycler_more_not = 2131755428;

    static {
        // Because these two are set here, a caller sees the new value of net_error (2131755282)
        // after only this class is rebuilt. A caller of cancel keeps whatever value was copied in
        // when that caller was itself compiled.
        app_update_in = 2131755043;
        net_error = 2131755282;
    }
}

/*
 * Holds int constants named after text entries for the app and the editor. The seven editor fields
 * after editor_default_font_size are blank finals, assigned in the static block instead of in
 * their declarations.
 */
package app.editor.resources;

/**
 * @description :  资源id类
 */
public final class StringRes {
    public static final int app_name = 2131755042;
    public static final int brvah_app_name = 2131755048;
    public static final int brvah_load_end = 2131755049;
    public static final int brvah_load_failed = 2131755050;
    public static final int brvah_loading = 2131755051;
    public static final int cancel = 2131755067;
    public static final int confirm = 2131755092;
    /** editor-------------------BEGIN--------------------- */
    public static final int editor_cancel = 2131755094;
    public static final int editor_default_font_size = 2131755095;
    public static final int editor_local_img;
    public static final int editor_local_video;
    public static final int editor_materials_img;
    public static final int editor_materials_txt;
    public static final int editor_materials_video;
    public static final int editor_select_color;
    public static final int editor_select_font_size;
    /** editor-------------------END--------------------- */
    public static final int request_permission_fail_and_exit_prompt = 2131755360;

    public static final int status_bar_notification_info_overflow = 2131755385;

    static {
        // Assigned here, these fields are not constant expressions, so unlike the
        // inline-initialized ones they cannot serve as switch case labels.
        editor_local_img = 2131755096;
        editor_local_video = 2131755097;
        editor_materials_img = 2131755098;
        editor_materials_txt = 2131755099;
        editor_materials_video = 2131755100;
        editor_select_color = 2131755101;
        editor_select_font_size = 2131755102;
    }
}

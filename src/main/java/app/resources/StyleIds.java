package app.resources;

/**
 * Integer constant to identify style.
 */
public final class StyleIds {
    /**
     * Integer constant to identify style/BottomInDialogAnimation for resource id.
     */
    public static final int BottomInDialogAnimation = 2131820762;

    /**
     * Integer constant to identify style/BottomInDialogTheme for resource id.
     */
    public static final int BottomInDialogTheme = 2131820763;

    /**
     * Integer constant to identify style/ButtonClear for resource id.
     */
    public static final int ButtonClear = 2131820764;

    /**
     * Integer constant to identify style/ItemClickBackgroundTheme for resource id.
     */
    public static final int ItemClickBackgroundTheme = 2131820770;

    /**
     * Integer constant to identify style/RightInDialogAnimation for resource id.
     */
    public static final int RightInDialogAnimation = 2131820798;

    /**
     * Integer constant to identify style/RightInDialogTheme for resource id.
     */
    public static final int RightInDialogTheme = 2131820799;

    /**
     * Integer constant to identify style/SwipeBackLayout for resource id.
     */
    public static final int SwipeBackLayout = 2131820838;

    /**
     * Integer constant to identify style/TextAppearance_Compat_Notification for resource id.
     */
    public static final int TextAppearance_Compat_Notification = 2131820898;

    /**
     * Integer constant to identify style/TextAppearance_Compat_Notification_Info for resource id.
     */
    public static final int TextAppearance_Compat_Notification_Info = 2131820899;

    /**
     * Integer constant to identify style/TextAppearance_Compat_Notification_Line2 for resource id.
     */
    public static final int TextAppearance_Compat_Notification_Line2 = 2131820901;

    /**
     * Integer constant to identify style/TextAppearance_Compat_Notification_Time for resource id.
     */
    public static final int TextAppearance_Compat_Notification_Time = 2131820904;

    /**
     * Integer constant to identify style/TextAppearance_Compat_Notification_Title for resource id.
     */
    public static final int TextAppearance_Compat_Notification_Title = 2131820906;

    /**
     * Integer constant to identify style/Widget_Compat_NotificationActionContainer for resource id.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131821131;

    /**
     * Integer constant to identify style/Widget_Compat_NotificationActionText for resource id.
     */
    public static final int Widget_Compat_NotificationActionText = 2131821132;

    /**
     * Integer constant to identify style/fullDialogTheme for resource id.
     */
    public static final int fullDialogTheme = 2131821237;
}

/*
 * Integer style resource identifiers matching the packaged resources.
 */
package app.swipeback.res;

public final class StyleIds {
  public static final int SwipeBackLayout;

  public static final int TextAppearance_Compat_Notification = 2131820898;

  public static final int TextAppearance_Compat_Notification_Info = 2131820899;

  public static final int TextAppearance_Compat_Notification_Line2 = 2131820901;

  public static final int TextAppearance_Compat_Notification_Time = 2131820904;

  public static final int TextAppearance_Compat_Notification_Title = 2131820906;

  public static final int Widget_Compat_NotificationActionContainer = 2131821131;

  public static final int Widget_Compat_NotificationActionText = 2131821132;

  static {
    // Set here and not at its declaration, so this value is not a compile-time constant and cannot
    // be a switch case label.
    SwipeBackLayout = 2131820838;
  }
}

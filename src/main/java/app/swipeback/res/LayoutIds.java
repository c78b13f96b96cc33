/*
 * Integer layout resource identifiers matching the packaged resources.
 */
package app.swipeback.res;

public final class LayoutIds {
  public static final int custom_dialog = 2131492912;

  public static final int notification_action = 2131493034;

  public static final int notification_action_tombstone = 2131493035;

  public static final int notification_template_custom_big = 2131493042;

  public static final int notification_template_icon_group = 2131493043;

  public static final int notification_template_part_chronometer = 2131493047;

  public static final int notification_template_part_time = 2131493048;

  public static final int swipeback_layout;

  static {
    // Assigned in the static block, so this value is read at run time instead of being copied into
    // callers.
    swipeback_layout = 2131493104;
  }
}

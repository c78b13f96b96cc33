/*
 * Integer drawable resource identifiers that must match the identifiers the packaged resources
 * were built with.
 */
package app.swipeback.res;

public final class DrawableIds {
  /**
   * Fields with an initializer are compile-time constants that callers copy when they compile, so
   * changing a value means rebuilding those callers.
   */
  public static final int notification_action_background = 2131230976;

  public static final int notification_bg = 2131230977;

  public static final int notification_bg_low = 2131230978;

  public static final int notification_bg_low_normal = 2131230979;

  public static final int notification_bg_low_pressed = 2131230980;

  public static final int notification_bg_normal = 2131230981;

  public static final int notification_bg_normal_pressed = 2131230982;

  public static final int notification_icon_background = 2131230983;

  public static final int notification_template_icon_bg = 2131230984;

  public static final int notification_template_icon_low_bg = 2131230985;

  public static final int notification_tile_bg = 2131230986;

  public static final int notify_panel_notification_icon_bg = 2131230989;

  public static final int shadow_bottom;

  public static final int shadow_left;

  public static final int shadow_right;

  static {
    // The three shadow values are set here and not at their declarations, so they are read from
    // this class at run time and cannot serve as switch case labels.
    shadow_bottom = 2131231032;
    shadow_left = 2131231033;
    shadow_right = 2131231034;
  }
}

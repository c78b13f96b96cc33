/*
 * Integer attribute resource identifiers. Each must equal the identifier the packaged resources
 * were built with, or lookups by these values reach the wrong attribute.
 */
package app.swipeback.res;

public final class AttrIds {
  public static final int SwipeBackLayoutStyle;

  public static final int alpha = 2130968617;

  public static final int edge_flag = 2130968823;

  public static final int edge_size = 2130968824;

  public static final int font = 2130968884;

  public static final int fontProviderAuthority = 2130968886;

  public static final int fontProviderCerts = 2130968887;

  public static final int fontProviderFetchStrategy = 2130968888;

  public static final int fontProviderFetchTimeout = 2130968889;

  public static final int fontProviderPackage = 2130968890;

  public static final int fontProviderQuery = 2130968891;

  public static final int fontStyle = 2130968892;

  public static final int fontVariationSettings = 2130968893;

  public static final int fontWeight = 2130968894;

  public static final int shadow_bottom = 2130969101;

  public static final int shadow_left = 2130969102;

  public static final int shadow_right = 2130969103;

  public static final int ttcIndex = 2130969295;

  static {
    // Because this value is set in the static block and not at its declaration, it is not a
    // compile-time constant. Callers read it at run time, so it cannot be a switch case label,
    // unlike the initialized fields, which are copied into callers when they compile.
    SwipeBackLayoutStyle = 2130968576;
  }
}

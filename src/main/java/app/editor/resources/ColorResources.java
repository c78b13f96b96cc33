/*
 * Maps color resource names to int ids that all share the 0x7f06 prefix. Being static final
 * literals, they are compile-time constants copied into any class that reads them, so a changed
 * value reaches only callers that are recompiled.
 */
package app.editor.resources;

public final class ColorResources {

    /**
     * The stored number is not the text of the field name: _222222 holds 0x7f060000, so these ints
     * are ids to resolve, not values to draw with directly.
     */
    public static final int _222222 = 0x7f060000;
    public static final int _68696e = 0x7f060001;
    public static final int _cfcfcf = 0x7f060002;
    public static final int _d8d8d8 = 0x7f060003;
    public static final int _f0f0f0 = 0x7f060004;
    public static final int _f9f9f9 = 0x7f060005;
    public static final int _ffffff = 0x7f060006;

    public static final int line_color = 0x7f060071;

    public static final int notification_action_color_filter = 0x7f0600bc;
    public static final int notification_icon_bg_color = 0x7f0600bd;
    /**
     * picker_amber through picker_yellow fill the 20 consecutive values 0x7f0600c2 to 0x7f0600d5,
     * in name order.
     */
    public static final int picker_amber = 0x7f0600c2;
    public static final int picker_black = 0x7f0600c3;
    public static final int picker_blue = 0x7f0600c4;
    public static final int picker_blue_grey = 0x7f0600c5;
    public static final int picker_brown = 0x7f0600c6;
    public static final int picker_cyan = 0x7f0600c7;
    public static final int picker_deep_orange = 0x7f0600c8;
    public static final int picker_deep_purple = 0x7f0600c9;
    public static final int picker_green = 0x7f0600ca;
    public static final int picker_grey = 0x7f0600cb;
    public static final int picker_indigo = 0x7f0600cc;
    public static final int picker_light_blue = 0x7f0600cd;
    public static final int picker_light_green = 0x7f0600ce;
    public static final int picker_lime = 0x7f0600cf;
    public static final int picker_orange = 0x7f0600d0;
    public static final int picker_pink = 0x7f0600d1;
    public static final int picker_purple = 0x7f0600d2;
    public static final int picker_red = 0x7f0600d3;
    public static final int picker_teal = 0x7f0600d4;
    public static final int picker_yellow = 0x7f0600d5;
    public static final int ripple_material_light = 0x7f0600e1;
    public static final int secondary_text_default_material_light = 0x7f0600e3;
    public static final int title_back = 0x7f0600f2;
    public static final int title_background = 0x7f0600f3;
    public static final int title_text = 0x7f0600f4;
}

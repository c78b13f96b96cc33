/*
 * Maps view names to int ids for toolbar actions, font size and color controls, a materials menu
 * and a bottom dialog, followed by general ids that reappear in ViewIds. Every value shares the
 * 0x7f09 prefix and is a compile-time constant, copied into callers and usable as a switch label.
 * Each name EditorIds shares with ViewIds carries the same number in both classes, so for those
 * names either class gives the same id.
 */
package app.editor.resources;

public final class EditorIds {

    public static final int ccv_font_color = 0x7f09008a;

    /**
     * The thirteen ids from editor_action_bold to editor_font_size take the consecutive values
     * 0x7f0900d8 to 0x7f0900e4 in name order; editor_font_size closes the run even though it lacks
     * the editor_action_ prefix.
     */
    public static final int editor_action_bold = 0x7f0900d8;
    public static final int editor_action_font_color = 0x7f0900d9;
    /**
     * editor_action_font_size (0x7f0900da), editor_font_size (0x7f0900e4) and tv_font_size
     * (0x7f0902a9) are three distinct ids, so they are not interchangeable.
     */
    public static final int editor_action_font_size = 0x7f0900da;
    /**
     * editor_action_italic (0x7f0900db) likewise differs from the general italic id (0x7f090136).
     */
    public static final int editor_action_italic = 0x7f0900db;
    public static final int editor_action_justify_center = 0x7f0900dc;
    public static final int editor_action_justify_left = 0x7f0900dd;
    public static final int editor_action_justify_right = 0x7f0900de;
    public static final int editor_action_materials = 0x7f0900df;
    public static final int editor_action_ordered_list = 0x7f0900e0;
    public static final int editor_action_redo = 0x7f0900e1;
    public static final int editor_action_underline = 0x7f0900e2;
    public static final int editor_action_undo = 0x7f0900e3;
    public static final int editor_font_size = 0x7f0900e4;

    /**
     * iv_font_size_select and iv_materials_img hold the adjacent values 0x7f09013b and 0x7f09013c.
     */
    public static final int iv_font_size_select = 0x7f09013b;
    public static final int iv_materials_img = 0x7f09013c;

    public static final int rl_font_size_container = 0x7f090210;
    /**
     * rv_bottom_dialog_list and rv_editor_materials_menu are adjacent at 0x7f090212 and
     * 0x7f090213, with rl_font_size_container two below at 0x7f090210.
     */
    public static final int rv_bottom_dialog_list = 0x7f090212;
    public static final int rv_editor_materials_menu = 0x7f090213;

    /**
     * The bottom dialog title and cancel ids are adjacent, 0x7f0902a3 and 0x7f0902a4, and
     * tv_materials_title at 0x7f0902ad lies one below the general tv_prompt at 0x7f0902ae.
     */
    public static final int tv_bottom_dialog_cancel = 0x7f0902a3;
    public static final int tv_bottom_dialog_title = 0x7f0902a4;
    public static final int tv_font_size = 0x7f0902a9;
    public static final int tv_materials_title = 0x7f0902ad;

    /**
     * From here on, each name and value matches the same field in ViewIds; ViewIds also holds
     * entries that are absent here, such as progress_bar and swipe_left.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f090003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f090004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f090005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

    public static final int accessibility_action_clickable_span = 0x7f090017;
    /**
     * Values rise in string order of the suffix (_0, _1, _10 to _19, then _2, _20 and so on), so
     * an id cannot be computed as _0 plus n: 0x7f090018 + 2 gives 0x7f09001a, which is
     * accessibility_custom_action_10, while _2 is 0x7f090024.
     */
    public static final int accessibility_custom_action_0 = 0x7f090018;
    public static final int accessibility_custom_action_1 = 0x7f090019;
    public static final int accessibility_custom_action_10 = 0x7f09001a;
    public static final int accessibility_custom_action_11 = 0x7f09001b;
    public static final int accessibility_custom_action_12 = 0x7f09001c;
    public static final int accessibility_custom_action_13 = 0x7f09001d;
    public static final int accessibility_custom_action_14 = 0x7f09001e;
    public static final int accessibility_custom_action_15 = 0x7f09001f;
    public static final int accessibility_custom_action_16 = 0x7f090020;
    public static final int accessibility_custom_action_17 = 0x7f090021;
    public static final int accessibility_custom_action_18 = 0x7f090022;
    public static final int accessibility_custom_action_19 = 0x7f090023;
    public static final int accessibility_custom_action_2 = 0x7f090024;
    public static final int accessibility_custom_action_20 = 0x7f090025;
    public static final int accessibility_custom_action_21 = 0x7f090026;
    public static final int accessibility_custom_action_22 = 0x7f090027;
    public static final int accessibility_custom_action_23 = 0x7f090028;
    public static final int accessibility_custom_action_24 = 0x7f090029;
    public static final int accessibility_custom_action_25 = 0x7f09002a;
    public static final int accessibility_custom_action_26 = 0x7f09002b;
    public static final int accessibility_custom_action_27 = 0x7f09002c;
    public static final int accessibility_custom_action_28 = 0x7f09002d;
    public static final int accessibility_custom_action_29 = 0x7f09002e;
    public static final int accessibility_custom_action_3 = 0x7f09002f;
    public static final int accessibility_custom_action_30 = 0x7f090030;
    public static final int accessibility_custom_action_31 = 0x7f090031;
    public static final int accessibility_custom_action_4 = 0x7f090032;
    public static final int accessibility_custom_action_5 = 0x7f090033;
    public static final int accessibility_custom_action_6 = 0x7f090034;
    public static final int accessibility_custom_action_7 = 0x7f090035;
    public static final int accessibility_custom_action_8 = 0x7f090036;
    public static final int accessibility_custom_action_9 = 0x7f090037;
    public static final int action_container = 0x7f090040;
    public static final int action_divider = 0x7f090042;
    public static final int action_image = 0x7f090043;
    public static final int action_text = 0x7f090049;
    public static final int actions = 0x7f09004b;
    public static final int all = 0x7f090056;
    public static final int async = 0x7f090064;
    public static final int blocking = 0x7f090072;
    public static final int bottom = 0x7f090073;
    public static final int cancel = 0x7f090082;
    public static final int cancelButton = 0x7f090083;
    public static final int chronometer = 0x7f090093;
    public static final int clearImageView = 0x7f090096;
    public static final int confirm = 0x7f0900ac;
    public static final int confirmButton = 0x7f0900ad;
    public static final int content = 0x7f0900b2;
    /**
     * The three date picker ids are far apart: day 0x7f0900c2, month 0x7f09016f, year 0x7f0902e0.
     */
    public static final int dayDatePickerView = 0x7f0900c2;
    public static final int dialog_button = 0x7f0900d1;
    public static final int forever = 0x7f090108;
    public static final int fragment_container_view_tag = 0x7f09010a;
    public static final int icon = 0x7f090120;
    public static final int icon_group = 0x7f090121;
    public static final int info = 0x7f090130;
    public static final int input_editText = 0x7f090134;
    public static final int italic = 0x7f090136;
    public static final int item_touch_helper_previous_elevation = 0x7f090137;
    public static final int left = 0x7f090143;
    public static final int line = 0x7f090145;
    public static final int line1 = 0x7f090146;
    public static final int line3 = 0x7f090147;
    /**
     * The three load_more ids are consecutive, 0x7f090150 to 0x7f090152, and are followed directly
     * by loading_progress and loading_text.
     */
    public static final int load_more_load_end_view = 0x7f090150;
    public static final int load_more_load_fail_view = 0x7f090151;
    public static final int load_more_loading_view = 0x7f090152;
    public static final int loading_progress = 0x7f090153;
    public static final int loading_text = 0x7f090154;
    public static final int monthDatePickerView = 0x7f09016f;
    public static final int normal = 0x7f09019a;
    public static final int notification_background = 0x7f09019c;
    public static final int notification_main_column = 0x7f09019d;
    public static final int notification_main_column_container = 0x7f09019e;
    public static final int pickerLayout = 0x7f0901cc;
    public static final int pickerView = 0x7f0901cd;
    public static final int progressImageView = 0x7f0901da;
    public static final int right = 0x7f09020b;
    public static final int right_icon = 0x7f09020d;
    public static final int right_side = 0x7f09020e;
    public static final int swipe = 0x7f090260;
    /**
     * The eight tag_ ids run consecutively from 0x7f090269 to 0x7f090270.
     */
    public static final int tag_accessibility_actions = 0x7f090269;
    public static final int tag_accessibility_clickable_spans = 0x7f09026a;
    public static final int tag_accessibility_heading = 0x7f09026b;
    public static final int tag_accessibility_pane_title = 0x7f09026c;
    public static final int tag_screen_reader_focusable = 0x7f09026d;
    public static final int tag_transition_group = 0x7f09026e;
    public static final int tag_unhandled_key_event_manager = 0x7f09026f;
    public static final int tag_unhandled_key_listeners = 0x7f090270;
    public static final int text = 0x7f090273;
    public static final int text2 = 0x7f090274;
    public static final int textView = 0x7f090279;
    public static final int time = 0x7f09027f;
    public static final int title = 0x7f090282;
    public static final int titleTextView = 0x7f09028a;
    public static final int tv_prompt = 0x7f0902ae;
    public static final int visible_removing_fragment_view_tag = 0x7f0902cb;
    public static final int yearDatePickerView = 0x7f0902e0;

}

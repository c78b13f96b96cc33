/*
 * Maps general view names to int ids sharing the 0x7f09 prefix, as compile-time constants copied
 * into callers. Every name it shares with EditorIds has the same value there. The extras here
 * include progress_bar, tv_load_more_message, swipe_content, swipe_left and swipe_right, while the
 * editor_ and font size ids exist only in EditorIds. Both halves of the class are in name order,
 * but their values interleave, so file order is not numeric order.
 */
package app.resources.ids;

public final class ViewIds {

    /**
     * The action_ ids are not consecutive: 0x7f090040, 0x7f090042, 0x7f090043 and 0x7f090049.
     */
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
     * The date picker ids are far apart (day 0x7f0900c2, month 0x7f09016f, year 0x7f0902e0), so no
     * arithmetic links them.
     */
    public static final int dayDatePickerView = 0x7f0900c2;
    public static final int dialog_button = 0x7f0900d1;
    public static final int forever = 0x7f090108;
    public static final int icon = 0x7f090120;
    public static final int icon_group = 0x7f090121;
    public static final int info = 0x7f090130;
    public static final int input_editText = 0x7f090134;
    public static final int italic = 0x7f090136;
    public static final int left = 0x7f090143;
    /**
     * line is a view id here; LayoutIds.line is a different number, 0x7f0c006a.
     */
    public static final int line = 0x7f090145;
    public static final int line1 = 0x7f090146;
    public static final int line3 = 0x7f090147;
    /**
     * The load-more end, fail and loading views occupy 0x7f090150 to 0x7f090152, while the
     * load-more message id sits far away at 0x7f0902ac.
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
    /**
     * progress_bar (0x7f0901dc) differs from both progressImageView and loading_progress, so each
     * names a separate view.
     */
    public static final int progress_bar = 0x7f0901dc;
    public static final int right = 0x7f09020b;
    public static final int right_icon = 0x7f09020d;
    public static final int right_side = 0x7f09020e;
    /**
     * swipe at 0x7f090260 is followed directly by swipe_content, swipe_left and swipe_right at
     * 0x7f090261 to 0x7f090263.
     */
    public static final int swipe = 0x7f090260;
    public static final int text = 0x7f090273;
    public static final int text2 = 0x7f090274;
    public static final int textView = 0x7f090279;
    public static final int time = 0x7f09027f;
    public static final int title = 0x7f090282;
    public static final int titleTextView = 0x7f09028a;
    public static final int tv_load_more_message = 0x7f0902ac;
    public static final int tv_prompt = 0x7f0902ae;
    public static final int yearDatePickerView = 0x7f0902e0;

    /**
     * The second half starts over in name order with lower values:
     * BaseQuickAdapter_databinding_support is 0x7f090003, below every id in the first half.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f090003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f090004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f090005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;
    public static final int accessibility_action_clickable_span = 0x7f090017;
    /**
     * These ids ascend in string order of the suffix, not numeric order, so _0 plus n is not _n:
     * 0x7f090018 + 2 is 0x7f09001a, which is _10, while _2 is 0x7f090024.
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
    public static final int fragment_container_view_tag = 0x7f09010a;
    public static final int item_touch_helper_previous_elevation = 0x7f090137;
    public static final int swipe_content = 0x7f090261;
    public static final int swipe_left = 0x7f090262;
    public static final int swipe_right = 0x7f090263;
    /**
     * The eight tag_ ids fill 0x7f090269 to 0x7f090270 without gaps, ending just before text at
     * 0x7f090273.
     */
    public static final int tag_accessibility_actions = 0x7f090269;
    public static final int tag_accessibility_clickable_spans = 0x7f09026a;
    public static final int tag_accessibility_heading = 0x7f09026b;
    public static final int tag_accessibility_pane_title = 0x7f09026c;
    public static final int tag_screen_reader_focusable = 0x7f09026d;
    public static final int tag_transition_group = 0x7f09026e;
    public static final int tag_unhandled_key_event_manager = 0x7f09026f;
    public static final int tag_unhandled_key_listeners = 0x7f090270;
    public static final int visible_removing_fragment_view_tag = 0x7f0902cb;

}

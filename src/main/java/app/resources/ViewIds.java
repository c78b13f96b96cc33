package app.resources;

/**
 * Integer constant to identify view id.
 */
public final class ViewIds {

    /**
     * Integer constant to identify id/cancel for resource id.
     */
    public static final int cancel = 2131296386;

    /**
     * Integer constant to identify id/cancelButton for resource id.
     */
    public static final int cancelButton = 2131296387;

    /**
     * Integer constant to identify id/clearImageView for resource id.
     */
    public static final int clearImageView = 2131296406;

    /**
     * Integer constant to identify id/confirm for resource id.
     */
    public static final int confirm = 2131296428;

    /**
     * Integer constant to identify id/confirmButton for resource id.
     */
    public static final int confirmButton = 2131296429;

    /**
     * Integer constant to identify id/content for resource id.
     */
    public static final int content = 2131296434;

    /**
     * Integer constant to identify id/dayDatePickerView for resource id.
     */
    public static final int dayDatePickerView = 2131296450;

    /**
     * Integer constant to identify id/input_editText for resource id.
     */
    public static final int input_editText = 2131296564;

    /**
     * Integer constant to identify id/line for resource id.
     */
    public static final int line = 2131296581;

    /**
     * Integer constant to identify id/monthDatePickerView for resource id.
     */
    public static final int monthDatePickerView = 2131296623;

    /**
     * Integer constant to identify id/pickerLayout for resource id.
     */
    public static final int pickerLayout = 2131296716;

    /**
     * Integer constant to identify id/pickerView for resource id.
     */
    public static final int pickerView = 2131296717;

    /**
     * Integer constant to identify id/progressImageView for resource id.
     */
    public static final int progressImageView = 2131296730;

    /**
     * Integer constant to identify id/textView for resource id.
     */
    public static final int textView = 2131296889;

    /**
     * Integer constant to identify id/titleTextView for resource id.
     */
    public static final int titleTextView = 2131296906;

    /**
     * Integer constant to identify id/yearDatePickerView for resource id.
     */
    public static final int yearDatePickerView = 2131296992;

    /**
     * Integer constant to identify id/BaseQuickAdapter_databinding_support for resource id.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296259;

    /**
     * Integer constant to identify id/BaseQuickAdapter_dragging_support for resource id.
     */
    public static final int BaseQuickAdapter_dragging_support = 2131296260;

    /**
     * Integer constant to identify id/BaseQuickAdapter_swiping_support for resource id.
     */
    public static final int BaseQuickAdapter_swiping_support = 2131296261;

    /**
     * Integer constant to identify id/BaseQuickAdapter_viewholder_support for resource id.
     */
    public static final int BaseQuickAdapter_viewholder_support = 2131296262;

    /**
     * Integer constant to identify id/accessibility_action_clickable_span for resource id.
     */
    public static final int accessibility_action_clickable_span = 2131296279;

    /**
     * Integer constant to identify id/accessibility_custom_action_0 for resource id.
     */
    public static final int accessibility_custom_action_0 = 2131296280;

    /**
     * Integer constant to identify id/accessibility_custom_action_1 for resource id.
     */
    public static final int accessibility_custom_action_1 = 2131296281;

    /**
     * Integer constant to identify id/accessibility_custom_action_10 for resource id.
     */
    public static final int accessibility_custom_action_10 = 2131296282;

    /**
     * Integer constant to identify id/accessibility_custom_action_11 for resource id.
     */
    public static final int accessibility_custom_action_11 = 2131296283;

    /**
     * Integer constant to identify id/accessibility_custom_action_12 for resource id.
     */
    public static final int accessibility_custom_action_12 = 2131296284;

    /**
     * Integer constant to identify id/accessibility_custom_action_13 for resource id.
     */
    public static final int accessibility_custom_action_13 = 2131296285;

    /**
     * Integer constant to identify id/accessibility_custom_action_14 for resource id.
     */
    public static final int accessibility_custom_action_14 = 2131296286;

    /**
     * Integer constant to identify id/accessibility_custom_action_15 for resource id.
     */
    public static final int accessibility_custom_action_15 = 2131296287;

    /**
     * Integer constant to identify id/accessibility_custom_action_16 for resource id.
     */
    public static final int accessibility_custom_action_16 = 2131296288;

    /**
     * Integer constant to identify id/accessibility_custom_action_17 for resource id.
     */
    public static final int accessibility_custom_action_17 = 2131296289;

    /**
     * Integer constant to identify id/accessibility_custom_action_18 for resource id.
     */
    public static final int accessibility_custom_action_18 = 2131296290;

    /**
     * Integer constant to identify id/accessibility_custom_action_19 for resource id.
     */
    public static final int accessibility_custom_action_19 = 2131296291;

    /**
     * Integer constant to identify id/accessibility_custom_action_2 for resource id.
     */
    public static final int accessibility_custom_action_2 = 2131296292;

    /**
     * Integer constant to identify id/accessibility_custom_action_20 for resource id.
     */
    public static final int accessibility_custom_action_20 = 2131296293;

    /**
     * Integer constant to identify id/accessibility_custom_action_21 for resource id.
     */
    public static final int accessibility_custom_action_21 = 2131296294;

    /**
     * Integer constant to identify id/accessibility_custom_action_22 for resource id.
     */
    public static final int accessibility_custom_action_22 = 2131296295;

    /**
     * Integer constant to identify id/accessibility_custom_action_23 for resource id.
     */
    public static final int accessibility_custom_action_23 = 2131296296;

    /**
     * Integer constant to identify id/accessibility_custom_action_24 for resource id.
     */
    public static final int accessibility_custom_action_24 = 2131296297;

    /**
     * Integer constant to identify id/accessibility_custom_action_25 for resource id.
     */
    public static final int accessibility_custom_action_25 = 2131296298;

    /**
     * Integer constant to identify id/accessibility_custom_action_26 for resource id.
     */
    public static final int accessibility_custom_action_26 = 2131296299;

    /**
     * Integer constant to identify id/accessibility_custom_action_27 for resource id.
     */
    public static final int accessibility_custom_action_27 = 2131296300;

    /**
     * Integer constant to identify id/accessibility_custom_action_28 for resource id.
     */
    public static final int accessibility_custom_action_28 = 2131296301;

    /**
     * Integer constant to identify id/accessibility_custom_action_29 for resource id.
     */
    public static final int accessibility_custom_action_29 = 2131296302;

    /**
     * Integer constant to identify id/accessibility_custom_action_3 for resource id.
     */
    public static final int accessibility_custom_action_3 = 2131296303;

    /**
     * Integer constant to identify id/accessibility_custom_action_30 for resource id.
     */
    public static final int accessibility_custom_action_30 = 2131296304;

    /**
     * Integer constant to identify id/accessibility_custom_action_31 for resource id.
     */
    public static final int accessibility_custom_action_31 = 2131296305;

    /**
     * Integer constant to identify id/accessibility_custom_action_4 for resource id.
     */
    public static final int accessibility_custom_action_4 = 2131296306;

    /**
     * Integer constant to identify id/accessibility_custom_action_5 for resource id.
     */
    public static final int accessibility_custom_action_5 = 2131296307;

    /**
     * Integer constant to identify id/accessibility_custom_action_6 for resource id.
     */
    public static final int accessibility_custom_action_6 = 2131296308;

    /**
     * Integer constant to identify id/accessibility_custom_action_7 for resource id.
     */
    public static final int accessibility_custom_action_7 = 2131296309;

    /**
     * Integer constant to identify id/accessibility_custom_action_8 for resource id.
     */
    public static final int accessibility_custom_action_8 = 2131296310;

    /**
     * Integer constant to identify id/accessibility_custom_action_9 for resource id.
     */
    public static final int accessibility_custom_action_9 = 2131296311;

    /**
     * Integer constant to identify id/action_container for resource id.
     */
    public static final int action_container = 2131296320;

    /**
     * Integer constant to identify id/action_divider for resource id.
     */
    public static final int action_divider = 2131296322;

    /**
     * Integer constant to identify id/action_image for resource id.
     */
    public static final int action_image = 2131296323;

    /**
     * Integer constant to identify id/action_text for resource id.
     */
    public static final int action_text = 2131296329;

    /**
     * Integer constant to identify id/actions for resource id.
     */
    public static final int actions = 2131296331;

    /**
     * Integer constant to identify id/all for resource id.
     */
    public static final int all = 2131296342;

    /**
     * Integer constant to identify id/async for resource id.
     */
    public static final int async = 2131296356;

    /**
     * Integer constant to identify id/blocking for resource id.
     */
    public static final int blocking = 2131296370;

    /**
     * Integer constant to identify id/bottom for resource id.
     */
    public static final int bottom = 2131296371;

    /**
     * Integer constant to identify id/chronometer for resource id.
     */
    public static final int chronometer = 2131296403;

    /**
     * Integer constant to identify id/dialog_button for resource id.
     */
    public static final int dialog_button = 2131296465;

    /**
     * Integer constant to identify id/forever for resource id.
     */
    public static final int forever = 2131296520;

    /**
     * Integer constant to identify id/fragment_container_view_tag for resource id.
     */
    public static final int fragment_container_view_tag = 2131296522;

    /**
     * Integer constant to identify id/icon for resource id.
     */
    public static final int icon = 2131296544;

    /**
     * Integer constant to identify id/icon_group for resource id.
     */
    public static final int icon_group = 2131296545;

    /**
     * Integer constant to identify id/info for resource id.
     */
    public static final int info = 2131296560;

    /**
     * Integer constant to identify id/italic for resource id.
     */
    public static final int italic = 2131296566;

    /**
     * Integer constant to identify id/item_touch_helper_previous_elevation for resource id.
     */
    public static final int item_touch_helper_previous_elevation = 2131296567;

    /**
     * Integer constant to identify id/left for resource id.
     */
    public static final int left = 2131296579;

    /**
     * Integer constant to identify id/line1 for resource id.
     */
    public static final int line1 = 2131296582;

    /**
     * Integer constant to identify id/line3 for resource id.
     */
    public static final int line3 = 2131296583;

    /**
     * Integer constant to identify id/load_more_load_end_view for resource id.
     */
    public static final int load_more_load_end_view = 2131296592;

    /**
     * Integer constant to identify id/load_more_load_fail_view for resource id.
     */
    public static final int load_more_load_fail_view = 2131296593;

    /**
     * Integer constant to identify id/load_more_loading_view for resource id.
     */
    public static final int load_more_loading_view = 2131296594;

    /**
     * Integer constant to identify id/loading_progress for resource id.
     */
    public static final int loading_progress = 2131296595;

    /**
     * Integer constant to identify id/loading_text for resource id.
     */
    public static final int loading_text = 2131296596;

    /**
     * Integer constant to identify id/normal for resource id.
     */
    public static final int normal = 2131296666;

    /**
     * Integer constant to identify id/notification_background for resource id.
     */
    public static final int notification_background = 2131296668;

    /**
     * Integer constant to identify id/notification_main_column for resource id.
     */
    public static final int notification_main_column = 2131296669;

    /**
     * Integer constant to identify id/notification_main_column_container for resource id.
     */
    public static final int notification_main_column_container = 2131296670;

    /**
     * Integer constant to identify id/right for resource id.
     */
    public static final int right = 2131296779;

    /**
     * Integer constant to identify id/right_icon for resource id.
     */
    public static final int right_icon = 2131296781;

    /**
     * Integer constant to identify id/right_side for resource id.
     */
    public static final int right_side = 2131296782;

    /**
     * Integer constant to identify id/swipe for resource id.
     */
    public static final int swipe = 2131296864;

    /**
     * Integer constant to identify id/tag_accessibility_actions for resource id.
     */
    public static final int tag_accessibility_actions = 2131296873;

    /**
     * Integer constant to identify id/tag_accessibility_clickable_spans for resource id.
     */
    public static final int tag_accessibility_clickable_spans = 2131296874;

    /**
     * Integer constant to identify id/tag_accessibility_heading for resource id.
     */
    public static final int tag_accessibility_heading = 2131296875;

    /**
     * Integer constant to identify id/tag_accessibility_pane_title for resource id.
     */
    public static final int tag_accessibility_pane_title = 2131296876;

    /**
     * Integer constant to identify id/tag_screen_reader_focusable for resource id.
     */
    public static final int tag_screen_reader_focusable = 2131296877;

    /**
     * Integer constant to identify id/tag_transition_group for resource id.
     */
    public static final int tag_transition_group = 2131296878;

    /**
     * Integer constant to identify id/tag_unhandled_key_event_manager for resource id.
     */
    public static final int tag_unhandled_key_event_manager = 2131296879;

    /**
     * Integer constant to identify id/tag_unhandled_key_listeners for resource id.
     */
    public static final int tag_unhandled_key_listeners = 2131296880;

    /**
     * Integer constant to identify id/text for resource id.
     */
    public static final int text = 2131296883;

    /**
     * Integer constant to identify id/text2 for resource id.
     */
    public static final int text2 = 2131296884;

    /**
     * Integer constant to identify id/time for resource id.
     */
    public static final int time = 2131296895;

    /**
     * Integer constant to identify id/title for resource id.
     */
    public static final int title = 2131296898;

    /**
     * Integer constant to identify id/tv_prompt for resource id.
     */
    public static final int tv_prompt = 2131296942;

    /**
     * Integer constant to identify id/visible_removing_fragment_view_tag for resource id.
     */
    public static final int visible_removing_fragment_view_tag = 2131296971;
}

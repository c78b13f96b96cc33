/*
 * Provides a long table of named int constants for other classes to look up by name, with no
 * methods or mutable state. Fields are listed in character order of their names, and their values
 * strictly increase down the list, with gaps between some neighbours. The eight static-block
 * fields fit that order at their declared positions. Those eight are blank finals resolved at run
 * time when the class initializes, while the rest are constant expressions the compiler inlines
 * into callers.
 */
package app.request;

public final class ViewIds {
    /**
     * Names starting with a capital letter come first because the order is by character code,
     * where upper-case letters sort before lower-case ones. After this group the values jump from
     * 2131296262 to 2131296265, so neighbouring fields are not always one apart and no field here
     * holds the values in between.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296259;
    public static final int BaseQuickAdapter_dragging_support = 2131296260;
    public static final int BaseQuickAdapter_swiping_support = 2131296261;
    public static final int BaseQuickAdapter_viewholder_support = 2131296262;
    public static final int FixedBehind = 2131296265;
    public static final int FixedFront = 2131296266;
    public static final int MatchLayout = 2131296268;
    public static final int Scale = 2131296271;
    public static final int Translate = 2131296274;
    public static final int about_version_code = 2131296276;
    public static final int accessibility_action_clickable_span = 2131296279;
    /**
     * The 32 numbered fields from here on follow the text order of their names, not the numeric
     * order of their suffixes: 0, 1, 10 through 19, 2, 20 through 29, 3, 30, 31, then 4 through 9.
     * Values rise by one per line, so the value for a suffix cannot be computed as 2131296280 plus
     * the suffix. accessibility_custom_action_2 is 2131296292, not 2131296282, which belongs to
     * accessibility_custom_action_10. Code turning an index into one of these constants needs an
     * explicit lookup.
     */
    public static final int accessibility_custom_action_0 = 2131296280;
    public static final int accessibility_custom_action_1 = 2131296281;
    public static final int accessibility_custom_action_10 = 2131296282;
    public static final int accessibility_custom_action_11 = 2131296283;
    public static final int accessibility_custom_action_12 = 2131296284;
    public static final int accessibility_custom_action_13 = 2131296285;
    public static final int accessibility_custom_action_14 = 2131296286;
    public static final int accessibility_custom_action_15 = 2131296287;
    public static final int accessibility_custom_action_16 = 2131296288;
    public static final int accessibility_custom_action_17 = 2131296289;
    public static final int accessibility_custom_action_18 = 2131296290;
    public static final int accessibility_custom_action_19 = 2131296291;
    public static final int accessibility_custom_action_2 = 2131296292;
    public static final int accessibility_custom_action_20 = 2131296293;
    public static final int accessibility_custom_action_21 = 2131296294;
    public static final int accessibility_custom_action_22 = 2131296295;
    public static final int accessibility_custom_action_23 = 2131296296;
    public static final int accessibility_custom_action_24 = 2131296297;
    public static final int accessibility_custom_action_25 = 2131296298;
    public static final int accessibility_custom_action_26 = 2131296299;
    public static final int accessibility_custom_action_27 = 2131296300;
    public static final int accessibility_custom_action_28 = 2131296301;
    public static final int accessibility_custom_action_29 = 2131296302;
    public static final int accessibility_custom_action_3 = 2131296303;
    public static final int accessibility_custom_action_30 = 2131296304;
    public static final int accessibility_custom_action_31 = 2131296305;
    public static final int accessibility_custom_action_4 = 2131296306;
    public static final int accessibility_custom_action_5 = 2131296307;
    public static final int accessibility_custom_action_6 = 2131296308;
    public static final int accessibility_custom_action_7 = 2131296309;
    public static final int accessibility_custom_action_8 = 2131296310;
    public static final int accessibility_custom_action_9 = 2131296311;
    /**
     * action0 precedes action_container because the digit 0 sorts before the underscore.
     */
    public static final int action0 = 2131296312;
    public static final int action_container = 2131296320;
    public static final int action_divider = 2131296322;
    public static final int action_image = 2131296323;
    public static final int action_text = 2131296329;
    public static final int actions = 2131296331;
    public static final int add_button = 2131296337;
    public static final int all = 2131296342;
    public static final int async = 2131296356;
    public static final int auto_focus = 2131296358;
    public static final int backLayout = 2131296361;
    public static final int blocking = 2131296370;
    public static final int bottom = 2131296371;
    public static final int bottom_bar = 2131296373;
    public static final int btn_back = 2131296374;
    public static final int btn_cancel = 2131296375;
    public static final int btn_del = 2131296376;
    public static final int btn_ok = 2131296377;
    public static final int btn_preview = 2131296378;
    public static final int camera = 2131296385;
    /**
     * StringIds also has a field named cancel, with 2131755067, and confirm appears in both
     * classes too. Code that statically imports both classes on demand has to qualify these names
     * to compile.
     */
    public static final int cancel = 2131296386;
    public static final int cancelButton = 2131296387;
    public static final int cancel_action = 2131296390;
    public static final int cb_check = 2131296392;
    public static final int cb_origin = 2131296393;
    public static final int checkView = 2131296398;
    public static final int chronometer = 2131296403;
    public static final int circle = 2131296404;
    public static final int clearImageView = 2131296406;
    public static final int confirm = 2131296428;
    public static final int confirmButton = 2131296429;
    public static final int content = 2131296434;
    /**
     * This is a blank final assigned 2131296444 in the static block, so it is a run-time value
     * that cannot serve as a switch case label. Its neighbours content and cv_crop_image can.
     */
    public static final int currentSelectorNumberTextView;
    public static final int cv_crop_image = 2131296448;
    public static final int dayDatePickerView = 2131296450;
    public static final int decode = 2131296451;
    public static final int decode_failed = 2131296452;
    public static final int decode_succeeded = 2131296453;
    public static final int dialog_button = 2131296465;
    public static final int encode_failed = 2131296487;
    public static final int encode_succeeded = 2131296488;
    public static final int end = 2131296489;
    public static final int end_padder = 2131296490;
    public static final int footer_bar = 2131296519;
    public static final int forever = 2131296520;
    public static final int fragment_container_view_tag = 2131296522;
    public static final int gridview = 2131296530;
    public static final int icon = 2131296544;
    public static final int icon_group = 2131296545;
    public static final int imageView;
    public static final int info = 2131296560;
    public static final int input_editText = 2131296564;
    public static final int invisible = 2131296565;
    public static final int italic = 2131296566;
    public static final int item_touch_helper_previous_elevation = 2131296567;
    public static final int iv_close = 2131296568;
    public static final int iv_cover = 2131296569;
    public static final int iv_folder_check = 2131296570;
    public static final int iv_thumb = 2131296573;
    public static final int iv_top = 2131296574;
    public static final int launch_product_query = 2131296577;
    public static final int left = 2131296579;
    /**
     * LayoutIds also declares a field named line, with 2131492970. The two are distinct values,
     * and only the class qualifier tells them apart.
     */
    public static final int line = 2131296581;
    public static final int line1 = 2131296582;
    public static final int line3 = 2131296583;
    public static final int listView = 2131296586;
    public static final int ll_close = 2131296589;
    public static final int ll_dir = 2131296590;
    public static final int ll_top = 2131296591;
    public static final int load_more_load_end_view = 2131296592;
    public static final int load_more_load_fail_view = 2131296593;
    public static final int load_more_loading_view = 2131296594;
    public static final int loading_progress = 2131296595;
    public static final int loading_text = 2131296596;
    public static final int margin = 2131296598;
    public static final int margin_bottom = 2131296599;
    public static final int mask = 2131296600;
    public static final int masker = 2131296602;
    public static final int maxSelectorNumberTextView;
    public static final int media_actions = 2131296604;
    public static final int monthDatePickerView = 2131296623;
    public static final int none = 2131296665;
    public static final int normal = 2131296666;
    public static final int notification_background = 2131296668;
    public static final int notification_main_column = 2131296669;
    public static final int notification_main_column_container = 2131296670;
    public static final int npb = 2131296671;
    public static final int pickerLayout = 2131296716;
    public static final int pickerView = 2131296717;
    public static final int preview_view = 2131296724;
    public static final int progressImageView = 2131296730;
    public static final int progress_bar = 2131296732;
    public static final int quit = 2131296757;
    public static final int rectangle = 2131296760;
    public static final int recycler = 2131296761;
    public static final int removeImageView;
    public static final int restart_preview = 2131296773;
    public static final int return_scan_result = 2131296776;
    public static final int right = 2131296779;
    public static final int right_icon = 2131296781;
    public static final int right_side = 2131296782;
    public static final int search_book_contents_failed = 2131296807;
    public static final int search_book_contents_succeeded = 2131296808;
    public static final int split = 2131296850;
    public static final int start = 2131296855;
    public static final int status_bar_latest_event_content = 2131296858;
    public static final int swipe = 2131296864;
    public static final int swipe_content = 2131296865;
    public static final int swipe_left = 2131296866;
    public static final int swipe_right = 2131296867;
    public static final int tag_accessibility_actions = 2131296873;
    public static final int tag_accessibility_clickable_spans = 2131296874;
    public static final int tag_accessibility_heading = 2131296875;
    public static final int tag_accessibility_pane_title = 2131296876;
    public static final int tag_screen_reader_focusable = 2131296877;
    public static final int tag_transition_group = 2131296878;
    public static final int tag_unhandled_key_event_manager = 2131296879;
    public static final int tag_unhandled_key_listeners = 2131296880;
    public static final int text = 2131296883;
    public static final int text2 = 2131296884;
    public static final int textView = 2131296889;
    public static final int time = 2131296895;
    public static final int title = 2131296898;
    /**
     * There are six title-prefixed fields from title onward. titleBack, titleLayout and titleTitle
     * get their values in the static block, while title, titleLayoutParent and titleTextView are
     * inline constants. A switch over these values can only list the inline ones as case labels
     * and must test the others with if statements.
     */
    public static final int titleBack;
    public static final int titleLayout;
    public static final int titleLayoutParent = 2131296905;
    public static final int titleTextView = 2131296906;
    public static final int titleTitle;
    public static final int top = 2131296915;
    public static final int top_bar = 2131296917;
    public static final int tv_content;
    public static final int tv_des = 2131296934;
    public static final int tv_dir = 2131296935;
    public static final int tv_folder_name = 2131296936;
    public static final int tv_ignore = 2131296938;
    public static final int tv_image_count = 2131296939;
    public static final int tv_load_more_message = 2131296940;
    public static final int tv_prompt = 2131296942;
    public static final int tv_title = 2131296943;
    public static final int tv_update_info = 2131296944;
    public static final int viewfinder_view = 2131296968;
    public static final int viewpager = 2131296969;
    public static final int visible = 2131296970;
    public static final int visible_removing_fragment_view_tag = 2131296971;
    public static final int webview = 2131296978;
    /**
     * As the last field, this holds the largest value, 2131296992. The 189 fields are spread from
     * 2131296259 up to it, a range of 734 values, so most numbers in that span belong to no field
     * here. A range check therefore does not show that a value is one of these constants.
     */
    public static final int yearDatePickerView = 2131296992;

    static {
        // The compiler requires each of the eight blank finals to be assigned here exactly once,
        // and the assignments run in textual order during class initialization. The first read of
        // any of them, or any other use that initializes ViewIds, runs this block before the value
        // is returned.
        currentSelectorNumberTextView = 2131296444;
        imageView = 2131296555;
        maxSelectorNumberTextView = 2131296603;
        removeImageView = 2131296768;
        titleBack = 2131296899;
        titleLayout = 2131296904;
        titleTitle = 2131296907;
        // tv_content is the only tv_-prefixed field set here. tv_des and the other tv_ fields
        // after it are inline, so they are compile-time constants while tv_content is not.
        tv_content = 2131296933;
    }
}

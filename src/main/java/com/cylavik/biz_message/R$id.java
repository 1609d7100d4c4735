/*
 * Holds a fixed table of named int identifiers in one final class that cannot be instantiated,
 * with no methods and no mutable state, so callers only ever read its public static final fields.
 * Each value is a compile-time constant, so Java copies it into any class that reads it when that
 * class is built, and an edited value here reaches such a class only after that class is rebuilt.
 * Names are listed in character-code order, with digits and capitals before the underscore and the
 * underscore before lower-case letters. The numbers rise along with the names, which keeps the
 * values distinct from one another.
 */
package com.cylavik.biz_message;

/**
 * Declared final and given only a private constructor, so no subclass or instance can exist and
 * the fields are reached through the class name alone, as in R$id.action.
 */
public final class R$id {
    /**
     * The four names with the BaseQuickAdapter_ prefix take the consecutive values 2131230721 to
     * 2131230724, the lowest in the table; being constant ints, they and every field below may
     * serve as case labels in a switch.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131230721;
    public static final int BaseQuickAdapter_dragging_support = 2131230722;
    public static final int BaseQuickAdapter_swiping_support = 2131230723;
    public static final int BaseQuickAdapter_viewholder_support = 2131230724;
    /**
     * Capitalised names sort ahead of lower-case ones in character-code order, which is why
     * FixedBehind through Translate come before action; their values still climb, from 2131230727
     * to 2131230734.
     */
    public static final int FixedBehind = 2131230727;
    public static final int FixedFront = 2131230728;
    public static final int MatchLayout = 2131230730;
    public static final int Scale = 2131230733;
    public static final int Translate = 2131230734;
    /**
     * action opens the lower-case run at 2131230735, one above Translate, and action0 follows at
     * 2131230736 because a name that extends a shorter one sorts after it.
     */
    public static final int action = 2131230735;
    public static final int action0 = 2131230736;
    public static final int action_bar = 2131230737;
    public static final int action_bar_activity_content = 2131230738;
    public static final int action_bar_container = 2131230739;
    public static final int action_bar_root = 2131230740;
    public static final int action_bar_spinner = 2131230741;
    public static final int action_bar_subtitle = 2131230742;
    public static final int action_bar_title = 2131230743;
    public static final int action_container = 2131230744;
    public static final int action_context_bar = 2131230745;
    public static final int action_divider = 2131230746;
    public static final int action_image = 2131230747;
    public static final int action_menu_divider = 2131230748;
    public static final int action_menu_presenter = 2131230749;
    public static final int action_mode_bar = 2131230750;
    public static final int action_mode_bar_stub = 2131230751;
    public static final int action_mode_close_button = 2131230752;
    public static final int action_share = 2131230753;
    public static final int action_text = 2131230754;
    /**
     * actionbarLayoutId (2131230755) comes right after action_text (2131230754) because the
     * underscore has a lower character code than the letter b; the order follows spelling, not any
     * grouping by use.
     */
    public static final int actionbarLayoutId = 2131230755;
    public static final int actions = 2131230756;
    public static final int activity_chooser_view_content = 2131230757;
    /**
     * adList sorts before add because capital L has a lower code than lower-case d, and the values
     * 2131230758 and 2131230759 follow that order.
     */
    public static final int adList = 2131230758;
    public static final int add = 2131230759;
    public static final int album_cover = 2131230762;
    public static final int album_media_count = 2131230763;
    public static final int album_name = 2131230764;
    public static final int alertTitle = 2131230765;
    public static final int align = 2131230766;
    public static final int allsize_textview = 2131230768;
    public static final int always = 2131230769;
    public static final int amountLayout = 2131230770;
    public static final int amountStartIcon = 2131230771;
    public static final int amountTextView = 2131230772;
    public static final int appo_num = 2131230774;
    public static final int appsize_textview = 2131230775;
    public static final int arrow = 2131230776;
    public static final int async = 2131230781;
    public static final int auto = 2131230783;

    /**
     * back sits at 2131230787, four above auto at 2131230783, so neighbouring names need not
     * differ by exactly one and no code should work out one id by adding to another.
     */
    public static final int back = 2131230787;
    public static final int backIV = 2131230788;
    public static final int badge_dot = 2131230791;
    public static final int badge_number = 2131230792;
    public static final int bar = 2131230796;
    public static final int beginning = 2131230798;
    public static final int bg_view = 2131230801;
    public static final int big_pic = 2131230819;
    public static final int blocking = 2131230820;
    public static final int blue_rv = 2131230821;
    public static final int book_btn = 2131230822;
    public static final int bottom = 2131230823;
    public static final int bottomPrice = 2131230827;
    public static final int bottom_to_top = 2131230832;
    public static final int bottom_toolbar = 2131230833;
    /**
     * The ten bt_ names hold ten consecutive values, 2131230834 to 2131230843, so within this run
     * each value is exactly one above the one before it.
     */
    public static final int bt_addtag = 2131230834;
    public static final int bt_checktag = 2131230835;
    public static final int bt_cleantag = 2131230836;
    public static final int bt_deletealias = 2131230837;
    public static final int bt_deletetag = 2131230838;
    public static final int bt_getalias = 2131230839;
    public static final int bt_getalltag = 2131230840;
    public static final int bt_setalias = 2131230841;
    public static final int bt_setmobileNumber = 2131230842;
    public static final int bt_settag = 2131230843;
    /**
     * btnButton follows bt_settag because the letter n sorts after the underscore, which places
     * the btn names after all the bt_ names even though they share the first two letters.
     */
    public static final int btnButton = 2131230844;
    public static final int btnCancel = 2131230845;
    public static final int btnSubmit = 2131230847;
    public static final int btn_device = 2131230854;
    public static final int btn_left = 2131230858;
    public static final int btn_panel = 2131230860;
    public static final int btn_pay = 2131230861;
    public static final int btn_rePay = 2131230862;
    public static final int btn_right = 2131230863;
    public static final int bu_setTime = 2131230864;
    public static final int button = 2131230865;
    public static final int buttonPanel = 2131230867;
    public static final int button_apply = 2131230868;
    public static final int button_back = 2131230869;
    public static final int button_preview = 2131230873;

    /**
     * cancel opens the c names at 2131230876; the three names that extend it, cancel_action,
     * cancel_bg and cancel_imageview, follow at 2131230877 to 2131230879 because a longer name
     * with the same start sorts after the shorter one.
     */
    public static final int cancel = 2131230876;
    public static final int cancel_action = 2131230877;
    public static final int cancel_bg = 2131230878;
    public static final int cancel_imageview = 2131230879;
    /**
     * carImgIV, carPictureLabelTV and carPictureLayout sort ahead of car_banner because capitals
     * come before the underscore, so their values, 2131230883 to 2131230885, sit below
     * car_banner's 2131230887.
     */
    public static final int carImgIV = 2131230883;
    public static final int carPictureLabelTV = 2131230884;
    public static final int carPictureLayout = 2131230885;
    public static final int car_banner = 2131230887;
    public static final int car_hot_city = 2131230888;
    public static final int car_hot_city_icon = 2131230889;
    public static final int car_hot_city_text = 2131230890;
    public static final int car_hot_key = 2131230891;
    public static final int car_hot_key_icon = 2131230892;
    public static final int car_hot_key_text = 2131230893;
    public static final int car_picture = 2131230897;
    public static final int cardContentLayout = 2131230898;
    public static final int cbLoopViewPager = 2131230899;
    /**
     * The cb_ weekday names are in alphabetical order, not calendar order: cb_friday is
     * 2131230900, cb_monday 2131230906 and cb_wednesday last at 2131230912, so code that walks
     * them by value meets the days in that order, and cb_item_tag and cb_upgradeview2_tip fall
     * between them.
     */
    public static final int cb_friday = 2131230900;
    public static final int cb_item_tag = 2131230905;
    public static final int cb_monday = 2131230906;
    public static final int cb_saturday = 2131230907;
    public static final int cb_sunday = 2131230908;
    public static final int cb_thursday = 2131230909;
    public static final int cb_tuesday = 2131230910;
    public static final int cb_upgradeview2_tip = 2131230911;
    public static final int cb_wednesday = 2131230912;
    /**
     * center, centerCrop and centerInside are consecutive at 2131230913 to 2131230915; the two
     * longer names follow the bare one and are ordered by the letter after the shared start, C
     * before I.
     */
    public static final int center = 2131230913;
    public static final int centerCrop = 2131230914;
    public static final int centerInside = 2131230915;
    public static final int check_view = 2131230920;
    public static final int checkbox = 2131230921;
    public static final int chronometer = 2131230924;
    public static final int clearAllTV = 2131230927;
    public static final int click_view = 2131230928;
    public static final int closeMessagePermissionIV = 2131230931;
    public static final int collapseActionView = 2131230933;
    public static final int collectIV = 2131230934;
    public static final int condition_title = 2131230945;
    public static final int confirm = 2131230946;
    public static final int container = 2131230947;
    public static final int content = 2131230948;
    public static final int contentPanel = 2131230953;
    public static final int content_container = 2131230955;
    public static final int content_layout = 2131230956;
    public static final int content_textview = 2131230958;
    public static final int context = 2131230960;
    public static final int coordinator = 2131230961;
    public static final int count_desp = 2131230966;
    public static final int count_down = 2131230967;
    public static final int countdown_layout = 2131230968;
    public static final int custom = 2131230971;
    public static final int customPanel = 2131230972;

    /**
     * dataBinding opens the d names at 2131230973, following customPanel at 2131230972, so the
     * step between the last c name and the first d name is just one.
     */
    public static final int dataBinding = 2131230973;
    public static final int date = 2131230975;
    public static final int dateLayout = 2131230976;
    public static final int dateLayoutInclude = 2131230977;
    public static final int day = 2131230978;
    public static final int decor_content_parent = 2131230979;
    public static final int default_activity_button = 2131230980;
    /**
     * defect_left, defect_left_top and defect_top are consecutive at 2131230981 to 2131230983;
     * defect_left_top comes between the other two because it extends defect_left, and left sorts
     * before top.
     */
    public static final int defect_left = 2131230981;
    public static final int defect_left_top = 2131230982;
    public static final int defect_top = 2131230983;
    public static final int design_bottom_sheet = 2131230989;
    public static final int design_menu_item_action_area = 2131230990;
    public static final int design_menu_item_action_area_stub = 2131230991;
    public static final int design_menu_item_text = 2131230992;
    public static final int design_navigation_view = 2131230993;
    /**
     * The five detailAc names are ordered by the first letter after the shared prefix, D before P
     * before T, which gives 2131230995 to 2131230999 in one unbroken run.
     */
    public static final int detailAcDescContentTv = 2131230995;
    public static final int detailAcDescTitleTv = 2131230996;
    public static final int detailAcPurposeContentTv = 2131230997;
    public static final int detailAcPurposeTitleTv = 2131230998;
    public static final int detailAcTitleTv = 2131230999;
    public static final int detailRule = 2131231003;
    public static final int dial_load = 2131231006;
    public static final int dialog_bg_iv = 2131231007;
    public static final int dialog_btn_tv = 2131231008;
    public static final int dialog_close_iv = 2131231009;
    public static final int dialog_tip_tv = 2131231010;
    public static final int dialog_title_tv = 2131231011;
    public static final int disableHome = 2131231014;
    public static final int divider = 2131231016;
    public static final int download_info_progress = 2131231017;
    public static final int drawable_icon = 2131231018;
    public static final int drawer_layout = 2131231019;
    public static final int driver_view = 2131231020;

    /**
     * edit_query opens the e names at 2131231025; from emptyGroupTitle to enable_service_text the
     * values step by one, from 2131231026 to 2131231029.
     */
    public static final int edit_query = 2131231025;
    public static final int emptyGroupTitle = 2131231026;
    public static final int empty_view = 2131231027;
    public static final int empty_view_content = 2131231028;
    public static final int enable_service_text = 2131231029;
    public static final int end = 2131231030;
    public static final int end_padder = 2131231031;
    public static final int end_time = 2131231032;
    public static final int enterMessagePermissionBtn = 2131231035;
    public static final int error_layout = 2131231038;
    /**
     * The et_ names are ordered by spelling, from et_alias at 2131231039 to et_tag at 2131231048,
     * with steps of one or more in between; et_pay_amt comes before et_pay_orderId because a sorts
     * before o.
     */
    public static final int et_alias = 2131231039;
    public static final int et_device_data = 2131231040;
    public static final int et_mobilenumber = 2131231042;
    public static final int et_pay_amt = 2131231043;
    public static final int et_pay_orderId = 2131231044;
    public static final int et_search = 2131231047;
    public static final int et_tag = 2131231048;
    public static final int expand_activities_button = 2131231060;
    public static final int expanded_menu = 2131231061;

    /**
     * fab opens the f names at 2131231064, four above expanded_menu at 2131231061, which again
     * shows that the step between neighbours varies.
     */
    public static final int fab = 2131231064;
    public static final int fill = 2131231068;
    public static final int filled = 2131231071;
    public static final int filter_layout = 2131231074;
    /**
     * fitBottomStart through fitXY take five values in a row, 2131231077 to 2131231081, and fitXY
     * comes last because capital X follows the lower-case-free prefix fit and then S in fitStart.
     */
    public static final int fitBottomStart = 2131231077;
    public static final int fitCenter = 2131231078;
    public static final int fitEnd = 2131231079;
    public static final int fitStart = 2131231080;
    public static final int fitXY = 2131231081;
    public static final int fixed = 2131231082;
    public static final int fl_webview_container = 2131231090;
    public static final int flow_condition = 2131231091;
    public static final int focusCrop = 2131231092;
    public static final int footer_container = 2131231093;
    public static final int forever = 2131231094;
    public static final int ftv_title_name = 2131231095;
    public static final int fullWebView = 2131231096;

    /**
     * The six names with the game_id_buoy_hide_ prefix are consecutive from 2131231098 to
     * 2131231103; guide names precede notice names because g sorts before n.
     */
    public static final int game_id_buoy_hide_guide_checklayout = 2131231098;
    public static final int game_id_buoy_hide_guide_gif = 2131231099;
    public static final int game_id_buoy_hide_guide_remind = 2131231100;
    public static final int game_id_buoy_hide_guide_text = 2131231101;
    public static final int game_id_buoy_hide_notice_bg = 2131231102;
    public static final int game_id_buoy_hide_notice_view = 2131231103;
    public static final int getRegistrationId = 2131231108;
    public static final int ghost_view = 2131231109;
    public static final int gif = 2131231110;

    /**
     * glide_custom_view_target_tag at 2131231112 and gone at 2131231113 differ by one; gl sorts
     * before go because l comes before o.
     */
    public static final int glide_custom_view_target_tag = 2131231112;
    public static final int gone = 2131231113;
    public static final int group_divider = 2131231114;
    public static final int guide_view = 2131231118;
    public static final int gv_brand = 2131231119;

    /**
     * h5Layout opens the h names at 2131231120, since the digit 5 has a lower code than any letter
     * after h.
     */
    public static final int h5Layout = 2131231120;
    public static final int half_hide_small_icon = 2131231122;
    public static final int header = 2131231124;
    public static final int headerInclude = 2131231125;
    public static final int headerTitleTv = 2131231127;
    public static final int header_container = 2131231128;
    public static final int hint = 2131231133;
    /**
     * The three hms_ names are consecutive at 2131231134 to 2131231136, ordered message,
     * progress_bar, progress_text by spelling.
     */
    public static final int hms_message_text = 2131231134;
    public static final int hms_progress_bar = 2131231135;
    public static final int hms_progress_text = 2131231136;
    public static final int home = 2131231137;
    public static final int homeAsUp = 2131231138;
    public static final int horizontalDivider = 2131231141;
    public static final int hour = 2131231143;
    /**
     * icon, icon_brand and icon_group are spaced two apart, at 2131231145, 2131231147 and
     * 2131231149; the longer names follow the bare one.
     */
    public static final int icon = 2131231145;
    public static final int icon_brand = 2131231147;
    public static final int icon_group = 2131231149;
    public static final int ifRoom = 2131231151;
    public static final int imEntranceBtn = 2131231152;
    /**
     * imEntranceBtn at 2131231152 sorts before image at 2131231156 because capital E has a lower
     * code than lower-case a.
     */
    public static final int image = 2131231156;

    /**
     * image_view and imageview differ only by the underscore and hold different values, 2131231158
     * and 2131231159, so swapping one name for the other compiles but refers to a different id.
     */
    public static final int image_view = 2131231158;
    public static final int imageview = 2131231159;
    public static final int imgClose = 2131231161;
    public static final int imgGo = 2131231162;
    public static final int imgRichpushBtnBack = 2131231166;
    public static final int imgView = 2131231170;
    public static final int impl = 2131231172;
    public static final int info = 2131231177;
    public static final int init = 2131231178;
    public static final int invisible = 2131231182;
    public static final int italic = 2131231185;
    public static final int item_1 = 2131231186;
    public static final int item_2 = 2131231187;
    public static final int item_car_layout = 2131231189;
    public static final int item_touch_helper_previous_elevation = 2131231190;
    /**
     * The iv_ names run from iv_arrow at 2131231193 to iv_upgradeview2_pause at 2131231242 in
     * spelling order; iv_defect_left and iv_defect_left_top are adjacent at 2131231208 and
     * 2131231209, like the defect_ names above.
     */
    public static final int iv_arrow = 2131231193;
    public static final int iv_back = 2131231195;
    public static final int iv_background = 2131231196;
    public static final int iv_brand = 2131231201;
    public static final int iv_channel = 2131231204;
    public static final int iv_channel_select = 2131231205;
    public static final int iv_choose = 2131231206;
    public static final int iv_close = 2131231207;
    public static final int iv_defect_left = 2131231208;
    public static final int iv_defect_left_top = 2131231209;
    public static final int iv_delete = 2131231210;
    public static final int iv_delete_search = 2131231211;
    public static final int iv_grid_item = 2131231216;
    public static final int iv_hot = 2131231217;
    public static final int iv_item_view = 2131231218;
    public static final int iv_left = 2131231219;
    public static final int iv_load_failed = 2131231220;
    public static final int iv_load_gif = 2131231221;
    public static final int iv_load_img = 2131231222;
    public static final int iv_loading = 2131231223;
    public static final int iv_pay_qr_code = 2131231226;
    public static final int iv_position = 2131231227;
    public static final int iv_progress_spinner = 2131231230;
    public static final int iv_recommend = 2131231233;
    public static final int iv_result_icon = 2131231234;
    public static final int iv_right = 2131231235;
    public static final int iv_status = 2131231239;
    /**
     * The three iv_upgradeview2_ names are consecutive, 2131231240 to 2131231242, ordered cancel,
     * icon, pause by spelling.
     */
    public static final int iv_upgradeview2_cancel = 2131231240;
    public static final int iv_upgradeview2_icon = 2131231241;
    public static final int iv_upgradeview2_pause = 2131231242;

    /**
     * label opens the l names at 2131231246; label_car at 2131231248 and labeled at 2131231250
     * follow because the underscore sorts before the letter e.
     */
    public static final int label = 2131231246;
    public static final int label_car = 2131231248;
    public static final int labeled = 2131231250;
    public static final int largeLabel = 2131231252;
    public static final int lastMessageDate = 2131231253;
    public static final int lastMessageText = 2131231254;
    public static final int layout_root = 2131231258;
    public static final int layout_search = 2131231259;
    public static final int left = 2131231261;
    public static final int left_btn = 2131231263;
    public static final int left_to_right = 2131231265;
    public static final int line = 2131231266;
    /**
     * line1 and line3 take consecutive values, 2131231267 and 2131231268, so the digit in a name
     * says nothing about its value or about other names.
     */
    public static final int line1 = 2131231267;
    public static final int line3 = 2131231268;
    public static final int lineView = 2131231269;
    public static final int line_one = 2131231273;
    public static final int line_two = 2131231274;
    public static final int linear_buttons = 2131231275;
    public static final int linear_icons = 2131231276;
    public static final int list = 2131231279;
    public static final int listMode = 2131231280;
    public static final int list_brand = 2131231282;
    public static final int list_item = 2131231283;
    public static final int list_right_brand = 2131231284;
    /**
     * llContent and llShowContent sort ahead of every ll_ name because capitals come before the
     * underscore; their values are 2131231286 and 2131231291.
     */
    public static final int llContent = 2131231286;
    public static final int llShowContent = 2131231291;
    public static final int ll_amount = 2131231297;
    public static final int ll_amount_name = 2131231298;
    public static final int ll_amount_value = 2131231299;
    public static final int ll_content = 2131231305;
    public static final int ll_error = 2131231306;
    public static final int ll_filter_container = 2131231309;
    public static final int ll_grid_item = 2131231311;
    public static final int ll_loading = 2131231315;
    public static final int ll_progress_view = 2131231318;
    public static final int ll_refresh_qr = 2131231321;
    public static final int ll_tag = 2131231323;
    /**
     * The four ll_upgradeview2_ names are consecutive at 2131231324 to 2131231327, ordered
     * buttons, cancel, container, ok.
     */
    public static final int ll_upgradeview2_buttons = 2131231324;
    public static final int ll_upgradeview2_cancel = 2131231325;
    public static final int ll_upgradeview2_container = 2131231326;
    public static final int ll_upgradeview2_ok = 2131231327;
    public static final int ll_user_name = 2131231328;
    public static final int loPageTurningPoint = 2131231330;
    /**
     * The three load_more_ names are consecutive at 2131231331 to 2131231333; load_end precedes
     * load_fail, which precedes loading, because e and f sort before i.
     */
    public static final int load_more_load_end_view = 2131231331;
    public static final int load_more_load_fail_view = 2131231332;
    public static final int load_more_loading_view = 2131231333;
    public static final int loading = 2131231334;
    public static final int loadingDialogLayout = 2131231335;
    public static final int loading_layout = 2131231337;
    public static final int loading_progress = 2131231338;
    public static final int loading_text = 2131231339;
    public static final int loading_view = 2131231340;
    public static final int login_notice_view = 2131231341;

    /**
     * m_icon, m_text and m_title open the m names at 2131231346 to 2131231348; m_text precedes
     * m_title because e sorts before i.
     */
    public static final int m_icon = 2131231346;
    public static final int m_text = 2131231347;
    public static final int m_title = 2131231348;
    public static final int main_panel = 2131231350;
    /**
     * The five maintenance names are consecutive at 2131231351 to 2131231355 and are ordered by
     * the capital that follows the shared prefix: C, D, L, then T twice, with RL before TV.
     */
    public static final int maintenanceCheckedIV = 2131231351;
    public static final int maintenanceDescTV = 2131231352;
    public static final int maintenanceLabelIV = 2131231353;
    public static final int maintenanceTitleRL = 2131231354;
    public static final int maintenanceTitleTV = 2131231355;
    public static final int market_address = 2131231356;
    public static final int market_info = 2131231357;
    public static final int market_tip = 2131231358;
    public static final int market_title = 2131231359;
    public static final int masked = 2131231362;
    public static final int media_actions = 2131231364;
    public static final int media_thumbnail = 2131231365;
    public static final int message = 2131231366;
    /**
     * The eighteen message names written in capitalised style run in steps of one from
     * messageBannerIV at 2131231367 to messageTitleTV at 2131231384; message_text comes after
     * them, at 2131231386, because capitals sort before the underscore.
     */
    public static final int messageBannerIV = 2131231367;
    public static final int messageBubbleIV = 2131231368;
    public static final int messageBubbleTV = 2131231369;
    public static final int messageCarLayout = 2131231370;
    public static final int messageGroupText = 2131231371;
    public static final int messageIconIV = 2131231372;
    public static final int messageLinkTitleTV = 2131231373;
    public static final int messageListHeader = 2131231374;
    public static final int messageListHeaderInclude = 2131231375;
    public static final int messagePermissionLayout = 2131231376;
    public static final int messageSettingHeader = 2131231377;
    public static final int messageSettingHeaderInclude = 2131231378;
    public static final int messageSettingHeaderLayout = 2131231379;
    public static final int messageSettingIconIV = 2131231380;
    public static final int messageSettingSubTextTV = 2131231381;
    public static final int messageSettingTextTV = 2131231382;
    public static final int messageSubTitleTV = 2131231383;
    public static final int messageTitleTV = 2131231384;
    public static final int message_text = 2131231386;

    /**
     * middle, min and mini are consecutive at 2131231387 to 2131231389; mini follows min because a
     * longer name with the same start sorts after the shorter one.
     */
    public static final int middle = 2131231387;
    public static final int min = 2131231388;
    public static final int mini = 2131231389;
    public static final int month = 2131231391;
    public static final int msg_rec = 2131231392;
    public static final int mtrl_child_content_container = 2131231393;
    public static final int mtrl_internal_children_alpha_tag = 2131231394;
    public static final int multiply = 2131231395;
    public static final int mute = 2131231396;
    public static final int name_layout = 2131231398;
    public static final int name_textview = 2131231399;
    public static final int nav_bar = 2131231400;
    public static final int nav_system_bar = 2131231401;
    public static final int navigation_header_container = 2131231402;
    public static final int never = 2131231403;
    /**
     * The five no_data names run from 2131231410 to 2131231414 with no break: the bare name first,
     * then the longer ones in spelling order btn, result, text, title.
     */
    public static final int no_data = 2131231410;
    public static final int no_data_btn = 2131231411;
    public static final int no_data_result = 2131231412;
    public static final int no_data_text = 2131231413;
    public static final int no_data_title = 2131231414;
    public static final int none = 2131231416;
    public static final int normal = 2131231417;
    /**
     * normal_dialog_cancel and normal_dialog_submit, at 2131231419 and 2131231420, follow normal
     * at 2131231417 as longer names with the same start.
     */
    public static final int normal_dialog_cancel = 2131231419;
    public static final int normal_dialog_submit = 2131231420;
    public static final int noticeTextView = 2131231426;
    public static final int noticesLayout = 2131231427;
    public static final int notification_background = 2131231428;
    public static final int notification_main_column = 2131231429;
    public static final int notification_main_column_container = 2131231430;

    public static final int old_button = 2131231432;
    public static final int onAttachStateChangeListener = 2131231433;
    public static final int onDateChanged = 2131231434;
    public static final int one_btn = 2131231435;
    public static final int one_btn_panel = 2131231436;
    /**
     * options1 to options3 take 2131231437 to 2131231439, and optionspicker follows at 2131231440
     * because digits sort before letters.
     */
    public static final int options1 = 2131231437;
    public static final int options2 = 2131231438;
    public static final int options3 = 2131231439;
    public static final int optionspicker = 2131231440;
    public static final int order_lable_container = 2131231448;
    public static final int original = 2131231450;
    public static final int originalLayout = 2131231451;
    public static final int outline = 2131231453;
    public static final int outmost_container = 2131231454;
    public static final int packed = 2131231455;
    public static final int pager = 2131231456;
    public static final int parallax = 2131231457;
    public static final int parent = 2131231458;
    public static final int parentPanel = 2131231459;
    public static final int parent_matrix = 2131231460;
    /**
     * pb_upgradeview2_bar and pb_upgradeview2_progress are consecutive at 2131231462 and
     * 2131231463, ordered b before p.
     */
    public static final int pb_upgradeview2_bar = 2131231462;
    public static final int pb_upgradeview2_progress = 2131231463;
    public static final int pdf_view = 2131231464;
    public static final int percent = 2131231465;
    /**
     * The eighteen permission names run in steps of one from 2131231466 to 2131231483;
     * permissionTitleTV precedes permissionTitleTv because capital V has a lower code than
     * lower-case v, and the two hold different values, so confusing them compiles but points at
     * another id.
     */
    public static final int permissionAcErrorLayout = 2131231466;
    public static final int permissionAcList = 2131231467;
    public static final int permissionAcLoadingLayout = 2131231468;
    public static final int permissionCommonStatusTV = 2131231469;
    public static final int permissionCommonTitleTv = 2131231470;
    public static final int permissionDetailAcContainer = 2131231471;
    public static final int permissionDetailAcError = 2131231472;
    public static final int permissionDetailAcLoading = 2131231473;
    public static final int permissionEnterDetailTv = 2131231474;
    public static final int permissionStatusTv = 2131231475;
    public static final int permissionSubTitleTv = 2131231476;
    public static final int permissionSwitchEnterDetailTv = 2131231477;
    public static final int permissionSwitchStatusIv = 2131231478;
    public static final int permissionSwitchSubTitleTv = 2131231479;
    public static final int permissionSwitchTitleTv = 2131231480;
    public static final int permissionTitleBackIV = 2131231481;
    public static final int permissionTitleTV = 2131231482;
    public static final int permissionTitleTv = 2131231483;
    public static final int picture = 2131231488;
    public static final int pin = 2131231490;
    public static final int popLayoutId = 2131231491;
    public static final int price = 2131231494;
    public static final int price_layout = 2131231495;
    /**
     * progress through progress_text climb from 2131231496 to 2131231501; the underscore-joined
     * names follow the bare one, and progressbar at 2131231502 comes last because b sorts after
     * the underscore.
     */
    public static final int progress = 2131231496;
    public static final int progress_bar = 2131231497;
    public static final int progress_circular = 2131231498;
    public static final int progress_horizontal = 2131231499;
    public static final int progress_text = 2131231501;
    public static final int progressbar = 2131231502;
    /**
     * pushPrograssBar at 2131231508 precedes all push_ names because capital P sorts before the
     * underscore; the push_ names then continue unbroken from 2131231509 to 2131231525.
     */
    public static final int pushPrograssBar = 2131231508;
    public static final int push_notification_bg = 2131231509;
    public static final int push_notification_big_icon = 2131231510;
    public static final int push_notification_content = 2131231511;
    public static final int push_notification_content_one_line = 2131231512;
    public static final int push_notification_date = 2131231513;
    public static final int push_notification_dot = 2131231514;
    public static final int push_notification_layout_lefttop = 2131231515;
    public static final int push_notification_small_icon = 2131231516;
    /**
     * The five push_notification_style_1 names are consecutive, 2131231517 to 2131231521, with the
     * bare name first; push_notification_style_default at 2131231522 follows because the digit 1
     * sorts before d.
     */
    public static final int push_notification_style_1 = 2131231517;
    public static final int push_notification_style_1_big_icon = 2131231518;
    public static final int push_notification_style_1_content = 2131231519;
    public static final int push_notification_style_1_date = 2131231520;
    public static final int push_notification_style_1_title = 2131231521;
    public static final int push_notification_style_default = 2131231522;
    public static final int push_notification_sub_title = 2131231523;
    public static final int push_notification_title = 2131231524;
    public static final int push_root_view = 2131231525;

    /**
     * radio and rangebar sit at 2131231528 and 2131231529; ra is shared, and d sorts before n.
     */
    public static final int radio = 2131231528;
    public static final int rangebar = 2131231529;
    /**
     * The four rationale names are consecutive at 2131231530 to 2131231533, ordered Content,
     * Negative, Positive, Title by their first capital.
     */
    public static final int rationaleContentTv = 2131231530;
    public static final int rationaleNegativeTv = 2131231531;
    public static final int rationalePositiveTv = 2131231532;
    public static final int rationaleTitleTv = 2131231533;
    public static final int recommend_banner = 2131231539;
    public static final int recommend_fragment = 2131231540;
    public static final int recommend_list = 2131231541;
    public static final int recommend_tab = 2131231543;
    public static final int recommend_tip = 2131231545;
    public static final int recycle_view_brand_history = 2131231546;
    /**
     * recyclerView, recycler_view_pay_info_list and recyclerview show the same spelling written
     * three ways, at 2131231547, 2131231549 and 2131231550, each a different value.
     */
    public static final int recyclerView = 2131231547;
    public static final int recycler_view_pay_info_list = 2131231549;
    public static final int recyclerview = 2131231550;
    public static final int refreshLayout = 2131231551;
    public static final int refresh_button = 2131231552;
    public static final int reminder_icon = 2131231554;
    public static final int resumePush = 2131231555;
    public static final int right = 2131231557;
    public static final int right_btn = 2131231559;
    public static final int right_icon = 2131231560;
    public static final int right_side = 2131231561;
    public static final int right_to_left = 2131231562;
    public static final int rlBottom = 2131231564;
    public static final int rlRichpushTitleBar = 2131231567;

    /**
     * rl_content opens the rl_ names at 2131231576, nine above rlRichpushTitleBar at 2131231567,
     * whose capital R sorts before the underscore.
     */
    public static final int rl_content = 2131231576;
    public static final int rl_im_notice = 2131231578;
    public static final int rl_loading = 2131231581;
    public static final int root = 2131231588;
    public static final int root_view = 2131231591;
    public static final int rvContent = 2131231592;
    public static final int rvList = 2131231593;
    public static final int rv_ad_bottom = 2131231595;
    public static final int rv_ad_top = 2131231596;
    public static final int rv_bid_detail = 2131231598;
    public static final int rv_list_label = 2131231604;
    public static final int rv_topbar = 2131231607;
    /**
     * The three save_ names are consecutive at 2131231608 to 2131231610, ordered image_matrix,
     * non_transition_alpha, scale_type.
     */
    public static final int save_image_matrix = 2131231608;
    public static final int save_non_transition_alpha = 2131231609;
    public static final int save_scale_type = 2131231610;
    public static final int screen = 2131231611;
    public static final int scrollContent = 2131231613;
    public static final int scrollIndicatorDown = 2131231614;
    public static final int scrollIndicatorUp = 2131231615;
    public static final int scrollView = 2131231616;
    public static final int scroll_layout = 2131231617;
    public static final int scrollable = 2131231618;
    public static final int sdv_ad = 2131231621;
    public static final int sdv_gif = 2131231624;
    public static final int sdv_load_failed = 2131231626;
    public static final int sdv_picture = 2131231628;
    /**
     * The s names that share the search_ prefix run from search_background at 2131231638 to
     * search_voice_btn at 2131231656 in spelling order, with search_mag_icon at 2131231653 after
     * search_go_btn at 2131231644.
     */
    public static final int search_background = 2131231638;
    public static final int search_badge = 2131231639;
    public static final int search_bar = 2131231640;
    public static final int search_button = 2131231641;
    public static final int search_close_btn = 2131231642;
    public static final int search_edit_frame = 2131231643;
    public static final int search_go_btn = 2131231644;
    public static final int search_mag_icon = 2131231653;
    public static final int search_plate = 2131231654;
    public static final int search_src_text = 2131231655;
    public static final int search_voice_btn = 2131231656;
    public static final int second = 2131231657;
    public static final int select_dialog_listview = 2131231659;
    public static final int selected = 2131231661;
    public static final int selected_album = 2131231662;
    public static final int separate_view = 2131231663;
    /**
     * setStyle0 to setStyle2 take 2131231665 to 2131231667 and precede setting at 2131231668,
     * because capital S has a lower code than lower-case t.
     */
    public static final int setStyle0 = 2131231665;
    public static final int setStyle1 = 2131231666;
    public static final int setStyle2 = 2131231667;
    public static final int setting = 2131231668;
    public static final int settingItemSwitchIV = 2131231675;
    public static final int settingItemTextTV = 2131231676;
    public static final int settingsIV = 2131231680;
    public static final int shadow = 2131231681;
    public static final int shortcut = 2131231682;
    public static final int showCustom = 2131231683;
    public static final int showHome = 2131231684;
    public static final int showTitle = 2131231685;
    public static final int sidebar = 2131231686;
    public static final int simple_menu_icon = 2131231690;
    public static final int simple_menu_text = 2131231691;
    public static final int size = 2131231693;
    public static final int size_layout = 2131231694;
    public static final int smallLabel = 2131231695;
    public static final int small_btn = 2131231696;
    public static final int small_icon = 2131231697;
    public static final int small_window_layout = 2131231698;
    public static final int smallicon = 2131231699;
    public static final int smart_refresh = 2131231702;
    /**
     * snackbar_action and snackbar_text are consecutive at 2131231703 and 2131231704, ordered a
     * before t.
     */
    public static final int snackbar_action = 2131231703;
    public static final int snackbar_text = 2131231704;
    public static final int sort_line = 2131231708;
    public static final int sort_list = 2131231709;
    public static final int sourceTextView = 2131231710;
    public static final int sp_line = 2131231711;
    public static final int space_view = 2131231712;
    public static final int spacer = 2131231713;
    public static final int split_action_bar = 2131231715;
    public static final int spread = 2131231716;
    public static final int spread_inside = 2131231717;
    /**
     * src_atop, src_in and src_over are consecutive at 2131231718 to 2131231720, ordered a, i, o
     * by the letter after the shared prefix.
     */
    public static final int src_atop = 2131231718;
    public static final int src_in = 2131231719;
    public static final int src_over = 2131231720;
    public static final int start = 2131231722;
    public static final int start_time = 2131231725;
    public static final int status = 2131231726;
    public static final int status_bar_latest_event_content = 2131231728;
    public static final int stopPush = 2131231730;
    public static final int stretch = 2131231733;
    /**
     * subTitle, subTitleLeft and subTitleRight are consecutive at 2131231735 to 2131231737; the
     * two longer names follow the bare one, with L before R.
     */
    public static final int subTitle = 2131231735;
    public static final int subTitleLeft = 2131231736;
    public static final int subTitleRight = 2131231737;
    public static final int sub_down_btn = 2131231738;
    public static final int sub_up_btn = 2131231739;
    public static final int submenuarrow = 2131231740;
    public static final int submit_area = 2131231741;
    public static final int suggest_price = 2131231751;

    /**
     * tabMode opens the t names at 2131231753, two above suggest_price at 2131231751.
     */
    public static final int tabMode = 2131231753;
    public static final int tab_fl = 2131231754;
    public static final int tab_ll = 2131231755;
    public static final int tag_layout = 2131231758;
    /**
     * The three tag_ names from tag_transition_group onward are consecutive at 2131231760 to
     * 2131231762; tag_layout sits below them at 2131231758 because l sorts before t.
     */
    public static final int tag_transition_group = 2131231760;
    public static final int tag_unhandled_key_event_manager = 2131231761;
    public static final int tag_unhandled_key_listeners = 2131231762;
    /**
     * text, text1 and text2 are consecutive at 2131231764 to 2131231766, and textSpacerNoButtons
     * follows at 2131231767 because digits sort before capitals.
     */
    public static final int text = 2131231764;
    public static final int text1 = 2131231765;
    public static final int text2 = 2131231766;
    public static final int textSpacerNoButtons = 2131231767;
    public static final int textSpacerNoTitle = 2131231768;
    public static final int textTextView = 2131231770;
    /**
     * textView at 2131231771 and textWatcher at 2131231772 are ordered by the capital after text,
     * V before W.
     */
    public static final int textView = 2131231771;

    public static final int textWatcher = 2131231772;
    public static final int text_input_password_toggle = 2131231773;
    /**
     * The three textinput_ names are consecutive at 2131231775 to 2131231777, ordered counter,
     * error, helper_text.
     */
    public static final int textinput_counter = 2131231775;
    public static final int textinput_error = 2131231776;
    public static final int textinput_helper_text = 2131231777;
    public static final int textview = 2131231778;
    public static final int third_app_dl_progress_text = 2131231779;
    public static final int third_app_dl_progressbar = 2131231780;
    public static final int third_app_warn_text = 2131231781;
    public static final int time = 2131231782;
    public static final int timepicker = 2131231784;
    public static final int tip = 2131231785;
    public static final int tipsView = 2131231786;
    /**
     * title opens a run of names that share its start; titleDividerNoCustom, titleTV and
     * titleTextView follow as capitals sorting before title_bar, whose underscore comes next.
     */
    public static final int title = 2131231788;
    public static final int titleDividerNoCustom = 2131231792;
    public static final int titleTV = 2131231796;
    public static final int titleTextView = 2131231797;
    public static final int title_bar = 2131231798;
    public static final int title_panel = 2131231799;
    public static final int title_template = 2131231800;
    public static final int titlebar = 2131231801;
    public static final int toast_bubble = 2131231802;
    public static final int toast_message = 2131231803;
    public static final int toast_title = 2131231804;
    public static final int toolbar = 2131231806;
    public static final int top = 2131231809;
    public static final int topLayout = 2131231811;
    public static final int topPanel = 2131231812;
    public static final int top_notice_bg = 2131231817;
    public static final int top_notice_text = 2131231818;
    /**
     * top_to_bottom and top_toolbar, at 2131231820 and 2131231821, follow top at 2131231809
     * because the underscore sorts after the capitals in topLayout and topPanel.
     */
    public static final int top_to_bottom = 2131231820;
    public static final int top_toolbar = 2131231821;
    public static final int touch_outside = 2131231822;
    public static final int transfer = 2131231823;
    /**
     * The five transition_ names are consecutive at 2131231824 to 2131231828, ordered
     * current_scene, layout_save, position, scene_layoutid_cache, transform.
     */
    public static final int transition_current_scene = 2131231824;
    public static final int transition_layout_save = 2131231825;
    public static final int transition_position = 2131231826;
    public static final int transition_scene_layoutid_cache = 2131231827;
    public static final int transition_transform = 2131231828;
    /**
     * tv1 at 2131231830 sorts before tvCopy at 2131231839 because the digit 1 has a lower code
     * than capital C, a step of nine.
     */
    public static final int tv1 = 2131231830;

    public static final int tvCopy = 2131231839;

    /**
     * tvName through tvValue run from 2131231849 to 2131231858, and every tv_ name comes after
     * them because capitals sort before the underscore.
     */
    public static final int tvName = 2131231849;
    public static final int tvRichpushTitle = 2131231851;
    public static final int tvSubName = 2131231852;
    public static final int tvTitle = 2131231853;
    public static final int tvTotalPrice = 2131231856;
    public static final int tvValue = 2131231858;
    /**
     * tv_appkey at 2131231866 opens the long tv_ run, eight above tvValue at 2131231858; tv_ names
     * are then ordered by the text after the underscore.
     */
    public static final int tv_appkey = 2131231866;
    public static final int tv_brand = 2131231876;
    public static final int tv_brand_hot = 2131231877;
    public static final int tv_brand_hot_all = 2131231878;
    public static final int tv_bubble = 2131231880;

    /**
     * tv_cancel_search and tv_cancle are consecutive at 2131231883 and 2131231884 because e sorts
     * before l in the fifth letter after tv_.
     */
    public static final int tv_cancel_search = 2131231883;
    public static final int tv_cancle = 2131231884;
    public static final int tv_caption = 2131231885;

    public static final int tv_center_title = 2131231888;
    public static final int tv_chanel = 2131231889;
    public static final int tv_chanel_slogan = 2131231890;
    public static final int tv_close = 2131231891;
    public static final int tv_confirm_pay = 2131231894;

    public static final int tv_count = 2131231896;
    public static final int tv_defect_left = 2131231900;
    public static final int tv_defect_left_top = 2131231901;
    public static final int tv_desc = 2131231902;
    public static final int tv_describe = 2131231903;
    /**
     * The eight tv_device_ names are consecutive at 2131231904 to 2131231911, and tv_divider_2
     * follows at 2131231912 because e sorts before i.
     */
    public static final int tv_device_bond = 2131231904;
    public static final int tv_device_data = 2131231905;
    public static final int tv_device_id = 2131231906;
    public static final int tv_device_info = 2131231907;
    public static final int tv_device_mac = 2131231908;
    public static final int tv_device_name = 2131231909;
    public static final int tv_device_rssi = 2131231910;
    public static final int tv_device_text = 2131231911;
    public static final int tv_divider_2 = 2131231912;

    /**
     * The three tv_error names are consecutive at 2131231914 to 2131231916, with the bare name
     * before the two longer ones, msg before refresh.
     */
    public static final int tv_error = 2131231914;
    public static final int tv_error_msg = 2131231915;
    public static final int tv_error_refresh = 2131231916;
    public static final int tv_filter_label = 2131231924;
    public static final int tv_filter_name = 2131231925;

    public static final int tv_grid_item = 2131231928;
    public static final int tv_guide = 2131231929;

    public static final int tv_imei = 2131231935;

    public static final int tv_indicator = 2131231937;

    public static final int tv_item_hot_city = 2131231940;
    public static final int tv_item_hot_key = 2131231941;

    public static final int tv_item_view = 2131231943;
    public static final int tv_left = 2131231944;

    public static final int tv_limit = 2131231946;
    public static final int tv_load_state = 2131231947;
    public static final int tv_loading = 2131231948;
    public static final int tv_location = 2131231949;

    public static final int tv_message = 2131231951;

    public static final int tv_name = 2131231953;

    public static final int tv_no_data = 2131231955;
    public static final int tv_no_data_one = 2131231956;

    public static final int tv_ok_btn = 2131231958;

    /**
     * tv_option, tv_option_num and tv_option_value are consecutive at 2131231960 to 2131231962,
     * the bare name first.
     */
    public static final int tv_option = 2131231960;
    public static final int tv_option_num = 2131231961;
    public static final int tv_option_value = 2131231962;
    public static final int tv_order_data = 2131231963;
    public static final int tv_order_data_title = 2131231964;
    public static final int tv_other_data = 2131231965;

    public static final int tv_package = 2131231967;
    /**
     * The seven tv_pay_ names are consecutive at 2131231968 to 2131231974; tv_pay_result precedes
     * tv_pay_result_title as the shorter name.
     */
    public static final int tv_pay_amount = 2131231968;
    public static final int tv_pay_desc = 2131231969;
    public static final int tv_pay_more = 2131231970;
    public static final int tv_pay_original_amount = 2131231971;
    public static final int tv_pay_result = 2131231972;
    public static final int tv_pay_result_title = 2131231973;
    public static final int tv_pay_time = 2131231974;

    public static final int tv_picture_taglabel = 2131231976;

    public static final int tv_price_unit = 2131231980;
    public static final int tv_progress_message = 2131231981;
    public static final int tv_prompt = 2131231982;
    public static final int tv_qr_amount = 2131231983;
    public static final int tv_query = 2131231984;
    public static final int tv_query_tips = 2131231985;

    public static final int tv_reflect = 2131231988;
    public static final int tv_refresh_qr = 2131231989;
    public static final int tv_regId = 2131231990;

    public static final int tv_reset = 2131231994;
    public static final int tv_response_data = 2131231995;
    public static final int tv_result = 2131231996;
    public static final int tv_result_text = 2131231997;

    public static final int tv_right = 2131232000;

    public static final int tv_search = 2131232004;
    public static final int tv_send_state = 2131232005;

    public static final int tv_start_time = 2131232013;

    public static final int tv_status = 2131232015;

    public static final int tv_submit = 2131232018;

    public static final int tv_sure = 2131232025;

    public static final int tv_title = 2131232029;

    public static final int tv_type_title = 2131232032;
    /**
     * The nine tv_upgradeview2_ names are consecutive at 2131232034 to 2131232042, ordered by the
     * text after the shared prefix from cancel to url.
     */
    public static final int tv_upgradeview2_cancel = 2131232034;
    public static final int tv_upgradeview2_content = 2131232035;
    public static final int tv_upgradeview2_name = 2131232036;
    public static final int tv_upgradeview2_ok = 2131232037;
    public static final int tv_upgradeview2_percent = 2131232038;
    public static final int tv_upgradeview2_size = 2131232039;
    public static final int tv_upgradeview2_speed = 2131232040;
    public static final int tv_upgradeview2_title = 2131232041;
    public static final int tv_upgradeview2_url = 2131232042;
    public static final int tv_username = 2131232044;
    public static final int tv_version = 2131232045;
    public static final int tv_wx_tips = 2131232046;
    public static final int two_btn_panel = 2131232047;
    public static final int txt_progress_title = 2131232048;
    public static final int uniform = 2131232052;
    public static final int unlabeled = 2131232053;
    public static final int up = 2131232054;
    public static final int useLogo = 2131232055;
    public static final int userAgreeDialogContentTv = 2131232056;
    /**
     * v21 at 2131232060 sorts before vBottomBg at 2131232061 because the digit 2 has a lower code
     * than capital B.
     */
    public static final int v21 = 2131232060;
    public static final int vBottomBg = 2131232061;
    public static final int validityLayout = 2131232062;
    public static final int validityPeriodTextView = 2131232063;

    /**
     * version_layout and version_textview are consecutive at 2131232065 and 2131232066;
     * verticalDivider follows at 2131232067 because i sorts after the s in versi.
     */
    public static final int version_layout = 2131232065;
    public static final int version_textview = 2131232066;
    public static final int verticalDivider = 2131232067;
    public static final int videoIconImageView = 2131232068;
    public static final int video_duration = 2131232069;

    /**
     * The five view_ names are consecutive at 2131232075 to 2131232079, ordered bottom, container,
     * mid, offset_helper, top.
     */
    public static final int video_play_button = 2131232074;
    public static final int view_bottom = 2131232075;
    public static final int view_container = 2131232076;
    public static final int view_mid = 2131232077;
    public static final int view_offset_helper = 2131232078;
    public static final int view_top = 2131232079;

    public static final int visible = 2131232081;
    public static final int vp_pager = 2131232082;

    /**
     * webview opens the w names at 2131232084; wrap and wrap_content follow at 2131232087 and
     * 2131232088 with the shorter name first, and wvPopwin comes last among them because v sorts
     * after r.
     */
    public static final int webview = 2131232084;
    public static final int white_line = 2131232085;
    public static final int withText = 2131232086;
    public static final int wrap = 2131232087;
    public static final int wrap_content = 2131232088;
    public static final int wvPopwin = 2131232089;

    /**
     * year holds 2131232090, the highest value in the table, and its name sorts last.
     */
    public static final int year = 2131232090;
    /**
     * The empty private constructor replaces the implicit public one, so no code outside this
     * class can create an instance; the class only holds its static fields.
     */
    private R$id() {}
}

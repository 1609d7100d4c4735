/*
 * Holds a flat table of named int constants, each a fixed 32-bit number that other code reads by
 * name instead of writing the number out. Nothing here runs: there are no methods, no mutable
 * state and no instances, so the whole contract is the pairing of each name with its value. Every
 * value starts with the same upper sixteen bits, 0x7f08, and differs only in its low sixteen bits,
 * which rise down the list with unnamed gaps between some neighbours. The fields are compile-time
 * constants, so callers take in the numbers when they are compiled, not when they run.
 */
package com.cylavik.android.main;

/**
 * Being final with only a private constructor, the class cannot be subclassed or instantiated from
 * outside, so it serves only as a namespace and is always used statically, as in R$id.title. Its
 * binary name contains '$', which is also the binary name a nested class id inside a class R in
 * this package would get, so the two cannot both exist in one build.
 */
public final class R$id {
  /**
   * Worked value: 0x7f080000 is 127 × 16777216 + 8 × 65536 = 2130706432 + 524288 = 2131230720, so
   * 0x7f080001 is the int 2131230721. The top byte 0x7f is below 0x80, so the sign bit is clear
   * and each value here is positive; signed int comparisons therefore order these constants the
   * same way as their hex spelling.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f080001;

  /**
   * A public static final int with a constant initializer is a constant variable, so javac copies
   * 0x7f080002 into every class that reads it, and reading it does not start initialization of
   * this class. A caller compiled earlier keeps the old number if this value changes and that
   * caller is not recompiled.
   */
  public static final int BaseQuickAdapter_dragging_support = 0x7f080002;

  public static final int BaseQuickAdapter_swiping_support = 0x7f080003;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f080004;

  /**
   * The entry above ends at low half 0x0004 and this one sits at 0x0007, so 0x7f080005 and
   * 0x7f080006 carry no name in this class; one id cannot be worked out from another by adding a
   * fixed offset.
   */
  public static final int FixedBehind = 0x7f080007;

  public static final int FixedFront = 0x7f080008;

  /**
   * FixedFront takes 0x0008 and MatchLayout 0x000a, leaving 0x0009 unnamed; Scale then jumps to
   * 0x000d, past 0x000b and 0x000c. Across the five mixed-case names at the top of the list, five
   * low values go unused.
   */
  public static final int MatchLayout = 0x7f08000a;

  /**
   * The mixed-case names at the top come before the lowercase ones that follow, which matches
   * character-code order: 'A' to 'Z' (0x41 to 0x5A) sort below 'a' to 'z' (0x61 to 0x7A), and the
   * values rise along that same order.
   */
  public static final int Scale = 0x7f08000d;

  public static final int Translate = 0x7f08000e;

  /**
   * Worked value: the low half 0x000f is 15, so this constant is 2131230720 + 15 = 2131230735.
   * From here through align (0x002e) the values run with no hole: 0x2e − 0x0f + 1 = 32 names on 32
   * consecutive numbers.
   */
  public static final int action = 0x7f08000f;

  public static final int action0 = 0x7f080010;

  public static final int action_bar = 0x7f080011;

  public static final int action_bar_activity_content = 0x7f080012;

  public static final int action_bar_container = 0x7f080013;

  public static final int action_bar_root = 0x7f080014;

  public static final int action_bar_spinner = 0x7f080015;

  public static final int action_bar_subtitle = 0x7f080016;

  public static final int action_bar_title = 0x7f080017;

  public static final int action_container = 0x7f080018;

  public static final int action_context_bar = 0x7f080019;

  public static final int action_divider = 0x7f08001a;

  public static final int action_image = 0x7f08001b;

  public static final int action_menu_divider = 0x7f08001c;

  public static final int action_menu_presenter = 0x7f08001d;

  public static final int action_mode_bar = 0x7f08001e;

  public static final int action_mode_bar_stub = 0x7f08001f;

  public static final int action_mode_close_button = 0x7f080020;

  public static final int action_share = 0x7f080021;

  public static final int action_text = 0x7f080022;

  /**
   * This name sorts after action_text because '_' (0x5F) is lower than 'b' (0x62), and its value
   * 0x0023 comes right after action_text's 0x0022, so the ascending value order follows that same
   * character order.
   */
  public static final int actionbarLayoutId = 0x7f080023;

  public static final int actions = 0x7f080024;

  public static final int activity_chooser_view_content = 0x7f080025;

  public static final int adList = 0x7f080026;

  public static final int add = 0x7f080027;

  public static final int address = 0x7f080028;

  public static final int address_title = 0x7f080029;

  public static final int album_cover = 0x7f08002a;

  public static final int album_media_count = 0x7f08002b;

  public static final int album_name = 0x7f08002c;

  public static final int alertTitle = 0x7f08002d;

  public static final int align = 0x7f08002e;

  /**
   * align holds 0x002e and this constant holds 0x0030, so 0x7f08002f is left without a name
   * between them.
   */
  public static final int allsize_textview = 0x7f080030;

  public static final int always = 0x7f080031;

  public static final int amountLayout = 0x7f080032;

  public static final int amountStartIcon = 0x7f080033;

  public static final int amountTextView = 0x7f080034;

  public static final int appo_num = 0x7f080036;

  public static final int appsize_textview = 0x7f080037;

  public static final int arrow = 0x7f080038;

  /**
   * arrow holds 0x0038, and this constant jumps to 0x003d, leaving four values (0x39 to 0x3c)
   * unnamed; as a decimal it is 2131230720 + 61 = 2131230781.
   */
  public static final int async = 0x7f08003d;

  public static final int auctionTab = 0x7f08003e;

  public static final int auto = 0x7f08003f;

  public static final int back = 0x7f080043;

  public static final int backIV = 0x7f080044;

  public static final int badge_circle = 0x7f080046;

  public static final int badge_dot = 0x7f080047;

  public static final int badge_number = 0x7f080048;

  public static final int banner = 0x7f080049;

  public static final int banner_act = 0x7f08004a;

  public static final int banner_cardView = 0x7f08004b;

  public static final int bar = 0x7f08004c;

  public static final int beginning = 0x7f08004e;

  public static final int bg_user_center = 0x7f080050;

  public static final int bg_view = 0x7f080051;

  /**
   * bg_view is 0x0051 and this constant is 0x0063, so seventeen values (0x52 through 0x62) are
   * unnamed, more than any earlier gap in the list. As a decimal it is 2131230720 + 99 =
   * 2131230819.
   */
  public static final int big_pic = 0x7f080063;

  public static final int blocking = 0x7f080064;

  public static final int blue_rv = 0x7f080065;

  public static final int book_btn = 0x7f080066;

  public static final int bottom = 0x7f080067;

  /**
   * bottomLine (0x006a) comes before bottom_to_top (0x0070) because 'L' (0x4C) is lower than '_'
   * (0x5F); sorting by lowercase-folded names would give a different order and would not match the
   * rising values.
   */
  public static final int bottomLine = 0x7f08006a;

  public static final int bottomPrice = 0x7f08006b;

  public static final int bottom_to_top = 0x7f080070;

  public static final int bottom_toolbar = 0x7f080071;

  public static final int bt_addtag = 0x7f080072;

  public static final int bt_checktag = 0x7f080073;

  public static final int bt_cleantag = 0x7f080074;

  public static final int bt_deletealias = 0x7f080075;

  public static final int bt_deletetag = 0x7f080076;

  public static final int bt_getalias = 0x7f080077;

  public static final int bt_getalltag = 0x7f080078;

  public static final int bt_setalias = 0x7f080079;

  public static final int bt_setmobileNumber = 0x7f08007a;

  public static final int bt_settag = 0x7f08007b;

  /**
   * The fields are constant expressions, so they can serve as case labels in a switch. The values
   * rise strictly down the list, so no two names share a number and a switch over any of them
   * cannot fail to compile with a duplicate label.
   */
  public static final int btnButton = 0x7f08007c;

  public static final int btnCancel = 0x7f08007d;

  public static final int btnOk = 0x7f08007e;

  public static final int btnSubmit = 0x7f08007f;

  public static final int btn_bottom = 0x7f080081;

  public static final int btn_close = 0x7f080083;

  public static final int btn_device = 0x7f080086;

  public static final int btn_enter = 0x7f080087;

  public static final int btn_get_code = 0x7f080089;

  public static final int btn_left = 0x7f08008a;

  public static final int btn_next = 0x7f08008b;

  public static final int btn_panel = 0x7f08008c;

  public static final int btn_pay = 0x7f08008d;

  public static final int btn_rePay = 0x7f08008e;

  public static final int btn_right = 0x7f08008f;

  public static final int bu_setTime = 0x7f080090;

  public static final int button = 0x7f080091;

  public static final int buttonPanel = 0x7f080093;

  public static final int button_apply = 0x7f080094;

  public static final int button_back = 0x7f080095;

  public static final int button_preview = 0x7f080099;

  public static final int call_phone = 0x7f08009b;

  public static final int cancel = 0x7f08009c;

  public static final int cancel_action = 0x7f08009d;

  public static final int cancel_bg = 0x7f08009e;

  public static final int cancel_imageview = 0x7f08009f;

  public static final int captchaDialogLoadingView = 0x7f0800a0;

  public static final int captchaDialogWebView = 0x7f0800a1;

  public static final int captchaDialogWebViewLayout = 0x7f0800a2;

  public static final int carPictureLabelTV = 0x7f0800a4;

  public static final int carPictureLayout = 0x7f0800a5;

  public static final int car_banner = 0x7f0800a7;

  public static final int car_hot_city = 0x7f0800a8;

  public static final int car_hot_city_icon = 0x7f0800a9;

  public static final int car_hot_city_text = 0x7f0800aa;

  public static final int car_hot_key = 0x7f0800ab;

  public static final int car_hot_key_icon = 0x7f0800ac;

  public static final int car_hot_key_text = 0x7f0800ad;

  public static final int car_number = 0x7f0800af;

  public static final int car_picture = 0x7f0800b1;

  public static final int cbLoopViewPager = 0x7f0800b3;

  /**
   * These checkbox constants follow name order, not week order: cb_friday 0x00b4, cb_monday
   * 0x00ba, cb_tuesday 0x00be, cb_wednesday 0x00c0, cb_thursday 0x00bd. Monday to Tuesday is +4
   * and Tuesday to Wednesday is +2, while Thursday falls below Tuesday. A loop that walks the week
   * by a fixed step therefore lands on the wrong numbers; it needs an explicit array listing the
   * names.
   */
  public static final int cb_friday = 0x7f0800b4;

  public static final int cb_item_tag = 0x7f0800b9;

  public static final int cb_monday = 0x7f0800ba;

  public static final int cb_saturday = 0x7f0800bb;

  public static final int cb_sunday = 0x7f0800bc;

  public static final int cb_thursday = 0x7f0800bd;

  public static final int cb_tuesday = 0x7f0800be;

  public static final int cb_upgradeview2_tip = 0x7f0800bf;

  public static final int cb_wednesday = 0x7f0800c0;

  public static final int center = 0x7f0800c1;

  public static final int centerCrop = 0x7f0800c2;

  public static final int centerInside = 0x7f0800c3;

  public static final int check_view = 0x7f0800c8;

  public static final int checkbox = 0x7f0800c9;

  public static final int chronometer = 0x7f0800cc;

  public static final int city_name = 0x7f0800cd;

  public static final int click_view = 0x7f0800d0;

  public static final int code_et = 0x7f0800d4;

  public static final int collapseActionView = 0x7f0800d5;

  public static final int collectIV = 0x7f0800d6;

  /**
   * collectIV is 0x00d6 and this constant is 0x00e1, so ten values (0xd7 to 0xe0) are unnamed
   * between them.
   */
  public static final int condition_title = 0x7f0800e1;

  public static final int confirm = 0x7f0800e2;

  public static final int container = 0x7f0800e3;

  public static final int content = 0x7f0800e4;

  public static final int contentPanel = 0x7f0800e9;

  public static final int content_container = 0x7f0800eb;

  public static final int content_layout = 0x7f0800ec;

  public static final int content_textview = 0x7f0800ee;

  public static final int content_view = 0x7f0800ef;

  public static final int context = 0x7f0800f0;

  public static final int coordinator = 0x7f0800f1;

  /**
   * The digit in a name is not an offset: core_0 is 0x7f0800f3, which is 2131230720 + 243 =
   * 2131230963, not the base plus zero. core_1 and core_2 follow at 0x00f4 and 0x00f5 only because
   * these literals happen to be adjacent.
   */
  public static final int core_0 = 0x7f0800f3;

  public static final int core_1 = 0x7f0800f4;

  public static final int core_2 = 0x7f0800f5;

  public static final int count_desp = 0x7f0800f6;

  public static final int count_down = 0x7f0800f7;

  public static final int countdown_layout = 0x7f0800f8;

  public static final int court_list = 0x7f0800f9;

  public static final int custom = 0x7f0800fb;

  public static final int customPanel = 0x7f0800fc;

  public static final int dataBinding = 0x7f0800fd;

  /**
   * The low half is one 16-bit number, so the step from dataBinding (0x00fd) to this constant
   * (0x0102) is 5 and carries into the third hex digit. As a decimal it is 2131230720 + 258 =
   * 2131230978.
   */
  public static final int day = 0x7f080102;

  public static final int decor_content_parent = 0x7f080103;

  public static final int default_activity_button = 0x7f080104;

  public static final int defect_left = 0x7f080105;

  public static final int defect_left_top = 0x7f080106;

  public static final int defect_top = 0x7f080107;

  /**
   * defect_top takes 0x0107 and this constant 0x010d, so five values (0x108 to 0x10c) have no
   * name.
   */
  public static final int design_bottom_sheet = 0x7f08010d;

  public static final int design_menu_item_action_area = 0x7f08010e;

  public static final int design_menu_item_action_area_stub = 0x7f08010f;

  public static final int design_menu_item_text = 0x7f080110;

  public static final int design_navigation_view = 0x7f080111;

  public static final int detailAcDescContentTv = 0x7f080113;

  public static final int detailAcDescTitleTv = 0x7f080114;

  public static final int detailAcPurposeContentTv = 0x7f080115;

  public static final int detailAcPurposeTitleTv = 0x7f080116;

  public static final int detailAcTitleTv = 0x7f080117;

  public static final int detailRule = 0x7f08011b;

  public static final int dial_load = 0x7f08011e;

  public static final int dialog_bg_iv = 0x7f08011f;

  public static final int dialog_btn_tv = 0x7f080120;

  public static final int dialog_close_iv = 0x7f080121;

  public static final int dialog_tip_tv = 0x7f080122;

  public static final int dialog_title_tv = 0x7f080123;

  public static final int disableHome = 0x7f080126;

  public static final int divider = 0x7f080128;

  public static final int download_info_progress = 0x7f080129;

  public static final int drawable_icon = 0x7f08012a;

  public static final int drawer_layout = 0x7f08012b;

  public static final int driver_view = 0x7f08012c;

  public static final int edit_query = 0x7f080131;

  public static final int empty_view = 0x7f080133;

  public static final int empty_view_content = 0x7f080134;

  public static final int enable_service_text = 0x7f080135;

  public static final int end = 0x7f080136;

  public static final int end_padder = 0x7f080137;

  public static final int end_time = 0x7f080138;

  public static final int error_layout = 0x7f08013e;

  public static final int et_alias = 0x7f08013f;

  public static final int et_device_data = 0x7f080140;

  public static final int et_mobilenumber = 0x7f080142;

  public static final int et_pay_amt = 0x7f080143;

  public static final int et_pay_orderId = 0x7f080144;

  public static final int et_phone = 0x7f080145;

  public static final int et_search = 0x7f080147;

  public static final int et_tag = 0x7f080148;

  /**
   * et_tag is 0x0148 and this constant is 0x0152, so nine values (0x149 to 0x151) are unnamed.
   */
  public static final int exclusive_image = 0x7f080152;

  public static final int expand_activities_button = 0x7f080154;

  public static final int expanded_menu = 0x7f080155;

  public static final int fab = 0x7f080158;

  public static final int fill = 0x7f08015c;

  public static final int filled = 0x7f08015f;

  public static final int filter_layout = 0x7f080162;

  public static final int fitBottomStart = 0x7f080165;

  public static final int fitCenter = 0x7f080166;

  public static final int fitEnd = 0x7f080167;

  public static final int fitStart = 0x7f080168;

  public static final int fitXY = 0x7f080169;

  public static final int fixed = 0x7f08016a;

  public static final int fl_img = 0x7f08016f;

  public static final int fl_search = 0x7f080170;

  public static final int fl_webview_container = 0x7f080172;

  public static final int flow_condition = 0x7f080173;

  public static final int focusCrop = 0x7f080174;

  public static final int footer_container = 0x7f080175;

  public static final int forever = 0x7f080176;

  public static final int ftv_title_name = 0x7f080177;

  public static final int fullWebView = 0x7f080178;

  public static final int game_id_buoy_hide_guide_checklayout = 0x7f08017a;

  public static final int game_id_buoy_hide_guide_gif = 0x7f08017b;

  public static final int game_id_buoy_hide_guide_remind = 0x7f08017c;

  public static final int game_id_buoy_hide_guide_text = 0x7f08017d;

  public static final int game_id_buoy_hide_notice_bg = 0x7f08017e;

  public static final int game_id_buoy_hide_notice_view = 0x7f08017f;

  public static final int generalSettingHeader = 0x7f080180;

  public static final int generalSettingHeaderInclude = 0x7f080181;

  public static final int generalSettingLoadingView = 0x7f080182;

  public static final int generalSettingRV = 0x7f080183;

  public static final int getRegistrationId = 0x7f080184;

  public static final int ghost_view = 0x7f080185;

  public static final int gif = 0x7f080186;

  public static final int gl_tags = 0x7f080187;

  public static final int glide_custom_view_target_tag = 0x7f080188;

  public static final int gone = 0x7f080189;

  public static final int group_divider = 0x7f08018a;

  public static final int guide_view = 0x7f08018e;

  public static final int gv_brand = 0x7f08018f;

  /**
   * h5Layout (0x0190) and h5_layout (0x0191) differ only by an underscore and a letter's case, yet
   * they are separate constants one number apart; picking the wrong one still compiles and yields
   * the other value.
   */
  public static final int h5Layout = 0x7f080190;

  public static final int h5_layout = 0x7f080191;

  public static final int half_hide_small_icon = 0x7f080192;

  public static final int header = 0x7f080194;

  public static final int headerTitleTv = 0x7f080197;

  public static final int header_container = 0x7f080198;

  public static final int hint = 0x7f08019d;

  public static final int hms_message_text = 0x7f08019e;

  public static final int hms_progress_bar = 0x7f08019f;

  public static final int hms_progress_text = 0x7f0801a0;

  public static final int home = 0x7f0801a1;

  public static final int homeAsUp = 0x7f0801a2;

  public static final int homeBottomTitleTV = 0x7f0801a3;

  public static final int homeIMEntranceLayout = 0x7f0801a4;

  public static final int horizontalDivider = 0x7f0801a5;

  public static final int hot_city_list = 0x7f0801a6;

  public static final int hour = 0x7f0801a7;

  public static final int html_title = 0x7f0801a8;

  public static final int icon = 0x7f0801a9;

  public static final int icon_brand = 0x7f0801ab;

  public static final int icon_group = 0x7f0801ad;

  public static final int id_content = 0x7f0801ae;

  public static final int ifRoom = 0x7f0801af;

  public static final int imEntranceBtn = 0x7f0801b0;

  public static final int image = 0x7f0801b4;

  public static final int image_view = 0x7f0801b6;

  public static final int imageview = 0x7f0801b7;

  public static final int imgClose = 0x7f0801b9;

  public static final int imgGo = 0x7f0801ba;

  public static final int imgLogo = 0x7f0801bc;

  public static final int imgRichpushBtnBack = 0x7f0801be;

  public static final int imgRight = 0x7f0801bf;

  public static final int imgView = 0x7f0801c2;

  public static final int impl = 0x7f0801c4;

  /**
   * indicator (0x01c7) and the next name, indictor (0x01c8), are two distinct constants with
   * adjacent values; code must use the exact spelling it needs, because each spelling resolves to
   * its own number.
   */
  public static final int indicator = 0x7f0801c7;

  public static final int indictor = 0x7f0801c8;

  public static final int info = 0x7f0801c9;

  public static final int init = 0x7f0801ca;

  public static final int init_image = 0x7f0801cb;

  public static final int invisible = 0x7f0801ce;

  public static final int italic = 0x7f0801d1;

  /**
   * item_1 and item_2 sit at 0x01d2 and 0x01d3. Here the gap of one matches their digits, but that
   * is a property of these literals and not something the names guarantee.
   */
  public static final int item_1 = 0x7f0801d2;

  public static final int item_2 = 0x7f0801d3;

  public static final int item_car_layout = 0x7f0801d5;

  public static final int item_touch_helper_previous_elevation = 0x7f0801d6;

  public static final int iv_arrow = 0x7f0801d9;

  public static final int iv_arrow_right = 0x7f0801da;

  public static final int iv_back = 0x7f0801db;

  public static final int iv_background = 0x7f0801dc;

  public static final int iv_banner_bg = 0x7f0801dd;

  public static final int iv_banner_bg_current = 0x7f0801de;

  public static final int iv_banner_bg_next = 0x7f0801df;

  public static final int iv_banner_img = 0x7f0801e0;

  public static final int iv_brand = 0x7f0801e1;

  public static final int iv_channel = 0x7f0801e4;

  public static final int iv_channel_select = 0x7f0801e5;

  public static final int iv_choose = 0x7f0801e6;

  public static final int iv_close = 0x7f0801e7;

  public static final int iv_defect_left = 0x7f0801e8;

  public static final int iv_defect_left_top = 0x7f0801e9;

  public static final int iv_delete = 0x7f0801ea;

  public static final int iv_delete_search = 0x7f0801eb;

  public static final int iv_grid_item = 0x7f0801f0;

  public static final int iv_hot = 0x7f0801f1;

  public static final int iv_item_view = 0x7f0801f2;

  public static final int iv_left = 0x7f0801f3;

  public static final int iv_load_failed = 0x7f0801f4;

  public static final int iv_load_gif = 0x7f0801f5;

  public static final int iv_load_img = 0x7f0801f6;

  public static final int iv_loading = 0x7f0801f7;

  public static final int iv_more = 0x7f0801f9;

  public static final int iv_pay_qr_code = 0x7f0801fa;

  public static final int iv_position = 0x7f0801fb;

  public static final int iv_progress_spinner = 0x7f0801fe;

  /**
   * Worked value: the low half 0x0201 is 513, so this constant is 2131230720 + 513 = 2131231233.
   */
  public static final int iv_recommend = 0x7f080201;

  public static final int iv_result_icon = 0x7f080202;

  public static final int iv_right = 0x7f080203;

  public static final int iv_select_area = 0x7f080205;

  public static final int iv_slogan = 0x7f080206;

  public static final int iv_status = 0x7f080207;

  public static final int iv_upgradeview2_cancel = 0x7f080208;

  public static final int iv_upgradeview2_icon = 0x7f080209;

  public static final int iv_upgradeview2_pause = 0x7f08020a;

  public static final int iv_user_image = 0x7f08020b;

  public static final int iv_user_level = 0x7f08020c;

  public static final int label = 0x7f08020e;

  public static final int label_car = 0x7f080210;

  public static final int labeled = 0x7f080212;

  public static final int largeLabel = 0x7f080214;

  public static final int layout_header = 0x7f080219;

  public static final int layout_root = 0x7f08021a;

  public static final int layout_search = 0x7f08021b;

  public static final int left = 0x7f08021d;

  public static final int leftTipTV = 0x7f08021e;

  public static final int left_btn = 0x7f08021f;

  public static final int left_panel = 0x7f080220;

  public static final int left_to_right = 0x7f080221;

  public static final int line = 0x7f080222;

  /**
   * line1 is 0x0223 and line3 is 0x0224, adjacent even though their digits differ by two and no
   * line2 exists here, so the digits in these names say nothing about the spacing of the values.
   */
  public static final int line1 = 0x7f080223;

  public static final int line3 = 0x7f080224;

  public static final int lineView = 0x7f080225;

  public static final int line_list = 0x7f080228;

  public static final int line_one = 0x7f080229;

  public static final int line_two = 0x7f08022a;

  public static final int linear_buttons = 0x7f08022b;

  public static final int linear_icons = 0x7f08022c;

  public static final int list = 0x7f08022f;

  public static final int listMode = 0x7f080230;

  public static final int list_brand = 0x7f080232;

  public static final int list_item = 0x7f080233;

  public static final int list_right_brand = 0x7f080234;

  public static final int llContainer = 0x7f080235;

  public static final int llContent = 0x7f080236;

  public static final int llPhoneState = 0x7f080239;

  public static final int llShowContent = 0x7f08023b;

  public static final int llStorage = 0x7f08023f;

  public static final int ll_amount = 0x7f080241;

  public static final int ll_amount_name = 0x7f080242;

  public static final int ll_amount_value = 0x7f080243;

  public static final int ll_container = 0x7f080248;

  public static final int ll_content = 0x7f080249;

  public static final int ll_error = 0x7f08024a;

  public static final int ll_filter_container = 0x7f08024d;

  public static final int ll_grid_item = 0x7f08024f;

  public static final int ll_header = 0x7f080251;

  public static final int ll_item_content = 0x7f080252;

  public static final int ll_loading = 0x7f080253;

  public static final int ll_parent = 0x7f080254;

  public static final int ll_progress_view = 0x7f080256;

  public static final int ll_refresh_qr = 0x7f080259;

  public static final int ll_select_area = 0x7f08025a;

  public static final int ll_tag = 0x7f08025b;

  public static final int ll_upgradeview2_buttons = 0x7f08025c;

  public static final int ll_upgradeview2_cancel = 0x7f08025d;

  public static final int ll_upgradeview2_container = 0x7f08025e;

  public static final int ll_upgradeview2_ok = 0x7f08025f;

  public static final int ll_user_name = 0x7f080260;

  public static final int ll_wealth_container = 0x7f080261;

  public static final int loPageTurningPoint = 0x7f080262;

  public static final int load_more_load_end_view = 0x7f080263;

  public static final int load_more_load_fail_view = 0x7f080264;

  public static final int load_more_loading_view = 0x7f080265;

  public static final int loading = 0x7f080266;

  public static final int loadingDialogLayout = 0x7f080267;

  public static final int loading_layout = 0x7f080269;

  public static final int loading_progress = 0x7f08026a;

  public static final int loading_text = 0x7f08026b;

  public static final int loading_view = 0x7f08026c;

  public static final int login_notice_view = 0x7f08026d;

  public static final int m_icon = 0x7f080272;

  public static final int m_text = 0x7f080273;

  public static final int m_title = 0x7f080274;

  public static final int main_panel = 0x7f080276;

  public static final int maintenanceCheckedIV = 0x7f080277;

  public static final int maintenanceDescTV = 0x7f080278;

  public static final int maintenanceLabelIV = 0x7f080279;

  public static final int maintenanceTitleRL = 0x7f08027a;

  public static final int maintenanceTitleTV = 0x7f08027b;

  public static final int market_address = 0x7f08027c;

  public static final int market_info = 0x7f08027d;

  public static final int market_tip = 0x7f08027e;

  public static final int market_title = 0x7f08027f;

  public static final int masked = 0x7f080282;

  public static final int media_actions = 0x7f080284;

  public static final int media_thumbnail = 0x7f080285;

  public static final int message = 0x7f080286;

  /**
   * message holds 0x0286 and this constant 0x0299, so eighteen values (0x287 to 0x298) are left
   * without a name between the two.
   */
  public static final int message_center = 0x7f080299;

  public static final int message_text = 0x7f08029a;

  public static final int middle = 0x7f08029b;

  public static final int min = 0x7f08029c;

  public static final int mini = 0x7f08029d;

  public static final int month = 0x7f08029f;

  public static final int msg_rec = 0x7f0802a0;

  public static final int mtrl_child_content_container = 0x7f0802a1;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0802a2;

  public static final int multiply = 0x7f0802a3;

  public static final int mute = 0x7f0802a4;

  public static final int name_layout = 0x7f0802a6;

  public static final int name_textview = 0x7f0802a7;

  public static final int nav_bar = 0x7f0802a8;

  public static final int nav_system_bar = 0x7f0802a9;

  public static final int navigation_header_container = 0x7f0802aa;

  public static final int never = 0x7f0802ab;

  public static final int new_car_arrow = 0x7f0802ac;

  public static final int new_car_item = 0x7f0802ad;

  public static final int new_car_title = 0x7f0802af;

  public static final int no_data = 0x7f0802b2;

  public static final int no_data_btn = 0x7f0802b3;

  public static final int no_data_result = 0x7f0802b4;

  public static final int no_data_text = 0x7f0802b5;

  public static final int no_data_title = 0x7f0802b6;

  public static final int none = 0x7f0802b8;

  public static final int normal = 0x7f0802b9;

  public static final int normal_dialog_cancel = 0x7f0802bb;

  public static final int normal_dialog_submit = 0x7f0802bc;

  public static final int noticeSettingHeader = 0x7f0802be;

  public static final int noticeSettingHeaderInclude = 0x7f0802bf;

  public static final int noticeSettingLoadingView = 0x7f0802c0;

  public static final int noticeSettingRV = 0x7f0802c1;

  public static final int noticeTextView = 0x7f0802c2;

  public static final int noticesLayout = 0x7f0802c3;

  public static final int notification_background = 0x7f0802c4;

  public static final int notification_main_column = 0x7f0802c5;

  public static final int notification_main_column_container = 0x7f0802c6;

  public static final int old_button = 0x7f0802c8;

  public static final int onAttachStateChangeListener = 0x7f0802c9;

  public static final int onDateChanged = 0x7f0802ca;

  public static final int one_btn = 0x7f0802cb;

  public static final int one_btn_panel = 0x7f0802cc;

  /**
   * options1, options2 and options3 take 0x02cd, 0x02ce and 0x02cf. These values are consecutive
   * only as written here; if any of them changes, code that adds an index to options1 silently
   * refers to another constant's number.
   */
  public static final int options1 = 0x7f0802cd;

  public static final int options2 = 0x7f0802ce;

  public static final int options3 = 0x7f0802cf;

  public static final int optionspicker = 0x7f0802d0;

  public static final int order_lable_container = 0x7f0802d8;

  public static final int original = 0x7f0802da;

  public static final int originalLayout = 0x7f0802db;

  public static final int outline = 0x7f0802dd;

  public static final int outmost_container = 0x7f0802de;

  public static final int packed = 0x7f0802df;

  public static final int pager = 0x7f0802e0;

  public static final int parallax = 0x7f0802e1;

  public static final int parent = 0x7f0802e2;

  public static final int parentPanel = 0x7f0802e3;

  public static final int parent_matrix = 0x7f0802e4;

  public static final int parent_rl = 0x7f0802e5;

  public static final int pb_upgradeview2_bar = 0x7f0802e6;

  public static final int pb_upgradeview2_progress = 0x7f0802e7;

  public static final int pdf_view = 0x7f0802e8;

  public static final int percent = 0x7f0802e9;

  public static final int permissionAcErrorLayout = 0x7f0802ea;

  public static final int permissionAcList = 0x7f0802eb;

  public static final int permissionAcLoadingLayout = 0x7f0802ec;

  public static final int permissionCommonStatusTV = 0x7f0802ed;

  public static final int permissionCommonTitleTv = 0x7f0802ee;

  public static final int permissionDetailAcContainer = 0x7f0802ef;

  public static final int permissionDetailAcError = 0x7f0802f0;

  public static final int permissionDetailAcLoading = 0x7f0802f1;

  public static final int permissionEnterDetailTv = 0x7f0802f2;

  public static final int permissionStatusTv = 0x7f0802f3;

  public static final int permissionSubTitleTv = 0x7f0802f4;

  public static final int permissionSwitchEnterDetailTv = 0x7f0802f5;

  public static final int permissionSwitchStatusIv = 0x7f0802f6;

  public static final int permissionSwitchSubTitleTv = 0x7f0802f7;

  public static final int permissionSwitchTitleTv = 0x7f0802f8;

  public static final int permissionTitleBackIV = 0x7f0802f9;

  /**
   * permissionTitleTV (0x02fa) and the permissionTitleTv below it (0x02fb) differ only in the case
   * of the final letter. Java identifiers are case-sensitive, so these are two constants one
   * number apart, and a mistyped case compiles without error.
   */
  public static final int permissionTitleTV = 0x7f0802fa;

  public static final int permissionTitleTv = 0x7f0802fb;

  public static final int personal_info = 0x7f0802fc;

  public static final int phone_ll = 0x7f0802fe;

  /**
   * Worked value: the low half 0x0300 is 768, so this constant is 2131230720 + 768 = 2131231488.
   */
  public static final int picture = 0x7f080300;

  public static final int pin = 0x7f080302;

  public static final int popLayoutId = 0x7f080303;

  public static final int preTab = 0x7f080305;

  public static final int price = 0x7f080306;

  public static final int price_layout = 0x7f080307;

  public static final int progress = 0x7f080308;

  public static final int progress_bar = 0x7f080309;

  public static final int progress_circular = 0x7f08030a;

  public static final int progress_horizontal = 0x7f08030b;

  public static final int progress_text = 0x7f08030d;

  public static final int progressbar = 0x7f08030e;

  public static final int pushPrograssBar = 0x7f080314;

  public static final int push_notification_bg = 0x7f080315;

  public static final int push_notification_big_icon = 0x7f080316;

  public static final int push_notification_content = 0x7f080317;

  public static final int push_notification_content_one_line = 0x7f080318;

  public static final int push_notification_date = 0x7f080319;

  public static final int push_notification_dot = 0x7f08031a;

  public static final int push_notification_layout_lefttop = 0x7f08031b;

  public static final int push_notification_small_icon = 0x7f08031c;

  public static final int push_notification_style_1 = 0x7f08031d;

  public static final int push_notification_style_1_big_icon = 0x7f08031e;

  public static final int push_notification_style_1_content = 0x7f08031f;

  public static final int push_notification_style_1_date = 0x7f080320;

  public static final int push_notification_style_1_title = 0x7f080321;

  public static final int push_notification_style_default = 0x7f080322;

  public static final int push_notification_sub_title = 0x7f080323;

  public static final int push_notification_title = 0x7f080324;

  public static final int push_root_view = 0x7f080325;

  public static final int radio = 0x7f080328;

  public static final int rangebar = 0x7f080329;

  public static final int rationaleContentTv = 0x7f08032a;

  public static final int rationaleNegativeTv = 0x7f08032b;

  public static final int rationalePositiveTv = 0x7f08032c;

  public static final int rationaleTitleTv = 0x7f08032d;

  public static final int realtabcontent = 0x7f08032f;

  public static final int recommend = 0x7f080330;

  public static final int recommend_banner = 0x7f080333;

  public static final int recommend_fragment = 0x7f080334;

  public static final int recommend_list = 0x7f080335;

  public static final int recommend_tab = 0x7f080337;

  public static final int recommend_tip = 0x7f080339;

  public static final int recycle_view_brand_history = 0x7f08033a;

  /**
   * recyclerView (0x033b) and recyclerview (0x033e) differ only by case and are three numbers
   * apart; each name resolves to its own value.
   */
  public static final int recyclerView = 0x7f08033b;

  public static final int recycler_view_pay_info_list = 0x7f08033d;

  public static final int recyclerview = 0x7f08033e;

  public static final int refresh_button = 0x7f080340;

  public static final int reminder_icon = 0x7f080342;

  /**
   * Reading these fields through reflection, for example with Class.getField and a name string,
   * returns the value stored in this class at run time, while code compiled against the field
   * holds an inlined copy; after an edit without a full rebuild the two can differ.
   */
  public static final int resumePush = 0x7f080343;

  public static final int rg_timed_shot = 0x7f080344;

  public static final int right = 0x7f080345;

  public static final int right_bottom_panel = 0x7f080346;

  public static final int right_btn = 0x7f080347;

  public static final int right_icon = 0x7f080348;

  public static final int right_side = 0x7f080349;

  public static final int right_to_left = 0x7f08034a;

  public static final int right_top_panel = 0x7f08034b;

  public static final int rlBottom = 0x7f08034c;

  public static final int rlRichpushTitleBar = 0x7f08034f;

  /**
   * rlRichpushTitleBar takes 0x034f and this constant 0x0357, so seven values (0x350 to 0x356) are
   * unnamed.
   */
  public static final int rl_container = 0x7f080357;

  public static final int rl_content = 0x7f080358;

  public static final int rl_im_notice = 0x7f08035a;

  public static final int rl_loading = 0x7f08035d;

  public static final int rl_parent = 0x7f08035e;

  public static final int rl_root = 0x7f080361;

  public static final int rl_status_body = 0x7f080363;

  public static final int root = 0x7f080364;

  public static final int rootLoadingView = 0x7f080365;

  public static final int root_view = 0x7f080367;

  public static final int rvContent = 0x7f080368;

  public static final int rvList = 0x7f080369;

  public static final int rv_ad_bottom = 0x7f08036b;

  public static final int rv_ad_top = 0x7f08036c;

  public static final int rv_bid_detail = 0x7f08036e;

  public static final int rv_list = 0x7f080373;

  public static final int rv_list_label = 0x7f080374;

  public static final int rv_topbar = 0x7f080377;

  public static final int save_image_matrix = 0x7f080378;

  public static final int save_non_transition_alpha = 0x7f080379;

  public static final int save_scale_type = 0x7f08037a;

  public static final int screen = 0x7f08037b;

  public static final int scrollContent = 0x7f08037d;

  public static final int scrollIndicatorDown = 0x7f08037e;

  public static final int scrollIndicatorUp = 0x7f08037f;

  public static final int scrollView = 0x7f080380;

  public static final int scroll_layout = 0x7f080381;

  public static final int scrollable = 0x7f080382;

  public static final int sd_view = 0x7f080384;

  public static final int sdv_ad = 0x7f080385;

  public static final int sdv_gif = 0x7f080388;

  public static final int sdv_load_failed = 0x7f08038a;

  public static final int sdv_picture = 0x7f08038c;

  public static final int search_background = 0x7f080396;

  public static final int search_badge = 0x7f080397;

  public static final int search_bar = 0x7f080398;

  public static final int search_button = 0x7f080399;

  public static final int search_close_btn = 0x7f08039a;

  public static final int search_edit_frame = 0x7f08039b;

  public static final int search_go_btn = 0x7f08039c;

  /**
   * search_go_btn is 0x039c and this constant is 0x03a5, leaving eight values (0x39d to 0x3a4)
   * without a name.
   */
  public static final int search_mag_icon = 0x7f0803a5;

  public static final int search_plate = 0x7f0803a6;

  public static final int search_src_text = 0x7f0803a7;

  public static final int search_voice_btn = 0x7f0803a8;

  public static final int second = 0x7f0803a9;

  public static final int select_dialog_listview = 0x7f0803ab;

  public static final int select_iv = 0x7f0803ac;

  public static final int selected = 0x7f0803ad;

  public static final int selected_album = 0x7f0803ae;

  public static final int separate_view = 0x7f0803af;

  public static final int service_phone = 0x7f0803b0;

  /**
   * Worked value: the low half 0x03b1 is 3 × 256 + 177 = 945, so setStyle0 is 2131230720 + 945 =
   * 2131231665; setStyle1 and setStyle2 follow at 0x03b2 and 0x03b3.
   */
  public static final int setStyle0 = 0x7f0803b1;

  public static final int setStyle1 = 0x7f0803b2;

  public static final int setStyle2 = 0x7f0803b3;

  public static final int setting = 0x7f0803b4;

  public static final int settingDivider = 0x7f0803b5;

  public static final int settingDividerBottom = 0x7f0803b6;

  public static final int settingEndArrowRightIV = 0x7f0803b7;

  public static final int settingEndValueTV = 0x7f0803b8;

  public static final int settingFooterTV = 0x7f0803b9;

  public static final int settingHeaderTV = 0x7f0803ba;

  public static final int settingSubTitleTV = 0x7f0803bd;

  public static final int settingSwitchIV = 0x7f0803be;

  public static final int settingTitleTV = 0x7f0803bf;

  public static final int shadow = 0x7f0803c1;

  public static final int shortcut = 0x7f0803c2;

  public static final int showCustom = 0x7f0803c3;

  public static final int showHome = 0x7f0803c4;

  public static final int showTitle = 0x7f0803c5;

  public static final int sidebar = 0x7f0803c6;

  public static final int signin_subtitle = 0x7f0803c7;

  public static final int signin_subtitle_suffix = 0x7f0803c8;

  public static final int signin_title = 0x7f0803c9;

  public static final int simple_menu_icon = 0x7f0803ca;

  public static final int simple_menu_text = 0x7f0803cb;

  public static final int size = 0x7f0803cd;

  public static final int size_layout = 0x7f0803ce;

  public static final int smallLabel = 0x7f0803cf;

  public static final int small_btn = 0x7f0803d0;

  public static final int small_icon = 0x7f0803d1;

  public static final int small_window_layout = 0x7f0803d2;

  public static final int smallicon = 0x7f0803d3;

  public static final int smart_refresh = 0x7f0803d6;

  public static final int snackbar_action = 0x7f0803d7;

  public static final int snackbar_text = 0x7f0803d8;

  public static final int someContainer = 0x7f0803db;

  public static final int sort_line = 0x7f0803dc;

  public static final int sort_list = 0x7f0803dd;

  public static final int sourceTextView = 0x7f0803de;

  public static final int sp_line = 0x7f0803df;

  public static final int space_view = 0x7f0803e0;

  public static final int spacer = 0x7f0803e1;

  public static final int split_action_bar = 0x7f0803e3;

  public static final int spread = 0x7f0803e4;

  public static final int spread_inside = 0x7f0803e5;

  public static final int src_atop = 0x7f0803e6;

  public static final int src_in = 0x7f0803e7;

  public static final int src_over = 0x7f0803e8;

  public static final int start = 0x7f0803ea;

  public static final int start_time = 0x7f0803ed;

  public static final int status = 0x7f0803ee;

  public static final int status_bar_latest_event_content = 0x7f0803f0;

  public static final int status_icon = 0x7f0803f1;

  public static final int stopPush = 0x7f0803f2;

  public static final int stretch = 0x7f0803f5;

  public static final int subTitle = 0x7f0803f7;

  public static final int subTitleLeft = 0x7f0803f8;

  public static final int subTitleRight = 0x7f0803f9;

  public static final int sub_down_btn = 0x7f0803fa;

  public static final int sub_up_btn = 0x7f0803fb;

  public static final int submenuarrow = 0x7f0803fc;

  public static final int submit_area = 0x7f0803fd;

  public static final int subscribeTab = 0x7f0803ff;

  /**
   * subscribeTab holds 0x03ff and this constant 0x0407, so seven values (0x400 to 0x406) are
   * unnamed, and the step carries the low half from 0x03ff across into 0x04xx.
   */
  public static final int suggest_price = 0x7f080407;

  public static final int tabMode = 0x7f080409;

  public static final int tab_fl = 0x7f08040a;

  public static final int tab_ll = 0x7f08040b;

  public static final int tab_title = 0x7f08040c;

  public static final int tag_layout = 0x7f08040e;

  public static final int tag_subscribe_dialog = 0x7f08040f;

  public static final int tag_transition_group = 0x7f080410;

  public static final int tag_unhandled_key_event_manager = 0x7f080411;

  public static final int tag_unhandled_key_listeners = 0x7f080412;

  public static final int text = 0x7f080414;

  /**
   * text1 and text2 take 0x0415 and 0x0416; they sort after text (0x0414) because a digit (0x31)
   * is lower than a letter.
   */
  public static final int text1 = 0x7f080415;

  public static final int text2 = 0x7f080416;

  public static final int textSpacerNoButtons = 0x7f080417;

  public static final int textSpacerNoTitle = 0x7f080418;

  public static final int textTextView = 0x7f08041a;

  public static final int textView = 0x7f08041b;

  public static final int textWatcher = 0x7f08041c;

  public static final int text_input_password_toggle = 0x7f08041d;

  public static final int textinput_counter = 0x7f08041f;

  public static final int textinput_error = 0x7f080420;

  public static final int textinput_helper_text = 0x7f080421;

  /**
   * textView (0x041b) and textview (0x0422) are distinct constants seven numbers apart; only the
   * case of one letter tells them apart in source.
   */
  public static final int textview = 0x7f080422;

  public static final int third_app_dl_progress_text = 0x7f080423;

  public static final int third_app_dl_progressbar = 0x7f080424;

  public static final int third_app_warn_text = 0x7f080425;

  public static final int time = 0x7f080426;

  public static final int timepicker = 0x7f080428;

  public static final int tip = 0x7f080429;

  public static final int tipsView = 0x7f08042a;

  public static final int tips_rl = 0x7f08042b;

  /**
   * Worked value: the low half 0x042c is 1068, so this constant is 2131230720 + 1068 = 2131231788.
   * The next name, titleDividerNoCustom, is at 0x0430, so three values (0x42d to 0x42f) are
   * unnamed.
   */
  public static final int title = 0x7f08042c;

  public static final int titleDividerNoCustom = 0x7f080430;

  public static final int titleTV = 0x7f080434;

  public static final int titleTextView = 0x7f080435;

  public static final int title_bar = 0x7f080436;

  public static final int title_panel = 0x7f080437;

  public static final int title_template = 0x7f080438;

  public static final int titlebar = 0x7f080439;

  public static final int toast_bubble = 0x7f08043a;

  public static final int toast_message = 0x7f08043b;

  public static final int toast_title = 0x7f08043c;

  public static final int tool_icon = 0x7f08043d;

  public static final int toolbar = 0x7f08043e;

  public static final int toolsView = 0x7f080440;

  public static final int top = 0x7f080441;

  public static final int topLayout = 0x7f080443;

  public static final int topPanel = 0x7f080444;

  public static final int top_notice_bg = 0x7f080449;

  public static final int top_notice_text = 0x7f08044a;

  public static final int top_to_bottom = 0x7f08044c;

  public static final int top_toolbar = 0x7f08044d;

  public static final int touch_outside = 0x7f08044e;

  public static final int transfer = 0x7f08044f;

  public static final int transition_current_scene = 0x7f080450;

  public static final int transition_layout_save = 0x7f080451;

  public static final int transition_position = 0x7f080452;

  public static final int transition_scene_layoutid_cache = 0x7f080453;

  public static final int transition_transform = 0x7f080454;

  public static final int tv1 = 0x7f080456;

  public static final int tvBubble = 0x7f08045b;

  public static final int tvChange = 0x7f08045d;

  public static final int tvCopy = 0x7f08045f;

  public static final int tvGo = 0x7f080463;

  public static final int tvItemAbout = 0x7f080464;

  public static final int tvItemTip = 0x7f080465;

  public static final int tvItemTitle = 0x7f080466;

  public static final int tvLogoName = 0x7f080467;

  public static final int tvName = 0x7f080469;

  public static final int tvRichpushTitle = 0x7f08046b;

  public static final int tvSubName = 0x7f08046c;

  public static final int tvTitle = 0x7f08046d;

  public static final int tvTotalPrice = 0x7f080470;

  public static final int tvUpdateVersion = 0x7f080471;

  public static final int tvValue = 0x7f080472;

  public static final int tvVersion = 0x7f080473;

  /**
   * tvVersion (0x0473) is directly followed by tv_abstract (0x0474): the names with an uppercase
   * letter after tv come first because 'A' to 'Z' are lower than '_' (0x5F), and the values keep
   * rising across that boundary.
   */
  public static final int tv_abstract = 0x7f080474;

  public static final int tv_appkey = 0x7f08047a;

  /**
   * tv_appkey is 0x047a and this constant is 0x0484, so nine values (0x47b to 0x483) have no name.
   */
  public static final int tv_brand = 0x7f080484;

  public static final int tv_brand_hot = 0x7f080485;

  public static final int tv_brand_hot_all = 0x7f080486;

  public static final int tv_bubble = 0x7f080488;

  public static final int tv_cancel_search = 0x7f08048b;

  public static final int tv_cancle = 0x7f08048c;

  public static final int tv_caption = 0x7f08048d;

  public static final int tv_center_title = 0x7f080490;

  public static final int tv_chanel = 0x7f080491;

  public static final int tv_chanel_slogan = 0x7f080492;

  public static final int tv_close = 0x7f080493;

  public static final int tv_confirm_pay = 0x7f080496;

  public static final int tv_content = 0x7f080497;

  public static final int tv_count = 0x7f080498;

  public static final int tv_defect_left = 0x7f08049c;

  public static final int tv_defect_left_top = 0x7f08049d;

  public static final int tv_desc = 0x7f08049e;

  public static final int tv_describe = 0x7f08049f;

  public static final int tv_device_bond = 0x7f0804a0;

  public static final int tv_device_data = 0x7f0804a1;

  public static final int tv_device_id = 0x7f0804a2;

  public static final int tv_device_info = 0x7f0804a3;

  public static final int tv_device_mac = 0x7f0804a4;

  public static final int tv_device_name = 0x7f0804a5;

  public static final int tv_device_rssi = 0x7f0804a6;

  public static final int tv_device_text = 0x7f0804a7;

  public static final int tv_divider_2 = 0x7f0804a8;

  public static final int tv_edit = 0x7f0804a9;

  public static final int tv_error = 0x7f0804aa;

  public static final int tv_error_msg = 0x7f0804ab;

  public static final int tv_error_refresh = 0x7f0804ac;

  public static final int tv_filter_label = 0x7f0804b4;

  public static final int tv_filter_name = 0x7f0804b5;

  public static final int tv_grid_item = 0x7f0804b8;

  public static final int tv_guide = 0x7f0804b9;

  public static final int tv_imei = 0x7f0804bf;

  public static final int tv_indicator = 0x7f0804c1;

  public static final int tv_item_desp = 0x7f0804c3;

  public static final int tv_item_hot_city = 0x7f0804c4;

  public static final int tv_item_hot_key = 0x7f0804c5;

  public static final int tv_item_title = 0x7f0804c6;

  public static final int tv_item_view = 0x7f0804c7;

  public static final int tv_left = 0x7f0804c8;

  public static final int tv_limit = 0x7f0804ca;

  public static final int tv_load_state = 0x7f0804cb;

  public static final int tv_loading = 0x7f0804cc;

  public static final int tv_location = 0x7f0804cd;

  public static final int tv_menu = 0x7f0804ce;

  public static final int tv_message = 0x7f0804cf;

  public static final int tv_more = 0x7f0804d0;

  public static final int tv_name = 0x7f0804d1;

  public static final int tv_no_data = 0x7f0804d3;

  public static final int tv_no_data_one = 0x7f0804d4;

  public static final int tv_num = 0x7f0804d5;

  public static final int tv_ok_btn = 0x7f0804d6;

  public static final int tv_option = 0x7f0804d8;

  public static final int tv_option_num = 0x7f0804d9;

  public static final int tv_option_value = 0x7f0804da;

  public static final int tv_order_data = 0x7f0804db;

  public static final int tv_order_data_title = 0x7f0804dc;

  public static final int tv_other_data = 0x7f0804dd;

  public static final int tv_package = 0x7f0804df;

  public static final int tv_pay_amount = 0x7f0804e0;

  public static final int tv_pay_desc = 0x7f0804e1;

  public static final int tv_pay_more = 0x7f0804e2;

  public static final int tv_pay_original_amount = 0x7f0804e3;

  public static final int tv_pay_result = 0x7f0804e4;

  public static final int tv_pay_result_title = 0x7f0804e5;

  public static final int tv_pay_time = 0x7f0804e6;

  public static final int tv_picture_taglabel = 0x7f0804e8;

  public static final int tv_price_unit = 0x7f0804ec;

  public static final int tv_progress_message = 0x7f0804ed;

  public static final int tv_prompt = 0x7f0804ee;

  public static final int tv_qr_amount = 0x7f0804ef;

  public static final int tv_query = 0x7f0804f0;

  public static final int tv_query_tips = 0x7f0804f1;

  public static final int tv_reflect = 0x7f0804f4;

  public static final int tv_refresh_qr = 0x7f0804f5;

  public static final int tv_regId = 0x7f0804f6;

  public static final int tv_regain_code = 0x7f0804f7;

  public static final int tv_reset = 0x7f0804fa;

  public static final int tv_response_data = 0x7f0804fb;

  public static final int tv_result = 0x7f0804fc;

  public static final int tv_result_text = 0x7f0804fd;

  /**
   * Worked value: the low half 0x0500 is 1280, so this constant is 2131230720 + 1280 = 2131232000.
   */
  public static final int tv_right = 0x7f080500;

  public static final int tv_search = 0x7f080504;

  public static final int tv_send_state = 0x7f080505;

  /**
   * tv_send_state holds 0x0505 and this constant 0x050d, so seven values (0x506 to 0x50c) are left
   * unnamed.
   */
  public static final int tv_start_time = 0x7f08050d;

  public static final int tv_status = 0x7f08050f;

  public static final int tv_status_title = 0x7f080510;

  public static final int tv_status_value = 0x7f080511;

  public static final int tv_submit = 0x7f080512;

  public static final int tv_subtitle = 0x7f080516;

  public static final int tv_sure = 0x7f080519;

  public static final int tv_text = 0x7f08051a;

  public static final int tv_tick = 0x7f08051b;

  public static final int tv_title = 0x7f08051d;

  public static final int tv_tool_title = 0x7f08051e;

  public static final int tv_type_title = 0x7f080520;

  public static final int tv_upgradeview2_cancel = 0x7f080522;

  public static final int tv_upgradeview2_content = 0x7f080523;

  public static final int tv_upgradeview2_name = 0x7f080524;

  public static final int tv_upgradeview2_ok = 0x7f080525;

  public static final int tv_upgradeview2_percent = 0x7f080526;

  public static final int tv_upgradeview2_size = 0x7f080527;

  public static final int tv_upgradeview2_speed = 0x7f080528;

  public static final int tv_upgradeview2_title = 0x7f080529;

  public static final int tv_upgradeview2_url = 0x7f08052a;

  public static final int tv_user_neme = 0x7f08052b;

  public static final int tv_username = 0x7f08052c;

  public static final int tv_version = 0x7f08052d;

  public static final int tv_wx_tips = 0x7f08052e;

  public static final int two_btn_panel = 0x7f08052f;

  public static final int txt_progress_title = 0x7f080530;

  public static final int uniform = 0x7f080534;

  public static final int unlabeled = 0x7f080535;

  public static final int up = 0x7f080536;

  public static final int useLogo = 0x7f080537;

  public static final int userAgreeDialogContentTv = 0x7f080538;

  public static final int userProtocolCheckedIv = 0x7f080539;

  public static final int userProtocolTv = 0x7f08053a;

  public static final int user_center_line = 0x7f08053b;

  public static final int v21 = 0x7f08053c;

  public static final int vBottomBg = 0x7f08053d;

  public static final int validityLayout = 0x7f08053e;

  public static final int validityPeriodTextView = 0x7f08053f;

  public static final int version_layout = 0x7f080541;

  public static final int version_textview = 0x7f080542;

  public static final int verticalDivider = 0x7f080543;

  public static final int videoIconImageView = 0x7f080544;

  public static final int video_duration = 0x7f080545;

  public static final int video_play_button = 0x7f08054a;

  public static final int view_bottom = 0x7f08054b;

  public static final int view_container = 0x7f08054c;

  public static final int view_mid = 0x7f08054d;

  public static final int view_offset_helper = 0x7f08054e;

  public static final int view_top = 0x7f08054f;

  public static final int viewpager = 0x7f080550;

  public static final int visible = 0x7f080551;

  public static final int vp_pager = 0x7f080552;

  /**
   * The fields are public and have no accessors, so renaming or removing a constant breaks every
   * reference to it at compile time, which is where any misuse of a name shows up.
   */
  public static final int webview = 0x7f080554;

  public static final int white_line = 0x7f080555;

  public static final int withText = 0x7f080556;

  public static final int wrap = 0x7f080557;

  public static final int wrap_content = 0x7f080558;

  public static final int wvPopwin = 0x7f080559;

  /**
   * Last and highest value: the low half 0x055a is 1370, so this constant is 2131230720 + 1370 =
   * 2131232090. The low values 0x0001 to 0x055a span 1370 numbers, and the class declares 898
   * constants, so 472 numbers in that range carry no name here.
   */
  public static final int year = 0x7f08055a;

  /**
   * Declaring this empty private constructor stops javac from adding the default public
   * no-argument one, so new R$id() does not compile outside this class; nothing inside the class
   * calls it.
   */
  private R$id() {}
}

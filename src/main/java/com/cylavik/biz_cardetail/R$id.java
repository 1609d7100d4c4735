/*
 * Holds a fixed table of named int identifiers as public static final fields, with no behaviour of
 * its own; other code reads a name here to get its number.
 */
package com.cylavik.biz_cardetail;

public final class R$id {
  /**
   * The only constructor is private and the class is final, so the class can be neither
   * instantiated from outside nor subclassed, and it serves only as a namespace for the constants
   * below.
   */
  private R$id() {
  }

  /**
   * Every field here is a public static final int set from a constant expression, so each is a
   * compile-time constant. Code compiled against this class copies the number into its own class
   * files, and the names can appear as switch case labels. If a value here changes, every user
   * must be recompiled or it keeps the old number.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f080001;

  public static final int BaseQuickAdapter_dragging_support = 0x7f080002;

  public static final int BaseQuickAdapter_swiping_support = 0x7f080003;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f080004;

  public static final int FixedBehind = 0x7f080007;

  public static final int FixedFront = 0x7f080008;

  public static final int MatchLayout = 0x7f08000a;

  public static final int Scale = 0x7f08000d;

  public static final int Translate = 0x7f08000e;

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

  public static final int actionbarLayoutId = 0x7f080023;

  public static final int actions = 0x7f080024;

  public static final int activity_chooser_view_content = 0x7f080025;

  public static final int adList = 0x7f080026;

  public static final int add = 0x7f080027;

  public static final int album_cover = 0x7f08002a;

  public static final int album_media_count = 0x7f08002b;

  public static final int album_name = 0x7f08002c;

  public static final int alertTitle = 0x7f08002d;

  public static final int align = 0x7f08002e;

  public static final int allsize_textview = 0x7f080030;

  public static final int always = 0x7f080031;

  public static final int amountLayout = 0x7f080032;

  public static final int amountStartIcon = 0x7f080033;

  public static final int amountTextView = 0x7f080034;

  public static final int anchor = 0x7f080035;

  public static final int appo_num = 0x7f080036;

  public static final int appsize_textview = 0x7f080037;

  public static final int arrow = 0x7f080038;

  public static final int async = 0x7f08003d;

  public static final int auto = 0x7f08003f;

  public static final int auto_bid_progress = 0x7f080040;

  public static final int auto_bid_rank = 0x7f080041;

  public static final int auto_bid_rank_text = 0x7f080042;

  public static final int back = 0x7f080043;

  public static final int backIV = 0x7f080044;

  public static final int backView = 0x7f080045;

  public static final int badge_circle = 0x7f080046;

  public static final int badge_dot = 0x7f080047;

  public static final int badge_number = 0x7f080048;

  public static final int bar = 0x7f08004c;

  public static final int beginning = 0x7f08004e;

  public static final int bgMore = 0x7f08004f;

  public static final int bg_view = 0x7f080051;

  public static final int bidCpatchaDialogCloseIV = 0x7f080052;

  public static final int bidCpatchaDialogCommandTV = 0x7f080053;

  public static final int bidCpatchaDialogContentET = 0x7f080054;

  public static final int bidCpatchaDialogContentIV = 0x7f080055;

  public static final int bidCpatchaDialogRefreshIcon = 0x7f080056;

  public static final int bidCpatchaDialogResultTV = 0x7f080057;

  public static final int bidCpatchaDialogSubTitleTV = 0x7f080058;

  public static final int bidCpatchaDialogTitleTV = 0x7f080059;

  public static final int bidGuideLabelIV = 0x7f08005a;

  public static final int bidGuideLabelTV = 0x7f08005b;

  public static final int bidGuideSubTitleTV = 0x7f08005c;

  public static final int bidGuideTagLL = 0x7f08005d;

  public static final int bidGuideTitleTV = 0x7f08005e;

  public static final int bid_result_des = 0x7f08005f;

  public static final int bid_result_layout = 0x7f080060;

  public static final int bid_service_icon = 0x7f080061;

  public static final int bid_service_link = 0x7f080062;

  public static final int big_pic = 0x7f080063;

  public static final int blocking = 0x7f080064;

  public static final int blue_rv = 0x7f080065;

  public static final int book_btn = 0x7f080066;

  public static final int bottom = 0x7f080067;

  public static final int bottomDivider = 0x7f080068;

  public static final int bottomLayout = 0x7f080069;

  public static final int bottomPrice = 0x7f08006b;

  public static final int bottomQuickGuideLayout = 0x7f08006c;

  public static final int bottom_desc = 0x7f08006d;

  public static final int bottom_desc_ll = 0x7f08006e;

  public static final int bottom_description = 0x7f08006f;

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

  public static final int btnButton = 0x7f08007c;

  public static final int btnCancel = 0x7f08007d;

  public static final int btnSubmit = 0x7f08007f;

  public static final int btnText = 0x7f080080;

  public static final int btn_device = 0x7f080086;

  public static final int btn_feedback_sure = 0x7f080088;

  public static final int btn_left = 0x7f08008a;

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

  public static final int cancel = 0x7f08009c;

  public static final int cancel_action = 0x7f08009d;

  public static final int cancel_bg = 0x7f08009e;

  public static final int cancel_imageview = 0x7f08009f;

  public static final int carPictureLabelTV = 0x7f0800a4;

  public static final int carPictureLayout = 0x7f0800a5;

  public static final int car_banner = 0x7f0800a7;

  public static final int car_hot_city = 0x7f0800a8;

  public static final int car_hot_city_icon = 0x7f0800a9;

  public static final int car_hot_city_text = 0x7f0800aa;

  public static final int car_hot_key = 0x7f0800ab;

  public static final int car_hot_key_icon = 0x7f0800ac;

  public static final int car_hot_key_text = 0x7f0800ad;

  public static final int car_picture = 0x7f0800b1;

  public static final int cbLoopViewPager = 0x7f0800b3;

  public static final int cb_friday = 0x7f0800b4;

  public static final int cb_helpbuyIndex0 = 0x7f0800b5;

  public static final int cb_helpbuy_index1 = 0x7f0800b6;

  public static final int cb_helpbuy_index2 = 0x7f0800b7;

  public static final int cb_helpbuy_index3 = 0x7f0800b8;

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

  public static final int checkAllTextView = 0x7f0800c7;

  public static final int check_view = 0x7f0800c8;

  public static final int checkbox = 0x7f0800c9;

  public static final int chronometer = 0x7f0800cc;

  public static final int cl_video = 0x7f0800ce;

  public static final int click_view = 0x7f0800d0;

  public static final int collapseActionView = 0x7f0800d5;

  public static final int collectIV = 0x7f0800d6;

  public static final int collectLayout = 0x7f0800d7;

  public static final int collectTV = 0x7f0800da;

  public static final int commonToolsContainer = 0x7f0800db;

  public static final int conclusionDivider = 0x7f0800df;

  public static final int conclusionList = 0x7f0800e0;

  public static final int condition_title = 0x7f0800e1;

  public static final int confirm = 0x7f0800e2;

  public static final int container = 0x7f0800e3;

  public static final int content = 0x7f0800e4;

  public static final int contentContainer = 0x7f0800e5;

  public static final int contentImageView = 0x7f0800e6;

  public static final int contentLayout = 0x7f0800e7;

  public static final int contentPanel = 0x7f0800e9;

  public static final int contentTextView = 0x7f0800ea;

  public static final int content_container = 0x7f0800eb;

  public static final int content_layout = 0x7f0800ec;

  public static final int content_lv = 0x7f0800ed;

  public static final int content_textview = 0x7f0800ee;

  public static final int context = 0x7f0800f0;

  public static final int coordinator = 0x7f0800f1;

  public static final int count_desp = 0x7f0800f6;

  public static final int count_down = 0x7f0800f7;

  public static final int countdown_layout = 0x7f0800f8;

  public static final int ct_price = 0x7f0800fa;

  public static final int custom = 0x7f0800fb;

  public static final int customPanel = 0x7f0800fc;

  public static final int dataBinding = 0x7f0800fd;

  public static final int day = 0x7f080102;

  public static final int decor_content_parent = 0x7f080103;

  public static final int default_activity_button = 0x7f080104;

  public static final int defect_left = 0x7f080105;

  public static final int defect_left_top = 0x7f080106;

  public static final int defect_top = 0x7f080107;

  public static final int description = 0x7f08010b;

  public static final int description_backgroud = 0x7f08010c;

  public static final int design_bottom_sheet = 0x7f08010d;

  public static final int design_menu_item_action_area = 0x7f08010e;

  public static final int design_menu_item_action_area_stub = 0x7f08010f;

  public static final int design_menu_item_text = 0x7f080110;

  public static final int design_navigation_view = 0x7f080111;

  public static final int despcription_title = 0x7f080112;

  public static final int detailAcDescContentTv = 0x7f080113;

  public static final int detailAcDescTitleTv = 0x7f080114;

  public static final int detailAcPurposeContentTv = 0x7f080115;

  public static final int detailAcPurposeTitleTv = 0x7f080116;

  public static final int detailAcTitleTv = 0x7f080117;

  public static final int detailCloseIV = 0x7f080118;

  public static final int detailContainer = 0x7f080119;

  public static final int detailNoticeTV = 0x7f08011a;

  public static final int detailRule = 0x7f08011b;

  public static final int detail_exam_headTab = 0x7f08011c;

  public static final int detection_report_top_bar_ll_content = 0x7f08011d;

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

  public static final int error_desc = 0x7f08013c;

  public static final int error_image = 0x7f08013d;

  public static final int error_layout = 0x7f08013e;

  public static final int et_alias = 0x7f08013f;

  public static final int et_device_data = 0x7f080140;

  public static final int et_feedback_text = 0x7f080141;

  public static final int et_mobilenumber = 0x7f080142;

  public static final int et_pay_amt = 0x7f080143;

  public static final int et_pay_orderId = 0x7f080144;

  public static final int et_price = 0x7f080146;

  public static final int et_search = 0x7f080147;

  public static final int et_tag = 0x7f080148;

  public static final int evaluateValidityPeriod = 0x7f08014a;

  public static final int exam_report_headTab = 0x7f08014b;

  public static final int exam_report_title = 0x7f08014c;

  public static final int exam_report_top_bar_horizontal_recycler_view_navigation = 0x7f08014d;

  public static final int exam_report_top_bar_tv_exception_number = 0x7f08014e;

  public static final int exam_report_top_bar_tv_name = 0x7f08014f;

  public static final int exam_report_top_bar_view_divider = 0x7f080150;

  public static final int exceptionCountTextView = 0x7f080151;

  public static final int expand_activities_button = 0x7f080154;

  public static final int expanded_menu = 0x7f080155;

  public static final int explainDivider = 0x7f080156;

  public static final int explain_text = 0x7f080157;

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

  public static final int fl_error_labels = 0x7f08016e;

  public static final int fl_tags = 0x7f080171;

  public static final int fl_webview_container = 0x7f080172;

  public static final int flow_condition = 0x7f080173;

  public static final int focusCrop = 0x7f080174;

  public static final int footer_container = 0x7f080175;

  public static final int forever = 0x7f080176;

  public static final int ftv_title_name = 0x7f080177;

  public static final int fullWebView = 0x7f080178;

  public static final int gallery_title = 0x7f080179;

  public static final int game_id_buoy_hide_guide_checklayout = 0x7f08017a;

  public static final int game_id_buoy_hide_guide_gif = 0x7f08017b;

  public static final int game_id_buoy_hide_guide_remind = 0x7f08017c;

  public static final int game_id_buoy_hide_guide_text = 0x7f08017d;

  public static final int game_id_buoy_hide_notice_bg = 0x7f08017e;

  public static final int game_id_buoy_hide_notice_view = 0x7f08017f;

  public static final int getRegistrationId = 0x7f080184;

  public static final int ghost_view = 0x7f080185;

  public static final int gif = 0x7f080186;

  public static final int glide_custom_view_target_tag = 0x7f080188;

  public static final int gone = 0x7f080189;

  public static final int group_divider = 0x7f08018a;

  public static final int guide_view = 0x7f08018e;

  public static final int gv_brand = 0x7f08018f;

  public static final int h5Layout = 0x7f080190;

  public static final int half_hide_small_icon = 0x7f080192;

  public static final int head_tab = 0x7f080193;

  public static final int header = 0x7f080194;

  public static final int headerLayout = 0x7f080196;

  public static final int headerTitleTv = 0x7f080197;

  public static final int header_container = 0x7f080198;

  public static final int help_button1 = 0x7f080199;

  public static final int help_button2 = 0x7f08019a;

  public static final int helpbuy_container = 0x7f08019c;

  public static final int hint = 0x7f08019d;

  public static final int hms_message_text = 0x7f08019e;

  public static final int hms_progress_bar = 0x7f08019f;

  public static final int hms_progress_text = 0x7f0801a0;

  public static final int home = 0x7f0801a1;

  public static final int homeAsUp = 0x7f0801a2;

  public static final int horizontalDivider = 0x7f0801a5;

  public static final int hour = 0x7f0801a7;

  public static final int icon = 0x7f0801a9;

  public static final int iconLayout = 0x7f0801aa;

  public static final int icon_brand = 0x7f0801ab;

  public static final int icon_error = 0x7f0801ac;

  public static final int icon_group = 0x7f0801ad;

  public static final int ifRoom = 0x7f0801af;

  public static final int imEntranceBtn = 0x7f0801b0;

  public static final int imIV = 0x7f0801b1;

  public static final int imLayout = 0x7f0801b2;

  public static final int imTV = 0x7f0801b3;

  public static final int image = 0x7f0801b4;

  public static final int imageContainer = 0x7f0801b5;

  public static final int image_view = 0x7f0801b6;

  public static final int imageview = 0x7f0801b7;

  public static final int img = 0x7f0801b8;

  public static final int imgClose = 0x7f0801b9;

  public static final int imgGo = 0x7f0801ba;

  public static final int imgHotLabel = 0x7f0801bb;

  public static final int imgMore = 0x7f0801bd;

  public static final int imgRichpushBtnBack = 0x7f0801be;

  public static final int imgView = 0x7f0801c2;

  public static final int img_share = 0x7f0801c3;

  public static final int impl = 0x7f0801c4;

  public static final int index = 0x7f0801c5;

  public static final int index_pic_gallery = 0x7f0801c6;

  public static final int info = 0x7f0801c9;

  public static final int init = 0x7f0801ca;

  public static final int innerLayout = 0x7f0801cc;

  public static final int innerNoticeLayout = 0x7f0801cd;

  public static final int invisible = 0x7f0801ce;

  public static final int it_level = 0x7f0801cf;

  public static final int it_level_icon = 0x7f0801d0;

  public static final int italic = 0x7f0801d1;

  public static final int item_1 = 0x7f0801d2;

  public static final int item_2 = 0x7f0801d3;

  public static final int item_bid_service = 0x7f0801d4;

  public static final int item_car_layout = 0x7f0801d5;

  public static final int item_touch_helper_previous_elevation = 0x7f0801d6;

  public static final int ivArrowDown = 0x7f0801d7;

  public static final int ivSelectedLine = 0x7f0801d8;

  public static final int iv_arrow = 0x7f0801d9;

  public static final int iv_arrow_right = 0x7f0801da;

  public static final int iv_back = 0x7f0801db;

  public static final int iv_background = 0x7f0801dc;

  public static final int iv_banner_img = 0x7f0801e0;

  public static final int iv_brand = 0x7f0801e1;

  public static final int iv_car_img = 0x7f0801e2;

  public static final int iv_car_report = 0x7f0801e3;

  public static final int iv_channel = 0x7f0801e4;

  public static final int iv_channel_select = 0x7f0801e5;

  public static final int iv_choose = 0x7f0801e6;

  public static final int iv_close = 0x7f0801e7;

  public static final int iv_defect_left = 0x7f0801e8;

  public static final int iv_defect_left_top = 0x7f0801e9;

  public static final int iv_delete = 0x7f0801ea;

  public static final int iv_delete_search = 0x7f0801eb;

  public static final int iv_dialog_condition = 0x7f0801ec;

  public static final int iv_evaluator_icon = 0x7f0801ed;

  public static final int iv_feedback_close = 0x7f0801ee;

  public static final int iv_golden_icon = 0x7f0801ef;

  public static final int iv_grid_item = 0x7f0801f0;

  public static final int iv_hot = 0x7f0801f1;

  public static final int iv_item_view = 0x7f0801f2;

  public static final int iv_left = 0x7f0801f3;

  public static final int iv_load_failed = 0x7f0801f4;

  public static final int iv_load_gif = 0x7f0801f5;

  public static final int iv_load_img = 0x7f0801f6;

  public static final int iv_loading = 0x7f0801f7;

  public static final int iv_pay_qr_code = 0x7f0801fa;

  public static final int iv_position = 0x7f0801fb;

  public static final int iv_price_list = 0x7f0801fc;

  public static final int iv_price_state = 0x7f0801fd;

  public static final int iv_progress_spinner = 0x7f0801fe;

  public static final int iv_rank = 0x7f0801ff;

  public static final int iv_ranking_arrow = 0x7f080200;

  public static final int iv_recommend = 0x7f080201;

  public static final int iv_result_icon = 0x7f080202;

  public static final int iv_right = 0x7f080203;

  public static final int iv_status = 0x7f080207;

  public static final int iv_upgradeview2_cancel = 0x7f080208;

  public static final int iv_upgradeview2_icon = 0x7f080209;

  public static final int iv_upgradeview2_pause = 0x7f08020a;

  public static final int keysContainer = 0x7f08020d;

  public static final int label = 0x7f08020e;

  public static final int labelImage = 0x7f08020f;

  public static final int label_car = 0x7f080210;

  public static final int labeled = 0x7f080212;

  public static final int largeLabel = 0x7f080214;

  public static final int layout_root = 0x7f08021a;

  public static final int layout_search = 0x7f08021b;

  public static final int left = 0x7f08021d;

  public static final int left_btn = 0x7f08021f;

  public static final int left_to_right = 0x7f080221;

  public static final int line = 0x7f080222;

  public static final int line1 = 0x7f080223;

  public static final int line3 = 0x7f080224;

  public static final int lineView = 0x7f080225;

  public static final int line_ad = 0x7f080226;

  public static final int line_evaluate = 0x7f080227;

  public static final int line_one = 0x7f080229;

  public static final int line_two = 0x7f08022a;

  public static final int linear_buttons = 0x7f08022b;

  public static final int linear_icons = 0x7f08022c;

  public static final int linkImageView = 0x7f08022d;

  public static final int list = 0x7f08022f;

  public static final int listMode = 0x7f080230;

  public static final int listView = 0x7f080231;

  public static final int list_brand = 0x7f080232;

  public static final int list_item = 0x7f080233;

  public static final int list_right_brand = 0x7f080234;

  public static final int llContent = 0x7f080236;

  public static final int llCoupon = 0x7f080237;

  public static final int llDesc = 0x7f080238;

  public static final int llRank = 0x7f08023a;

  public static final int llShowContent = 0x7f08023b;

  public static final int llTop = 0x7f080240;

  public static final int ll_amount = 0x7f080241;

  public static final int ll_amount_name = 0x7f080242;

  public static final int ll_amount_value = 0x7f080243;

  public static final int ll_basic_content = 0x7f080244;

  public static final int ll_bid_prices = 0x7f080245;

  public static final int ll_buttons = 0x7f080246;

  public static final int ll_car_img = 0x7f080247;

  public static final int ll_content = 0x7f080249;

  public static final int ll_error = 0x7f08024a;

  public static final int ll_evaluate_container = 0x7f08024b;

  public static final int ll_feedback_container = 0x7f08024c;

  public static final int ll_filter_container = 0x7f08024d;

  public static final int ll_footer = 0x7f08024e;

  public static final int ll_grid_item = 0x7f08024f;

  public static final int ll_guilder = 0x7f080250;

  public static final int ll_loading = 0x7f080253;

  public static final int ll_parent = 0x7f080254;

  public static final int ll_price_count_down = 0x7f080255;

  public static final int ll_progress_view = 0x7f080256;

  public static final int ll_query_reserve_price = 0x7f080257;

  public static final int ll_recharge = 0x7f080258;

  public static final int ll_refresh_qr = 0x7f080259;

  public static final int ll_tag = 0x7f08025b;

  public static final int ll_upgradeview2_buttons = 0x7f08025c;

  public static final int ll_upgradeview2_cancel = 0x7f08025d;

  public static final int ll_upgradeview2_container = 0x7f08025e;

  public static final int ll_upgradeview2_ok = 0x7f08025f;

  public static final int ll_user_name = 0x7f080260;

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

  public static final int lv_content = 0x7f080270;

  public static final int lv_title = 0x7f080271;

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

  public static final int mask_iv = 0x7f080280;

  public static final int mask_rl = 0x7f080281;

  public static final int masked = 0x7f080282;

  public static final int matrix_iv = 0x7f080283;

  public static final int media_actions = 0x7f080284;

  public static final int media_thumbnail = 0x7f080285;

  public static final int message = 0x7f080286;

  public static final int message_text = 0x7f08029a;

  public static final int middle = 0x7f08029b;

  public static final int min = 0x7f08029c;

  public static final int mini = 0x7f08029d;

  public static final int modify_btn = 0x7f08029e;

  public static final int month = 0x7f08029f;

  public static final int msg_rec = 0x7f0802a0;

  public static final int mtrl_child_content_container = 0x7f0802a1;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0802a2;

  public static final int multiply = 0x7f0802a3;

  public static final int mute = 0x7f0802a4;

  public static final int nameTextView = 0x7f0802a5;

  public static final int name_layout = 0x7f0802a6;

  public static final int name_textview = 0x7f0802a7;

  public static final int nav_bar = 0x7f0802a8;

  public static final int nav_system_bar = 0x7f0802a9;

  public static final int navigation_header_container = 0x7f0802aa;

  public static final int never = 0x7f0802ab;

  public static final int no_data = 0x7f0802b2;

  public static final int no_data_btn = 0x7f0802b3;

  public static final int no_data_result = 0x7f0802b4;

  public static final int no_data_text = 0x7f0802b5;

  public static final int no_data_title = 0x7f0802b6;

  public static final int no_image_layout = 0x7f0802b7;

  public static final int none = 0x7f0802b8;

  public static final int normal = 0x7f0802b9;

  public static final int normal_desc = 0x7f0802ba;

  public static final int normal_dialog_cancel = 0x7f0802bb;

  public static final int normal_dialog_submit = 0x7f0802bc;

  public static final int noticeArrow = 0x7f0802bd;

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

  public static final int permissionTitleTV = 0x7f0802fa;

  /**
   * permissionTitleTv and permissionTitleTV above differ only in letter case but are separate
   * constants with different values (0x7f0802fb and 0x7f0802fa), so the exact spelling decides
   * which number a caller gets.
   */
  public static final int permissionTitleTv = 0x7f0802fb;

  public static final int pic_banner = 0x7f0802ff;

  public static final int picture = 0x7f080300;

  public static final int picture_layout = 0x7f080301;

  public static final int pin = 0x7f080302;

  public static final int popLayoutId = 0x7f080303;

  public static final int price = 0x7f080306;

  public static final int price_layout = 0x7f080307;

  public static final int progress = 0x7f080308;

  public static final int progress_bar = 0x7f080309;

  public static final int progress_circular = 0x7f08030a;

  public static final int progress_horizontal = 0x7f08030b;

  public static final int progress_text = 0x7f08030d;

  public static final int progressbar = 0x7f08030e;

  public static final int protocol_image_view = 0x7f080312;

  public static final int protocol_part2 = 0x7f080313;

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

  public static final int queryToolContentTV = 0x7f080326;

  public static final int queryToolIconIV = 0x7f080327;

  public static final int radio = 0x7f080328;

  public static final int rangebar = 0x7f080329;

  public static final int rationaleContentTv = 0x7f08032a;

  public static final int rationaleNegativeTv = 0x7f08032b;

  public static final int rationalePositiveTv = 0x7f08032c;

  public static final int rationaleTitleTv = 0x7f08032d;

  public static final int real_content = 0x7f08032e;

  public static final int recommendFragment = 0x7f080331;

  public static final int recommendPriceText = 0x7f080332;

  public static final int recommend_banner = 0x7f080333;

  public static final int recommend_fragment = 0x7f080334;

  public static final int recommend_list = 0x7f080335;

  public static final int recommend_tab = 0x7f080337;

  public static final int recommend_tip = 0x7f080339;

  public static final int recycle_view_brand_history = 0x7f08033a;

  /**
   * recyclerView, recycler_view and recyclerview are three distinct constants (0x7f08033b,
   * 0x7f08033c and 0x7f08033e); swapping one spelling for another silently changes the identifier
   * a caller looks up.
   */
  public static final int recyclerView = 0x7f08033b;

  public static final int recycler_view = 0x7f08033c;

  public static final int recycler_view_pay_info_list = 0x7f08033d;

  public static final int recyclerview = 0x7f08033e;

  public static final int refresh_button = 0x7f080340;

  public static final int reminder_header = 0x7f080341;

  public static final int reminder_icon = 0x7f080342;

  public static final int resumePush = 0x7f080343;

  public static final int right = 0x7f080345;

  public static final int right_btn = 0x7f080347;

  public static final int right_icon = 0x7f080348;

  public static final int right_side = 0x7f080349;

  public static final int right_to_left = 0x7f08034a;

  public static final int rlBottom = 0x7f08034c;

  public static final int rlMore = 0x7f08034e;

  public static final int rlRichpushTitleBar = 0x7f08034f;

  public static final int rl_bid_all = 0x7f080351;

  public static final int rl_bid_auto_rules = 0x7f080352;

  public static final int rl_bid_sequence = 0x7f080353;

  public static final int rl_bid_service = 0x7f080354;

  public static final int rl_car_report = 0x7f080355;

  public static final int rl_condition = 0x7f080356;

  public static final int rl_content = 0x7f080358;

  public static final int rl_header_title = 0x7f080359;

  public static final int rl_im_notice = 0x7f08035a;

  public static final int rl_image = 0x7f08035b;

  public static final int rl_level_score = 0x7f08035c;

  public static final int rl_loading = 0x7f08035d;

  public static final int rl_price_ranking = 0x7f08035f;

  public static final int rl_report_outline = 0x7f080360;

  public static final int rl_root = 0x7f080361;

  public static final int rl_sort_layout = 0x7f080362;

  public static final int root = 0x7f080364;

  public static final int rootLoadingView = 0x7f080365;

  public static final int root_view = 0x7f080367;

  public static final int rvContent = 0x7f080368;

  public static final int rvList = 0x7f080369;

  public static final int rv_ad_bottom = 0x7f08036b;

  public static final int rv_ad_top = 0x7f08036c;

  public static final int rv_banner_service = 0x7f08036d;

  public static final int rv_bid_detail = 0x7f08036e;

  public static final int rv_bid_title = 0x7f08036f;

  public static final int rv_bottom_divider = 0x7f080370;

  public static final int rv_error_content = 0x7f080371;

  public static final int rv_error_images = 0x7f080372;

  public static final int rv_list_label = 0x7f080374;

  public static final int rv_picture = 0x7f080376;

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

  public static final int sd_guilder_image = 0x7f080383;

  public static final int sdv_ad = 0x7f080385;

  public static final int sdv_card = 0x7f080386;

  public static final int sdv_delivery_promotions1 = 0x7f080387;

  public static final int sdv_gif = 0x7f080388;

  public static final int sdv_icon = 0x7f080389;

  public static final int sdv_load_failed = 0x7f08038a;

  public static final int sdv_medals = 0x7f08038b;

  public static final int sdv_picture = 0x7f08038c;

  public static final int sdv_rank_loading = 0x7f08038d;

  public static final int sdv_rank_refresh = 0x7f08038e;

  public static final int sdv_status = 0x7f08038f;

  public static final int sdv_type = 0x7f080390;

  public static final int search_background = 0x7f080396;

  public static final int search_badge = 0x7f080397;

  public static final int search_bar = 0x7f080398;

  public static final int search_button = 0x7f080399;

  public static final int search_close_btn = 0x7f08039a;

  public static final int search_edit_frame = 0x7f08039b;

  public static final int search_go_btn = 0x7f08039c;

  public static final int search_mag_icon = 0x7f0803a5;

  public static final int search_plate = 0x7f0803a6;

  public static final int search_src_text = 0x7f0803a7;

  public static final int search_voice_btn = 0x7f0803a8;

  public static final int second = 0x7f0803a9;

  public static final int segmentDivider = 0x7f0803aa;

  public static final int select_dialog_listview = 0x7f0803ab;

  public static final int selected = 0x7f0803ad;

  public static final int selected_album = 0x7f0803ae;

  public static final int separate_view = 0x7f0803af;

  public static final int setStyle0 = 0x7f0803b1;

  public static final int setStyle1 = 0x7f0803b2;

  public static final int setStyle2 = 0x7f0803b3;

  public static final int setting = 0x7f0803b4;

  public static final int shadow = 0x7f0803c1;

  public static final int shortcut = 0x7f0803c2;

  public static final int showCustom = 0x7f0803c3;

  public static final int showHome = 0x7f0803c4;

  public static final int showTitle = 0x7f0803c5;

  public static final int sidebar = 0x7f0803c6;

  public static final int simple_menu_icon = 0x7f0803ca;

  public static final int simple_menu_text = 0x7f0803cb;

  public static final int singleLineLayout = 0x7f0803cc;

  public static final int size = 0x7f0803cd;

  public static final int size_layout = 0x7f0803ce;

  public static final int smallLabel = 0x7f0803cf;

  public static final int small_btn = 0x7f0803d0;

  public static final int small_icon = 0x7f0803d1;

  public static final int small_window_layout = 0x7f0803d2;

  public static final int smallicon = 0x7f0803d3;

  /**
   * smartRefresh and smart_refresh further down differ only by the underscore and carry different
   * values (0x7f0803d4 and 0x7f0803d6), so they do not refer to the same identifier.
   */
  public static final int smartRefresh = 0x7f0803d4;

  public static final int smart_refresh = 0x7f0803d6;

  public static final int snackbar_action = 0x7f0803d7;

  public static final int snackbar_text = 0x7f0803d8;

  public static final int sort_line = 0x7f0803dc;

  public static final int sort_list = 0x7f0803dd;

  public static final int sourceTextView = 0x7f0803de;

  public static final int sp_line = 0x7f0803df;

  public static final int space_view = 0x7f0803e0;

  public static final int spacer = 0x7f0803e1;

  public static final int speed_recyclerview = 0x7f0803e2;

  public static final int split_action_bar = 0x7f0803e3;

  public static final int spread = 0x7f0803e4;

  public static final int spread_inside = 0x7f0803e5;

  public static final int src_atop = 0x7f0803e6;

  public static final int src_in = 0x7f0803e7;

  public static final int src_over = 0x7f0803e8;

  public static final int start = 0x7f0803ea;

  public static final int startIcon = 0x7f0803eb;

  public static final int start_countdown = 0x7f0803ec;

  public static final int start_time = 0x7f0803ed;

  public static final int status = 0x7f0803ee;

  public static final int statusTextView = 0x7f0803ef;

  public static final int status_bar_latest_event_content = 0x7f0803f0;

  public static final int stopPush = 0x7f0803f2;

  public static final int stop_btn = 0x7f0803f3;

  public static final int stop_countdown = 0x7f0803f4;

  public static final int stretch = 0x7f0803f5;

  public static final int subTitle = 0x7f0803f7;

  public static final int subTitleLeft = 0x7f0803f8;

  public static final int subTitleRight = 0x7f0803f9;

  public static final int sub_down_btn = 0x7f0803fa;

  public static final int sub_up_btn = 0x7f0803fb;

  public static final int submenuarrow = 0x7f0803fc;

  public static final int submit_area = 0x7f0803fd;

  public static final int subscribe_button = 0x7f080401;

  public static final int subscribe_items = 0x7f080402;

  public static final int subscribe_title = 0x7f080406;

  public static final int suggest_price = 0x7f080407;

  public static final int survey_recyclerview = 0x7f080408;

  public static final int tabMode = 0x7f080409;

  public static final int tab_fl = 0x7f08040a;

  public static final int tab_ll = 0x7f08040b;

  public static final int tabhost = 0x7f08040d;

  public static final int tag_layout = 0x7f08040e;

  public static final int tag_transition_group = 0x7f080410;

  public static final int tag_unhandled_key_event_manager = 0x7f080411;

  public static final int tag_unhandled_key_listeners = 0x7f080412;

  public static final int tagsContainer = 0x7f080413;

  public static final int text = 0x7f080414;

  public static final int text1 = 0x7f080415;

  public static final int text2 = 0x7f080416;

  public static final int textSpacerNoButtons = 0x7f080417;

  public static final int textSpacerNoTitle = 0x7f080418;

  public static final int textTextView = 0x7f08041a;

  /**
   * textView and textview below are separate constants (0x7f08041b and 0x7f080422); Java names are
   * case-sensitive, so each one resolves only to its own number.
   */
  public static final int textView = 0x7f08041b;

  public static final int textWatcher = 0x7f08041c;

  public static final int text_input_password_toggle = 0x7f08041d;

  public static final int text_layout = 0x7f08041e;

  public static final int textinput_counter = 0x7f08041f;

  public static final int textinput_error = 0x7f080420;

  public static final int textinput_helper_text = 0x7f080421;

  public static final int textview = 0x7f080422;

  public static final int third_app_dl_progress_text = 0x7f080423;

  public static final int third_app_dl_progressbar = 0x7f080424;

  public static final int third_app_warn_text = 0x7f080425;

  public static final int time = 0x7f080426;

  public static final int timepicker = 0x7f080428;

  public static final int tip = 0x7f080429;

  public static final int tipsView = 0x7f08042a;

  public static final int title = 0x7f08042c;

  public static final int titleBar = 0x7f08042e;

  public static final int titleContainer = 0x7f08042f;

  public static final int titleDividerNoCustom = 0x7f080430;

  public static final int titleImageView = 0x7f080431;

  public static final int titleLayout = 0x7f080432;

  public static final int titleTV = 0x7f080434;

  public static final int titleTextView = 0x7f080435;

  public static final int title_bar = 0x7f080436;

  public static final int title_panel = 0x7f080437;

  public static final int title_template = 0x7f080438;

  public static final int titlebar = 0x7f080439;

  public static final int toast_bubble = 0x7f08043a;

  public static final int toast_message = 0x7f08043b;

  public static final int toast_title = 0x7f08043c;

  public static final int toolbar = 0x7f08043e;

  public static final int top = 0x7f080441;

  public static final int topDivider = 0x7f080442;

  public static final int topLayout = 0x7f080443;

  public static final int topPanel = 0x7f080444;

  public static final int topTitleBar = 0x7f080445;

  public static final int topView = 0x7f080446;

  public static final int top_background = 0x7f080447;

  public static final int top_description = 0x7f080448;

  public static final int top_notice_bg = 0x7f080449;

  public static final int top_notice_text = 0x7f08044a;

  public static final int top_tips = 0x7f08044b;

  public static final int top_to_bottom = 0x7f08044c;

  public static final int top_toolbar = 0x7f08044d;

  public static final int touch_outside = 0x7f08044e;

  public static final int transfer = 0x7f08044f;

  public static final int transition_current_scene = 0x7f080450;

  public static final int transition_layout_save = 0x7f080451;

  public static final int transition_position = 0x7f080452;

  public static final int transition_scene_layoutid_cache = 0x7f080453;

  public static final int transition_transform = 0x7f080454;

  public static final int tv = 0x7f080455;

  public static final int tv1 = 0x7f080456;

  public static final int tvBottomTitle = 0x7f08045a;

  public static final int tvCategoryDesc = 0x7f08045c;

  public static final int tvContent = 0x7f08045e;

  public static final int tvCopy = 0x7f08045f;

  public static final int tvDesc = 0x7f080461;

  public static final int tvMore = 0x7f080468;

  public static final int tvName = 0x7f080469;

  public static final int tvRichpushTitle = 0x7f08046b;

  public static final int tvSubName = 0x7f08046c;

  public static final int tvTitle = 0x7f08046d;

  public static final int tvTopTitle = 0x7f08046f;

  public static final int tvTotalPrice = 0x7f080470;

  public static final int tvValue = 0x7f080472;

  public static final int tv_accident_level = 0x7f080475;

  public static final int tv_accident_level_text = 0x7f080476;

  public static final int tv_activity_text = 0x7f080477;

  public static final int tv_add_price = 0x7f080479;

  public static final int tv_appkey = 0x7f08047a;

  public static final int tv_appraiser_summary = 0x7f08047b;

  public static final int tv_basic_info_desc = 0x7f08047c;

  public static final int tv_basic_info_text = 0x7f08047d;

  public static final int tv_basic_info_title = 0x7f08047e;

  public static final int tv_bid_history = 0x7f08047f;

  public static final int tv_bid_prices = 0x7f080480;

  public static final int tv_bid_sequence_text = 0x7f080481;

  public static final int tv_bottom_desc = 0x7f080482;

  public static final int tv_bottom_postion = 0x7f080483;

  public static final int tv_brand = 0x7f080484;

  public static final int tv_brand_hot = 0x7f080485;

  public static final int tv_brand_hot_all = 0x7f080486;

  public static final int tv_btn = 0x7f080487;

  public static final int tv_bubble = 0x7f080488;

  public static final int tv_cancel = 0x7f080489;

  public static final int tv_cancel_btn = 0x7f08048a;

  public static final int tv_cancel_search = 0x7f08048b;

  public static final int tv_cancle = 0x7f08048c;

  public static final int tv_caption = 0x7f08048d;

  public static final int tv_car_report_image = 0x7f08048e;

  public static final int tv_car_report_title = 0x7f08048f;

  public static final int tv_center_title = 0x7f080490;

  public static final int tv_chanel = 0x7f080491;

  public static final int tv_chanel_slogan = 0x7f080492;

  public static final int tv_close = 0x7f080493;

  public static final int tv_condition = 0x7f080494;

  public static final int tv_condition_text = 0x7f080495;

  public static final int tv_confirm_pay = 0x7f080496;

  public static final int tv_count = 0x7f080498;

  public static final int tv_current_price = 0x7f080499;

  public static final int tv_current_ranking = 0x7f08049a;

  public static final int tv_current_record = 0x7f08049b;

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

  public static final int tv_error = 0x7f0804aa;

  public static final int tv_error_msg = 0x7f0804ab;

  public static final int tv_error_refresh = 0x7f0804ac;

  public static final int tv_evaluate_desc = 0x7f0804ad;

  public static final int tv_evaluate_name = 0x7f0804ae;

  public static final int tv_evaluator_desc = 0x7f0804af;

  public static final int tv_evaluator_name = 0x7f0804b0;

  public static final int tv_feedback_item = 0x7f0804b1;

  public static final int tv_feedback_notice = 0x7f0804b2;

  public static final int tv_feedback_title = 0x7f0804b3;

  public static final int tv_filter_label = 0x7f0804b4;

  public static final int tv_filter_name = 0x7f0804b5;

  public static final int tv_go_recharge = 0x7f0804b6;

  public static final int tv_grade = 0x7f0804b7;

  public static final int tv_grid_item = 0x7f0804b8;

  public static final int tv_guide = 0x7f0804b9;

  public static final int tv_guilder_name = 0x7f0804ba;

  public static final int tv_guilder_text = 0x7f0804bb;

  public static final int tv_header_title = 0x7f0804bc;

  public static final int tv_history_prices = 0x7f0804bd;

  public static final int tv_image = 0x7f0804be;

  public static final int tv_imei = 0x7f0804bf;

  public static final int tv_index = 0x7f0804c0;

  public static final int tv_indicator = 0x7f0804c1;

  public static final int tv_info = 0x7f0804c2;

  public static final int tv_item_hot_city = 0x7f0804c4;

  public static final int tv_item_hot_key = 0x7f0804c5;

  public static final int tv_item_title = 0x7f0804c6;

  public static final int tv_item_view = 0x7f0804c7;

  public static final int tv_left = 0x7f0804c8;

  public static final int tv_level_score = 0x7f0804c9;

  public static final int tv_limit = 0x7f0804ca;

  public static final int tv_load_state = 0x7f0804cb;

  public static final int tv_loading = 0x7f0804cc;

  public static final int tv_location = 0x7f0804cd;

  public static final int tv_message = 0x7f0804cf;

  public static final int tv_name = 0x7f0804d1;

  public static final int tv_no_data = 0x7f0804d3;

  public static final int tv_no_data_one = 0x7f0804d4;

  public static final int tv_ok_btn = 0x7f0804d6;

  public static final int tv_open_report = 0x7f0804d7;

  public static final int tv_option = 0x7f0804d8;

  public static final int tv_option_num = 0x7f0804d9;

  public static final int tv_option_value = 0x7f0804da;

  public static final int tv_order_data = 0x7f0804db;

  public static final int tv_order_data_title = 0x7f0804dc;

  public static final int tv_other_data = 0x7f0804dd;

  public static final int tv_owner = 0x7f0804de;

  public static final int tv_package = 0x7f0804df;

  public static final int tv_pay_amount = 0x7f0804e0;

  public static final int tv_pay_desc = 0x7f0804e1;

  public static final int tv_pay_more = 0x7f0804e2;

  public static final int tv_pay_original_amount = 0x7f0804e3;

  public static final int tv_pay_result = 0x7f0804e4;

  public static final int tv_pay_result_title = 0x7f0804e5;

  public static final int tv_pay_time = 0x7f0804e6;

  public static final int tv_phone = 0x7f0804e7;

  public static final int tv_picture_taglabel = 0x7f0804e8;

  public static final int tv_price = 0x7f0804e9;

  public static final int tv_price_desc = 0x7f0804ea;

  public static final int tv_price_seller = 0x7f0804eb;

  public static final int tv_price_unit = 0x7f0804ec;

  public static final int tv_progress_message = 0x7f0804ed;

  public static final int tv_prompt = 0x7f0804ee;

  public static final int tv_qr_amount = 0x7f0804ef;

  public static final int tv_query = 0x7f0804f0;

  public static final int tv_query_tips = 0x7f0804f1;

  public static final int tv_rank = 0x7f0804f2;

  public static final int tv_recharge_text = 0x7f0804f3;

  public static final int tv_reflect = 0x7f0804f4;

  public static final int tv_refresh_qr = 0x7f0804f5;

  public static final int tv_regId = 0x7f0804f6;

  public static final int tv_report_text = 0x7f0804f8;

  public static final int tv_report_title = 0x7f0804f9;

  public static final int tv_reset = 0x7f0804fa;

  public static final int tv_response_data = 0x7f0804fb;

  public static final int tv_result = 0x7f0804fc;

  public static final int tv_result_text = 0x7f0804fd;

  public static final int tv_review_time = 0x7f0804fe;

  public static final int tv_review_time_title = 0x7f0804ff;

  public static final int tv_right = 0x7f080500;

  public static final int tv_rule = 0x7f080501;

  public static final int tv_rules_text = 0x7f080502;

  public static final int tv_rules_title = 0x7f080503;

  public static final int tv_search = 0x7f080504;

  public static final int tv_send_state = 0x7f080505;

  public static final int tv_share_cancle = 0x7f080506;

  public static final int tv_share_contacts = 0x7f080507;

  public static final int tv_share_friends_circle = 0x7f080508;

  public static final int tv_share_kongjian = 0x7f080509;

  public static final int tv_share_link = 0x7f08050a;

  public static final int tv_share_qq = 0x7f08050b;

  public static final int tv_share_wechat = 0x7f08050c;

  public static final int tv_start_time = 0x7f08050d;

  public static final int tv_statement = 0x7f08050e;

  public static final int tv_status = 0x7f08050f;

  public static final int tv_submit = 0x7f080512;

  public static final int tv_success_tips = 0x7f080517;

  public static final int tv_summary_text = 0x7f080518;

  public static final int tv_sure = 0x7f080519;

  public static final int tv_tips = 0x7f08051c;

  public static final int tv_title = 0x7f08051d;

  public static final int tv_type = 0x7f08051f;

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

  public static final int tv_username = 0x7f08052c;

  public static final int tv_version = 0x7f08052d;

  public static final int tv_wx_tips = 0x7f08052e;

  public static final int two_btn_panel = 0x7f08052f;

  public static final int txt_progress_title = 0x7f080530;

  public static final int type_name = 0x7f080531;

  public static final int type_tab = 0x7f080532;

  public static final int type_title = 0x7f080533;

  public static final int uniform = 0x7f080534;

  public static final int unlabeled = 0x7f080535;

  public static final int up = 0x7f080536;

  public static final int useLogo = 0x7f080537;

  public static final int userAgreeDialogContentTv = 0x7f080538;

  public static final int v21 = 0x7f08053c;

  public static final int vBottomBg = 0x7f08053d;

  public static final int validityLayout = 0x7f08053e;

  public static final int validityPeriodTextView = 0x7f08053f;

  public static final int valueTextView = 0x7f080540;

  public static final int version_layout = 0x7f080541;

  public static final int version_textview = 0x7f080542;

  public static final int verticalDivider = 0x7f080543;

  public static final int videoIconImageView = 0x7f080544;

  public static final int video_duration = 0x7f080545;

  public static final int video_entrance_iv = 0x7f080546;

  public static final int video_entrance_layout = 0x7f080547;

  public static final int video_entrance_subtitle = 0x7f080548;

  public static final int video_entrance_title = 0x7f080549;

  public static final int video_play_button = 0x7f08054a;

  public static final int view_bottom = 0x7f08054b;

  public static final int view_container = 0x7f08054c;

  public static final int view_mid = 0x7f08054d;

  public static final int view_offset_helper = 0x7f08054e;

  public static final int view_top = 0x7f08054f;

  public static final int viewpager = 0x7f080550;

  public static final int visible = 0x7f080551;

  public static final int vp_pager = 0x7f080552;

  public static final int vw_interval_line = 0x7f080553;

  public static final int webview = 0x7f080554;

  public static final int white_line = 0x7f080555;

  public static final int withText = 0x7f080556;

  public static final int wrap = 0x7f080557;

  public static final int wrap_content = 0x7f080558;

  public static final int wvPopwin = 0x7f080559;

  public static final int year = 0x7f08055a;
}

/*
 * Gives each string resource the app can show a fixed int identifier, as 685 public static final
 * int constants in one class. Code elsewhere passes one of these ints to Android lookups such as
 * Context.getString(int), Resources.getString(int) or TextView.setText(int), and the platform
 * returns the text for the current configuration. The class keeps no state and has no behaviour of
 * its own. Its contract is that each name maps to one fixed int, that no two names share a value,
 * and that values rise strictly from the first field to the last. Each field is a Java constant
 * variable, so code that references it holds the number itself rather than reading this class at
 * run time.
 */
package com.cylavik.biz_component;

/**
 * The class is top level and its simple name contains a dollar sign, so Java source refers to it
 * exactly as R$string, for example R$string.cancel. Being final, it cannot be subclassed. Its
 * fields are plain ints that carry no resource kind, so Java accepts any of them wherever an int
 * is expected, including a call that wants some other kind of ID, and such a mix-up is not caught
 * when the code is built. Resources.getString throws Resources.NotFoundException for an ID it
 * cannot resolve.
 */
public final class R$string
{

    /**
     * This is the first and lowest value. 0x7f100000 is 2131755008 in decimal, which is how the ID
     * appears when printed through string concatenation or Integer.toString, so logs may show
     * either form. Every later value is this number plus an offset. For example, app_name below is
     * 2131755008 + 0x3d (61) = 2131755069.
     */
    public static final int WBShare_cancel_share = 0x7f100000;
    public static final int WBShare_share_fail = 0x7f100001;
    public static final int WBShare_share_success = 0x7f100002;
    /**
     * From the first field through bid_topup_confirm, values go up by exactly one per line. Within
     * that run, a name's position fixes its number, and the run ends at 0x7f100072, 114 steps
     * after 0x7f100000.
     */
    public static final int abc_action_bar_home_description = 0x7f100003;
    public static final int abc_action_bar_up_description = 0x7f100004;
    public static final int abc_action_menu_overflow_description = 0x7f100005;
    public static final int abc_action_mode_done = 0x7f100006;
    public static final int abc_activity_chooser_view_see_all = 0x7f100007;
    public static final int abc_activitychooserview_choose_application = 0x7f100008;
    public static final int abc_capital_off = 0x7f100009;
    public static final int abc_capital_on = 0x7f10000a;
    public static final int abc_font_family_body_1_material = 0x7f10000b;
    public static final int abc_font_family_body_2_material = 0x7f10000c;
    public static final int abc_font_family_button_material = 0x7f10000d;
    public static final int abc_font_family_caption_material = 0x7f10000e;
    public static final int abc_font_family_display_1_material = 0x7f10000f;
    public static final int abc_font_family_display_2_material = 0x7f100010;
    public static final int abc_font_family_display_3_material = 0x7f100011;
    public static final int abc_font_family_display_4_material = 0x7f100012;
    public static final int abc_font_family_headline_material = 0x7f100013;
    public static final int abc_font_family_menu_material = 0x7f100014;
    public static final int abc_font_family_subhead_material = 0x7f100015;
    public static final int abc_font_family_title_material = 0x7f100016;
    public static final int abc_menu_alt_shortcut_label = 0x7f100017;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f100018;
    public static final int abc_menu_delete_shortcut_label = 0x7f100019;
    public static final int abc_menu_enter_shortcut_label = 0x7f10001a;
    public static final int abc_menu_function_shortcut_label = 0x7f10001b;
    public static final int abc_menu_meta_shortcut_label = 0x7f10001c;
    public static final int abc_menu_shift_shortcut_label = 0x7f10001d;
    public static final int abc_menu_space_shortcut_label = 0x7f10001e;
    public static final int abc_menu_sym_shortcut_label = 0x7f10001f;
    public static final int abc_prepend_shortcut_label = 0x7f100020;
    public static final int abc_search_hint = 0x7f100021;
    public static final int abc_searchview_description_clear = 0x7f100022;
    public static final int abc_searchview_description_query = 0x7f100023;
    public static final int abc_searchview_description_search = 0x7f100024;
    public static final int abc_searchview_description_submit = 0x7f100025;
    public static final int abc_searchview_description_voice = 0x7f100026;
    public static final int abc_shareactionprovider_share_with = 0x7f100027;
    public static final int abc_shareactionprovider_share_with_application = 0x7f100028;
    public static final int abc_toolbar_collapse_description = 0x7f100029;
    public static final int about = 0x7f10002a;
    /**
     * accident_A and accident_A_decs sit next to each other and differ by one (0x7f10002b and
     * 0x7f10002c), and the same holds for the B, C and D pairs. Nothing in this class binds a name
     * to its partner, though. Code that needs the _decs entry should name it rather than add 1 to
     * the first, because steady spacing does not hold across the jumps further down.
     */
    public static final int accident_A = 0x7f10002b;
    public static final int accident_A_decs = 0x7f10002c;
    public static final int accident_B = 0x7f10002d;
    public static final int accident_B_decs = 0x7f10002e;
    public static final int accident_C = 0x7f10002f;
    public static final int accident_C_decs = 0x7f100030;
    public static final int accident_D = 0x7f100031;
    public static final int accident_D_decs = 0x7f100032;
    public static final int accident_title = 0x7f100033;
    public static final int account_violation = 0x7f100034;
    public static final int account_violation_detail = 0x7f100035;
    public static final int account_violation_sure = 0x7f100036;
    public static final int action_settings = 0x7f100037;
    public static final int action_sign_in = 0x7f100038;
    public static final int action_sign_in_short = 0x7f100039;
    public static final int add_price = 0x7f10003a;
    public static final int album_name_all = 0x7f10003b;
    public static final int alias_hint = 0x7f10003c;
    /**
     * app_name is 0x7f10003d, or 2131755069 in decimal. Like every field here it is a constant
     * variable, so it can serve as a case label in a switch over resource IDs. Changing the number
     * here has no effect on classes already built against the old value until they are rebuilt.
     */
    public static final int app_name = 0x7f10003d;
    public static final int appbar_scrolling_view_behavior = 0x7f10003e;
    public static final int auction = 0x7f10003f;
    public static final int auction_brand_pop_history = 0x7f100040;
    public static final int auction_brand_pop_hot = 0x7f100041;
    public static final int auction_brand_pop_no_limit = 0x7f100042;
    public static final int auction_brand_pop_select_car_type = 0x7f100043;
    public static final int auction_brand_star_flower = 0x7f100044;
    public static final int auction_change_to_entire_country = 0x7f100045;
    public static final int auction_filter_booking_text = 0x7f100046;
    public static final int auction_filter_no_data = 0x7f100047;
    public static final int auction_filter_no_data_title = 0x7f100048;
    public static final int auction_filter_pop_confirm = 0x7f100049;
    public static final int auction_filter_pop_reset = 0x7f10004a;
    public static final int auction_order_pop_no_data = 0x7f10004b;
    public static final int auction_order_pop_reset = 0x7f10004c;
    public static final int auction_start = 0x7f10004d;
    public static final int auction_start_title = 0x7f10004e;
    public static final int auctioning = 0x7f10004f;
    public static final int auto_bid_modify_btn = 0x7f100050;
    public static final int auto_bid_stop_btn = 0x7f100051;
    public static final int bid = 0x7f100052;
    public static final int bid_auto_rule = 0x7f100053;
    public static final int bid_confirm = 0x7f100054;
    public static final int bid_confirm_tips = 0x7f100055;
    public static final int bid_confirm_title = 0x7f100056;
    public static final int bid_continue = 0x7f100057;
    public static final int bid_current_title = 0x7f100058;
    public static final int bid_help_buy_button = 0x7f100059;
    public static final int bid_help_buy_title = 0x7f10005a;
    public static final int bid_help_delivery_button = 0x7f10005b;
    public static final int bid_help_delivery_city = 0x7f10005c;
    public static final int bid_help_delivery_city_select = 0x7f10005d;
    public static final int bid_max_price_is_null = 0x7f10005e;
    public static final int bid_new_rule = 0x7f10005f;
    public static final int bid_owner = 0x7f100060;
    public static final int bid_price = 0x7f100061;
    public static final int bid_price_unit = 0x7f100062;
    public static final int bid_prices_detail_title = 0x7f100063;
    public static final int bid_rank = 0x7f100064;
    public static final int bid_rule = 0x7f100065;
    public static final int bid_set_auto_max_price = 0x7f100066;
    public static final int bid_set_max_price_failed = 0x7f100067;
    public static final int bid_start_auto = 0x7f100068;
    public static final int bid_success = 0x7f100069;
    public static final int bid_success_timer = 0x7f10006a;
    public static final int bid_success_timer_hour = 0x7f10006b;
    public static final int bid_switch_to_manual = 0x7f10006c;
    public static final int bid_switch_to_manual_ok = 0x7f10006d;
    public static final int bid_timer = 0x7f10006e;
    public static final int bid_timer_hour = 0x7f10006f;
    public static final int bid_title = 0x7f100070;
    public static final int bid_topup = 0x7f100071;
    /**
     * bid_topup_confirm, at 0x7f100072, closes the first unbroken run of values.
     */
    public static final int bid_topup_confirm = 0x7f100072;
    /**
     * The value jumps from 0x7f100072 on the previous line to 0x7f10008c (2131755148). No constant
     * in this class holds 0x7f100073 through 0x7f10008b, a span of 25 numbers, so an ID computed
     * by offset from bid_topup_confirm would land on a number with no name here. The biz_common_
     * entries then rise by one up to 0x7f1000a9.
     */
    public static final int biz_common_agree = 0x7f10008c;
    public static final int biz_common_agreement_msg = 0x7f10008d;
    public static final int biz_common_check_protocol_hint = 0x7f10008e;
    public static final int biz_common_clear_all_message = 0x7f10008f;
    public static final int biz_common_confirm = 0x7f100090;
    public static final int biz_common_enter_message_permission = 0x7f100091;
    public static final int biz_common_look_agreement = 0x7f100092;
    public static final int biz_common_message_list_title = 0x7f100093;
    public static final int biz_common_message_no_data = 0x7f100094;
    public static final int biz_common_message_setting_title = 0x7f100095;
    public static final int biz_common_no_data = 0x7f100096;
    public static final int biz_common_no_more_unread = 0x7f100097;
    public static final int biz_common_notice_permission_granted = 0x7f100098;
    public static final int biz_common_notice_permission_rejected = 0x7f100099;
    public static final int biz_common_notification_msg = 0x7f10009a;
    public static final int biz_common_notification_title = 0x7f10009b;
    public static final int biz_common_open_message_permission = 0x7f10009c;
    public static final int biz_common_param_error = 0x7f10009d;
    public static final int biz_common_permission = 0x7f10009e;
    public static final int biz_common_permission_about = 0x7f10009f;
    public static final int biz_common_permission_denied = 0x7f1000a0;
    public static final int biz_common_permission_request_camera = 0x7f1000a1;
    public static final int biz_common_permission_request_location = 0x7f1000a2;
    public static final int biz_common_permission_request_phone = 0x7f1000a3;
    public static final int biz_common_permission_request_storage = 0x7f1000a4;
    public static final int biz_common_quit = 0x7f1000a5;
    public static final int biz_common_setting = 0x7f1000a6;
    public static final int biz_common_un_agree = 0x7f1000a7;
    public static final int biz_common_user_agreement_content = 0x7f1000a8;
    public static final int biz_common_warm_tip = 0x7f1000a9;
    /**
     * A second jump, from 0x7f1000a9 to 0x7f1000d6, leaves 44 numbers (0x7f1000aa through
     * 0x7f1000d5) without a name in this class. From here, values again rise by one per line until
     * cancel.
     */
    public static final int bottom_sheet_behavior = 0x7f1000d6;
    public static final int brand_pop = 0x7f1000d7;
    public static final int brvah_app_name = 0x7f1000d8;
    public static final int brvah_load_end = 0x7f1000d9;
    public static final int brvah_load_failed = 0x7f1000da;
    public static final int brvah_loading = 0x7f1000db;
    public static final int button_apply = 0x7f1000dc;
    public static final int button_apply_default = 0x7f1000dd;
    public static final int button_back = 0x7f1000de;
    public static final int button_ok = 0x7f1000df;
    public static final int button_original = 0x7f1000e0;
    public static final int button_preview = 0x7f1000e1;
    public static final int button_sure = 0x7f1000e2;
    public static final int button_sure_default = 0x7f1000e3;
    public static final int buy_helper = 0x7f1000e4;
    public static final int buy_helper_btn = 0x7f1000e5;
    public static final int buy_helper_btn_cancel = 0x7f1000e6;
    public static final int buy_helper_detail = 0x7f1000e7;
    public static final int buy_helper_detail_link = 0x7f1000e8;
    public static final int buy_helper_title = 0x7f1000e9;
    public static final int buyer_total_pay_amount = 0x7f1000ea;
    public static final int c_buoycircle_abort = 0x7f1000eb;
    public static final int c_buoycircle_abort_message = 0x7f1000ec;
    public static final int c_buoycircle_appmarket_name = 0x7f1000ed;
    public static final int c_buoycircle_auto_hide_notice = 0x7f1000ee;
    public static final int c_buoycircle_cancel = 0x7f1000ef;
    public static final int c_buoycircle_check_failure = 0x7f1000f0;
    public static final int c_buoycircle_checking = 0x7f1000f1;
    public static final int c_buoycircle_confirm = 0x7f1000f2;
    public static final int c_buoycircle_download_failure = 0x7f1000f3;
    public static final int c_buoycircle_download_no_space = 0x7f1000f4;
    public static final int c_buoycircle_download_retry = 0x7f1000f5;
    public static final int c_buoycircle_downloading_loading = 0x7f1000f6;
    public static final int c_buoycircle_floatwindow_click_fail_toast = 0x7f1000f7;
    public static final int c_buoycircle_hide_guide_btn_cancel = 0x7f1000f8;
    public static final int c_buoycircle_hide_guide_btn_confirm = 0x7f1000f9;
    public static final int c_buoycircle_hide_guide_content_nosensor = 0x7f1000fa;
    public static final int c_buoycircle_hide_guide_content_sensor = 0x7f1000fb;
    public static final int c_buoycircle_hide_guide_noremind = 0x7f1000fc;
    public static final int c_buoycircle_hide_guide_title = 0x7f1000fd;
    public static final int c_buoycircle_install = 0x7f1000fe;
    public static final int c_buoycircle_no = 0x7f1000ff;
    public static final int c_buoycircle_retry = 0x7f100100;
    public static final int c_buoycircle_update_message_new = 0x7f100101;
    public static final int call_handler = 0x7f100102;
    /**
     * cancel is one of several cancel-style names, along with dialog_cancel, hms_cancel,
     * pickerview_cancel, search_cancel, upsdk_cancel and others. Each has its own value, so
     * picking a different one of these names changes which resource the platform looks up.
     */
    public static final int cancel = 0x7f100103;
    /**
     * Here the value steps by two, from 0x7f100103 to 0x7f100105, leaving 0x7f100104 without a
     * name in this class. After this field the run is unbroken for 421 lines, up to 0x7f1002aa.
     */
    public static final int car_source_preparing = 0x7f100105;
    public static final int car_unit = 0x7f100106;
    public static final int cashier_desk = 0x7f100107;
    public static final int character_counter_content_description = 0x7f100108;
    public static final int character_counter_pattern = 0x7f100109;
    public static final int check_all = 0x7f10010a;
    public static final int check_version = 0x7f10010b;
    public static final int check_version_error = 0x7f10010c;
    public static final int choose_pay_channel = 0x7f10010d;
    public static final int click_again_to_exit = 0x7f10010e;
    public static final int collect_title = 0x7f10010f;
    public static final int collection_add_fail = 0x7f100110;
    public static final int collection_add_success = 0x7f100111;
    public static final int collection_add_tip = 0x7f100112;
    public static final int collection_cancel = 0x7f100113;
    public static final int collection_cancel_fail = 0x7f100114;
    public static final int collection_read = 0x7f100115;
    /**
     * The condition_ entries follow the same name-and-_decs pairing as the accident_ ones, with
     * each pair on consecutive values (for example 0x7f100116 and 0x7f100117). condition_title
     * closes the group at 0x7f10011e. As with the accident_ pairs, refer to each member by name.
     */
    public static final int condition_35 = 0x7f100116;
    public static final int condition_35_decs = 0x7f100117;
    public static final int condition_65 = 0x7f100118;
    public static final int condition_65_decs = 0x7f100119;
    public static final int condition_80 = 0x7f10011a;
    public static final int condition_80_decs = 0x7f10011b;
    public static final int condition_95 = 0x7f10011c;
    public static final int condition_95_decs = 0x7f10011d;
    public static final int condition_title = 0x7f10011e;
    public static final int confirm = 0x7f10011f;
    public static final int confirm_pay = 0x7f100120;
    public static final int consul_exclusive_consultant = 0x7f100121;
    public static final int contacts = 0x7f100122;
    public static final int contacts_cancle = 0x7f100123;
    public static final int contacts_ok = 0x7f100124;
    public static final int copy = 0x7f100125;
    public static final int copy_link = 0x7f100126;
    public static final int coupon_dialog_amount = 0x7f100127;
    public static final int coupon_dialog_detail_rule = 0x7f100128;
    public static final int data_load_error = 0x7f100129;
    public static final int datail_title_message = 0x7f10012a;
    public static final int datail_title_reflect = 0x7f10012b;
    public static final int default_pay_fail_tip = 0x7f10012c;
    public static final int default_pay_success_tip = 0x7f10012d;
    public static final int delete_choose = 0x7f10012e;
    public static final int delivery_title_null_tip = 0x7f10012f;
    public static final int detail_car_base_info = 0x7f100130;
    public static final int detail_car_configure = 0x7f100131;
    public static final int detail_car_photo_index = 0x7f100132;
    public static final int detail_footer_current = 0x7f100133;
    public static final int detail_item_evaluate_info_accident_level = 0x7f100134;
    public static final int detail_item_evaluate_info_comprehensive_condition = 0x7f100135;
    public static final int detail_maintenance_tip = 0x7f100136;
    public static final int detail_protocol_button = 0x7f100137;
    public static final int detail_protocol_title = 0x7f100138;
    public static final int detail_title_share = 0x7f100139;
    public static final int detail_view_big_picture = 0x7f10013a;
    public static final int dialog_cancel = 0x7f10013b;
    public static final int dialog_loading = 0x7f10013c;
    public static final int dialog_message = 0x7f10013d;
    public static final int dialog_ok = 0x7f10013e;
    public static final int dialog_title = 0x7f10013f;
    public static final int effluent_button = 0x7f100140;
    public static final int effluent_desc = 0x7f100141;
    public static final int effluent_title = 0x7f100142;
    public static final int empty_text = 0x7f100143;
    public static final int errcode_cancel = 0x7f100144;
    public static final int errcode_deny = 0x7f100145;
    public static final int errcode_success = 0x7f100146;
    public static final int errcode_unknown = 0x7f100147;
    public static final int error_alias_empty = 0x7f100148;
    public static final int error_cancel_select_result = 0x7f100149;
    public static final int error_field_required = 0x7f10014a;
    public static final int error_file_type = 0x7f10014b;
    public static final int error_incorrect_password = 0x7f10014c;
    public static final int error_invalid_email = 0x7f10014d;
    public static final int error_invalid_password = 0x7f10014e;
    /**
     * error_network (0x7f10014f) is a separate constant from network_error (0x7f1001ee),
     * no_network (0x7f1001f6) and pay_net_error (0x7f100211). Exchanging one for another still
     * compiles but makes the platform return a different resource.
     */
    public static final int error_network = 0x7f10014f;
    public static final int error_no_video_activity = 0x7f100150;
    public static final int error_over_count = 0x7f100151;
    public static final int error_over_count_default = 0x7f100152;
    public static final int error_over_original_count = 0x7f100153;
    public static final int error_over_original_size = 0x7f100154;
    public static final int error_over_quality = 0x7f100155;
    public static final int error_style_empty = 0x7f100156;
    public static final int error_tag_empty = 0x7f100157;
    public static final int error_tag_gs_empty = 0x7f100158;
    public static final int error_type_conflict = 0x7f100159;
    public static final int error_under_quality = 0x7f10015a;
    public static final int exam_report_defect = 0x7f10015b;
    public static final int exam_report_error_mark = 0x7f10015c;
    public static final int exam_report_list_group_title = 0x7f10015d;
    public static final int exam_report_statement = 0x7f10015e;
    public static final int exam_report_statement_phone = 0x7f10015f;
    public static final int exam_report_title = 0x7f100160;
    public static final int exam_report_top_bar_tv_number_of_error = 0x7f100161;
    public static final int fab_transformation_scrim_behavior = 0x7f100162;
    public static final int fab_transformation_sheet_behavior = 0x7f100163;
    public static final int fault_pic = 0x7f100164;
    public static final int fault_pic_gallery = 0x7f100165;
    public static final int feedback = 0x7f100166;
    public static final int feedback_failed = 0x7f100167;
    public static final int feedback_hint = 0x7f100168;
    public static final int feedback_notice = 0x7f100169;
    public static final int feedback_success = 0x7f10016a;
    public static final int feedback_sure = 0x7f10016b;
    public static final int feedback_title = 0x7f10016c;
    public static final int font_color_end = 0x7f10016d;
    public static final int font_color_start = 0x7f10016e;
    public static final int gallery_index = 0x7f10016f;
    public static final int go_subscribe = 0x7f100170;
    public static final int guide_text_01 = 0x7f100171;
    public static final int guide_text_02 = 0x7f100172;
    public static final int guide_text_03 = 0x7f100173;
    public static final int guide_text_04_a = 0x7f100174;
    public static final int guide_text_04_b = 0x7f100175;
    public static final int guide_text_05_c = 0x7f100176;
    public static final int h5_is_empty = 0x7f100177;
    public static final int h5_upload_success = 0x7f100178;
    public static final int had_update_version = 0x7f100179;
    public static final int has_been_copied_to_the_clipboard = 0x7f10017a;
    public static final int has_new_version = 0x7f10017b;
    public static final int has_read_protocol = 0x7f10017c;
    public static final int head_no_data = 0x7f10017d;
    public static final int head_refresh = 0x7f10017e;
    public static final int hello_world = 0x7f10017f;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f100180;
    public static final int history_cancel = 0x7f100181;
    public static final int history_cancel_fail = 0x7f100182;
    public static final int history_edit_button_title = 0x7f100183;
    public static final int history_title = 0x7f100184;
    public static final int hms_abort = 0x7f100185;
    public static final int hms_abort_message = 0x7f100186;
    public static final int hms_base_google = 0x7f100187;
    public static final int hms_base_vmall = 0x7f100188;
    public static final int hms_bindfaildlg_message = 0x7f100189;
    public static final int hms_bindfaildlg_title = 0x7f10018a;
    public static final int hms_cancel = 0x7f10018b;
    public static final int hms_check_failure = 0x7f10018c;
    public static final int hms_check_no_update = 0x7f10018d;
    public static final int hms_checking = 0x7f10018e;
    public static final int hms_confirm = 0x7f10018f;
    public static final int hms_download_failure = 0x7f100190;
    public static final int hms_download_no_space = 0x7f100191;
    public static final int hms_download_retry = 0x7f100192;
    public static final int hms_downloading = 0x7f100193;
    public static final int hms_downloading_loading = 0x7f100194;
    public static final int hms_downloading_new = 0x7f100195;
    public static final int hms_game_login_notice = 0x7f100196;
    public static final int hms_gamebox_name = 0x7f100197;
    public static final int hms_install = 0x7f100198;
    public static final int hms_install_message = 0x7f100199;
    public static final int hms_push_channel = 0x7f10019a;
    public static final int hms_push_google = 0x7f10019b;
    public static final int hms_push_vmall = 0x7f10019c;
    public static final int hms_retry = 0x7f10019d;
    public static final int hms_update = 0x7f10019e;
    public static final int hms_update_continue = 0x7f10019f;
    public static final int hms_update_message = 0x7f1001a0;
    public static final int hms_update_message_new = 0x7f1001a1;
    public static final int hms_update_nettype = 0x7f1001a2;
    public static final int hms_update_title = 0x7f1001a3;
    public static final int home_edit_subscribe = 0x7f1001a4;
    public static final int home_edit_subscribe_des = 0x7f1001a5;
    public static final int home_item_car_current = 0x7f1001a6;
    public static final int home_item_car_no_price = 0x7f1001a7;
    public static final int home_no_more_car_source = 0x7f1001a8;
    public static final int home_no_subscribe_des = 0x7f1001a9;
    public static final int home_no_subscribe_rec = 0x7f1001aa;
    public static final int hour = 0x7f1001ab;
    public static final int install_loading = 0x7f1001ac;
    public static final int jg_channel_name_p_default = 0x7f1001ad;
    public static final int jg_channel_name_p_high = 0x7f1001ae;
    public static final int jg_channel_name_p_low = 0x7f1001af;
    public static final int jg_channel_name_p_min = 0x7f1001b0;
    public static final int list_footer_auction = 0x7f1001b1;
    public static final int list_footer_no_data = 0x7f1001b2;
    public static final int list_footer_to_auction = 0x7f1001b3;
    public static final int list_footer_to_hourly = 0x7f1001b4;
    public static final int list_footer_to_subscribe = 0x7f1001b5;
    public static final int list_loading = 0x7f1001b6;
    public static final int load_data_failed = 0x7f1001b7;
    public static final int load_failed_no_network = 0x7f1001b8;
    public static final int loading = 0x7f1001b9;
    public static final int loading_is_loading = 0x7f1001ba;
    public static final int loading_no_data = 0x7f1001bb;
    public static final int loading_no_data_new = 0x7f1001bc;
    public static final int loading_refresh = 0x7f1001bd;
    public static final int loading_refresh_later = 0x7f1001be;
    public static final int loading_subscribe = 0x7f1001bf;
    public static final int loading_subscribe_no_data = 0x7f1001c0;
    public static final int login_button_login = 0x7f1001c1;
    public static final int login_dialog_message = 0x7f1001c2;
    public static final int login_dialog_title = 0x7f1001c3;
    public static final int login_error_msg_phone = 0x7f1001c4;
    public static final int login_get_verification_code = 0x7f1001c5;
    public static final int login_input_phone = 0x7f1001c6;
    public static final int login_input_verification_code = 0x7f1001c7;
    public static final int login_send_success = 0x7f1001c8;
    public static final int login_success = 0x7f1001c9;
    public static final int login_title = 0x7f1001ca;
    public static final int login_track_exclusive_recommended = 0x7f1001cb;
    public static final int login_track_my = 0x7f1001cc;
    public static final int login_track_my_favorite = 0x7f1001cd;
    public static final int login_track_subscribe = 0x7f1001ce;
    public static final int logining = 0x7f1001cf;
    public static final int logout = 0x7f1001d0;
    public static final int logout_cancle = 0x7f1001d1;
    public static final int logout_confirm = 0x7f1001d2;
    public static final int logout_notice_message = 0x7f1001d3;
    public static final int logout_title = 0x7f1001d4;
    public static final int menu_gallery = 0x7f1001d5;
    public static final int menu_home = 0x7f1001d6;
    public static final int menu_send = 0x7f1001d7;
    public static final int menu_share = 0x7f1001d8;
    public static final int menu_slideshow = 0x7f1001d9;
    public static final int menu_tools = 0x7f1001da;
    public static final int mile_desc = 0x7f1001db;
    public static final int mile_title = 0x7f1001dc;
    public static final int millisecond = 0x7f1001dd;
    public static final int mine_edit_information = 0x7f1001de;
    public static final int mine_has_slipped_to_the_bottom = 0x7f1001df;
    public static final int mine_title_orders = 0x7f1001e0;
    public static final int mine_title_tools = 0x7f1001e1;
    public static final int minute = 0x7f1001e2;
    public static final int mobilenumber_empty_guide = 0x7f1001e3;
    public static final int mobilenumber_hint = 0x7f1001e4;
    public static final int more_cars = 0x7f1001e5;
    public static final int more_pay_channel = 0x7f1001e6;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1001e7;
    public static final int name = 0x7f1001e8;
    public static final int nav_header_desc = 0x7f1001e9;
    public static final int nav_header_subtitle = 0x7f1001ea;
    public static final int nav_header_title = 0x7f1001eb;
    public static final int navigation_drawer_close = 0x7f1001ec;
    public static final int navigation_drawer_open = 0x7f1001ed;
    /**
     * network_error is 0x7f1001ee, 159 above error_network. The two names are not linked in any
     * way by this class, so use whichever name the calling code actually means.
     */
    public static final int network_error = 0x7f1001ee;
    public static final int new_shelves = 0x7f1001ef;
    public static final int new_subscribe = 0x7f1001f0;
    public static final int new_version = 0x7f1001f1;
    public static final int no_data_list_title = 0x7f1001f2;
    public static final int no_data_tip1 = 0x7f1001f3;
    public static final int no_data_tip2 = 0x7f1001f4;
    public static final int no_data_tip3 = 0x7f1001f5;
    public static final int no_network = 0x7f1001f6;
    public static final int no_new_update_version = 0x7f1001f7;
    public static final int notice_collection_detail = 0x7f1001f8;
    public static final int notice_collection_mine = 0x7f1001f9;
    public static final int on_the_action = 0x7f1001fa;
    public static final int order_detail_phone = 0x7f1001fb;
    public static final int order_detail_title = 0x7f1001fc;
    public static final int order_no_item = 0x7f1001fd;
    public static final int order_no_more = 0x7f1001fe;
    public static final int order_tab_fail = 0x7f1001ff;
    public static final int order_tab_success = 0x7f100200;
    public static final int order_title = 0x7f100201;
    public static final int order_to_car_list = 0x7f100202;
    public static final int order_track_title = 0x7f100203;
    public static final int overdue_of_day_hour_mins = 0x7f100204;
    public static final int overdue_of_hour_mins = 0x7f100205;
    public static final int overdue_of_mins = 0x7f100206;
    public static final int password_toggle_content_description = 0x7f100207;
    public static final int path_password_eye = 0x7f100208;
    public static final int path_password_eye_mask_strike_through = 0x7f100209;
    public static final int path_password_eye_mask_visible = 0x7f10020a;
    public static final int path_password_strike_through = 0x7f10020b;
    public static final int pay_cancel = 0x7f10020c;
    public static final int pay_fail = 0x7f10020d;
    public static final int pay_loading = 0x7f10020e;
    public static final int pay_mode_error = 0x7f10020f;
    public static final int pay_mode_refresh = 0x7f100210;
    public static final int pay_net_error = 0x7f100211;
    public static final int pay_result = 0x7f100212;
    public static final int pay_time_limit = 0x7f100213;
    public static final int pay_tips = 0x7f100214;
    public static final int pay_wx_not_install = 0x7f100215;
    public static final int paying = 0x7f100216;
    public static final int permission_cancel = 0x7f100217;
    public static final int permission_confirm_dialog_content_location = 0x7f100218;
    public static final int permission_confirm_dialog_title_default = 0x7f100219;
    public static final int permission_confirm_dialog_title_location = 0x7f10021a;
    public static final int permission_name_activity_recognition = 0x7f10021b;
    public static final int permission_name_calendar = 0x7f10021c;
    public static final int permission_name_call_log = 0x7f10021d;
    public static final int permission_name_camera = 0x7f10021e;
    public static final int permission_name_contacts = 0x7f10021f;
    public static final int permission_name_location = 0x7f100220;
    public static final int permission_name_microphone = 0x7f100221;
    public static final int permission_name_phone = 0x7f100222;
    public static final int permission_name_sensors = 0x7f100223;
    public static final int permission_name_sms = 0x7f100224;
    public static final int permission_name_storage = 0x7f100225;
    public static final int permission_page_detail = 0x7f100226;
    public static final int permission_page_error = 0x7f100227;
    public static final int permission_page_granted = 0x7f100228;
    public static final int permission_page_invoked = 0x7f100229;
    public static final int permission_page_list = 0x7f10022a;
    public static final int permission_page_loading = 0x7f10022b;
    public static final int permission_page_no_data = 0x7f10022c;
    public static final int permission_page_retry = 0x7f10022d;
    public static final int permission_rationale = 0x7f10022e;
    public static final int permission_resume = 0x7f10022f;
    public static final int permission_setting = 0x7f100230;
    public static final int permission_title_dialog = 0x7f100231;
    public static final int photo_grid_capture = 0x7f100232;
    public static final int pic_gallery = 0x7f100233;
    public static final int pickerview_cancel = 0x7f100234;
    public static final int pickerview_day = 0x7f100235;
    public static final int pickerview_hours = 0x7f100236;
    public static final int pickerview_minutes = 0x7f100237;
    public static final int pickerview_month = 0x7f100238;
    public static final int pickerview_seconds = 0x7f100239;
    public static final int pickerview_submit = 0x7f10023a;
    public static final int pickerview_year = 0x7f10023b;
    public static final int picture_count = 0x7f10023c;
    public static final int pop_window_btn = 0x7f10023d;
    public static final int price_amount = 0x7f10023e;
    public static final int price_desc = 0x7f10023f;
    public static final int price_error = 0x7f100240;
    public static final int price_hint_add = 0x7f100241;
    public static final int price_hint_normal = 0x7f100242;
    public static final int price_recording = 0x7f100243;
    public static final int price_recording_num = 0x7f100244;
    public static final int price_yuan = 0x7f100245;
    public static final int prices_amount = 0x7f100246;
    public static final int prices_bidPrice = 0x7f100247;
    public static final int prices_bidSum = 0x7f100248;
    public static final int prices_bidSum_tip = 0x7f100249;
    public static final int prices_descount = 0x7f10024a;
    public static final int prices_logistics = 0x7f10024b;
    public static final int prices_service = 0x7f10024c;
    public static final int prices_transfer = 0x7f10024d;
    public static final int prompt_email = 0x7f10024e;
    public static final int prompt_password = 0x7f10024f;
    public static final int push_cat_body = 0x7f100250;
    public static final int push_cat_head = 0x7f100251;
    public static final int qq_friend = 0x7f100252;
    public static final int qq_zone = 0x7f100253;
    public static final int qrcode_tip = 0x7f100254;
    public static final int qrcode_title = 0x7f100255;
    public static final int read_user_protocol = 0x7f100256;
    public static final int recoment_subscribe_first = 0x7f100257;
    public static final int recoment_subscribe_second = 0x7f100258;
    public static final int recording = 0x7f100259;
    public static final int refresh_qr_first = 0x7f10025a;
    public static final int refresh_qr_second = 0x7f10025b;
    public static final int register_button_register = 0x7f10025c;
    public static final int register_error_phone = 0x7f10025d;
    public static final int register_error_phone_or_code = 0x7f10025e;
    public static final int register_get_province_error = 0x7f10025f;
    public static final int register_get_verification_code = 0x7f100260;
    public static final int register_input_city = 0x7f100261;
    public static final int register_input_invitation_code = 0x7f100262;
    public static final int register_input_invitation_code_hint = 0x7f100263;
    public static final int register_input_phone = 0x7f100264;
    public static final int register_input_verification_code = 0x7f100265;
    public static final int register_select_city_cancel = 0x7f100266;
    public static final int register_select_city_ok = 0x7f100267;
    public static final int register_select_province = 0x7f100268;
    public static final int register_send_success = 0x7f100269;
    public static final int register_success = 0x7f10026a;
    public static final int register_text_select_province = 0x7f10026b;
    public static final int register_title = 0x7f10026c;
    public static final int report_button = 0x7f10026d;
    public static final int rmb = 0x7f10026e;
    public static final int search_cancel = 0x7f10026f;
    public static final int search_city_history = 0x7f100270;
    public static final int search_city_text = 0x7f100271;
    public static final int search_delete_text = 0x7f100272;
    public static final int search_empty_text = 0x7f100273;
    public static final int search_hint_cancel = 0x7f100274;
    public static final int search_hint_confirm = 0x7f100275;
    public static final int search_hint_text = 0x7f100276;
    public static final int search_history_text = 0x7f100277;
    public static final int search_hot_text = 0x7f100278;
    public static final int search_menu_title = 0x7f100279;
    public static final int search_name_failed = 0x7f10027a;
    public static final int search_null_result = 0x7f10027b;
    public static final int search_refresh_text = 0x7f10027c;
    public static final int second = 0x7f10027d;
    public static final int select_city_change_city_to_entire_country = 0x7f10027e;
    public static final int select_city_current_city = 0x7f10027f;
    public static final int select_city_locating = 0x7f100280;
    public static final int select_city_select_other_city = 0x7f100281;
    public static final int select_confirm = 0x7f100282;
    public static final int select_delivery_tip = 0x7f100283;
    public static final int select_delivery_title = 0x7f100284;
    public static final int select_reset = 0x7f100285;
    public static final int select_select_city = 0x7f100286;
    public static final int send_message = 0x7f100287;
    public static final int setting_su = 0x7f100288;
    public static final int share_cancle = 0x7f100289;
    public static final int share_contact_notice = 0x7f10028a;
    public static final int share_title = 0x7f10028b;
    public static final int statement = 0x7f10028c;
    public static final int status_bar_notification_info_overflow = 0x7f10028d;
    /**
     * The names from here through strUpgradeDialogVersionLabel use camelCase rather than
     * underscores. Lookup depends only on the int value, not on the naming style, and these
     * entries still take consecutive numbers in the rising sequence: 0x7f10028e through
     * 0x7f1002a5.
     */
    public static final int strNetworkTipsCancelBtn = 0x7f10028e;
    public static final int strNetworkTipsConfirmBtn = 0x7f10028f;
    public static final int strNetworkTipsMessage = 0x7f100290;
    public static final int strNetworkTipsTitle = 0x7f100291;
    public static final int strNotificationClickToContinue = 0x7f100292;
    public static final int strNotificationClickToInstall = 0x7f100293;
    public static final int strNotificationClickToRetry = 0x7f100294;
    public static final int strNotificationClickToView = 0x7f100295;
    public static final int strNotificationDownloadError = 0x7f100296;
    public static final int strNotificationDownloadSucc = 0x7f100297;
    public static final int strNotificationDownloading = 0x7f100298;
    public static final int strNotificationHaveNewVersion = 0x7f100299;
    public static final int strToastCheckUpgradeError = 0x7f10029a;
    public static final int strToastCheckingUpgrade = 0x7f10029b;
    public static final int strToastYourAreTheLatestVersion = 0x7f10029c;
    public static final int strUpgradeDialogCancelBtn = 0x7f10029d;
    public static final int strUpgradeDialogContinueBtn = 0x7f10029e;
    public static final int strUpgradeDialogFeatureLabel = 0x7f10029f;
    public static final int strUpgradeDialogFileSizeLabel = 0x7f1002a0;
    public static final int strUpgradeDialogInstallBtn = 0x7f1002a1;
    public static final int strUpgradeDialogRetryBtn = 0x7f1002a2;
    public static final int strUpgradeDialogUpdateTimeLabel = 0x7f1002a3;
    public static final int strUpgradeDialogUpgradeBtn = 0x7f1002a4;
    public static final int strUpgradeDialogVersionLabel = 0x7f1002a5;
    public static final int style_hint = 0x7f1002a6;
    public static final int subscribe_cancel = 0x7f1002a7;
    public static final int subscribe_condition_edit = 0x7f1002a8;
    public static final int subscribe_condition_fold = 0x7f1002a9;
    public static final int subscribe_condition_unfold = 0x7f1002aa;
    /**
     * Values skip again. After subscribe_condition_unfold at 0x7f1002aa, this field is 0x7f1002ae,
     * leaving three numbers with no name. The subscribe_ group below has further breaks of five,
     * two, six and three numbers, so spacing inside this group cannot be inferred from any one
     * neighbour.
     */
    public static final int subscribe_desc_brand = 0x7f1002ae;
    public static final int subscribe_desc_city = 0x7f1002af;
    /**
     * The step from subscribe_desc_city at 0x7f1002af to 0x7f1002b5 skips five numbers, 0x7f1002b0
     * through 0x7f1002b4.
     */
    public static final int subscribe_edit = 0x7f1002b5;
    /**
     * The step from 0x7f1002b5 to 0x7f1002b8 skips two numbers, 0x7f1002b6 and 0x7f1002b7.
     */
    public static final int subscribe_edit_success = 0x7f1002b8;
    /**
     * The step from 0x7f1002b8 to 0x7f1002bf skips six numbers, 0x7f1002b9 through 0x7f1002be.
     * subscribe_more_up then follows at the very next value.
     */
    public static final int subscribe_more_down = 0x7f1002bf;
    public static final int subscribe_more_up = 0x7f1002c0;
    public static final int subscribe_notice = 0x7f1002c1;
    public static final int subscribe_notice_add = 0x7f1002c2;
    public static final int subscribe_notice_content = 0x7f1002c3;
    /**
     * The step from subscribe_notice_content at 0x7f1002c3 to 0x7f1002c7 skips three numbers,
     * 0x7f1002c4 through 0x7f1002c6. From here to the last field, values rise by one per line.
     */
    public static final int subscribe_recoment = 0x7f1002c7;
    public static final int subscribe_recoment_ok = 0x7f1002c8;
    public static final int subscribe_submit_failed = 0x7f1002c9;
    public static final int subscribe_submit_success = 0x7f1002ca;
    public static final int subscribe_title_brand = 0x7f1002cb;
    public static final int subscribe_title_city = 0x7f1002cc;
    public static final int subscribe_title_edit = 0x7f1002cd;
    public static final int tab_auction = 0x7f1002ce;
    public static final int tab_pre = 0x7f1002cf;
    public static final int tab_prepare = 0x7f1002d0;
    public static final int tab_subscribe = 0x7f1002d1;
    public static final int tab_subscribe_add = 0x7f1002d2;
    public static final int tab_subscribe_des = 0x7f1002d3;
    public static final int tab_subscribe_edit = 0x7f1002d4;
    public static final int tag_hint = 0x7f1002d5;
    public static final int text_newline = 0x7f1002d6;
    public static final int tip_text_1 = 0x7f1002d7;
    public static final int tip_text_2 = 0x7f1002d8;
    public static final int tips_login_fail = 0x7f1002d9;
    public static final int tips_login_suc = 0x7f1002da;
    public static final int title_activity_exam_report = 0x7f1002db;
    public static final int title_activity_main = 0x7f1002dc;
    public static final int title_activity_test = 0x7f1002dd;
    public static final int title_auction = 0x7f1002de;
    public static final int title_exclusive = 0x7f1002df;
    public static final int title_filter = 0x7f1002e0;
    public static final int title_quick_select_city = 0x7f1002e1;
    public static final int title_recommend = 0x7f1002e2;
    public static final int title_recommend_auction = 0x7f1002e3;
    public static final int title_recommend_home = 0x7f1002e4;
    public static final int title_select_city = 0x7f1002e5;
    public static final int title_subscribe = 0x7f1002e6;
    public static final int update_version = 0x7f1002e7;
    public static final int upsdk_app_dl_installing = 0x7f1002e8;
    public static final int upsdk_app_download_info_new = 0x7f1002e9;
    public static final int upsdk_app_size = 0x7f1002ea;
    public static final int upsdk_app_version = 0x7f1002eb;
    public static final int upsdk_cancel = 0x7f1002ec;
    public static final int upsdk_checking_update_prompt = 0x7f1002ed;
    public static final int upsdk_choice_update = 0x7f1002ee;
    public static final int upsdk_connect_server_fail_prompt_toast = 0x7f1002ef;
    public static final int upsdk_detail = 0x7f1002f0;
    public static final int upsdk_getting_message_fail_prompt_toast = 0x7f1002f1;
    public static final int upsdk_install = 0x7f1002f2;
    public static final int upsdk_no_available_network_prompt_toast = 0x7f1002f3;
    public static final int upsdk_ota_app_name = 0x7f1002f4;
    public static final int upsdk_ota_cancel = 0x7f1002f5;
    public static final int upsdk_ota_force_cancel_new = 0x7f1002f6;
    public static final int upsdk_ota_notify_updatebtn = 0x7f1002f7;
    public static final int upsdk_ota_title = 0x7f1002f8;
    public static final int upsdk_storage_utils = 0x7f1002f9;
    public static final int upsdk_store_url = 0x7f1002fa;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f1002fb;
    public static final int upsdk_third_app_dl_install_failed = 0x7f1002fc;
    public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f1002fd;
    public static final int upsdk_update_check_no_new_version = 0x7f1002fe;
    public static final int upsdk_updating = 0x7f1002ff;
    public static final int version = 0x7f100300;
    public static final int wechat_friend = 0x7f100301;
    public static final int wechat_is_not_installed = 0x7f100302;
    public static final int wechat_zone = 0x7f100303;
    public static final int weibo_is_not_installed = 0x7f100304;
    /**
     * yuan holds the highest value, 0x7f100305 (2131755781), which is 773 above the first. Across
     * that range of 774 numbers, the 685 fields here use all but 89, and those 89 are exactly the
     * eight skipped spans: 25 + 44 + 1 + 3 + 5 + 2 + 6 + 3. Every value stays below 0x7fffffff, so
     * each is a positive int, and signed comparison or sorting gives the same order as the list.
     */
    public static final int yuan = 0x7f100305;

    /**
     * The private, empty constructor keeps other classes from creating instances. With the class
     * final and every member static, the fields can only be read through the class name, for
     * example R$string.yuan.
     */
    private R$string()
    {
    }
}

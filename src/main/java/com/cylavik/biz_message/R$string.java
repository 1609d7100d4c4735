package com.cylavik.biz_message;

/**
 * This class holds one int ID per string resource. It is final and its constructor is private, so
 * it serves only as a holder of static fields. Every value has the same upper 16 bits, 0x7f10.
 * Only the low 16-bit entry part differs between fields, and it rises as the field names go in
 * alphabetical order.
 */
public final class R$string {
  /**
   * Fields that have an initializer are compile-time constants, and javac copies their numbers
   * into every class that reads them. A value changed here therefore reaches those classes only
   * when they are compiled again. The layout splits into three parts: for 0x7f100003 they are
   * 0x7f, 0x10 and entry 0x0003, and the entry part is the only one that changes down this list.
   */
  public static final int abc_action_bar_home_description = 0x7f100003; // string abc_action_bar_home_description
  public static final int abc_action_bar_up_description = 0x7f100004; // string abc_action_bar_up_description
  public static final int abc_action_menu_overflow_description = 0x7f100005; // string abc_action_menu_overflow_description
  public static final int abc_action_mode_done = 0x7f100006; // string abc_action_mode_done
  public static final int abc_activity_chooser_view_see_all = 0x7f100007; // string abc_activity_chooser_view_see_all
  public static final int abc_activitychooserview_choose_application = 0x7f100008; // string abc_activitychooserview_choose_application
  public static final int abc_capital_off = 0x7f100009; // string abc_capital_off
  public static final int abc_capital_on = 0x7f10000a; // string abc_capital_on
  public static final int abc_font_family_body_1_material = 0x7f10000b; // string abc_font_family_body_1_material
  public static final int abc_font_family_body_2_material = 0x7f10000c; // string abc_font_family_body_2_material
  public static final int abc_font_family_button_material = 0x7f10000d; // string abc_font_family_button_material
  public static final int abc_font_family_caption_material = 0x7f10000e; // string abc_font_family_caption_material
  public static final int abc_font_family_display_1_material = 0x7f10000f; // string abc_font_family_display_1_material
  public static final int abc_font_family_display_2_material = 0x7f100010; // string abc_font_family_display_2_material
  public static final int abc_font_family_display_3_material = 0x7f100011; // string abc_font_family_display_3_material
  public static final int abc_font_family_display_4_material = 0x7f100012; // string abc_font_family_display_4_material
  public static final int abc_font_family_headline_material = 0x7f100013; // string abc_font_family_headline_material
  public static final int abc_font_family_menu_material = 0x7f100014; // string abc_font_family_menu_material
  public static final int abc_font_family_subhead_material = 0x7f100015; // string abc_font_family_subhead_material
  public static final int abc_font_family_title_material = 0x7f100016; // string abc_font_family_title_material
  public static final int abc_menu_alt_shortcut_label = 0x7f100017; // string abc_menu_alt_shortcut_label
  public static final int abc_menu_ctrl_shortcut_label = 0x7f100018; // string abc_menu_ctrl_shortcut_label
  public static final int abc_menu_delete_shortcut_label = 0x7f100019; // string abc_menu_delete_shortcut_label
  public static final int abc_menu_enter_shortcut_label = 0x7f10001a; // string abc_menu_enter_shortcut_label
  public static final int abc_menu_function_shortcut_label = 0x7f10001b; // string abc_menu_function_shortcut_label
  public static final int abc_menu_meta_shortcut_label = 0x7f10001c; // string abc_menu_meta_shortcut_label
  public static final int abc_menu_shift_shortcut_label = 0x7f10001d; // string abc_menu_shift_shortcut_label
  public static final int abc_menu_space_shortcut_label = 0x7f10001e; // string abc_menu_space_shortcut_label
  public static final int abc_menu_sym_shortcut_label = 0x7f10001f; // string abc_menu_sym_shortcut_label
  public static final int abc_prepend_shortcut_label = 0x7f100020; // string abc_prepend_shortcut_label
  public static final int abc_search_hint = 0x7f100021; // string abc_search_hint
  public static final int abc_searchview_description_clear = 0x7f100022; // string abc_searchview_description_clear
  public static final int abc_searchview_description_query = 0x7f100023; // string abc_searchview_description_query
  public static final int abc_searchview_description_search = 0x7f100024; // string abc_searchview_description_search
  public static final int abc_searchview_description_submit = 0x7f100025; // string abc_searchview_description_submit
  public static final int abc_searchview_description_voice = 0x7f100026; // string abc_searchview_description_voice
  public static final int abc_shareactionprovider_share_with = 0x7f100027; // string abc_shareactionprovider_share_with
  public static final int abc_shareactionprovider_share_with_application = 0x7f100028; // string abc_shareactionprovider_share_with_application
  public static final int abc_toolbar_collapse_description = 0x7f100029; // string abc_toolbar_collapse_description
  public static final int about = 0x7f10002a; // string about
  public static final int accident_A = 0x7f10002b; // string accident_A
  public static final int accident_A_decs = 0x7f10002c; // string accident_A_decs
  public static final int accident_B = 0x7f10002d; // string accident_B
  public static final int accident_B_decs = 0x7f10002e; // string accident_B_decs
  public static final int accident_C = 0x7f10002f; // string accident_C
  public static final int accident_C_decs = 0x7f100030; // string accident_C_decs
  public static final int accident_D = 0x7f100031; // string accident_D
  public static final int accident_D_decs = 0x7f100032; // string accident_D_decs
  public static final int accident_title = 0x7f100033; // string accident_title
  public static final int account_violation = 0x7f100034; // string account_violation
  public static final int account_violation_detail = 0x7f100035; // string account_violation_detail
  public static final int account_violation_sure = 0x7f100036; // string account_violation_sure
  public static final int action_settings = 0x7f100037; // string action_settings
  public static final int action_sign_in = 0x7f100038; // string action_sign_in
  public static final int action_sign_in_short = 0x7f100039; // string action_sign_in_short
  public static final int add_price = 0x7f10003a; // string add_price
  public static final int album_name_all = 0x7f10003b; // string album_name_all
  public static final int alias_hint = 0x7f10003c; // string alias_hint
  public static final int app_name = 0x7f10003d; // string app_name
  public static final int appbar_scrolling_view_behavior = 0x7f10003e; // string appbar_scrolling_view_behavior
  public static final int auction = 0x7f10003f; // string auction
  public static final int auction_brand_pop_history = 0x7f100040; // string auction_brand_pop_history
  public static final int auction_brand_pop_hot = 0x7f100041; // string auction_brand_pop_hot
  public static final int auction_brand_pop_no_limit = 0x7f100042; // string auction_brand_pop_no_limit
  public static final int auction_brand_pop_select_car_type = 0x7f100043; // string auction_brand_pop_select_car_type
  public static final int auction_brand_star_flower = 0x7f100044; // string auction_brand_star_flower
  public static final int auction_change_to_entire_country = 0x7f100045; // string auction_change_to_entire_country
  public static final int auction_filter_booking_text = 0x7f100046; // string auction_filter_booking_text
  public static final int auction_filter_no_data = 0x7f100047; // string auction_filter_no_data
  public static final int auction_filter_no_data_title = 0x7f100048; // string auction_filter_no_data_title
  public static final int auction_filter_pop_confirm = 0x7f100049; // string auction_filter_pop_confirm
  public static final int auction_filter_pop_reset = 0x7f10004a; // string auction_filter_pop_reset
  public static final int auction_order_pop_no_data = 0x7f10004b; // string auction_order_pop_no_data
  public static final int auction_order_pop_reset = 0x7f10004c; // string auction_order_pop_reset
  public static final int auction_start = 0x7f10004d; // string auction_start
  public static final int auction_start_title = 0x7f10004e; // string auction_start_title
  public static final int auctioning = 0x7f10004f; // string auctioning
  public static final int auto_bid_modify_btn = 0x7f100050; // string auto_bid_modify_btn
  public static final int auto_bid_stop_btn = 0x7f100051; // string auto_bid_stop_btn
  public static final int bid = 0x7f100052; // string bid
  public static final int bid_auto_rule = 0x7f100053; // string bid_auto_rule
  public static final int bid_confirm = 0x7f100054; // string bid_confirm
  public static final int bid_confirm_tips = 0x7f100055; // string bid_confirm_tips
  public static final int bid_confirm_title = 0x7f100056; // string bid_confirm_title
  public static final int bid_continue = 0x7f100057; // string bid_continue
  public static final int bid_current_title = 0x7f100058; // string bid_current_title
  public static final int bid_help_buy_button = 0x7f100059; // string bid_help_buy_button
  public static final int bid_help_buy_title = 0x7f10005a; // string bid_help_buy_title
  public static final int bid_help_delivery_button = 0x7f10005b; // string bid_help_delivery_button
  public static final int bid_help_delivery_city = 0x7f10005c; // string bid_help_delivery_city
  public static final int bid_help_delivery_city_select = 0x7f10005d; // string bid_help_delivery_city_select
  public static final int bid_max_price_is_null = 0x7f10005e; // string bid_max_price_is_null
  public static final int bid_new_rule = 0x7f10005f; // string bid_new_rule
  public static final int bid_owner = 0x7f100060; // string bid_owner
  public static final int bid_price = 0x7f100061; // string bid_price
  public static final int bid_price_unit = 0x7f100062; // string bid_price_unit
  public static final int bid_prices_detail_title = 0x7f100063; // string bid_prices_detail_title
  public static final int bid_rank = 0x7f100064; // string bid_rank
  public static final int bid_rule = 0x7f100065; // string bid_rule
  public static final int bid_set_auto_max_price = 0x7f100066; // string bid_set_auto_max_price
  public static final int bid_set_max_price_failed = 0x7f100067; // string bid_set_max_price_failed
  public static final int bid_start_auto = 0x7f100068; // string bid_start_auto
  public static final int bid_success = 0x7f100069; // string bid_success
  public static final int bid_success_timer = 0x7f10006a; // string bid_success_timer
  public static final int bid_success_timer_hour = 0x7f10006b; // string bid_success_timer_hour
  public static final int bid_switch_to_manual = 0x7f10006c; // string bid_switch_to_manual
  public static final int bid_switch_to_manual_ok = 0x7f10006d; // string bid_switch_to_manual_ok
  public static final int bid_timer = 0x7f10006e; // string bid_timer
  public static final int bid_timer_hour = 0x7f10006f; // string bid_timer_hour
  public static final int bid_title = 0x7f100070; // string bid_title
  public static final int bid_topup = 0x7f100071; // string bid_topup
  public static final int bid_topup_confirm = 0x7f100072; // string bid_topup_confirm
  /**
   * The entry part jumps from 0x0072 on the line above to 0x008c here. None of the 25 values from
   * 0x0073 to 0x008b is held by any field in this class.
   */
  public static final int biz_common_agree = 0x7f10008c; // string biz_common_agree
  public static final int biz_common_agreement_msg = 0x7f10008d; // string biz_common_agreement_msg
  public static final int biz_common_check_protocol_hint = 0x7f10008e; // string biz_common_check_protocol_hint
  public static final int biz_common_clear_all_message = 0x7f10008f; // string biz_common_clear_all_message
  public static final int biz_common_confirm = 0x7f100090; // string biz_common_confirm
  public static final int biz_common_enter_message_permission = 0x7f100091; // string biz_common_enter_message_permission
  public static final int biz_common_look_agreement = 0x7f100092; // string biz_common_look_agreement
  /**
   * This field has no initializer, unlike its neighbours. It is a blank final that the static
   * block below sets to 0x7f100093. Because it is not a compile-time constant, javac does not copy
   * its number into calling classes, so callers read it at run time. It also cannot be used as a
   * switch case label or as an annotation value.
   */
  public static final int biz_common_message_list_title;
  /**
   * This is a blank final like the field above. The static block sets it to 0x7f100094, which
   * fills the slot between 0x7f100093 and 0x7f100095.
   */
  public static final int biz_common_message_no_data;
  /**
   * This is a blank final. The static block sets it to 0x7f100095, which closes the run from
   * 0x7f100092 to 0x7f100096 with no gap.
   */
  public static final int biz_common_message_setting_title;
  public static final int biz_common_no_data = 0x7f100096; // string biz_common_no_data
  /**
   * This is a blank final. The static block sets it to 0x7f100097, between 0x7f100096 above and
   * 0x7f100098 below. Like the other blank finals, it cannot be used in a switch case label.
   */
  public static final int biz_common_no_more_unread;
  public static final int biz_common_notice_permission_granted = 0x7f100098; // string biz_common_notice_permission_granted
  public static final int biz_common_notice_permission_rejected = 0x7f100099; // string biz_common_notice_permission_rejected
  public static final int biz_common_notification_msg = 0x7f10009a; // string biz_common_notification_msg
  public static final int biz_common_notification_title = 0x7f10009b; // string biz_common_notification_title
  public static final int biz_common_open_message_permission = 0x7f10009c; // string biz_common_open_message_permission
  public static final int biz_common_param_error = 0x7f10009d; // string biz_common_param_error
  public static final int biz_common_permission = 0x7f10009e; // string biz_common_permission
  public static final int biz_common_permission_about = 0x7f10009f; // string biz_common_permission_about
  public static final int biz_common_permission_denied = 0x7f1000a0; // string biz_common_permission_denied
  public static final int biz_common_permission_request_camera = 0x7f1000a1; // string biz_common_permission_request_camera
  public static final int biz_common_permission_request_location = 0x7f1000a2; // string biz_common_permission_request_location
  public static final int biz_common_permission_request_phone = 0x7f1000a3; // string biz_common_permission_request_phone
  public static final int biz_common_permission_request_storage = 0x7f1000a4; // string biz_common_permission_request_storage
  public static final int biz_common_quit = 0x7f1000a5; // string biz_common_quit
  public static final int biz_common_setting = 0x7f1000a6; // string biz_common_setting
  public static final int biz_common_un_agree = 0x7f1000a7; // string biz_common_un_agree
  public static final int biz_common_user_agreement_content = 0x7f1000a8; // string biz_common_user_agreement_content
  public static final int biz_common_warm_tip = 0x7f1000a9; // string biz_common_warm_tip
  /**
   * The entry part jumps from 0x00a9 to 0x00d6. None of the 44 values from 0x00aa to 0x00d5
   * appears in this class.
   */
  public static final int bottom_sheet_behavior = 0x7f1000d6; // string bottom_sheet_behavior
  public static final int brand_pop = 0x7f1000d7; // string brand_pop
  public static final int brvah_app_name = 0x7f1000d8; // string brvah_app_name
  public static final int brvah_load_end = 0x7f1000d9; // string brvah_load_end
  public static final int brvah_load_failed = 0x7f1000da; // string brvah_load_failed
  public static final int brvah_loading = 0x7f1000db; // string brvah_loading
  public static final int button_apply = 0x7f1000dc; // string button_apply
  public static final int button_apply_default = 0x7f1000dd; // string button_apply_default
  public static final int button_back = 0x7f1000de; // string button_back
  public static final int button_ok = 0x7f1000df; // string button_ok
  public static final int button_original = 0x7f1000e0; // string button_original
  public static final int button_preview = 0x7f1000e1; // string button_preview
  public static final int button_sure = 0x7f1000e2; // string button_sure
  public static final int button_sure_default = 0x7f1000e3; // string button_sure_default
  public static final int buy_helper = 0x7f1000e4; // string buy_helper
  public static final int buy_helper_btn = 0x7f1000e5; // string buy_helper_btn
  public static final int buy_helper_btn_cancel = 0x7f1000e6; // string buy_helper_btn_cancel
  public static final int buy_helper_detail = 0x7f1000e7; // string buy_helper_detail
  public static final int buy_helper_detail_link = 0x7f1000e8; // string buy_helper_detail_link
  public static final int buy_helper_title = 0x7f1000e9; // string buy_helper_title
  public static final int buyer_total_pay_amount = 0x7f1000ea; // string buyer_total_pay_amount
  public static final int c_buoycircle_abort = 0x7f1000eb; // string c_buoycircle_abort
  public static final int c_buoycircle_abort_message = 0x7f1000ec; // string c_buoycircle_abort_message
  public static final int c_buoycircle_appmarket_name = 0x7f1000ed; // string c_buoycircle_appmarket_name
  public static final int c_buoycircle_auto_hide_notice = 0x7f1000ee; // string c_buoycircle_auto_hide_notice
  public static final int c_buoycircle_cancel = 0x7f1000ef; // string c_buoycircle_cancel
  public static final int c_buoycircle_check_failure = 0x7f1000f0; // string c_buoycircle_check_failure
  public static final int c_buoycircle_checking = 0x7f1000f1; // string c_buoycircle_checking
  public static final int c_buoycircle_confirm = 0x7f1000f2; // string c_buoycircle_confirm
  public static final int c_buoycircle_download_failure = 0x7f1000f3; // string c_buoycircle_download_failure
  public static final int c_buoycircle_download_no_space = 0x7f1000f4; // string c_buoycircle_download_no_space
  public static final int c_buoycircle_download_retry = 0x7f1000f5; // string c_buoycircle_download_retry
  public static final int c_buoycircle_downloading_loading = 0x7f1000f6; // string c_buoycircle_downloading_loading
  public static final int c_buoycircle_floatwindow_click_fail_toast = 0x7f1000f7; // string c_buoycircle_floatwindow_click_fail_toast
  public static final int c_buoycircle_hide_guide_btn_cancel = 0x7f1000f8; // string c_buoycircle_hide_guide_btn_cancel
  public static final int c_buoycircle_hide_guide_btn_confirm = 0x7f1000f9; // string c_buoycircle_hide_guide_btn_confirm
  public static final int c_buoycircle_hide_guide_content_nosensor = 0x7f1000fa; // string c_buoycircle_hide_guide_content_nosensor
  public static final int c_buoycircle_hide_guide_content_sensor = 0x7f1000fb; // string c_buoycircle_hide_guide_content_sensor
  public static final int c_buoycircle_hide_guide_noremind = 0x7f1000fc; // string c_buoycircle_hide_guide_noremind
  public static final int c_buoycircle_hide_guide_title = 0x7f1000fd; // string c_buoycircle_hide_guide_title
  public static final int c_buoycircle_install = 0x7f1000fe; // string c_buoycircle_install
  public static final int c_buoycircle_no = 0x7f1000ff; // string c_buoycircle_no
  public static final int c_buoycircle_retry = 0x7f100100; // string c_buoycircle_retry
  public static final int c_buoycircle_update_message_new = 0x7f100101; // string c_buoycircle_update_message_new
  public static final int call_handler = 0x7f100102; // string call_handler
  public static final int cancel = 0x7f100103; // string cancel
  /**
   * Entry 0x0104 is skipped: the line above holds 0x0103 and this line holds 0x0105.
   */
  public static final int car_source_preparing = 0x7f100105; // string car_source_preparing
  public static final int car_unit = 0x7f100106; // string car_unit
  public static final int cashier_desk = 0x7f100107; // string cashier_desk
  public static final int character_counter_content_description = 0x7f100108; // string character_counter_content_description
  public static final int character_counter_pattern = 0x7f100109; // string character_counter_pattern
  public static final int check_all = 0x7f10010a; // string check_all
  public static final int check_version = 0x7f10010b; // string check_version
  public static final int check_version_error = 0x7f10010c; // string check_version_error
  public static final int choose_pay_channel = 0x7f10010d; // string choose_pay_channel
  public static final int click_again_to_exit = 0x7f10010e; // string click_again_to_exit
  public static final int collect_title = 0x7f10010f; // string collect_title
  public static final int collection_add_fail = 0x7f100110; // string collection_add_fail
  public static final int collection_add_success = 0x7f100111; // string collection_add_success
  public static final int collection_add_tip = 0x7f100112; // string collection_add_tip
  public static final int collection_cancel = 0x7f100113; // string collection_cancel
  public static final int collection_cancel_fail = 0x7f100114; // string collection_cancel_fail
  public static final int collection_read = 0x7f100115; // string collection_read
  public static final int condition_35 = 0x7f100116; // string condition_35
  public static final int condition_35_decs = 0x7f100117; // string condition_35_decs
  public static final int condition_65 = 0x7f100118; // string condition_65
  public static final int condition_65_decs = 0x7f100119; // string condition_65_decs
  public static final int condition_80 = 0x7f10011a; // string condition_80
  public static final int condition_80_decs = 0x7f10011b; // string condition_80_decs
  public static final int condition_95 = 0x7f10011c; // string condition_95
  public static final int condition_95_decs = 0x7f10011d; // string condition_95_decs
  public static final int condition_title = 0x7f10011e; // string condition_title
  public static final int confirm = 0x7f10011f; // string confirm
  public static final int confirm_pay = 0x7f100120; // string confirm_pay
  public static final int consul_exclusive_consultant = 0x7f100121; // string consul_exclusive_consultant
  /**
   * Entry 0x0122 is skipped, between 0x0121 above and 0x0123 here.
   */
  public static final int contacts_cancle = 0x7f100123; // string contacts_cancle
  public static final int contacts_ok = 0x7f100124; // string contacts_ok
  public static final int copy = 0x7f100125; // string copy
  /**
   * Entry 0x0126 is skipped, between 0x0125 above and 0x0127 here.
   */
  public static final int coupon_dialog_amount = 0x7f100127; // string coupon_dialog_amount
  public static final int coupon_dialog_detail_rule = 0x7f100128; // string coupon_dialog_detail_rule
  /**
   * This is a blank final. The static block sets it to 0x7f100129, so the entries run from 0x0128
   * to 0x012a with no gap. Code that needs a constant expression cannot use this field.
   */
  public static final int data_load_error;
  public static final int datail_title_message = 0x7f10012a; // string datail_title_message
  public static final int datail_title_reflect = 0x7f10012b; // string datail_title_reflect
  public static final int default_pay_fail_tip = 0x7f10012c; // string default_pay_fail_tip
  public static final int default_pay_success_tip = 0x7f10012d; // string default_pay_success_tip
  public static final int delete_choose = 0x7f10012e; // string delete_choose
  public static final int delivery_title_null_tip = 0x7f10012f; // string delivery_title_null_tip
  public static final int detail_car_base_info = 0x7f100130; // string detail_car_base_info
  public static final int detail_car_configure = 0x7f100131; // string detail_car_configure
  public static final int detail_car_photo_index = 0x7f100132; // string detail_car_photo_index
  public static final int detail_footer_current = 0x7f100133; // string detail_footer_current
  public static final int detail_item_evaluate_info_accident_level = 0x7f100134; // string detail_item_evaluate_info_accident_level
  public static final int detail_item_evaluate_info_comprehensive_condition = 0x7f100135; // string detail_item_evaluate_info_comprehensive_condition
  public static final int detail_maintenance_tip = 0x7f100136; // string detail_maintenance_tip
  public static final int detail_protocol_button = 0x7f100137; // string detail_protocol_button
  public static final int detail_protocol_title = 0x7f100138; // string detail_protocol_title
  public static final int detail_title_share = 0x7f100139; // string detail_title_share
  public static final int detail_view_big_picture = 0x7f10013a; // string detail_view_big_picture
  public static final int dialog_cancel = 0x7f10013b; // string dialog_cancel
  public static final int dialog_loading = 0x7f10013c; // string dialog_loading
  public static final int dialog_message = 0x7f10013d; // string dialog_message
  public static final int dialog_ok = 0x7f10013e; // string dialog_ok
  public static final int dialog_title = 0x7f10013f; // string dialog_title
  public static final int effluent_button = 0x7f100140; // string effluent_button
  public static final int effluent_desc = 0x7f100141; // string effluent_desc
  public static final int effluent_title = 0x7f100142; // string effluent_title
  public static final int empty_text = 0x7f100143; // string empty_text
  /**
   * The entry part jumps from 0x0143 to 0x0148. None of the four values from 0x0144 to 0x0147
   * appears here.
   */
  public static final int error_alias_empty = 0x7f100148; // string error_alias_empty
  public static final int error_cancel_select_result = 0x7f100149; // string error_cancel_select_result
  public static final int error_field_required = 0x7f10014a; // string error_field_required
  public static final int error_file_type = 0x7f10014b; // string error_file_type
  public static final int error_incorrect_password = 0x7f10014c; // string error_incorrect_password
  public static final int error_invalid_email = 0x7f10014d; // string error_invalid_email
  public static final int error_invalid_password = 0x7f10014e; // string error_invalid_password
  public static final int error_network = 0x7f10014f; // string error_network
  public static final int error_no_video_activity = 0x7f100150; // string error_no_video_activity
  public static final int error_over_count = 0x7f100151; // string error_over_count
  public static final int error_over_count_default = 0x7f100152; // string error_over_count_default
  public static final int error_over_original_count = 0x7f100153; // string error_over_original_count
  public static final int error_over_original_size = 0x7f100154; // string error_over_original_size
  public static final int error_over_quality = 0x7f100155; // string error_over_quality
  public static final int error_style_empty = 0x7f100156; // string error_style_empty
  public static final int error_tag_empty = 0x7f100157; // string error_tag_empty
  public static final int error_tag_gs_empty = 0x7f100158; // string error_tag_gs_empty
  public static final int error_type_conflict = 0x7f100159; // string error_type_conflict
  public static final int error_under_quality = 0x7f10015a; // string error_under_quality
  public static final int exam_report_defect = 0x7f10015b; // string exam_report_defect
  public static final int exam_report_error_mark = 0x7f10015c; // string exam_report_error_mark
  public static final int exam_report_list_group_title = 0x7f10015d; // string exam_report_list_group_title
  public static final int exam_report_statement = 0x7f10015e; // string exam_report_statement
  public static final int exam_report_statement_phone = 0x7f10015f; // string exam_report_statement_phone
  public static final int exam_report_title = 0x7f100160; // string exam_report_title
  public static final int exam_report_top_bar_tv_number_of_error = 0x7f100161; // string exam_report_top_bar_tv_number_of_error
  public static final int fab_transformation_scrim_behavior = 0x7f100162; // string fab_transformation_scrim_behavior
  public static final int fab_transformation_sheet_behavior = 0x7f100163; // string fab_transformation_sheet_behavior
  public static final int fault_pic = 0x7f100164; // string fault_pic
  public static final int fault_pic_gallery = 0x7f100165; // string fault_pic_gallery
  /**
   * The entry part jumps from 0x0165 to 0x016d. No field holds any of the seven values from 0x0166
   * to 0x016c.
   */
  public static final int font_color_end = 0x7f10016d; // string font_color_end
  public static final int font_color_start = 0x7f10016e; // string font_color_start
  public static final int gallery_index = 0x7f10016f; // string gallery_index
  public static final int go_subscribe = 0x7f100170; // string go_subscribe
  public static final int guide_text_01 = 0x7f100171; // string guide_text_01
  public static final int guide_text_02 = 0x7f100172; // string guide_text_02
  public static final int guide_text_03 = 0x7f100173; // string guide_text_03
  public static final int guide_text_04_a = 0x7f100174; // string guide_text_04_a
  public static final int guide_text_04_b = 0x7f100175; // string guide_text_04_b
  public static final int guide_text_05_c = 0x7f100176; // string guide_text_05_c
  public static final int h5_is_empty = 0x7f100177; // string h5_is_empty
  public static final int h5_upload_success = 0x7f100178; // string h5_upload_success
  public static final int had_update_version = 0x7f100179; // string had_update_version
  /**
   * Entry 0x017a is skipped, between 0x0179 above and 0x017b here.
   */
  public static final int has_new_version = 0x7f10017b; // string has_new_version
  public static final int has_read_protocol = 0x7f10017c; // string has_read_protocol
  public static final int head_no_data = 0x7f10017d; // string head_no_data
  public static final int head_refresh = 0x7f10017e; // string head_refresh
  public static final int hello_world = 0x7f10017f; // string hello_world
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f100180; // string hide_bottom_view_on_scroll_behavior
  public static final int history_cancel = 0x7f100181; // string history_cancel
  public static final int history_cancel_fail = 0x7f100182; // string history_cancel_fail
  public static final int history_edit_button_title = 0x7f100183; // string history_edit_button_title
  public static final int history_title = 0x7f100184; // string history_title
  public static final int hms_abort = 0x7f100185; // string hms_abort
  public static final int hms_abort_message = 0x7f100186; // string hms_abort_message
  public static final int hms_base_google = 0x7f100187; // string hms_base_google
  public static final int hms_base_vmall = 0x7f100188; // string hms_base_vmall
  public static final int hms_bindfaildlg_message = 0x7f100189; // string hms_bindfaildlg_message
  public static final int hms_bindfaildlg_title = 0x7f10018a; // string hms_bindfaildlg_title
  public static final int hms_cancel = 0x7f10018b; // string hms_cancel
  public static final int hms_check_failure = 0x7f10018c; // string hms_check_failure
  public static final int hms_check_no_update = 0x7f10018d; // string hms_check_no_update
  public static final int hms_checking = 0x7f10018e; // string hms_checking
  public static final int hms_confirm = 0x7f10018f; // string hms_confirm
  public static final int hms_download_failure = 0x7f100190; // string hms_download_failure
  public static final int hms_download_no_space = 0x7f100191; // string hms_download_no_space
  public static final int hms_download_retry = 0x7f100192; // string hms_download_retry
  public static final int hms_downloading = 0x7f100193; // string hms_downloading
  public static final int hms_downloading_loading = 0x7f100194; // string hms_downloading_loading
  public static final int hms_downloading_new = 0x7f100195; // string hms_downloading_new
  public static final int hms_game_login_notice = 0x7f100196; // string hms_game_login_notice
  public static final int hms_gamebox_name = 0x7f100197; // string hms_gamebox_name
  public static final int hms_install = 0x7f100198; // string hms_install
  public static final int hms_install_message = 0x7f100199; // string hms_install_message
  public static final int hms_push_channel = 0x7f10019a; // string hms_push_channel
  public static final int hms_push_google = 0x7f10019b; // string hms_push_google
  public static final int hms_push_vmall = 0x7f10019c; // string hms_push_vmall
  public static final int hms_retry = 0x7f10019d; // string hms_retry
  public static final int hms_update = 0x7f10019e; // string hms_update
  public static final int hms_update_continue = 0x7f10019f; // string hms_update_continue
  public static final int hms_update_message = 0x7f1001a0; // string hms_update_message
  public static final int hms_update_message_new = 0x7f1001a1; // string hms_update_message_new
  public static final int hms_update_nettype = 0x7f1001a2; // string hms_update_nettype
  public static final int hms_update_title = 0x7f1001a3; // string hms_update_title
  public static final int home_edit_subscribe = 0x7f1001a4; // string home_edit_subscribe
  public static final int home_edit_subscribe_des = 0x7f1001a5; // string home_edit_subscribe_des
  public static final int home_item_car_current = 0x7f1001a6; // string home_item_car_current
  public static final int home_item_car_no_price = 0x7f1001a7; // string home_item_car_no_price
  public static final int home_no_more_car_source = 0x7f1001a8; // string home_no_more_car_source
  public static final int home_no_subscribe_des = 0x7f1001a9; // string home_no_subscribe_des
  public static final int home_no_subscribe_rec = 0x7f1001aa; // string home_no_subscribe_rec
  public static final int hour = 0x7f1001ab; // string hour
  public static final int install_loading = 0x7f1001ac; // string install_loading
  public static final int jg_channel_name_p_default = 0x7f1001ad; // string jg_channel_name_p_default
  public static final int jg_channel_name_p_high = 0x7f1001ae; // string jg_channel_name_p_high
  public static final int jg_channel_name_p_low = 0x7f1001af; // string jg_channel_name_p_low
  public static final int jg_channel_name_p_min = 0x7f1001b0; // string jg_channel_name_p_min
  public static final int list_footer_auction = 0x7f1001b1; // string list_footer_auction
  public static final int list_footer_no_data = 0x7f1001b2; // string list_footer_no_data
  public static final int list_footer_to_auction = 0x7f1001b3; // string list_footer_to_auction
  public static final int list_footer_to_hourly = 0x7f1001b4; // string list_footer_to_hourly
  public static final int list_footer_to_subscribe = 0x7f1001b5; // string list_footer_to_subscribe
  public static final int list_loading = 0x7f1001b6; // string list_loading
  public static final int load_data_failed = 0x7f1001b7; // string load_data_failed
  public static final int load_failed_no_network = 0x7f1001b8; // string load_failed_no_network
  public static final int loading = 0x7f1001b9; // string loading
  public static final int loading_is_loading = 0x7f1001ba; // string loading_is_loading
  public static final int loading_no_data = 0x7f1001bb; // string loading_no_data
  public static final int loading_no_data_new = 0x7f1001bc; // string loading_no_data_new
  public static final int loading_refresh = 0x7f1001bd; // string loading_refresh
  public static final int loading_refresh_later = 0x7f1001be; // string loading_refresh_later
  public static final int loading_subscribe = 0x7f1001bf; // string loading_subscribe
  public static final int loading_subscribe_no_data = 0x7f1001c0; // string loading_subscribe_no_data
  public static final int login_button_login = 0x7f1001c1; // string login_button_login
  public static final int login_dialog_message = 0x7f1001c2; // string login_dialog_message
  public static final int login_dialog_title = 0x7f1001c3; // string login_dialog_title
  public static final int login_error_msg_phone = 0x7f1001c4; // string login_error_msg_phone
  public static final int login_get_verification_code = 0x7f1001c5; // string login_get_verification_code
  public static final int login_input_phone = 0x7f1001c6; // string login_input_phone
  public static final int login_input_verification_code = 0x7f1001c7; // string login_input_verification_code
  public static final int login_send_success = 0x7f1001c8; // string login_send_success
  public static final int login_success = 0x7f1001c9; // string login_success
  public static final int login_title = 0x7f1001ca; // string login_title
  public static final int login_track_exclusive_recommended = 0x7f1001cb; // string login_track_exclusive_recommended
  public static final int login_track_my = 0x7f1001cc; // string login_track_my
  public static final int login_track_my_favorite = 0x7f1001cd; // string login_track_my_favorite
  public static final int login_track_subscribe = 0x7f1001ce; // string login_track_subscribe
  public static final int logining = 0x7f1001cf; // string logining
  public static final int logout = 0x7f1001d0; // string logout
  public static final int logout_cancle = 0x7f1001d1; // string logout_cancle
  public static final int logout_confirm = 0x7f1001d2; // string logout_confirm
  public static final int logout_notice_message = 0x7f1001d3; // string logout_notice_message
  public static final int logout_title = 0x7f1001d4; // string logout_title
  public static final int menu_gallery = 0x7f1001d5; // string menu_gallery
  public static final int menu_home = 0x7f1001d6; // string menu_home
  public static final int menu_send = 0x7f1001d7; // string menu_send
  public static final int menu_share = 0x7f1001d8; // string menu_share
  public static final int menu_slideshow = 0x7f1001d9; // string menu_slideshow
  public static final int menu_tools = 0x7f1001da; // string menu_tools
  public static final int mile_desc = 0x7f1001db; // string mile_desc
  public static final int mile_title = 0x7f1001dc; // string mile_title
  public static final int millisecond = 0x7f1001dd; // string millisecond
  public static final int mine_edit_information = 0x7f1001de; // string mine_edit_information
  public static final int mine_has_slipped_to_the_bottom = 0x7f1001df; // string mine_has_slipped_to_the_bottom
  public static final int mine_title_orders = 0x7f1001e0; // string mine_title_orders
  public static final int mine_title_tools = 0x7f1001e1; // string mine_title_tools
  public static final int minute = 0x7f1001e2; // string minute
  public static final int mobilenumber_empty_guide = 0x7f1001e3; // string mobilenumber_empty_guide
  public static final int mobilenumber_hint = 0x7f1001e4; // string mobilenumber_hint
  public static final int more_cars = 0x7f1001e5; // string more_cars
  public static final int more_pay_channel = 0x7f1001e6; // string more_pay_channel
  public static final int mtrl_chip_close_icon_content_description = 0x7f1001e7; // string mtrl_chip_close_icon_content_description
  public static final int name = 0x7f1001e8; // string name
  public static final int nav_header_desc = 0x7f1001e9; // string nav_header_desc
  public static final int nav_header_subtitle = 0x7f1001ea; // string nav_header_subtitle
  public static final int nav_header_title = 0x7f1001eb; // string nav_header_title
  public static final int navigation_drawer_close = 0x7f1001ec; // string navigation_drawer_close
  public static final int navigation_drawer_open = 0x7f1001ed; // string navigation_drawer_open
  public static final int network_error = 0x7f1001ee; // string network_error
  public static final int new_shelves = 0x7f1001ef; // string new_shelves
  public static final int new_subscribe = 0x7f1001f0; // string new_subscribe
  public static final int new_version = 0x7f1001f1; // string new_version
  public static final int no_data_list_title = 0x7f1001f2; // string no_data_list_title
  public static final int no_data_tip1 = 0x7f1001f3; // string no_data_tip1
  public static final int no_data_tip2 = 0x7f1001f4; // string no_data_tip2
  public static final int no_data_tip3 = 0x7f1001f5; // string no_data_tip3
  public static final int no_network = 0x7f1001f6; // string no_network
  public static final int no_new_update_version = 0x7f1001f7; // string no_new_update_version
  public static final int notice_collection_detail = 0x7f1001f8; // string notice_collection_detail
  public static final int notice_collection_mine = 0x7f1001f9; // string notice_collection_mine
  public static final int on_the_action = 0x7f1001fa; // string on_the_action
  public static final int order_detail_phone = 0x7f1001fb; // string order_detail_phone
  public static final int order_detail_title = 0x7f1001fc; // string order_detail_title
  public static final int order_no_item = 0x7f1001fd; // string order_no_item
  public static final int order_no_more = 0x7f1001fe; // string order_no_more
  public static final int order_tab_fail = 0x7f1001ff; // string order_tab_fail
  public static final int order_tab_success = 0x7f100200; // string order_tab_success
  public static final int order_title = 0x7f100201; // string order_title
  /**
   * This is a blank final. The static block sets it to 0x7f100202, between 0x7f100201 above and
   * 0x7f100203 below. Callers read it at run time rather than getting a copy inlined.
   */
  public static final int order_to_car_list;
  public static final int order_track_title = 0x7f100203; // string order_track_title
  public static final int overdue_of_day_hour_mins = 0x7f100204; // string overdue_of_day_hour_mins
  public static final int overdue_of_hour_mins = 0x7f100205; // string overdue_of_hour_mins
  public static final int overdue_of_mins = 0x7f100206; // string overdue_of_mins
  public static final int password_toggle_content_description = 0x7f100207; // string password_toggle_content_description
  public static final int path_password_eye = 0x7f100208; // string path_password_eye
  public static final int path_password_eye_mask_strike_through = 0x7f100209; // string path_password_eye_mask_strike_through
  public static final int path_password_eye_mask_visible = 0x7f10020a; // string path_password_eye_mask_visible
  public static final int path_password_strike_through = 0x7f10020b; // string path_password_strike_through
  /**
   * Entries 0x020c and 0x020d are skipped: the line above ends at 0x020b and this line starts
   * again at 0x020e.
   */
  public static final int pay_loading = 0x7f10020e; // string pay_loading
  public static final int pay_mode_error = 0x7f10020f; // string pay_mode_error
  public static final int pay_mode_refresh = 0x7f100210; // string pay_mode_refresh
  /**
   * Entry 0x0211 is skipped, between 0x0210 above and 0x0212 here.
   */
  public static final int pay_result = 0x7f100212; // string pay_result
  public static final int pay_time_limit = 0x7f100213; // string pay_time_limit
  public static final int pay_tips = 0x7f100214; // string pay_tips
  /**
   * Entry 0x0215 is skipped, between 0x0214 above and 0x0216 here.
   */
  public static final int paying = 0x7f100216; // string paying
  public static final int permission_cancel = 0x7f100217; // string permission_cancel
  public static final int permission_confirm_dialog_content_location = 0x7f100218; // string permission_confirm_dialog_content_location
  public static final int permission_confirm_dialog_title_default = 0x7f100219; // string permission_confirm_dialog_title_default
  public static final int permission_confirm_dialog_title_location = 0x7f10021a; // string permission_confirm_dialog_title_location
  public static final int permission_name_activity_recognition = 0x7f10021b; // string permission_name_activity_recognition
  public static final int permission_name_calendar = 0x7f10021c; // string permission_name_calendar
  public static final int permission_name_call_log = 0x7f10021d; // string permission_name_call_log
  public static final int permission_name_camera = 0x7f10021e; // string permission_name_camera
  public static final int permission_name_contacts = 0x7f10021f; // string permission_name_contacts
  public static final int permission_name_location = 0x7f100220; // string permission_name_location
  public static final int permission_name_microphone = 0x7f100221; // string permission_name_microphone
  public static final int permission_name_phone = 0x7f100222; // string permission_name_phone
  public static final int permission_name_sensors = 0x7f100223; // string permission_name_sensors
  public static final int permission_name_sms = 0x7f100224; // string permission_name_sms
  public static final int permission_name_storage = 0x7f100225; // string permission_name_storage
  public static final int permission_page_detail = 0x7f100226; // string permission_page_detail
  public static final int permission_page_error = 0x7f100227; // string permission_page_error
  public static final int permission_page_granted = 0x7f100228; // string permission_page_granted
  public static final int permission_page_invoked = 0x7f100229; // string permission_page_invoked
  public static final int permission_page_list = 0x7f10022a; // string permission_page_list
  public static final int permission_page_loading = 0x7f10022b; // string permission_page_loading
  public static final int permission_page_no_data = 0x7f10022c; // string permission_page_no_data
  public static final int permission_page_retry = 0x7f10022d; // string permission_page_retry
  public static final int permission_rationale = 0x7f10022e; // string permission_rationale
  public static final int permission_resume = 0x7f10022f; // string permission_resume
  public static final int permission_setting = 0x7f100230; // string permission_setting
  public static final int permission_title_dialog = 0x7f100231; // string permission_title_dialog
  public static final int photo_grid_capture = 0x7f100232; // string photo_grid_capture
  public static final int pic_gallery = 0x7f100233; // string pic_gallery
  public static final int pickerview_cancel = 0x7f100234; // string pickerview_cancel
  public static final int pickerview_day = 0x7f100235; // string pickerview_day
  public static final int pickerview_hours = 0x7f100236; // string pickerview_hours
  public static final int pickerview_minutes = 0x7f100237; // string pickerview_minutes
  public static final int pickerview_month = 0x7f100238; // string pickerview_month
  public static final int pickerview_seconds = 0x7f100239; // string pickerview_seconds
  public static final int pickerview_submit = 0x7f10023a; // string pickerview_submit
  public static final int pickerview_year = 0x7f10023b; // string pickerview_year
  public static final int picture_count = 0x7f10023c; // string picture_count
  public static final int pop_window_btn = 0x7f10023d; // string pop_window_btn
  public static final int price_amount = 0x7f10023e; // string price_amount
  public static final int price_desc = 0x7f10023f; // string price_desc
  public static final int price_error = 0x7f100240; // string price_error
  public static final int price_hint_add = 0x7f100241; // string price_hint_add
  public static final int price_hint_normal = 0x7f100242; // string price_hint_normal
  public static final int price_recording = 0x7f100243; // string price_recording
  public static final int price_recording_num = 0x7f100244; // string price_recording_num
  public static final int price_yuan = 0x7f100245; // string price_yuan
  public static final int prices_amount = 0x7f100246; // string prices_amount
  public static final int prices_bidPrice = 0x7f100247; // string prices_bidPrice
  public static final int prices_bidSum = 0x7f100248; // string prices_bidSum
  public static final int prices_bidSum_tip = 0x7f100249; // string prices_bidSum_tip
  public static final int prices_descount = 0x7f10024a; // string prices_descount
  public static final int prices_logistics = 0x7f10024b; // string prices_logistics
  public static final int prices_service = 0x7f10024c; // string prices_service
  public static final int prices_transfer = 0x7f10024d; // string prices_transfer
  public static final int prompt_email = 0x7f10024e; // string prompt_email
  public static final int prompt_password = 0x7f10024f; // string prompt_password
  public static final int push_cat_body = 0x7f100250; // string push_cat_body
  public static final int push_cat_head = 0x7f100251; // string push_cat_head
  /**
   * Entries 0x0252 and 0x0253 are skipped, between 0x0251 above and 0x0254 here.
   */
  public static final int qrcode_tip = 0x7f100254; // string qrcode_tip
  public static final int qrcode_title = 0x7f100255; // string qrcode_title
  public static final int read_user_protocol = 0x7f100256; // string read_user_protocol
  public static final int recoment_subscribe_first = 0x7f100257; // string recoment_subscribe_first
  public static final int recoment_subscribe_second = 0x7f100258; // string recoment_subscribe_second
  public static final int recording = 0x7f100259; // string recording
  public static final int refresh_qr_first = 0x7f10025a; // string refresh_qr_first
  public static final int refresh_qr_second = 0x7f10025b; // string refresh_qr_second
  public static final int register_button_register = 0x7f10025c; // string register_button_register
  public static final int register_error_phone = 0x7f10025d; // string register_error_phone
  public static final int register_error_phone_or_code = 0x7f10025e; // string register_error_phone_or_code
  public static final int register_get_province_error = 0x7f10025f; // string register_get_province_error
  public static final int register_get_verification_code = 0x7f100260; // string register_get_verification_code
  public static final int register_input_city = 0x7f100261; // string register_input_city
  public static final int register_input_invitation_code = 0x7f100262; // string register_input_invitation_code
  public static final int register_input_invitation_code_hint = 0x7f100263; // string register_input_invitation_code_hint
  public static final int register_input_phone = 0x7f100264; // string register_input_phone
  public static final int register_input_verification_code = 0x7f100265; // string register_input_verification_code
  public static final int register_select_city_cancel = 0x7f100266; // string register_select_city_cancel
  public static final int register_select_city_ok = 0x7f100267; // string register_select_city_ok
  public static final int register_select_province = 0x7f100268; // string register_select_province
  public static final int register_send_success = 0x7f100269; // string register_send_success
  public static final int register_success = 0x7f10026a; // string register_success
  public static final int register_text_select_province = 0x7f10026b; // string register_text_select_province
  public static final int register_title = 0x7f10026c; // string register_title
  public static final int report_button = 0x7f10026d; // string report_button
  public static final int rmb = 0x7f10026e; // string rmb
  public static final int search_cancel = 0x7f10026f; // string search_cancel
  public static final int search_city_history = 0x7f100270; // string search_city_history
  public static final int search_city_text = 0x7f100271; // string search_city_text
  public static final int search_delete_text = 0x7f100272; // string search_delete_text
  public static final int search_empty_text = 0x7f100273; // string search_empty_text
  public static final int search_hint_cancel = 0x7f100274; // string search_hint_cancel
  public static final int search_hint_confirm = 0x7f100275; // string search_hint_confirm
  public static final int search_hint_text = 0x7f100276; // string search_hint_text
  public static final int search_history_text = 0x7f100277; // string search_history_text
  public static final int search_hot_text = 0x7f100278; // string search_hot_text
  public static final int search_menu_title = 0x7f100279; // string search_menu_title
  public static final int search_name_failed = 0x7f10027a; // string search_name_failed
  public static final int search_null_result = 0x7f10027b; // string search_null_result
  public static final int search_refresh_text = 0x7f10027c; // string search_refresh_text
  public static final int second = 0x7f10027d; // string second
  public static final int select_city_change_city_to_entire_country = 0x7f10027e; // string select_city_change_city_to_entire_country
  public static final int select_city_current_city = 0x7f10027f; // string select_city_current_city
  public static final int select_city_locating = 0x7f100280; // string select_city_locating
  public static final int select_city_select_other_city = 0x7f100281; // string select_city_select_other_city
  public static final int select_confirm = 0x7f100282; // string select_confirm
  public static final int select_delivery_tip = 0x7f100283; // string select_delivery_tip
  public static final int select_delivery_title = 0x7f100284; // string select_delivery_title
  public static final int select_reset = 0x7f100285; // string select_reset
  public static final int select_select_city = 0x7f100286; // string select_select_city
  public static final int send_message = 0x7f100287; // string send_message
  public static final int setting_su = 0x7f100288; // string setting_su
  /**
   * The three values from 0x0289 to 0x028b are skipped: the line above holds 0x0288 and this line
   * holds 0x028c.
   */
  public static final int statement = 0x7f10028c; // string statement
  public static final int status_bar_notification_info_overflow = 0x7f10028d; // string status_bar_notification_info_overflow
  public static final int strNetworkTipsCancelBtn = 0x7f10028e; // string strNetworkTipsCancelBtn
  public static final int strNetworkTipsConfirmBtn = 0x7f10028f; // string strNetworkTipsConfirmBtn
  public static final int strNetworkTipsMessage = 0x7f100290; // string strNetworkTipsMessage
  public static final int strNetworkTipsTitle = 0x7f100291; // string strNetworkTipsTitle
  public static final int strNotificationClickToContinue = 0x7f100292; // string strNotificationClickToContinue
  public static final int strNotificationClickToInstall = 0x7f100293; // string strNotificationClickToInstall
  public static final int strNotificationClickToRetry = 0x7f100294; // string strNotificationClickToRetry
  public static final int strNotificationClickToView = 0x7f100295; // string strNotificationClickToView
  public static final int strNotificationDownloadError = 0x7f100296; // string strNotificationDownloadError
  public static final int strNotificationDownloadSucc = 0x7f100297; // string strNotificationDownloadSucc
  public static final int strNotificationDownloading = 0x7f100298; // string strNotificationDownloading
  public static final int strNotificationHaveNewVersion = 0x7f100299; // string strNotificationHaveNewVersion
  public static final int strToastCheckUpgradeError = 0x7f10029a; // string strToastCheckUpgradeError
  public static final int strToastCheckingUpgrade = 0x7f10029b; // string strToastCheckingUpgrade
  public static final int strToastYourAreTheLatestVersion = 0x7f10029c; // string strToastYourAreTheLatestVersion
  public static final int strUpgradeDialogCancelBtn = 0x7f10029d; // string strUpgradeDialogCancelBtn
  public static final int strUpgradeDialogContinueBtn = 0x7f10029e; // string strUpgradeDialogContinueBtn
  public static final int strUpgradeDialogFeatureLabel = 0x7f10029f; // string strUpgradeDialogFeatureLabel
  public static final int strUpgradeDialogFileSizeLabel = 0x7f1002a0; // string strUpgradeDialogFileSizeLabel
  public static final int strUpgradeDialogInstallBtn = 0x7f1002a1; // string strUpgradeDialogInstallBtn
  public static final int strUpgradeDialogRetryBtn = 0x7f1002a2; // string strUpgradeDialogRetryBtn
  public static final int strUpgradeDialogUpdateTimeLabel = 0x7f1002a3; // string strUpgradeDialogUpdateTimeLabel
  public static final int strUpgradeDialogUpgradeBtn = 0x7f1002a4; // string strUpgradeDialogUpgradeBtn
  public static final int strUpgradeDialogVersionLabel = 0x7f1002a5; // string strUpgradeDialogVersionLabel
  public static final int style_hint = 0x7f1002a6; // string style_hint
  public static final int subscribe_cancel = 0x7f1002a7; // string subscribe_cancel
  public static final int subscribe_condition_edit = 0x7f1002a8; // string subscribe_condition_edit
  public static final int subscribe_condition_fold = 0x7f1002a9; // string subscribe_condition_fold
  public static final int subscribe_condition_unfold = 0x7f1002aa; // string subscribe_condition_unfold
  /**
   * The three values from 0x02ab to 0x02ad are skipped, between 0x02aa above and 0x02ae here.
   */
  public static final int subscribe_desc_brand = 0x7f1002ae; // string subscribe_desc_brand
  public static final int subscribe_desc_city = 0x7f1002af; // string subscribe_desc_city
  /**
   * The entry part jumps from 0x02af to 0x02b5, so no field here holds any of the five values from
   * 0x02b0 to 0x02b4.
   */
  public static final int subscribe_edit = 0x7f1002b5; // string subscribe_edit
  /**
   * Entries 0x02b6 and 0x02b7 are skipped, between 0x02b5 above and 0x02b8 here.
   */
  public static final int subscribe_edit_success = 0x7f1002b8; // string subscribe_edit_success
  /**
   * The entry part jumps from 0x02b8 to 0x02bf. None of the six values from 0x02b9 to 0x02be
   * appears here.
   */
  public static final int subscribe_more_down = 0x7f1002bf; // string subscribe_more_down
  public static final int subscribe_more_up = 0x7f1002c0; // string subscribe_more_up
  public static final int subscribe_notice = 0x7f1002c1; // string subscribe_notice
  public static final int subscribe_notice_add = 0x7f1002c2; // string subscribe_notice_add
  public static final int subscribe_notice_content = 0x7f1002c3; // string subscribe_notice_content
  /**
   * The three values from 0x02c4 to 0x02c6 are skipped, between 0x02c3 above and 0x02c7 here.
   */
  public static final int subscribe_recoment = 0x7f1002c7; // string subscribe_recoment
  public static final int subscribe_recoment_ok = 0x7f1002c8; // string subscribe_recoment_ok
  public static final int subscribe_submit_failed = 0x7f1002c9; // string subscribe_submit_failed
  public static final int subscribe_submit_success = 0x7f1002ca; // string subscribe_submit_success
  public static final int subscribe_title_brand = 0x7f1002cb; // string subscribe_title_brand
  public static final int subscribe_title_city = 0x7f1002cc; // string subscribe_title_city
  public static final int subscribe_title_edit = 0x7f1002cd; // string subscribe_title_edit
  public static final int tab_auction = 0x7f1002ce; // string tab_auction
  public static final int tab_pre = 0x7f1002cf; // string tab_pre
  public static final int tab_prepare = 0x7f1002d0; // string tab_prepare
  public static final int tab_subscribe = 0x7f1002d1; // string tab_subscribe
  public static final int tab_subscribe_add = 0x7f1002d2; // string tab_subscribe_add
  public static final int tab_subscribe_des = 0x7f1002d3; // string tab_subscribe_des
  public static final int tab_subscribe_edit = 0x7f1002d4; // string tab_subscribe_edit
  public static final int tag_hint = 0x7f1002d5; // string tag_hint
  public static final int text_newline = 0x7f1002d6; // string text_newline
  public static final int tip_text_1 = 0x7f1002d7; // string tip_text_1
  public static final int tip_text_2 = 0x7f1002d8; // string tip_text_2
  public static final int tips_login_fail = 0x7f1002d9; // string tips_login_fail
  public static final int tips_login_suc = 0x7f1002da; // string tips_login_suc
  public static final int title_activity_exam_report = 0x7f1002db; // string title_activity_exam_report
  public static final int title_activity_main = 0x7f1002dc; // string title_activity_main
  public static final int title_activity_test = 0x7f1002dd; // string title_activity_test
  /**
   * Entry 0x02de is skipped, between 0x02dd above and 0x02df here.
   */
  public static final int title_exclusive = 0x7f1002df; // string title_exclusive
  public static final int title_filter = 0x7f1002e0; // string title_filter
  public static final int title_quick_select_city = 0x7f1002e1; // string title_quick_select_city
  public static final int title_recommend = 0x7f1002e2; // string title_recommend
  public static final int title_recommend_auction = 0x7f1002e3; // string title_recommend_auction
  public static final int title_recommend_home = 0x7f1002e4; // string title_recommend_home
  public static final int title_select_city = 0x7f1002e5; // string title_select_city
  public static final int title_subscribe = 0x7f1002e6; // string title_subscribe
  public static final int update_version = 0x7f1002e7; // string update_version
  public static final int upsdk_app_dl_installing = 0x7f1002e8; // string upsdk_app_dl_installing
  public static final int upsdk_app_download_info_new = 0x7f1002e9; // string upsdk_app_download_info_new
  public static final int upsdk_app_size = 0x7f1002ea; // string upsdk_app_size
  public static final int upsdk_app_version = 0x7f1002eb; // string upsdk_app_version
  public static final int upsdk_cancel = 0x7f1002ec; // string upsdk_cancel
  public static final int upsdk_checking_update_prompt = 0x7f1002ed; // string upsdk_checking_update_prompt
  public static final int upsdk_choice_update = 0x7f1002ee; // string upsdk_choice_update
  public static final int upsdk_connect_server_fail_prompt_toast = 0x7f1002ef; // string upsdk_connect_server_fail_prompt_toast
  public static final int upsdk_detail = 0x7f1002f0; // string upsdk_detail
  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f1002f1; // string upsdk_getting_message_fail_prompt_toast
  public static final int upsdk_install = 0x7f1002f2; // string upsdk_install
  public static final int upsdk_no_available_network_prompt_toast = 0x7f1002f3; // string upsdk_no_available_network_prompt_toast
  public static final int upsdk_ota_app_name = 0x7f1002f4; // string upsdk_ota_app_name
  public static final int upsdk_ota_cancel = 0x7f1002f5; // string upsdk_ota_cancel
  public static final int upsdk_ota_force_cancel_new = 0x7f1002f6; // string upsdk_ota_force_cancel_new
  public static final int upsdk_ota_notify_updatebtn = 0x7f1002f7; // string upsdk_ota_notify_updatebtn
  public static final int upsdk_ota_title = 0x7f1002f8; // string upsdk_ota_title
  public static final int upsdk_storage_utils = 0x7f1002f9; // string upsdk_storage_utils
  public static final int upsdk_store_url = 0x7f1002fa; // string upsdk_store_url
  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f1002fb; // string upsdk_third_app_dl_cancel_download_prompt_ex
  public static final int upsdk_third_app_dl_install_failed = 0x7f1002fc; // string upsdk_third_app_dl_install_failed
  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f1002fd; // string upsdk_third_app_dl_sure_cancel_download
  public static final int upsdk_update_check_no_new_version = 0x7f1002fe; // string upsdk_update_check_no_new_version
  public static final int upsdk_updating = 0x7f1002ff; // string upsdk_updating
  public static final int version = 0x7f100300; // string version
  /**
   * Entry 0x0301 is skipped, between 0x0300 above and 0x0302 here.
   */
  public static final int wechat_is_not_installed = 0x7f100302; // string wechat_is_not_installed
  /**
   * Entry 0x0303 is skipped, between 0x0302 above and 0x0304 here.
   */
  public static final int weibo_is_not_installed = 0x7f100304; // string weibo_is_not_installed
  /**
   * This is the last and highest ID in the class, with entry 0x0305. Together with 0x0003 on the
   * first field, it bounds every value the class holds.
   */
  public static final int yuan = 0x7f100305; // string yuan

  static {
    // These six assignments run once, when the class is initialized, so every read of the six
    // blank finals sees the assigned value. Java requires each blank static final to be assigned
    // exactly once. Dropping one of these lines, or assigning one twice, stops the class from
    // compiling.
    biz_common_message_list_title = 0x7f100093;
    biz_common_message_no_data = 0x7f100094;
    biz_common_message_setting_title = 0x7f100095;
    biz_common_no_more_unread = 0x7f100097;
    data_load_error = 0x7f100129;
    order_to_car_list = 0x7f100202;
  }

  /**
   * The private constructor means no instance of this class can be created from outside it. All
   * access goes through the static fields.
   */
  private R$string() {}
}

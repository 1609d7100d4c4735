/*
 * Maps string resource names to int identifiers that Android resource calls such as
 * Context.getString(int) or TextView.setText(int) take to fetch the text; no method here reads or
 * changes them. Every field is a public static final int with a constant initializer, so each is a
 * compile-time constant. Names run in ascending code-point order and values rise strictly with
 * them, which keeps every value distinct. The private constructor and the final modifier leave the
 * class as a holder reached only through its static fields.
 */
package com.cylavik.base_library;

/**
 * Fields are read by qualified name, for example R$string.cancel, and hold plain int values rather
 * than the text itself; turning one into a String needs a Context or Resources object, so that
 * lookup has to happen where one is available.
 */
public final class R$string {

		/**
		 * Lowest value in the class is 0x7f100003 and the highest is yuan at 0x7f100305. None of
		 * the values is 0, which matters because Android treats resource ID 0 as no resource, and
		 * getString(0) throws Resources.NotFoundException instead of returning text.
		 */
		public static final int abc_action_bar_home_description=0x7f100003;
		public static final int abc_action_bar_up_description=0x7f100004;
		public static final int abc_action_menu_overflow_description=0x7f100005;
		public static final int abc_action_mode_done=0x7f100006;
		public static final int abc_activity_chooser_view_see_all=0x7f100007;
		public static final int abc_activitychooserview_choose_application=0x7f100008;
		/**
		 * abc_capital_off and abc_capital_on sit on consecutive values, 0x7f100009 and 0x7f10000a,
		 * only because they are adjacent in name order; nothing in the class ties a pair of
		 * related names to related numbers, so each one is looked up by its own name.
		 */
		public static final int abc_capital_off=0x7f100009;
		public static final int abc_capital_on=0x7f10000a;
		public static final int abc_font_family_body_1_material=0x7f10000b;
		public static final int abc_font_family_body_2_material=0x7f10000c;
		public static final int abc_font_family_button_material=0x7f10000d;
		public static final int abc_font_family_caption_material=0x7f10000e;
		public static final int abc_font_family_display_1_material=0x7f10000f;
		public static final int abc_font_family_display_2_material=0x7f100010;
		public static final int abc_font_family_display_3_material=0x7f100011;
		public static final int abc_font_family_display_4_material=0x7f100012;
		public static final int abc_font_family_headline_material=0x7f100013;
		public static final int abc_font_family_menu_material=0x7f100014;
		public static final int abc_font_family_subhead_material=0x7f100015;
		public static final int abc_font_family_title_material=0x7f100016;
		public static final int abc_menu_alt_shortcut_label=0x7f100017;
		public static final int abc_menu_ctrl_shortcut_label=0x7f100018;
		public static final int abc_menu_delete_shortcut_label=0x7f100019;
		public static final int abc_menu_enter_shortcut_label=0x7f10001a;
		public static final int abc_menu_function_shortcut_label=0x7f10001b;
		public static final int abc_menu_meta_shortcut_label=0x7f10001c;
		public static final int abc_menu_shift_shortcut_label=0x7f10001d;
		public static final int abc_menu_space_shortcut_label=0x7f10001e;
		public static final int abc_menu_sym_shortcut_label=0x7f10001f;
		public static final int abc_prepend_shortcut_label=0x7f100020;
		public static final int abc_search_hint=0x7f100021;
		public static final int abc_searchview_description_clear=0x7f100022;
		public static final int abc_searchview_description_query=0x7f100023;
		public static final int abc_searchview_description_search=0x7f100024;
		public static final int abc_searchview_description_submit=0x7f100025;
		public static final int abc_searchview_description_voice=0x7f100026;
		public static final int abc_shareactionprovider_share_with=0x7f100027;
		public static final int abc_shareactionprovider_share_with_application=0x7f100028;
		public static final int abc_toolbar_collapse_description=0x7f100029;
		/**
		 * Values jump here from 0x7f100029 to 0x7f100037, so an ID plus one is not always a field
		 * of this class: abc_toolbar_collapse_description + 1 gives 0x7f10002a, which no field
		 * here holds.
		 */
		public static final int action_settings=0x7f100037;
		public static final int action_sign_in=0x7f100038;
		public static final int action_sign_in_short=0x7f100039;
		public static final int album_name_all=0x7f10003b;
		public static final int alias_hint=0x7f10003c;
		/**
		 * app_name at 0x7f10003d plus one does give appbar_scrolling_view_behavior at 0x7f10003e,
		 * but the next step, 0x7f10003f, lands outside the class again, since
		 * bottom_sheet_behavior follows at 0x7f1000d6.
		 */
		public static final int app_name=0x7f10003d;
		public static final int appbar_scrolling_view_behavior=0x7f10003e;
		public static final int bottom_sheet_behavior=0x7f1000d6;
		public static final int brvah_app_name=0x7f1000d8;
		public static final int brvah_load_end=0x7f1000d9;
		public static final int brvah_load_failed=0x7f1000da;
		public static final int brvah_loading=0x7f1000db;
		public static final int button_apply=0x7f1000dc;
		public static final int button_apply_default=0x7f1000dd;
		public static final int button_back=0x7f1000de;
		public static final int button_ok=0x7f1000df;
		public static final int button_original=0x7f1000e0;
		public static final int button_preview=0x7f1000e1;
		public static final int button_sure=0x7f1000e2;
		public static final int button_sure_default=0x7f1000e3;
		public static final int buyer_total_pay_amount=0x7f1000ea;
		/**
		 * The c_buoycircle_ names sort before call_handler because the underscore, code point
		 * 0x5F, precedes the letter a, 0x61; values follow that same order, 0x7f1000eb through
		 * 0x7f100101 and then 0x7f100102 for call_handler.
		 */
		public static final int c_buoycircle_abort=0x7f1000eb;
		public static final int c_buoycircle_abort_message=0x7f1000ec;
		public static final int c_buoycircle_appmarket_name=0x7f1000ed;
		public static final int c_buoycircle_auto_hide_notice=0x7f1000ee;
		public static final int c_buoycircle_cancel=0x7f1000ef;
		public static final int c_buoycircle_check_failure=0x7f1000f0;
		public static final int c_buoycircle_checking=0x7f1000f1;
		public static final int c_buoycircle_confirm=0x7f1000f2;
		public static final int c_buoycircle_download_failure=0x7f1000f3;
		public static final int c_buoycircle_download_no_space=0x7f1000f4;
		public static final int c_buoycircle_download_retry=0x7f1000f5;
		public static final int c_buoycircle_downloading_loading=0x7f1000f6;
		public static final int c_buoycircle_floatwindow_click_fail_toast=0x7f1000f7;
		public static final int c_buoycircle_hide_guide_btn_cancel=0x7f1000f8;
		public static final int c_buoycircle_hide_guide_btn_confirm=0x7f1000f9;
		public static final int c_buoycircle_hide_guide_content_nosensor=0x7f1000fa;
		public static final int c_buoycircle_hide_guide_content_sensor=0x7f1000fb;
		public static final int c_buoycircle_hide_guide_noremind=0x7f1000fc;
		public static final int c_buoycircle_hide_guide_title=0x7f1000fd;
		public static final int c_buoycircle_install=0x7f1000fe;
		public static final int c_buoycircle_no=0x7f1000ff;
		public static final int c_buoycircle_retry=0x7f100100;
		public static final int c_buoycircle_update_message_new=0x7f100101;
		public static final int call_handler=0x7f100102;
		/**
		 * A caller writing getString(R$string.cancel) gets the literal 0x7f100103 substituted at
		 * compile time, as Java does for constant variables; if this value changes, classes
		 * compiled against the old one keep using 0x7f100103 until they are recompiled.
		 */
		public static final int cancel=0x7f100103;
		public static final int cashier_desk=0x7f100107;
		public static final int character_counter_content_description=0x7f100108;
		public static final int character_counter_pattern=0x7f100109;
		public static final int check_version_error=0x7f10010c;
		public static final int choose_pay_channel=0x7f10010d;
		/**
		 * Being compile-time constants, fields such as confirm can serve as case labels in a
		 * switch on an int, for example case R$string.confirm; because all values here are
		 * distinct, no two such labels taken from this class collide.
		 */
		public static final int confirm=0x7f10011f;
		public static final int confirm_pay=0x7f100120;
		public static final int copy=0x7f100125;
		public static final int data_load_error=0x7f100129;
		public static final int default_pay_fail_tip=0x7f10012c;
		public static final int default_pay_success_tip=0x7f10012d;
		public static final int empty_text=0x7f100143;
		/**
		 * The error_ names, 0x7f100148 through 0x7f10015a, run in unbroken steps of one across
		 * nineteen entries, so within this block consecutive names do map to consecutive values;
		 * that holds only while no entry is added inside the run.
		 */
		public static final int error_alias_empty=0x7f100148;
		public static final int error_cancel_select_result=0x7f100149;
		public static final int error_field_required=0x7f10014a;
		public static final int error_file_type=0x7f10014b;
		public static final int error_incorrect_password=0x7f10014c;
		public static final int error_invalid_email=0x7f10014d;
		public static final int error_invalid_password=0x7f10014e;
		public static final int error_network=0x7f10014f;
		public static final int error_no_video_activity=0x7f100150;
		public static final int error_over_count=0x7f100151;
		public static final int error_over_count_default=0x7f100152;
		public static final int error_over_original_count=0x7f100153;
		public static final int error_over_original_size=0x7f100154;
		public static final int error_over_quality=0x7f100155;
		public static final int error_style_empty=0x7f100156;
		public static final int error_tag_empty=0x7f100157;
		public static final int error_tag_gs_empty=0x7f100158;
		public static final int error_type_conflict=0x7f100159;
		public static final int error_under_quality=0x7f10015a;
		public static final int fab_transformation_scrim_behavior=0x7f100162;
		public static final int fab_transformation_sheet_behavior=0x7f100163;
		public static final int head_refresh=0x7f10017e;
		public static final int hello_world=0x7f10017f;
		public static final int hide_bottom_view_on_scroll_behavior=0x7f100180;
		public static final int hms_abort=0x7f100185;
		public static final int hms_abort_message=0x7f100186;
		public static final int hms_base_google=0x7f100187;
		public static final int hms_base_vmall=0x7f100188;
		public static final int hms_bindfaildlg_message=0x7f100189;
		public static final int hms_bindfaildlg_title=0x7f10018a;
		public static final int hms_cancel=0x7f10018b;
		public static final int hms_check_failure=0x7f10018c;
		public static final int hms_check_no_update=0x7f10018d;
		public static final int hms_checking=0x7f10018e;
		public static final int hms_confirm=0x7f10018f;
		public static final int hms_download_failure=0x7f100190;
		public static final int hms_download_no_space=0x7f100191;
		public static final int hms_download_retry=0x7f100192;
		/**
		 * hms_downloading, hms_downloading_loading and hms_downloading_new sit at 0x7f100193,
		 * 0x7f100194 and 0x7f100195; in code-point order a name that is a prefix of a longer one
		 * sorts first, and the values follow.
		 */
		public static final int hms_downloading=0x7f100193;
		public static final int hms_downloading_loading=0x7f100194;
		public static final int hms_downloading_new=0x7f100195;
		public static final int hms_game_login_notice=0x7f100196;
		public static final int hms_gamebox_name=0x7f100197;
		public static final int hms_install=0x7f100198;
		public static final int hms_install_message=0x7f100199;
		public static final int hms_push_channel=0x7f10019a;
		public static final int hms_push_google=0x7f10019b;
		public static final int hms_push_vmall=0x7f10019c;
		public static final int hms_retry=0x7f10019d;
		public static final int hms_update=0x7f10019e;
		public static final int hms_update_continue=0x7f10019f;
		public static final int hms_update_message=0x7f1001a0;
		public static final int hms_update_message_new=0x7f1001a1;
		public static final int hms_update_nettype=0x7f1001a2;
		public static final int hms_update_title=0x7f1001a3;
		public static final int install_loading=0x7f1001ac;
		public static final int jg_channel_name_p_default=0x7f1001ad;
		public static final int jg_channel_name_p_high=0x7f1001ae;
		public static final int jg_channel_name_p_low=0x7f1001af;
		public static final int jg_channel_name_p_min=0x7f1001b0;
		public static final int loading=0x7f1001b9;
		public static final int login_dialog_message=0x7f1001c2;
		public static final int login_dialog_title=0x7f1001c3;
		/**
		 * logining, 0x7f1001cf, follows login_dialog_title, 0x7f1001c3, because the underscore
		 * after login sorts before i; the gap of 0xc between them again means the values cannot be
		 * stepped through by adding one.
		 */
		public static final int logining=0x7f1001cf;
		public static final int menu_gallery=0x7f1001d5;
		public static final int menu_home=0x7f1001d6;
		public static final int menu_send=0x7f1001d7;
		public static final int menu_share=0x7f1001d8;
		public static final int menu_slideshow=0x7f1001d9;
		public static final int menu_tools=0x7f1001da;
		public static final int mobilenumber_empty_guide=0x7f1001e3;
		public static final int mobilenumber_hint=0x7f1001e4;
		public static final int more_pay_channel=0x7f1001e6;
		public static final int mtrl_chip_close_icon_content_description=0x7f1001e7;
		public static final int name=0x7f1001e8;
		public static final int nav_header_desc=0x7f1001e9;
		public static final int nav_header_subtitle=0x7f1001ea;
		public static final int nav_header_title=0x7f1001eb;
		public static final int navigation_drawer_close=0x7f1001ec;
		public static final int navigation_drawer_open=0x7f1001ed;
		public static final int overdue_of_day_hour_mins=0x7f100204;
		public static final int overdue_of_hour_mins=0x7f100205;
		public static final int overdue_of_mins=0x7f100206;
		public static final int password_toggle_content_description=0x7f100207;
		public static final int path_password_eye=0x7f100208;
		public static final int path_password_eye_mask_strike_through=0x7f100209;
		public static final int path_password_eye_mask_visible=0x7f10020a;
		public static final int path_password_strike_through=0x7f10020b;
		public static final int pay_loading=0x7f10020e;
		public static final int pay_mode_error=0x7f10020f;
		public static final int pay_mode_refresh=0x7f100210;
		public static final int pay_result=0x7f100212;
		public static final int pay_time_limit=0x7f100213;
		public static final int pay_tips=0x7f100214;
		/**
		 * paying at 0x7f100216 comes after every pay_ entry, the last being pay_tips at
		 * 0x7f100214, since the underscore sorts before i; permission_cancel then continues at
		 * 0x7f100217.
		 */
		public static final int paying=0x7f100216;
		public static final int permission_cancel=0x7f100217;
		public static final int permission_confirm_dialog_content_location=0x7f100218;
		public static final int permission_confirm_dialog_title_default=0x7f100219;
		public static final int permission_confirm_dialog_title_location=0x7f10021a;
		/**
		 * The eleven permission_name_ entries occupy 0x7f10021b to 0x7f100225 without gaps, one
		 * value per name in name order.
		 */
		public static final int permission_name_activity_recognition=0x7f10021b;
		public static final int permission_name_calendar=0x7f10021c;
		public static final int permission_name_call_log=0x7f10021d;
		public static final int permission_name_camera=0x7f10021e;
		public static final int permission_name_contacts=0x7f10021f;
		public static final int permission_name_location=0x7f100220;
		public static final int permission_name_microphone=0x7f100221;
		public static final int permission_name_phone=0x7f100222;
		public static final int permission_name_sensors=0x7f100223;
		public static final int permission_name_sms=0x7f100224;
		public static final int permission_name_storage=0x7f100225;
		public static final int permission_page_detail=0x7f100226;
		public static final int permission_page_error=0x7f100227;
		public static final int permission_page_granted=0x7f100228;
		public static final int permission_page_invoked=0x7f100229;
		public static final int permission_page_list=0x7f10022a;
		public static final int permission_page_loading=0x7f10022b;
		public static final int permission_page_no_data=0x7f10022c;
		public static final int permission_page_retry=0x7f10022d;
		public static final int permission_rationale=0x7f10022e;
		public static final int permission_resume=0x7f10022f;
		public static final int permission_setting=0x7f100230;
		public static final int permission_title_dialog=0x7f100231;
		public static final int photo_grid_capture=0x7f100232;
		public static final int pickerview_cancel=0x7f100234;
		public static final int pickerview_day=0x7f100235;
		public static final int pickerview_hours=0x7f100236;
		public static final int pickerview_minutes=0x7f100237;
		public static final int pickerview_month=0x7f100238;
		public static final int pickerview_seconds=0x7f100239;
		public static final int pickerview_submit=0x7f10023a;
		public static final int pickerview_year=0x7f10023b;
		public static final int prompt_email=0x7f10024e;
		public static final int prompt_password=0x7f10024f;
		public static final int push_cat_body=0x7f100250;
		public static final int push_cat_head=0x7f100251;
		public static final int qrcode_tip=0x7f100254;
		public static final int qrcode_title=0x7f100255;
		public static final int refresh_qr_first=0x7f10025a;
		public static final int refresh_qr_second=0x7f10025b;
		public static final int rmb=0x7f10026e;
		public static final int search_menu_title=0x7f100279;
		public static final int send_message=0x7f100287;
		public static final int setting_su=0x7f100288;
		/**
		 * status_bar_notification_info_overflow sorts before strNetworkTipsCancelBtn because a
		 * precedes r, and its value 0x7f10028d is one below 0x7f10028e.
		 */
		public static final int status_bar_notification_info_overflow=0x7f10028d;
		public static final int strNetworkTipsCancelBtn=0x7f10028e;
		public static final int strNetworkTipsConfirmBtn=0x7f10028f;
		public static final int strNetworkTipsMessage=0x7f100290;
		public static final int strNetworkTipsTitle=0x7f100291;
		public static final int strNotificationClickToContinue=0x7f100292;
		public static final int strNotificationClickToInstall=0x7f100293;
		public static final int strNotificationClickToRetry=0x7f100294;
		public static final int strNotificationClickToView=0x7f100295;
		public static final int strNotificationDownloadError=0x7f100296;
		public static final int strNotificationDownloadSucc=0x7f100297;
		public static final int strNotificationDownloading=0x7f100298;
		public static final int strNotificationHaveNewVersion=0x7f100299;
		/**
		 * Names starting with str mix upper and lower case, and code-point order puts capitals
		 * before lowercase: strToastCheckUpgradeError, 0x7f10029a, precedes
		 * strToastCheckingUpgrade, 0x7f10029b, because U is 0x55 and i is 0x69.
		 */
		public static final int strToastCheckUpgradeError=0x7f10029a;
		public static final int strToastCheckingUpgrade=0x7f10029b;
		public static final int strToastYourAreTheLatestVersion=0x7f10029c;
		public static final int strUpgradeDialogCancelBtn=0x7f10029d;
		public static final int strUpgradeDialogContinueBtn=0x7f10029e;
		public static final int strUpgradeDialogFeatureLabel=0x7f10029f;
		public static final int strUpgradeDialogFileSizeLabel=0x7f1002a0;
		public static final int strUpgradeDialogInstallBtn=0x7f1002a1;
		public static final int strUpgradeDialogRetryBtn=0x7f1002a2;
		public static final int strUpgradeDialogUpdateTimeLabel=0x7f1002a3;
		public static final int strUpgradeDialogUpgradeBtn=0x7f1002a4;
		public static final int strUpgradeDialogVersionLabel=0x7f1002a5;
		/**
		 * style_hint at 0x7f1002a6 comes after every strUpgradeDialog name because y sorts after
		 * r; tag_hint then follows at 0x7f1002d5.
		 */
		public static final int style_hint=0x7f1002a6;
		public static final int tag_hint=0x7f1002d5;
		public static final int tip_text_1=0x7f1002d7;
		public static final int tip_text_2=0x7f1002d8;
		public static final int tips_login_fail=0x7f1002d9;
		public static final int tips_login_suc=0x7f1002da;
		public static final int title_activity_main=0x7f1002dc;
		public static final int title_activity_test=0x7f1002dd;
		/**
		 * The upsdk_ entries fill 0x7f1002e8 to 0x7f1002ff in unbroken steps of one, twenty-four
		 * names in all.
		 */
		public static final int upsdk_app_dl_installing=0x7f1002e8;
		public static final int upsdk_app_download_info_new=0x7f1002e9;
		public static final int upsdk_app_size=0x7f1002ea;
		public static final int upsdk_app_version=0x7f1002eb;
		public static final int upsdk_cancel=0x7f1002ec;
		public static final int upsdk_checking_update_prompt=0x7f1002ed;
		public static final int upsdk_choice_update=0x7f1002ee;
		public static final int upsdk_connect_server_fail_prompt_toast=0x7f1002ef;
		public static final int upsdk_detail=0x7f1002f0;
		public static final int upsdk_getting_message_fail_prompt_toast=0x7f1002f1;
		public static final int upsdk_install=0x7f1002f2;
		public static final int upsdk_no_available_network_prompt_toast=0x7f1002f3;
		public static final int upsdk_ota_app_name=0x7f1002f4;
		public static final int upsdk_ota_cancel=0x7f1002f5;
		public static final int upsdk_ota_force_cancel_new=0x7f1002f6;
		public static final int upsdk_ota_notify_updatebtn=0x7f1002f7;
		public static final int upsdk_ota_title=0x7f1002f8;
		public static final int upsdk_storage_utils=0x7f1002f9;
		public static final int upsdk_store_url=0x7f1002fa;
		public static final int upsdk_third_app_dl_cancel_download_prompt_ex=0x7f1002fb;
		public static final int upsdk_third_app_dl_install_failed=0x7f1002fc;
		public static final int upsdk_third_app_dl_sure_cancel_download=0x7f1002fd;
		public static final int upsdk_update_check_no_new_version=0x7f1002fe;
		public static final int upsdk_updating=0x7f1002ff;
		/**
		 * wechat_is_not_installed and weibo_is_not_installed are two apart, 0x7f100302 and
		 * 0x7f100304; no field here holds 0x7f100303 between them, another case where adding one
		 * to an ID misses.
		 */
		public static final int wechat_is_not_installed=0x7f100302;
		public static final int weibo_is_not_installed=0x7f100304;
		/**
		 * Highest value in the class; a name sorting after yuan would keep the ascending run only
		 * with a value above 0x7f100305.
		 */
		public static final int yuan=0x7f100305;

		/**
		 * Private constructor blocks instantiation from other classes; with the class final and
		 * every field static, an instance would carry no state, so all access goes through the
		 * class name.
		 */
		private R$string() {}
	}

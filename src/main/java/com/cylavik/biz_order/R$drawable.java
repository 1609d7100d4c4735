/*
 * Holds a flat table of int constants, one per name, each shaped like an Android drawable resource
 * id in the 0x7f07xxxx range. Nothing here runs beyond assigning literals: there is no shared
 * mutable state, no required call order, and no method other than a private constructor. Every
 * field is public, static, final and set from a literal, so Java treats each as a compile-time
 * constant. Code that names a field gets the number copied into its own class file and does not
 * read this class at run time.
 */
package com.cylavik.biz_order;

/**
 * The class is final and its only constructor is private, so it has no instances and no
 * subclasses; callers use the fields only through static names such as R$drawable.splash. Because
 * the values are inlined into callers, a class compiled against an earlier value keeps that number
 * until it is recompiled. Editing a value here therefore does not reach already-built callers. The
 * values rise strictly from one field to the next in declaration order, so they are distinct and
 * any of them can share one switch statement as case labels.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the table. Worked conversion: 0x7f070006 = 0x7f000000 (2130706432)
   * + 0x00070000 (458752) + 6 = 2131165190, which is how it appears when printed in decimal. To
   * map a decimal id back to a field, subtract 2131165184 (0x7f070000) and read the remainder in
   * hex: 2131165190 - 2131165184 = 6 = 0x0006. The top byte 0x7f keeps the sign bit clear, so
   * every value here is positive, and signed comparison gives the same order as the hex order.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  /**
   * The numeric suffixes 000 and 015 belong to the names only. The two values are 0x7f07000a and
   * 0x7f07000b, which differ by 1, not by 15, so no arithmetic on the suffix recovers the id.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;

  public static final int abc_btn_colored_material = 0x7f07000c;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000d;

  public static final int abc_btn_radio_material = 0x7f07000e;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;

  /**
   * The suffixes 00001 and 00012 likewise say nothing about the values. These two fields sit at
   * 0x7f070011 and 0x7f070012, one apart.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;

  public static final int abc_cab_background_internal_bg = 0x7f070013;

  public static final int abc_cab_background_top_material = 0x7f070014;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;

  public static final int abc_control_background_material = 0x7f070016;

  public static final int abc_dialog_material_background = 0x7f070017;

  public static final int abc_edit_text_material = 0x7f070018;

  public static final int abc_ic_ab_back_material = 0x7f070019;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;

  public static final int abc_ic_clear_material = 0x7f07001b;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;

  public static final int abc_ic_go_search_api_material = 0x7f07001d;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;

  public static final int abc_ic_menu_overflow_material = 0x7f070020;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;

  public static final int abc_ic_search_api_material = 0x7f070024;

  /**
   * Six star fields follow in a row at 0x7f070025 through 0x7f07002a, ordered by name: the
   * full-star sizes 16dp, 36dp and 48dp first, then the half-star sizes. So abc_ic_star_black_48dp
   * (0x27) + 1 gives abc_ic_star_half_black_16dp (0x28), not a larger star.
   */
  public static final int abc_ic_star_black_16dp = 0x7f070025;

  public static final int abc_ic_star_black_36dp = 0x7f070026;

  public static final int abc_ic_star_black_48dp = 0x7f070027;

  public static final int abc_ic_star_half_black_16dp = 0x7f070028;

  public static final int abc_ic_star_half_black_36dp = 0x7f070029;

  public static final int abc_ic_star_half_black_48dp = 0x7f07002a;

  public static final int abc_ic_voice_search_api_material = 0x7f07002b;

  public static final int abc_item_background_holo_dark = 0x7f07002c;

  public static final int abc_item_background_holo_light = 0x7f07002d;

  public static final int abc_list_divider_material = 0x7f07002e;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002f;

  public static final int abc_list_focused_holo = 0x7f070030;

  public static final int abc_list_longpressed_holo = 0x7f070031;

  public static final int abc_list_pressed_holo_dark = 0x7f070032;

  public static final int abc_list_pressed_holo_light = 0x7f070033;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070034;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070035;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070036;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070037;

  public static final int abc_list_selector_holo_dark = 0x7f070038;

  public static final int abc_list_selector_holo_light = 0x7f070039;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003a;

  public static final int abc_popup_background_mtrl_mult = 0x7f07003b;

  public static final int abc_ratingbar_indicator_material = 0x7f07003c;

  public static final int abc_ratingbar_material = 0x7f07003d;

  public static final int abc_ratingbar_small_material = 0x7f07003e;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003f;

  /**
   * The _000 and _005 fields are adjacent values, 0x7f070040 and 0x7f070041. As with the other
   * suffixed names, the number in the name is not an offset.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070040;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070041;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070042;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070043;

  public static final int abc_seekbar_thumb_material = 0x7f070044;

  public static final int abc_seekbar_tick_mark_material = 0x7f070045;

  public static final int abc_seekbar_track_material = 0x7f070046;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070047;

  public static final int abc_spinner_textfield_background_material = 0x7f070048;

  public static final int abc_switch_thumb_material = 0x7f070049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;

  public static final int abc_tab_indicator_material = 0x7f07004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;

  public static final int abc_text_cursor_material = 0x7f07004d;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004e;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004f;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070050;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070051;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070052;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070053;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070054;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070055;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070056;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070057;

  public static final int abc_textfield_search_material = 0x7f070058;

  /**
   * The abc_ group ends here at 0x7f070059 and the next name group starts at 0x7f07005a. Changing
   * name prefixes does not break the rising sequence; only the low 16 bits change from field to
   * field.
   */
  public static final int abc_vector_test = 0x7f070059;

  public static final int adbar_help_buy = 0x7f07005a;

  public static final int any_dialog_close = 0x7f07005b;

  public static final int arc_rect_mormal = 0x7f07005c;

  public static final int arc_rect_selected = 0x7f07005d;

  public static final int arrow_down = 0x7f07005e;

  public static final int arrow_down_grey = 0x7f07005f;

  public static final int arrow_order_deposit = 0x7f070060;

  public static final int arrow_right = 0x7f070061;

  public static final int arrow_right_green = 0x7f070062;

  public static final int arrow_right_grey = 0x7f070063;

  public static final int arrow_right_orange = 0x7f070064;

  public static final int arrow_right_red = 0x7f070065;

  public static final int arrow_top_grey = 0x7f070066;

  public static final int arrow_up_grey = 0x7f070067;

  public static final int arrow_user_center_right = 0x7f070068;

  /**
   * The values are not contiguous. This field is 0x7f070069, while the next one is 0x7f07006b, a
   * step of 2. Code must not derive one field from its neighbour by adding 1 unless the two values
   * shown here really differ by exactly 1.
   */
  public static final int arrow_user_center_right_grey = 0x7f070069;

  public static final int auto_bid_description_bottom = 0x7f07006b;

  public static final int auto_bid_description_top = 0x7f07006c;

  public static final int auto_bid_progress_bg = 0x7f07006d;

  public static final int avd_hide_password = 0x7f07006e;

  public static final int avd_show_password = 0x7f07006f;

  public static final int banner_bg = 0x7f070070;

  public static final int banner_bottom_cover = 0x7f070071;

  /**
   * There is a larger step here, from banner_bottom_cover at 0x7f070071 to this field at
   * 0x7f070076. This shows that the distance between neighbouring names can be any positive
   * amount.
   */
  public static final int banner_top_cover = 0x7f070076;

  public static final int bg_auto_bid_clickable = 0x7f070078;

  public static final int bg_auto_bid_top = 0x7f070079;

  public static final int bg_baomai_city_item_selected = 0x7f07007a;

  public static final int bg_baomai_city_selector = 0x7f07007b;

  public static final int bg_bar_shadow = 0x7f07007c;

  public static final int bg_brand = 0x7f07007d;

  public static final int bg_button_clickable = 0x7f07007f;

  public static final int bg_button_code = 0x7f070080;

  public static final int bg_button_disable = 0x7f070081;

  public static final int bg_button_pressed = 0x7f070082;

  public static final int bg_button_selector = 0x7f070083;

  public static final int bg_collection_detail = 0x7f070084;

  public static final int bg_combined_shape = 0x7f070085;

  public static final int bg_combined_shape_dark = 0x7f070086;

  public static final int bg_count_down = 0x7f070087;

  public static final int bg_events = 0x7f070088;

  public static final int bg_events_shadow = 0x7f070089;

  public static final int bg_feedback_other = 0x7f07008b;

  public static final int bg_filter_shadow = 0x7f07008c;

  public static final int bg_footer_shadow = 0x7f07008d;

  public static final int bg_home_call_phone = 0x7f07008e;

  public static final int bg_home_gray_circle = 0x7f07008f;

  public static final int bg_home_green_circle = 0x7f070090;

  public static final int bg_home_tag_state = 0x7f070091;

  public static final int bg_login_btn_clickable = 0x7f070092;

  public static final int bg_login_btn_selector = 0x7f070093;

  public static final int bg_login_btn_unclickable = 0x7f070094;

  public static final int bg_login_input_normal = 0x7f070095;

  public static final int bg_login_input_selected = 0x7f070096;

  public static final int bg_notice_collection_mine = 0x7f070097;

  public static final int bg_notice_detail = 0x7f070098;

  public static final int bg_price_range = 0x7f070099;

  public static final int bg_shape = 0x7f07009a;

  public static final int bg_share_item_selector = 0x7f07009b;

  public static final int bg_signin_code = 0x7f07009c;

  public static final int bg_signin_code_focused = 0x7f07009d;

  public static final int bg_signin_code_selector = 0x7f07009e;

  public static final int bg_signin_input_error = 0x7f07009f;

  public static final int bg_signin_input_focused = 0x7f0700a0;

  public static final int bg_signin_input_normal = 0x7f0700a1;

  public static final int bg_signin_input_selector = 0x7f0700a2;

  public static final int bg_subscribe_detail_container = 0x7f0700a3;

  public static final int bg_tab_circle = 0x7f0700a4;

  public static final int bg_tag_view_default = 0x7f0700a5;

  public static final int bg_tag_view_scale = 0x7f0700a6;

  public static final int bg_tag_view_selected = 0x7f0700a7;

  public static final int bg_templatae_five = 0x7f0700a8;

  public static final int bg_title_shadow = 0x7f0700a9;

  public static final int bg_toast = 0x7f0700aa;

  public static final int bg_toast_bubble = 0x7f0700ab;

  public static final int bg_white = 0x7f0700ac;

  /**
   * In decimal, 0x7f0700ad is 2131165184 + 173 = 2131165357. That is the number to search for if
   * this id shows up in a printed value.
   */
  public static final int bid_activity_bg = 0x7f0700ad;

  public static final int bid_bottom_pop_btn_bg = 0x7f0700ae;

  public static final int bid_copy_bg = 0x7f0700af;

  public static final int bid_detail_arrow = 0x7f0700b0;

  public static final int bid_edit_bg = 0x7f0700b1;

  public static final int bid_plus_price_bg = 0x7f0700b2;

  public static final int bid_pop_price_btn_bg = 0x7f0700b3;

  public static final int bid_pop_price_btn_bg_error = 0x7f0700b4;

  public static final int bid_rank_loading = 0x7f0700b5;

  public static final int bid_rank_loading_little = 0x7f0700b6;

  public static final int bid_rank_refresh = 0x7f0700b7;

  /**
   * The value jumps from bid_rank_refresh at 0x7f0700b7 to 0x7f0700bc here. Neighbouring bid_
   * names are therefore not a single contiguous run.
   */
  public static final int bid_success = 0x7f0700bc;

  public static final int biz_common_icon_checked = 0x7f0700be;

  public static final int biz_common_icon_unchecked = 0x7f0700bf;

  public static final int book_btn_bg = 0x7f0700c2;

  public static final int booking_circle_icon = 0x7f0700c3;

  public static final int booking_icon = 0x7f0700c4;

  public static final int border_bg = 0x7f0700c5;

  public static final int bottom_bg = 0x7f0700c6;

  public static final int bottom_pop_btn_bg_border = 0x7f0700c8;

  public static final int bottom_pop_btn_bg_dark = 0x7f0700c9;

  public static final int bottom_pop_btn_un_bg = 0x7f0700ca;

  public static final int bottom_subscribel_stroke_selcet = 0x7f0700cb;

  public static final int bottom_subscribel_text_selcet = 0x7f0700cc;

  public static final int bottom_subscribel_text_selceted = 0x7f0700cd;

  public static final int brand_list_item_selector = 0x7f0700ce;

  public static final int brvah_sample_footer_loading = 0x7f0700cf;

  public static final int brvah_sample_footer_loading_progress = 0x7f0700d0;

  public static final int btn_bg = 0x7f0700d1;

  public static final int btn_range_default = 0x7f0700d2;

  public static final int btn_range_silding = 0x7f0700d3;

  public static final int button_more_bg_down = 0x7f0700d4;

  public static final int button_more_bg_up = 0x7f0700d5;

  public static final int button_text_bg = 0x7f0700d6;

  public static final int c_buoycircle_hide_float_eye_off_gray = 0x7f0700d7;

  public static final int c_buoycircle_hide_float_top = 0x7f0700d8;

  public static final int c_buoycircle_hide_guide = 0x7f0700d9;

  public static final int c_buoycircle_hide_shape = 0x7f0700da;

  public static final int c_buoycircle_hide_shape_red = 0x7f0700db;

  public static final int c_buoycircle_icon = 0x7f0700dc;

  public static final int c_buoycircle_icon_normal = 0x7f0700dd;

  public static final int c_buoycircle_red_dot = 0x7f0700de;

  public static final int car_flow_card_shadow_bg = 0x7f0700df;

  public static final int car_hot_city = 0x7f0700e0;

  public static final int car_hot_searching = 0x7f0700e1;

  public static final int car_series_default = 0x7f0700e2;

  public static final int cars_tab_item_bg_selected = 0x7f0700e3;

  public static final int check_button_bg = 0x7f0700e4;

  public static final int check_button_shape_bg_checked = 0x7f0700e5;

  public static final int check_button_shape_bg_unchecked = 0x7f0700e6;

  public static final int checkbox_bg = 0x7f0700e7;

  public static final int checkbox_bg_checked = 0x7f0700e8;

  public static final int checkbox_bg_normal = 0x7f0700e9;

  public static final int close_delivery_tip = 0x7f0700ea;

  public static final int collect_list_pressed = 0x7f0700eb;

  public static final int collect_list_unpressed = 0x7f0700ec;

  public static final int color_cursor = 0x7f0700ee;

  /**
   * The com_upgradeview2_ fields share a prefix and occupy 0x7f0700ef through 0x7f07010c, with no
   * step larger than 1 inside that span.
   */
  public static final int com_upgradeview2_app_icon = 0x7f0700ef;

  public static final int com_upgradeview2_app_icon2 = 0x7f0700f0;

  public static final int com_upgradeview2_dialog_bg = 0x7f0700f1;

  public static final int com_upgradeview2_dialog_checkbox_focus = 0x7f0700f2;

  public static final int com_upgradeview2_dialog_checkbox_normal = 0x7f0700f3;

  public static final int com_upgradeview2_dialog_checkbox_sel = 0x7f0700f4;

  public static final int com_upgradeview2_dialog_progress = 0x7f0700f5;

  public static final int com_upgradeview2_dialog_progress_bg = 0x7f0700f6;

  public static final int com_upgradeview2_dialog_progress_sel = 0x7f0700f7;

  /**
   * The frame names are ordered as strings, not as numbers. This unsuffixed field is 0x7f0700f8,
   * followed by loading1 (0x7f0700f9), loading10 (0x7f0700fa), loading11, loading12, and only then
   * loading2 (0x7f0700fd) through loading9 (0x7f070104).
   */
  public static final int com_upgradeview2_loading = 0x7f0700f8;

  public static final int com_upgradeview2_loading1 = 0x7f0700f9;

  /**
   * Worked case: com_upgradeview2_loading1 + 1 is 0x7f0700fa, which is loading10, not loading2. A
   * loop that steps from loading1 by adding 1 visits 1, 10, 11, 12, 2, 3 and so on. Frames meant
   * to play in numeric order must be listed by name.
   */
  public static final int com_upgradeview2_loading10 = 0x7f0700fa;

  public static final int com_upgradeview2_loading11 = 0x7f0700fb;

  public static final int com_upgradeview2_loading12 = 0x7f0700fc;

  /**
   * loading2 sits at 0x7f0700fd, four above loading1 (0x7f0700f9), because loading10, loading11
   * and loading12 come between them.
   */
  public static final int com_upgradeview2_loading2 = 0x7f0700fd;

  public static final int com_upgradeview2_loading3 = 0x7f0700fe;

  public static final int com_upgradeview2_loading4 = 0x7f0700ff;

  public static final int com_upgradeview2_loading5 = 0x7f070100;

  public static final int com_upgradeview2_loading6 = 0x7f070101;

  public static final int com_upgradeview2_loading7 = 0x7f070102;

  public static final int com_upgradeview2_loading8 = 0x7f070103;

  public static final int com_upgradeview2_loading9 = 0x7f070104;

  public static final int com_upgradeview2_notification_btn_focus = 0x7f070105;

  public static final int com_upgradeview2_notification_btn_normal = 0x7f070106;

  public static final int com_upgradeview2_notification_btn_sel = 0x7f070107;

  public static final int com_upgradeview2_notification_cancel = 0x7f070108;

  public static final int com_upgradeview2_notification_pause = 0x7f070109;

  public static final int com_upgradeview2_notification_progress = 0x7f07010a;

  public static final int com_upgradeview2_notification_progress_bg = 0x7f07010b;

  public static final int com_upgradeview2_notification_progress_sel = 0x7f07010c;

  /**
   * In decimal, 0x7f07010d is 2131165184 + 269 = 2131165453.
   */
  public static final int common_back = 0x7f07010d;

  public static final int common_shadow_bg = 0x7f07010e;

  public static final int common_shape_corner_2_color_02bf84 = 0x7f07010f;

  public static final int common_shape_corner_4_color_d8dde6 = 0x7f070110;

  public static final int common_shape_corner_4_color_f2f3f7 = 0x7f070111;

  public static final int common_shape_corner_4_color_green = 0x7f070112;

  public static final int common_shape_corner_4_color_white = 0x7f070113;

  public static final int common_shape_corner_6_color_badge = 0x7f070114;

  public static final int common_shape_top_corner_4_white = 0x7f070115;

  public static final int common_white_selector = 0x7f070116;

  public static final int common_wifi_img = 0x7f070117;

  public static final int compensation_btn_bg = 0x7f070118;

  public static final int confirm_btn_bg = 0x7f070119;

  public static final int corner_button_gery_bg = 0x7f07011b;

  public static final int corner_button_gray4 = 0x7f07011c;

  public static final int corner_button_report = 0x7f07011d;

  public static final int corner_button_select_car = 0x7f07011e;

  public static final int corner_button_stroke = 0x7f07011f;

  public static final int corner_button_subs = 0x7f070120;

  public static final int corner_count_down = 0x7f070121;

  public static final int corner_text_car = 0x7f070122;

  public static final int corner_text_error_image = 0x7f070123;

  public static final int corners_bg = 0x7f070124;

  public static final int coupon_dialog_dash_line = 0x7f070125;

  public static final int coupon_dialog_dash_line_vertical = 0x7f070126;

  public static final int custom_toast_bg = 0x7f070127;

  public static final int dash_line = 0x7f070128;

  public static final int default_corner_button_gray = 0x7f070129;

  public static final int default_corner_button_normal = 0x7f07012a;

  public static final int default_corner_button_pressed = 0x7f07012b;

  public static final int default_corner_button_selected = 0x7f07012c;

  public static final int default_corner_button_white = 0x7f07012d;

  public static final int default_scroll_handle_bottom = 0x7f07012e;

  public static final int default_scroll_handle_left = 0x7f07012f;

  public static final int default_scroll_handle_right = 0x7f070130;

  public static final int default_scroll_handle_top = 0x7f070131;

  public static final int delete_icon = 0x7f070132;

  public static final int deliver_icon_available = 0x7f070133;

  public static final int deliver_icon_unavailable = 0x7f070134;

  public static final int delivery_tip_notice = 0x7f070135;

  /**
   * The design_ fields run from 0x7f070136 to 0x7f07013b without gaps. In decimal, the first is
   * 2131165184 + 310 = 2131165494.
   */
  public static final int design_bottom_navigation_item_background = 0x7f070136;

  public static final int design_fab_background = 0x7f070137;

  public static final int design_ic_visibility = 0x7f070138;

  public static final int design_ic_visibility_off = 0x7f070139;

  public static final int design_password_eye = 0x7f07013a;

  public static final int design_snackbar_background = 0x7f07013b;

  /**
   * Another break in the sequence follows. detail_arrow is 0x7f07013c, the next field is
   * 0x7f07013e, and detail_protocol_bg jumps further to 0x7f070142.
   */
  public static final int detail_arrow = 0x7f07013c;

  public static final int detail_exam_bg = 0x7f07013e;

  public static final int detail_protocol_bg = 0x7f070142;

  public static final int detail_protocol_scrollbar = 0x7f070143;

  public static final int detail_title_gray_interval = 0x7f070144;

  public static final int detail_title_green_bottom = 0x7f070145;

  public static final int dialog_bg_body = 0x7f070146;

  public static final int dialog_bg_left_button = 0x7f070147;

  public static final int dialog_bg_left_button_normal = 0x7f070148;

  public static final int dialog_bg_left_button_pressed = 0x7f070149;

  public static final int dialog_bg_one_button = 0x7f07014a;

  public static final int dialog_bg_one_button_normal = 0x7f07014b;

  public static final int dialog_bg_one_button_pressed = 0x7f07014c;

  public static final int dialog_bg_right_button = 0x7f07014d;

  public static final int dialog_bg_right_button_normal = 0x7f07014e;

  public static final int dialog_bg_right_button_pressed = 0x7f07014f;

  public static final int dialog_bg_viewgroup = 0x7f070150;

  public static final int dialog_close = 0x7f070151;

  public static final int dialog_coll_close = 0x7f070152;

  public static final int dialog_coupon_bg_bottom = 0x7f070153;

  public static final int dialog_coupon_bg_top = 0x7f070154;

  public static final int divider = 0x7f070155;

  public static final int edittext_selector = 0x7f070156;

  /**
   * Steps of more than 1 continue here: exam_error is 0x7f070158, the next field is 0x7f070160,
   * and then comes 0x7f070162.
   */
  public static final int exam_error = 0x7f070158;

  public static final int exam_report_list_child_pic = 0x7f070160;

  public static final int exterior_title = 0x7f070162;

  public static final int failed_bg = 0x7f070163;

  public static final int failed_content = 0x7f070164;

  public static final int failed_to_refresh = 0x7f070165;

  public static final int filter_text_bg = 0x7f070167;

  public static final int find_car_tab_bg = 0x7f070168;

  public static final int find_car_tab_bg_selector = 0x7f070169;

  public static final int find_car_tab_item_bg = 0x7f07016a;

  public static final int find_car_tab_selector = 0x7f07016b;

  public static final int green_big_corner_bg = 0x7f07016d;

  public static final int guide_arrow_down = 0x7f07016e;

  public static final int guide_arrow_up_l = 0x7f07016f;

  public static final int guide_arrow_up_left = 0x7f070170;

  public static final int guide_arrow_up_m = 0x7f070171;

  public static final int guide_arrow_up_right = 0x7f070172;

  public static final int guide_arrow_up_s = 0x7f070173;

  public static final int head_tab_underline = 0x7f070174;

  public static final int hf_icon = 0x7f070175;

  public static final int home_all_cars = 0x7f070176;

  public static final int home_edit_subscribe_bg = 0x7f070177;

  public static final int home_events_arrow = 0x7f070178;

  public static final int home_guide_push_bg = 0x7f070179;

  public static final int home_special_shot = 0x7f07017a;

  public static final int home_subscribe_bg = 0x7f07017b;

  public static final int home_subscribe_car_dealers = 0x7f07017c;

  public static final int home_subscribe_shadow = 0x7f07017d;

  public static final int home_tab_item_bgl = 0x7f07017e;

  public static final int home_tab_item_bgr = 0x7f07017f;

  public static final int homepage_brand_item_selector = 0x7f070180;

  public static final int hourly_tab_item_number_bg = 0x7f070181;

  public static final int ic_action_delete = 0x7f070182;

  public static final int ic_arrow_down = 0x7f070183;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f070184;

  public static final int ic_arrow_up = 0x7f070185;

  public static final int ic_back_button_img = 0x7f070186;

  public static final int ic_back_button_img_click = 0x7f070187;

  public static final int ic_back_new = 0x7f070188;

  public static final int ic_bid_up = 0x7f070189;

  public static final int ic_big_down = 0x7f07018a;

  public static final int ic_check_white_18dp = 0x7f07018b;

  public static final int ic_checked_normal = 0x7f07018c;

  public static final int ic_checked_select = 0x7f07018d;

  public static final int ic_close_window = 0x7f07018f;

  public static final int ic_collection_cancel_toast = 0x7f070190;

  public static final int ic_collection_success_toast = 0x7f070191;

  public static final int ic_edit_square = 0x7f070192;

  public static final int ic_empty_dracula = 0x7f070193;

  public static final int ic_empty_zhihu = 0x7f070194;

  public static final int ic_emtpy_light = 0x7f070195;

  public static final int ic_gf_default_photo = 0x7f070196;

  public static final int ic_gif = 0x7f070197;

  public static final int ic_home_arrow = 0x7f070198;

  public static final int ic_home_category_bg = 0x7f070199;

  public static final int ic_home_dial = 0x7f07019a;

  public static final int ic_icon = 0x7f07019b;

  /**
   * In decimal, 0x7f07019c is 2131165184 + 412 = 2131165596. That is what an int-typed log of this
   * id prints.
   */
  public static final int ic_launcher = 0x7f07019c;

  public static final int ic_mask = 0x7f07019d;

  public static final int ic_mtrl_chip_checked_black = 0x7f07019e;

  public static final int ic_mtrl_chip_checked_circle = 0x7f07019f;

  public static final int ic_mtrl_chip_close_circle = 0x7f0701a0;

  /**
   * The four ic_order_track_ fields after this one take 0x7f0701a2 to 0x7f0701a5 in name order:
   * fail, first, noraml, pend.
   */
  public static final int ic_order = 0x7f0701a1;

  public static final int ic_order_track_fail = 0x7f0701a2;

  public static final int ic_order_track_first = 0x7f0701a3;

  public static final int ic_order_track_noraml = 0x7f0701a4;

  public static final int ic_order_track_pend = 0x7f0701a5;

  public static final int ic_photo_camera_white_24dp = 0x7f0701a6;

  public static final int ic_placeholder = 0x7f0701a7;

  public static final int ic_play_circle_outline_white_48dp = 0x7f0701a8;

  public static final int ic_preview_radio_off = 0x7f0701a9;

  public static final int ic_preview_radio_on = 0x7f0701aa;

  public static final int ic_red_bubble = 0x7f0701ab;

  public static final int ic_red_circle = 0x7f0701ac;

  public static final int ic_rules = 0x7f0701ad;

  public static final int ic_selected = 0x7f0701ae;

  public static final int ic_sold = 0x7f0701af;

  public static final int ic_stop_selling = 0x7f0701b0;

  public static final int ic_subscribe_add = 0x7f0701b1;

  public static final int ic_subscribe_delete = 0x7f0701b2;

  public static final int ic_subscribe_down = 0x7f0701b3;

  public static final int ic_subscribe_edit = 0x7f0701b4;

  public static final int ic_title_edit = 0x7f0701b5;

  public static final int ic_top = 0x7f0701b6;

  /**
   * This checked/unchecked pair sits at 0x7f0701b7 and 0x7f0701b8. Code that picks one by a
   * boolean must name each field; adding the boolean to one value would only work while the pair
   * stays one apart.
   */
  public static final int ic_user_protocol_checked = 0x7f0701b7;

  public static final int ic_user_protocol_unchecked = 0x7f0701b8;

  public static final int icon_arrows_down = 0x7f0701b9;

  public static final int icon_back = 0x7f0701ba;

  public static final int icon_back_new = 0x7f0701bb;

  /**
   * The icon_syvetec_ names sort after icon_choosen_green as strings, yet they hold lower values
   * (0x7f0701bc to 0x7f0701be, then 0x7f0701bf for icon_choosen_green). Sorting fields by name and
   * sorting by value give different orders, and only the value order is the one the table keeps
   * strictly rising.
   */
  public static final int icon_syvetec_banner_station = 0x7f0701bc;

  public static final int icon_syvetec_item_station = 0x7f0701bd;

  public static final int icon_syvetec_zhanwei = 0x7f0701be;

  public static final int icon_choosen_green = 0x7f0701bf;

  public static final int icon_city = 0x7f0701c0;

  public static final int icon_close = 0x7f0701c1;

  public static final int icon_close_new = 0x7f0701c2;

  public static final int icon_close_white = 0x7f0701c3;

  public static final int icon_common_setting = 0x7f0701c4;

  public static final int icon_config = 0x7f0701c5;

  public static final int icon_delete = 0x7f0701c6;

  public static final int icon_delete_garbage = 0x7f0701c7;

  public static final int icon_demio = 0x7f0701c8;

  public static final int icon_ellipses = 0x7f0701ca;

  public static final int icon_exclamation = 0x7f0701cb;

  public static final int icon_failure = 0x7f0701cc;

  public static final int icon_filter_count = 0x7f0701cd;

  public static final int icon_filter_normal = 0x7f0701ce;

  public static final int icon_filter_selected = 0x7f0701cf;

  public static final int icon_hot = 0x7f0701d0;

  public static final int icon_input_delete = 0x7f0701d1;

  public static final int icon_label_delete = 0x7f0701d2;

  public static final int icon_location = 0x7f0701d4;

  public static final int icon_logo = 0x7f0701d5;

  public static final int icon_n = 0x7f0701d7;

  public static final int icon_other_data = 0x7f0701d8;

  public static final int icon_pop_selected = 0x7f0701d9;

  public static final int icon_recommend = 0x7f0701dc;

  public static final int icon_refresh = 0x7f0701dd;

  public static final int icon_s = 0x7f0701de;

  public static final int icon_see_detail = 0x7f0701df;

  public static final int icon_selected = 0x7f0701e0;

  public static final int icon_selected_line = 0x7f0701e1;

  public static final int icon_subscribe_no_data = 0x7f0701e2;

  public static final int icon_success = 0x7f0701e3;

  public static final int icon_ts = 0x7f0701e4;

  public static final int icon_ums_pos = 0x7f0701e5;

  public static final int icon_unfold = 0x7f0701e6;

  public static final int icon_user_center = 0x7f0701e7;

  public static final int icon_video_play = 0x7f0701e8;

  public static final int icon_wx = 0x7f0701e9;

  public static final int icon_zfb = 0x7f0701ea;

  public static final int icon_zsbank_pos = 0x7f0701eb;

  public static final int im_online_server = 0x7f0701ec;

  public static final int img_single_user = 0x7f0701ed;

  /**
   * The jpush_ fields take 0x7f0701f0 to 0x7f0701f3. The next field, label_gray_bg, is 0x7f070205,
   * a step of 18.
   */
  public static final int jpush_ic_richpush_actionbar_back = 0x7f0701f0;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f0701f1;

  public static final int jpush_richpush_btn_selector = 0x7f0701f2;

  public static final int jpush_richpush_progressbar = 0x7f0701f3;

  public static final int label_gray_bg = 0x7f070205;

  public static final int label_orange_bg = 0x7f070206;

  public static final int list_item_selector = 0x7f070207;

  public static final int list_label_bg_nomal = 0x7f070208;

  public static final int list_label_bg_select = 0x7f070209;

  /**
   * The list_loading_ frames fill 26 consecutive values, 0x7f07020a to 0x7f070223 (0x223 - 0x20a =
   * 25, plus one). Their order is by string: 1, 10 to 19, 2, 20 to 26, 3, 4, 5, 6, 7, 8, 9.
   */
  public static final int list_loading_1 = 0x7f07020a;

  public static final int list_loading_10 = 0x7f07020b;

  public static final int list_loading_11 = 0x7f07020c;

  public static final int list_loading_12 = 0x7f07020d;

  public static final int list_loading_13 = 0x7f07020e;

  public static final int list_loading_14 = 0x7f07020f;

  public static final int list_loading_15 = 0x7f070210;

  public static final int list_loading_16 = 0x7f070211;

  public static final int list_loading_17 = 0x7f070212;

  public static final int list_loading_18 = 0x7f070213;

  public static final int list_loading_19 = 0x7f070214;

  /**
   * Worked case: list_loading_2 is list_loading_1 + 11 (0x7f07020a + 0xb = 0x7f070215), because
   * list_loading_10 through list_loading_19 come first. Reaching frame N by adding N - 1 to
   * list_loading_1 is therefore wrong for every N from 2 to 26.
   */
  public static final int list_loading_2 = 0x7f070215;

  public static final int list_loading_20 = 0x7f070216;

  public static final int list_loading_21 = 0x7f070217;

  public static final int list_loading_22 = 0x7f070218;

  public static final int list_loading_23 = 0x7f070219;

  public static final int list_loading_24 = 0x7f07021a;

  public static final int list_loading_25 = 0x7f07021b;

  public static final int list_loading_26 = 0x7f07021c;

  /**
   * list_loading_3 is 0x7f07021d, right after list_loading_26 at 0x7f07021c. From here on, frames
   * 3 to 9 are consecutive.
   */
  public static final int list_loading_3 = 0x7f07021d;

  public static final int list_loading_4 = 0x7f07021e;

  public static final int list_loading_5 = 0x7f07021f;

  public static final int list_loading_6 = 0x7f070220;

  public static final int list_loading_7 = 0x7f070221;

  public static final int list_loading_8 = 0x7f070222;

  /**
   * This is the last list_loading_ frame at 0x7f070223, which in decimal is 2131165184 + 547 =
   * 2131165731. The very next value, 0x7f070224, is held by a different name.
   */
  public static final int list_loading_9 = 0x7f070223;

  public static final int list_refresh_loading_animation = 0x7f070224;

  public static final int load_failed_animation = 0x7f070225;

  public static final int load_failed_placeholder = 0x7f070226;

  public static final int load_failed_v2 = 0x7f070227;

  public static final int load_loading = 0x7f070228;

  public static final int load_look_more = 0x7f070229;

  public static final int load_no_data_v2 = 0x7f07022a;

  public static final int load_reload = 0x7f07022b;

  /**
   * Any of these ints can go where an Android API takes a drawable resource id, for example
   * ImageView.setImageResource(int). In decimal, 0x7f07022c is 2131165740. None of the values is
   * 0, the number Android reserves to mean no resource.
   */
  public static final int loading = 0x7f07022c;

  /**
   * The ten loading_failed fields fill 0x7f07022d to 0x7f070236. Their suffixes, in value order,
   * are 1, 11, 13, 15, 17, 19, 4, 5, 7 and 9. The suffix is neither the index nor the offset:
   * loading_failed4 is loading_failed1 + 6.
   */
  public static final int loading_failed1 = 0x7f07022d;

  public static final int loading_failed11 = 0x7f07022e;

  public static final int loading_failed13 = 0x7f07022f;

  public static final int loading_failed15 = 0x7f070230;

  public static final int loading_failed17 = 0x7f070231;

  public static final int loading_failed19 = 0x7f070232;

  public static final int loading_failed4 = 0x7f070233;

  public static final int loading_failed5 = 0x7f070234;

  public static final int loading_failed7 = 0x7f070235;

  public static final int loading_failed9 = 0x7f070236;

  public static final int loading_gif = 0x7f070237;

  public static final int loading_placeholder = 0x7f070238;

  public static final int menu_icon_message_dark = 0x7f07023b;

  public static final int menu_more = 0x7f07023c;

  public static final int mine_head_bg = 0x7f07023f;

  public static final int moreinfo_icon = 0x7f070241;

  public static final int mtrl_snackbar_background = 0x7f070242;

  public static final int mtrl_tabs_default_indicator = 0x7f070243;

  public static final int mute = 0x7f070244;

  public static final int navigation_empty_icon = 0x7f070245;

  public static final int new_bid_rule = 0x7f070246;

  public static final int no_data10 = 0x7f070247;

  public static final int no_pics_icon = 0x7f070248;

  public static final int normal_dialog_bg = 0x7f070249;

  public static final int notification_action_background = 0x7f07024a;

  public static final int notification_bg = 0x7f07024b;

  public static final int notification_bg_low = 0x7f07024c;

  public static final int notification_bg_low_normal = 0x7f07024d;

  public static final int notification_bg_low_pressed = 0x7f07024e;

  public static final int notification_bg_normal = 0x7f07024f;

  public static final int notification_bg_normal_pressed = 0x7f070250;

  public static final int notification_icon_background = 0x7f070251;

  public static final int notification_template_icon_bg = 0x7f070252;

  public static final int notification_template_icon_low_bg = 0x7f070253;

  public static final int notification_tile_bg = 0x7f070254;

  public static final int notify_panel_notification_icon_bg = 0x7f070255;

  public static final int open_icon = 0x7f070258;

  public static final int option_arrow_down = 0x7f070259;

  public static final int option_arrow_right = 0x7f07025a;

  public static final int option_arrow_up = 0x7f07025b;

  public static final int option_arrow_up_grey = 0x7f07025c;

  public static final int order_bid_button_pressed = 0x7f07025d;

  public static final int order_deposit_finish = 0x7f07025e;

  public static final int order_deposit_green = 0x7f07025f;

  public static final int order_deposit_grey = 0x7f070260;

  public static final int order_label_bg_nomal = 0x7f070261;

  public static final int order_label_bg_select = 0x7f070262;

  public static final int order_status_icon = 0x7f070263;

  public static final int order_tab_item_selector = 0x7f070264;

  public static final int page_selected = 0x7f070266;

  public static final int page_unselected = 0x7f070267;

  public static final int permission_bg_dialog_rationale = 0x7f070268;

  public static final int permission_bg_title_shadow = 0x7f070269;

  public static final int permission_icon_arrow_left = 0x7f07026a;

  public static final int permission_icon_arrow_right = 0x7f07026b;

  public static final int permission_icon_info = 0x7f07026c;

  public static final int permission_loading_failed = 0x7f07026d;

  public static final int permission_progressbar_loading_anim = 0x7f07026e;

  public static final int permission_progressbar_shape = 0x7f07026f;

  /**
   * Single-digit suffixes sort the same as numbers, so permission_small_loading1 to 8 are
   * consecutive at 0x7f070270 to 0x7f070277. For example, permission_small_loading1 + 3 =
   * 0x7f070273 = permission_small_loading4. That arithmetic holds only while these literals stay
   * as shown.
   */
  public static final int permission_small_loading1 = 0x7f070270;

  public static final int permission_small_loading2 = 0x7f070271;

  public static final int permission_small_loading3 = 0x7f070272;

  public static final int permission_small_loading4 = 0x7f070273;

  public static final int permission_small_loading5 = 0x7f070274;

  public static final int permission_small_loading6 = 0x7f070275;

  public static final int permission_small_loading7 = 0x7f070276;

  public static final int permission_small_loading8 = 0x7f070277;

  public static final int permission_vector_switch_off = 0x7f070278;

  public static final int permission_vector_switch_on = 0x7f070279;

  /**
   * The placeholder_map_ fields take 0x7f07027f to 0x7f070281, after a step of 6 from
   * permission_vector_switch_on at 0x7f070279.
   */
  public static final int placeholder_map_accident = 0x7f07027f;

  public static final int placeholder_map_exterior = 0x7f070280;

  public static final int placeholder_map_interior = 0x7f070281;

  public static final int pop_menu_item_collect_light = 0x7f070283;

  public static final int pop_menu_item_message_dark = 0x7f070284;

  public static final int pop_menu_item_message_light = 0x7f070285;

  public static final int price_borad_bg = 0x7f070286;

  public static final int progress_bar = 0x7f070288;

  public static final int progress_bar_bg = 0x7f070289;

  public static final int progress_bar_bg_shape = 0x7f07028a;

  public static final int progress_bar_loading_anim = 0x7f07028b;

  public static final int progress_bar_tint = 0x7f07028c;

  public static final int progress_spinner_bg = 0x7f07028d;

  public static final int progressbar_pic = 0x7f07028e;

  public static final int recommend_add = 0x7f07028f;

  public static final int recommend_no_select = 0x7f070290;

  public static final int recommend_ok_select = 0x7f070291;

  public static final int recommend_shadow = 0x7f070292;

  public static final int recommend_tab_item_selector = 0x7f070293;

  public static final int rectangle_corner2_color_grey5a_bg = 0x7f070294;

  public static final int rectangle_time = 0x7f070295;

  public static final int recycler_divider = 0x7f070296;

  public static final int recycler_divider_horizontal_white = 0x7f070297;

  public static final int recycler_divider_vertical_white = 0x7f070298;

  public static final int refresh_head_arrow = 0x7f07029a;

  public static final int refresh_normal = 0x7f07029b;

  public static final int refresh_pressed = 0x7f07029c;

  public static final int richpush_btn_selector = 0x7f07029d;

  public static final int richpush_progressbar = 0x7f07029e;

  public static final int round_rect_bg = 0x7f07029f;

  public static final int search2subscribe_banner = 0x7f0702a0;

  public static final int search_divider = 0x7f0702a1;

  public static final int search_edit_bg = 0x7f0702a2;

  public static final int search_history = 0x7f0702a3;

  public static final int search_icon = 0x7f0702a4;

  public static final int search_tag_delete = 0x7f0702a5;

  public static final int search_tag_refresh = 0x7f0702a6;

  public static final int selected_icon = 0x7f0702a8;

  public static final int selected_tag_subscribe_toast_bg = 0x7f0702a9;

  public static final int selector_pickerview_btn = 0x7f0702aa;

  public static final int shadow_left_side_bg = 0x7f0702ab;

  public static final int shadow_top_side_bg = 0x7f0702ac;

  public static final int shape_dash_line = 0x7f0702ad;

  public static final int shape_point_selected = 0x7f0702ae;

  public static final int shape_point_unselected = 0x7f0702af;

  /**
   * share is 0x7f0702b0 and share_in_sell is 0x7f0702b2. Even two names that begin the same way
   * can be more than one apart.
   */
  public static final int share = 0x7f0702b0;

  public static final int share_in_sell = 0x7f0702b2;

  public static final int side_nav_bar = 0x7f0702b8;

  public static final int sidebar_background = 0x7f0702b9;

  /**
   * small_loading1 to small_loading8 run without gaps from 0x7f0702ba to 0x7f0702c1, which in
   * decimal is 2131165882 to 2131165889. Within that run, frame N is small_loading1 + (N - 1):
   * frame 5 is 0x7f0702ba + 4 = 0x7f0702be.
   */
  public static final int small_loading1 = 0x7f0702ba;

  public static final int small_loading2 = 0x7f0702bb;

  public static final int small_loading3 = 0x7f0702bc;

  public static final int small_loading4 = 0x7f0702bd;

  public static final int small_loading5 = 0x7f0702be;

  public static final int small_loading6 = 0x7f0702bf;

  public static final int small_loading7 = 0x7f0702c0;

  public static final int small_loading8 = 0x7f0702c1;

  /**
   * In decimal, 0x7f0702c2 is 2131165184 + 706 = 2131165890. It is the value right after the last
   * small_loading frame.
   */
  public static final int splash = 0x7f0702c2;

  public static final int stripes = 0x7f0702c4;

  public static final int sub_condition_down = 0x7f0702c5;

  public static final int sub_condition_up = 0x7f0702c6;

  public static final int subscribe_button_more = 0x7f0702c7;

  public static final int subscribe_fold = 0x7f0702c8;

  public static final int subscribe_label_bg = 0x7f0702c9;

  public static final int subscribe_text_bg = 0x7f0702ca;

  public static final int subscribe_title_delete = 0x7f0702cb;

  public static final int subscribe_unfold = 0x7f0702cc;

  public static final int switch_off = 0x7f0702cd;

  public static final int switch_on = 0x7f0702ce;

  /**
   * Each tab_ name appears in groups of three values in a row, for example tab_anytime_shot,
   * _normal and _selected at 0x7f0702cf to 0x7f0702d1. The next group starts after a step of 2, at
   * tab_mine 0x7f0702d3.
   */
  public static final int tab_anytime_shot = 0x7f0702cf;

  public static final int tab_anytime_shot_normal = 0x7f0702d0;

  public static final int tab_anytime_shot_selected = 0x7f0702d1;

  public static final int tab_mine = 0x7f0702d3;

  public static final int tab_mine_normal = 0x7f0702d4;

  public static final int tab_mine_selected = 0x7f0702d5;

  public static final int tab_order_list = 0x7f0702d6;

  public static final int tab_order_list_normal = 0x7f0702d7;

  public static final int tab_order_list_selected = 0x7f0702d8;

  public static final int tab_selected_line = 0x7f0702d9;

  public static final int tab_selector = 0x7f0702da;

  public static final int tab_subscribe = 0x7f0702db;

  public static final int tab_subscribe_normal = 0x7f0702dc;

  public static final int tab_subscribe_selected = 0x7f0702dd;

  public static final int tab_timed_shot = 0x7f0702de;

  public static final int tab_timed_shot_normal = 0x7f0702df;

  public static final int tab_timed_shot_selected = 0x7f0702e0;

  /**
   * The value steps from tab_timed_shot_selected at 0x7f0702e0 to 0x7f0702e4 here. After that, the
   * fields down to user_protocol_selector at 0x7f07030a are consecutive.
   */
  public static final int telephone = 0x7f0702e4;

  public static final int template_eight_item_bg = 0x7f0702e5;

  public static final int text_detail_help_buy_selector = 0x7f0702e6;

  public static final int tiledstripes = 0x7f0702e7;

  public static final int time_shot_selected = 0x7f0702e8;

  public static final int timelline_dot_first = 0x7f0702e9;

  public static final int timelline_dot_normal = 0x7f0702ea;

  /**
   * This field and titlebar_more_grey further down differ by one letter in the name but hold
   * different values: 0x7f0702eb (2131165931) here and 0x7f0702f3 (2131165939) there. Using one
   * name in place of the other yields the other id, and a text search for either spelling misses
   * the second field.
   */
  public static final int titilebar_more_grey = 0x7f0702eb;

  public static final int titlebar_back_grey = 0x7f0702ec;

  public static final int titlebar_back_white = 0x7f0702ed;

  public static final int titlebar_bg = 0x7f0702ee;

  public static final int titlebar_bg_white = 0x7f0702ef;

  public static final int titlebar_collect_grey_unpressed = 0x7f0702f0;

  public static final int titlebar_collect_top_pressed = 0x7f0702f1;

  public static final int titlebar_collect_white_unpressed = 0x7f0702f2;

  public static final int titlebar_more_grey = 0x7f0702f3;

  public static final int titlebar_more_white = 0x7f0702f4;

  public static final int titlebar_report = 0x7f0702f5;

  public static final int titlebar_report_dark = 0x7f0702f6;

  public static final int titlebar_share = 0x7f0702f7;

  public static final int titlebar_share_dark = 0x7f0702f8;

  public static final int titlebar_unfold_arrow = 0x7f0702f9;

  public static final int toast_alert_icon = 0x7f0702fa;

  public static final int toast_bg = 0x7f0702fb;

  public static final int toast_right_icon = 0x7f0702fc;

  public static final int toast_wrong_icon = 0x7f0702fd;

  public static final int tooltip_frame_dark = 0x7f0702fe;

  public static final int tooltip_frame_light = 0x7f0702ff;

  public static final int top_bg = 0x7f070300;

  public static final int unfold_arrow_down = 0x7f070301;

  public static final int unfold_arrow_up = 0x7f070302;

  public static final int union_pay = 0x7f070303;

  /**
   * The upsdk_ fields take 0x7f070304 to 0x7f070309 in name order, with no steps larger than 1.
   */
  public static final int upsdk_btn_emphasis_normal_layer = 0x7f070304;

  public static final int upsdk_cancel_bg = 0x7f070305;

  public static final int upsdk_cancel_normal = 0x7f070306;

  public static final int upsdk_cancel_pressed_bg = 0x7f070307;

  public static final int upsdk_third_download_bg = 0x7f070308;

  public static final int upsdk_update_all_button = 0x7f070309;

  public static final int user_protocol_selector = 0x7f07030a;

  /**
   * The wb_dialog_ fields fill 0x7f070310 to 0x7f070319. Their names repeat the dialog_bg_ names
   * earlier in the table, but every value differs; for example, dialog_bg_body is 0x7f070146 and
   * wb_dialog_bg_body is 0x7f070310.
   */
  public static final int wb_dialog_bg_body = 0x7f070310;

  public static final int wb_dialog_bg_left_button = 0x7f070311;

  public static final int wb_dialog_bg_left_button_normal = 0x7f070312;

  public static final int wb_dialog_bg_left_button_pressed = 0x7f070313;

  public static final int wb_dialog_bg_one_button = 0x7f070314;

  public static final int wb_dialog_bg_one_button_normal = 0x7f070315;

  public static final int wb_dialog_bg_one_button_pressed = 0x7f070316;

  public static final int wb_dialog_bg_right_button = 0x7f070317;

  public static final int wb_dialog_bg_right_button_normal = 0x7f070318;

  public static final int wb_dialog_bg_right_button_pressed = 0x7f070319;

  public static final int webview_progress = 0x7f07031a;

  /**
   * This is the highest value, 0x7f07031b, which is 2131165184 + 795 = 2131165979 in decimal. From
   * the lowest value 0x7f070006 to this one is a span of 0x316 = 790 values. Several steps between
   * neighbours are larger than 1, so the fields are fewer than 790 and their count cannot be
   * computed from the first and last values.
   */
  public static final int win_bid = 0x7f07031b;

  /**
   * The empty private constructor is the only constructor. Code outside this class cannot write
   * new R$drawable(), and since no member here calls it, no instance is ever created.
   */
  private R$drawable() {
  }
}

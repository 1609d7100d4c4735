/*
 * Maps each drawable name to a fixed int value, stored as public static final constants that other
 * code reads as R$drawable.name. The class holds no mutable state and has no methods; with its
 * private constructor it acts only as a namespace for these constants. The values rise down the
 * list and no two fields share one, so each value points back to a single name. Each field is a
 * compile-time constant set from a literal, so code that uses a field gets the number copied in
 * when that code is compiled, not read from this class at run time.
 */
package com.cylavik.biz_carlist;

/**
 * Being final, the class cannot be subclassed. Together with the private constructor at the
 * bottom, no instance or subtype of it can exist, so every access goes through the static fields.
 * The fields are plain int, so the language does not stop a value from here being passed where
 * some other kind of int is expected; only the caller's choice of field keeps the meaning right.
 */
public final class R$drawable {
    /**
     * The list opens at 2131165190 and climbs by exactly one per field through abc_vector_test at
     * 2131165273, an unbroken run of 84 values across 84 fields. Because these are constant
     * expressions, any of them can serve as a case label in a switch over a drawable value, which
     * a non-final or computed field could not.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165195;
    public static final int abc_btn_colored_material = 2131165196;
    public static final int abc_btn_default_mtrl_shape = 2131165197;
    public static final int abc_btn_radio_material = 2131165198;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165199;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165200;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165201;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165202;
    public static final int abc_cab_background_internal_bg = 2131165203;
    public static final int abc_cab_background_top_material = 2131165204;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165205;
    public static final int abc_control_background_material = 2131165206;
    public static final int abc_dialog_material_background = 2131165207;
    public static final int abc_edit_text_material = 2131165208;
    public static final int abc_ic_ab_back_material = 2131165209;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165210;
    public static final int abc_ic_clear_material = 2131165211;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165212;
    public static final int abc_ic_go_search_api_material = 2131165213;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165214;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165215;
    public static final int abc_ic_menu_overflow_material = 2131165216;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165217;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165218;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165219;
    public static final int abc_ic_search_api_material = 2131165220;
    public static final int abc_ic_star_black_16dp = 2131165221;
    public static final int abc_ic_star_black_36dp = 2131165222;
    public static final int abc_ic_star_black_48dp = 2131165223;
    public static final int abc_ic_star_half_black_16dp = 2131165224;
    public static final int abc_ic_star_half_black_36dp = 2131165225;
    public static final int abc_ic_star_half_black_48dp = 2131165226;
    public static final int abc_ic_voice_search_api_material = 2131165227;
    public static final int abc_item_background_holo_dark = 2131165228;
    public static final int abc_item_background_holo_light = 2131165229;
    public static final int abc_list_divider_material = 2131165230;
    public static final int abc_list_divider_mtrl_alpha = 2131165231;
    public static final int abc_list_focused_holo = 2131165232;
    public static final int abc_list_longpressed_holo = 2131165233;
    public static final int abc_list_pressed_holo_dark = 2131165234;
    public static final int abc_list_pressed_holo_light = 2131165235;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165236;
    public static final int abc_list_selector_background_transition_holo_light = 2131165237;
    public static final int abc_list_selector_disabled_holo_dark = 2131165238;
    public static final int abc_list_selector_disabled_holo_light = 2131165239;
    public static final int abc_list_selector_holo_dark = 2131165240;
    public static final int abc_list_selector_holo_light = 2131165241;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165242;
    public static final int abc_popup_background_mtrl_mult = 2131165243;
    public static final int abc_ratingbar_indicator_material = 2131165244;
    public static final int abc_ratingbar_material = 2131165245;
    public static final int abc_ratingbar_small_material = 2131165246;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165247;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165248;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165249;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165250;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165251;
    public static final int abc_seekbar_thumb_material = 2131165252;
    public static final int abc_seekbar_tick_mark_material = 2131165253;
    public static final int abc_seekbar_track_material = 2131165254;
    public static final int abc_spinner_mtrl_am_alpha = 2131165255;
    public static final int abc_spinner_textfield_background_material = 2131165256;
    public static final int abc_switch_thumb_material = 2131165257;
    public static final int abc_switch_track_mtrl_alpha = 2131165258;
    public static final int abc_tab_indicator_material = 2131165259;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165260;
    public static final int abc_text_cursor_material = 2131165261;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165262;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165263;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165267;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165268;
    public static final int abc_textfield_default_mtrl_alpha = 2131165269;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_material = 2131165272;
    public static final int abc_vector_test = 2131165273;
    /**
     * adbar_help_buy takes 2131165274, one past abc_vector_test, so the run from the top of the
     * class carries on without a break up to arrow_user_center_right_grey at 2131165289.
     */
    public static final int adbar_help_buy = 2131165274;
    public static final int any_dialog_close = 2131165275;
    public static final int arc_rect_mormal = 2131165276;
    public static final int arc_rect_selected = 2131165277;
    public static final int arrow_down = 2131165278;
    public static final int arrow_down_grey = 2131165279;
    public static final int arrow_order_deposit = 2131165280;
    public static final int arrow_right = 2131165281;
    public static final int arrow_right_green = 2131165282;
    public static final int arrow_right_grey = 2131165283;
    public static final int arrow_right_orange = 2131165284;
    public static final int arrow_right_red = 2131165285;
    public static final int arrow_top_grey = 2131165286;
    public static final int arrow_up_grey = 2131165287;
    public static final int arrow_user_center_right = 2131165288;
    public static final int arrow_user_center_right_grey = 2131165289;
    /**
     * This is the first gap in the list: arrow_user_center_right_grey holds 2131165289 and this
     * field holds 2131165291, so no field in the class holds 2131165290. Code that steps from one
     * value to the next by adding one would land on that missing number here.
     */
    public static final int auto_bid_description_bottom = 2131165291;
    public static final int auto_bid_description_top = 2131165292;
    public static final int auto_bid_progress_bg = 2131165293;
    public static final int avd_hide_password = 2131165294;
    public static final int avd_show_password = 2131165295;
    public static final int banner_bg = 2131165296;
    public static final int banner_bottom_cover = 2131165297;
    /**
     * banner_bottom_cover holds 2131165297 and this field holds 2131165302, leaving the four
     * values 2131165298 to 2131165301 with no field. Neighbours by name are therefore not always
     * neighbours by value, and an offset taken across this point would not match the names.
     */
    public static final int banner_top_cover = 2131165302;
    /**
     * Another single missing value sits just above: banner_top_cover is 2131165302 and this field
     * is 2131165304, so 2131165303 has no field.
     */
    public static final int bg_auto_bid_clickable = 2131165304;
    public static final int bg_auto_bid_top = 2131165305;
    public static final int bg_baomai_city_item_selected = 2131165306;
    public static final int bg_baomai_city_selector = 2131165307;
    public static final int bg_bar_shadow = 2131165308;
    public static final int bg_brand = 2131165309;
    public static final int bg_button_clickable = 2131165311;
    public static final int bg_button_code = 2131165312;
    public static final int bg_button_disable = 2131165313;
    public static final int bg_button_pressed = 2131165314;
    public static final int bg_button_selector = 2131165315;
    public static final int bg_collection_detail = 2131165316;
    public static final int bg_combined_shape = 2131165317;
    public static final int bg_combined_shape_dark = 2131165318;
    public static final int bg_count_down = 2131165319;
    public static final int bg_events = 2131165320;
    public static final int bg_events_shadow = 2131165321;
    public static final int bg_feedback_other = 2131165323;
    public static final int bg_filter_shadow = 2131165324;
    public static final int bg_footer_shadow = 2131165325;
    public static final int bg_home_call_phone = 2131165326;
    public static final int bg_home_gray_circle = 2131165327;
    public static final int bg_home_green_circle = 2131165328;
    public static final int bg_home_tag_state = 2131165329;
    public static final int bg_login_btn_clickable = 2131165330;
    public static final int bg_login_btn_selector = 2131165331;
    public static final int bg_login_btn_unclickable = 2131165332;
    public static final int bg_login_input_normal = 2131165333;
    public static final int bg_login_input_selected = 2131165334;
    public static final int bg_notice_collection_mine = 2131165335;
    public static final int bg_notice_detail = 2131165336;
    public static final int bg_price_range = 2131165337;
    public static final int bg_shape = 2131165338;
    public static final int bg_share_item_selector = 2131165339;
    public static final int bg_signin_code = 2131165340;
    public static final int bg_signin_code_focused = 2131165341;
    public static final int bg_signin_code_selector = 2131165342;
    public static final int bg_signin_input_error = 2131165343;
    public static final int bg_signin_input_focused = 2131165344;
    public static final int bg_signin_input_normal = 2131165345;
    public static final int bg_signin_input_selector = 2131165346;
    public static final int bg_subscribe_detail_container = 2131165347;
    public static final int bg_tab_circle = 2131165348;
    public static final int bg_tag_view_default = 2131165349;
    public static final int bg_tag_view_scale = 2131165350;
    public static final int bg_tag_view_selected = 2131165351;
    public static final int bg_templatae_five = 2131165352;
    public static final int bg_title_shadow = 2131165353;
    public static final int bg_toast = 2131165354;
    public static final int bg_toast_bubble = 2131165355;
    public static final int bg_white = 2131165356;
    public static final int bid_activity_bg = 2131165357;
    public static final int bid_bottom_pop_btn_bg = 2131165358;
    public static final int bid_copy_bg = 2131165359;
    public static final int bid_detail_arrow = 2131165360;
    public static final int bid_edit_bg = 2131165361;
    public static final int bid_plus_price_bg = 2131165362;
    public static final int bid_pop_price_btn_bg = 2131165363;
    public static final int bid_pop_price_btn_bg_error = 2131165364;
    public static final int bid_rank_loading = 2131165365;
    public static final int bid_rank_loading_little = 2131165366;
    public static final int bid_rank_refresh = 2131165367;
    /**
     * bid_rank_refresh is 2131165367 and bid_success is 2131165372, so four values, 2131165368 to
     * 2131165371, are absent between them.
     */
    public static final int bid_success = 2131165372;
    public static final int biz_common_icon_checked = 2131165374;
    public static final int biz_common_icon_unchecked = 2131165375;
    public static final int book_btn_bg = 2131165378;
    public static final int booking_circle_icon = 2131165379;
    public static final int booking_icon = 2131165380;
    public static final int border_bg = 2131165381;
    public static final int bottom_bg = 2131165382;
    public static final int bottom_pop_btn_bg_border = 2131165384;
    public static final int bottom_pop_btn_bg_dark = 2131165385;
    public static final int bottom_pop_btn_un_bg = 2131165386;
    public static final int bottom_subscribel_stroke_selcet = 2131165387;
    public static final int bottom_subscribel_text_selcet = 2131165388;
    public static final int bottom_subscribel_text_selceted = 2131165389;
    public static final int brand_list_item_selector = 2131165390;
    public static final int brvah_sample_footer_loading = 2131165391;
    public static final int brvah_sample_footer_loading_progress = 2131165392;
    public static final int btn_bg = 2131165393;
    public static final int btn_range_default = 2131165394;
    public static final int btn_range_silding = 2131165395;
    public static final int button_more_bg_down = 2131165396;
    public static final int button_more_bg_up = 2131165397;
    public static final int button_text_bg = 2131165398;
    public static final int c_buoycircle_hide_float_eye_off_gray = 2131165399;
    public static final int c_buoycircle_hide_float_top = 2131165400;
    public static final int c_buoycircle_hide_guide = 2131165401;
    public static final int c_buoycircle_hide_shape = 2131165402;
    public static final int c_buoycircle_hide_shape_red = 2131165403;
    public static final int c_buoycircle_icon = 2131165404;
    public static final int c_buoycircle_icon_normal = 2131165405;
    public static final int c_buoycircle_red_dot = 2131165406;
    public static final int car_flow_card_shadow_bg = 2131165407;
    public static final int car_hot_city = 2131165408;
    public static final int car_hot_searching = 2131165409;
    public static final int car_series_default = 2131165410;
    public static final int cars_tab_item_bg_selected = 2131165411;
    public static final int check_button_bg = 2131165412;
    public static final int check_button_shape_bg_checked = 2131165413;
    public static final int check_button_shape_bg_unchecked = 2131165414;
    public static final int checkbox_bg = 2131165415;
    public static final int checkbox_bg_checked = 2131165416;
    public static final int checkbox_bg_normal = 2131165417;
    public static final int close_delivery_tip = 2131165418;
    public static final int collect_list_pressed = 2131165419;
    public static final int collect_list_unpressed = 2131165420;
    public static final int color_cursor = 2131165422;
    public static final int com_upgradeview2_app_icon = 2131165423;
    public static final int com_upgradeview2_app_icon2 = 2131165424;
    public static final int com_upgradeview2_dialog_bg = 2131165425;
    public static final int com_upgradeview2_dialog_checkbox_focus = 2131165426;
    public static final int com_upgradeview2_dialog_checkbox_normal = 2131165427;
    public static final int com_upgradeview2_dialog_checkbox_sel = 2131165428;
    public static final int com_upgradeview2_dialog_progress = 2131165429;
    public static final int com_upgradeview2_dialog_progress_bg = 2131165430;
    public static final int com_upgradeview2_dialog_progress_sel = 2131165431;
    public static final int com_upgradeview2_loading = 2131165432;
    public static final int com_upgradeview2_loading1 = 2131165433;
    /**
     * The numbered loading frames here run in string order, not numeric order:
     * com_upgradeview2_loading1 is 2131165433, loading10 is 2131165434 and loading2 is 2131165437.
     * Adding one to loading1 gives loading10, not loading2, so frame n is not loading1 plus n
     * minus 1 for any n above 1; pick each frame by its own field.
     */
    public static final int com_upgradeview2_loading10 = 2131165434;
    public static final int com_upgradeview2_loading11 = 2131165435;
    public static final int com_upgradeview2_loading12 = 2131165436;
    public static final int com_upgradeview2_loading2 = 2131165437;
    /**
     * com_upgradeview2_loading3 is 2131165438, which is loading1 plus 5, not loading1 plus 2,
     * because loading10, loading11 and loading12 sit between loading1 and loading2 in this run.
     */
    public static final int com_upgradeview2_loading3 = 2131165438;
    public static final int com_upgradeview2_loading4 = 2131165439;
    public static final int com_upgradeview2_loading5 = 2131165440;
    public static final int com_upgradeview2_loading6 = 2131165441;
    public static final int com_upgradeview2_loading7 = 2131165442;
    public static final int com_upgradeview2_loading8 = 2131165443;
    public static final int com_upgradeview2_loading9 = 2131165444;
    public static final int com_upgradeview2_notification_btn_focus = 2131165445;
    public static final int com_upgradeview2_notification_btn_normal = 2131165446;
    public static final int com_upgradeview2_notification_btn_sel = 2131165447;
    public static final int com_upgradeview2_notification_cancel = 2131165448;
    public static final int com_upgradeview2_notification_pause = 2131165449;
    public static final int com_upgradeview2_notification_progress = 2131165450;
    public static final int com_upgradeview2_notification_progress_bg = 2131165451;
    public static final int com_upgradeview2_notification_progress_sel = 2131165452;
    public static final int common_back = 2131165453;
    public static final int common_shadow_bg = 2131165454;
    public static final int common_shape_corner_2_color_02bf84 = 2131165455;
    public static final int common_shape_corner_4_color_d8dde6 = 2131165456;
    public static final int common_shape_corner_4_color_f2f3f7 = 2131165457;
    public static final int common_shape_corner_4_color_green = 2131165458;
    public static final int common_shape_corner_4_color_white = 2131165459;
    public static final int common_shape_corner_6_color_badge = 2131165460;
    public static final int common_shape_top_corner_4_white = 2131165461;
    public static final int common_white_selector = 2131165462;
    public static final int common_wifi_img = 2131165463;
    public static final int confirm_btn_bg = 2131165465;
    public static final int corner_button_gery_bg = 2131165467;
    public static final int corner_button_gray4 = 2131165468;
    public static final int corner_button_report = 2131165469;
    public static final int corner_button_select_car = 2131165470;
    public static final int corner_button_stroke = 2131165471;
    public static final int corner_button_subs = 2131165472;
    public static final int corner_count_down = 2131165473;
    public static final int corner_text_car = 2131165474;
    public static final int corner_text_error_image = 2131165475;
    public static final int corners_bg = 2131165476;
    public static final int coupon_dialog_dash_line = 2131165477;
    public static final int coupon_dialog_dash_line_vertical = 2131165478;
    public static final int custom_toast_bg = 2131165479;
    public static final int default_corner_button_gray = 2131165481;
    public static final int default_corner_button_normal = 2131165482;
    public static final int default_corner_button_pressed = 2131165483;
    public static final int default_corner_button_selected = 2131165484;
    public static final int default_corner_button_white = 2131165485;
    public static final int default_scroll_handle_bottom = 2131165486;
    public static final int default_scroll_handle_left = 2131165487;
    public static final int default_scroll_handle_right = 2131165488;
    public static final int default_scroll_handle_top = 2131165489;
    public static final int delete_icon = 2131165490;
    public static final int deliver_icon_available = 2131165491;
    public static final int deliver_icon_unavailable = 2131165492;
    public static final int delivery_tip_notice = 2131165493;
    public static final int design_bottom_navigation_item_background = 2131165494;
    public static final int design_fab_background = 2131165495;
    public static final int design_ic_visibility = 2131165496;
    public static final int design_ic_visibility_off = 2131165497;
    public static final int design_password_eye = 2131165498;
    public static final int design_snackbar_background = 2131165499;
    public static final int detail_arrow = 2131165500;
    public static final int detail_exam_bg = 2131165502;
    public static final int detail_protocol_bg = 2131165506;
    public static final int detail_protocol_scrollbar = 2131165507;
    public static final int detail_title_gray_interval = 2131165508;
    public static final int detail_title_green_bottom = 2131165509;
    /**
     * The ten dialog_bg fields here fill one unbroken run from 2131165510 to 2131165519, grouped
     * as body, then left, one and right buttons, each button followed by its normal and pressed
     * forms.
     */
    public static final int dialog_bg_body = 2131165510;
    /**
     * For each button the bare name comes first and its normal and pressed forms take the next two
     * values: dialog_bg_left_button is 2131165511, its normal form 2131165512 and its pressed form
     * 2131165513.
     */
    public static final int dialog_bg_left_button = 2131165511;
    public static final int dialog_bg_left_button_normal = 2131165512;
    public static final int dialog_bg_left_button_pressed = 2131165513;
    public static final int dialog_bg_one_button = 2131165514;
    public static final int dialog_bg_one_button_normal = 2131165515;
    public static final int dialog_bg_one_button_pressed = 2131165516;
    public static final int dialog_bg_right_button = 2131165517;
    public static final int dialog_bg_right_button_normal = 2131165518;
    public static final int dialog_bg_right_button_pressed = 2131165519;
    public static final int dialog_bg_viewgroup = 2131165520;
    public static final int dialog_close = 2131165521;
    public static final int dialog_coll_close = 2131165522;
    public static final int dialog_coupon_bg_bottom = 2131165523;
    public static final int dialog_coupon_bg_top = 2131165524;
    public static final int divider = 2131165525;
    public static final int edittext_selector = 2131165526;
    public static final int exam_error = 2131165528;
    /**
     * exam_error holds 2131165528 and this field holds 2131165536, leaving seven values,
     * 2131165529 to 2131165535, with no field. Code that walks a range of values cannot assume
     * every number in the range names a drawable.
     */
    public static final int exam_report_list_child_pic = 2131165536;
    public static final int exterior_title = 2131165538;
    public static final int failed_bg = 2131165539;
    public static final int failed_content = 2131165540;
    public static final int failed_to_refresh = 2131165541;
    public static final int filter_text_bg = 2131165543;
    public static final int find_car_tab_bg = 2131165544;
    public static final int find_car_tab_bg_selector = 2131165545;
    public static final int find_car_tab_item_bg = 2131165546;
    public static final int find_car_tab_selector = 2131165547;
    public static final int green_big_corner_bg = 2131165549;
    public static final int guide_arrow_down = 2131165550;
    public static final int guide_arrow_up_l = 2131165551;
    public static final int guide_arrow_up_left = 2131165552;
    public static final int guide_arrow_up_m = 2131165553;
    public static final int guide_arrow_up_right = 2131165554;
    public static final int guide_arrow_up_s = 2131165555;
    public static final int head_tab_underline = 2131165556;
    public static final int hf_icon = 2131165557;
    public static final int home_all_cars = 2131165558;
    public static final int home_edit_subscribe_bg = 2131165559;
    public static final int home_events_arrow = 2131165560;
    public static final int home_guide_push_bg = 2131165561;
    public static final int home_special_shot = 2131165562;
    public static final int home_subscribe_bg = 2131165563;
    public static final int home_subscribe_car_dealers = 2131165564;
    public static final int home_subscribe_shadow = 2131165565;
    public static final int home_tab_item_bgl = 2131165566;
    public static final int home_tab_item_bgr = 2131165567;
    public static final int homepage_brand_item_selector = 2131165568;
    public static final int hourly_tab_item_number_bg = 2131165569;
    public static final int ic_action_delete = 2131165570;
    public static final int ic_arrow_down = 2131165571;
    public static final int ic_arrow_drop_down_white_24dp = 2131165572;
    public static final int ic_arrow_up = 2131165573;
    public static final int ic_back_button_img = 2131165574;
    public static final int ic_back_button_img_click = 2131165575;
    public static final int ic_back_new = 2131165576;
    public static final int ic_bid_up = 2131165577;
    public static final int ic_big_down = 2131165578;
    public static final int ic_check_white_18dp = 2131165579;
    public static final int ic_checked_normal = 2131165580;
    public static final int ic_checked_select = 2131165581;
    public static final int ic_close_window = 2131165583;
    public static final int ic_collection_cancel_toast = 2131165584;
    public static final int ic_collection_success_toast = 2131165585;
    public static final int ic_edit_square = 2131165586;
    public static final int ic_empty_dracula = 2131165587;
    public static final int ic_empty_zhihu = 2131165588;
    public static final int ic_emtpy_light = 2131165589;
    public static final int ic_gf_default_photo = 2131165590;
    public static final int ic_gif = 2131165591;
    public static final int ic_home_arrow = 2131165592;
    public static final int ic_home_category_bg = 2131165593;
    public static final int ic_home_dial = 2131165594;
    public static final int ic_icon = 2131165595;
    public static final int ic_launcher = 2131165596;
    public static final int ic_mask = 2131165597;
    public static final int ic_mtrl_chip_checked_black = 2131165598;
    public static final int ic_mtrl_chip_checked_circle = 2131165599;
    public static final int ic_mtrl_chip_close_circle = 2131165600;
    public static final int ic_order = 2131165601;
    public static final int ic_order_track_fail = 2131165602;
    public static final int ic_order_track_first = 2131165603;
    public static final int ic_order_track_noraml = 2131165604;
    public static final int ic_order_track_pend = 2131165605;
    public static final int ic_photo_camera_white_24dp = 2131165606;
    public static final int ic_placeholder = 2131165607;
    public static final int ic_play_circle_outline_white_48dp = 2131165608;
    public static final int ic_preview_radio_off = 2131165609;
    public static final int ic_preview_radio_on = 2131165610;
    public static final int ic_red_bubble = 2131165611;
    public static final int ic_red_circle = 2131165612;
    public static final int ic_rules = 2131165613;
    public static final int ic_selected = 2131165614;
    public static final int ic_sold = 2131165615;
    public static final int ic_stop_selling = 2131165616;
    public static final int ic_subscribe_add = 2131165617;
    public static final int ic_subscribe_delete = 2131165618;
    public static final int ic_subscribe_down = 2131165619;
    public static final int ic_subscribe_edit = 2131165620;
    public static final int ic_title_edit = 2131165621;
    public static final int ic_top = 2131165622;
    public static final int ic_user_protocol_checked = 2131165623;
    public static final int ic_user_protocol_unchecked = 2131165624;
    public static final int icon_arrows_down = 2131165625;
    public static final int icon_back = 2131165626;
    public static final int icon_back_new = 2131165627;
    /**
     * The icon_syvetec fields come before icon_choosen_green even though their names would sort
     * after it, yet their values still climb: 2131165628, 2131165629, 2131165630, then 2131165631
     * for icon_choosen_green. The list is ordered by value, so search for a field by its number,
     * not by where its name would fall alphabetically.
     */
    public static final int icon_syvetec_banner_station = 2131165628;
    public static final int icon_syvetec_item_station = 2131165629;
    public static final int icon_syvetec_zhanwei = 2131165630;
    public static final int icon_choosen_green = 2131165631;
    public static final int icon_city = 2131165632;
    public static final int icon_close = 2131165633;
    public static final int icon_close_new = 2131165634;
    public static final int icon_close_white = 2131165635;
    public static final int icon_common_setting = 2131165636;
    public static final int icon_config = 2131165637;
    public static final int icon_delete = 2131165638;
    public static final int icon_delete_garbage = 2131165639;
    public static final int icon_demio = 2131165640;
    public static final int icon_ellipses = 2131165642;
    public static final int icon_exclamation = 2131165643;
    public static final int icon_failure = 2131165644;
    public static final int icon_filter_count = 2131165645;
    public static final int icon_filter_normal = 2131165646;
    public static final int icon_filter_selected = 2131165647;
    public static final int icon_hot = 2131165648;
    public static final int icon_input_delete = 2131165649;
    public static final int icon_label_delete = 2131165650;
    public static final int icon_location = 2131165652;
    public static final int icon_logo = 2131165653;
    /**
     * icon_location holds 2131165652, icon_logo 2131165653 and icon_n 2131165655, so 2131165651
     * and 2131165654 have no field; the icon_ block is not one unbroken run.
     */
    public static final int icon_n = 2131165655;
    public static final int icon_other_data = 2131165656;
    public static final int icon_pop_selected = 2131165657;
    /**
     * icon_pop_selected is 2131165657 and icon_recommend is 2131165660, so two values, 2131165658
     * and 2131165659, are absent inside this block as well.
     */
    public static final int icon_recommend = 2131165660;
    public static final int icon_refresh = 2131165661;
    public static final int icon_s = 2131165662;
    public static final int icon_see_detail = 2131165663;
    public static final int icon_selected = 2131165664;
    public static final int icon_selected_line = 2131165665;
    public static final int icon_subscribe_no_data = 2131165666;
    public static final int icon_success = 2131165667;
    public static final int icon_ts = 2131165668;
    public static final int icon_ums_pos = 2131165669;
    public static final int icon_unfold = 2131165670;
    public static final int icon_user_center = 2131165671;
    public static final int icon_video_play = 2131165672;
    public static final int icon_wx = 2131165673;
    public static final int icon_zfb = 2131165674;
    public static final int icon_zsbank_pos = 2131165675;
    public static final int im_online_server = 2131165676;
    public static final int img_single_user = 2131165677;
    public static final int jpush_ic_richpush_actionbar_back = 2131165680;
    public static final int jpush_ic_richpush_actionbar_divider = 2131165681;
    public static final int jpush_richpush_btn_selector = 2131165682;
    public static final int jpush_richpush_progressbar = 2131165683;
    /**
     * Between jpush_richpush_progressbar at 2131165683 and label_gray_bg at 2131165701, the
     * seventeen values 2131165684 to 2131165700 have no field, a long stretch worth knowing about
     * for any code that treats values as a range.
     */
    public static final int label_gray_bg = 2131165701;
    public static final int label_orange_bg = 2131165702;
    public static final int list_item_selector = 2131165703;
    public static final int list_label_bg_nomal = 2131165704;
    public static final int list_label_bg_select = 2131165705;
    /**
     * The 26 list_loading fields fill 2131165706 to 2131165731 without a gap, but in string order
     * of the suffix: _1, then _10 to _19, then _2, then _20 to _26, then _3 to _9. So
     * list_loading_2 is 2131165717, which is list_loading_1 plus 11, not plus 1.
     */
    public static final int list_loading_1 = 2131165706;
    public static final int list_loading_10 = 2131165707;
    public static final int list_loading_11 = 2131165708;
    public static final int list_loading_12 = 2131165709;
    public static final int list_loading_13 = 2131165710;
    public static final int list_loading_14 = 2131165711;
    public static final int list_loading_15 = 2131165712;
    public static final int list_loading_16 = 2131165713;
    public static final int list_loading_17 = 2131165714;
    public static final int list_loading_18 = 2131165715;
    public static final int list_loading_19 = 2131165716;
    /**
     * list_loading_2 at 2131165717 comes right after list_loading_19 at 2131165716; code that
     * plays these frames by adding an index to list_loading_1 would show them out of sequence, so
     * each frame needs its own field.
     */
    public static final int list_loading_2 = 2131165717;
    public static final int list_loading_20 = 2131165718;
    public static final int list_loading_21 = 2131165719;
    public static final int list_loading_22 = 2131165720;
    public static final int list_loading_23 = 2131165721;
    public static final int list_loading_24 = 2131165722;
    public static final int list_loading_25 = 2131165723;
    public static final int list_loading_26 = 2131165724;
    /**
     * list_loading_3 is 2131165725, list_loading_1 plus 19; the single-digit frames 3 to 9 fill
     * the last seven values of the run, 2131165725 to 2131165731.
     */
    public static final int list_loading_3 = 2131165725;
    public static final int list_loading_4 = 2131165726;
    public static final int list_loading_5 = 2131165727;
    public static final int list_loading_6 = 2131165728;
    public static final int list_loading_7 = 2131165729;
    public static final int list_loading_8 = 2131165730;
    public static final int list_loading_9 = 2131165731;
    public static final int list_refresh_loading_animation = 2131165732;
    public static final int load_failed_animation = 2131165733;
    public static final int load_failed_placeholder = 2131165734;
    public static final int load_failed_v2 = 2131165735;
    public static final int load_loading = 2131165736;
    public static final int load_look_more = 2131165737;
    public static final int load_no_data_v2 = 2131165738;
    public static final int load_reload = 2131165739;
    public static final int loading = 2131165740;
    /**
     * The ten loading_failed fields fill 2131165741 to 2131165750 in order, but their suffixes
     * skip around: 1, 11, 13, 15, 17, 19, 4, 5, 7, 9. The suffix is not an offset; loading_failed4
     * is 2131165747, which is loading_failed1 plus 6, and there is no loading_failed2 or
     * loading_failed3 in this class.
     */
    public static final int loading_failed1 = 2131165741;
    public static final int loading_failed11 = 2131165742;
    public static final int loading_failed13 = 2131165743;
    public static final int loading_failed15 = 2131165744;
    public static final int loading_failed17 = 2131165745;
    public static final int loading_failed19 = 2131165746;
    public static final int loading_failed4 = 2131165747;
    public static final int loading_failed5 = 2131165748;
    public static final int loading_failed7 = 2131165749;
    public static final int loading_failed9 = 2131165750;
    public static final int loading_gif = 2131165751;
    public static final int loading_placeholder = 2131165752;
    /**
     * loading_placeholder is 2131165752 and menu_icon_message_dark is 2131165755, so 2131165753
     * and 2131165754 have no field.
     */
    public static final int menu_icon_message_dark = 2131165755;
    public static final int menu_more = 2131165756;
    public static final int mine_head_bg = 2131165759;
    public static final int moreinfo_icon = 2131165761;
    public static final int mtrl_snackbar_background = 2131165762;
    public static final int mtrl_tabs_default_indicator = 2131165763;
    public static final int mute = 2131165764;
    public static final int navigation_empty_icon = 2131165765;
    public static final int new_bid_rule = 2131165766;
    public static final int no_data10 = 2131165767;
    public static final int no_pics_icon = 2131165768;
    public static final int normal_dialog_bg = 2131165769;
    public static final int notification_action_background = 2131165770;
    public static final int notification_bg = 2131165771;
    public static final int notification_bg_low = 2131165772;
    public static final int notification_bg_low_normal = 2131165773;
    public static final int notification_bg_low_pressed = 2131165774;
    public static final int notification_bg_normal = 2131165775;
    public static final int notification_bg_normal_pressed = 2131165776;
    public static final int notification_icon_background = 2131165777;
    public static final int notification_template_icon_bg = 2131165778;
    public static final int notification_template_icon_low_bg = 2131165779;
    public static final int notification_tile_bg = 2131165780;
    public static final int notify_panel_notification_icon_bg = 2131165781;
    public static final int open_icon = 2131165784;
    public static final int option_arrow_down = 2131165785;
    public static final int option_arrow_right = 2131165786;
    public static final int option_arrow_up = 2131165787;
    public static final int option_arrow_up_grey = 2131165788;
    public static final int order_deposit_finish = 2131165790;
    public static final int order_deposit_green = 2131165791;
    public static final int order_deposit_grey = 2131165792;
    /**
     * order_deposit_grey holds 2131165792 and this field holds 2131165796, so three values,
     * 2131165793 to 2131165795, are absent.
     */
    public static final int order_tab_item_selector = 2131165796;
    public static final int page_selected = 2131165798;
    public static final int page_unselected = 2131165799;
    public static final int permission_bg_dialog_rationale = 2131165800;
    public static final int permission_bg_title_shadow = 2131165801;
    public static final int permission_icon_arrow_left = 2131165802;
    public static final int permission_icon_arrow_right = 2131165803;
    public static final int permission_icon_info = 2131165804;
    public static final int permission_loading_failed = 2131165805;
    public static final int permission_progressbar_loading_anim = 2131165806;
    public static final int permission_progressbar_shape = 2131165807;
    /**
     * Unlike the longer frame series, these eight permission_small_loading fields have
     * single-digit suffixes, so string order matches numeric order and the run 2131165808 to
     * 2131165815 is contiguous. Here permission_small_loading1 plus n minus 1 does give frame n:
     * for n equal to 5, 2131165808 plus 4 is 2131165812, the value of permission_small_loading5.
     */
    public static final int permission_small_loading1 = 2131165808;
    public static final int permission_small_loading2 = 2131165809;
    public static final int permission_small_loading3 = 2131165810;
    public static final int permission_small_loading4 = 2131165811;
    public static final int permission_small_loading5 = 2131165812;
    public static final int permission_small_loading6 = 2131165813;
    public static final int permission_small_loading7 = 2131165814;
    public static final int permission_small_loading8 = 2131165815;
    public static final int permission_vector_switch_off = 2131165816;
    public static final int permission_vector_switch_on = 2131165817;
    /**
     * permission_vector_switch_on is 2131165817 and placeholder_map_accident is 2131165823, so
     * five values, 2131165818 to 2131165822, have no field here.
     */
    public static final int placeholder_map_accident = 2131165823;
    public static final int placeholder_map_exterior = 2131165824;
    public static final int placeholder_map_interior = 2131165825;
    public static final int pop_menu_item_collect_light = 2131165827;
    public static final int pop_menu_item_message_dark = 2131165828;
    public static final int pop_menu_item_message_light = 2131165829;
    public static final int price_borad_bg = 2131165830;
    public static final int progress_bar = 2131165832;
    public static final int progress_bar_bg = 2131165833;
    public static final int progress_bar_bg_shape = 2131165834;
    public static final int progress_bar_loading_anim = 2131165835;
    public static final int progress_bar_tint = 2131165836;
    public static final int progress_spinner_bg = 2131165837;
    public static final int progressbar_pic = 2131165838;
    public static final int recommend_add = 2131165839;
    public static final int recommend_no_select = 2131165840;
    public static final int recommend_ok_select = 2131165841;
    public static final int recommend_shadow = 2131165842;
    public static final int recommend_tab_item_selector = 2131165843;
    public static final int rectangle_corner2_color_grey5a_bg = 2131165844;
    public static final int rectangle_time = 2131165845;
    public static final int recycler_divider = 2131165846;
    public static final int recycler_divider_horizontal_white = 2131165847;
    public static final int recycler_divider_vertical_white = 2131165848;
    public static final int refresh_head_arrow = 2131165850;
    public static final int refresh_normal = 2131165851;
    public static final int refresh_pressed = 2131165852;
    public static final int richpush_btn_selector = 2131165853;
    public static final int richpush_progressbar = 2131165854;
    public static final int round_rect_bg = 2131165855;
    public static final int search2subscribe_banner = 2131165856;
    public static final int search_divider = 2131165857;
    public static final int search_edit_bg = 2131165858;
    public static final int search_history = 2131165859;
    public static final int search_icon = 2131165860;
    public static final int search_tag_delete = 2131165861;
    public static final int search_tag_refresh = 2131165862;
    public static final int selected_icon = 2131165864;
    public static final int selected_tag_subscribe_toast_bg = 2131165865;
    public static final int selector_pickerview_btn = 2131165866;
    public static final int shadow_left_side_bg = 2131165867;
    public static final int shadow_top_side_bg = 2131165868;
    public static final int shape_dash_line = 2131165869;
    public static final int shape_point_selected = 2131165870;
    public static final int shape_point_unselected = 2131165871;
    public static final int share = 2131165872;
    public static final int share_in_sell = 2131165874;
    /**
     * share_in_sell is 2131165874 and side_nav_bar is 2131165880, leaving 2131165875 to 2131165879
     * without a field.
     */
    public static final int side_nav_bar = 2131165880;
    public static final int sidebar_background = 2131165881;
    /**
     * small_loading1 to small_loading8 fill 2131165882 to 2131165889 in matching order, so the
     * same index arithmetic works: frame 8 is 2131165882 plus 7, which is 2131165889. It holds
     * only inside this run of eight; adding 8 lands on splash at 2131165890.
     */
    public static final int small_loading1 = 2131165882;
    public static final int small_loading2 = 2131165883;
    public static final int small_loading3 = 2131165884;
    public static final int small_loading4 = 2131165885;
    public static final int small_loading5 = 2131165886;
    public static final int small_loading6 = 2131165887;
    public static final int small_loading7 = 2131165888;
    public static final int small_loading8 = 2131165889;
    public static final int splash = 2131165890;
    public static final int stripes = 2131165892;
    public static final int sub_condition_down = 2131165893;
    public static final int sub_condition_up = 2131165894;
    public static final int subscribe_button_more = 2131165895;
    public static final int subscribe_fold = 2131165896;
    public static final int subscribe_label_bg = 2131165897;
    public static final int subscribe_text_bg = 2131165898;
    public static final int subscribe_title_delete = 2131165899;
    public static final int subscribe_unfold = 2131165900;
    public static final int switch_off = 2131165901;
    public static final int switch_on = 2131165902;
    /**
     * Each tab_ base name is followed by its normal and selected forms on the next two values:
     * tab_anytime_shot 2131165903, its normal form 2131165904, its selected form 2131165905.
     */
    public static final int tab_anytime_shot = 2131165903;
    public static final int tab_anytime_shot_normal = 2131165904;
    public static final int tab_anytime_shot_selected = 2131165905;
    /**
     * 2131165906 has no field, so tab_mine starts at 2131165907 rather than right after
     * tab_anytime_shot_selected; the base-normal-selected pattern holds within each triple, not
     * across them.
     */
    public static final int tab_mine = 2131165907;
    public static final int tab_mine_normal = 2131165908;
    public static final int tab_mine_selected = 2131165909;
    public static final int tab_order_list = 2131165910;
    public static final int tab_order_list_normal = 2131165911;
    public static final int tab_order_list_selected = 2131165912;
    public static final int tab_selected_line = 2131165913;
    public static final int tab_selector = 2131165914;
    public static final int tab_subscribe = 2131165915;
    public static final int tab_subscribe_normal = 2131165916;
    public static final int tab_subscribe_selected = 2131165917;
    public static final int tab_timed_shot = 2131165918;
    public static final int tab_timed_shot_normal = 2131165919;
    public static final int tab_timed_shot_selected = 2131165920;
    /**
     * tab_timed_shot_selected holds 2131165920 and telephone holds 2131165924, so 2131165921 to
     * 2131165923 have no field.
     */
    public static final int telephone = 2131165924;
    public static final int template_eight_item_bg = 2131165925;
    public static final int text_detail_help_buy_selector = 2131165926;
    public static final int tiledstripes = 2131165927;
    public static final int time_shot_selected = 2131165928;
    public static final int timelline_dot_first = 2131165929;
    public static final int timelline_dot_normal = 2131165930;
    public static final int titilebar_more_grey = 2131165931;
    public static final int titlebar_back_grey = 2131165932;
    public static final int titlebar_back_white = 2131165933;
    public static final int titlebar_bg = 2131165934;
    public static final int titlebar_bg_white = 2131165935;
    public static final int titlebar_collect_grey_unpressed = 2131165936;
    public static final int titlebar_collect_top_pressed = 2131165937;
    public static final int titlebar_collect_white_unpressed = 2131165938;
    public static final int titlebar_more_grey = 2131165939;
    public static final int titlebar_more_white = 2131165940;
    public static final int titlebar_report = 2131165941;
    public static final int titlebar_report_dark = 2131165942;
    public static final int titlebar_share = 2131165943;
    public static final int titlebar_share_dark = 2131165944;
    public static final int titlebar_unfold_arrow = 2131165945;
    public static final int toast_alert_icon = 2131165946;
    public static final int toast_bg = 2131165947;
    public static final int toast_right_icon = 2131165948;
    public static final int toast_wrong_icon = 2131165949;
    public static final int tooltip_frame_dark = 2131165950;
    public static final int tooltip_frame_light = 2131165951;
    public static final int top_bg = 2131165952;
    public static final int unfold_arrow_down = 2131165953;
    public static final int unfold_arrow_up = 2131165954;
    public static final int union_pay = 2131165955;
    public static final int upsdk_btn_emphasis_normal_layer = 2131165956;
    public static final int upsdk_cancel_bg = 2131165957;
    public static final int upsdk_cancel_normal = 2131165958;
    public static final int upsdk_cancel_pressed_bg = 2131165959;
    public static final int upsdk_third_download_bg = 2131165960;
    public static final int upsdk_update_all_button = 2131165961;
    public static final int user_protocol_selector = 2131165962;
    /**
     * The ten wb_dialog fields mirror the dialog_bg run above in the same order, filling
     * 2131165968 to 2131165977. Each wb_dialog value is its dialog_bg partner plus 458:
     * wb_dialog_bg_body 2131165968 minus dialog_bg_body 2131165510 is 458, and the same holds for
     * the right button pressed pair, 2131165977 and 2131165519.
     */
    public static final int wb_dialog_bg_body = 2131165968;
    public static final int wb_dialog_bg_left_button = 2131165969;
    public static final int wb_dialog_bg_left_button_normal = 2131165970;
    public static final int wb_dialog_bg_left_button_pressed = 2131165971;
    public static final int wb_dialog_bg_one_button = 2131165972;
    public static final int wb_dialog_bg_one_button_normal = 2131165973;
    public static final int wb_dialog_bg_one_button_pressed = 2131165974;
    public static final int wb_dialog_bg_right_button = 2131165975;
    public static final int wb_dialog_bg_right_button_normal = 2131165976;
    public static final int wb_dialog_bg_right_button_pressed = 2131165977;
    public static final int webview_progress = 2131165978;
    /**
     * win_bid holds the highest value in the class, 2131165979. The gap up to Integer.MAX_VALUE,
     * 2147483647, is 16317668, so int arithmetic that adds more than that to any value here wraps
     * to a negative number instead of failing.
     */
    public static final int win_bid = 2131165979;

    /**
     * The private, empty constructor blocks instantiation from outside the class. Nothing inside
     * it is needed, since the fields are static and set from literals.
     */
    private R$drawable() {
    }
}

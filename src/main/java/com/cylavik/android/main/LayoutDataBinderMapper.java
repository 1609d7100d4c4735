/*
 * Turns Android layout resource ids into data binding objects for this module's views, and turns
 * binding tag strings back into layout ids. A static SparseIntArray maps each R.layout id to an
 * internal number from 1 to 65. getDataBinder looks that number up, requires a tag on the root
 * view, groups the numbers in blocks of 50 and passes the work to one of two switch methods. Those
 * methods check the tag string and construct the binding class for that layout. getLayoutId goes
 * the other way, from tag string to R.layout id, through a HashMap held in a nested class. All
 * tables are filled once in static initializers and are only read afterward.
 */
package com.cylavik.android.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.databinding.AboutActivityBindingImpl;
import com.cylavik.android.main.databinding.CityListBindingImpl;
import com.cylavik.android.main.databinding.GeneralSettingBindingImpl;
import com.cylavik.android.main.databinding.ListWithButtonBinding;
import com.cylavik.android.main.databinding.PermissionDialogBinding;
import com.cylavik.android.main.databinding.ListPageBinding;
import com.cylavik.android.main.databinding.BannerIndicatorBinding;
import com.cylavik.android.main.databinding.LoginBinding;
import com.cylavik.android.main.databinding.NewCarItemBinding;
import com.cylavik.android.main.databinding.SigninBinding;
import com.cylavik.android.main.databinding.SegmentRecyclerBinding;
import com.cylavik.android.main.databinding.BannerContainerBinding;
import com.cylavik.android.main.databinding.LoginBinding2;
import com.cylavik.android.main.databinding.GridBinding;
import com.cylavik.android.main.databinding.BannerBinding2;
import com.cylavik.android.main.databinding.CardsHotBinding;
import com.cylavik.android.main.databinding.TextContentBinding;
import com.cylavik.android.main.databinding.LineBinding;
import com.cylavik.android.main.databinding.HourlyShotItemBinding;
import com.cylavik.android.main.databinding.BannerIndicatorBinding3;
import com.cylavik.android.main.databinding.TimeStatusBinding;
import com.cylavik.android.main.databinding.ItemTitleBinding;
import com.cylavik.android.main.databinding.OptionItemBinding;
import com.cylavik.android.main.databinding.ToolsBinding;
import com.cylavik.android.main.databinding.CourtCardBinding;
import com.cylavik.android.main.databinding.ItemCourtActionBindingImpl;
import com.cylavik.android.main.databinding.PopwindowSelectAreaBindingImpl;
import com.cylavik.android.main.databinding.ItemBaomaiCourtGroupBindingImpl;
import com.cylavik.android.main.databinding.QuickLoginPopupWindowBindingImpl;
import com.cylavik.android.main.databinding.CityNameItemBindingImpl;
import com.cylavik.android.main.databinding.SelectTagBindingImpl;
import com.cylavik.android.main.databinding.SelectTagTextBindingImpl;
import com.cylavik.android.main.databinding.SelectTagItemHeaderBindingImpl;
import com.cylavik.android.main.databinding.TextIndicatorBindingImpl;
import com.cylavik.android.main.databinding.NoticeSettingBindingImpl;
import com.cylavik.android.main.databinding.TextItemBindingImpl;
import com.cylavik.android.main.databinding.SelectAreaItemBindingImpl;
import com.cylavik.android.main.databinding.ScrollContentBindingImpl;
import com.cylavik.android.main.databinding.TagGridBinding;
import com.cylavik.android.main.databinding.SingleViewBinding;
import com.cylavik.android.main.databinding.TitleBarContentBinding;
import com.cylavik.android.main.databinding.SelectTagItemBinding2;
import com.cylavik.android.main.databinding.TextViewBinding;
import com.cylavik.android.main.databinding.LoginPageBinding;
import com.cylavik.android.main.databinding.SignInBinding;
import com.cylavik.android.main.databinding.LoadingTextBinding;
import com.cylavik.android.main.databinding.SplashAdBinding;
import com.cylavik.android.main.databinding.UserCenterOtherItemBinding;
import com.cylavik.android.main.databinding.SettingSwitchItemBinding;
import com.cylavik.android.main.databinding.BannerItemBinding;
import com.cylavik.android.main.databinding.PersonInfoItemBinding;
import com.cylavik.android.main.databinding.SettingItemBinding;
import com.cylavik.android.main.databinding.AlertItemBinding;
import com.cylavik.android.main.databinding.ItemBadgeBinding;
import com.cylavik.android.main.databinding.SelectedTagBinding;
import com.cylavik.android.main.databinding.HomeFragmentBinding;
import com.cylavik.android.main.databinding.OtherBlockItemBindingImpl;
import com.cylavik.android.main.databinding.SegmentItemBindingImpl;
import com.cylavik.android.main.databinding.SegmentItemBinding;
import com.cylavik.android.main.databinding.UserCenterBindingImpl;
import com.cylavik.android.main.databinding.BottomButtonBindingImpl;
import com.cylavik.android.main.databinding.BottomListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup relies on four tables staying in step: the LAYOUT_ constants, the layoutIds entries,
 * a case in one of the two range methods, and a TagLookup entry with the same tag string. A layout
 * that is added to only some of them produces a null binding, a 0 layout id, or a tag mismatch.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
    /**
     * Internal numbers start at 1 and run without gaps to 65. SparseIntArray.get answers 0 for an
     * absent key and getDataBinder treats 0 as a layout it does not handle, so a constant of 0
     * would make its layout unreachable.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    private static final int LAYOUT_ACTIVITYBAOMAI = 2;

    private static final int LAYOUT_ACTIVITYGENERALSETTING = 3;

    private static final int LAYOUT_ACTIVITYNOTICESETTING = 4;

    private static final int LAYOUT_ACTIVITYPERMISSION = 5;

    private static final int LAYOUT_ACTIVITYSELECTTAG = 6;

    private static final int LAYOUT_ACTIVITYSIGNIN = 7;

    private static final int LAYOUT_ACTIVITYSPLASH = 8;

    private static final int LAYOUT_BANNERITEMLAYOUT = 9;

    private static final int LAYOUT_DIALOGMEMBER = 10;

    private static final int LAYOUT_FRAGMENTHOME = 11;

    private static final int LAYOUT_FRAGMENTMINE = 12;

    private static final int LAYOUT_FRAGMENTSELECTTAG = 13;

    private static final int LAYOUT_FRAGMENTSELECTTAGBRAND = 14;

    private static final int LAYOUT_FRAGMENTSELECTTAGCITY = 15;

    private static final int LAYOUT_FRAGMENTSIGNINAREA = 16;

    private static final int LAYOUT_FRAGMENTSIGNINCODE = 17;

    private static final int LAYOUT_FRAGMENTSIGNINPHONE = 18;

    private static final int LAYOUT_HEADERHOME = 19;

    private static final int LAYOUT_HOMEPOPSELECTEDTAGSUBSCRIBE = 20;

    private static final int LAYOUT_HOMETABLE = 21;

    private static final int LAYOUT_HOURLYSHOTITEM = 22;

    private static final int LAYOUT_ITEMBAOMAICITY = 23;

    private static final int LAYOUT_ITEMBAOMAICOURTCARD = 24;

    private static final int LAYOUT_ITEMBAOMAICOURTGROUP = 25;

    private static final int LAYOUT_ITEMHOMEBOTTOMBOTTOM = 26;

    private static final int LAYOUT_ITEMHOMEBOTTOMTITLE = 27;

    private static final int LAYOUT_ITEMHORIZONTALHEADER = 28;

    private static final int LAYOUT_ITEMSELECTAREALIST = 29;

    private static final int LAYOUT_ITEMSETTINGDIVIDER = 30;

    private static final int LAYOUT_ITEMSETTINGFOOTER = 31;

    private static final int LAYOUT_ITEMSETTINGHEADER = 32;

    private static final int LAYOUT_ITEMSETTINGTEXTWITHSWITCH = 33;

    private static final int LAYOUT_ITEMSETTINGTEXTWITHTEXT = 34;

    private static final int LAYOUT_LAYOUTCARDINHOT = 35;

    private static final int LAYOUT_LAYOUTHOMEMODULE = 36;

    private static final int LAYOUT_LAYOUTHOMEPHONE = 37;

    private static final int LAYOUT_LAYOUTHORIZONTALITEM = 38;

    private static final int LAYOUT_LAYOUTSPLASHPERMISSION = 39;

    private static final int LAYOUT_LAYOUTTEMPLATEEIGHT = 40;

    private static final int LAYOUT_LAYOUTTEMPLATEEIGHTITEM = 41;

    private static final int LAYOUT_LAYOUTTEMPLATEFIVE = 42;

    private static final int LAYOUT_LAYOUTTEMPLATEFOUR = 43;

    private static final int LAYOUT_LAYOUTTEMPLATEGRID = 44;

    private static final int LAYOUT_LAYOUTTEMPLATEONE = 45;

    private static final int LAYOUT_LAYOUTTEMPLATESEVEN = 46;

    private static final int LAYOUT_LAYOUTTEMPLATESIX = 47;

    private static final int LAYOUT_LAYOUTTEMPLATETHREEGRIDITEM = 48;

    private static final int LAYOUT_LAYOUTTEMPLATETOOLS = 49;

    /**
     * Value 50 is the last number in the first block: getDataBinder computes (50 - 1) / 50 = 0 and
     * so sends it to createBindingForFirstRange.
     */
    private static final int LAYOUT_LAYOUTTEMPLATETWOGRIDITEM = 50;

    /**
     * Value 51 opens the second block: (51 - 1) / 50 = 1, so this constant and every later one up
     * to 100 must have its case in createBindingForSecondRange.
     */
    private static final int LAYOUT_POPWINDOWSELECTAREA = 51;

    private static final int LAYOUT_QUICKLOGINPOPUPWINDOW = 52;

    private static final int LAYOUT_SELECTTAGITEMBRAND = 53;

    private static final int LAYOUT_SELECTTAGITEMHEADER = 54;

    private static final int LAYOUT_SELECTTAGITEMMORE = 55;

    private static final int LAYOUT_SELECTTAGITEMSECTAG = 56;

    private static final int LAYOUT_SELECTTAGITEMTAG = 57;

    private static final int LAYOUT_SIGNINTITLE = 58;

    private static final int LAYOUT_USERCENTERITEMLAYOUT = 59;

    private static final int LAYOUT_USERCENTERITEMSTATUS = 60;

    private static final int LAYOUT_USERCENTERITEMTOOL = 61;

    private static final int LAYOUT_USERCENTERITEMWEALTH = 62;

    /**
     * Numbers 63 to 65 also give block 1, for example (63 - 1) / 50 = 1, so their cases live in
     * createBindingForSecondRange. A future value of 101 would give block 2, which getDataBinder
     * has no branch for.
     */
    private static final int LAYOUT_ACTIVITYCAMERA = 63;

    private static final int LAYOUT_LAYOUTCSPSCANHW = 64;

    // today's new cars
    private static final int LAYOUT_ACTIVITYTODAYGROUNDCARLIST = 65;

    /**
     * Keyed by R.layout resource id, valued by the internal numbers above. The value drives two
     * things in getDataBinder: the test for whether this mapper handles the layout, and the choice
     * of range method.
     */
    private static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(62);

    static {
        // Runs once when the class is initialized. Each put pairs one resource id with one
        // internal number, so the table ends with one entry per LAYOUT_ constant and no value
        // shared between two layouts.
        layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        layoutIds.put(R.layout.activity_baomai, LAYOUT_ACTIVITYBAOMAI);
        layoutIds.put(R.layout.activity_general_setting, LAYOUT_ACTIVITYGENERALSETTING);
        layoutIds.put(R.layout.activity_notice_setting, LAYOUT_ACTIVITYNOTICESETTING);
        layoutIds.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
        layoutIds.put(R.layout.activity_select_tag, LAYOUT_ACTIVITYSELECTTAG);
        layoutIds.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.banner_item_layout, LAYOUT_BANNERITEMLAYOUT);
        layoutIds.put(R.layout.dialog_member, LAYOUT_DIALOGMEMBER);
        layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        layoutIds.put(R.layout.fragment_select_tag, LAYOUT_FRAGMENTSELECTTAG);
        layoutIds.put(R.layout.fragment_select_tag_brand, LAYOUT_FRAGMENTSELECTTAGBRAND);
        layoutIds.put(R.layout.fragment_select_tag_city, LAYOUT_FRAGMENTSELECTTAGCITY);
        layoutIds.put(R.layout.fragment_signin_area, LAYOUT_FRAGMENTSIGNINAREA);
        layoutIds.put(R.layout.fragment_signin_code, LAYOUT_FRAGMENTSIGNINCODE);
        layoutIds.put(R.layout.fragment_signin_phone, LAYOUT_FRAGMENTSIGNINPHONE);
        layoutIds.put(R.layout.header_home, LAYOUT_HEADERHOME);
        layoutIds.put(R.layout.home_pop_selected_tag_subscribe, LAYOUT_HOMEPOPSELECTEDTAGSUBSCRIBE);
        layoutIds.put(R.layout.home_table, LAYOUT_HOMETABLE);
        layoutIds.put(R.layout.hourly_shot_item, LAYOUT_HOURLYSHOTITEM);
        layoutIds.put(R.layout.item_baomai_city, LAYOUT_ITEMBAOMAICITY);
        layoutIds.put(R.layout.item_baomai_court_card, LAYOUT_ITEMBAOMAICOURTCARD);
        layoutIds.put(R.layout.item_baomai_court_group, LAYOUT_ITEMBAOMAICOURTGROUP);
        layoutIds.put(R.layout.item_home_bottom_bottom, LAYOUT_ITEMHOMEBOTTOMBOTTOM);
        layoutIds.put(R.layout.item_home_bottom_title, LAYOUT_ITEMHOMEBOTTOMTITLE);
        layoutIds.put(R.layout.item_horizontal_header, LAYOUT_ITEMHORIZONTALHEADER);
        layoutIds.put(R.layout.item_select_area_list, LAYOUT_ITEMSELECTAREALIST);
        layoutIds.put(R.layout.item_setting_divider, LAYOUT_ITEMSETTINGDIVIDER);
        layoutIds.put(R.layout.item_setting_footer, LAYOUT_ITEMSETTINGFOOTER);
        layoutIds.put(R.layout.item_setting_header, LAYOUT_ITEMSETTINGHEADER);
        layoutIds.put(R.layout.item_setting_text_with_switch, LAYOUT_ITEMSETTINGTEXTWITHSWITCH);
        layoutIds.put(R.layout.item_setting_text_with_text, LAYOUT_ITEMSETTINGTEXTWITHTEXT);
        layoutIds.put(R.layout.layout_card_in_hot, LAYOUT_LAYOUTCARDINHOT);
        layoutIds.put(R.layout.layout_home_module, LAYOUT_LAYOUTHOMEMODULE);
        layoutIds.put(R.layout.layout_home_phone, LAYOUT_LAYOUTHOMEPHONE);
        layoutIds.put(R.layout.layout_horizontal_item, LAYOUT_LAYOUTHORIZONTALITEM);
        layoutIds.put(R.layout.layout_splash_permission, LAYOUT_LAYOUTSPLASHPERMISSION);
        layoutIds.put(R.layout.layout_template_eight, LAYOUT_LAYOUTTEMPLATEEIGHT);
        layoutIds.put(R.layout.layout_template_eight_item, LAYOUT_LAYOUTTEMPLATEEIGHTITEM);
        layoutIds.put(R.layout.layout_template_five, LAYOUT_LAYOUTTEMPLATEFIVE);
        layoutIds.put(R.layout.layout_template_four, LAYOUT_LAYOUTTEMPLATEFOUR);
        layoutIds.put(R.layout.layout_template_grid, LAYOUT_LAYOUTTEMPLATEGRID);
        layoutIds.put(R.layout.layout_template_one, LAYOUT_LAYOUTTEMPLATEONE);
        layoutIds.put(R.layout.layout_template_seven, LAYOUT_LAYOUTTEMPLATESEVEN);
        layoutIds.put(R.layout.layout_template_six, LAYOUT_LAYOUTTEMPLATESIX);
        layoutIds.put(R.layout.layout_template_three_grid_item, LAYOUT_LAYOUTTEMPLATETHREEGRIDITEM);
        layoutIds.put(R.layout.layout_template_tools, LAYOUT_LAYOUTTEMPLATETOOLS);
        layoutIds.put(R.layout.layout_template_two_grid_item, LAYOUT_LAYOUTTEMPLATETWOGRIDITEM);
        layoutIds.put(R.layout.popwindow_select_area, LAYOUT_POPWINDOWSELECTAREA);
        layoutIds.put(R.layout.quick_login_popup_window, LAYOUT_QUICKLOGINPOPUPWINDOW);
        layoutIds.put(R.layout.select_tag_item_brand, LAYOUT_SELECTTAGITEMBRAND);
        layoutIds.put(R.layout.select_tag_item_header, LAYOUT_SELECTTAGITEMHEADER);
        layoutIds.put(R.layout.select_tag_item_more, LAYOUT_SELECTTAGITEMMORE);
        layoutIds.put(R.layout.select_tag_item_sec_tag, LAYOUT_SELECTTAGITEMSECTAG);
        layoutIds.put(R.layout.select_tag_item_tag, LAYOUT_SELECTTAGITEMTAG);
        layoutIds.put(R.layout.signin_title, LAYOUT_SIGNINTITLE);
        layoutIds.put(R.layout.user_center_item_layout, LAYOUT_USERCENTERITEMLAYOUT);
        layoutIds.put(R.layout.user_center_item_status, LAYOUT_USERCENTERITEMSTATUS);
        layoutIds.put(R.layout.user_center_item_tool, LAYOUT_USERCENTERITEMTOOL);
        layoutIds.put(R.layout.user_center_item_wealth, LAYOUT_USERCENTERITEMWEALTH);
        layoutIds.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
        layoutIds.put(R.layout.layout_csp_scan_hw, LAYOUT_LAYOUTCSPSCANHW);
        // today's new cars
        layoutIds.put(R.layout.activity_today_ground_car_list, LAYOUT_ACTIVITYTODAYGROUNDCARLIST);
    }

    /**
     * Handles internal numbers 1 to 50. For the given number it compares the root view's tag with
     * the one tag string that layout must carry, and on a match builds that layout's binding class
     * from the component and view. On a mismatch it throws instead of falling through, so a view
     * inflated from a different layout is never bound with this layout's class.
     */
    private final ViewDataBinding createBindingForFirstRange(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // The switch has a case for every number from 1 to 50, so a number in that range never
        // reaches the null return at the end.
        switch (internalId) {
            case LAYOUT_ACTIVITYABOUT: {
                // equals is called on the string literal, so a tag that is not a String, such as
                // an Integer, just fails the comparison and reaches the throw below instead of
                // causing a cast error.
                if ("layout/activity_about_0".equals(tag)) {
                    return new AboutActivityBindingImpl(component, view);
                }
                // The message appends the received tag through string concatenation, which calls
                // its toString. getDataBinder has already rejected a null tag before this method
                // runs.
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYBAOMAI: {
                if ("layout/activity_baomai_0".equals(tag)) {
                    // The class built is fixed only by this case label, not by any naming pattern:
                    // activity_baomai yields a CityListBindingImpl.
                    return new CityListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_baomai is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYGENERALSETTING: {
                if ("layout/activity_general_setting_0".equals(tag)) {
                    return new GeneralSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_general_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYNOTICESETTING: {
                if ("layout/activity_notice_setting_0".equals(tag)) {
                    return new NoticeSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPERMISSION: {
                if ("layout/activity_permission_0".equals(tag)) {
                    return new ScrollContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSELECTTAG: {
                if ("layout/activity_select_tag_0".equals(tag)) {
                    return new TitleBarContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_tag is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSIGNIN: {
                if ("layout/activity_signin_0".equals(tag)) {
                    return new LoginPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case LAYOUT_BANNERITEMLAYOUT: {
                if ("layout/banner_item_layout_0".equals(tag)) {
                    return new BannerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_item_layout is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGMEMBER: {
                if ("layout/dialog_member_0".equals(tag)) {
                    return new AlertItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_member is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMINE: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new UserCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSELECTTAG: {
                if ("layout/fragment_select_tag_0".equals(tag)) {
                    return new BottomListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_tag is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSELECTTAGBRAND: {
                if ("layout/fragment_select_tag_brand_0".equals(tag)) {
                    return new ListWithButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_tag_brand is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSELECTTAGCITY: {
                if ("layout/fragment_select_tag_city_0".equals(tag)) {
                    return new ListPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_tag_city is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSIGNINAREA: {
                if ("layout/fragment_signin_area_0".equals(tag)) {
                    return new LoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_signin_area is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSIGNINCODE: {
                if ("layout/fragment_signin_code_0".equals(tag)) {
                    return new SigninBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_signin_code is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSIGNINPHONE: {
                if ("layout/fragment_signin_phone_0".equals(tag)) {
                    return new LoginBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_signin_phone is invalid. Received: " + tag);
            }
            case LAYOUT_HEADERHOME: {
                if ("layout/header_home_0".equals(tag)) {
                    return new BannerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
            }
            case LAYOUT_HOMEPOPSELECTEDTAGSUBSCRIBE: {
                if ("layout/home_pop_selected_tag_subscribe_0".equals(tag)) {
                    return new TextContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_pop_selected_tag_subscribe is invalid. Received: " + tag);
            }
            case LAYOUT_HOMETABLE: {
                if ("layout/home_table_0".equals(tag)) {
                    return new HourlyShotItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_table is invalid. Received: " + tag);
            }
            case LAYOUT_HOURLYSHOTITEM: {
                if ("layout/hourly_shot_item_0".equals(tag)) {
                    return new TimeStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hourly_shot_item is invalid. Received: " + tag);
            }
            // Worked path: a view from item_baomai_city has layoutIds value 23. (23 - 1) / 50 = 0
            // sends it to this method, and a root tag of "layout/item_baomai_city_0" returns an
            // OptionItemBinding.
            case LAYOUT_ITEMBAOMAICITY: {
                if ("layout/item_baomai_city_0".equals(tag)) {
                    return new OptionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_baomai_city is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMBAOMAICOURTCARD: {
                if ("layout/item_baomai_court_card_0".equals(tag)) {
                    return new CourtCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_baomai_court_card is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMBAOMAICOURTGROUP: {
                if ("layout/item_baomai_court_group_0".equals(tag)) {
                    return new ItemBaomaiCourtGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_baomai_court_group is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEBOTTOMBOTTOM: {
                if ("layout/item_home_bottom_bottom_0".equals(tag)) {
                    return new CityNameItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_bottom_bottom is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMEBOTTOMTITLE: {
                if ("layout/item_home_bottom_title_0".equals(tag)) {
                    return new SelectTagTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_bottom_title is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHORIZONTALHEADER: {
                if ("layout/item_horizontal_header_0".equals(tag)) {
                    return new TextIndicatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_horizontal_header is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSELECTAREALIST: {
                if ("layout/item_select_area_list_0".equals(tag)) {
                    return new SelectAreaItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_area_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSETTINGDIVIDER: {
                if ("layout/item_setting_divider_0".equals(tag)) {
                    return new SingleViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_setting_divider is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSETTINGFOOTER: {
                if ("layout/item_setting_footer_0".equals(tag)) {
                    return new TextViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_setting_footer is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSETTINGHEADER: {
                if ("layout/item_setting_header_0".equals(tag)) {
                    return new LoadingTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_setting_header is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSETTINGTEXTWITHSWITCH: {
                if ("layout/item_setting_text_with_switch_0".equals(tag)) {
                    return new SettingSwitchItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_setting_text_with_switch is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSETTINGTEXTWITHTEXT: {
                if ("layout/item_setting_text_with_text_0".equals(tag)) {
                    return new SettingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_setting_text_with_text is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTCARDINHOT: {
                if ("layout/layout_card_in_hot_0".equals(tag)) {
                    return new SelectedTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_card_in_hot is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTHOMEMODULE: {
                if ("layout/layout_home_module_0".equals(tag)) {
                    return new SegmentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_module is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTHOMEPHONE: {
                if ("layout/layout_home_phone_0".equals(tag)) {
                    return new BottomButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_phone is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTHORIZONTALITEM: {
                if ("layout/layout_horizontal_item_0".equals(tag)) {
                    return new SegmentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_horizontal_item is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSPLASHPERMISSION: {
                if ("layout/layout_splash_permission_0".equals(tag)) {
                    return new PermissionDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_splash_permission is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTEMPLATEEIGHT: {
                if ("layout/layout_template_eight_0".equals(tag)) {
                    return new BannerIndicatorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_template_eight is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTEMPLATEEIGHTITEM: {
                if ("layout/layout_template_eight_item_0".equals(tag)) {
                    return new NewCarItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_template_eight_item is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTEMPLATEFIVE: {
                if ("layout/layout_template_five_0".equals(tag)) {
                    return new SegmentRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_template_five is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTEMPLATEFOUR: {
                if ("layout/layout_template_four_0".equals(tag)) {
                    return new BannerContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_template_four is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTEMPLATEGRID: {
                if ("layout/layout_template_grid_0".equals(tag)) {
                    return new GridBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_template_grid is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTEMPLATEONE: {
                if ("layout/layout_template_one_0".equals(tag)) {
                    return new CardsHotBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_template_one is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTEMPLATESEVEN: {
                if ("layout/layout_template_seven_0".equals(tag)) {
                    return new LineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_template_seven is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTEMPLATESIX: {
                if ("layout/layout_template_six_0".equals(tag)) {
                    return new BannerIndicatorBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_template_six is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTEMPLATETHREEGRIDITEM: {
                if ("layout/layout_template_three_grid_item_0".equals(tag)) {
                    return new ItemTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_template_three_grid_item is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTEMPLATETOOLS: {
                if ("layout/layout_template_tools_0".equals(tag)) {
                    return new ToolsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_template_tools is invalid. Received: " + tag);
            }
            // Last case of this method; 50 is the highest number for which (n - 1) / 50 gives
            // block 0.
            case LAYOUT_LAYOUTTEMPLATETWOGRIDITEM: {
                if ("layout/layout_template_two_grid_item_0".equals(tag)) {
                    return new ItemCourtActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_template_two_grid_item is invalid. Received: " + tag);
            }
        }
        // Reached only for a number outside 1 to 50. getDataBinder passes this method only numbers
        // from that range, each of which has a case above.
        return null;
    }

    /**
     * Same tag-checked construction as createBindingForFirstRange, for internal numbers 51 to 65.
     * Numbers 66 to 100 would also be routed here and, having no case, would return null.
     */
    private final ViewDataBinding createBindingForSecondRange(DataBindingComponent component, View view, int internalId,
            Object tag) {
        switch (internalId) {
            case LAYOUT_POPWINDOWSELECTAREA: {
                if ("layout/popwindow_select_area_0".equals(tag)) {
                    return new PopwindowSelectAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popwindow_select_area is invalid. Received: " + tag);
            }
            case LAYOUT_QUICKLOGINPOPUPWINDOW: {
                if ("layout/quick_login_popup_window_0".equals(tag)) {
                    return new QuickLoginPopupWindowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for quick_login_popup_window is invalid. Received: " + tag);
            }
            case LAYOUT_SELECTTAGITEMBRAND: {
                if ("layout/select_tag_item_brand_0".equals(tag)) {
                    return new SelectTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for select_tag_item_brand is invalid. Received: " + tag);
            }
            case LAYOUT_SELECTTAGITEMHEADER: {
                if ("layout/select_tag_item_header_0".equals(tag)) {
                    return new SelectTagItemHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for select_tag_item_header is invalid. Received: " + tag);
            }
            case LAYOUT_SELECTTAGITEMMORE: {
                if ("layout/select_tag_item_more_0".equals(tag)) {
                    return new TextItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for select_tag_item_more is invalid. Received: " + tag);
            }
            case LAYOUT_SELECTTAGITEMSECTAG: {
                if ("layout/select_tag_item_sec_tag_0".equals(tag)) {
                    return new TagGridBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for select_tag_item_sec_tag is invalid. Received: " + tag);
            }
            case LAYOUT_SELECTTAGITEMTAG: {
                if ("layout/select_tag_item_tag_0".equals(tag)) {
                    return new SelectTagItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for select_tag_item_tag is invalid. Received: " + tag);
            }
            case LAYOUT_SIGNINTITLE: {
                if ("layout/signin_title_0".equals(tag)) {
                    return new SignInBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for signin_title is invalid. Received: " + tag);
            }
            case LAYOUT_USERCENTERITEMLAYOUT: {
                if ("layout/user_center_item_layout_0".equals(tag)) {
                    return new UserCenterOtherItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for user_center_item_layout is invalid. Received: " + tag);
            }
            case LAYOUT_USERCENTERITEMSTATUS: {
                if ("layout/user_center_item_status_0".equals(tag)) {
                    return new PersonInfoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for user_center_item_status is invalid. Received: " + tag);
            }
            case LAYOUT_USERCENTERITEMTOOL: {
                if ("layout/user_center_item_tool_0".equals(tag)) {
                    return new ItemBadgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for user_center_item_tool is invalid. Received: " + tag);
            }
            case LAYOUT_USERCENTERITEMWEALTH: {
                if ("layout/user_center_item_wealth_0".equals(tag)) {
                    return new OtherBlockItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_center_item_wealth is invalid. Received: " + tag);
            }
            // This case and the two after it name their binding classes by full package path
            // instead of through the imports at the top. The object built is the same either way.
            case LAYOUT_ACTIVITYCAMERA: {
                if ("layout/activity_camera_0".equals(tag)) {
                    return new com.cylavik.android.main.databinding.ActivityCameraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTCSPSCANHW: {
                if ("layout/layout_csp_scan_hw_0".equals(tag)) {
                    return new com.cylavik.android.main.databinding.LayoutCspScanHwBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_csp_scan_hw is invalid. Received: " + tag);
            }
            // today's new cars
            case LAYOUT_ACTIVITYTODAYGROUNDCARLIST: {
                if ("layout/activity_today_ground_car_list_0".equals(tag)) {
                    return new com.cylavik.android.main.databinding.ActivityTodayGroundCarListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_today_ground_car_list is invalid. Received: " + tag);
            }
        }
        // Reached for numbers 66 to 100, none of which layoutIds currently holds.
        return null;
    }

    /**
     * Entry point for a layout with a single root. It converts the resource id to an internal
     * number, checks the root's tag and picks a range method by block. A layoutId that is not in
     * layoutIds returns null without the view's tag being read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get answers 0 for an unknown key, so a resource id this mapper never
        // registered comes back as 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive numbers belong to this mapper; 0 skips straight to the null return.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is required before a range is picked because both range methods compare it
            // with a fixed string. A null root tag is reported here with a plain RuntimeException
            // rather than a layout-specific IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division groups numbers in blocks of 50: 1 to 50 give 0, and 51 to 100 give
            // 1. For example, 65 gives (65 - 1) / 50 = 1. A number of 101 or more would give 2,
            // which has no branch, and would end at the null return below.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return createBindingForFirstRange(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Block 1 is the only other branch, covering every number currently above 50.
                    return createBindingForSecondRange(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Null for a layout id this mapper does not register, or for a block number without a
        // branch.
        return null;
    }

    /**
     * Entry point for a layout with several root views. It checks the array and the first view's
     * tag the way the single-view method checks its view, but it constructs no binding, so every
     * path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Check for a valid view array.
        if (views == null || views.length == 0) {
            // A null or empty array is answered before any index is read, which keeps views[0]
            // below in bounds.
            return null;
        }
        // Check whether tag is required for this layout.
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            // Only layouts registered in layoutIds require the tag here, and only the first view
            // in the array is checked.
            throw new RuntimeException("view must have a tag");
        }
        // Reached both for unknown layout ids and for registered ids whose first view carries a
        // tag.
        return null;
    }

    /**
     * Reverses the tables above, turning a root tag string into an R.layout id. Only the exact
     * strings in TagLookup match, so "layout/activity_about_1" or any other unlisted tag yields 0,
     * the same as a null tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag answers 0 without touching TagLookup, so that nested class is not initialized
        // for it.
        if (tag == null) {
            return 0;
        }
        // The first access here runs the nested class's static initializer, so the tag map is
        // built only when a tag lookup is actually made.
        Integer tmpVal = TagLookup.layoutIdsByTag.get(tag);
        // The Integer is unboxed only after the null test, because unboxing null would throw a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Lists the mappers this module relies on: the base adapters mapper from the androidx data
     * binding library and the biz_common module's mapper. Each call builds a new list holding new
     * instances of both.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Both mapper classes share the simple name DataBinderMapperImpl, so each is written with
        // its full package name rather than imported.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the tag-to-layout map in its own class, so the HashMap and its entries are created on
     * the first use from getLayoutId rather than when LayoutDataBinderMapper itself loads.
     */
    private static class TagLookup {
        /**
         * Keys must match, character for character, the strings compared in the two range methods.
         * Values are R.layout ids, not the internal LAYOUT_ numbers.
         */
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(62);

        static {
            // Filled once during class initialization. Every key is distinct, so no put overwrites
            // an earlier one, and each layout in layoutIds has exactly one tag here.
            layoutIdsByTag.put("layout/activity_about_0", R.layout.activity_about);
            layoutIdsByTag.put("layout/activity_baomai_0", R.layout.activity_baomai);
            layoutIdsByTag.put("layout/activity_general_setting_0", R.layout.activity_general_setting);
            layoutIdsByTag.put("layout/activity_notice_setting_0", R.layout.activity_notice_setting);
            layoutIdsByTag.put("layout/activity_permission_0", R.layout.activity_permission);
            layoutIdsByTag.put("layout/activity_select_tag_0", R.layout.activity_select_tag);
            layoutIdsByTag.put("layout/activity_signin_0", R.layout.activity_signin);
            layoutIdsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
            layoutIdsByTag.put("layout/banner_item_layout_0", R.layout.banner_item_layout);
            layoutIdsByTag.put("layout/dialog_member_0", R.layout.dialog_member);
            layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIdsByTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
            layoutIdsByTag.put("layout/fragment_select_tag_0", R.layout.fragment_select_tag);
            layoutIdsByTag.put("layout/fragment_select_tag_brand_0", R.layout.fragment_select_tag_brand);
            layoutIdsByTag.put("layout/fragment_select_tag_city_0", R.layout.fragment_select_tag_city);
            layoutIdsByTag.put("layout/fragment_signin_area_0", R.layout.fragment_signin_area);
            layoutIdsByTag.put("layout/fragment_signin_code_0", R.layout.fragment_signin_code);
            layoutIdsByTag.put("layout/fragment_signin_phone_0", R.layout.fragment_signin_phone);
            layoutIdsByTag.put("layout/header_home_0", R.layout.header_home);
            layoutIdsByTag.put("layout/home_pop_selected_tag_subscribe_0", R.layout.home_pop_selected_tag_subscribe);
            layoutIdsByTag.put("layout/home_table_0", R.layout.home_table);
            layoutIdsByTag.put("layout/hourly_shot_item_0", R.layout.hourly_shot_item);
            layoutIdsByTag.put("layout/item_baomai_city_0", R.layout.item_baomai_city);
            layoutIdsByTag.put("layout/item_baomai_court_card_0", R.layout.item_baomai_court_card);
            layoutIdsByTag.put("layout/item_baomai_court_group_0", R.layout.item_baomai_court_group);
            layoutIdsByTag.put("layout/item_home_bottom_bottom_0", R.layout.item_home_bottom_bottom);
            layoutIdsByTag.put("layout/item_home_bottom_title_0", R.layout.item_home_bottom_title);
            layoutIdsByTag.put("layout/item_horizontal_header_0", R.layout.item_horizontal_header);
            layoutIdsByTag.put("layout/item_select_area_list_0", R.layout.item_select_area_list);
            layoutIdsByTag.put("layout/item_setting_divider_0", R.layout.item_setting_divider);
            layoutIdsByTag.put("layout/item_setting_footer_0", R.layout.item_setting_footer);
            layoutIdsByTag.put("layout/item_setting_header_0", R.layout.item_setting_header);
            layoutIdsByTag.put("layout/item_setting_text_with_switch_0", R.layout.item_setting_text_with_switch);
            layoutIdsByTag.put("layout/item_setting_text_with_text_0", R.layout.item_setting_text_with_text);
            layoutIdsByTag.put("layout/layout_card_in_hot_0", R.layout.layout_card_in_hot);
            layoutIdsByTag.put("layout/layout_home_module_0", R.layout.layout_home_module);
            layoutIdsByTag.put("layout/layout_home_phone_0", R.layout.layout_home_phone);
            layoutIdsByTag.put("layout/layout_horizontal_item_0", R.layout.layout_horizontal_item);
            layoutIdsByTag.put("layout/layout_splash_permission_0", R.layout.layout_splash_permission);
            layoutIdsByTag.put("layout/layout_template_eight_0", R.layout.layout_template_eight);
            layoutIdsByTag.put("layout/layout_template_eight_item_0", R.layout.layout_template_eight_item);
            layoutIdsByTag.put("layout/layout_template_five_0", R.layout.layout_template_five);
            layoutIdsByTag.put("layout/layout_template_four_0", R.layout.layout_template_four);
            layoutIdsByTag.put("layout/layout_template_grid_0", R.layout.layout_template_grid);
            layoutIdsByTag.put("layout/layout_template_one_0", R.layout.layout_template_one);
            layoutIdsByTag.put("layout/layout_template_seven_0", R.layout.layout_template_seven);
            layoutIdsByTag.put("layout/layout_template_six_0", R.layout.layout_template_six);
            layoutIdsByTag.put("layout/layout_template_three_grid_item_0", R.layout.layout_template_three_grid_item);
            layoutIdsByTag.put("layout/layout_template_tools_0", R.layout.layout_template_tools);
            layoutIdsByTag.put("layout/layout_template_two_grid_item_0", R.layout.layout_template_two_grid_item);
            layoutIdsByTag.put("layout/popwindow_select_area_0", R.layout.popwindow_select_area);
            layoutIdsByTag.put("layout/quick_login_popup_window_0", R.layout.quick_login_popup_window);
            layoutIdsByTag.put("layout/select_tag_item_brand_0", R.layout.select_tag_item_brand);
            layoutIdsByTag.put("layout/select_tag_item_header_0", R.layout.select_tag_item_header);
            layoutIdsByTag.put("layout/select_tag_item_more_0", R.layout.select_tag_item_more);
            layoutIdsByTag.put("layout/select_tag_item_sec_tag_0", R.layout.select_tag_item_sec_tag);
            layoutIdsByTag.put("layout/select_tag_item_tag_0", R.layout.select_tag_item_tag);
            layoutIdsByTag.put("layout/signin_title_0", R.layout.signin_title);
            layoutIdsByTag.put("layout/user_center_item_layout_0", R.layout.user_center_item_layout);
            layoutIdsByTag.put("layout/user_center_item_status_0", R.layout.user_center_item_status);
            layoutIdsByTag.put("layout/user_center_item_tool_0", R.layout.user_center_item_tool);
            layoutIdsByTag.put("layout/user_center_item_wealth_0", R.layout.user_center_item_wealth);
            layoutIdsByTag.put("layout/activity_camera_0", R.layout.activity_camera);
            layoutIdsByTag.put("layout/layout_csp_scan_hw_0", R.layout.layout_csp_scan_hw);
            // today's new cars
            layoutIdsByTag.put("layout/activity_today_ground_car_list_0", R.layout.activity_today_ground_car_list);
        }
    }
}

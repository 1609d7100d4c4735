/*
 * Maps the 68 layout resources listed here to their data-binding classes, and maps each layout's
 * tag string back to its resource id. A layout resource id first goes through layoutIds to a dense
 * local index from 1 to 68. getDataBinder switches on that index, checks the root view's tag
 * against the one exact string expected for that layout, and builds the matching binding from the
 * component and view. getLayoutId does the reverse, from a tag string to the resource id, through
 * a HashMap held in a nested class. collectMappers returns five further mappers for the caller.
 * The constants, the layoutIds entries, the switch cases and the sKeys entries must stay in step,
 * or a layout ends up unmapped in one direction.
 */
package com.cylavik.android.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityAboutBinding;
import databinding.ActivityBaomaiBinding;
import databinding.ActivityGeneralSettingBinding;
import databinding.ActivityNoticeSettingBinding;
import databinding.ActivityPermissionBinding;
import databinding.ActivitySelectTagBinding;
import databinding.ActivitySigninBinding;
import databinding.ActivitySplashBinding;
import databinding.BannerItemLayoutBinding;
import databinding.DialogMemberBinding;
import databinding.FragmentDiagnosisBinding;
import databinding.FragmentDiagnosisCountBinding;
import databinding.FragmentDiagnosisCountItemBinding;
import databinding.FragmentDiagnosisOverviewBinding;
import databinding.FragmentDiagnosisQualityBinding;
import databinding.FragmentHomeBinding;
import databinding.FragmentHome2Binding;
import databinding.FragmentHomeCarListBinding;
import databinding.FragmentHomeGroupBinding;
import databinding.FragmentMineBinding;
import databinding.FragmentMineReportBinding;
import databinding.FragmentSigninAreaBinding;
import databinding.FragmentSigninCodeBinding;
import databinding.FragmentSigninPhoneBinding;
import databinding.FragmentSubOrColBinding;
import databinding.HeaderHomeBinding;
import databinding.HomePopSelectedTagSubscribeBinding;
import databinding.HomeTableBinding;
import databinding.HourlyShotItemBinding;
import databinding.ItemBaomaiCityBinding;
import databinding.ItemBaomaiCourtCardBinding;
import databinding.ItemBaomaiCourtGroupBinding;
import databinding.ItemHomeBottomBottomBinding;
import databinding.ItemHomeBottomTitleBinding;
import databinding.ItemHorizontalHeaderBinding;
import databinding.ItemMineOverviewBinding;
import databinding.ItemMineReportBinding;
import databinding.ItemSelectAreaListBinding;
import databinding.ItemSettingDividerBinding;
import databinding.ItemSettingFooterBinding;
import databinding.ItemSettingHeaderBinding;
import databinding.ItemSettingTextWithSwitchBinding;
import databinding.ItemSettingTextWithTextBinding;
import databinding.LayoutCardInHotBinding;
import databinding.LayoutHomeModuleBinding;
import databinding.LayoutHomePhoneBinding;
import databinding.LayoutHorizontalItemBinding;
import databinding.LayoutSplashPermissionBinding;
import databinding.LayoutTemplateEightBinding;
import databinding.LayoutTemplateEightItemBinding;
import databinding.LayoutTemplateFiveBinding;
import databinding.LayoutTemplateFourBinding;
import databinding.LayoutTemplateGridBinding;
import databinding.LayoutTemplateLiveEntranceBinding;
import databinding.LayoutTemplateLiveEntranceItemBinding;
import databinding.LayoutTemplateOneBinding;
import databinding.LayoutTemplateSevenBinding;
import databinding.LayoutTemplateSixBinding;
import databinding.LayoutTemplateThreeGridItemBinding;
import databinding.LayoutTemplateToolsBinding;
import databinding.LayoutTemplateTwoGridItemBinding;
import databinding.PopwindowSelectAreaBinding;
import databinding.QuickLoginPopupWindowBinding;
import databinding.SigninTitleBinding;
import databinding.UserCenterItemLayoutBinding;
import databinding.UserCenterItemStatusBinding;
import databinding.UserCenterItemToolBinding;
import databinding.UserCenterItemWealthBinding;

/**
 * Its lookup tables live in static fields that static initializers fill once, so an instance has
 * no state of its own and can be created freely, as collectMappers does for the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder and getDataBinders read 0 as "not one of these layouts", so an index of 0
   * would make its layout look like a foreign one.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The indexes run consecutively in ascending order of the layout names. Inserting a new layout
   * in that order shifts every later number, which does no harm while the switch uses these
   * constant names rather than literal numbers.
   */
  private static final int LAYOUT_ACTIVITYBAOMAI = 2;

  private static final int LAYOUT_ACTIVITYGENERALSETTING = 3;

  private static final int LAYOUT_ACTIVITYNOTICESETTING = 4;

  private static final int LAYOUT_ACTIVITYPERMISSION = 5;

  private static final int LAYOUT_ACTIVITYSELECTTAG = 6;

  private static final int LAYOUT_ACTIVITYSIGNIN = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_BANNERITEMLAYOUT = 9;

  private static final int LAYOUT_DIALOGMEMBER = 10;

  private static final int LAYOUT_FRAGMENTDIAGNOSIS = 11;

  private static final int LAYOUT_FRAGMENTDIAGNOSISCOUNT = 12;

  private static final int LAYOUT_FRAGMENTDIAGNOSISCOUNTITEM = 13;

  private static final int LAYOUT_FRAGMENTDIAGNOSISOVERVIEW = 14;

  private static final int LAYOUT_FRAGMENTDIAGNOSISQUALITY = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  /**
   * fragment_home2 gets 17, ahead of fragment_home_car_list at 18, because in this ordering the
   * digit 2 sorts before the underscore.
   */
  private static final int LAYOUT_FRAGMENTHOME2 = 17;

  private static final int LAYOUT_FRAGMENTHOMECARLIST = 18;

  private static final int LAYOUT_FRAGMENTHOMEGROUP = 19;

  private static final int LAYOUT_FRAGMENTMINE = 20;

  private static final int LAYOUT_FRAGMENTMINEREPORT = 21;

  private static final int LAYOUT_FRAGMENTSIGNINAREA = 22;

  private static final int LAYOUT_FRAGMENTSIGNINCODE = 23;

  private static final int LAYOUT_FRAGMENTSIGNINPHONE = 24;

  private static final int LAYOUT_FRAGMENTSUBORCOL = 25;

  private static final int LAYOUT_HEADERHOME = 26;

  private static final int LAYOUT_HOMEPOPSELECTEDTAGSUBSCRIBE = 27;

  private static final int LAYOUT_HOMETABLE = 28;

  private static final int LAYOUT_HOURLYSHOTITEM = 29;

  private static final int LAYOUT_ITEMBAOMAICITY = 30;

  private static final int LAYOUT_ITEMBAOMAICOURTCARD = 31;

  private static final int LAYOUT_ITEMBAOMAICOURTGROUP = 32;

  private static final int LAYOUT_ITEMHOMEBOTTOMBOTTOM = 33;

  private static final int LAYOUT_ITEMHOMEBOTTOMTITLE = 34;

  private static final int LAYOUT_ITEMHORIZONTALHEADER = 35;

  private static final int LAYOUT_ITEMMINEOVERVIEW = 36;

  private static final int LAYOUT_ITEMMINEREPORT = 37;

  private static final int LAYOUT_ITEMSELECTAREALIST = 38;

  private static final int LAYOUT_ITEMSETTINGDIVIDER = 39;

  private static final int LAYOUT_ITEMSETTINGFOOTER = 40;

  private static final int LAYOUT_ITEMSETTINGHEADER = 41;

  private static final int LAYOUT_ITEMSETTINGTEXTWITHSWITCH = 42;

  private static final int LAYOUT_ITEMSETTINGTEXTWITHTEXT = 43;

  private static final int LAYOUT_LAYOUTCARDINHOT = 44;

  private static final int LAYOUT_LAYOUTHOMEMODULE = 45;

  private static final int LAYOUT_LAYOUTHOMEPHONE = 46;

  private static final int LAYOUT_LAYOUTHORIZONTALITEM = 47;

  private static final int LAYOUT_LAYOUTSPLASHPERMISSION = 48;

  private static final int LAYOUT_LAYOUTTEMPLATEEIGHT = 49;

  private static final int LAYOUT_LAYOUTTEMPLATEEIGHTITEM = 50;

  private static final int LAYOUT_LAYOUTTEMPLATEFIVE = 51;

  private static final int LAYOUT_LAYOUTTEMPLATEFOUR = 52;

  private static final int LAYOUT_LAYOUTTEMPLATEGRID = 53;

  private static final int LAYOUT_LAYOUTTEMPLATELIVEENTRANCE = 54;

  private static final int LAYOUT_LAYOUTTEMPLATELIVEENTRANCEITEM = 55;

  private static final int LAYOUT_LAYOUTTEMPLATEONE = 56;

  private static final int LAYOUT_LAYOUTTEMPLATESEVEN = 57;

  private static final int LAYOUT_LAYOUTTEMPLATESIX = 58;

  private static final int LAYOUT_LAYOUTTEMPLATETHREEGRIDITEM = 59;

  private static final int LAYOUT_LAYOUTTEMPLATETOOLS = 60;

  private static final int LAYOUT_LAYOUTTEMPLATETWOGRIDITEM = 61;

  private static final int LAYOUT_POPWINDOWSELECTAREA = 62;

  private static final int LAYOUT_QUICKLOGINPOPUPWINDOW = 63;

  private static final int LAYOUT_SIGNINTITLE = 64;

  private static final int LAYOUT_USERCENTERITEMLAYOUT = 65;

  private static final int LAYOUT_USERCENTERITEMSTATUS = 66;

  private static final int LAYOUT_USERCENTERITEMTOOL = 67;

  /**
   * 68 is both the highest index and the number of layouts, and it is the initial capacity given
   * to layoutIds and sKeys. Both tables still grow on their own if more entries are added, so the
   * capacities only spare reallocation.
   */
  private static final int LAYOUT_USERCENTERITEMWEALTH = 68;

  /**
   * Keyed by R.layout resource id and valued by local index. SparseIntArray stores both as plain
   * ints with no boxing, and a size of 68 for exactly 68 puts means it never grows while the
   * static block runs.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(68);

  static {
    // Runs once, when the class is initialised, so layoutIds is full before any method can read
    // it. Insertion order does not affect lookups because SparseIntArray keeps its keys sorted and
    // finds them by binary search. A repeated key would overwrite the earlier value.
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // There is one put per constant, in the same order as the constants, so reading down both
    // lists shows at once a pairing that was dropped or mismatched.
    layoutIds.put(R.layout.activity_baomai, LAYOUT_ACTIVITYBAOMAI);
    layoutIds.put(R.layout.activity_general_setting, LAYOUT_ACTIVITYGENERALSETTING);
    layoutIds.put(R.layout.activity_notice_setting, LAYOUT_ACTIVITYNOTICESETTING);
    layoutIds.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    layoutIds.put(R.layout.activity_select_tag, LAYOUT_ACTIVITYSELECTTAG);
    layoutIds.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.banner_item_layout, LAYOUT_BANNERITEMLAYOUT);
    layoutIds.put(R.layout.dialog_member, LAYOUT_DIALOGMEMBER);
    layoutIds.put(R.layout.fragment_diagnosis, LAYOUT_FRAGMENTDIAGNOSIS);
    layoutIds.put(R.layout.fragment_diagnosis_count, LAYOUT_FRAGMENTDIAGNOSISCOUNT);
    layoutIds.put(R.layout.fragment_diagnosis_count_item, LAYOUT_FRAGMENTDIAGNOSISCOUNTITEM);
    layoutIds.put(R.layout.fragment_diagnosis_overview, LAYOUT_FRAGMENTDIAGNOSISOVERVIEW);
    layoutIds.put(R.layout.fragment_diagnosis_quality, LAYOUT_FRAGMENTDIAGNOSISQUALITY);
    // Trace: this entry sends R.layout.fragment_home to 16, which getDataBinder then routes to the
    // LAYOUT_FRAGMENTHOME case and FragmentHomeBinding.
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_home2, LAYOUT_FRAGMENTHOME2);
    layoutIds.put(R.layout.fragment_home_car_list, LAYOUT_FRAGMENTHOMECARLIST);
    layoutIds.put(R.layout.fragment_home_group, LAYOUT_FRAGMENTHOMEGROUP);
    layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIds.put(R.layout.fragment_mine_report, LAYOUT_FRAGMENTMINEREPORT);
    layoutIds.put(R.layout.fragment_signin_area, LAYOUT_FRAGMENTSIGNINAREA);
    layoutIds.put(R.layout.fragment_signin_code, LAYOUT_FRAGMENTSIGNINCODE);
    layoutIds.put(R.layout.fragment_signin_phone, LAYOUT_FRAGMENTSIGNINPHONE);
    layoutIds.put(R.layout.fragment_sub_or_col, LAYOUT_FRAGMENTSUBORCOL);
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
    layoutIds.put(R.layout.item_mine_overview, LAYOUT_ITEMMINEOVERVIEW);
    layoutIds.put(R.layout.item_mine_report, LAYOUT_ITEMMINEREPORT);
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
    layoutIds.put(R.layout.layout_template_live_entrance, LAYOUT_LAYOUTTEMPLATELIVEENTRANCE);
    layoutIds.put(R.layout.layout_template_live_entrance_item, LAYOUT_LAYOUTTEMPLATELIVEENTRANCEITEM);
    layoutIds.put(R.layout.layout_template_one, LAYOUT_LAYOUTTEMPLATEONE);
    layoutIds.put(R.layout.layout_template_seven, LAYOUT_LAYOUTTEMPLATESEVEN);
    layoutIds.put(R.layout.layout_template_six, LAYOUT_LAYOUTTEMPLATESIX);
    layoutIds.put(R.layout.layout_template_three_grid_item, LAYOUT_LAYOUTTEMPLATETHREEGRIDITEM);
    layoutIds.put(R.layout.layout_template_tools, LAYOUT_LAYOUTTEMPLATETOOLS);
    layoutIds.put(R.layout.layout_template_two_grid_item, LAYOUT_LAYOUTTEMPLATETWOGRIDITEM);
    layoutIds.put(R.layout.popwindow_select_area, LAYOUT_POPWINDOWSELECTAREA);
    layoutIds.put(R.layout.quick_login_popup_window, LAYOUT_QUICKLOGINPOPUPWINDOW);
    layoutIds.put(R.layout.signin_title, LAYOUT_SIGNINTITLE);
    layoutIds.put(R.layout.user_center_item_layout, LAYOUT_USERCENTERITEMLAYOUT);
    layoutIds.put(R.layout.user_center_item_status, LAYOUT_USERCENTERITEMSTATUS);
    layoutIds.put(R.layout.user_center_item_tool, LAYOUT_USERCENTERITEMTOOL);
    // If a layout's put is absent from this block, layoutIds.get returns 0 for it. getDataBinder
    // then returns null for that layout even when a switch case exists.
    layoutIds.put(R.layout.user_center_item_wealth, LAYOUT_USERCENTERITEMWEALTH);
  }

  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId is not one of
   * this class's layouts. Two failures are thrown, not returned: RuntimeException when the view
   * has no tag, and IllegalArgumentException when the tag is not the string expected for that
   * layout. A null view with a known layoutId fails with NullPointerException at getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the scattered resource id into the dense local index. For example,
    // R.layout.fragment_home yields 16 (LAYOUT_FRAGMENTHOME), while an id with no put in layoutIds
    // yields the default 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown ids skip every check and fall through to the final return null, so such a view is
    // never inspected here, not even for its tag.
    if(localizedLayoutId > 0) {
      // The root view's tag is what the cases below compare with the layout's name string. That
      // comparison catches a view passed with a layoutId other than the one it was inflated from.
      final Object tag = view.getTag();
      // Checking for a missing tag before the switch gives every known layout the same message.
      // Without this check, the equals tests below would all fail and the case would throw
      // IllegalArgumentException reporting "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch runs on the small consecutive indexes 1 to 68 instead of the resource ids. An
      // index with no case, which cannot happen while the tables agree, drops out of the switch to
      // return null.
      switch(localizedLayoutId) {
        // Each case follows one pattern: compare the tag with a single exact string, build that
        // layout's binding on a match, and otherwise throw naming the layout and the tag received.
        // The literal comes first, so equals is called on the string and any tag object can be
        // compared; a non-String tag never matches.
        case LAYOUT_ACTIVITYABOUT: {
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBinding(component, view);
          }
          // String concatenation turns the tag into text with its toString, so a tag of any type
          // appears in the message.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBAOMAI: {
          if("layout/activity_baomai_0".equals(tag)) {
            return new ActivityBaomaiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baomai is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGENERALSETTING: {
          if("layout/activity_general_setting_0".equals(tag)) {
            return new ActivityGeneralSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_setting is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNOTICESETTING: {
          if("layout/activity_notice_setting_0".equals(tag)) {
            return new ActivityNoticeSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_setting is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPERMISSION: {
          if("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTTAG: {
          if("layout/activity_select_tag_0".equals(tag)) {
            return new ActivitySelectTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_tag is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSIGNIN: {
          if("layout/activity_signin_0".equals(tag)) {
            return new ActivitySigninBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case LAYOUT_BANNERITEMLAYOUT: {
          if("layout/banner_item_layout_0".equals(tag)) {
            return new BannerItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_item_layout is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGMEMBER: {
          if("layout/dialog_member_0".equals(tag)) {
            return new DialogMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDIAGNOSIS: {
          if("layout/fragment_diagnosis_0".equals(tag)) {
            return new FragmentDiagnosisBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagnosis is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDIAGNOSISCOUNT: {
          if("layout/fragment_diagnosis_count_0".equals(tag)) {
            return new FragmentDiagnosisCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagnosis_count is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDIAGNOSISCOUNTITEM: {
          if("layout/fragment_diagnosis_count_item_0".equals(tag)) {
            return new FragmentDiagnosisCountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagnosis_count_item is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDIAGNOSISOVERVIEW: {
          if("layout/fragment_diagnosis_overview_0".equals(tag)) {
            return new FragmentDiagnosisOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagnosis_overview is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDIAGNOSISQUALITY: {
          if("layout/fragment_diagnosis_quality_0".equals(tag)) {
            return new FragmentDiagnosisQualityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagnosis_quality is invalid. Received: " + tag);
        }
        // equals compares exactly, so this case accepts "layout/fragment_home_0" but rejects
        // "layout/fragment_home2_0". A fragment_home2 view passed with the fragment_home id
        // therefore throws rather than being bound to the wrong class.
        case LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_home2 maps to 17 in layoutIds, lands here, and with tag
        // "layout/fragment_home2_0" yields a FragmentHome2Binding.
        case LAYOUT_FRAGMENTHOME2: {
          if("layout/fragment_home2_0".equals(tag)) {
            return new FragmentHome2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOMECARLIST: {
          if("layout/fragment_home_car_list_0".equals(tag)) {
            return new FragmentHomeCarListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_car_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOMEGROUP: {
          if("layout/fragment_home_group_0".equals(tag)) {
            return new FragmentHomeGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_group is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMINEREPORT: {
          if("layout/fragment_mine_report_0".equals(tag)) {
            return new FragmentMineReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_report is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSIGNINAREA: {
          if("layout/fragment_signin_area_0".equals(tag)) {
            return new FragmentSigninAreaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin_area is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSIGNINCODE: {
          if("layout/fragment_signin_code_0".equals(tag)) {
            return new FragmentSigninCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin_code is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSIGNINPHONE: {
          if("layout/fragment_signin_phone_0".equals(tag)) {
            return new FragmentSigninPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin_phone is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSUBORCOL: {
          if("layout/fragment_sub_or_col_0".equals(tag)) {
            return new FragmentSubOrColBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_or_col is invalid. Received: " + tag);
        }
        case LAYOUT_HEADERHOME: {
          if("layout/header_home_0".equals(tag)) {
            return new HeaderHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPOPSELECTEDTAGSUBSCRIBE: {
          if("layout/home_pop_selected_tag_subscribe_0".equals(tag)) {
            return new HomePopSelectedTagSubscribeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_selected_tag_subscribe is invalid. Received: " + tag);
        }
        case LAYOUT_HOMETABLE: {
          if("layout/home_table_0".equals(tag)) {
            return new HomeTableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_table is invalid. Received: " + tag);
        }
        case LAYOUT_HOURLYSHOTITEM: {
          if("layout/hourly_shot_item_0".equals(tag)) {
            return new HourlyShotItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hourly_shot_item is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBAOMAICITY: {
          if("layout/item_baomai_city_0".equals(tag)) {
            return new ItemBaomaiCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baomai_city is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBAOMAICOURTCARD: {
          if("layout/item_baomai_court_card_0".equals(tag)) {
            return new ItemBaomaiCourtCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baomai_court_card is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBAOMAICOURTGROUP: {
          if("layout/item_baomai_court_group_0".equals(tag)) {
            return new ItemBaomaiCourtGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baomai_court_group is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMEBOTTOMBOTTOM: {
          if("layout/item_home_bottom_bottom_0".equals(tag)) {
            return new ItemHomeBottomBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_bottom_bottom is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMEBOTTOMTITLE: {
          if("layout/item_home_bottom_title_0".equals(tag)) {
            return new ItemHomeBottomTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_bottom_title is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHORIZONTALHEADER: {
          if("layout/item_horizontal_header_0".equals(tag)) {
            return new ItemHorizontalHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_header is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMINEOVERVIEW: {
          if("layout/item_mine_overview_0".equals(tag)) {
            return new ItemMineOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_overview is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMINEREPORT: {
          if("layout/item_mine_report_0".equals(tag)) {
            return new ItemMineReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_report is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSELECTAREALIST: {
          if("layout/item_select_area_list_0".equals(tag)) {
            return new ItemSelectAreaListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_area_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSETTINGDIVIDER: {
          if("layout/item_setting_divider_0".equals(tag)) {
            return new ItemSettingDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_divider is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSETTINGFOOTER: {
          if("layout/item_setting_footer_0".equals(tag)) {
            return new ItemSettingFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_footer is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSETTINGHEADER: {
          if("layout/item_setting_header_0".equals(tag)) {
            return new ItemSettingHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_header is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSETTINGTEXTWITHSWITCH: {
          if("layout/item_setting_text_with_switch_0".equals(tag)) {
            return new ItemSettingTextWithSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_text_with_switch is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSETTINGTEXTWITHTEXT: {
          if("layout/item_setting_text_with_text_0".equals(tag)) {
            return new ItemSettingTextWithTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_text_with_text is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCARDINHOT: {
          if("layout/layout_card_in_hot_0".equals(tag)) {
            return new LayoutCardInHotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_in_hot is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTHOMEMODULE: {
          if("layout/layout_home_module_0".equals(tag)) {
            return new LayoutHomeModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_module is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTHOMEPHONE: {
          if("layout/layout_home_phone_0".equals(tag)) {
            return new LayoutHomePhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_phone is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTHORIZONTALITEM: {
          if("layout/layout_horizontal_item_0".equals(tag)) {
            return new LayoutHorizontalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_horizontal_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSPLASHPERMISSION: {
          if("layout/layout_splash_permission_0".equals(tag)) {
            return new LayoutSplashPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_splash_permission is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTEMPLATEEIGHT: {
          if("layout/layout_template_eight_0".equals(tag)) {
            return new LayoutTemplateEightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_eight is invalid. Received: " + tag);
        }
        // Exact matching also separates this layout from layout_template_eight at index 49, whose
        // tag differs only by the "_item" part.
        case LAYOUT_LAYOUTTEMPLATEEIGHTITEM: {
          if("layout/layout_template_eight_item_0".equals(tag)) {
            return new LayoutTemplateEightItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_eight_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTEMPLATEFIVE: {
          if("layout/layout_template_five_0".equals(tag)) {
            return new LayoutTemplateFiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_five is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTEMPLATEFOUR: {
          if("layout/layout_template_four_0".equals(tag)) {
            return new LayoutTemplateFourBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_four is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTEMPLATEGRID: {
          if("layout/layout_template_grid_0".equals(tag)) {
            return new LayoutTemplateGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_grid is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTEMPLATELIVEENTRANCE: {
          if("layout/layout_template_live_entrance_0".equals(tag)) {
            return new LayoutTemplateLiveEntranceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_live_entrance is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTEMPLATELIVEENTRANCEITEM: {
          if("layout/layout_template_live_entrance_item_0".equals(tag)) {
            return new LayoutTemplateLiveEntranceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_live_entrance_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTEMPLATEONE: {
          if("layout/layout_template_one_0".equals(tag)) {
            return new LayoutTemplateOneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_one is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTEMPLATESEVEN: {
          if("layout/layout_template_seven_0".equals(tag)) {
            return new LayoutTemplateSevenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_seven is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTEMPLATESIX: {
          if("layout/layout_template_six_0".equals(tag)) {
            return new LayoutTemplateSixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_six is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTEMPLATETHREEGRIDITEM: {
          if("layout/layout_template_three_grid_item_0".equals(tag)) {
            return new LayoutTemplateThreeGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_three_grid_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTEMPLATETOOLS: {
          if("layout/layout_template_tools_0".equals(tag)) {
            return new LayoutTemplateToolsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_tools is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTEMPLATETWOGRIDITEM: {
          if("layout/layout_template_two_grid_item_0".equals(tag)) {
            return new LayoutTemplateTwoGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_two_grid_item is invalid. Received: " + tag);
        }
        case LAYOUT_POPWINDOWSELECTAREA: {
          if("layout/popwindow_select_area_0".equals(tag)) {
            return new PopwindowSelectAreaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_select_area is invalid. Received: " + tag);
        }
        case LAYOUT_QUICKLOGINPOPUPWINDOW: {
          if("layout/quick_login_popup_window_0".equals(tag)) {
            return new QuickLoginPopupWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_login_popup_window is invalid. Received: " + tag);
        }
        case LAYOUT_SIGNINTITLE: {
          if("layout/signin_title_0".equals(tag)) {
            return new SigninTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for signin_title is invalid. Received: " + tag);
        }
        case LAYOUT_USERCENTERITEMLAYOUT: {
          if("layout/user_center_item_layout_0".equals(tag)) {
            return new UserCenterItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_center_item_layout is invalid. Received: " + tag);
        }
        case LAYOUT_USERCENTERITEMSTATUS: {
          if("layout/user_center_item_status_0".equals(tag)) {
            return new UserCenterItemStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_center_item_status is invalid. Received: " + tag);
        }
        case LAYOUT_USERCENTERITEMTOOL: {
          if("layout/user_center_item_tool_0".equals(tag)) {
            return new UserCenterItemToolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_center_item_tool is invalid. Received: " + tag);
        }
        // Last case, index 68. A new layout needs its own case with both its tag string and its
        // binding class, plus matching entries in layoutIds and sKeys.
        case LAYOUT_USERCENTERITEMWEALTH: {
          if("layout/user_center_item_wealth_0".equals(tag)) {
            return new UserCenterItemWealthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_center_item_wealth is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry, since every known index either returns a binding
    // or throws inside its case. The null tells the caller that this mapper does not handle the
    // layout.
    return null;
  }

  // No layout here binds several root views; only the tag of the first view is checked.
  @Override
  public ViewDataBinding getDataBinders(DataBindingComponent component, View views[], int layoutId) {
    // A null or empty views array skips the lookup and yields null, so views[0] is read only when
    // it exists.
    if(views != null && views.length != 0) {
      // Same translation as in getDataBinder: an id with no entry in layoutIds yields 0, and
      // nothing is inspected.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only views[0] is read; the other elements of the array are never touched.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a tag such as "layout/fragment_home_0" into
   * R.layout.fragment_home. Zero means "unknown", the same convention layoutIds uses, and it works
   * because Android resource ids are never 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and the lookup would just miss, so the result would be 0 either
    // way. Returning early only avoids touching InnerLayoutIdLookup, and so avoids building its
    // map.
    if(tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 68-entry map is
    // built on the first getLayoutId call rather than when this class loads. The JVM runs that
    // initializer only once, even under concurrent first calls.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing a missing entry directly
    // would throw NullPointerException. For example, "layout/unknown_0" misses and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list of newly created mapper instances on every call. The list holds five mappers
   * from other packages, and nothing in this class calls into them.
   */
  @Override
  public List<DataBinderMapper> collectMappers() {
    // A capacity of 5 matches the five adds below, so the list's backing array is never resized.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The data-binding library's own base-adapters mapper comes first, and the caller receives the
    // mappers in the order they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining entries are each a DataBinderMapperImpl from another package, created with its
    // no-argument constructor.
    result.add(new com.syvetec.android.hybrid.rn.DataBinderMapperImpl());
    result.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
    result.add(new com.cylavik.biz_carlist.DataBinderMapperImpl());
    result.add(new com.cylavik.cspsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class that delays building sKeys until getLayoutId first uses it. The JVM initialises a
   * nested class on its first use, not together with its outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings tested in getDataBinder, and values are the R.layout ids. A
     * HashMap with initial capacity 68 rounds up to 128 buckets, and at the default load factor of
     * 0.75 it resizes only past 96 entries, so the 68 puts never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each string here must match the one in the corresponding getDataBinder case character for
      // character. Otherwise getLayoutId and getDataBinder disagree about the same layout.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_baomai_0", R.layout.activity_baomai);
      sKeys.put("layout/activity_general_setting_0", R.layout.activity_general_setting);
      sKeys.put("layout/activity_notice_setting_0", R.layout.activity_notice_setting);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_select_tag_0", R.layout.activity_select_tag);
      sKeys.put("layout/activity_signin_0", R.layout.activity_signin);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/banner_item_layout_0", R.layout.banner_item_layout);
      sKeys.put("layout/dialog_member_0", R.layout.dialog_member);
      sKeys.put("layout/fragment_diagnosis_0", R.layout.fragment_diagnosis);
      sKeys.put("layout/fragment_diagnosis_count_0", R.layout.fragment_diagnosis_count);
      sKeys.put("layout/fragment_diagnosis_count_item_0", R.layout.fragment_diagnosis_count_item);
      sKeys.put("layout/fragment_diagnosis_overview_0", R.layout.fragment_diagnosis_overview);
      sKeys.put("layout/fragment_diagnosis_quality_0", R.layout.fragment_diagnosis_quality);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      // "layout/fragment_home2_0" and "layout/fragment_home_0" are separate keys, and a lookup
      // never matches part of a key, so neither can hide the other.
      sKeys.put("layout/fragment_home2_0", R.layout.fragment_home2);
      sKeys.put("layout/fragment_home_car_list_0", R.layout.fragment_home_car_list);
      sKeys.put("layout/fragment_home_group_0", R.layout.fragment_home_group);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_report_0", R.layout.fragment_mine_report);
      sKeys.put("layout/fragment_signin_area_0", R.layout.fragment_signin_area);
      sKeys.put("layout/fragment_signin_code_0", R.layout.fragment_signin_code);
      sKeys.put("layout/fragment_signin_phone_0", R.layout.fragment_signin_phone);
      sKeys.put("layout/fragment_sub_or_col_0", R.layout.fragment_sub_or_col);
      sKeys.put("layout/header_home_0", R.layout.header_home);
      sKeys.put("layout/home_pop_selected_tag_subscribe_0", R.layout.home_pop_selected_tag_subscribe);
      sKeys.put("layout/home_table_0", R.layout.home_table);
      sKeys.put("layout/hourly_shot_item_0", R.layout.hourly_shot_item);
      sKeys.put("layout/item_baomai_city_0", R.layout.item_baomai_city);
      sKeys.put("layout/item_baomai_court_card_0", R.layout.item_baomai_court_card);
      sKeys.put("layout/item_baomai_court_group_0", R.layout.item_baomai_court_group);
      sKeys.put("layout/item_home_bottom_bottom_0", R.layout.item_home_bottom_bottom);
      sKeys.put("layout/item_home_bottom_title_0", R.layout.item_home_bottom_title);
      sKeys.put("layout/item_horizontal_header_0", R.layout.item_horizontal_header);
      sKeys.put("layout/item_mine_overview_0", R.layout.item_mine_overview);
      sKeys.put("layout/item_mine_report_0", R.layout.item_mine_report);
      sKeys.put("layout/item_select_area_list_0", R.layout.item_select_area_list);
      sKeys.put("layout/item_setting_divider_0", R.layout.item_setting_divider);
      sKeys.put("layout/item_setting_footer_0", R.layout.item_setting_footer);
      sKeys.put("layout/item_setting_header_0", R.layout.item_setting_header);
      sKeys.put("layout/item_setting_text_with_switch_0", R.layout.item_setting_text_with_switch);
      sKeys.put("layout/item_setting_text_with_text_0", R.layout.item_setting_text_with_text);
      sKeys.put("layout/layout_card_in_hot_0", R.layout.layout_card_in_hot);
      sKeys.put("layout/layout_home_module_0", R.layout.layout_home_module);
      sKeys.put("layout/layout_home_phone_0", R.layout.layout_home_phone);
      sKeys.put("layout/layout_horizontal_item_0", R.layout.layout_horizontal_item);
      sKeys.put("layout/layout_splash_permission_0", R.layout.layout_splash_permission);
      sKeys.put("layout/layout_template_eight_0", R.layout.layout_template_eight);
      sKeys.put("layout/layout_template_eight_item_0", R.layout.layout_template_eight_item);
      sKeys.put("layout/layout_template_five_0", R.layout.layout_template_five);
      sKeys.put("layout/layout_template_four_0", R.layout.layout_template_four);
      sKeys.put("layout/layout_template_grid_0", R.layout.layout_template_grid);
      sKeys.put("layout/layout_template_live_entrance_0", R.layout.layout_template_live_entrance);
      sKeys.put("layout/layout_template_live_entrance_item_0", R.layout.layout_template_live_entrance_item);
      sKeys.put("layout/layout_template_one_0", R.layout.layout_template_one);
      sKeys.put("layout/layout_template_seven_0", R.layout.layout_template_seven);
      sKeys.put("layout/layout_template_six_0", R.layout.layout_template_six);
      sKeys.put("layout/layout_template_three_grid_item_0", R.layout.layout_template_three_grid_item);
      sKeys.put("layout/layout_template_tools_0", R.layout.layout_template_tools);
      sKeys.put("layout/layout_template_two_grid_item_0", R.layout.layout_template_two_grid_item);
      sKeys.put("layout/popwindow_select_area_0", R.layout.popwindow_select_area);
      sKeys.put("layout/quick_login_popup_window_0", R.layout.quick_login_popup_window);
      sKeys.put("layout/signin_title_0", R.layout.signin_title);
      sKeys.put("layout/user_center_item_layout_0", R.layout.user_center_item_layout);
      sKeys.put("layout/user_center_item_status_0", R.layout.user_center_item_status);
      sKeys.put("layout/user_center_item_tool_0", R.layout.user_center_item_tool);
      // Last of the 68 entries, one for each local index constant. A layout added to the other
      // tables but not here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/user_center_item_wealth_0", R.layout.user_center_item_wealth);
    }
  }
}

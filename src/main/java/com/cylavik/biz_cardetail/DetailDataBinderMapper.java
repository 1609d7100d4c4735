/*
 * Maps this module's layout resource ids to the data binding classes that wrap their inflated
 * views, and maps binding tag strings back to layout ids. getDataBinder turns an R.layout id into
 * a small local id through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag. It
 * then uses (localId - 1) / 50 to choose one of two private switch methods, where each case checks
 * the tag against one fixed string and either constructs its binding class or throws
 * IllegalArgumentException. getLayoutId answers the reverse question from the LayoutTagLookup map,
 * and collectDependencies hands the library two further mappers. The local id constants, the
 * lookup, the two switches and the tag map all describe the same 72 layouts and must be changed
 * together.
 */
package com.cylavik.biz_cardetail;

import com.cylavik.biz_cardetail.binding.BidDialogBindingImpl;
import com.cylavik.biz_cardetail.binding.BannerBinding;
import com.cylavik.biz_cardetail.binding.BannerTabBinding;
import com.cylavik.biz_cardetail.binding.CarTagsBinding;
import com.cylavik.biz_cardetail.binding.DetailTagBinding;
import com.cylavik.biz_cardetail.binding.ExamReportDetailBindingImpl;
import com.cylavik.biz_cardetail.binding.ExamReportFragmentBinding;
import com.cylavik.biz_cardetail.binding.ExamReportTextBindingImpl;
import com.cylavik.biz_cardetail.binding.ListBinding;
import com.cylavik.biz_cardetail.binding.PriceRankingBindingImpl;
import com.cylavik.biz_cardetail.binding.RecyclerBinding;
import com.cylavik.biz_cardetail.binding.RelativeRootBinding;
import com.cylavik.biz_cardetail.binding.SegmentBinding;
import com.cylavik.biz_cardetail.binding.SingleTextBindingImpl;
import com.cylavik.biz_cardetail.binding.TitleDetailBinding;
import com.cylavik.biz_cardetail.binding.TitleSingleLineBinding;
import com.cylavik.biz_cardetail.binding.PictureActivityBinding;
import com.cylavik.biz_cardetail.binding.CarDetailPictureBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.DataBinderMapperImpl;
import com.cylavik.biz_cardetail.binding.BidItemBindingImpl;
import com.cylavik.biz_cardetail.binding.ExamReportBinding2;
import com.cylavik.biz_cardetail.binding.DetailBinding;
import com.cylavik.biz_cardetail.binding.DetailNewBinding;
import com.cylavik.biz_cardetail.binding.PicDetailBinding;
import com.cylavik.biz_cardetail.binding.TabHostBinding;
import com.cylavik.biz_cardetail.binding.HeaderListBindingImpl;
import com.cylavik.biz_cardetail.databinding.ActivityBidResultNewBindingImpl;
import com.cylavik.biz_cardetail.databinding.BidRecordItemBindingImpl;
import com.cylavik.biz_cardetail.databinding.LayoutQueryRankDialogBindingImpl;
import com.cylavik.biz_cardetail.binding.ExamReportChildBindingImpl;
import com.cylavik.biz_cardetail.binding.ExamReportGroupItemBinding;
import com.cylavik.biz_cardetail.binding.ExamReportItemBinding;
import com.cylavik.biz_cardetail.binding.PictureBrowersBindingImpl;
import com.cylavik.biz_cardetail.binding.BasicInfoBindingImpl;
import com.cylavik.biz_cardetail.binding.InnerInfoBindingImpl;
import com.cylavik.biz_cardetail.binding.IconRelativeBinding;
import com.cylavik.biz_cardetail.binding.DescriptionBinding;
import com.cylavik.biz_cardetail.binding.CommonToolsBinding;
import com.cylavik.biz_cardetail.binding.PriceTextBinding;
import com.cylavik.biz_cardetail.binding.NavigationInfoBinding;
import com.cylavik.biz_cardetail.binding.ExamCategoryBinding;
import com.cylavik.biz_cardetail.binding.CarErrorDescBinding;
import com.cylavik.biz_cardetail.binding.StartIconTitleBinding;
import com.cylavik.biz_cardetail.binding.ExamSurveyItemBindingImpl;
import com.cylavik.biz_cardetail.binding.ExamReportImageBindingImpl;
import com.cylavik.biz_cardetail.binding.ExamReportStatementBindingImpl;
import com.cylavik.biz_cardetail.binding.ExamReportBinding3;
import com.cylavik.biz_cardetail.binding.MaintenanceBinding;
import com.cylavik.biz_cardetail.binding.ToolItemBindingImpl;
import com.cylavik.biz_cardetail.binding.TitleDetailBinding2;
import com.cylavik.biz_cardetail.binding.PriceTextBinding2;
import com.cylavik.biz_cardetail.binding.NameStatusBinding;
import com.cylavik.biz_cardetail.binding.ImageTextBindingImpl;
import com.cylavik.biz_cardetail.binding.AutoBidDetailBinding;
import com.cylavik.biz_cardetail.binding.PicBrowserFooterBinding;
import com.cylavik.biz_cardetail.binding.ImageLayoutBinding;
import com.cylavik.biz_cardetail.binding.TitleCountBinding;
import com.cylavik.biz_cardetail.binding.ObraVikHolderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for its own layouts: an unknown layout id makes getDataBinder return null, and an
 * unknown or null tag makes getLayoutId return 0. All lookup state is static and filled by static
 * initializers, and instances hold no fields, so every instance answers the same way.
 */
public class DetailDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids run from 1 to 77 with no gaps and none equal to 0. SparseIntArray.get returns 0 for
   * a missing key, so 0 has to mean "not a layout of this module". The value also decides which
   * internalGetViewDataBinding method handles it, so renumbering can move a layout to the other
   * method.
   */
  private static final int LAYOUT_ACTIVITYAUTOBIDCONFIG = 1;

  /**
   * Every LAYOUT_ constant is used twice: as a value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a
   * case label. Editing a value here therefore changes both at once, and what must be checked by
   * hand is that the case sits in the switch method its range selects. activity_bid_result (2) and
   * activity_bid_result_new (73) are separate entries, built by BidItemBindingImpl and
   * ActivityBidResultNewBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYBIDRESULT = 2;

  private static final int LAYOUT_ACTIVITYEXAMREPORT = 3;

  /**
   * activity_new_detail (4) and activity_car_new_detail (77) are likewise separate: 4 is built in
   * internalGetViewDataBinding0 by DetailBinding, and 77 in internalGetViewDataBinding1 by
   * DetailNewBinding.
   */
  private static final int LAYOUT_ACTIVITYNEWDETAIL = 4;

  private static final int LAYOUT_ACTIVITYPICDETAIL = 5;

  private static final int LAYOUT_ACTIVITYPICTUREBROWSER = 6;

  private static final int LAYOUT_ACTIVITYVEHICLECONFIG = 7;

  private static final int LAYOUT_BIDRECORDITEM = 8;

  private static final int LAYOUT_BIDRECORDPOP = 9;

  private static final int LAYOUT_BOTTOMICONITEM = 10;

  private static final int LAYOUT_DETAILBANNERITEM = 11;

  private static final int LAYOUT_DETAILBUTTONITEM = 12;

  private static final int LAYOUT_DETAILBUTTONITEMNORMAL = 13;

  private static final int LAYOUT_DETAILEXAMERRORLABEL = 14;

  private static final int LAYOUT_DETAILNEWTITLEBAR = 15;

  private static final int LAYOUT_DETAILNOTICELAYOUT = 16;

  private static final int LAYOUT_DIALOGBID = 17;

  private static final int LAYOUT_DIALOGBIDCPATCHA = 18;

  private static final int LAYOUT_DIALOGBIDGUIDE = 19;

  private static final int LAYOUT_DIALOGBIDGUIDELABEL = 20;

  private static final int LAYOUT_DIALOGBIDGUIDELABELDIVIDER = 21;

  private static final int LAYOUT_DIALOGCOLLECTION = 22;

  private static final int LAYOUT_EXAMERRORDESITEM = 23;

  private static final int LAYOUT_EXAMREPORTLISTCHILD = 24;

  private static final int LAYOUT_EXAMREPORTLISTGROUP = 25;

  private static final int LAYOUT_EXAMREPORTLISTSORT = 26;


  /**
   * No constant holds 27, so the lookup never yields it and neither switch has a case for it; the
   * same is true of 36, 43, 52 and 60.
   */
  private static final int LAYOUT_FRAGMENTPICTUREBROWERS = 28;

  private static final int LAYOUT_ITEMACTIVITYSHUNT = 29;

  private static final int LAYOUT_ITEMBANNER = 30;

  private static final int LAYOUT_ITEMBASICINFO = 31;

  private static final int LAYOUT_ITEMBASICINFOCONTENTLAYOUT = 32;

  private static final int LAYOUT_ITEMBASICINFOLAYOUT = 33;

  private static final int LAYOUT_ITEMBASICSERVICES = 34;

  private static final int LAYOUT_ITEMBASICSERVICESCONTENT = 35;


  private static final int LAYOUT_ITEMBIDSERVICES = 37;

  private static final int LAYOUT_ITEMCOMMONTOOLS = 38;

  private static final int LAYOUT_ITEMCOREINFO = 39;

  private static final int LAYOUT_ITEMCOREKEYINFO = 40;

  private static final int LAYOUT_ITEMCOSTCONCESSIONLIST = 41;

  private static final int LAYOUT_ITEMDEFAULT = 42;


  private static final int LAYOUT_ITEMDETAILBOTTOMGUIDE = 44;

  private static final int LAYOUT_ITEMDETAILEXAMCATEGORY = 45;

  private static final int LAYOUT_ITEMDETAILEXAMCATEGORYDESC = 46;

  private static final int LAYOUT_ITEMDETAILEXAMCONCLUSION = 47;

  private static final int LAYOUT_ITEMDETAILEXAMINFO = 48;

  private static final int LAYOUT_ITEMDETAILEXAMOVERVIEW = 49;

  /**
   * 50 is the highest id that (id - 1) / 50 sends to internalGetViewDataBinding0, since 49 / 50 is
   * 0.
   */
  private static final int LAYOUT_ITEMDETAILFOOTER = 50;

  /**
   * If this value were lowered to 50 or below, its case would also have to move into
   * internalGetViewDataBinding0; left where it is, getDataBinder would return null for
   * item_detail_price_info.
   */
  private static final int LAYOUT_ITEMDETAILPRICEINFO = 51;


  private static final int LAYOUT_ITEMEXAMREPORTCARINFO = 53;

  private static final int LAYOUT_ITEMEXAMREPORTIMAGELAYOUT = 54;

  private static final int LAYOUT_ITEMEXAMREPORTSTATEMENTLAYOUT = 55;

  private static final int LAYOUT_ITEMEXAMREPORTSTRUCTLAYOUT = 56;

  private static final int LAYOUT_ITEMMAINTENANCE = 57;

  private static final int LAYOUT_ITEMQUERYTOOLS = 58;

  private static final int LAYOUT_ITEMQUERYTOOLSSECONDARY = 59;


  private static final int LAYOUT_ITEMVEHICLECONFIGCARD = 61;

  private static final int LAYOUT_ITEMVEHICLECONFIGCARDCONTENT = 62;

  private static final int LAYOUT_ITEMVEHICLECONFIGDETAILACTIVITY = 63;

  private static final int LAYOUT_ITEMVEHICLECONFIGLIST = 64;

  private static final int LAYOUT_ITEMVERTICALDETAILCOSTCONCESSION = 65;

  private static final int LAYOUT_LAYOUTAUTOBID = 66;

  private static final int LAYOUT_LISTHORIZONTALDETAILCOSTCONCESSION = 67;

  private static final int LAYOUT_LISTVERTICALDETAILCOSTCONCESSION = 68;

  private static final int LAYOUT_PICBROWSERHOLDERFOOTER = 69;

  private static final int LAYOUT_PICBROWSERHOLDERPIC = 70;

  private static final int LAYOUT_PICBROWSERHOLDERTITLE = 71;

  /**
   * Paired with R.layout.pop_detail_obravik, whose name differs from the constant's, so a search
   * by layout name finds it only at the put call, in the case's tag string and in the tag map.
   */
  private static final int LAYOUT_POPDETAILCARSOURCE = 72;

  /**
   * Ids 73 to 77 follow 72 numerically, but their put calls sit near the top of the static block;
   * dispatch reads only the value, so the order of puts has no effect.
   */
  private static final int LAYOUT_ACTIVITYBIDRESULTNEW = 73;

  private static final int LAYOUT_LAYOUTQUERYRANKDIALOG = 74;

  private static final int LAYOUT_ACTIVITYCARLISTPICTURE = 75;

  private static final int LAYOUT_ACTIVITYCARDETAILPICTURE = 76;

  /**
   * 77 is the highest id, and (77 - 1) / 50 is 1. A new id of 101 or more would give 2, which
   * getDataBinder's switch has no case for, so that layout would get null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYCARNEWDETAIL = 77;

  /**
   * The initial capacity of 77 equals the number of put calls below, so filling the array never
   * has to grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Keys are the R.layout ids the build generates; values are the local ids. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so the order of these calls changes
    // nothing, while a second put with the same key would overwrite the first. Every one of the 72
    // layouts put here also has a case in one switch method and a tag entry in LayoutTagLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_bid_config, LAYOUT_ACTIVITYAUTOBIDCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bid_result, LAYOUT_ACTIVITYBIDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bid_result_new, LAYOUT_ACTIVITYBIDRESULTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_query_rank_dialog, LAYOUT_LAYOUTQUERYRANKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_list_picture, LAYOUT_ACTIVITYCARLISTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_picture, LAYOUT_ACTIVITYCARDETAILPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_new_detail, LAYOUT_ACTIVITYCARNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_report, LAYOUT_ACTIVITYEXAMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_detail, LAYOUT_ACTIVITYNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_detail, LAYOUT_ACTIVITYPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_browser, LAYOUT_ACTIVITYPICTUREBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_config, LAYOUT_ACTIVITYVEHICLECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bid_record_item, LAYOUT_BIDRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bid_record_pop, LAYOUT_BIDRECORDPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_icon_item, LAYOUT_BOTTOMICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_banner_item, LAYOUT_DETAILBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_button_item, LAYOUT_DETAILBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_button_item_normal, LAYOUT_DETAILBUTTONITEMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_exam_error_label, LAYOUT_DETAILEXAMERRORLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_new_title_bar, LAYOUT_DETAILNEWTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_notice_layout, LAYOUT_DETAILNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bid, LAYOUT_DIALOGBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bid_cpatcha, LAYOUT_DIALOGBIDCPATCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bid_guide, LAYOUT_DIALOGBIDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bid_guide_label, LAYOUT_DIALOGBIDGUIDELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bid_guide_label_divider, LAYOUT_DIALOGBIDGUIDELABELDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collection, LAYOUT_DIALOGCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_error_des_item, LAYOUT_EXAMERRORDESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_report_list_child, LAYOUT_EXAMREPORTLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_report_list_group, LAYOUT_EXAMREPORTLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_report_list_sort, LAYOUT_EXAMREPORTLISTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_browers, LAYOUT_FRAGMENTPICTUREBROWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_shunt, LAYOUT_ITEMACTIVITYSHUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_info, LAYOUT_ITEMBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_info_content_layout, LAYOUT_ITEMBASICINFOCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_info_layout, LAYOUT_ITEMBASICINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_services, LAYOUT_ITEMBASICSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_services_content, LAYOUT_ITEMBASICSERVICESCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bid_services, LAYOUT_ITEMBIDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_tools, LAYOUT_ITEMCOMMONTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_core_info, LAYOUT_ITEMCOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_core_key_info, LAYOUT_ITEMCOREKEYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cost_concession_list, LAYOUT_ITEMCOSTCONCESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default, LAYOUT_ITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_bottom_guide, LAYOUT_ITEMDETAILBOTTOMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_exam_category, LAYOUT_ITEMDETAILEXAMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_exam_category_desc, LAYOUT_ITEMDETAILEXAMCATEGORYDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_exam_conclusion, LAYOUT_ITEMDETAILEXAMCONCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_exam_info, LAYOUT_ITEMDETAILEXAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_exam_overview, LAYOUT_ITEMDETAILEXAMOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_footer, LAYOUT_ITEMDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_price_info, LAYOUT_ITEMDETAILPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_report_car_info, LAYOUT_ITEMEXAMREPORTCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_report_image_layout, LAYOUT_ITEMEXAMREPORTIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_report_statement_layout, LAYOUT_ITEMEXAMREPORTSTATEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_report_struct_layout, LAYOUT_ITEMEXAMREPORTSTRUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maintenance, LAYOUT_ITEMMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_query_tools, LAYOUT_ITEMQUERYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_query_tools_secondary, LAYOUT_ITEMQUERYTOOLSSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_config_card, LAYOUT_ITEMVEHICLECONFIGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_config_card_content, LAYOUT_ITEMVEHICLECONFIGCARDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_config_detail_activity, LAYOUT_ITEMVEHICLECONFIGDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_config_list, LAYOUT_ITEMVEHICLECONFIGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_detail_cost_concession, LAYOUT_ITEMVERTICALDETAILCOSTCONCESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auto_bid, LAYOUT_LAYOUTAUTOBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_horizontal_detail_cost_concession, LAYOUT_LISTHORIZONTALDETAILCOSTCONCESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_vertical_detail_cost_concession, LAYOUT_LISTVERTICALDETAILCOSTCONCESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_browser_holder_footer, LAYOUT_PICBROWSERHOLDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_browser_holder_pic, LAYOUT_PICBROWSERHOLDERPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_browser_holder_title, LAYOUT_PICBROWSERHOLDERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_detail_obravik, LAYOUT_POPDETAILCARSOURCE);
  }

  /**
   * Covers local ids 1 to 50, and each case builds a different binding class. A case accepts
   * exactly one tag string. Any other tag reaches the throw, null included, because the literal's
   * equals returns false for null, so a view inflated from another layout is never wrapped by the
   * wrong class. bindingComponent and view are passed unchanged to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Switching on the local constants keeps the case labels independent of the R.layout values
    // the build assigns; getDataBinder has already translated the resource id before calling here.
    switch(internalId) {
      // Example: R.layout.activity_auto_bid_config maps to 1, and (1 - 1) / 50 is 0, so this case
      // runs. With the root tag layout/activity_auto_bid_config_0 it returns a
      // BidDialogBindingImpl over the view; with any other tag it throws.
      case  LAYOUT_ACTIVITYAUTOBIDCONFIG: {
        if ("layout/activity_auto_bid_config_0".equals(tag)) {
          return new BidDialogBindingImpl(bindingComponent, view);
        }
        // The message names the layout this id expects and the tag actually received, so a
        // mismatch can be traced to the layout that produced the view.
        throw new IllegalArgumentException("The tag for activity_auto_bid_config is invalid. Received: " + tag);
      }
      // BidItemBindingImpl here is a different class from BidItemBindingImpl2, which the
      // bid_record_item case builds.
      case  LAYOUT_ACTIVITYBIDRESULT: {
        if ("layout/activity_bid_result_0".equals(tag)) {
          return new BidItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bid_result is invalid. Received: " + tag);
      }
      // Example of the tag rule: a root tagged layout/activity_exam_report_0 gives
      // ExamReportBinding2, but the same layout id with tag layout/activity_new_detail_0 throws,
      // even though that string is valid for id 4; the tag must match this case, not merely be
      // known.
      case  LAYOUT_ACTIVITYEXAMREPORT: {
        if ("layout/activity_exam_report_0".equals(tag)) {
          return new ExamReportBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWDETAIL: {
        if ("layout/activity_new_detail_0".equals(tag)) {
          return new DetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICDETAIL: {
        if ("layout/activity_pic_detail_0".equals(tag)) {
          return new PicDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREBROWSER: {
        if ("layout/activity_picture_browser_0".equals(tag)) {
          return new TabHostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLECONFIG: {
        if ("layout/activity_vehicle_config_0".equals(tag)) {
          return new HeaderListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_config is invalid. Received: " + tag);
      }
      case  LAYOUT_BIDRECORDITEM: {
        if ("layout/bid_record_item_0".equals(tag)) {
          // Written with its full package because it is not imported; the binding classes in the
          // cases for ids 9 through 23 are named the same way.
          return new com.cylavik.biz_cardetail.binding.BidItemBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bid_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BIDRECORDPOP: {
        if ("layout/bid_record_pop_0".equals(tag)) {
          return new com.cylavik.biz_cardetail.binding.BidRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bid_record_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMICONITEM: {
        if ("layout/bottom_icon_item_0".equals(tag)) {
          return new com.cylavik.biz_cardetail.binding.IconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_icon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILBANNERITEM: {
        if ("layout/detail_banner_item_0".equals(tag)) {
          return new com.cylavik.biz_cardetail.binding.ServiceBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for detail_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILBUTTONITEM: {
        if ("layout/detail_button_item_0".equals(tag)) {
          return new com.cylavik.biz_cardetail.binding.ButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for detail_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILBUTTONITEMNORMAL: {
        if ("layout/detail_button_item_normal_0".equals(tag)) {
          return new com.cylavik.biz_cardetail.binding.TitleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for detail_button_item_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILEXAMERRORLABEL: {
        if ("layout/detail_exam_error_label_0".equals(tag)) {
          return new com.cylavik.biz_cardetail.binding.LabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for detail_exam_error_label is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILNEWTITLEBAR: {
        if ("layout/detail_new_title_bar_0".equals(tag)) {
          return new com.cylavik.biz_cardetail.binding.DetailHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for detail_new_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILNOTICELAYOUT: {
        if ("layout/detail_notice_layout_0".equals(tag)) {
          return new com.cylavik.biz_cardetail.binding.NoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for detail_notice_layout is invalid. Received: " + tag);
      }
      // dialog_bid builds BidDialogBinding, while activity_auto_bid_config (id 1) builds
      // BidDialogBindingImpl; the near-identical names belong to two different classes.
      case  LAYOUT_DIALOGBID: {
        if ("layout/dialog_bid_0".equals(tag)) {
          return new com.cylavik.biz_cardetail.binding.BidDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bid is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIDCPATCHA: {
        if ("layout/dialog_bid_cpatcha_0".equals(tag)) {
          return new com.cylavik.biz_cardetail.binding.CpatchaDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bid_cpatcha is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIDGUIDE: {
        if ("layout/dialog_bid_guide_0".equals(tag)) {
          return new com.cylavik.biz_cardetail.binding.BidGuideItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bid_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIDGUIDELABEL: {
        if ("layout/dialog_bid_guide_label_0".equals(tag)) {
          return new com.cylavik.biz_cardetail.binding.ObraVikBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bid_guide_label is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIDGUIDELABELDIVIDER: {
        if ("layout/dialog_bid_guide_label_divider_0".equals(tag)) {
          // RelativeRootBinding2 is distinct from the RelativeRootBinding that item_default (id
          // 42) builds.
          return new com.cylavik.biz_cardetail.binding.RelativeRootBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bid_guide_label_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOLLECTION: {
        if ("layout/dialog_collection_0".equals(tag)) {
          return new com.cylavik.biz_cardetail.binding.CloseTitleTagsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMERRORDESITEM: {
        if ("layout/exam_error_des_item_0".equals(tag)) {
          return new com.cylavik.biz_cardetail.binding.ImageErrorDesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exam_error_des_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMREPORTLISTCHILD: {
        if ("layout/exam_report_list_child_0".equals(tag)) {
          return new ExamReportChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exam_report_list_child is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMREPORTLISTGROUP: {
        if ("layout/exam_report_list_group_0".equals(tag)) {
          return new ExamReportGroupItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exam_report_list_group is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMREPORTLISTSORT: {
        if ("layout/exam_report_list_sort_0".equals(tag)) {
          return new ExamReportItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exam_report_list_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTUREBROWERS: {
        if ("layout/fragment_picture_browers_0".equals(tag)) {
          return new PictureBrowersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_browers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYSHUNT: {
        if ("layout/item_activity_shunt_0".equals(tag)) {
          return new BannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_shunt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new BannerTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      // item_basic_info (31), item_basic_info_content_layout (32) and item_basic_info_layout (33)
      // are three separate layouts with three classes: SegmentBinding, InnerInfoBindingImpl and
      // BasicInfoBindingImpl.
      case  LAYOUT_ITEMBASICINFO: {
        if ("layout/item_basic_info_0".equals(tag)) {
          return new SegmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICINFOCONTENTLAYOUT: {
        if ("layout/item_basic_info_content_layout_0".equals(tag)) {
          return new InnerInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_info_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICINFOLAYOUT: {
        if ("layout/item_basic_info_layout_0".equals(tag)) {
          return new BasicInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICSERVICES: {
        if ("layout/item_basic_services_0".equals(tag)) {
          return new DetailTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICSERVICESCONTENT: {
        if ("layout/item_basic_services_content_0".equals(tag)) {
          return new IconRelativeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_services_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIDSERVICES: {
        if ("layout/item_bid_services_0".equals(tag)) {
          return new DescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bid_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONTOOLS: {
        if ("layout/item_common_tools_0".equals(tag)) {
          return new SingleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOREINFO: {
        if ("layout/item_core_info_0".equals(tag)) {
          return new CarTagsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_core_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOREKEYINFO: {
        if ("layout/item_core_key_info_0".equals(tag)) {
          return new PriceTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_core_key_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOSTCONCESSIONLIST: {
        if ("layout/item_cost_concession_list_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cost_concession_list is invalid. Received: " + tag);
      }
      // Despite its layout name this case is no fallback: it runs only for id 42, and a layout
      // absent from the lookup still gets null from getDataBinder.
      case  LAYOUT_ITEMDEFAULT: {
        if ("layout/item_default_0".equals(tag)) {
          return new RelativeRootBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILBOTTOMGUIDE: {
        if ("layout/item_detail_bottom_guide_0".equals(tag)) {
          return new NavigationInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_bottom_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILEXAMCATEGORY: {
        if ("layout/item_detail_exam_category_0".equals(tag)) {
          return new ExamCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_exam_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILEXAMCATEGORYDESC: {
        if ("layout/item_detail_exam_category_desc_0".equals(tag)) {
          return new CarErrorDescBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_exam_category_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILEXAMCONCLUSION: {
        if ("layout/item_detail_exam_conclusion_0".equals(tag)) {
          return new StartIconTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_exam_conclusion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILEXAMINFO: {
        if ("layout/item_detail_exam_info_0".equals(tag)) {
          return new ExamReportFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_exam_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILEXAMOVERVIEW: {
        if ("layout/item_detail_exam_overview_0".equals(tag)) {
          return new ExamReportDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_exam_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILFOOTER: {
        if ("layout/item_detail_footer_0".equals(tag)) {
          return new ExamReportTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_footer is invalid. Received: " + tag);
      }
    }
    // With the current tables, getDataBinder passes here only ids from 1 to 50 that have a case,
    // so this null is reached only if a lookup entry in that range is added without a matching
    // case here.
    return null;
  }

  /**
   * Handles local ids 51 to 77. The layouts from item_detail_price_info onward land here because
   * (id - 1) / 50 equals 1 for them.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.item_detail_price_info maps to 51, and (51 - 1) / 50 is 1, so this
      // method runs; with tag layout/item_detail_price_info_0 it returns a
      // PriceRankingBindingImpl.
      case  LAYOUT_ITEMDETAILPRICEINFO: {
        if ("layout/item_detail_price_info_0".equals(tag)) {
          return new PriceRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_price_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMREPORTCARINFO: {
        if ("layout/item_exam_report_car_info_0".equals(tag)) {
          return new ExamSurveyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_report_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMREPORTIMAGELAYOUT: {
        if ("layout/item_exam_report_image_layout_0".equals(tag)) {
          return new ExamReportImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_report_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMREPORTSTATEMENTLAYOUT: {
        if ("layout/item_exam_report_statement_layout_0".equals(tag)) {
          return new ExamReportStatementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_report_statement_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMREPORTSTRUCTLAYOUT: {
        if ("layout/item_exam_report_struct_layout_0".equals(tag)) {
          // ExamReportBinding3 differs from ExamReportBinding2, which activity_exam_report (id 3)
          // builds.
          return new ExamReportBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_report_struct_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINTENANCE: {
        if ("layout/item_maintenance_0".equals(tag)) {
          return new MaintenanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUERYTOOLS: {
        if ("layout/item_query_tools_0".equals(tag)) {
          return new CommonToolsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_query_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUERYTOOLSSECONDARY: {
        if ("layout/item_query_tools_secondary_0".equals(tag)) {
          return new ToolItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_query_tools_secondary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLECONFIGCARD: {
        if ("layout/item_vehicle_config_card_0".equals(tag)) {
          // TitleDetailBinding2 is a separate class from TitleDetailBinding, which
          // list_vertical_detail_cost_concession (id 68) builds. PriceTextBinding2 in the next
          // case likewise differs from PriceTextBinding, which item_core_key_info (id 40) builds.
          return new TitleDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_config_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLECONFIGCARDCONTENT: {
        if ("layout/item_vehicle_config_card_content_0".equals(tag)) {
          return new PriceTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_config_card_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLECONFIGDETAILACTIVITY: {
        if ("layout/item_vehicle_config_detail_activity_0".equals(tag)) {
          return new NameStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_config_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLECONFIGLIST: {
        if ("layout/item_vehicle_config_list_0".equals(tag)) {
          return new ListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_config_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVERTICALDETAILCOSTCONCESSION: {
        if ("layout/item_vertical_detail_cost_concession_0".equals(tag)) {
          return new ImageTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_detail_cost_concession is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUTOBID: {
        if ("layout/layout_auto_bid_0".equals(tag)) {
          return new AutoBidDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_auto_bid is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHORIZONTALDETAILCOSTCONCESSION: {
        if ("layout/list_horizontal_detail_cost_concession_0".equals(tag)) {
          return new TitleSingleLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_horizontal_detail_cost_concession is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVERTICALDETAILCOSTCONCESSION: {
        if ("layout/list_vertical_detail_cost_concession_0".equals(tag)) {
          return new TitleDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_vertical_detail_cost_concession is invalid. Received: " + tag);
      }
      case  LAYOUT_PICBROWSERHOLDERFOOTER: {
        if ("layout/pic_browser_holder_footer_0".equals(tag)) {
          return new PicBrowserFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pic_browser_holder_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_PICBROWSERHOLDERPIC: {
        if ("layout/pic_browser_holder_pic_0".equals(tag)) {
          return new ImageLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pic_browser_holder_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_PICBROWSERHOLDERTITLE: {
        if ("layout/pic_browser_holder_title_0".equals(tag)) {
          return new TitleCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pic_browser_holder_title is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDETAILCARSOURCE: {
        // Example: R.layout.pop_detail_obravik maps to 72, and (72 - 1) / 50 is 1, so this case
        // runs and builds ObraVikHolderBinding when the tag matches.
        if ("layout/pop_detail_obravik_0".equals(tag)) {
          return new ObraVikHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_detail_obravik is invalid. Received: " + tag);
      }
      // The binding classes for ids 73 and 74 come from com.cylavik.biz_cardetail.databinding,
      // while every other case uses a class from com.cylavik.biz_cardetail.binding.
      case  LAYOUT_ACTIVITYBIDRESULTNEW: {
        if ("layout/activity_bid_result_new_0".equals(tag)) {
          return new ActivityBidResultNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bid_result_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUERYRANKDIALOG: {
        if ("layout/layout_query_rank_dialog_0".equals(tag)) {
          return new LayoutQueryRankDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_query_rank_dialog is invalid. Received: " + tag);
      }
      // activity_car_list_picture (75) and activity_car_detail_picture (76) build
      // PictureActivityBinding and CarDetailPictureBinding, separate from activity_pic_detail (5),
      // which builds PicDetailBinding.
      case  LAYOUT_ACTIVITYCARLISTPICTURE: {
        if ("layout/activity_car_list_picture_0".equals(tag)) {
          return new PictureActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_list_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAILPICTURE: {
        if ("layout/activity_car_detail_picture_0".equals(tag)) {
          return new CarDetailPictureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARNEWDETAIL: {
        if ("layout/activity_car_new_detail_0".equals(tag)) {
          return new DetailNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_new_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id routed here that has no case. Ids 51 to 77 all have one.
    return null;
  }

  /**
   * Entry point the data binding library calls with a layout resource id and the inflated root
   * view. A layout unknown here yields null, and a known layout with an untagged root throws
   * RuntimeException. A known layout with a tag goes to the switch method its local id selects,
   * which returns the binding or throws on a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      final View view, int layoutId) {
    // find which method will have it. -1 is necessary because first id starts with 1;
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, and no stored value is 0 or negative, so
    // this test alone separates this module's layouts from all others.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; it is the string the switch cases compare.
      final Object tag = view.getTag();
      // Checked before dispatch so that an untagged view fails with one message for every layout,
      // instead of the case's invalid-tag message reporting null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: item_detail_footer has local id 50, and (50 - 1) / 50 is 0, so method 0 handles
      // it; item_detail_price_info has 51, and 50 / 50 is 1, so method 1 does. Without the
      // subtraction, 50 / 50 would be 1 and id 50 would land in method 1, which has no case for it
      // and returns null.
      int internalId = (localizedLayoutId - 1) / 50;
      // Only the results 0 and 1 have a method. With ids up to 77 no other result occurs, but any
      // other result would fall through to the null below.
      switch(internalId) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP and for any local id whose
    // quotient has no case above.
    return null;
  }

  /**
   * Overload for a binding spread across several root views. It never returns a binding: every
   * path ends in null, and the only exception is the RuntimeException for a known layout whose
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; a layout unknown here returns null without reading
    // any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For a known layout with a tagged first view the result is still null; no switch method is
      // called from this overload.
      return null;
    }
    return null;
  }

  /**
   * Reverse lookup from a binding tag string to its R.layout id. The id returned here is a key of
   * INTERNAL_LAYOUT_ID_LOOKUP, so passing it to getDataBinder reaches the case whose tag string
   * equals the one given here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutTagLookup is touched, so a null call does not initialize
    // that nested class.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line initializes LayoutTagLookup and runs its static block
    // once; Java guarantees that happens a single time even when several threads arrive together,
    // and later calls only read the map.
    Integer tmpVal = LayoutTagLookup.TAG_TO_LAYOUT_ID.get(tag);
    // HashMap.get returns null for an unknown tag, which becomes 0, the same not-found value as
    // for a null tag; a found Integer is unboxed to the layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the other mappers the library should consult besides this one: the base adapters
   * mapper from androidx.databinding.library.baseAdapters and the mapper from
   * com.cylavik.android.biz_common.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper is written fully qualified because its simple name clashes with the imported
    // com.cylavik.android.biz_common.DataBinderMapperImpl used on the next line.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new DataBinderMapperImpl());
    // A new list with new mapper instances is built on every call; nothing is cached.
    return result;
  }

  /**
   * Keeping the tag map in its own nested class means it is built on first use in getLayoutId, not
   * when DetailDataBinderMapper itself is initialized; getDataBinder never touches it.
   */
  private static class LayoutTagLookup {
    /**
     * A requested capacity of 77 rounds up to a table of 128 buckets with a resize threshold of 96
     * at the default load factor of 0.75, so the 72 entries put below fit without a resize.
     */
    static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(77);

    static {
      // Each key is exactly the string the matching switch case compares with the view tag, and
      // each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case. Changing a
      // string in one place and not the other makes getLayoutId and getDataBinder disagree.
      TAG_TO_LAYOUT_ID.put("layout/activity_auto_bid_config_0", R.layout.activity_auto_bid_config);
      TAG_TO_LAYOUT_ID.put("layout/activity_bid_result_0", R.layout.activity_bid_result);
      TAG_TO_LAYOUT_ID.put("layout/activity_bid_result_new_0", R.layout.activity_bid_result_new);
      TAG_TO_LAYOUT_ID.put("layout/layout_query_rank_dialog_0", R.layout.layout_query_rank_dialog);
      TAG_TO_LAYOUT_ID.put("layout/activity_car_list_picture_0", R.layout.activity_car_list_picture);
      TAG_TO_LAYOUT_ID.put("layout/activity_car_detail_picture_0", R.layout.activity_car_detail_picture);
      TAG_TO_LAYOUT_ID.put("layout/activity_car_new_detail_0", R.layout.activity_car_new_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_exam_report_0", R.layout.activity_exam_report);
      TAG_TO_LAYOUT_ID.put("layout/activity_new_detail_0", R.layout.activity_new_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_pic_detail_0", R.layout.activity_pic_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_picture_browser_0", R.layout.activity_picture_browser);
      TAG_TO_LAYOUT_ID.put("layout/activity_vehicle_config_0", R.layout.activity_vehicle_config);
      TAG_TO_LAYOUT_ID.put("layout/bid_record_item_0", R.layout.bid_record_item);
      TAG_TO_LAYOUT_ID.put("layout/bid_record_pop_0", R.layout.bid_record_pop);
      TAG_TO_LAYOUT_ID.put("layout/bottom_icon_item_0", R.layout.bottom_icon_item);
      TAG_TO_LAYOUT_ID.put("layout/detail_banner_item_0", R.layout.detail_banner_item);
      TAG_TO_LAYOUT_ID.put("layout/detail_button_item_0", R.layout.detail_button_item);
      TAG_TO_LAYOUT_ID.put("layout/detail_button_item_normal_0", R.layout.detail_button_item_normal);
      TAG_TO_LAYOUT_ID.put("layout/detail_exam_error_label_0", R.layout.detail_exam_error_label);
      TAG_TO_LAYOUT_ID.put("layout/detail_new_title_bar_0", R.layout.detail_new_title_bar);
      TAG_TO_LAYOUT_ID.put("layout/detail_notice_layout_0", R.layout.detail_notice_layout);
      TAG_TO_LAYOUT_ID.put("layout/dialog_bid_0", R.layout.dialog_bid);
      TAG_TO_LAYOUT_ID.put("layout/dialog_bid_cpatcha_0", R.layout.dialog_bid_cpatcha);
      TAG_TO_LAYOUT_ID.put("layout/dialog_bid_guide_0", R.layout.dialog_bid_guide);
      TAG_TO_LAYOUT_ID.put("layout/dialog_bid_guide_label_0", R.layout.dialog_bid_guide_label);
      TAG_TO_LAYOUT_ID.put("layout/dialog_bid_guide_label_divider_0", R.layout.dialog_bid_guide_label_divider);
      TAG_TO_LAYOUT_ID.put("layout/dialog_collection_0", R.layout.dialog_collection);
      TAG_TO_LAYOUT_ID.put("layout/exam_error_des_item_0", R.layout.exam_error_des_item);
      TAG_TO_LAYOUT_ID.put("layout/exam_report_list_child_0", R.layout.exam_report_list_child);
      TAG_TO_LAYOUT_ID.put("layout/exam_report_list_group_0", R.layout.exam_report_list_group);
      TAG_TO_LAYOUT_ID.put("layout/exam_report_list_sort_0", R.layout.exam_report_list_sort);
      TAG_TO_LAYOUT_ID.put("layout/fragment_picture_browers_0", R.layout.fragment_picture_browers);
      TAG_TO_LAYOUT_ID.put("layout/item_activity_shunt_0", R.layout.item_activity_shunt);
      TAG_TO_LAYOUT_ID.put("layout/item_banner_0", R.layout.item_banner);
      TAG_TO_LAYOUT_ID.put("layout/item_basic_info_0", R.layout.item_basic_info);
      TAG_TO_LAYOUT_ID.put("layout/item_basic_info_content_layout_0", R.layout.item_basic_info_content_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_basic_info_layout_0", R.layout.item_basic_info_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_basic_services_0", R.layout.item_basic_services);
      TAG_TO_LAYOUT_ID.put("layout/item_basic_services_content_0", R.layout.item_basic_services_content);
      TAG_TO_LAYOUT_ID.put("layout/item_bid_services_0", R.layout.item_bid_services);
      TAG_TO_LAYOUT_ID.put("layout/item_common_tools_0", R.layout.item_common_tools);
      TAG_TO_LAYOUT_ID.put("layout/item_core_info_0", R.layout.item_core_info);
      TAG_TO_LAYOUT_ID.put("layout/item_core_key_info_0", R.layout.item_core_key_info);
      TAG_TO_LAYOUT_ID.put("layout/item_cost_concession_list_0", R.layout.item_cost_concession_list);
      TAG_TO_LAYOUT_ID.put("layout/item_default_0", R.layout.item_default);
      TAG_TO_LAYOUT_ID.put("layout/item_detail_bottom_guide_0", R.layout.item_detail_bottom_guide);
      TAG_TO_LAYOUT_ID.put("layout/item_detail_exam_category_0", R.layout.item_detail_exam_category);
      TAG_TO_LAYOUT_ID.put("layout/item_detail_exam_category_desc_0", R.layout.item_detail_exam_category_desc);
      TAG_TO_LAYOUT_ID.put("layout/item_detail_exam_conclusion_0", R.layout.item_detail_exam_conclusion);
      TAG_TO_LAYOUT_ID.put("layout/item_detail_exam_info_0", R.layout.item_detail_exam_info);
      TAG_TO_LAYOUT_ID.put("layout/item_detail_exam_overview_0", R.layout.item_detail_exam_overview);
      TAG_TO_LAYOUT_ID.put("layout/item_detail_footer_0", R.layout.item_detail_footer);
      TAG_TO_LAYOUT_ID.put("layout/item_detail_price_info_0", R.layout.item_detail_price_info);
      TAG_TO_LAYOUT_ID.put("layout/item_exam_report_car_info_0", R.layout.item_exam_report_car_info);
      TAG_TO_LAYOUT_ID.put("layout/item_exam_report_image_layout_0", R.layout.item_exam_report_image_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_exam_report_statement_layout_0", R.layout.item_exam_report_statement_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_exam_report_struct_layout_0", R.layout.item_exam_report_struct_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_maintenance_0", R.layout.item_maintenance);
      TAG_TO_LAYOUT_ID.put("layout/item_query_tools_0", R.layout.item_query_tools);
      TAG_TO_LAYOUT_ID.put("layout/item_query_tools_secondary_0", R.layout.item_query_tools_secondary);
      TAG_TO_LAYOUT_ID.put("layout/item_vehicle_config_card_0", R.layout.item_vehicle_config_card);
      TAG_TO_LAYOUT_ID.put("layout/item_vehicle_config_card_content_0", R.layout.item_vehicle_config_card_content);
      TAG_TO_LAYOUT_ID.put("layout/item_vehicle_config_detail_activity_0", R.layout.item_vehicle_config_detail_activity);
      TAG_TO_LAYOUT_ID.put("layout/item_vehicle_config_list_0", R.layout.item_vehicle_config_list);
      TAG_TO_LAYOUT_ID.put("layout/item_vertical_detail_cost_concession_0", R.layout.item_vertical_detail_cost_concession);
      TAG_TO_LAYOUT_ID.put("layout/layout_auto_bid_0", R.layout.layout_auto_bid);
      TAG_TO_LAYOUT_ID.put("layout/list_horizontal_detail_cost_concession_0", R.layout.list_horizontal_detail_cost_concession);
      TAG_TO_LAYOUT_ID.put("layout/list_vertical_detail_cost_concession_0", R.layout.list_vertical_detail_cost_concession);
      TAG_TO_LAYOUT_ID.put("layout/pic_browser_holder_footer_0", R.layout.pic_browser_holder_footer);
      TAG_TO_LAYOUT_ID.put("layout/pic_browser_holder_pic_0", R.layout.pic_browser_holder_pic);
      TAG_TO_LAYOUT_ID.put("layout/pic_browser_holder_title_0", R.layout.pic_browser_holder_title);
      // Last of the 72 entries, one for every layout put into INTERNAL_LAYOUT_ID_LOOKUP.
      TAG_TO_LAYOUT_ID.put("layout/pop_detail_obravik_0", R.layout.pop_detail_obravik);
    }
  }
}

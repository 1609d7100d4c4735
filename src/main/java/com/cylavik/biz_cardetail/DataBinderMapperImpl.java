/*
 * Maps this module's 107 data-bound layouts to their binding classes for the androidx data binding
 * framework. Each layout gets a dense internal id from 1 to 107. getDataBinder turns a layout
 * resource id into that id through a SparseIntArray, insists that the root view carries a tag, and
 * hands off to one of three switch methods, each covering a run of at most 50 ids. That method
 * compares the tag with the layout's expected string and then builds the binding. getLayoutId goes
 * the other way, from a tag string to a resource id, through a HashMap that is filled on first
 * use. Both tables are static, filled once during class initialization, and no method here writes
 * to them afterwards.
 */
package com.cylavik.biz_cardetail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.BottomIconItemBinding;
import databinding.DialogBidGuideLabelDividerBinding;
import databinding.ItemActivityShuntNewBinding;
import databinding.ItemCostConcessionListBinding;
import databinding.ItemEvaluateInfoLayoutBinding;
import databinding.ItemQueryReportChildBinding;
import databinding.LayoutDetailCostConcessionBinding;
import databinding.PicBrowserHolderPicBinding;
import databinding.ActivityBidResultBinding;
import databinding.DetailBannerItemBinding;
import databinding.DialogCollectionBinding;
import databinding.ItemBannerBinding;
import databinding.ItemDefaultBinding;
import databinding.ItemExamReportCarInfoBinding;
import databinding.ItemQueryReportContentBinding;
import databinding.LayoutDetailExamViewPictureBinding;
import databinding.PicBrowserHolderTitleBinding;
import databinding.ActivityBidResultNewBinding;
import databinding.DetailBannerItemNewBinding;
import databinding.DialogFragmentPriceDetailBinding;
import databinding.ItemBasicInfoBinding;
import databinding.ItemDescriptionBinding;
import databinding.ItemExamReportCategoryBinding;
import databinding.ItemQueryToolsBinding;
import databinding.LayoutDetailPriceInfoBinding;
import databinding.PopDetailCarsourceBinding;
import databinding.ActivityCarDetailBinding;
import databinding.DetailButtonItemBinding;
import databinding.ExamErrorDesItemBinding;
import databinding.ItemBasicInfoContentLayoutBinding;
import databinding.ItemDetailBottomGuideBinding;
import databinding.ItemExamReportCategoryDetailBinding;
import databinding.ItemQueryToolsSecondaryBinding;
import databinding.LayoutDialogBidGuideBinding;
import databinding.ActivityCarDetailPictureBinding;
import databinding.DetailButtonItemNormalBinding;
import databinding.ExamReportListChildBinding;
import databinding.ItemBasicInfoLayoutBinding;
import databinding.ItemDetailCoreDataCarInfoBinding;
import databinding.ItemExamReportImageLayoutBinding;
import databinding.ItemRecommendListBinding;
import databinding.LayoutExamReportCategoryBinding;
import databinding.ActivityCarListPictureBinding;
import databinding.DetailButtonItemNormalNewBinding;
import databinding.ExamReportListGroupBinding;
import databinding.ItemBasicServicesBinding;
import databinding.ItemDetailExamCategoryBinding;
import databinding.ItemExamReportOverViewBinding;
import databinding.ItemVehicleConfigCardBinding;
import databinding.LayoutExamReportOverViewBinding;
import databinding.ActivityCarNewDetailBinding;
import databinding.DetailExamErrorLabelBinding;
import databinding.ExamReportListSortBinding;
import databinding.ItemBasicServicesContentBinding;
import databinding.ItemDetailExamCategoryDescBinding;
import databinding.ItemExamReportStatementLayoutBinding;
import databinding.ItemVehicleConfigCardContentBinding;
import databinding.LayoutPictureHeadItemBinding;
import databinding.ActivityExamReportBinding;
import databinding.DetailNewTitleBarBinding;
import databinding.FooterNewDetailLayoutBinding;
import databinding.ItemBidPricesDetailBinding;
import databinding.ItemDetailExamConclusionBinding;
import databinding.ItemExamReportStructLayoutBinding;
import databinding.ItemVehicleConfigDetailActivityBinding;
import databinding.LayoutPictureListFooterItemBinding;
import databinding.ActivityPicDetailBinding;
import databinding.DetailNoticeLayoutBinding;
import databinding.FragmentPictureBrowersBinding;
import databinding.ItemBidServicesBinding;
import databinding.ItemDetailExamInfoBinding;
import databinding.ItemInsuranceQueryBinding;
import databinding.ItemVehicleConfigListBinding;
import databinding.LayoutPictureListImageItemBinding;
import databinding.ActivityPictureBrowserBinding;
import databinding.DetailTitleBarBinding;
import databinding.FragmentPictureDetailBinding;
import databinding.ItemCommonToolsBinding;
import databinding.ItemDetailExamOverviewBinding;
import databinding.ItemMaintenanceBinding;
import databinding.ItemVerticalDetailCostConcessionBinding;
import databinding.LayoutPictureListTitleItemBinding;
import databinding.ActivityVehicleConfigBinding;
import databinding.DialogBidBinding;
import databinding.FragmentPictureListBinding;
import databinding.ItemCoreInfoBinding;
import databinding.ItemDetailFooterBinding;
import databinding.ItemNewCarArchivesBinding;
import databinding.ItemVideoDetailBinding;
import databinding.ListHorizontalDetailCostConcessionBinding;
import databinding.BaseDialogFragmentBinding;
import databinding.DialogBidCpatchaBinding;
import databinding.ItemAccidentCheckBinding;
import databinding.ItemCoreInfoTagBinding;
import databinding.ItemDetailNewBannerBinding;
import databinding.ItemPicsPreLayoutBinding;
import databinding.LayoutAccidentCheckBinding;
import databinding.ListVerticalDetailCostConcessionBinding;
import databinding.BidRecordItemBinding;
import databinding.DialogBidGuideLabelBinding;
import databinding.ItemActivityShuntBinding;
import databinding.ItemCoreKeyInfoBinding;
import databinding.ItemDetailPriceInfoBinding;
import databinding.ItemQueryReportBinding;
import databinding.LayoutDetailCarInfoBinding;
import databinding.PicBrowserHolderFooterBinding;
import databinding.BidRecordPopBinding;

/**
 * Mapper for the layouts of this package's R class. Lookups run in two directions: resource id to
 * binding through getDataBinder, and tag string to resource id through getLayoutId. Every layout
 * therefore has to appear in four places that agree with one another: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the bucket method that covers its id, and a sKeys
 * entry whose key equals the tag string that case compares against. No method creates or holds
 * per-instance state, so one instance behaves exactly like another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder can then treat 0 as "not one of this module's layouts". The ids run
   * without gaps in alphabetical order of the layout names. That density is what lets the (id - 1)
   * / 50 arithmetic in getDataBinder split them into buckets of 50. Renumbering one constant means
   * checking that its case still sits in the method whose range contains the new value.
   */
  private static final int LAYOUT_ACTIVITYBIDRESULT = 1;

  /**
   * Value 2 follows activity_bid_result. Its layout has its own tag string ending in _new_0, so a
   * view inflated from one layout never passes the tag check of the other, even though the names
   * share a prefix.
   */
  private static final int LAYOUT_ACTIVITYBIDRESULTNEW = 2;

  private static final int LAYOUT_ACTIVITYCARDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCARDETAILPICTURE = 4;

  private static final int LAYOUT_ACTIVITYCARLISTPICTURE = 5;

  private static final int LAYOUT_ACTIVITYCARNEWDETAIL = 6;

  private static final int LAYOUT_ACTIVITYEXAMREPORT = 7;

  private static final int LAYOUT_ACTIVITYPICDETAIL = 8;

  private static final int LAYOUT_ACTIVITYPICTUREBROWSER = 9;

  private static final int LAYOUT_ACTIVITYVEHICLECONFIG = 10;

  private static final int LAYOUT_BASEDIALOGFRAGMENT = 11;

  private static final int LAYOUT_BIDRECORDITEM = 12;

  private static final int LAYOUT_BIDRECORDPOP = 13;

  private static final int LAYOUT_BOTTOMICONITEM = 14;

  private static final int LAYOUT_DETAILBANNERITEM = 15;

  private static final int LAYOUT_DETAILBANNERITEMNEW = 16;

  /**
   * Ids 17, 18 and 19 belong to three related button layouts. Each has its own binding class and
   * tag, and a tag from one of them fails the equals check of the other two.
   */
  private static final int LAYOUT_DETAILBUTTONITEM = 17;

  private static final int LAYOUT_DETAILBUTTONITEMNORMAL = 18;

  private static final int LAYOUT_DETAILBUTTONITEMNORMALNEW = 19;

  private static final int LAYOUT_DETAILEXAMERRORLABEL = 20;

  private static final int LAYOUT_DETAILNEWTITLEBAR = 21;

  private static final int LAYOUT_DETAILNOTICELAYOUT = 22;

  private static final int LAYOUT_DETAILTITLEBAR = 23;

  /**
   * Ids 24 to 27 are the dialog_bid family. Ids 26 and 27 differ only by the _divider suffix, and
   * the comparison is exact string equality, not a prefix match.
   */
  private static final int LAYOUT_DIALOGBID = 24;

  private static final int LAYOUT_DIALOGBIDCPATCHA = 25;

  private static final int LAYOUT_DIALOGBIDGUIDELABEL = 26;

  private static final int LAYOUT_DIALOGBIDGUIDELABELDIVIDER = 27;

  private static final int LAYOUT_DIALOGCOLLECTION = 28;

  private static final int LAYOUT_DIALOGFRAGMENTPRICEDETAIL = 29;

  private static final int LAYOUT_EXAMERRORDESITEM = 30;

  private static final int LAYOUT_EXAMREPORTLISTCHILD = 31;

  private static final int LAYOUT_EXAMREPORTLISTGROUP = 32;

  private static final int LAYOUT_EXAMREPORTLISTSORT = 33;

  private static final int LAYOUT_FOOTERNEWDETAILLAYOUT = 34;

  private static final int LAYOUT_FRAGMENTPICTUREBROWERS = 35;

  private static final int LAYOUT_FRAGMENTPICTUREDETAIL = 36;

  private static final int LAYOUT_FRAGMENTPICTURELIST = 37;

  private static final int LAYOUT_ITEMACCIDENTCHECK = 38;

  private static final int LAYOUT_ITEMACTIVITYSHUNT = 39;

  private static final int LAYOUT_ITEMACTIVITYSHUNTNEW = 40;

  private static final int LAYOUT_ITEMBANNER = 41;

  private static final int LAYOUT_ITEMBASICINFO = 42;

  private static final int LAYOUT_ITEMBASICINFOCONTENTLAYOUT = 43;

  private static final int LAYOUT_ITEMBASICINFOLAYOUT = 44;

  private static final int LAYOUT_ITEMBASICSERVICES = 45;

  private static final int LAYOUT_ITEMBASICSERVICESCONTENT = 46;

  private static final int LAYOUT_ITEMBIDPRICESDETAIL = 47;

  private static final int LAYOUT_ITEMBIDSERVICES = 48;

  private static final int LAYOUT_ITEMCOMMONTOOLS = 49;

  /**
   * Value 50 is the last id of the first bucket: (50 - 1) / 50 = 0, so getDataBinder routes it to
   * internalGetViewDataBinding0. Inserting a layout before this point shifts later ids, and the
   * one pushed to 51 must move its case into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCOREINFO = 50;

  /**
   * Value 51 is the first id of the second bucket: (51 - 1) / 50 = 1. Its case therefore lives in
   * internalGetViewDataBinding1. Ids 51 to 100 all belong to that method.
   */
  private static final int LAYOUT_ITEMCOREINFOTAG = 51;

  private static final int LAYOUT_ITEMCOREKEYINFO = 52;

  private static final int LAYOUT_ITEMCOSTCONCESSIONLIST = 53;

  private static final int LAYOUT_ITEMDEFAULT = 54;

  private static final int LAYOUT_ITEMDESCRIPTION = 55;

  private static final int LAYOUT_ITEMDETAILBOTTOMGUIDE = 56;

  private static final int LAYOUT_ITEMDETAILCOREDATACARINFO = 57;

  private static final int LAYOUT_ITEMDETAILEXAMCATEGORY = 58;

  private static final int LAYOUT_ITEMDETAILEXAMCATEGORYDESC = 59;

  private static final int LAYOUT_ITEMDETAILEXAMCONCLUSION = 60;

  private static final int LAYOUT_ITEMDETAILEXAMINFO = 61;

  private static final int LAYOUT_ITEMDETAILEXAMOVERVIEW = 62;

  private static final int LAYOUT_ITEMDETAILFOOTER = 63;

  private static final int LAYOUT_ITEMDETAILNEWBANNER = 64;

  private static final int LAYOUT_ITEMDETAILPRICEINFO = 65;

  private static final int LAYOUT_ITEMEVALUATEINFOLAYOUT = 66;

  private static final int LAYOUT_ITEMEXAMREPORTCARINFO = 67;

  private static final int LAYOUT_ITEMEXAMREPORTCATEGORY = 68;

  private static final int LAYOUT_ITEMEXAMREPORTCATEGORYDETAIL = 69;

  private static final int LAYOUT_ITEMEXAMREPORTIMAGELAYOUT = 70;

  private static final int LAYOUT_ITEMEXAMREPORTOVERVIEW = 71;

  private static final int LAYOUT_ITEMEXAMREPORTSTATEMENTLAYOUT = 72;

  private static final int LAYOUT_ITEMEXAMREPORTSTRUCTLAYOUT = 73;

  /**
   * Value 74 sits in the middle of the second bucket. (74 - 1) / 50 = 1, which routes it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMINSURANCEQUERY = 74;

  private static final int LAYOUT_ITEMMAINTENANCE = 75;

  private static final int LAYOUT_ITEMNEWCARARCHIVES = 76;

  private static final int LAYOUT_ITEMPICSPRELAYOUT = 77;

  private static final int LAYOUT_ITEMQUERYREPORT = 78;

  private static final int LAYOUT_ITEMQUERYREPORTCHILD = 79;

  private static final int LAYOUT_ITEMQUERYREPORTCONTENT = 80;

  private static final int LAYOUT_ITEMQUERYTOOLS = 81;

  private static final int LAYOUT_ITEMQUERYTOOLSSECONDARY = 82;

  private static final int LAYOUT_ITEMRECOMMENDLIST = 83;

  private static final int LAYOUT_ITEMVEHICLECONFIGCARD = 84;

  private static final int LAYOUT_ITEMVEHICLECONFIGCARDCONTENT = 85;

  private static final int LAYOUT_ITEMVEHICLECONFIGDETAILACTIVITY = 86;

  private static final int LAYOUT_ITEMVEHICLECONFIGLIST = 87;

  private static final int LAYOUT_ITEMVERTICALDETAILCOSTCONCESSION = 88;

  private static final int LAYOUT_ITEMVIDEODETAIL = 89;

  /**
   * Value 90 is the first of the layout_ prefixed names. layout_accident_check here and
   * item_accident_check at 38 are separate layouts with separate tags and bindings, in different
   * buckets.
   */
  private static final int LAYOUT_LAYOUTACCIDENTCHECK = 90;

  private static final int LAYOUT_LAYOUTDETAILCARINFO = 91;

  private static final int LAYOUT_LAYOUTDETAILCOSTCONCESSION = 92;

  private static final int LAYOUT_LAYOUTDETAILEXAMVIEWPICTURE = 93;

  private static final int LAYOUT_LAYOUTDETAILPRICEINFO = 94;

  private static final int LAYOUT_LAYOUTDIALOGBIDGUIDE = 95;

  private static final int LAYOUT_LAYOUTEXAMREPORTCATEGORY = 96;

  private static final int LAYOUT_LAYOUTEXAMREPORTOVERVIEW = 97;

  private static final int LAYOUT_LAYOUTPICTUREHEADITEM = 98;

  private static final int LAYOUT_LAYOUTPICTURELISTFOOTERITEM = 99;

  /**
   * Value 100 is the last id of the second bucket: (100 - 1) / 50 = 1. The next id, 101, computes
   * to 2 and belongs in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTPICTURELISTIMAGEITEM = 100;

  /**
   * Value 101 opens the third bucket, which runs up to 107. Because that bucket is short, adding
   * layouts at the end of the alphabet only extends internalGetViewDataBinding2 until it reaches
   * id 150.
   */
  private static final int LAYOUT_LAYOUTPICTURELISTTITLEITEM = 101;

  private static final int LAYOUT_LISTHORIZONTALDETAILCOSTCONCESSION = 102;

  private static final int LAYOUT_LISTVERTICALDETAILCOSTCONCESSION = 103;

  private static final int LAYOUT_PICBROWSERHOLDERFOOTER = 104;

  private static final int LAYOUT_PICBROWSERHOLDERPIC = 105;

  private static final int LAYOUT_PICBROWSERHOLDERTITLE = 106;

  /**
   * The name of this constant does not follow the name of the layout it is paired with,
   * R.layout.pop_detail_obravik. Searching for the layout name therefore finds the lookup entry
   * and the tag strings, but not the constant or PopDetailCarsourceBinding.
   */
  private static final int LAYOUT_POPDETAILCARSOURCE = 107;

  /**
   * Maps an R.layout resource id to the internal id above. The initial capacity of 107 equals the
   * number of entries put into it. Keys absent from the table, such as layouts owned by other
   * modules, read back as 0 through get.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Runs once when the class is initialized, before any method can read the table. The
    // unqualified R resolves to this package's R class, the same one that InnerLayoutIdLookup
    // names in full. Example: getDataBinder called with R.layout.activity_bid_result reads 1 here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bid_result, LAYOUT_ACTIVITYBIDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bid_result_new, LAYOUT_ACTIVITYBIDRESULTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail, LAYOUT_ACTIVITYCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_picture, LAYOUT_ACTIVITYCARDETAILPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_list_picture, LAYOUT_ACTIVITYCARLISTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_new_detail, LAYOUT_ACTIVITYCARNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_report, LAYOUT_ACTIVITYEXAMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_detail, LAYOUT_ACTIVITYPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_browser, LAYOUT_ACTIVITYPICTUREBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_config, LAYOUT_ACTIVITYVEHICLECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_fragment, LAYOUT_BASEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bid_record_item, LAYOUT_BIDRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bid_record_pop, LAYOUT_BIDRECORDPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_icon_item, LAYOUT_BOTTOMICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_banner_item, LAYOUT_DETAILBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_banner_item_new, LAYOUT_DETAILBANNERITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_button_item, LAYOUT_DETAILBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_button_item_normal, LAYOUT_DETAILBUTTONITEMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_button_item_normal_new, LAYOUT_DETAILBUTTONITEMNORMALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_exam_error_label, LAYOUT_DETAILEXAMERRORLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_new_title_bar, LAYOUT_DETAILNEWTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_notice_layout, LAYOUT_DETAILNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_title_bar, LAYOUT_DETAILTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bid, LAYOUT_DIALOGBID);
    // The key and the tag compared in its case both use the spelling cpatcha. Renaming the layout
    // file would change the R field and the expected tag together, so all four places have to be
    // edited as one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bid_cpatcha, LAYOUT_DIALOGBIDCPATCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bid_guide_label, LAYOUT_DIALOGBIDGUIDELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bid_guide_label_divider, LAYOUT_DIALOGBIDGUIDELABELDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collection, LAYOUT_DIALOGCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_price_detail, LAYOUT_DIALOGFRAGMENTPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_error_des_item, LAYOUT_EXAMERRORDESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_report_list_child, LAYOUT_EXAMREPORTLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_report_list_group, LAYOUT_EXAMREPORTLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_report_list_sort, LAYOUT_EXAMREPORTLISTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_new_detail_layout, LAYOUT_FOOTERNEWDETAILLAYOUT);
    // The R field, the internal constant and the binding class all use the spelling browers. Only
    // an exact match between the R field name and this put line keeps the entry compiling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_browers, LAYOUT_FRAGMENTPICTUREBROWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_detail, LAYOUT_FRAGMENTPICTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_list, LAYOUT_FRAGMENTPICTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accident_check, LAYOUT_ITEMACCIDENTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_shunt, LAYOUT_ITEMACTIVITYSHUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_shunt_new, LAYOUT_ITEMACTIVITYSHUNTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_info, LAYOUT_ITEMBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_info_content_layout, LAYOUT_ITEMBASICINFOCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_info_layout, LAYOUT_ITEMBASICINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_services, LAYOUT_ITEMBASICSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_services_content, LAYOUT_ITEMBASICSERVICESCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bid_prices_detail, LAYOUT_ITEMBIDPRICESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bid_services, LAYOUT_ITEMBIDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_tools, LAYOUT_ITEMCOMMONTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_core_info, LAYOUT_ITEMCOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_core_info_tag, LAYOUT_ITEMCOREINFOTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_core_key_info, LAYOUT_ITEMCOREKEYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cost_concession_list, LAYOUT_ITEMCOSTCONCESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default, LAYOUT_ITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_description, LAYOUT_ITEMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_bottom_guide, LAYOUT_ITEMDETAILBOTTOMGUIDE);
    // One of the longer names. The constant drops every underscore, so
    // LAYOUT_ITEMDETAILCOREDATACARINFO must be read against the layout name, not split by eye.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_core_data_car_info, LAYOUT_ITEMDETAILCOREDATACARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_exam_category, LAYOUT_ITEMDETAILEXAMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_exam_category_desc, LAYOUT_ITEMDETAILEXAMCATEGORYDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_exam_conclusion, LAYOUT_ITEMDETAILEXAMCONCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_exam_info, LAYOUT_ITEMDETAILEXAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_exam_overview, LAYOUT_ITEMDETAILEXAMOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_footer, LAYOUT_ITEMDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_new_banner, LAYOUT_ITEMDETAILNEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_price_info, LAYOUT_ITEMDETAILPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluate_info_layout, LAYOUT_ITEMEVALUATEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_report_car_info, LAYOUT_ITEMEXAMREPORTCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_report_category, LAYOUT_ITEMEXAMREPORTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_report_category_detail, LAYOUT_ITEMEXAMREPORTCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_report_image_layout, LAYOUT_ITEMEXAMREPORTIMAGELAYOUT);
    // The layout is item_exam_report_over_view, but the constant spells it OVERVIEW. The tag
    // string in its case keeps the layout's own spelling, over_view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_report_over_view, LAYOUT_ITEMEXAMREPORTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_report_statement_layout, LAYOUT_ITEMEXAMREPORTSTATEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_report_struct_layout, LAYOUT_ITEMEXAMREPORTSTRUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_query, LAYOUT_ITEMINSURANCEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maintenance, LAYOUT_ITEMMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_car_archives, LAYOUT_ITEMNEWCARARCHIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pics_pre_layout, LAYOUT_ITEMPICSPRELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_query_report, LAYOUT_ITEMQUERYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_query_report_child, LAYOUT_ITEMQUERYREPORTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_query_report_content, LAYOUT_ITEMQUERYREPORTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_query_tools, LAYOUT_ITEMQUERYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_query_tools_secondary, LAYOUT_ITEMQUERYTOOLSSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_list, LAYOUT_ITEMRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_config_card, LAYOUT_ITEMVEHICLECONFIGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_config_card_content, LAYOUT_ITEMVEHICLECONFIGCARDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_config_detail_activity, LAYOUT_ITEMVEHICLECONFIGDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_config_list, LAYOUT_ITEMVEHICLECONFIGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_detail_cost_concession, LAYOUT_ITEMVERTICALDETAILCOSTCONCESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_detail, LAYOUT_ITEMVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_accident_check, LAYOUT_LAYOUTACCIDENTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_car_info, LAYOUT_LAYOUTDETAILCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_cost_concession, LAYOUT_LAYOUTDETAILCOSTCONCESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_exam_view_picture, LAYOUT_LAYOUTDETAILEXAMVIEWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_price_info, LAYOUT_LAYOUTDETAILPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_bid_guide, LAYOUT_LAYOUTDIALOGBIDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exam_report_category, LAYOUT_LAYOUTEXAMREPORTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exam_report_over_view, LAYOUT_LAYOUTEXAMREPORTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_picture_head_item, LAYOUT_LAYOUTPICTUREHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_picture_list_footer_item, LAYOUT_LAYOUTPICTURELISTFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_picture_list_image_item, LAYOUT_LAYOUTPICTURELISTIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_picture_list_title_item, LAYOUT_LAYOUTPICTURELISTTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_horizontal_detail_cost_concession, LAYOUT_LISTHORIZONTALDETAILCOSTCONCESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_vertical_detail_cost_concession, LAYOUT_LISTVERTICALDETAILCOSTCONCESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_browser_holder_footer, LAYOUT_PICBROWSERHOLDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_browser_holder_pic, LAYOUT_PICBROWSERHOLDERPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_browser_holder_title, LAYOUT_PICBROWSERHOLDERTITLE);
    // The last entry pairs R.layout.pop_detail_obravik with internal id 107. After this line the
    // table holds 107 mappings, one for each constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_detail_obravik, LAYOUT_POPDETAILCARSOURCE);
  }

  /**
   * Handles internal ids 1 to 50. getDataBinder has already rejected a null tag and chosen this
   * method because (id - 1) / 50 == 0. For the matching case it returns a fresh binding when the
   * tag equals that layout's expected string. On any other tag it throws IllegalArgumentException.
   * An id with no case falls out of the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases are keyed by the private constants. Because each is a compile-time constant, two
    // constants with equal values would produce duplicate case labels in this switch, which Java
    // refuses to compile.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBIDRESULT: {
        // The literal sits on the left of equals, so the comparison works for a tag of any type. A
        // non-String tag, such as an Integer set with setTag, compares false and leads to the
        // throw below.
        if ("layout/activity_bid_result_0".equals(tag)) {
          // The binding is built from the component and the root view that were passed in. Every
          // call creates a new instance, and nothing here keeps or reuses it.
          return new ActivityBidResultBinding(component, view);
        }
        // The message includes the received tag through string concatenation. A tag of
        // "layout/item_banner_0" reaching this case would report that string, which shows which
        // layout the view was really inflated from.
        throw new IllegalArgumentException("The tag for activity_bid_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIDRESULTNEW: {
        // The expected tag ends in _new_0, so a view tagged "layout/activity_bid_result_0" does
        // not pass here, and that tag does not satisfy this case.
        if ("layout/activity_bid_result_new_0".equals(tag)) {
          return new ActivityBidResultNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bid_result_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAIL: {
        // activity_car_detail (id 3) and activity_car_new_detail (id 6) look similar in name but
        // have unrelated tags. Each one passes only its own check.
        if ("layout/activity_car_detail_0".equals(tag)) {
          return new ActivityCarDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAILPICTURE: {
        if ("layout/activity_car_detail_picture_0".equals(tag)) {
          return new ActivityCarDetailPictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARLISTPICTURE: {
        if ("layout/activity_car_list_picture_0".equals(tag)) {
          return new ActivityCarListPictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_list_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARNEWDETAIL: {
        if ("layout/activity_car_new_detail_0".equals(tag)) {
          return new ActivityCarNewDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_new_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMREPORT: {
        if ("layout/activity_exam_report_0".equals(tag)) {
          return new ActivityExamReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICDETAIL: {
        if ("layout/activity_pic_detail_0".equals(tag)) {
          return new ActivityPicDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREBROWSER: {
        if ("layout/activity_picture_browser_0".equals(tag)) {
          return new ActivityPictureBrowserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLECONFIG: {
        if ("layout/activity_vehicle_config_0".equals(tag)) {
          return new ActivityVehicleConfigBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_config is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGFRAGMENT: {
        // A view passed here with layoutId R.layout.base_dialog_fragment must carry exactly this
        // tag. Anything else, including a tag from a different layout of this module, throws
        // instead of falling back to another case.
        if ("layout/base_dialog_fragment_0".equals(tag)) {
          return new BaseDialogFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BIDRECORDITEM: {
        if ("layout/bid_record_item_0".equals(tag)) {
          return new BidRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BIDRECORDPOP: {
        // bid_record_pop (13) directly follows bid_record_item (12). The two share the bid_record_
        // prefix but differ in their tags and binding classes.
        if ("layout/bid_record_pop_0".equals(tag)) {
          return new BidRecordPopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_record_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMICONITEM: {
        if ("layout/bottom_icon_item_0".equals(tag)) {
          return new BottomIconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_icon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILBANNERITEM: {
        if ("layout/detail_banner_item_0".equals(tag)) {
          return new DetailBannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILBANNERITEMNEW: {
        // The banner pair, ids 15 and 16, repeats the pattern of 1 and 2: two layouts whose tags
        // differ only in the _new part, and each is checked independently.
        if ("layout/detail_banner_item_new_0".equals(tag)) {
          return new DetailBannerItemNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_banner_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILBUTTONITEM: {
        if ("layout/detail_button_item_0".equals(tag)) {
          return new DetailButtonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILBUTTONITEMNORMAL: {
        if ("layout/detail_button_item_normal_0".equals(tag)) {
          return new DetailButtonItemNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_button_item_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILBUTTONITEMNORMALNEW: {
        // This is the third of the button layouts. The chosen case depends on the layoutId
        // argument, not on the tag, so a button view tagged as detail_button_item but passed with
        // this id throws here.
        if ("layout/detail_button_item_normal_new_0".equals(tag)) {
          return new DetailButtonItemNormalNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_button_item_normal_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILEXAMERRORLABEL: {
        if ("layout/detail_exam_error_label_0".equals(tag)) {
          return new DetailExamErrorLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_exam_error_label is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILNEWTITLEBAR: {
        if ("layout/detail_new_title_bar_0".equals(tag)) {
          return new DetailNewTitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_new_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILNOTICELAYOUT: {
        if ("layout/detail_notice_layout_0".equals(tag)) {
          return new DetailNoticeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_notice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILTITLEBAR: {
        if ("layout/detail_title_bar_0".equals(tag)) {
          return new DetailTitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBID: {
        if ("layout/dialog_bid_0".equals(tag)) {
          return new DialogBidBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bid is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIDCPATCHA: {
        // The expected string is compared character for character, including the cpatcha spelling.
        // Correcting the spelling in only some places would make views of this layout fail the
        // check.
        if ("layout/dialog_bid_cpatcha_0".equals(tag)) {
          return new DialogBidCpatchaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bid_cpatcha is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIDGUIDELABEL: {
        if ("layout/dialog_bid_guide_label_0".equals(tag)) {
          return new DialogBidGuideLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bid_guide_label is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIDGUIDELABELDIVIDER: {
        // The tag must include the _divider suffix. The shorter "layout/dialog_bid_guide_label_0"
        // belongs to id 26, and reaching this case with it throws.
        if ("layout/dialog_bid_guide_label_divider_0".equals(tag)) {
          return new DialogBidGuideLabelDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bid_guide_label_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOLLECTION: {
        if ("layout/dialog_collection_0".equals(tag)) {
          return new DialogCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPRICEDETAIL: {
        if ("layout/dialog_fragment_price_detail_0".equals(tag)) {
          return new DialogFragmentPriceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_price_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMERRORDESITEM: {
        if ("layout/exam_error_des_item_0".equals(tag)) {
          // Ids 30 to 33 move to the exam_ prefix. The ordering is alphabetical by layout name, so
          // exam_error_des_item comes before exam_report_list_child.
          return new ExamErrorDesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_error_des_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMREPORTLISTCHILD: {
        if ("layout/exam_report_list_child_0".equals(tag)) {
          return new ExamReportListChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_report_list_child is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMREPORTLISTGROUP: {
        if ("layout/exam_report_list_group_0".equals(tag)) {
          return new ExamReportListGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_report_list_group is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMREPORTLISTSORT: {
        if ("layout/exam_report_list_sort_0".equals(tag)) {
          return new ExamReportListSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_report_list_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERNEWDETAILLAYOUT: {
        if ("layout/footer_new_detail_layout_0".equals(tag)) {
          return new FooterNewDetailLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_new_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTUREBROWERS: {
        // The tag spelling browers matches the sKeys key for the same layout, so getLayoutId and
        // this check agree on the string.
        if ("layout/fragment_picture_browers_0".equals(tag)) {
          return new FragmentPictureBrowersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_browers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTUREDETAIL: {
        if ("layout/fragment_picture_detail_0".equals(tag)) {
          return new FragmentPictureDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTURELIST: {
        if ("layout/fragment_picture_list_0".equals(tag)) {
          return new FragmentPictureListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCIDENTCHECK: {
        // The item_accident_check layout has id 38. The similarly named layout_accident_check has
        // id 90 and is handled in internalGetViewDataBinding1, not here.
        if ("layout/item_accident_check_0".equals(tag)) {
          return new ItemAccidentCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accident_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYSHUNT: {
        if ("layout/item_activity_shunt_0".equals(tag)) {
          return new ItemActivityShuntBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_shunt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYSHUNTNEW: {
        // The shunt pair, ids 39 and 40, is another base and _new layout pair with distinct
        // bindings. Neither tag satisfies the other.
        if ("layout/item_activity_shunt_new_0".equals(tag)) {
          return new ItemActivityShuntNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_shunt_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICINFO: {
        if ("layout/item_basic_info_0".equals(tag)) {
          return new ItemBasicInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICINFOCONTENTLAYOUT: {
        if ("layout/item_basic_info_content_layout_0".equals(tag)) {
          return new ItemBasicInfoContentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_info_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICINFOLAYOUT: {
        // item_basic_info (42), item_basic_info_content_layout (43) and item_basic_info_layout
        // (44) are three separate layouts. Only the exact tag of 44 reaches this constructor.
        if ("layout/item_basic_info_layout_0".equals(tag)) {
          return new ItemBasicInfoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICSERVICES: {
        if ("layout/item_basic_services_0".equals(tag)) {
          return new ItemBasicServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICSERVICESCONTENT: {
        if ("layout/item_basic_services_content_0".equals(tag)) {
          return new ItemBasicServicesContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_services_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIDPRICESDETAIL: {
        if ("layout/item_bid_prices_detail_0".equals(tag)) {
          return new ItemBidPricesDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bid_prices_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIDSERVICES: {
        if ("layout/item_bid_services_0".equals(tag)) {
          return new ItemBidServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bid_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONTOOLS: {
        if ("layout/item_common_tools_0".equals(tag)) {
          return new ItemCommonToolsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOREINFO: {
        // This is the last case of the first bucket, id 50. (50 - 1) / 50 = 0 routes it to this
        // method, and moving this layout to id 51 would require moving its case as well.
        if ("layout/item_core_info_0".equals(tag)) {
          return new ItemCoreInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_core_info is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. getDataBinder sends only ids 1 to 50 here,
    // and every one of them has a case, so this line is reached only if the method is called with
    // an id outside that range.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, chosen by getDataBinder when (id - 1) / 50 == 1. It follows
   * the same contract as the first bucket: on a tag match it returns a new binding, on a mismatch
   * it throws, and for an id without a case it returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMCOREINFOTAG: {
        // Id 51 is the first case here: (51 - 1) / 50 = 1. The tag of item_core_info_tag differs
        // from that of item_core_info (id 50), which lives in the previous method.
        if ("layout/item_core_info_tag_0".equals(tag)) {
          return new ItemCoreInfoTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_core_info_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOREKEYINFO: {
        if ("layout/item_core_key_info_0".equals(tag)) {
          return new ItemCoreKeyInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_core_key_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOSTCONCESSIONLIST: {
        if ("layout/item_cost_concession_list_0".equals(tag)) {
          return new ItemCostConcessionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cost_concession_list is invalid. Received: " + tag);
      }
      // item_default is a layout name like any other. No code in this mapper falls back to it when
      // another layout is not found.
      case  LAYOUT_ITEMDEFAULT: {
        if ("layout/item_default_0".equals(tag)) {
          return new ItemDefaultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDESCRIPTION: {
        if ("layout/item_description_0".equals(tag)) {
          return new ItemDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILBOTTOMGUIDE: {
        if ("layout/item_detail_bottom_guide_0".equals(tag)) {
          return new ItemDetailBottomGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_bottom_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILCOREDATACARINFO: {
        if ("layout/item_detail_core_data_car_info_0".equals(tag)) {
          // The expected tag keeps every underscore of the layout name, while the constant and the
          // binding class drop them. Edits must follow the layout name when building the tag.
          return new ItemDetailCoreDataCarInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_core_data_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILEXAMCATEGORY: {
        if ("layout/item_detail_exam_category_0".equals(tag)) {
          return new ItemDetailExamCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_exam_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILEXAMCATEGORYDESC: {
        if ("layout/item_detail_exam_category_desc_0".equals(tag)) {
          return new ItemDetailExamCategoryDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_exam_category_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILEXAMCONCLUSION: {
        if ("layout/item_detail_exam_conclusion_0".equals(tag)) {
          return new ItemDetailExamConclusionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_exam_conclusion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILEXAMINFO: {
        if ("layout/item_detail_exam_info_0".equals(tag)) {
          return new ItemDetailExamInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_exam_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILEXAMOVERVIEW: {
        if ("layout/item_detail_exam_overview_0".equals(tag)) {
          // Ids 58 to 62 form the item_detail_exam_ group. Each has its own tag, and ids 58 and 59
          // differ only by the _desc suffix.
          return new ItemDetailExamOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_exam_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILFOOTER: {
        if ("layout/item_detail_footer_0".equals(tag)) {
          return new ItemDetailFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILNEWBANNER: {
        if ("layout/item_detail_new_banner_0".equals(tag)) {
          return new ItemDetailNewBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_new_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILPRICEINFO: {
        if ("layout/item_detail_price_info_0".equals(tag)) {
          return new ItemDetailPriceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_price_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALUATEINFOLAYOUT: {
        if ("layout/item_evaluate_info_layout_0".equals(tag)) {
          return new ItemEvaluateInfoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluate_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMREPORTCARINFO: {
        if ("layout/item_exam_report_car_info_0".equals(tag)) {
          return new ItemExamReportCarInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_report_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMREPORTCATEGORY: {
        if ("layout/item_exam_report_category_0".equals(tag)) {
          return new ItemExamReportCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_report_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMREPORTCATEGORYDETAIL: {
        if ("layout/item_exam_report_category_detail_0".equals(tag)) {
          return new ItemExamReportCategoryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_report_category_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMREPORTIMAGELAYOUT: {
        if ("layout/item_exam_report_image_layout_0".equals(tag)) {
          return new ItemExamReportImageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_report_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMREPORTOVERVIEW: {
        // The tag uses over_view, the layout's spelling, while the constant says OVERVIEW.
        // Changing the string to match the constant would break the check for inflated views.
        if ("layout/item_exam_report_over_view_0".equals(tag)) {
          return new ItemExamReportOverViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_report_over_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMREPORTSTATEMENTLAYOUT: {
        if ("layout/item_exam_report_statement_layout_0".equals(tag)) {
          return new ItemExamReportStatementLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_report_statement_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMREPORTSTRUCTLAYOUT: {
        if ("layout/item_exam_report_struct_layout_0".equals(tag)) {
          return new ItemExamReportStructLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_report_struct_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSURANCEQUERY: {
        if ("layout/item_insurance_query_0".equals(tag)) {
          return new ItemInsuranceQueryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINTENANCE: {
        if ("layout/item_maintenance_0".equals(tag)) {
          return new ItemMaintenanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWCARARCHIVES: {
        if ("layout/item_new_car_archives_0".equals(tag)) {
          return new ItemNewCarArchivesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_car_archives is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICSPRELAYOUT: {
        if ("layout/item_pics_pre_layout_0".equals(tag)) {
          return new ItemPicsPreLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pics_pre_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUERYREPORT: {
        if ("layout/item_query_report_0".equals(tag)) {
          // Ids 78 to 80 form the query_report group. item_query_report (78) must not be confused
          // with item_query_report_child (79) or item_query_report_content (80), since each has a
          // different expected tag.
          return new ItemQueryReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_query_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUERYREPORTCHILD: {
        if ("layout/item_query_report_child_0".equals(tag)) {
          return new ItemQueryReportChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_query_report_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUERYREPORTCONTENT: {
        if ("layout/item_query_report_content_0".equals(tag)) {
          return new ItemQueryReportContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_query_report_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUERYTOOLS: {
        if ("layout/item_query_tools_0".equals(tag)) {
          return new ItemQueryToolsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_query_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUERYTOOLSSECONDARY: {
        if ("layout/item_query_tools_secondary_0".equals(tag)) {
          return new ItemQueryToolsSecondaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_query_tools_secondary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDLIST: {
        if ("layout/item_recommend_list_0".equals(tag)) {
          return new ItemRecommendListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLECONFIGCARD: {
        if ("layout/item_vehicle_config_card_0".equals(tag)) {
          // Ids 84 to 87 form the vehicle config group. Id 86,
          // item_vehicle_config_detail_activity, is an item_ layout despite the word activity in
          // its name.
          return new ItemVehicleConfigCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_config_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLECONFIGCARDCONTENT: {
        if ("layout/item_vehicle_config_card_content_0".equals(tag)) {
          return new ItemVehicleConfigCardContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_config_card_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLECONFIGDETAILACTIVITY: {
        if ("layout/item_vehicle_config_detail_activity_0".equals(tag)) {
          return new ItemVehicleConfigDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_config_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLECONFIGLIST: {
        if ("layout/item_vehicle_config_list_0".equals(tag)) {
          return new ItemVehicleConfigListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_config_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVERTICALDETAILCOSTCONCESSION: {
        if ("layout/item_vertical_detail_cost_concession_0".equals(tag)) {
          return new ItemVerticalDetailCostConcessionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_detail_cost_concession is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEODETAIL: {
        if ("layout/item_video_detail_0".equals(tag)) {
          return new ItemVideoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCIDENTCHECK: {
        // This is layout_accident_check at id 90. Its tag begins "layout/layout_", because the tag
        // format puts "layout/" in front of the layout name and this name itself starts with
        // layout_.
        if ("layout/layout_accident_check_0".equals(tag)) {
          return new LayoutAccidentCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_accident_check is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILCARINFO: {
        if ("layout/layout_detail_car_info_0".equals(tag)) {
          return new LayoutDetailCarInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILCOSTCONCESSION: {
        if ("layout/layout_detail_cost_concession_0".equals(tag)) {
          return new LayoutDetailCostConcessionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_cost_concession is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILEXAMVIEWPICTURE: {
        if ("layout/layout_detail_exam_view_picture_0".equals(tag)) {
          return new LayoutDetailExamViewPictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_exam_view_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILPRICEINFO: {
        if ("layout/layout_detail_price_info_0".equals(tag)) {
          return new LayoutDetailPriceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_price_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGBIDGUIDE: {
        if ("layout/layout_dialog_bid_guide_0".equals(tag)) {
          return new LayoutDialogBidGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_bid_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMREPORTCATEGORY: {
        if ("layout/layout_exam_report_category_0".equals(tag)) {
          return new LayoutExamReportCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_report_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMREPORTOVERVIEW: {
        if ("layout/layout_exam_report_over_view_0".equals(tag)) {
          return new LayoutExamReportOverViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exam_report_over_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICTUREHEADITEM: {
        if ("layout/layout_picture_head_item_0".equals(tag)) {
          return new LayoutPictureHeadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_picture_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICTURELISTFOOTERITEM: {
        if ("layout/layout_picture_list_footer_item_0".equals(tag)) {
          return new LayoutPictureListFooterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_picture_list_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICTURELISTIMAGEITEM: {
        // Id 100 is the last case of the second bucket. (100 - 1) / 50 = 1 routes it here, and the
        // next id, 101, goes to internalGetViewDataBinding2.
        if ("layout/layout_picture_list_image_item_0".equals(tag)) {
          return new LayoutPictureListImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_picture_list_image_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100. getDataBinder never sends such an id here,
    // because the bucket arithmetic and the case ranges line up.
    return null;
  }

  /**
   * Handles internal ids 101 to 107, chosen when (id - 1) / 50 == 2. Example: id 107 gives 106 /
   * 50 = 2. It uses the same tag check and the same IllegalArgumentException as the other two
   * buckets.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYOUTPICTURELISTTITLEITEM: {
        // Id 101 is the first case of this method: (101 - 1) / 50 = 2.
        // layout_picture_list_title_item comes after layout_picture_list_image_item (100) because
        // of the alphabetical order.
        if ("layout/layout_picture_list_title_item_0".equals(tag)) {
          return new LayoutPictureListTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_picture_list_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHORIZONTALDETAILCOSTCONCESSION: {
        // The horizontal (102) and vertical (103) cost concession lists are separate layouts with
        // their own bindings. Their tags differ in the direction word.
        if ("layout/list_horizontal_detail_cost_concession_0".equals(tag)) {
          return new ListHorizontalDetailCostConcessionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_horizontal_detail_cost_concession is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVERTICALDETAILCOSTCONCESSION: {
        if ("layout/list_vertical_detail_cost_concession_0".equals(tag)) {
          return new ListVerticalDetailCostConcessionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_vertical_detail_cost_concession is invalid. Received: " + tag);
      }
      case  LAYOUT_PICBROWSERHOLDERFOOTER: {
        if ("layout/pic_browser_holder_footer_0".equals(tag)) {
          return new PicBrowserHolderFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pic_browser_holder_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_PICBROWSERHOLDERPIC: {
        // Ids 104 to 106 form the pic_browser_holder_ group. Each one accepts only its own suffix:
        // footer, pic or title.
        if ("layout/pic_browser_holder_pic_0".equals(tag)) {
          return new PicBrowserHolderPicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pic_browser_holder_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_PICBROWSERHOLDERTITLE: {
        if ("layout/pic_browser_holder_title_0".equals(tag)) {
          return new PicBrowserHolderTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pic_browser_holder_title is invalid. Received: " + tag);
      }
      // pop_detail_obravik is internal id 107, the highest one in use.
      case  LAYOUT_POPDETAILCARSOURCE: {
        // The tag uses the layout name pop_detail_obravik, while the constructor below uses
        // PopDetailCarsourceBinding. The binding class is chosen by the case, not derived from the
        // tag.
        if ("layout/pop_detail_obravik_0".equals(tag)) {
          return new PopDetailCarsourceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_detail_obravik is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101 to 107. It is the same fallthrough as in the
    // other two bucket methods.
    return null;
  }

  /**
   * Lists four other mappers as dependencies of this one: the base adapters mapper from the
   * androidx data binding library and the mappers of three other packages. A new ArrayList with
   * room for exactly those four is built on every call, so callers each get their own list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
    result.add(new com.cylavik.biz_carlist.DataBinderMapperImpl());
    result.add(new com.cylavik.cspsdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table reads as 0 through SparseIntArray.get. This covers
    // layouts of other modules, and also 0 itself.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from 1 to 107 can come out of the table, so the bucket arithmetic below always
    // yields 0, 1 or 2 for them. For 0 the method skips straight to returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked for null once here, before dispatch. The bucket methods can therefore
      // rely on it being non-null, and their equals calls start from the literal anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The bucket is computed as (id - 1) / 50 with integer division. For example, 1 and 50 give
      // 0, 51 and 100 give 1, and 101 and 107 give 2. A layout whose id grows past 150 would give
      // 3, which has no case here, and getDataBinder would return null for it.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids. It would also be reached if the bucket arithmetic produced a
    // value without a case, which cannot happen for ids 1 to 107.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinders(DataBindingComponent component, View[] views, int layoutId) {
    // Check for a valid view array
    if (views == null || views.length == 0) {
      // Returning early for a null or empty array keeps views[0] below in bounds.
      return null;
    }
    // This uses the same lookup as getDataBinder, so layouts of other modules read as 0 and go
    // straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The first view of a known layout must carry a tag
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning 0 early for null means a null tag never reaches the HashMap lookup below.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and runs its static block. The map
    // is therefore filled only when a caller first needs a tag lookup, not when this mapper class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is mapped to 0 here. Unboxing the null directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A holder class whose static map is built on its first use. Java initializes a class at its
   * first static field access, so the cost of filling the map falls on the first getLayoutId call.
   * Within this class, getLayoutId is the only method that reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP: it maps a tag string to a resource id. Each key
     * must equal the string that the matching case compares against, or getLayoutId and
     * getDataBinder would disagree about a view's layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // The keys follow the same alphabetical order as the constants, which makes it easy to check
      // that each tag here matches its case. The R class is named in full, but it is the same
      // class as the unqualified R used for INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_bid_result_0", com.cylavik.biz_cardetail.R.layout.activity_bid_result);
      sKeys.put("layout/activity_bid_result_new_0", com.cylavik.biz_cardetail.R.layout.activity_bid_result_new);
      sKeys.put("layout/activity_car_detail_0", com.cylavik.biz_cardetail.R.layout.activity_car_detail);
      sKeys.put("layout/activity_car_detail_picture_0", com.cylavik.biz_cardetail.R.layout.activity_car_detail_picture);
      sKeys.put("layout/activity_car_list_picture_0", com.cylavik.biz_cardetail.R.layout.activity_car_list_picture);
      sKeys.put("layout/activity_car_new_detail_0", com.cylavik.biz_cardetail.R.layout.activity_car_new_detail);
      sKeys.put("layout/activity_exam_report_0", com.cylavik.biz_cardetail.R.layout.activity_exam_report);
      sKeys.put("layout/activity_pic_detail_0", com.cylavik.biz_cardetail.R.layout.activity_pic_detail);
      sKeys.put("layout/activity_picture_browser_0", com.cylavik.biz_cardetail.R.layout.activity_picture_browser);
      sKeys.put("layout/activity_vehicle_config_0", com.cylavik.biz_cardetail.R.layout.activity_vehicle_config);
      sKeys.put("layout/base_dialog_fragment_0", com.cylavik.biz_cardetail.R.layout.base_dialog_fragment);
      sKeys.put("layout/bid_record_item_0", com.cylavik.biz_cardetail.R.layout.bid_record_item);
      sKeys.put("layout/bid_record_pop_0", com.cylavik.biz_cardetail.R.layout.bid_record_pop);
      sKeys.put("layout/bottom_icon_item_0", com.cylavik.biz_cardetail.R.layout.bottom_icon_item);
      sKeys.put("layout/detail_banner_item_0", com.cylavik.biz_cardetail.R.layout.detail_banner_item);
      sKeys.put("layout/detail_banner_item_new_0", com.cylavik.biz_cardetail.R.layout.detail_banner_item_new);
      sKeys.put("layout/detail_button_item_0", com.cylavik.biz_cardetail.R.layout.detail_button_item);
      sKeys.put("layout/detail_button_item_normal_0", com.cylavik.biz_cardetail.R.layout.detail_button_item_normal);
      sKeys.put("layout/detail_button_item_normal_new_0", com.cylavik.biz_cardetail.R.layout.detail_button_item_normal_new);
      sKeys.put("layout/detail_exam_error_label_0", com.cylavik.biz_cardetail.R.layout.detail_exam_error_label);
      sKeys.put("layout/detail_new_title_bar_0", com.cylavik.biz_cardetail.R.layout.detail_new_title_bar);
      sKeys.put("layout/detail_notice_layout_0", com.cylavik.biz_cardetail.R.layout.detail_notice_layout);
      sKeys.put("layout/detail_title_bar_0", com.cylavik.biz_cardetail.R.layout.detail_title_bar);
      sKeys.put("layout/dialog_bid_0", com.cylavik.biz_cardetail.R.layout.dialog_bid);
      sKeys.put("layout/dialog_bid_cpatcha_0", com.cylavik.biz_cardetail.R.layout.dialog_bid_cpatcha);
      sKeys.put("layout/dialog_bid_guide_label_0", com.cylavik.biz_cardetail.R.layout.dialog_bid_guide_label);
      sKeys.put("layout/dialog_bid_guide_label_divider_0", com.cylavik.biz_cardetail.R.layout.dialog_bid_guide_label_divider);
      sKeys.put("layout/dialog_collection_0", com.cylavik.biz_cardetail.R.layout.dialog_collection);
      sKeys.put("layout/dialog_fragment_price_detail_0", com.cylavik.biz_cardetail.R.layout.dialog_fragment_price_detail);
      sKeys.put("layout/exam_error_des_item_0", com.cylavik.biz_cardetail.R.layout.exam_error_des_item);
      sKeys.put("layout/exam_report_list_child_0", com.cylavik.biz_cardetail.R.layout.exam_report_list_child);
      sKeys.put("layout/exam_report_list_group_0", com.cylavik.biz_cardetail.R.layout.exam_report_list_group);
      sKeys.put("layout/exam_report_list_sort_0", com.cylavik.biz_cardetail.R.layout.exam_report_list_sort);
      sKeys.put("layout/footer_new_detail_layout_0", com.cylavik.biz_cardetail.R.layout.footer_new_detail_layout);
      sKeys.put("layout/fragment_picture_browers_0", com.cylavik.biz_cardetail.R.layout.fragment_picture_browers);
      sKeys.put("layout/fragment_picture_detail_0", com.cylavik.biz_cardetail.R.layout.fragment_picture_detail);
      sKeys.put("layout/fragment_picture_list_0", com.cylavik.biz_cardetail.R.layout.fragment_picture_list);
      sKeys.put("layout/item_accident_check_0", com.cylavik.biz_cardetail.R.layout.item_accident_check);
      sKeys.put("layout/item_activity_shunt_0", com.cylavik.biz_cardetail.R.layout.item_activity_shunt);
      sKeys.put("layout/item_activity_shunt_new_0", com.cylavik.biz_cardetail.R.layout.item_activity_shunt_new);
      sKeys.put("layout/item_banner_0", com.cylavik.biz_cardetail.R.layout.item_banner);
      sKeys.put("layout/item_basic_info_0", com.cylavik.biz_cardetail.R.layout.item_basic_info);
      sKeys.put("layout/item_basic_info_content_layout_0", com.cylavik.biz_cardetail.R.layout.item_basic_info_content_layout);
      sKeys.put("layout/item_basic_info_layout_0", com.cylavik.biz_cardetail.R.layout.item_basic_info_layout);
      sKeys.put("layout/item_basic_services_0", com.cylavik.biz_cardetail.R.layout.item_basic_services);
      sKeys.put("layout/item_basic_services_content_0", com.cylavik.biz_cardetail.R.layout.item_basic_services_content);
      sKeys.put("layout/item_bid_prices_detail_0", com.cylavik.biz_cardetail.R.layout.item_bid_prices_detail);
      sKeys.put("layout/item_bid_services_0", com.cylavik.biz_cardetail.R.layout.item_bid_services);
      sKeys.put("layout/item_common_tools_0", com.cylavik.biz_cardetail.R.layout.item_common_tools);
      sKeys.put("layout/item_core_info_0", com.cylavik.biz_cardetail.R.layout.item_core_info);
      // From here on, the keys belong to layouts routed to internalGetViewDataBinding1. The map
      // itself has no notion of buckets: every key resolves in a single hash lookup.
      sKeys.put("layout/item_core_info_tag_0", com.cylavik.biz_cardetail.R.layout.item_core_info_tag);
      sKeys.put("layout/item_core_key_info_0", com.cylavik.biz_cardetail.R.layout.item_core_key_info);
      sKeys.put("layout/item_cost_concession_list_0", com.cylavik.biz_cardetail.R.layout.item_cost_concession_list);
      sKeys.put("layout/item_default_0", com.cylavik.biz_cardetail.R.layout.item_default);
      sKeys.put("layout/item_description_0", com.cylavik.biz_cardetail.R.layout.item_description);
      sKeys.put("layout/item_detail_bottom_guide_0", com.cylavik.biz_cardetail.R.layout.item_detail_bottom_guide);
      sKeys.put("layout/item_detail_core_data_car_info_0", com.cylavik.biz_cardetail.R.layout.item_detail_core_data_car_info);
      sKeys.put("layout/item_detail_exam_category_0", com.cylavik.biz_cardetail.R.layout.item_detail_exam_category);
      sKeys.put("layout/item_detail_exam_category_desc_0", com.cylavik.biz_cardetail.R.layout.item_detail_exam_category_desc);
      sKeys.put("layout/item_detail_exam_conclusion_0", com.cylavik.biz_cardetail.R.layout.item_detail_exam_conclusion);
      sKeys.put("layout/item_detail_exam_info_0", com.cylavik.biz_cardetail.R.layout.item_detail_exam_info);
      sKeys.put("layout/item_detail_exam_overview_0", com.cylavik.biz_cardetail.R.layout.item_detail_exam_overview);
      sKeys.put("layout/item_detail_footer_0", com.cylavik.biz_cardetail.R.layout.item_detail_footer);
      sKeys.put("layout/item_detail_new_banner_0", com.cylavik.biz_cardetail.R.layout.item_detail_new_banner);
      sKeys.put("layout/item_detail_price_info_0", com.cylavik.biz_cardetail.R.layout.item_detail_price_info);
      sKeys.put("layout/item_evaluate_info_layout_0", com.cylavik.biz_cardetail.R.layout.item_evaluate_info_layout);
      sKeys.put("layout/item_exam_report_car_info_0", com.cylavik.biz_cardetail.R.layout.item_exam_report_car_info);
      sKeys.put("layout/item_exam_report_category_0", com.cylavik.biz_cardetail.R.layout.item_exam_report_category);
      sKeys.put("layout/item_exam_report_category_detail_0", com.cylavik.biz_cardetail.R.layout.item_exam_report_category_detail);
      sKeys.put("layout/item_exam_report_image_layout_0", com.cylavik.biz_cardetail.R.layout.item_exam_report_image_layout);
      // The key keeps the over_view spelling of the layout, matching its case, so both directions
      // of lookup agree for this layout.
      sKeys.put("layout/item_exam_report_over_view_0", com.cylavik.biz_cardetail.R.layout.item_exam_report_over_view);
      sKeys.put("layout/item_exam_report_statement_layout_0", com.cylavik.biz_cardetail.R.layout.item_exam_report_statement_layout);
      sKeys.put("layout/item_exam_report_struct_layout_0", com.cylavik.biz_cardetail.R.layout.item_exam_report_struct_layout);
      sKeys.put("layout/item_insurance_query_0", com.cylavik.biz_cardetail.R.layout.item_insurance_query);
      sKeys.put("layout/item_maintenance_0", com.cylavik.biz_cardetail.R.layout.item_maintenance);
      sKeys.put("layout/item_new_car_archives_0", com.cylavik.biz_cardetail.R.layout.item_new_car_archives);
      sKeys.put("layout/item_pics_pre_layout_0", com.cylavik.biz_cardetail.R.layout.item_pics_pre_layout);
      sKeys.put("layout/item_query_report_0", com.cylavik.biz_cardetail.R.layout.item_query_report);
      sKeys.put("layout/item_query_report_child_0", com.cylavik.biz_cardetail.R.layout.item_query_report_child);
      sKeys.put("layout/item_query_report_content_0", com.cylavik.biz_cardetail.R.layout.item_query_report_content);
      sKeys.put("layout/item_query_tools_0", com.cylavik.biz_cardetail.R.layout.item_query_tools);
      sKeys.put("layout/item_query_tools_secondary_0", com.cylavik.biz_cardetail.R.layout.item_query_tools_secondary);
      sKeys.put("layout/item_recommend_list_0", com.cylavik.biz_cardetail.R.layout.item_recommend_list);
      sKeys.put("layout/item_vehicle_config_card_0", com.cylavik.biz_cardetail.R.layout.item_vehicle_config_card);
      sKeys.put("layout/item_vehicle_config_card_content_0", com.cylavik.biz_cardetail.R.layout.item_vehicle_config_card_content);
      sKeys.put("layout/item_vehicle_config_detail_activity_0", com.cylavik.biz_cardetail.R.layout.item_vehicle_config_detail_activity);
      sKeys.put("layout/item_vehicle_config_list_0", com.cylavik.biz_cardetail.R.layout.item_vehicle_config_list);
      sKeys.put("layout/item_vertical_detail_cost_concession_0", com.cylavik.biz_cardetail.R.layout.item_vertical_detail_cost_concession);
      sKeys.put("layout/item_video_detail_0", com.cylavik.biz_cardetail.R.layout.item_video_detail);
      sKeys.put("layout/layout_accident_check_0", com.cylavik.biz_cardetail.R.layout.layout_accident_check);
      sKeys.put("layout/layout_detail_car_info_0", com.cylavik.biz_cardetail.R.layout.layout_detail_car_info);
      sKeys.put("layout/layout_detail_cost_concession_0", com.cylavik.biz_cardetail.R.layout.layout_detail_cost_concession);
      sKeys.put("layout/layout_detail_exam_view_picture_0", com.cylavik.biz_cardetail.R.layout.layout_detail_exam_view_picture);
      sKeys.put("layout/layout_detail_price_info_0", com.cylavik.biz_cardetail.R.layout.layout_detail_price_info);
      sKeys.put("layout/layout_dialog_bid_guide_0", com.cylavik.biz_cardetail.R.layout.layout_dialog_bid_guide);
      sKeys.put("layout/layout_exam_report_category_0", com.cylavik.biz_cardetail.R.layout.layout_exam_report_category);
      sKeys.put("layout/layout_exam_report_over_view_0", com.cylavik.biz_cardetail.R.layout.layout_exam_report_over_view);
      sKeys.put("layout/layout_picture_head_item_0", com.cylavik.biz_cardetail.R.layout.layout_picture_head_item);
      sKeys.put("layout/layout_picture_list_footer_item_0", com.cylavik.biz_cardetail.R.layout.layout_picture_list_footer_item);
      sKeys.put("layout/layout_picture_list_image_item_0", com.cylavik.biz_cardetail.R.layout.layout_picture_list_image_item);
      // From here on, the keys belong to the layouts of the third bucket, ids 101 to 107.
      sKeys.put("layout/layout_picture_list_title_item_0", com.cylavik.biz_cardetail.R.layout.layout_picture_list_title_item);
      sKeys.put("layout/list_horizontal_detail_cost_concession_0", com.cylavik.biz_cardetail.R.layout.list_horizontal_detail_cost_concession);
      sKeys.put("layout/list_vertical_detail_cost_concession_0", com.cylavik.biz_cardetail.R.layout.list_vertical_detail_cost_concession);
      sKeys.put("layout/pic_browser_holder_footer_0", com.cylavik.biz_cardetail.R.layout.pic_browser_holder_footer);
      sKeys.put("layout/pic_browser_holder_pic_0", com.cylavik.biz_cardetail.R.layout.pic_browser_holder_pic);
      sKeys.put("layout/pic_browser_holder_title_0", com.cylavik.biz_cardetail.R.layout.pic_browser_holder_title);
      // The last of the 107 entries pairs the pop_detail_obravik tag with
      // R.layout.pop_detail_obravik. That is the same resource id that INTERNAL_LAYOUT_ID_LOOKUP
      // maps to internal id 107.
      sKeys.put("layout/pop_detail_obravik_0", com.cylavik.biz_cardetail.R.layout.pop_detail_obravik);
    }
  }
}

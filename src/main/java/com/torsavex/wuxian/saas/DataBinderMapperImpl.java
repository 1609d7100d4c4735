/*
 * Maps 110 layout resources to their binding classes and translates between layout tags, layout
 * ids and binding-variable names. Each layout resource id is first turned into a local number from
 * 1 to 110 through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then requires the root
 * view to carry a tag and uses the number to pick one of three switch methods. That method builds
 * the binding only if the tag text matches the layout's expected tag, and throws otherwise.
 * getLayoutId turns a tag string into a layout resource id through InnerLayoutIdLookup,
 * convertBrIdToString reads variable names from InnerBrLookup, and collectDependencies returns two
 * more mappers. All tables are static, filled once in static initializers and shared by every
 * instance.
 */
package com.torsavex.wuxian.saas;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.databinding.ActivityBrandBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivityCarCompareBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivityCarConditionConfirmBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivityCarReportPreviewBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivityCarViewPhotoBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivityEvaluateFailedBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivityHistoryConditionBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivityOpenOverviewBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivityOpenSaasCameraBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivityOverviewBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivityOverviewEmptyBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivityPaintTipBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivityReportEditBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivitySaasCameraBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivitySaasCameraOpenBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivitySaasCarPhotoBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivitySaasMaintenanceRecordBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivitySaasRecordPreviewBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivitySaasStickerBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivitySaasVideoTaskListBindingImpl;
import com.torsavex.wuxian.saas.databinding.ActivityViewBigImageBindingImpl;
import com.torsavex.wuxian.saas.databinding.CommonTitleLayoutBindingImpl;
import com.torsavex.wuxian.saas.databinding.DialogKnowledgeBindingImpl;
import com.torsavex.wuxian.saas.databinding.DialogRelationTipBindingImpl;
import com.torsavex.wuxian.saas.databinding.DialogSelectHelpBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSaasActivityCarConditionBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSaasActivityImageCheckBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSaasBrandPopItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSaasCarconditionItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSaasDialogBluetoothBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSaasDialogChooseQujBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSaasDialogConfirmLayoutBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSaasDialogConfirmMoreLayoutBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSaasFragmentQujBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSaasImageCheckItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSaasItemChooseQujBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSaasQujCarPaintBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSaasQujCarPaintOldBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSaasQujGridItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSaasSeriesPopItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.ExamineSassSeriesPopHeaderBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormFooterAddMoreConfigBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormFooterConfuseReasonBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormItemAddPhotoElemntBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormItemCarExamineTemplateBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormItemPhotoExceptionElemntBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormItemQujTemplateBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormItemSearchListChildElementBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormItemSearchListTemplateBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormItemSubtitleTemplateBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormItemTagElemntBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormItemTextTemplateBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormItemTextTemplateIconElemntBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormItemTextTemplateInputElemntBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormItemTextTemplateLinkElementBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormItemTextTemplatePlateBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormItemTextTemplateTitleElementBindingImpl;
import com.torsavex.wuxian.saas.databinding.FormItemTitleTemplateBindingImpl;
import com.torsavex.wuxian.saas.databinding.FragmentBasicScanFormBindingImpl;
import com.torsavex.wuxian.saas.databinding.FragmentCarOptionDialogBindingImpl;
import com.torsavex.wuxian.saas.databinding.FragmentCarPhotoBindingImpl;
import com.torsavex.wuxian.saas.databinding.FragmentCertificatePhotoBindingImpl;
import com.torsavex.wuxian.saas.databinding.FragmentDialogBindingImpl;
import com.torsavex.wuxian.saas.databinding.FragmentFormScanItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.FragmentKnowledgeContentBindingImpl;
import com.torsavex.wuxian.saas.databinding.HeaderReportInfoBindingImpl;
import com.torsavex.wuxian.saas.databinding.ImagePhotoBindingImpl;
import com.torsavex.wuxian.saas.databinding.ImagePhotoNetworkBindingImpl;
import com.torsavex.wuxian.saas.databinding.ItemSaasMaintenanceRecordBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutCarCardItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutCarCompareConfigItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutCarConfigSelectBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutCarConfirmFooterBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutCarConfirmItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutCarConfirmOptionsBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutCarConfirmResultSummaryBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutCarConfirmTypeTipsBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutCarExamineHeaderBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutCarExamineHeaderTagBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutCarSupplementTagItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutCarViewPhotoBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutCarYearSelectBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutCertificatePhotoItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutDeviceItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutDialogItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutElemntMarkBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutErrorBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutFailedFirstReasonBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutFailedPhotoBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutFailedReasonBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutGridviewItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutHistoryReadlineContentBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutHistoryReadlineItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutImageFormViewBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutItemBigImgBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutKnowledgeImageBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutMainActivityBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutNavigationItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutNavigationParamsBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutOpenOverviewItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutOverviewItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutSaasHistoryConditionItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutSaasItemVideoTaskBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutSimpleDialogBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutTabItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.LayoutWarningHeaderBindingImpl;
import com.torsavex.wuxian.saas.databinding.PopupNavigationBindingImpl;
import com.torsavex.wuxian.saas.databinding.SaasLayoutBreathBindingImpl;
import com.torsavex.wuxian.saas.databinding.SaasLayoutCarPhotoItemBindingImpl;
import com.torsavex.wuxian.saas.databinding.TabLayoutKnowledgeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper class
 * 不推荐直接编辑该类，除非非常了解此实现机制
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a
   * resource id it does not hold, and both getDataBinder methods treat any value not above 0 as an
   * unknown layout. The numbers run without gaps up to 110. The group arithmetic in
   * getDataBinder(View) depends on that range, so a new layout must get a number whose group,
   * (number - 1) / 50, is the switch method that holds its case.
   */
  private static final int LAYOUT_ACTIVITYBRAND = 1;

  /**
   * Each constant is one more than the one before. The value is only a key for the switch methods
   * and has nothing to do with the layout's resource id, which comes from R.layout in the static
   * block below.
   */
  private static final int LAYOUT_ACTIVITYCARCOMPARE = 2;

  private static final int LAYOUT_ACTIVITYCARCONDITIONCONFIRM = 3;

  private static final int LAYOUT_ACTIVITYCARREPORTPREVIEW = 4;

  private static final int LAYOUT_ACTIVITYCARVIEWPHOTO = 5;

  private static final int LAYOUT_ACTIVITYEVALUATEFAILED = 6;

  private static final int LAYOUT_ACTIVITYHISTORYCONDITION = 7;

  private static final int LAYOUT_ACTIVITYOPENOVERVIEW = 8;

  private static final int LAYOUT_ACTIVITYOPENSAASCAMERA = 9;

  private static final int LAYOUT_ACTIVITYOVERVIEW = 10;

  private static final int LAYOUT_ACTIVITYOVERVIEWEMPTY = 11;

  private static final int LAYOUT_ACTIVITYPAINTTIP = 12;

  private static final int LAYOUT_ACTIVITYREPORTEDIT = 13;

  private static final int LAYOUT_ACTIVITYSAASCAMERA = 14;

  private static final int LAYOUT_ACTIVITYSAASCAMERAOPEN = 15;

  private static final int LAYOUT_ACTIVITYSAASCARPHOTO = 16;

  private static final int LAYOUT_ACTIVITYSAASMAINTENANCERECORD = 17;

  private static final int LAYOUT_ACTIVITYSAASRECORDPREVIEW = 18;

  private static final int LAYOUT_ACTIVITYSAASSTICKER = 19;

  private static final int LAYOUT_ACTIVITYSAASVIDEOTASKLIST = 20;

  private static final int LAYOUT_ACTIVITYVIEWBIGIMAGE = 21;

  private static final int LAYOUT_COMMONTITLELAYOUT = 22;

  private static final int LAYOUT_DIALOGKNOWLEDGE = 23;

  private static final int LAYOUT_DIALOGRELATIONTIP = 24;

  private static final int LAYOUT_DIALOGSELECTHELP = 25;

  private static final int LAYOUT_EXAMINESAASACTIVITYCARCONDITION = 26;

  private static final int LAYOUT_EXAMINESAASACTIVITYIMAGECHECK = 27;

  private static final int LAYOUT_EXAMINESAASBRANDPOPITEM = 28;

  private static final int LAYOUT_EXAMINESAASCARCONDITIONITEM = 29;

  private static final int LAYOUT_EXAMINESAASDIALOGBLUETOOTH = 30;

  private static final int LAYOUT_EXAMINESAASDIALOGCHOOSEQUJ = 31;

  private static final int LAYOUT_EXAMINESAASDIALOGCONFIRMLAYOUT = 32;

  private static final int LAYOUT_EXAMINESAASDIALOGCONFIRMMORELAYOUT = 33;

  private static final int LAYOUT_EXAMINESAASFRAGMENTQUJ = 34;

  private static final int LAYOUT_EXAMINESAASIMAGECHECKITEM = 35;

  private static final int LAYOUT_EXAMINESAASITEMCHOOSEQUJ = 36;

  private static final int LAYOUT_EXAMINESAASQUJCARPAINT = 37;

  private static final int LAYOUT_EXAMINESAASQUJCARPAINTOLD = 38;

  private static final int LAYOUT_EXAMINESAASQUJGRIDITEM = 39;

  private static final int LAYOUT_EXAMINESAASSERIESPOPITEM = 40;

  /**
   * The constant, its entry in both lookup tables and its switch case all spell the layout
   * examine_sass_series_pop_header. The tag check compares that exact text, so renaming the layout
   * file means changing all four places together.
   */
  private static final int LAYOUT_EXAMINESASSSERIESPOPHEADER = 41;

  private static final int LAYOUT_FORMFOOTERADDMORECONFIG = 42;

  private static final int LAYOUT_FORMFOOTERCONFUSEREASON = 43;

  private static final int LAYOUT_FORMITEMADDPHOTOELEMNT = 44;

  private static final int LAYOUT_FORMITEMCAREXAMINETEMPLATE = 45;

  private static final int LAYOUT_FORMITEMPHOTOEXCEPTIONELEMNT = 46;

  private static final int LAYOUT_FORMITEMQUJTEMPLATE = 47;

  private static final int LAYOUT_FORMITEMSEARCHLISTCHILDELEMENT = 48;

  private static final int LAYOUT_FORMITEMSEARCHLISTTEMPLATE = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0. (50 - 1) / 50 is 0, so this
   * layout's case belongs at the end of that method's switch and not in the next one.
   */
  private static final int LAYOUT_FORMITEMSUBTITLETEMPLATE = 50;

  /**
   * 51 opens the second group. (51 - 1) / 50 is 1, so getDataBinder(View) sends this number, and
   * every number up to 100, to internalGetViewDataBinding1, where its case has to be.
   */
  private static final int LAYOUT_FORMITEMTAGELEMNT = 51;

  private static final int LAYOUT_FORMITEMTEXTTEMPLATE = 52;

  private static final int LAYOUT_FORMITEMTEXTTEMPLATEICONELEMNT = 53;

  private static final int LAYOUT_FORMITEMTEXTTEMPLATEINPUTELEMNT = 54;

  private static final int LAYOUT_FORMITEMTEXTTEMPLATELINKELEMENT = 55;

  private static final int LAYOUT_FORMITEMTEXTTEMPLATEPLATE = 56;

  private static final int LAYOUT_FORMITEMTEXTTEMPLATETITLEELEMENT = 57;

  private static final int LAYOUT_FORMITEMTITLETEMPLATE = 58;

  private static final int LAYOUT_FRAGMENTBASICSCANFORM = 59;

  private static final int LAYOUT_FRAGMENTCAROPTIONDIALOG = 60;

  private static final int LAYOUT_FRAGMENTCARPHOTO = 61;

  private static final int LAYOUT_FRAGMENTCERTIFICATEPHOTO = 62;

  private static final int LAYOUT_FRAGMENTDIALOG = 63;

  private static final int LAYOUT_FRAGMENTFORMSCANITEM = 64;

  private static final int LAYOUT_FRAGMENTKNOWLEDGECONTENT = 65;

  private static final int LAYOUT_HEADERREPORTINFO = 66;

  private static final int LAYOUT_IMAGEPHOTO = 67;

  private static final int LAYOUT_IMAGEPHOTONETWORK = 68;

  private static final int LAYOUT_ITEMSAASMAINTENANCERECORD = 69;

  private static final int LAYOUT_LAYOUTCARCARDITEM = 70;

  private static final int LAYOUT_LAYOUTCARCOMPARECONFIGITEM = 71;

  private static final int LAYOUT_LAYOUTCARCONFIGSELECT = 72;

  private static final int LAYOUT_LAYOUTCARCONFIRMFOOTER = 73;

  private static final int LAYOUT_LAYOUTCARCONFIRMITEM = 74;

  private static final int LAYOUT_LAYOUTCARCONFIRMOPTIONS = 75;

  private static final int LAYOUT_LAYOUTCARCONFIRMRESULTSUMMARY = 76;

  private static final int LAYOUT_LAYOUTCARCONFIRMTYPETIPS = 77;

  private static final int LAYOUT_LAYOUTCAREXAMINEHEADER = 78;

  private static final int LAYOUT_LAYOUTCAREXAMINEHEADERTAG = 79;

  private static final int LAYOUT_LAYOUTCARSUPPLEMENTTAGITEM = 80;

  private static final int LAYOUT_LAYOUTCARVIEWPHOTO = 81;

  private static final int LAYOUT_LAYOUTCARYEARSELECT = 82;

  private static final int LAYOUT_LAYOUTCERTIFICATEPHOTOITEM = 83;

  private static final int LAYOUT_LAYOUTDEVICEITEM = 84;

  private static final int LAYOUT_LAYOUTDIALOGITEM = 85;

  private static final int LAYOUT_LAYOUTELEMNTMARK = 86;

  private static final int LAYOUT_LAYOUTERROR = 87;

  private static final int LAYOUT_LAYOUTFAILEDFIRSTREASON = 88;

  private static final int LAYOUT_LAYOUTFAILEDPHOTO = 89;

  private static final int LAYOUT_LAYOUTFAILEDREASON = 90;

  private static final int LAYOUT_LAYOUTGRIDVIEWITEM = 91;

  private static final int LAYOUT_LAYOUTHISTORYREADLINECONTENT = 92;

  private static final int LAYOUT_LAYOUTHISTORYREADLINEITEM = 93;

  private static final int LAYOUT_LAYOUTIMAGEFORMVIEW = 94;

  private static final int LAYOUT_LAYOUTITEMBIGIMG = 95;

  private static final int LAYOUT_LAYOUTKNOWLEDGEIMAGE = 96;

  private static final int LAYOUT_LAYOUTMAINACTIVITY = 97;

  private static final int LAYOUT_LAYOUTNAVIGATIONITEM = 98;

  private static final int LAYOUT_LAYOUTNAVIGATIONPARAMS = 99;

  /**
   * 100 is the last number of the second group, since (100 - 1) / 50 is still 1. Its case closes
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTOPENOVERVIEWITEM = 100;

  /**
   * 101 starts the third group because (101 - 1) / 50 is 2. It and the numbers up to 110 are
   * routed to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTOVERVIEWITEM = 101;

  private static final int LAYOUT_LAYOUTSAASHISTORYCONDITIONITEM = 102;

  private static final int LAYOUT_LAYOUTSAASITEMVIDEOTASK = 103;

  private static final int LAYOUT_LAYOUTSIMPLEDIALOG = 104;

  private static final int LAYOUT_LAYOUTTABITEM = 105;

  private static final int LAYOUT_LAYOUTWARNINGHEADER = 106;

  private static final int LAYOUT_POPUPNAVIGATION = 107;

  private static final int LAYOUT_SAASLAYOUTBREATH = 108;

  private static final int LAYOUT_SAASLAYOUTCARPHOTOITEM = 109;

  /**
   * 110 is the highest local number and also the count of mapped layouts. It matches the initial
   * capacities of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. New numbers up to 150
   * still give group 2, since (150 - 1) / 50 is 2. Number 151 gives group 3, which would need a
   * fourth switch method and a case 3 in getDataBinder(View).
   */
  private static final int LAYOUT_TABLAYOUTKNOWLEDGE = 110;

  /**
   * Maps each R.layout resource id to its local layout number. SparseIntArray stores int keys and
   * values without boxing and finds a key by binary search over its sorted keys. A key that is
   * absent yields 0, which both getDataBinder methods read as a layout this mapper does not
   * handle. The capacity is set to the 110 puts that follow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // Filled once when the class is initialised, before any method can read the map. The key is
    // the resource id that callers pass as layoutId, and the value chooses both the switch group
    // and the case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_brand, LAYOUT_ACTIVITYBRAND);
    // The order of these puts has no effect on lookups, because SparseIntArray orders its entries
    // by key. Each line pairs a resource with the constant of matching name, and that pairing is
    // what decides which binding class a view gets.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_car_compare, LAYOUT_ACTIVITYCARCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_car_condition_confirm, LAYOUT_ACTIVITYCARCONDITIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_car_report_preview, LAYOUT_ACTIVITYCARREPORTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_car_view_photo, LAYOUT_ACTIVITYCARVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_evaluate_failed, LAYOUT_ACTIVITYEVALUATEFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_history_condition, LAYOUT_ACTIVITYHISTORYCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_open_overview, LAYOUT_ACTIVITYOPENOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_open_saas_camera, LAYOUT_ACTIVITYOPENSAASCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_overview, LAYOUT_ACTIVITYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_overview_empty, LAYOUT_ACTIVITYOVERVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_paint_tip, LAYOUT_ACTIVITYPAINTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_report_edit, LAYOUT_ACTIVITYREPORTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_saas_camera, LAYOUT_ACTIVITYSAASCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_saas_camera_open, LAYOUT_ACTIVITYSAASCAMERAOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_saas_car_photo, LAYOUT_ACTIVITYSAASCARPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_saas_maintenance_record, LAYOUT_ACTIVITYSAASMAINTENANCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_saas_record_preview, LAYOUT_ACTIVITYSAASRECORDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_saas_sticker, LAYOUT_ACTIVITYSAASSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_saas_video_task_list, LAYOUT_ACTIVITYSAASVIDEOTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_view_big_image, LAYOUT_ACTIVITYVIEWBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.common_title_layout, LAYOUT_COMMONTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.dialog_knowledge, LAYOUT_DIALOGKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.dialog_relation_tip, LAYOUT_DIALOGRELATIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.dialog_select_help, LAYOUT_DIALOGSELECTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_saas_activity_car_condition, LAYOUT_EXAMINESAASACTIVITYCARCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_saas_activity_image_check, LAYOUT_EXAMINESAASACTIVITYIMAGECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_saas_brand_pop_item, LAYOUT_EXAMINESAASBRANDPOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_saas_carcondition_item, LAYOUT_EXAMINESAASCARCONDITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_saas_dialog_bluetooth, LAYOUT_EXAMINESAASDIALOGBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_saas_dialog_choose_quj, LAYOUT_EXAMINESAASDIALOGCHOOSEQUJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_saas_dialog_confirm_layout, LAYOUT_EXAMINESAASDIALOGCONFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_saas_dialog_confirm_more_layout, LAYOUT_EXAMINESAASDIALOGCONFIRMMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_saas_fragment_quj, LAYOUT_EXAMINESAASFRAGMENTQUJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_saas_image_check_item, LAYOUT_EXAMINESAASIMAGECHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_saas_item_choose_quj, LAYOUT_EXAMINESAASITEMCHOOSEQUJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_saas_quj_car_paint, LAYOUT_EXAMINESAASQUJCARPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_saas_quj_car_paint_old, LAYOUT_EXAMINESAASQUJCARPAINTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_saas_quj_grid_item, LAYOUT_EXAMINESAASQUJGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_saas_series_pop_item, LAYOUT_EXAMINESAASSERIESPOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.examine_sass_series_pop_header, LAYOUT_EXAMINESASSSERIESPOPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_footer_add_more_config, LAYOUT_FORMFOOTERADDMORECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_footer_confuse_reason, LAYOUT_FORMFOOTERCONFUSEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_item_add_photo_elemnt, LAYOUT_FORMITEMADDPHOTOELEMNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_item_car_examine_template, LAYOUT_FORMITEMCAREXAMINETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_item_photo_exception_elemnt, LAYOUT_FORMITEMPHOTOEXCEPTIONELEMNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_item_quj_template, LAYOUT_FORMITEMQUJTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_item_search_list_child_element, LAYOUT_FORMITEMSEARCHLISTCHILDELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_item_search_list_template, LAYOUT_FORMITEMSEARCHLISTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_item_subtitle_template, LAYOUT_FORMITEMSUBTITLETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_item_tag_elemnt, LAYOUT_FORMITEMTAGELEMNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_item_text_template, LAYOUT_FORMITEMTEXTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_item_text_template_icon_elemnt, LAYOUT_FORMITEMTEXTTEMPLATEICONELEMNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_item_text_template_input_elemnt, LAYOUT_FORMITEMTEXTTEMPLATEINPUTELEMNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_item_text_template_link_element, LAYOUT_FORMITEMTEXTTEMPLATELINKELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_item_text_template_plate, LAYOUT_FORMITEMTEXTTEMPLATEPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_item_text_template_title_element, LAYOUT_FORMITEMTEXTTEMPLATETITLEELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.form_item_title_template, LAYOUT_FORMITEMTITLETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.fragment_basic_scan_form, LAYOUT_FRAGMENTBASICSCANFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.fragment_car_option_dialog, LAYOUT_FRAGMENTCAROPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.fragment_car_photo, LAYOUT_FRAGMENTCARPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.fragment_certificate_photo, LAYOUT_FRAGMENTCERTIFICATEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.fragment_dialog, LAYOUT_FRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.fragment_form_scan_item, LAYOUT_FRAGMENTFORMSCANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.fragment_knowledge_content, LAYOUT_FRAGMENTKNOWLEDGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.header_report_info, LAYOUT_HEADERREPORTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.image_photo, LAYOUT_IMAGEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.image_photo_network, LAYOUT_IMAGEPHOTONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.item_saas_maintenance_record, LAYOUT_ITEMSAASMAINTENANCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_car_card_item, LAYOUT_LAYOUTCARCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_car_compare_config_item, LAYOUT_LAYOUTCARCOMPARECONFIGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_car_config_select, LAYOUT_LAYOUTCARCONFIGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_car_confirm_footer, LAYOUT_LAYOUTCARCONFIRMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_car_confirm_item, LAYOUT_LAYOUTCARCONFIRMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_car_confirm_options, LAYOUT_LAYOUTCARCONFIRMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_car_confirm_result_summary, LAYOUT_LAYOUTCARCONFIRMRESULTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_car_confirm_type_tips, LAYOUT_LAYOUTCARCONFIRMTYPETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_car_examine_header, LAYOUT_LAYOUTCAREXAMINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_car_examine_header_tag, LAYOUT_LAYOUTCAREXAMINEHEADERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_car_supplement_tag_item, LAYOUT_LAYOUTCARSUPPLEMENTTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_car_view_photo, LAYOUT_LAYOUTCARVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_car_year_select, LAYOUT_LAYOUTCARYEARSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_certificate_photo_item, LAYOUT_LAYOUTCERTIFICATEPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_device_item, LAYOUT_LAYOUTDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_dialog_item, LAYOUT_LAYOUTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_elemnt_mark, LAYOUT_LAYOUTELEMNTMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_failed_first_reason, LAYOUT_LAYOUTFAILEDFIRSTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_failed_photo, LAYOUT_LAYOUTFAILEDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_failed_reason, LAYOUT_LAYOUTFAILEDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_gridview_item, LAYOUT_LAYOUTGRIDVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_history_readline_content, LAYOUT_LAYOUTHISTORYREADLINECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_history_readline_item, LAYOUT_LAYOUTHISTORYREADLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_image_form_view, LAYOUT_LAYOUTIMAGEFORMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_item_big_img, LAYOUT_LAYOUTITEMBIGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_knowledge_image, LAYOUT_LAYOUTKNOWLEDGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_main_activity, LAYOUT_LAYOUTMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_navigation_item, LAYOUT_LAYOUTNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_navigation_params, LAYOUT_LAYOUTNAVIGATIONPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_open_overview_item, LAYOUT_LAYOUTOPENOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_overview_item, LAYOUT_LAYOUTOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_saas_history_condition_item, LAYOUT_LAYOUTSAASHISTORYCONDITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_saas_item_video_task, LAYOUT_LAYOUTSAASITEMVIDEOTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_simple_dialog, LAYOUT_LAYOUTSIMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_tab_item, LAYOUT_LAYOUTTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.layout_warning_header, LAYOUT_LAYOUTWARNINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.popup_navigation, LAYOUT_POPUPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.saas_layout_breath, LAYOUT_SAASLAYOUTBREATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.saas_layout_car_photo_item, LAYOUT_SAASLAYOUTCARPHOTOITEM);
    // This is the last of the 110 entries. Once the block ends, each local number from 1 to 110
    // can be reached from exactly one resource id listed here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.tab_layout_knowledge, LAYOUT_TABLAYOUTKNOWLEDGE);
  }

  /**
   * Handles a layout whose root is given as an array of views. It returns null for a null or empty
   * array and throws RuntimeException when the layout is known but the first view has no tag. In
   * every other case it also returns null, so this method never builds a binding object. The
   * DataBindingComponent argument is not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below is an index that exists. A null array and a
    // zero-length array both give null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown layoutId gives 0 from the SparseIntArray. That skips the tag check and falls
    // through to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The other views in the array are not examined, and a
      // null first element would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails hard, the same way as in the
        // single-view getDataBinder, instead of giving a null result.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag. The tag's
    // value is never compared in this method.
    return null;
  }

  /**
   * Turns a tag string such as "layout/activity_brand_0" into the resource id
   * R.layout.activity_brand by looking it up in InnerLayoutIdLookup.sKeys. A null tag and a tag
   * with no entry both give 0, so 0 is the only "not found" value. The match is exact and
   * case-sensitive: "layout/activity_brand_1", or the right text with a trailing space, also gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag from reaching the map and fixes its result at 0, the same
    // value a miss produces.
    if (tag == null) {
      return 0;
    }
    // The result is a boxed Integer so a miss can be told apart from a real id. The static block
    // stores no null values, so null here means only that the tag is absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so a miss returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id back into its name using InnerBrLookup.sKeys. For example, 24
   * gives "model" and 0 gives "_all". Ids outside 0 to 66 give null, because SparseArray.get
   * returns null for an absent key, so callers must allow for a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No range check is made. Negative or too-large ids are looked up like any other id and simply
    // miss.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The name is returned exactly as stored. Case is kept, so ids 1 and 26 give the two distinct
    // strings "OnClick" and "onClick".
    return tmpVal;
  }

  /**
   * Returns two mapper objects in a fixed order: the base adapters mapper from the androidx data
   * binding library first, then the mapper from the second package. A new list and new mapper
   * objects are created on every call, since nothing is cached, and this mapper is not in the
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list does not need to grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.flawcollect_core.DataBinderMapperImpl());
    // The list goes to the caller as built. A caller that changes it changes only the list from
    // this call.
    return result;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case compares the tag with one string of the
   * form "layout/<layout name>_0" and either returns a new binding object for the view or throws
   * IllegalArgumentException naming the layout and the tag it received. A number outside 1 to 50
   * matches no case, and the method returns null. Its caller in this class has already rejected a
   * null tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the local number, so the case labels can be the LAYOUT_ constants. These
    // are compile-time constants and therefore valid case labels.
    switch(localizedLayoutId) {
      // Example: a root view inflated from activity_brand with tag "layout/activity_brand_0" gets
      // local number 1, lands here and produces an ActivityBrandBindingImpl. The same layout id
      // with tag "layout/activity_car_compare_0" throws here instead of reaching case 2, because
      // the case is chosen by the number and the tag is only checked.
      case  LAYOUT_ACTIVITYBRAND: {
        // The literal string calls equals, so a tag that is not a String, such as an Integer, just
        // fails the comparison and leads to the IllegalArgumentException below rather than a
        // ClassCastException.
        if ("layout/activity_brand_0".equals(tag)) {
          return new ActivityBrandBindingImpl(component, view);
        }
        // The tag is added to the message through string concatenation, so any tag object appears
        // in it through its toString. A wrong tag for a known layout throws here instead of
        // returning null.
        throw new IllegalArgumentException("The tag for activity_brand is invalid. Received: " + tag);
      }
      // Every case after this has the same shape: one expected tag ending in _0, one binding class
      // and one exception. Only the layout name and class differ from case to case.
      case  LAYOUT_ACTIVITYCARCOMPARE: {
        if ("layout/activity_car_compare_0".equals(tag)) {
          return new ActivityCarCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_compare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARCONDITIONCONFIRM: {
        if ("layout/activity_car_condition_confirm_0".equals(tag)) {
          return new ActivityCarConditionConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_condition_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARREPORTPREVIEW: {
        if ("layout/activity_car_report_preview_0".equals(tag)) {
          return new ActivityCarReportPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_report_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARVIEWPHOTO: {
        if ("layout/activity_car_view_photo_0".equals(tag)) {
          return new ActivityCarViewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_view_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATEFAILED: {
        if ("layout/activity_evaluate_failed_0".equals(tag)) {
          return new ActivityEvaluateFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYCONDITION: {
        if ("layout/activity_history_condition_0".equals(tag)) {
          return new ActivityHistoryConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENOVERVIEW: {
        if ("layout/activity_open_overview_0".equals(tag)) {
          return new ActivityOpenOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_overview is invalid. Received: " + tag);
      }
      // Numbers 9 and 15 belong to activity_open_saas_camera and activity_saas_camera_open, two
      // separate layouts with similar names. Each case accepts only its own tag text, so a root
      // tagged for one and reported with the other's layout id throws.
      case  LAYOUT_ACTIVITYOPENSAASCAMERA: {
        if ("layout/activity_open_saas_camera_0".equals(tag)) {
          return new ActivityOpenSaasCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_saas_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERVIEW: {
        if ("layout/activity_overview_0".equals(tag)) {
          return new ActivityOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overview is invalid. Received: " + tag);
      }
      // activity_overview_empty (11) and activity_overview (10) are separate layouts. equals
      // compares the whole string, not a prefix, so "layout/activity_overview_0" arriving with
      // number 11 throws rather than matching.
      case  LAYOUT_ACTIVITYOVERVIEWEMPTY: {
        if ("layout/activity_overview_empty_0".equals(tag)) {
          return new ActivityOverviewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overview_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTTIP: {
        if ("layout/activity_paint_tip_0".equals(tag)) {
          return new ActivityPaintTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTEDIT: {
        if ("layout/activity_report_edit_0".equals(tag)) {
          return new ActivityReportEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAASCAMERA: {
        if ("layout/activity_saas_camera_0".equals(tag)) {
          return new ActivitySaasCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saas_camera is invalid. Received: " + tag);
      }
      // Worked route: for layout id R.layout.activity_saas_camera_open the map gives 15, (15 - 1)
      // / 50 is 0, and this case accepts only "layout/activity_saas_camera_open_0" before building
      // ActivitySaasCameraOpenBindingImpl.
      case  LAYOUT_ACTIVITYSAASCAMERAOPEN: {
        if ("layout/activity_saas_camera_open_0".equals(tag)) {
          return new ActivitySaasCameraOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saas_camera_open is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAASCARPHOTO: {
        if ("layout/activity_saas_car_photo_0".equals(tag)) {
          return new ActivitySaasCarPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saas_car_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAASMAINTENANCERECORD: {
        if ("layout/activity_saas_maintenance_record_0".equals(tag)) {
          return new ActivitySaasMaintenanceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saas_maintenance_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAASRECORDPREVIEW: {
        if ("layout/activity_saas_record_preview_0".equals(tag)) {
          return new ActivitySaasRecordPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saas_record_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAASSTICKER: {
        if ("layout/activity_saas_sticker_0".equals(tag)) {
          return new ActivitySaasStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saas_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAASVIDEOTASKLIST: {
        if ("layout/activity_saas_video_task_list_0".equals(tag)) {
          return new ActivitySaasVideoTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saas_video_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWBIGIMAGE: {
        if ("layout/activity_view_big_image_0".equals(tag)) {
          return new ActivityViewBigImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_big_image is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTITLELAYOUT: {
        if ("layout/common_title_layout_0".equals(tag)) {
          return new CommonTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGKNOWLEDGE: {
        if ("layout/dialog_knowledge_0".equals(tag)) {
          return new DialogKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELATIONTIP: {
        if ("layout/dialog_relation_tip_0".equals(tag)) {
          return new DialogRelationTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relation_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTHELP: {
        if ("layout/dialog_select_help_0".equals(tag)) {
          return new DialogSelectHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_help is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINESAASACTIVITYCARCONDITION: {
        if ("layout/examine_saas_activity_car_condition_0".equals(tag)) {
          return new ExamineSaasActivityCarConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_saas_activity_car_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINESAASACTIVITYIMAGECHECK: {
        if ("layout/examine_saas_activity_image_check_0".equals(tag)) {
          return new ExamineSaasActivityImageCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_saas_activity_image_check is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINESAASBRANDPOPITEM: {
        if ("layout/examine_saas_brand_pop_item_0".equals(tag)) {
          return new ExamineSaasBrandPopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_saas_brand_pop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINESAASCARCONDITIONITEM: {
        if ("layout/examine_saas_carcondition_item_0".equals(tag)) {
          return new ExamineSaasCarconditionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_saas_carcondition_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINESAASDIALOGBLUETOOTH: {
        if ("layout/examine_saas_dialog_bluetooth_0".equals(tag)) {
          return new ExamineSaasDialogBluetoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_saas_dialog_bluetooth is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINESAASDIALOGCHOOSEQUJ: {
        if ("layout/examine_saas_dialog_choose_quj_0".equals(tag)) {
          return new ExamineSaasDialogChooseQujBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_saas_dialog_choose_quj is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINESAASDIALOGCONFIRMLAYOUT: {
        if ("layout/examine_saas_dialog_confirm_layout_0".equals(tag)) {
          return new ExamineSaasDialogConfirmLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_saas_dialog_confirm_layout is invalid. Received: " + tag);
      }
      // examine_saas_dialog_confirm_more_layout (33) and examine_saas_dialog_confirm_layout (32)
      // each accept only their own tag. A root tagged for 32 but reported as 33 reaches this case
      // and throws.
      case  LAYOUT_EXAMINESAASDIALOGCONFIRMMORELAYOUT: {
        if ("layout/examine_saas_dialog_confirm_more_layout_0".equals(tag)) {
          return new ExamineSaasDialogConfirmMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_saas_dialog_confirm_more_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINESAASFRAGMENTQUJ: {
        if ("layout/examine_saas_fragment_quj_0".equals(tag)) {
          return new ExamineSaasFragmentQujBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_saas_fragment_quj is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINESAASIMAGECHECKITEM: {
        if ("layout/examine_saas_image_check_item_0".equals(tag)) {
          return new ExamineSaasImageCheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_saas_image_check_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINESAASITEMCHOOSEQUJ: {
        if ("layout/examine_saas_item_choose_quj_0".equals(tag)) {
          return new ExamineSaasItemChooseQujBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_saas_item_choose_quj is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINESAASQUJCARPAINT: {
        if ("layout/examine_saas_quj_car_paint_0".equals(tag)) {
          return new ExamineSaasQujCarPaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_saas_quj_car_paint is invalid. Received: " + tag);
      }
      // The _old layout has its own number, 38, its own tag and its own binding class, separate
      // from examine_saas_quj_car_paint at 37. Each case accepts only its exact tag.
      case  LAYOUT_EXAMINESAASQUJCARPAINTOLD: {
        if ("layout/examine_saas_quj_car_paint_old_0".equals(tag)) {
          return new ExamineSaasQujCarPaintOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_saas_quj_car_paint_old is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINESAASQUJGRIDITEM: {
        if ("layout/examine_saas_quj_grid_item_0".equals(tag)) {
          return new ExamineSaasQujGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_saas_quj_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINESAASSERIESPOPITEM: {
        if ("layout/examine_saas_series_pop_item_0".equals(tag)) {
          return new ExamineSaasSeriesPopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_saas_series_pop_item is invalid. Received: " + tag);
      }
      // The expected tag keeps the examine_sass_ spelling used by the layout name, the constant
      // and the InnerLayoutIdLookup key. A root tagged with any other spelling throws here.
      case  LAYOUT_EXAMINESASSSERIESPOPHEADER: {
        if ("layout/examine_sass_series_pop_header_0".equals(tag)) {
          return new ExamineSassSeriesPopHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examine_sass_series_pop_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFOOTERADDMORECONFIG: {
        if ("layout/form_footer_add_more_config_0".equals(tag)) {
          return new FormFooterAddMoreConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_footer_add_more_config is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFOOTERCONFUSEREASON: {
        if ("layout/form_footer_confuse_reason_0".equals(tag)) {
          return new FormFooterConfuseReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_footer_confuse_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMADDPHOTOELEMNT: {
        if ("layout/form_item_add_photo_elemnt_0".equals(tag)) {
          return new FormItemAddPhotoElemntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_add_photo_elemnt is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMCAREXAMINETEMPLATE: {
        if ("layout/form_item_car_examine_template_0".equals(tag)) {
          return new FormItemCarExamineTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_car_examine_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMPHOTOEXCEPTIONELEMNT: {
        if ("layout/form_item_photo_exception_elemnt_0".equals(tag)) {
          return new FormItemPhotoExceptionElemntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_photo_exception_elemnt is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMQUJTEMPLATE: {
        if ("layout/form_item_quj_template_0".equals(tag)) {
          return new FormItemQujTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_quj_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMSEARCHLISTCHILDELEMENT: {
        if ("layout/form_item_search_list_child_element_0".equals(tag)) {
          return new FormItemSearchListChildElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_search_list_child_element is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMSEARCHLISTTEMPLATE: {
        if ("layout/form_item_search_list_template_0".equals(tag)) {
          return new FormItemSearchListTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_search_list_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMSUBTITLETEMPLATE: {
        if ("layout/form_item_subtitle_template_0".equals(tag)) {
          return new FormItemSubtitleTemplateBindingImpl(component, view);
        }
        // 50 is the last case in this method. getDataBinder(View) never passes 51 or higher here,
        // since (51 - 1) / 50 is 1.
        throw new IllegalArgumentException("The tag for form_item_subtitle_template is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case in this group, such as 0 or 51. The result is
    // null rather than an exception.
    return null;
  }

  /**
   * Works the same way as internalGetViewDataBinding0, for local numbers 51 to 100. Each case
   * checks the exact tag and builds the binding class, or throws IllegalArgumentException for a
   * wrong tag. Numbers from other groups match no case and return null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 51 is the first number of this group, routed here because (51 - 1) / 50 is 1.
      case  LAYOUT_FORMITEMTAGELEMNT: {
        if ("layout/form_item_tag_elemnt_0".equals(tag)) {
          return new FormItemTagElemntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_tag_elemnt is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMTEXTTEMPLATE: {
        if ("layout/form_item_text_template_0".equals(tag)) {
          return new FormItemTextTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_text_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMTEXTTEMPLATEICONELEMNT: {
        if ("layout/form_item_text_template_icon_elemnt_0".equals(tag)) {
          return new FormItemTextTemplateIconElemntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_text_template_icon_elemnt is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMTEXTTEMPLATEINPUTELEMNT: {
        if ("layout/form_item_text_template_input_elemnt_0".equals(tag)) {
          return new FormItemTextTemplateInputElemntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_text_template_input_elemnt is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMTEXTTEMPLATELINKELEMENT: {
        if ("layout/form_item_text_template_link_element_0".equals(tag)) {
          return new FormItemTextTemplateLinkElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_text_template_link_element is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMTEXTTEMPLATEPLATE: {
        if ("layout/form_item_text_template_plate_0".equals(tag)) {
          return new FormItemTextTemplatePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_text_template_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMTEXTTEMPLATETITLEELEMENT: {
        if ("layout/form_item_text_template_title_element_0".equals(tag)) {
          return new FormItemTextTemplateTitleElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_text_template_title_element is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMTITLETEMPLATE: {
        if ("layout/form_item_title_template_0".equals(tag)) {
          return new FormItemTitleTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_title_template is invalid. Received: " + tag);
      }
      // Worked route: number 59 gives (59 - 1) / 50 = 1, so fragment_basic_scan_form is checked
      // here against "layout/fragment_basic_scan_form_0" and, on a match, becomes a
      // FragmentBasicScanFormBindingImpl.
      case  LAYOUT_FRAGMENTBASICSCANFORM: {
        if ("layout/fragment_basic_scan_form_0".equals(tag)) {
          return new FragmentBasicScanFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basic_scan_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAROPTIONDIALOG: {
        if ("layout/fragment_car_option_dialog_0".equals(tag)) {
          return new FragmentCarOptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_option_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARPHOTO: {
        if ("layout/fragment_car_photo_0".equals(tag)) {
          return new FragmentCarPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCERTIFICATEPHOTO: {
        if ("layout/fragment_certificate_photo_0".equals(tag)) {
          return new FragmentCertificatePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certificate_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOG: {
        if ("layout/fragment_dialog_0".equals(tag)) {
          return new FragmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORMSCANITEM: {
        if ("layout/fragment_form_scan_item_0".equals(tag)) {
          return new FragmentFormScanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_scan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOWLEDGECONTENT: {
        if ("layout/fragment_knowledge_content_0".equals(tag)) {
          return new FragmentKnowledgeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_content is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERREPORTINFO: {
        if ("layout/header_report_info_0".equals(tag)) {
          return new HeaderReportInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_report_info is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEPHOTO: {
        if ("layout/image_photo_0".equals(tag)) {
          return new ImagePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_photo is invalid. Received: " + tag);
      }
      // image_photo (67) and image_photo_network (68) are distinct layouts. A root tagged
      // "layout/image_photo_network_0" that arrives with number 67 fails the full-string
      // comparison in case 67 and throws there.
      case  LAYOUT_IMAGEPHOTONETWORK: {
        if ("layout/image_photo_network_0".equals(tag)) {
          return new ImagePhotoNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_photo_network is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAASMAINTENANCERECORD: {
        if ("layout/item_saas_maintenance_record_0".equals(tag)) {
          return new ItemSaasMaintenanceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saas_maintenance_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARCARDITEM: {
        if ("layout/layout_car_card_item_0".equals(tag)) {
          return new LayoutCarCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARCOMPARECONFIGITEM: {
        if ("layout/layout_car_compare_config_item_0".equals(tag)) {
          return new LayoutCarCompareConfigItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_compare_config_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARCONFIGSELECT: {
        if ("layout/layout_car_config_select_0".equals(tag)) {
          return new LayoutCarConfigSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_config_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARCONFIRMFOOTER: {
        if ("layout/layout_car_confirm_footer_0".equals(tag)) {
          return new LayoutCarConfirmFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_confirm_footer is invalid. Received: " + tag);
      }
      // Case order inside a switch does not affect the result. What matters is that each number's
      // case is in the method its group selects.
      case  LAYOUT_LAYOUTCARCONFIRMITEM: {
        if ("layout/layout_car_confirm_item_0".equals(tag)) {
          return new LayoutCarConfirmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_confirm_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARCONFIRMOPTIONS: {
        if ("layout/layout_car_confirm_options_0".equals(tag)) {
          return new LayoutCarConfirmOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_confirm_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARCONFIRMRESULTSUMMARY: {
        if ("layout/layout_car_confirm_result_summary_0".equals(tag)) {
          return new LayoutCarConfirmResultSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_confirm_result_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARCONFIRMTYPETIPS: {
        if ("layout/layout_car_confirm_type_tips_0".equals(tag)) {
          return new LayoutCarConfirmTypeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_confirm_type_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAREXAMINEHEADER: {
        if ("layout/layout_car_examine_header_0".equals(tag)) {
          return new LayoutCarExamineHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_examine_header is invalid. Received: " + tag);
      }
      // layout_car_examine_header_tag (79) and layout_car_examine_header (78) are separate
      // entries, each with its own tag string and binding class.
      case  LAYOUT_LAYOUTCAREXAMINEHEADERTAG: {
        if ("layout/layout_car_examine_header_tag_0".equals(tag)) {
          return new LayoutCarExamineHeaderTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_examine_header_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARSUPPLEMENTTAGITEM: {
        if ("layout/layout_car_supplement_tag_item_0".equals(tag)) {
          return new LayoutCarSupplementTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_supplement_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARVIEWPHOTO: {
        if ("layout/layout_car_view_photo_0".equals(tag)) {
          return new LayoutCarViewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_view_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARYEARSELECT: {
        if ("layout/layout_car_year_select_0".equals(tag)) {
          return new LayoutCarYearSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_year_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCERTIFICATEPHOTOITEM: {
        if ("layout/layout_certificate_photo_item_0".equals(tag)) {
          return new LayoutCertificatePhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_certificate_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVICEITEM: {
        if ("layout/layout_device_item_0".equals(tag)) {
          return new LayoutDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGITEM: {
        if ("layout/layout_dialog_item_0".equals(tag)) {
          return new LayoutDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTELEMNTMARK: {
        if ("layout/layout_elemnt_mark_0".equals(tag)) {
          return new LayoutElemntMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_elemnt_mark is invalid. Received: " + tag);
      }
      // Example: a root tagged "layout/layout_error_0" with R.layout.layout_error gets local
      // number 87. (87 - 1) / 50 is 1, so this case returns a LayoutErrorBindingImpl.
      case  LAYOUT_LAYOUTERROR: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFAILEDFIRSTREASON: {
        if ("layout/layout_failed_first_reason_0".equals(tag)) {
          return new LayoutFailedFirstReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_failed_first_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFAILEDPHOTO: {
        if ("layout/layout_failed_photo_0".equals(tag)) {
          return new LayoutFailedPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_failed_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFAILEDREASON: {
        if ("layout/layout_failed_reason_0".equals(tag)) {
          return new LayoutFailedReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_failed_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRIDVIEWITEM: {
        if ("layout/layout_gridview_item_0".equals(tag)) {
          return new LayoutGridviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gridview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHISTORYREADLINECONTENT: {
        if ("layout/layout_history_readline_content_0".equals(tag)) {
          return new LayoutHistoryReadlineContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_history_readline_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHISTORYREADLINEITEM: {
        if ("layout/layout_history_readline_item_0".equals(tag)) {
          return new LayoutHistoryReadlineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_history_readline_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGEFORMVIEW: {
        if ("layout/layout_image_form_view_0".equals(tag)) {
          return new LayoutImageFormViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_form_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMBIGIMG: {
        if ("layout/layout_item_big_img_0".equals(tag)) {
          return new LayoutItemBigImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_big_img is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKNOWLEDGEIMAGE: {
        if ("layout/layout_knowledge_image_0".equals(tag)) {
          return new LayoutKnowledgeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_knowledge_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINACTIVITY: {
        if ("layout/layout_main_activity_0".equals(tag)) {
          return new LayoutMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVIGATIONITEM: {
        if ("layout/layout_navigation_item_0".equals(tag)) {
          return new LayoutNavigationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVIGATIONPARAMS: {
        if ("layout/layout_navigation_params_0".equals(tag)) {
          return new LayoutNavigationParamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_params is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPENOVERVIEWITEM: {
        if ("layout/layout_open_overview_item_0".equals(tag)) {
          return new LayoutOpenOverviewItemBindingImpl(component, view);
        }
        // 100 is the last number routed here, since (100 - 1) / 50 is 1. Its case closes this
        // group.
        throw new IllegalArgumentException("The tag for layout_open_overview_item is invalid. Received: " + tag);
      }
    }
    // Null for numbers outside 51 to 100.
    return null;
  }

  /**
   * Third and last group, local numbers 101 to 110, with the same tag check in each case. It holds
   * only ten cases, since 110 layouts fill two groups of 50 and ten more.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 101 is the first number here, because (101 - 1) / 50 is 2.
      case  LAYOUT_LAYOUTOVERVIEWITEM: {
        if ("layout/layout_overview_item_0".equals(tag)) {
          return new LayoutOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_overview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAASHISTORYCONDITIONITEM: {
        if ("layout/layout_saas_history_condition_item_0".equals(tag)) {
          return new LayoutSaasHistoryConditionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_saas_history_condition_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAASITEMVIDEOTASK: {
        if ("layout/layout_saas_item_video_task_0".equals(tag)) {
          return new LayoutSaasItemVideoTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_saas_item_video_task is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMPLEDIALOG: {
        if ("layout/layout_simple_dialog_0".equals(tag)) {
          return new LayoutSimpleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABITEM: {
        if ("layout/layout_tab_item_0".equals(tag)) {
          return new LayoutTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_item is invalid. Received: " + tag);
      }
      // Worked route: layout_warning_header has local number 106, (106 - 1) / 50 is 2, and this
      // case accepts only "layout/layout_warning_header_0".
      case  LAYOUT_LAYOUTWARNINGHEADER: {
        if ("layout/layout_warning_header_0".equals(tag)) {
          return new LayoutWarningHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_warning_header is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPNAVIGATION: {
        if ("layout/popup_navigation_0".equals(tag)) {
          return new PopupNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_SAASLAYOUTBREATH: {
        if ("layout/saas_layout_breath_0".equals(tag)) {
          return new SaasLayoutBreathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saas_layout_breath is invalid. Received: " + tag);
      }
      case  LAYOUT_SAASLAYOUTCARPHOTOITEM: {
        if ("layout/saas_layout_car_photo_item_0".equals(tag)) {
          return new SaasLayoutCarPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saas_layout_car_photo_item is invalid. Received: " + tag);
      }
      // 110 is the highest local number and the last case in the whole mapper.
      case  LAYOUT_TABLAYOUTKNOWLEDGE: {
        if ("layout/tab_layout_knowledge_0".equals(tag)) {
          return new TabLayoutKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout_knowledge is invalid. Received: " + tag);
      }
    }
    // Null for numbers outside 101 to 110.
    return null;
  }

  /**
   * Main path from one root view to its binding. It turns layoutId into a local number, requires a
   * non-null tag for known layouts and hands off to the switch method for the number's group,
   * which checks the tag text and builds the binding. Unknown layout ids return null with no tag
   * check. Example: layout_car_confirm_options has number 75, (75 - 1) / 50 is 1, so
   * internalGetViewDataBinding1 compares the tag with "layout/layout_car_confirm_options_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for ids this mapper does not list, and the next test turns that
    // into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local numbers start at 1 and none is negative, so > 0 means exactly "known layout".
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods never call getTag. For a known
      // layout the view must not be null, or this call throws NullPointerException.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException before any group is chosen. A tag that is
      // present but wrong fails later, inside the chosen switch method, with
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 across the internal lookup methods
      switch((localizedLayoutId - 1) / 50) {
        // 1 gives 0 / 50 = 0 and 50 gives 49 / 50 = 0, so both come here. Integer division drops
        // the remainder, and subtracting 1 first is what keeps 50 in group 0 instead of moving it
        // to group 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 come here: 50 / 50 = 1, up to 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 110 come here: 100 / 50 = 2, up to 109 / 50 = 2. No local number reaches
        // 151, so the switch has no case 3.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layout ids end here. A known number whose group had no case would end here too, but
    // numbers 1 to 110 only produce groups 0 to 2, and all three are handled.
    return null;
  }

  /**
   * Id-to-name table for binding variables, read by convertBrIdToString. The ids run without gaps
   * from 0 to 66, and the private constructor means the class is used only through its static
   * table.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 67 matches entries 0 to 66. sKeys has package access, so code in this package can
     * read it directly as well as through convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(67);

    static {
      // Id 0 holds "_all", and variable names start at id 1.
      sKeys.put(0, "_all");
      // Ids 1 and 26 hold "OnClick" and "onClick". The table keeps them as two separate names
      // because the strings differ in case.
      sKeys.put(1, "OnClick");
      sKeys.put(2, "basicInfo");
      sKeys.put(3, "buttonText");
      sKeys.put(4, "canConfirm");
      sKeys.put(5, "carCard");
      sKeys.put(6, "carConfig");
      sKeys.put(7, "choiceStatus");
      sKeys.put(8, "clueId");
      sKeys.put(9, "content");
      sKeys.put(10, "darkMode");
      sKeys.put(11, "data");
      sKeys.put(12, "device");
      sKeys.put(13, "evaluateFail");
      sKeys.put(14, "hideImage");
      sKeys.put(15, "hideRetry");
      sKeys.put(16, "holder");
      sKeys.put(17, "imageWidth");
      sKeys.put(18, "isEdit");
      sKeys.put(19, "isOnlySummary");
      sKeys.put(20, "isPrivate");
      sKeys.put(21, "itemTitle");
      sKeys.put(22, "marginBottom");
      sKeys.put(23, "marginRight");
      sKeys.put(24, "model");
      sKeys.put(25, "neturl");
      sKeys.put(26, "onClick");
      sKeys.put(27, "onClickListener");
      sKeys.put(28, "onConfirmClickListener");
      sKeys.put(29, "onDelete");
      sKeys.put(30, "onItemClicked");
      sKeys.put(31, "onResetClickListener");
      sKeys.put(32, "paramName");
      sKeys.put(33, "photoUrl");
      sKeys.put(34, "position");
      sKeys.put(35, "process");
      sKeys.put(36, "progressTitle");
      sKeys.put(37, "qujHolder");
      sKeys.put(38, "refuse");
      sKeys.put(39, "refuseContent");
      sKeys.put(40, "rightText");
      sKeys.put(41, "series");
      sKeys.put(42, "showAdvantage");
      sKeys.put(43, "showContent");
      sKeys.put(44, "showDelete");
      sKeys.put(45, "showGuide");
      sKeys.put(46, "showLeftIcon");
      sKeys.put(47, "showProblem");
      sKeys.put(48, "showRightText");
      sKeys.put(49, "showState");
      sKeys.put(50, "showSupplement");
      sKeys.put(51, "showSwitch");
      sKeys.put(52, "showTitleIcon");
      sKeys.put(53, "showWarning");
      sKeys.put(54, "state");
      sKeys.put(55, "status");
      sKeys.put(56, "summary");
      sKeys.put(57, "switchText");
      sKeys.put(58, "tip");
      sKeys.put(59, "tips");
      sKeys.put(60, "title");
      sKeys.put(61, "titleDefaultColor");
      sKeys.put(62, "url");
      sKeys.put(63, "viewHolder");
      sKeys.put(64, "viewmodel");
      sKeys.put(65, "warning");
      // 66 is the highest id, so any larger id gives null from convertBrIdToString.
      sKeys.put(66, "width");
    }

    /**
     * Private, so the class is never instantiated. Its static initializer runs when sKeys is first
     * accessed.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse index from tag string to layout resource id, read by getLayoutId. Its keys are the
   * same strings the switch methods compare tags with, so for each layout the tag accepted when
   * building a binding and the tag that getLayoutId resolves are identical. Renaming a layout
   * means changing its constant, both table entries and its case together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap looks up string keys in constant time on average. The values are boxed Integer,
     * which getLayoutId unboxes only after checking for null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // Each entry pairs "layout/<name>_0" with R.layout.<name>. For example,
      // getLayoutId("layout/activity_brand_0") returns R.layout.activity_brand, and
      // INTERNAL_LAYOUT_ID_LOOKUP maps that id to local number 1.
      sKeys.put("layout/activity_brand_0", com.torsavex.wuxian.saas.R.layout.activity_brand);
      sKeys.put("layout/activity_car_compare_0", com.torsavex.wuxian.saas.R.layout.activity_car_compare);
      sKeys.put("layout/activity_car_condition_confirm_0", com.torsavex.wuxian.saas.R.layout.activity_car_condition_confirm);
      sKeys.put("layout/activity_car_report_preview_0", com.torsavex.wuxian.saas.R.layout.activity_car_report_preview);
      sKeys.put("layout/activity_car_view_photo_0", com.torsavex.wuxian.saas.R.layout.activity_car_view_photo);
      sKeys.put("layout/activity_evaluate_failed_0", com.torsavex.wuxian.saas.R.layout.activity_evaluate_failed);
      sKeys.put("layout/activity_history_condition_0", com.torsavex.wuxian.saas.R.layout.activity_history_condition);
      sKeys.put("layout/activity_open_overview_0", com.torsavex.wuxian.saas.R.layout.activity_open_overview);
      sKeys.put("layout/activity_open_saas_camera_0", com.torsavex.wuxian.saas.R.layout.activity_open_saas_camera);
      sKeys.put("layout/activity_overview_0", com.torsavex.wuxian.saas.R.layout.activity_overview);
      sKeys.put("layout/activity_overview_empty_0", com.torsavex.wuxian.saas.R.layout.activity_overview_empty);
      sKeys.put("layout/activity_paint_tip_0", com.torsavex.wuxian.saas.R.layout.activity_paint_tip);
      sKeys.put("layout/activity_report_edit_0", com.torsavex.wuxian.saas.R.layout.activity_report_edit);
      sKeys.put("layout/activity_saas_camera_0", com.torsavex.wuxian.saas.R.layout.activity_saas_camera);
      sKeys.put("layout/activity_saas_camera_open_0", com.torsavex.wuxian.saas.R.layout.activity_saas_camera_open);
      sKeys.put("layout/activity_saas_car_photo_0", com.torsavex.wuxian.saas.R.layout.activity_saas_car_photo);
      sKeys.put("layout/activity_saas_maintenance_record_0", com.torsavex.wuxian.saas.R.layout.activity_saas_maintenance_record);
      sKeys.put("layout/activity_saas_record_preview_0", com.torsavex.wuxian.saas.R.layout.activity_saas_record_preview);
      sKeys.put("layout/activity_saas_sticker_0", com.torsavex.wuxian.saas.R.layout.activity_saas_sticker);
      sKeys.put("layout/activity_saas_video_task_list_0", com.torsavex.wuxian.saas.R.layout.activity_saas_video_task_list);
      sKeys.put("layout/activity_view_big_image_0", com.torsavex.wuxian.saas.R.layout.activity_view_big_image);
      sKeys.put("layout/common_title_layout_0", com.torsavex.wuxian.saas.R.layout.common_title_layout);
      sKeys.put("layout/dialog_knowledge_0", com.torsavex.wuxian.saas.R.layout.dialog_knowledge);
      sKeys.put("layout/dialog_relation_tip_0", com.torsavex.wuxian.saas.R.layout.dialog_relation_tip);
      sKeys.put("layout/dialog_select_help_0", com.torsavex.wuxian.saas.R.layout.dialog_select_help);
      sKeys.put("layout/examine_saas_activity_car_condition_0", com.torsavex.wuxian.saas.R.layout.examine_saas_activity_car_condition);
      sKeys.put("layout/examine_saas_activity_image_check_0", com.torsavex.wuxian.saas.R.layout.examine_saas_activity_image_check);
      sKeys.put("layout/examine_saas_brand_pop_item_0", com.torsavex.wuxian.saas.R.layout.examine_saas_brand_pop_item);
      sKeys.put("layout/examine_saas_carcondition_item_0", com.torsavex.wuxian.saas.R.layout.examine_saas_carcondition_item);
      sKeys.put("layout/examine_saas_dialog_bluetooth_0", com.torsavex.wuxian.saas.R.layout.examine_saas_dialog_bluetooth);
      sKeys.put("layout/examine_saas_dialog_choose_quj_0", com.torsavex.wuxian.saas.R.layout.examine_saas_dialog_choose_quj);
      sKeys.put("layout/examine_saas_dialog_confirm_layout_0", com.torsavex.wuxian.saas.R.layout.examine_saas_dialog_confirm_layout);
      sKeys.put("layout/examine_saas_dialog_confirm_more_layout_0", com.torsavex.wuxian.saas.R.layout.examine_saas_dialog_confirm_more_layout);
      sKeys.put("layout/examine_saas_fragment_quj_0", com.torsavex.wuxian.saas.R.layout.examine_saas_fragment_quj);
      sKeys.put("layout/examine_saas_image_check_item_0", com.torsavex.wuxian.saas.R.layout.examine_saas_image_check_item);
      sKeys.put("layout/examine_saas_item_choose_quj_0", com.torsavex.wuxian.saas.R.layout.examine_saas_item_choose_quj);
      sKeys.put("layout/examine_saas_quj_car_paint_0", com.torsavex.wuxian.saas.R.layout.examine_saas_quj_car_paint);
      sKeys.put("layout/examine_saas_quj_car_paint_old_0", com.torsavex.wuxian.saas.R.layout.examine_saas_quj_car_paint_old);
      sKeys.put("layout/examine_saas_quj_grid_item_0", com.torsavex.wuxian.saas.R.layout.examine_saas_quj_grid_item);
      sKeys.put("layout/examine_saas_series_pop_item_0", com.torsavex.wuxian.saas.R.layout.examine_saas_series_pop_item);
      // Both the key text and the resource name use the examine_sass_ spelling, matching the
      // constant LAYOUT_EXAMINESASSSERIESPOPHEADER and the tag its case expects.
      sKeys.put("layout/examine_sass_series_pop_header_0", com.torsavex.wuxian.saas.R.layout.examine_sass_series_pop_header);
      sKeys.put("layout/form_footer_add_more_config_0", com.torsavex.wuxian.saas.R.layout.form_footer_add_more_config);
      sKeys.put("layout/form_footer_confuse_reason_0", com.torsavex.wuxian.saas.R.layout.form_footer_confuse_reason);
      sKeys.put("layout/form_item_add_photo_elemnt_0", com.torsavex.wuxian.saas.R.layout.form_item_add_photo_elemnt);
      sKeys.put("layout/form_item_car_examine_template_0", com.torsavex.wuxian.saas.R.layout.form_item_car_examine_template);
      sKeys.put("layout/form_item_photo_exception_elemnt_0", com.torsavex.wuxian.saas.R.layout.form_item_photo_exception_elemnt);
      sKeys.put("layout/form_item_quj_template_0", com.torsavex.wuxian.saas.R.layout.form_item_quj_template);
      sKeys.put("layout/form_item_search_list_child_element_0", com.torsavex.wuxian.saas.R.layout.form_item_search_list_child_element);
      sKeys.put("layout/form_item_search_list_template_0", com.torsavex.wuxian.saas.R.layout.form_item_search_list_template);
      sKeys.put("layout/form_item_subtitle_template_0", com.torsavex.wuxian.saas.R.layout.form_item_subtitle_template);
      sKeys.put("layout/form_item_tag_elemnt_0", com.torsavex.wuxian.saas.R.layout.form_item_tag_elemnt);
      sKeys.put("layout/form_item_text_template_0", com.torsavex.wuxian.saas.R.layout.form_item_text_template);
      sKeys.put("layout/form_item_text_template_icon_elemnt_0", com.torsavex.wuxian.saas.R.layout.form_item_text_template_icon_elemnt);
      sKeys.put("layout/form_item_text_template_input_elemnt_0", com.torsavex.wuxian.saas.R.layout.form_item_text_template_input_elemnt);
      sKeys.put("layout/form_item_text_template_link_element_0", com.torsavex.wuxian.saas.R.layout.form_item_text_template_link_element);
      sKeys.put("layout/form_item_text_template_plate_0", com.torsavex.wuxian.saas.R.layout.form_item_text_template_plate);
      sKeys.put("layout/form_item_text_template_title_element_0", com.torsavex.wuxian.saas.R.layout.form_item_text_template_title_element);
      sKeys.put("layout/form_item_title_template_0", com.torsavex.wuxian.saas.R.layout.form_item_title_template);
      sKeys.put("layout/fragment_basic_scan_form_0", com.torsavex.wuxian.saas.R.layout.fragment_basic_scan_form);
      sKeys.put("layout/fragment_car_option_dialog_0", com.torsavex.wuxian.saas.R.layout.fragment_car_option_dialog);
      sKeys.put("layout/fragment_car_photo_0", com.torsavex.wuxian.saas.R.layout.fragment_car_photo);
      sKeys.put("layout/fragment_certificate_photo_0", com.torsavex.wuxian.saas.R.layout.fragment_certificate_photo);
      sKeys.put("layout/fragment_dialog_0", com.torsavex.wuxian.saas.R.layout.fragment_dialog);
      sKeys.put("layout/fragment_form_scan_item_0", com.torsavex.wuxian.saas.R.layout.fragment_form_scan_item);
      sKeys.put("layout/fragment_knowledge_content_0", com.torsavex.wuxian.saas.R.layout.fragment_knowledge_content);
      sKeys.put("layout/header_report_info_0", com.torsavex.wuxian.saas.R.layout.header_report_info);
      sKeys.put("layout/image_photo_0", com.torsavex.wuxian.saas.R.layout.image_photo);
      sKeys.put("layout/image_photo_network_0", com.torsavex.wuxian.saas.R.layout.image_photo_network);
      sKeys.put("layout/item_saas_maintenance_record_0", com.torsavex.wuxian.saas.R.layout.item_saas_maintenance_record);
      sKeys.put("layout/layout_car_card_item_0", com.torsavex.wuxian.saas.R.layout.layout_car_card_item);
      sKeys.put("layout/layout_car_compare_config_item_0", com.torsavex.wuxian.saas.R.layout.layout_car_compare_config_item);
      sKeys.put("layout/layout_car_config_select_0", com.torsavex.wuxian.saas.R.layout.layout_car_config_select);
      sKeys.put("layout/layout_car_confirm_footer_0", com.torsavex.wuxian.saas.R.layout.layout_car_confirm_footer);
      sKeys.put("layout/layout_car_confirm_item_0", com.torsavex.wuxian.saas.R.layout.layout_car_confirm_item);
      sKeys.put("layout/layout_car_confirm_options_0", com.torsavex.wuxian.saas.R.layout.layout_car_confirm_options);
      sKeys.put("layout/layout_car_confirm_result_summary_0", com.torsavex.wuxian.saas.R.layout.layout_car_confirm_result_summary);
      sKeys.put("layout/layout_car_confirm_type_tips_0", com.torsavex.wuxian.saas.R.layout.layout_car_confirm_type_tips);
      sKeys.put("layout/layout_car_examine_header_0", com.torsavex.wuxian.saas.R.layout.layout_car_examine_header);
      sKeys.put("layout/layout_car_examine_header_tag_0", com.torsavex.wuxian.saas.R.layout.layout_car_examine_header_tag);
      sKeys.put("layout/layout_car_supplement_tag_item_0", com.torsavex.wuxian.saas.R.layout.layout_car_supplement_tag_item);
      sKeys.put("layout/layout_car_view_photo_0", com.torsavex.wuxian.saas.R.layout.layout_car_view_photo);
      sKeys.put("layout/layout_car_year_select_0", com.torsavex.wuxian.saas.R.layout.layout_car_year_select);
      sKeys.put("layout/layout_certificate_photo_item_0", com.torsavex.wuxian.saas.R.layout.layout_certificate_photo_item);
      sKeys.put("layout/layout_device_item_0", com.torsavex.wuxian.saas.R.layout.layout_device_item);
      sKeys.put("layout/layout_dialog_item_0", com.torsavex.wuxian.saas.R.layout.layout_dialog_item);
      sKeys.put("layout/layout_elemnt_mark_0", com.torsavex.wuxian.saas.R.layout.layout_elemnt_mark);
      sKeys.put("layout/layout_error_0", com.torsavex.wuxian.saas.R.layout.layout_error);
      sKeys.put("layout/layout_failed_first_reason_0", com.torsavex.wuxian.saas.R.layout.layout_failed_first_reason);
      sKeys.put("layout/layout_failed_photo_0", com.torsavex.wuxian.saas.R.layout.layout_failed_photo);
      sKeys.put("layout/layout_failed_reason_0", com.torsavex.wuxian.saas.R.layout.layout_failed_reason);
      sKeys.put("layout/layout_gridview_item_0", com.torsavex.wuxian.saas.R.layout.layout_gridview_item);
      sKeys.put("layout/layout_history_readline_content_0", com.torsavex.wuxian.saas.R.layout.layout_history_readline_content);
      sKeys.put("layout/layout_history_readline_item_0", com.torsavex.wuxian.saas.R.layout.layout_history_readline_item);
      sKeys.put("layout/layout_image_form_view_0", com.torsavex.wuxian.saas.R.layout.layout_image_form_view);
      sKeys.put("layout/layout_item_big_img_0", com.torsavex.wuxian.saas.R.layout.layout_item_big_img);
      sKeys.put("layout/layout_knowledge_image_0", com.torsavex.wuxian.saas.R.layout.layout_knowledge_image);
      sKeys.put("layout/layout_main_activity_0", com.torsavex.wuxian.saas.R.layout.layout_main_activity);
      sKeys.put("layout/layout_navigation_item_0", com.torsavex.wuxian.saas.R.layout.layout_navigation_item);
      sKeys.put("layout/layout_navigation_params_0", com.torsavex.wuxian.saas.R.layout.layout_navigation_params);
      sKeys.put("layout/layout_open_overview_item_0", com.torsavex.wuxian.saas.R.layout.layout_open_overview_item);
      sKeys.put("layout/layout_overview_item_0", com.torsavex.wuxian.saas.R.layout.layout_overview_item);
      sKeys.put("layout/layout_saas_history_condition_item_0", com.torsavex.wuxian.saas.R.layout.layout_saas_history_condition_item);
      sKeys.put("layout/layout_saas_item_video_task_0", com.torsavex.wuxian.saas.R.layout.layout_saas_item_video_task);
      sKeys.put("layout/layout_simple_dialog_0", com.torsavex.wuxian.saas.R.layout.layout_simple_dialog);
      sKeys.put("layout/layout_tab_item_0", com.torsavex.wuxian.saas.R.layout.layout_tab_item);
      sKeys.put("layout/layout_warning_header_0", com.torsavex.wuxian.saas.R.layout.layout_warning_header);
      sKeys.put("layout/popup_navigation_0", com.torsavex.wuxian.saas.R.layout.popup_navigation);
      sKeys.put("layout/saas_layout_breath_0", com.torsavex.wuxian.saas.R.layout.saas_layout_breath);
      sKeys.put("layout/saas_layout_car_photo_item_0", com.torsavex.wuxian.saas.R.layout.saas_layout_car_photo_item);
      // This is the last of the 110 entries. Both static tables list the same layouts in the same
      // order.
      sKeys.put("layout/tab_layout_knowledge_0", com.torsavex.wuxian.saas.R.layout.tab_layout_knowledge);
    }

    /**
     * Private constructor. The class only holds sKeys, which is filled on first access.
     */
    private InnerLayoutIdLookup() {}
  }
}

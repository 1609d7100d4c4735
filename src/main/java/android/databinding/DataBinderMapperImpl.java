/*
 * Maps layout resource ids to binding classes. getDataBinder takes a layout id and the root view
 * inflated from it, requires the view's tag to equal the exact "layout/<name>_0" string for that
 * layout, and then constructs the matching binding around the view with the given
 * DataBindingComponent. getLayoutId goes the other way, turning such a tag string back into the
 * layout id, and returns 0 when the tag is null or not listed. convertBrIdToString turns an
 * integer id into a property name by indexing a fixed name table, and returns null outside the
 * table's range. The class keeps no instance state, and its only shared data is that static table,
 * so the methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import com.cylavik.android.syvetec.R;
import com.cylavik.android.biz_common.databinding.DialogAnyWhereBinding;
import com.cylavik.android.biz_common.databinding.SimpleCarClistBinding;
import com.cylavik.android.biz_common.databinding.DialogCouponFooterItemBinding;
import com.cylavik.android.biz_common.databinding.DialogCouponHeaderItemBinding;
import com.cylavik.android.biz_common.databinding.DialogCouponItemBinding;
import com.cylavik.android.biz_common.databinding.DialogCouponNoticeItemBinding;
import com.cylavik.android.biz_common.databinding.ErrorLayoutBinding;
import com.cylavik.android.biz_common.databinding.FragmentObraVikListBinding;
import com.cylavik.android.biz_common.databinding.HeaderCarTypeBinding;
import com.cylavik.android.biz_common.databinding.HeaderLocationBinding;
import com.cylavik.android.biz_common.databinding.LayoutCarBunderBinding;
import com.cylavik.android.biz_common.databinding.LayoutCarHotCityBinding;
import com.cylavik.android.biz_common.databinding.LayoutCarHotKeyBinding;
import com.cylavik.android.biz_common.databinding.LayoutCarItemBinding;
import com.cylavik.android.biz_common.databinding.LayoutSinglePicItemBinding;
import com.cylavik.android.biz_common.databinding.LayoutSubmitBinding;
import com.cylavik.android.biz_common.databinding.LayoutToSubscribeItemBinding;
import com.cylavik.android.biz_common.databinding.LoadingLayoutBinding;
import com.cylavik.android.biz_common.databinding.OrderLayoutBinding;
import com.cylavik.android.biz_common.databinding.PdfActivityBinding;
import com.cylavik.android.biz_common.databinding.PictureLayoutBinding;
import com.cylavik.android.biz_common.databinding.PopGridItemBinding;
import com.cylavik.android.biz_common.databinding.PopHistoryBrandItemBinding;
import com.cylavik.android.biz_common.databinding.PopListItemLayoutBinding;
import com.cylavik.android.biz_common.databinding.ProgressBarLoadingBinding;
import com.cylavik.android.biz_common.databinding.SearchHeaderBinding;
import com.cylavik.android.biz_common.databinding.SearchLayoutBinding;
import com.cylavik.android.main.databinding.ActivityAboutBinding;
import com.cylavik.android.main.databinding.LayoutCarModuleBinding;
import com.cylavik.android.main.databinding.LayoutCardInHotBinding;
import com.cylavik.android.main.databinding.LayoutHomeModuleBinding;
import com.cylavik.android.main.databinding.LayoutHomePhoneBinding;
import com.cylavik.android.main.databinding.LayoutHorizontalItemBinding;
import com.cylavik.android.main.databinding.LayoutSplashPermissionBinding;
import com.cylavik.android.main.databinding.LayoutTemplateEightBinding;
import com.cylavik.android.main.databinding.LayoutTemplateEightItemBinding;
import com.cylavik.android.main.databinding.LayoutTemplateFiveBinding;
import com.cylavik.android.main.databinding.LayoutTemplateFourBinding;
import com.cylavik.android.main.databinding.LayoutTemplateGridBinding;
import com.cylavik.android.main.databinding.LayoutTemplateOneBinding;
import com.cylavik.android.main.databinding.LayoutTemplateSevenBinding;
import com.cylavik.android.main.databinding.LayoutTemplateSixBinding;
import com.cylavik.android.main.databinding.LayoutTemplateThreeGridItemBinding;
import com.cylavik.android.main.databinding.LayoutTemplateToolsBinding;
import com.cylavik.android.main.databinding.LayoutTemplateTwoGridItemBinding;
import com.cylavik.android.main.databinding.PopwindowSelectAreaBinding;
import com.cylavik.android.main.databinding.QuickLoginPopupWindowBinding;
import com.cylavik.android.main.databinding.SelectTagItemBrandBinding;
import com.cylavik.android.main.databinding.SelectTagItemHeaderBinding;
import com.cylavik.android.main.databinding.SelectTagItemMoreBinding;
import com.cylavik.android.main.databinding.SelectTagItemSecTagBinding;
import com.cylavik.android.main.databinding.SelectTagItemTagBinding;
import com.cylavik.android.main.databinding.SigninTitleBinding;
import com.cylavik.android.main.databinding.UserCenterItemLayoutBinding;
import com.cylavik.android.main.databinding.ActivityBaomaiBinding;
import com.cylavik.android.main.databinding.UserCenterItemStatusBinding;
import com.cylavik.android.main.databinding.UserCenterItemToolBinding;
import com.cylavik.android.main.databinding.UserCenterItemWealthBinding;
import com.cylavik.android.main.databinding.ActivityPermissionBinding;
import com.cylavik.android.main.databinding.ActivitySelectTagBinding;
import com.cylavik.android.main.databinding.ActivitySigninBinding;
import com.cylavik.android.main.databinding.ActivitySplashBinding;
import com.cylavik.android.main.databinding.BannerItemLayoutBinding;
import com.cylavik.android.main.databinding.DialogMemberBinding;
import com.cylavik.android.main.databinding.FragmentHomeBinding;
import com.cylavik.android.main.databinding.FragmentMineBinding;
import com.cylavik.android.main.databinding.FragmentSelectTagBinding;
import com.cylavik.android.main.databinding.FragmentSelectTagBrandBinding;
import com.cylavik.android.main.databinding.FragmentSelectTagCityBinding;
import com.cylavik.android.main.databinding.FragmentSigninAreaBinding;
import com.cylavik.android.main.databinding.FragmentSigninCodeBinding;
import com.cylavik.android.main.databinding.FragmentSigninPhoneBinding;
import com.cylavik.android.main.databinding.HeaderHomeBinding;
import com.cylavik.android.main.databinding.HomeFloatGuideBinding;
import com.cylavik.android.main.databinding.HomePopSelectedTagSubscribeBinding;
import com.cylavik.android.main.databinding.HomeTableBinding;
import com.cylavik.android.main.databinding.HourlyShotItemBinding;
import com.cylavik.android.main.databinding.ItemBaomaiCityBinding;
import com.cylavik.android.main.databinding.ItemBaomaiCourtCardBinding;
import com.cylavik.android.main.databinding.ItemBaomaiCourtGroupBinding;
import com.cylavik.android.main.databinding.ItemHorizontalHeaderBinding;
import com.cylavik.android.main.databinding.ItemSelectAreaListBinding;
import com.cylavik.biz_auctioncar.databinding.ActivitySearchBinding;
import com.cylavik.biz_auctioncar.databinding.SubscribeListGroupBinding;
import com.cylavik.biz_auctioncar.databinding.SubscribeRecomendItemBinding;
import com.cylavik.biz_auctioncar.databinding.SubscriberItemBottomBinding;
import com.cylavik.biz_auctioncar.databinding.SubscriberItemTitleBinding;
import com.cylavik.biz_auctioncar.databinding.ActivitySettingsSubscribeBinding;
import com.cylavik.biz_auctioncar.databinding.AuctionHeaderBinding;
import com.cylavik.biz_auctioncar.databinding.FragmentActionBinding;
import com.cylavik.biz_auctioncar.databinding.FragmentFindCarBinding;
import com.cylavik.biz_auctioncar.databinding.FragmentHourlyBinding;
import com.cylavik.biz_auctioncar.databinding.FragmentSearchHintBinding;
import com.cylavik.biz_auctioncar.databinding.FragmentSubscribeBinding;
import com.cylavik.biz_auctioncar.databinding.FragmentTabSubscribeBinding;
import com.cylavik.biz_auctioncar.databinding.HomeEditSubscribeBinding;
import com.cylavik.biz_auctioncar.databinding.HomeNoDataLayoutBinding;
import com.cylavik.biz_auctioncar.databinding.HomeNoSubscribeBinding;
import com.cylavik.biz_auctioncar.databinding.HomeNoSubscribeItemBinding;
import com.cylavik.biz_auctioncar.databinding.HourlyTabItemBinding;
import com.cylavik.biz_auctioncar.databinding.ItemCarAssociationBinding;
import com.cylavik.biz_auctioncar.databinding.ItemInSelectedSubscriberBinding;
import com.cylavik.biz_auctioncar.databinding.ItemLayoutBookBinding;
import com.cylavik.biz_auctioncar.databinding.ItemOutSubscriberBinding;
import com.cylavik.biz_auctioncar.databinding.ItemRangeBarBinding;
import com.cylavik.biz_auctioncar.databinding.LayoutBookBinding;
import com.cylavik.biz_auctioncar.databinding.LayoutSubscribeDetailBinding;
import com.cylavik.biz_auctioncar.databinding.PopFilterSelectionBinding;
import com.cylavik.biz_auctioncar.databinding.SubscribeActivityBinding;
import com.cylavik.biz_auctioncar.databinding.SubscribeConditionBinding;
import com.cylavik.biz_auctioncar.databinding.SubscribeHeaderBinding;
import com.cylavik.biz_auctioncar.databinding.SubscribeListChildBinding;
import com.cylavik.biz_cardetail.databinding.ActivityAutoBidConfigBinding;
import com.cylavik.biz_cardetail.databinding.ItemBasicInfoLayoutBinding;
import com.cylavik.biz_cardetail.databinding.ItemBasicServicesBinding;
import com.cylavik.biz_cardetail.databinding.ItemBasicServicesContentBinding;
import com.cylavik.biz_cardetail.databinding.ItemBidPricesDetailBinding;
import com.cylavik.biz_cardetail.databinding.ItemBidServicesBinding;
import com.cylavik.biz_cardetail.databinding.ItemCommonToolsBinding;
import com.cylavik.biz_cardetail.databinding.ItemCoreInfoBinding;
import com.cylavik.biz_cardetail.databinding.ItemCoreKeyInfoBinding;
import com.cylavik.biz_cardetail.databinding.ItemCostConcessionListBinding;
import com.cylavik.biz_cardetail.databinding.ItemDefaultBinding;
import com.cylavik.biz_cardetail.databinding.ItemDescriptionBinding;
import com.cylavik.biz_cardetail.databinding.ItemDetailExamConclusionBinding;
import com.cylavik.biz_cardetail.databinding.ItemDetailExamInfoBinding;
import com.cylavik.biz_cardetail.databinding.ItemDetailFooterBinding;
import com.cylavik.biz_cardetail.databinding.ItemDetailPriceInfoBinding;
import com.cylavik.biz_cardetail.databinding.ItemEvaluateInfoLayoutBinding;
import com.cylavik.biz_cardetail.databinding.ItemExamReportCarInfoBinding;
import com.cylavik.biz_cardetail.databinding.ItemExamReportImageLayoutBinding;
import com.cylavik.biz_cardetail.databinding.ItemExamReportStatementLayoutBinding;
import com.cylavik.biz_cardetail.databinding.ItemExamReportStructLayoutBinding;
import com.cylavik.biz_cardetail.databinding.ItemMaintenanceBinding;
import com.cylavik.biz_cardetail.databinding.ItemRecommendListBinding;
import com.cylavik.biz_cardetail.databinding.ItemVehicleConfigCardBinding;
import com.cylavik.biz_cardetail.databinding.ItemVehicleConfigCardContentBinding;
import com.cylavik.biz_cardetail.databinding.ItemVehicleConfigDetailActivityBinding;
import com.cylavik.biz_cardetail.databinding.ItemVehicleConfigListBinding;
import com.cylavik.biz_cardetail.databinding.ItemVerticalDetailCostConcessionBinding;
import com.cylavik.biz_cardetail.databinding.LayoutAutoBidBinding;
import com.cylavik.biz_cardetail.databinding.ListHorizontalDetailCostConcessionBinding;
import com.cylavik.biz_cardetail.databinding.ListVerticalDetailCostConcessionBinding;
import com.cylavik.biz_cardetail.databinding.PicBrowserHolderFooterBinding;
import com.cylavik.biz_cardetail.databinding.PicBrowserHolderPicBinding;
import com.cylavik.biz_cardetail.databinding.PicBrowserHolderTitleBinding;
import com.cylavik.biz_cardetail.databinding.PopDetailObravikBinding;
import com.cylavik.biz_cardetail.databinding.ActivityBidResultBinding;
import com.cylavik.biz_cardetail.databinding.ActivityExamReportBinding;
import com.cylavik.biz_cardetail.databinding.ActivityNewDetailBinding;
import com.cylavik.biz_cardetail.databinding.ActivityPicDetailBinding;
import com.cylavik.biz_cardetail.databinding.ActivityPictureBrowserBinding;
import com.cylavik.biz_cardetail.databinding.ActivityVehicleConfigBinding;
import com.cylavik.biz_cardetail.databinding.BidRecordItemBinding;
import com.cylavik.biz_cardetail.databinding.BidRecordPopBinding;
import com.cylavik.biz_cardetail.databinding.BottomIconItemBinding;
import com.cylavik.biz_cardetail.databinding.DetailBannerItemBinding;
import com.cylavik.biz_cardetail.databinding.DetailButtonItemBinding;
import com.cylavik.biz_cardetail.databinding.DetailExamErrorLabelBinding;
import com.cylavik.biz_cardetail.databinding.DetailNewTitleBarBinding;
import com.cylavik.biz_cardetail.databinding.DialogBidBinding;
import com.cylavik.biz_cardetail.databinding.DialogCollectionBinding;
import com.cylavik.biz_cardetail.databinding.ExamErrorDesItemBinding;
import com.cylavik.biz_cardetail.databinding.ExamReportListChildBinding;
import com.cylavik.biz_cardetail.databinding.ExamReportListGroupBinding;
import com.cylavik.biz_cardetail.databinding.ExamReportListSortBinding;
import com.cylavik.biz_cardetail.databinding.FooterNewDetailLayoutBinding;
import com.cylavik.biz_cardetail.databinding.FragmentPictureBrowersBinding;
import com.cylavik.biz_cardetail.databinding.ItemActivityShuntBinding;
import com.cylavik.biz_cardetail.databinding.ItemBannerBinding;
import com.cylavik.biz_cardetail.databinding.ItemBasicInfoBinding;
import com.cylavik.biz_cardetail.databinding.ItemBasicInfoContentLayoutBinding;
import com.cylavik.biz_carlist.databinding.ActivityPromotionBinding;
import com.cylavik.biz_carlist.databinding.LayoutNormalListBinding;
import com.cylavik.biz_order.databinding.ActivityOrderListBinding;
import com.cylavik.biz_order.databinding.ActivityOrderTrackBinding;
import com.cylavik.biz_order.databinding.FragmentOrderListBinding;
import com.cylavik.biz_order.databinding.ItemOrderBinding;
import com.cylavik.biz_order.databinding.ItemOrderButtonBinding;
import com.cylavik.biz_order.databinding.ItemOrderDetailButtonBinding;
import com.cylavik.biz_order.databinding.ItemOrderDetailPriceBinding;
import com.cylavik.biz_order.databinding.ItemOrderOtherBinding;
import com.cylavik.biz_order.databinding.ItemOrderPriceBinding;
import com.cylavik.biz_order.databinding.ItemOrderProcessBinding;
import com.cylavik.biz_order.databinding.ItemOrderTrackTimelineBinding;
import com.cylavik.biz_order.databinding.ItemPopButtonBinding;
import com.cylavik.biz_order.databinding.ItemTimeLineBinding;
import com.cylavik.biz_order.databinding.LayoutCompensationBinding;
import com.cylavik.biz_order.databinding.LayoutDepositBinding;
import com.cylavik.biz_order.databinding.LayoutDepositDialogBinding;
import com.cylavik.biz_order.databinding.LayoutFeeItemBinding;
import com.cylavik.biz_order.databinding.LayoutOrderDetailBinding;
import com.cylavik.biz_order.databinding.LayoutOrderDetailModuleBinding;
import com.cylavik.biz_order.databinding.LayoutOrderFeeBinding;
import com.cylavik.biz_order.databinding.LayoutOrderStatusBinding;
import com.cylavik.biz_order.databinding.OrderLabelButtonBinding;
import com.cylavik.biz_order.databinding.PopOrderButtonBinding;

/**
 * Stateless apart from the static name table in InnerBrLookup. Layout ids come from the imported
 * syvetec R class, or from module R classes written out in full at each case, so a layout can only
 * be reached through the id expression its case names.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  /**
   * Holds no fields, so every instance behaves the same and nothing needs to happen before the
   * methods are called.
   */
  public DataBinderMapperImpl() {}

  /**
   * Returns a binding only when both the layout id and the view's tag match one case. An id that
   * no case lists returns null, while a listed id with a missing or wrong tag throws. For example,
   * R.layout.activity_about with tag "layout/activity_about_0" yields an ActivityAboutBinding, and
   * the same id with any other tag ends in an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An int switch over resource ids drawn from several R classes. Java requires every case label
    // to be a distinct constant, so two layouts that resolved to the same id value would stop this
    // method from compiling rather than silently shadow each other.
    switch(layoutId) {
        // Each case sits in its own braces so it can declare a local named tag without clashing
        // with the other cases. Every path inside ends in return or throw, so no case falls
        // through to the next. The id comes from the syvetec R class and the binding class comes
        // from the main package.
        case R.layout.activity_about: {
          // getTag returns Object. It is read once and then compared against a String constant, so
          // a tag of any other type or text fails the check below.
          Object tag = view.getTag();
          // A null tag is rejected first, with a RuntimeException of its own. Without this check,
          // equals(null) would return false and the call would end in the IllegalArgumentException
          // below with "Received: null" instead.
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The constant sits on the left of equals, so the comparison works for any tag object.
          // Only the _0 suffix is accepted: "layout/activity_about_0" passes, while
          // "layout/activity_about_1" or "layout-land/activity_about_0" reach the throw below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBinding(bindingComponent, view);
          }
          // String concatenation calls toString on the tag, so the message shows the tag's string
          // form even when it is not a String.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, but the binding class is imported from the
        // biz_cardetail package. The same null check and exact-tag check as the first case decide
        // between construction and an exception.
        case R.layout.activity_auto_bid_config: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_auto_bid_config_0".equals(tag)) {
            return new ActivityAutoBidConfigBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_bid_config is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a binding from the main package. A tag with any text other
        // than "layout/activity_baomai_0", such as a different index suffix, throws instead of
        // binding.
        case R.layout.activity_baomai: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_baomai_0".equals(tag)) {
            return new ActivityBaomaiBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_baomai is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class and the binding class comes from biz_cardetail.
        case R.layout.activity_bid_result: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_bid_result_0".equals(tag)) {
            return new ActivityBidResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bid_result is invalid. Received: " + tag);
        }
        // The syvetec R class supplies the id, and the exam report binding comes from the
        // biz_cardetail package.
        case R.layout.activity_exam_report: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_exam_report_0".equals(tag)) {
            return new ActivityExamReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_report is invalid. Received: " + tag);
        }
        // A syvetec R id with a biz_cardetail binding. The view reaches the constructor only after
        // both tag checks pass.
        case R.layout.activity_new_detail: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_new_detail_0".equals(tag)) {
            return new ActivityNewDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_detail is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, while the order list binding is imported from
        // biz_order.
        case R.layout.activity_order_list: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding comes from biz_order, like the
        // order list case above.
        case R.layout.activity_order_track: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_track_0".equals(tag)) {
            return new ActivityOrderTrackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_track is invalid. Received: " + tag);
        }
        // The permission screen's id comes from the syvetec R class, and its binding class comes
        // from the main package.
        case R.layout.activity_permission: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        // A syvetec R id with a biz_cardetail binding. A missing tag fails with the
        // RuntimeException before any string is compared.
        case R.layout.activity_pic_detail: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_pic_detail_0".equals(tag)) {
            return new ActivityPicDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_detail is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_cardetail.
        case R.layout.activity_picture_browser: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_picture_browser_0".equals(tag)) {
            return new ActivityPictureBrowserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_browser is invalid. Received: " + tag);
        }
        // One of the two layouts whose binding class comes from the biz_carlist package. Its id is
        // still read from the syvetec R class.
        case R.layout.activity_promotion: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_promotion_0".equals(tag)) {
            return new ActivityPromotionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding class is imported from
        // biz_auctioncar.
        case R.layout.activity_search: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding comes from the main package.
        case R.layout.activity_select_tag: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_select_tag_0".equals(tag)) {
            return new ActivitySelectTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_tag is invalid. Received: " + tag);
        }
        // A syvetec R id with a biz_auctioncar binding class.
        case R.layout.activity_settings_subscribe: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_settings_subscribe_0".equals(tag)) {
            return new ActivitySettingsSubscribeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_subscribe is invalid. Received: " + tag);
        }
        // The sign-in screen's id comes from the syvetec R class, and its binding comes from the
        // main package.
        case R.layout.activity_signin: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_signin_0".equals(tag)) {
            return new ActivitySigninBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a main-package binding.
        case R.layout.activity_splash: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_cardetail.
        case R.layout.activity_vehicle_config: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_vehicle_config_0".equals(tag)) {
            return new ActivityVehicleConfigBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_config is invalid. Received: " + tag);
        }
        // This is the first case whose id is read from a module R class, biz_auctioncar, instead
        // of the syvetec R class. Its binding comes from the same module's package.
        case com.cylavik.biz_auctioncar.R.layout.auction_header: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/auction_header_0".equals(tag)) {
            return new AuctionHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auction_header is invalid. Received: " + tag);
        }
        // A syvetec R id with a main-package binding class.
        case R.layout.banner_item_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/banner_item_layout_0".equals(tag)) {
            return new BannerItemLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for banner_item_layout is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the bid record item binding comes from
        // biz_cardetail.
        case R.layout.bid_record_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/bid_record_item_0".equals(tag)) {
            return new BidRecordItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bid_record_item is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding class comes from biz_cardetail.
        case R.layout.bid_record_pop: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/bid_record_pop_0".equals(tag)) {
            return new BidRecordPopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bid_record_pop is invalid. Received: " + tag);
        }
        // Both the id and the binding class come from biz_cardetail; the id is read from that
        // module's own R class.
        case com.cylavik.biz_cardetail.R.layout.bottom_icon_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/bottom_icon_item_0".equals(tag)) {
            return new BottomIconItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_icon_item is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_cardetail binding.
        case R.layout.detail_banner_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/detail_banner_item_0".equals(tag)) {
            return new DetailBannerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detail_banner_item is invalid. Received: " + tag);
        }
        // The id is read from the biz_cardetail R class, and the binding comes from the same
        // module.
        case com.cylavik.biz_cardetail.R.layout.detail_button_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/detail_button_item_0".equals(tag)) {
            return new DetailButtonItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detail_button_item is invalid. Received: " + tag);
        }
        // The biz_cardetail R class supplies the id, and the binding class is imported from
        // biz_cardetail.
        case com.cylavik.biz_cardetail.R.layout.detail_exam_error_label: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/detail_exam_error_label_0".equals(tag)) {
            return new DetailExamErrorLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detail_exam_error_label is invalid. Received: " + tag);
        }
        // A biz_cardetail R id paired with a binding from the same package.
        case com.cylavik.biz_cardetail.R.layout.detail_new_title_bar: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/detail_new_title_bar_0".equals(tag)) {
            return new DetailNewTitleBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detail_new_title_bar is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, while the binding class is imported from the
        // biz_common package. The two sides come from different modules, so changing one does not
        // move the other.
        case com.cylavik.biz_order.R.layout.dialog_any_where: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_any_where_0".equals(tag)) {
            return new DialogAnyWhereBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_any_where is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_cardetail binding.
        case R.layout.dialog_bid: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_bid_0".equals(tag)) {
            return new DialogBidBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bid is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the collection dialog binding comes from
        // biz_cardetail.
        case R.layout.dialog_collection: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_collection_0".equals(tag)) {
            return new DialogCollectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_collection is invalid. Received: " + tag);
        }
        // A biz_order R id, while the coupon footer binding class comes from biz_common. The same
        // split applies to the three coupon cases that follow.
        case com.cylavik.biz_order.R.layout.dialog_coupon_footer_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_coupon_footer_item_0".equals(tag)) {
            return new DialogCouponFooterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_footer_item is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and the binding comes from biz_common.
        case com.cylavik.biz_order.R.layout.dialog_coupon_header_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_coupon_header_item_0".equals(tag)) {
            return new DialogCouponHeaderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_header_item is invalid. Received: " + tag);
        }
        // The biz_order R class supplies the id, and the coupon item binding comes from
        // biz_common.
        case com.cylavik.biz_order.R.layout.dialog_coupon_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_coupon_item_0".equals(tag)) {
            return new DialogCouponItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_item is invalid. Received: " + tag);
        }
        // A biz_order R id paired with a biz_common binding.
        case com.cylavik.biz_order.R.layout.dialog_coupon_notice_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_coupon_notice_item_0".equals(tag)) {
            return new DialogCouponNoticeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_notice_item is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the member dialog binding comes from the main
        // package.
        case R.layout.dialog_member: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_member_0".equals(tag)) {
            return new DialogMemberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, while ErrorLayoutBinding is imported from
        // biz_common.
        case com.cylavik.biz_order.R.layout.error_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/error_layout_0".equals(tag)) {
            return new ErrorLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
        }
        // The syvetec R class supplies the id, and the binding class comes from biz_cardetail.
        case R.layout.exam_error_des_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/exam_error_des_item_0".equals(tag)) {
            return new ExamErrorDesItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exam_error_des_item is invalid. Received: " + tag);
        }
        // A syvetec R id with a biz_cardetail binding. Together with the next two cases it covers
        // the exam report list layouts.
        case R.layout.exam_report_list_child: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/exam_report_list_child_0".equals(tag)) {
            return new ExamReportListChildBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exam_report_list_child is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_cardetail.
        case R.layout.exam_report_list_group: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/exam_report_list_group_0".equals(tag)) {
            return new ExamReportListGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exam_report_list_group is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding class comes from biz_cardetail.
        case R.layout.exam_report_list_sort: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/exam_report_list_sort_0".equals(tag)) {
            return new ExamReportListSortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exam_report_list_sort is invalid. Received: " + tag);
        }
        // Both the id and the binding come from biz_cardetail, through that module's R class.
        case com.cylavik.biz_cardetail.R.layout.footer_new_detail_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/footer_new_detail_layout_0".equals(tag)) {
            return new FooterNewDetailLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for footer_new_detail_layout is invalid. Received: " + tag);
        }
        // Both the id and the binding class belong to biz_auctioncar.
        case com.cylavik.biz_auctioncar.R.layout.fragment_action: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_action_0".equals(tag)) {
            return new FragmentActionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_action is invalid. Received: " + tag);
        }
        // The id comes from the biz_order R class, and the binding comes from biz_common. The
        // binding class name does not follow the layout name the way the other cases do, so it can
        // only be found through this case. The tag string still uses the layout name.
        case com.cylavik.biz_order.R.layout.fragment_car_source_list: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_car_source_list_0".equals(tag)) {
            return new FragmentObraVikListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_source_list is invalid. Received: " + tag);
        }
        // The id and the binding both come from biz_auctioncar.
        case com.cylavik.biz_auctioncar.R.layout.fragment_find_car: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_find_car_0".equals(tag)) {
            return new FragmentFindCarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_car is invalid. Received: " + tag);
        }
        // The home fragment's id comes from the syvetec R class, and its binding comes from the
        // main package.
        case R.layout.fragment_home: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, while the binding class comes from
        // biz_auctioncar.
        case R.layout.fragment_hourly: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_hourly_0".equals(tag)) {
            return new FragmentHourlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hourly is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a main-package binding.
        case R.layout.fragment_mine: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and the binding class comes from the same
        // module. The activity_order_list case above uses the syvetec R class instead.
        case com.cylavik.biz_order.R.layout.fragment_order_list: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        // The id and the binding both come from biz_cardetail. The layout and tag text are spelled
        // "browers" exactly, and a tag spelled differently would throw.
        case com.cylavik.biz_cardetail.R.layout.fragment_picture_browers: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_picture_browers_0".equals(tag)) {
            return new FragmentPictureBrowersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_browers is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_auctioncar binding.
        case R.layout.fragment_search_hint: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_search_hint_0".equals(tag)) {
            return new FragmentSearchHintBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_hint is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from the main package.
        case R.layout.fragment_select_tag: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_select_tag_0".equals(tag)) {
            return new FragmentSelectTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_tag is invalid. Received: " + tag);
        }
        // The id is read from the main module's R class, unlike fragment_select_tag just above,
        // which uses the syvetec R class.
        case com.cylavik.android.main.R.layout.fragment_select_tag_brand: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_select_tag_brand_0".equals(tag)) {
            return new FragmentSelectTagBrandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_tag_brand is invalid. Received: " + tag);
        }
        // The main module's R class supplies the id, and the binding comes from the main package.
        case com.cylavik.android.main.R.layout.fragment_select_tag_city: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_select_tag_city_0".equals(tag)) {
            return new FragmentSelectTagCityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_tag_city is invalid. Received: " + tag);
        }
        // The first of three sign-in fragments, each with a syvetec R id and a main-package
        // binding.
        case R.layout.fragment_signin_area: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_signin_area_0".equals(tag)) {
            return new FragmentSigninAreaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin_area is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from the main package.
        case R.layout.fragment_signin_code: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_signin_code_0".equals(tag)) {
            return new FragmentSigninCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin_code is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a main-package binding.
        case R.layout.fragment_signin_phone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_signin_phone_0".equals(tag)) {
            return new FragmentSigninPhoneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin_phone is invalid. Received: " + tag);
        }
        // The id is read from the biz_auctioncar R class, and the binding comes from the same
        // module.
        case com.cylavik.biz_auctioncar.R.layout.fragment_subscribe: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_subscribe_0".equals(tag)) {
            return new FragmentSubscribeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, while the binding class comes from
        // biz_auctioncar.
        case R.layout.fragment_tab_subscribe: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_tab_subscribe_0".equals(tag)) {
            return new FragmentTabSubscribeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_subscribe is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and the binding class comes from biz_common.
        case com.cylavik.biz_order.R.layout.header_car_type: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/header_car_type_0".equals(tag)) {
            return new HeaderCarTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_car_type is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a main-package binding.
        case R.layout.header_home: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/header_home_0".equals(tag)) {
            return new HeaderHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
        }
        // The biz_order R class supplies the id, and the binding comes from biz_common.
        case com.cylavik.biz_order.R.layout.header_location: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/header_location_0".equals(tag)) {
            return new HeaderLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_location is invalid. Received: " + tag);
        }
        // The id and the binding both come from biz_auctioncar.
        case com.cylavik.biz_auctioncar.R.layout.home_edit_subscribe: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_edit_subscribe_0".equals(tag)) {
            return new HomeEditSubscribeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_edit_subscribe is invalid. Received: " + tag);
        }
        // The id is read from the main module's R class, and the binding comes from the same
        // package.
        case com.cylavik.android.main.R.layout.home_float_guide: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_float_guide_0".equals(tag)) {
            return new HomeFloatGuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_float_guide is invalid. Received: " + tag);
        }
        // The id and the binding both come from biz_auctioncar.
        case com.cylavik.biz_auctioncar.R.layout.home_no_data_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_no_data_layout_0".equals(tag)) {
            return new HomeNoDataLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_no_data_layout is invalid. Received: " + tag);
        }
        // The biz_auctioncar R class supplies the id, and the binding comes from that module.
        case com.cylavik.biz_auctioncar.R.layout.home_no_subscribe: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_no_subscribe_0".equals(tag)) {
            return new HomeNoSubscribeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_no_subscribe is invalid. Received: " + tag);
        }
        // The id is read from the biz_auctioncar R class. Its tag differs from the previous case
        // only by the _item part, and the exact equals check keeps the two apart.
        case com.cylavik.biz_auctioncar.R.layout.home_no_subscribe_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_no_subscribe_item_0".equals(tag)) {
            return new HomeNoSubscribeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_no_subscribe_item is invalid. Received: " + tag);
        }
        // The id and the binding both come from the main module.
        case com.cylavik.android.main.R.layout.home_pop_selected_tag_subscribe: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_pop_selected_tag_subscribe_0".equals(tag)) {
            return new HomePopSelectedTagSubscribeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_selected_tag_subscribe is invalid. Received: " + tag);
        }
        // The id is read from the main module's R class, and the binding comes from the main
        // package.
        case com.cylavik.android.main.R.layout.home_table: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_table_0".equals(tag)) {
            return new HomeTableBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_table is invalid. Received: " + tag);
        }
        // The main R class supplies the id, and the binding comes from the main package.
        case com.cylavik.android.main.R.layout.hourly_shot_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/hourly_shot_item_0".equals(tag)) {
            return new HourlyShotItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hourly_shot_item is invalid. Received: " + tag);
        }
        // The id and the binding both come from biz_auctioncar.
        case com.cylavik.biz_auctioncar.R.layout.hourly_tab_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/hourly_tab_item_0".equals(tag)) {
            return new HourlyTabItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hourly_tab_item is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_cardetail.
        case R.layout.item_activity_shunt: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_activity_shunt_0".equals(tag)) {
            return new ItemActivityShuntBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_shunt is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_cardetail binding.
        case R.layout.item_banner: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        // The first of three cases whose ids come from the main module's R class and whose
        // bindings come from the main package.
        case com.cylavik.android.main.R.layout.item_baomai_city: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_baomai_city_0".equals(tag)) {
            return new ItemBaomaiCityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_baomai_city is invalid. Received: " + tag);
        }
        // The id is read from the main R class, and the binding comes from the main package.
        case com.cylavik.android.main.R.layout.item_baomai_court_card: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_baomai_court_card_0".equals(tag)) {
            return new ItemBaomaiCourtCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_baomai_court_card is invalid. Received: " + tag);
        }
        // The main R class supplies the id, and the binding class comes from the main package.
        case com.cylavik.android.main.R.layout.item_baomai_court_group: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_baomai_court_group_0".equals(tag)) {
            return new ItemBaomaiCourtGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_baomai_court_group is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_cardetail.
        case R.layout.item_basic_info: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_basic_info_0".equals(tag)) {
            return new ItemBasicInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_info is invalid. Received: " + tag);
        }
        // A syvetec R id with a biz_cardetail binding.
        case R.layout.item_basic_info_content_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_basic_info_content_layout_0".equals(tag)) {
            return new ItemBasicInfoContentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_info_content_layout is invalid. Received: " + tag);
        }
        // The id is read from the biz_cardetail R class. Both neighbouring basic-info cases use
        // the syvetec R class.
        case com.cylavik.biz_cardetail.R.layout.item_basic_info_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_basic_info_layout_0".equals(tag)) {
            return new ItemBasicInfoLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_info_layout is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_cardetail.
        case R.layout.item_basic_services: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_basic_services_0".equals(tag)) {
            return new ItemBasicServicesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_services is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_cardetail binding.
        case R.layout.item_basic_services_content: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_basic_services_content_0".equals(tag)) {
            return new ItemBasicServicesContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_services_content is invalid. Received: " + tag);
        }
        // The id is read from the biz_cardetail R class, and the binding comes from the same
        // package.
        case com.cylavik.biz_cardetail.R.layout.item_bid_prices_detail: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_bid_prices_detail_0".equals(tag)) {
            return new ItemBidPricesDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bid_prices_detail is invalid. Received: " + tag);
        }
        // The id and the binding both come from biz_cardetail.
        case com.cylavik.biz_cardetail.R.layout.item_bid_services: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_bid_services_0".equals(tag)) {
            return new ItemBidServicesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bid_services is invalid. Received: " + tag);
        }
        // The id is read from the biz_auctioncar R class, and the binding comes from the same
        // module.
        case com.cylavik.biz_auctioncar.R.layout.item_car_association: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_car_association_0".equals(tag)) {
            return new ItemCarAssociationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_car_association is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_cardetail binding.
        case R.layout.item_common_tools: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_common_tools_0".equals(tag)) {
            return new ItemCommonToolsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_tools is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_cardetail.
        case R.layout.item_core_info: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_core_info_0".equals(tag)) {
            return new ItemCoreInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_core_info is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding class comes from biz_cardetail.
        case R.layout.item_core_key_info: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_core_key_info_0".equals(tag)) {
            return new ItemCoreKeyInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_core_key_info is invalid. Received: " + tag);
        }
        // A syvetec R id with a biz_cardetail binding.
        case R.layout.item_cost_concession_list: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_cost_concession_list_0".equals(tag)) {
            return new ItemCostConcessionListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cost_concession_list is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_cardetail.
        case R.layout.item_default: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_default_0".equals(tag)) {
            return new ItemDefaultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_default is invalid. Received: " + tag);
        }
        // The id and the binding both come from biz_cardetail. getLayoutId maps this case's tag
        // back to the same biz_cardetail id.
        case com.cylavik.biz_cardetail.R.layout.item_description: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_description_0".equals(tag)) {
            return new ItemDescriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_description is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding comes from biz_cardetail.
        case R.layout.item_detail_exam_conclusion: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_detail_exam_conclusion_0".equals(tag)) {
            return new ItemDetailExamConclusionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_exam_conclusion is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_cardetail binding.
        case R.layout.item_detail_exam_info: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_detail_exam_info_0".equals(tag)) {
            return new ItemDetailExamInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_exam_info is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_cardetail.
        case R.layout.item_detail_footer: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_detail_footer_0".equals(tag)) {
            return new ItemDetailFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_footer is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding class comes from biz_cardetail.
        case R.layout.item_detail_price_info: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_detail_price_info_0".equals(tag)) {
            return new ItemDetailPriceInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_price_info is invalid. Received: " + tag);
        }
        // The id and the binding both come from biz_cardetail.
        case com.cylavik.biz_cardetail.R.layout.item_evaluate_info_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_evaluate_info_layout_0".equals(tag)) {
            return new ItemEvaluateInfoLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluate_info_layout is invalid. Received: " + tag);
        }
        // The first of four exam report item cases, each with a syvetec R id and a biz_cardetail
        // binding.
        case R.layout.item_exam_report_car_info: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_exam_report_car_info_0".equals(tag)) {
            return new ItemExamReportCarInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_report_car_info is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_cardetail.
        case R.layout.item_exam_report_image_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_exam_report_image_layout_0".equals(tag)) {
            return new ItemExamReportImageLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_report_image_layout is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_cardetail binding.
        case R.layout.item_exam_report_statement_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_exam_report_statement_layout_0".equals(tag)) {
            return new ItemExamReportStatementLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_report_statement_layout is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding class comes from biz_cardetail.
        case R.layout.item_exam_report_struct_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_exam_report_struct_layout_0".equals(tag)) {
            return new ItemExamReportStructLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_report_struct_layout is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from the main package.
        case R.layout.item_horizontal_header: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_horizontal_header_0".equals(tag)) {
            return new ItemHorizontalHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_header is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_auctioncar binding.
        case R.layout.item_in_selected_subscriber: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_in_selected_subscriber_0".equals(tag)) {
            return new ItemInSelectedSubscriberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_in_selected_subscriber is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding comes from biz_auctioncar.
        case R.layout.item_layout_book: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_layout_book_0".equals(tag)) {
            return new ItemLayoutBookBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_book is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding class comes from biz_cardetail.
        case R.layout.item_maintenance: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_maintenance_0".equals(tag)) {
            return new ItemMaintenanceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_maintenance is invalid. Received: " + tag);
        }
        // The first of six order item cases, each with a syvetec R id and a biz_order binding.
        case R.layout.item_order: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_order binding.
        case R.layout.item_order_button: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_order_button_0".equals(tag)) {
            return new ItemOrderButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_button is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_order.
        case R.layout.item_order_detail_button: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_order_detail_button_0".equals(tag)) {
            return new ItemOrderDetailButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_button is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding class comes from biz_order.
        case R.layout.item_order_detail_price: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_order_detail_price_0".equals(tag)) {
            return new ItemOrderDetailPriceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_price is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_order binding.
        case R.layout.item_order_other: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_order_other_0".equals(tag)) {
            return new ItemOrderOtherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_other is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_order.
        case R.layout.item_order_price: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_order_price_0".equals(tag)) {
            return new ItemOrderPriceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_price is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class. The order item cases around it use the
        // syvetec R class instead.
        case com.cylavik.biz_order.R.layout.item_order_process: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_order_process_0".equals(tag)) {
            return new ItemOrderProcessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_process is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_order binding.
        case R.layout.item_order_track_timeline: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_order_track_timeline_0".equals(tag)) {
            return new ItemOrderTrackTimelineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_track_timeline is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_auctioncar.
        case R.layout.item_out_subscriber: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_out_subscriber_0".equals(tag)) {
            return new ItemOutSubscriberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_out_subscriber is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding class comes from biz_order.
        case R.layout.item_pop_button: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_pop_button_0".equals(tag)) {
            return new ItemPopButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_button is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_auctioncar binding.
        case R.layout.item_range_bar: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_range_bar_0".equals(tag)) {
            return new ItemRangeBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_range_bar is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_cardetail.
        case R.layout.item_recommend_list: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_recommend_list_0".equals(tag)) {
            return new ItemRecommendListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_list is invalid. Received: " + tag);
        }
        // The id and the binding both come from the main module.
        case com.cylavik.android.main.R.layout.item_select_area_list: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_select_area_list_0".equals(tag)) {
            return new ItemSelectAreaListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_area_list is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding comes from biz_order.
        case R.layout.item_time_line: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_time_line_0".equals(tag)) {
            return new ItemTimeLineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_time_line is invalid. Received: " + tag);
        }
        // The first of four vehicle config cases, each with a syvetec R id and a biz_cardetail
        // binding.
        case R.layout.item_vehicle_config_card: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_vehicle_config_card_0".equals(tag)) {
            return new ItemVehicleConfigCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_config_card is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_cardetail.
        case R.layout.item_vehicle_config_card_content: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_vehicle_config_card_content_0".equals(tag)) {
            return new ItemVehicleConfigCardContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_config_card_content is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_cardetail binding.
        case R.layout.item_vehicle_config_detail_activity: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_vehicle_config_detail_activity_0".equals(tag)) {
            return new ItemVehicleConfigDetailActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_config_detail_activity is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding class comes from biz_cardetail.
        case R.layout.item_vehicle_config_list: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_vehicle_config_list_0".equals(tag)) {
            return new ItemVehicleConfigListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_config_list is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_cardetail binding.
        case R.layout.item_vertical_detail_cost_concession: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/item_vertical_detail_cost_concession_0".equals(tag)) {
            return new ItemVerticalDetailCostConcessionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_detail_cost_concession is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_cardetail.
        case R.layout.layout_auto_bid: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_auto_bid_0".equals(tag)) {
            return new LayoutAutoBidBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_auto_bid is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding comes from biz_auctioncar. Its
        // tag is distinct from item_layout_book's tag, and the exact match keeps the two apart.
        case R.layout.layout_book: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_book_0".equals(tag)) {
            return new LayoutBookBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_book is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and the binding comes from biz_common. The
        // layout and tag are spelled "bunder" exactly.
        case com.cylavik.biz_order.R.layout.layout_car_bunder: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_car_bunder_0".equals(tag)) {
            return new LayoutCarBunderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_bunder is invalid. Received: " + tag);
        }
        // The biz_order R class supplies the id, and the binding comes from biz_common.
        case com.cylavik.biz_order.R.layout.layout_car_hot_city: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_car_hot_city_0".equals(tag)) {
            return new LayoutCarHotCityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_hot_city is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and the binding class comes from biz_common.
        case com.cylavik.biz_order.R.layout.layout_car_hot_key: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_car_hot_key_0".equals(tag)) {
            return new LayoutCarHotKeyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_hot_key is invalid. Received: " + tag);
        }
        // A biz_order R id paired with a biz_common binding.
        case com.cylavik.biz_order.R.layout.layout_car_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_car_item_0".equals(tag)) {
            return new LayoutCarItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_item is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from the main package.
        case R.layout.layout_car_module: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_car_module_0".equals(tag)) {
            return new LayoutCarModuleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_module is invalid. Received: " + tag);
        }
        // The id and the binding both come from the main module.
        case com.cylavik.android.main.R.layout.layout_card_in_hot: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_card_in_hot_0".equals(tag)) {
            return new LayoutCardInHotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_in_hot is invalid. Received: " + tag);
        }
        // The first of three cases where both the id and the binding come from biz_order.
        case com.cylavik.biz_order.R.layout.layout_compensation: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_compensation_0".equals(tag)) {
            return new LayoutCompensationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_compensation is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and the binding comes from the same module.
        case com.cylavik.biz_order.R.layout.layout_deposit: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_deposit_0".equals(tag)) {
            return new LayoutDepositBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_deposit is invalid. Received: " + tag);
        }
        // The biz_order R class supplies the id, and the binding comes from biz_order.
        case com.cylavik.biz_order.R.layout.layout_deposit_dialog: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_deposit_dialog_0".equals(tag)) {
            return new LayoutDepositDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_deposit_dialog is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_order.
        case R.layout.layout_fee_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_fee_item_0".equals(tag)) {
            return new LayoutFeeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_fee_item is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a main-package binding.
        case R.layout.layout_home_module: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_home_module_0".equals(tag)) {
            return new LayoutHomeModuleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_module is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding comes from the main package.
        case R.layout.layout_home_phone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_home_phone_0".equals(tag)) {
            return new LayoutHomePhoneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_phone is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding class comes from the main
        // package.
        case R.layout.layout_horizontal_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_horizontal_item_0".equals(tag)) {
            return new LayoutHorizontalItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_horizontal_item is invalid. Received: " + tag);
        }
        // The second layout whose binding comes from biz_carlist. Its id is read from the syvetec
        // R class.
        case R.layout.layout_normal_list: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_normal_list_0".equals(tag)) {
            return new LayoutNormalListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_list is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and the binding comes from the same module.
        case com.cylavik.biz_order.R.layout.layout_order_detail: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_order_detail_0".equals(tag)) {
            return new LayoutOrderDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, unlike layout_order_detail just above, and the
        // binding comes from biz_order.
        case R.layout.layout_order_detail_module: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_order_detail_module_0".equals(tag)) {
            return new LayoutOrderDetailModuleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_module is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_order binding.
        case R.layout.layout_order_fee: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_order_fee_0".equals(tag)) {
            return new LayoutOrderFeeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_fee is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding comes from biz_order.
        case R.layout.layout_order_status: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_order_status_0".equals(tag)) {
            return new LayoutOrderStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_status is invalid. Received: " + tag);
        }
        // The id comes from the biz_order R class, and the binding comes from biz_common.
        case com.cylavik.biz_order.R.layout.layout_single_pic_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_single_pic_item_0".equals(tag)) {
            return new LayoutSinglePicItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_pic_item is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a main-package binding.
        case R.layout.layout_splash_permission: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_splash_permission_0".equals(tag)) {
            return new LayoutSplashPermissionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_splash_permission is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and the binding class comes from biz_common.
        case com.cylavik.biz_order.R.layout.layout_submit: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_submit_0".equals(tag)) {
            return new LayoutSubmitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_submit is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_auctioncar.
        case R.layout.layout_subscribe_detail: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_subscribe_detail_0".equals(tag)) {
            return new LayoutSubscribeDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscribe_detail is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding comes from the main package.
        case R.layout.layout_template_eight: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_template_eight_0".equals(tag)) {
            return new LayoutTemplateEightBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_eight is invalid. Received: " + tag);
        }
        // The id is read from the main module's R class, while layout_template_eight just above
        // uses the syvetec R class. Both bindings come from the main package.
        case com.cylavik.android.main.R.layout.layout_template_eight_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_template_eight_item_0".equals(tag)) {
            return new LayoutTemplateEightItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_eight_item is invalid. Received: " + tag);
        }
        // The first of several template cases with a syvetec R id and a main-package binding.
        case R.layout.layout_template_five: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_template_five_0".equals(tag)) {
            return new LayoutTemplateFiveBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_five is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from the main package.
        case R.layout.layout_template_four: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_template_four_0".equals(tag)) {
            return new LayoutTemplateFourBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_four is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a main-package binding.
        case R.layout.layout_template_grid: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_template_grid_0".equals(tag)) {
            return new LayoutTemplateGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_grid is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding comes from the main package.
        case R.layout.layout_template_one: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_template_one_0".equals(tag)) {
            return new LayoutTemplateOneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_one is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding class comes from the main
        // package.
        case R.layout.layout_template_seven: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_template_seven_0".equals(tag)) {
            return new LayoutTemplateSevenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_seven is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a main-package binding.
        case R.layout.layout_template_six: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_template_six_0".equals(tag)) {
            return new LayoutTemplateSixBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_six is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding comes from the main package.
        case R.layout.layout_template_three_grid_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_template_three_grid_item_0".equals(tag)) {
            return new LayoutTemplateThreeGridItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_three_grid_item is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from the main package.
        case R.layout.layout_template_tools: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_template_tools_0".equals(tag)) {
            return new LayoutTemplateToolsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_tools is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a main-package binding.
        case R.layout.layout_template_two_grid_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_template_two_grid_item_0".equals(tag)) {
            return new LayoutTemplateTwoGridItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_two_grid_item is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and the binding comes from biz_common.
        case com.cylavik.biz_order.R.layout.layout_to_subscribe_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/layout_to_subscribe_item_0".equals(tag)) {
            return new LayoutToSubscribeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_to_subscribe_item is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_cardetail.
        case R.layout.list_horizontal_detail_cost_concession: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/list_horizontal_detail_cost_concession_0".equals(tag)) {
            return new ListHorizontalDetailCostConcessionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_horizontal_detail_cost_concession is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_cardetail binding. Its tag differs from the previous
        // case only in the vertical/horizontal word.
        case R.layout.list_vertical_detail_cost_concession: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/list_vertical_detail_cost_concession_0".equals(tag)) {
            return new ListVerticalDetailCostConcessionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_vertical_detail_cost_concession is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and the binding class comes from biz_common.
        case com.cylavik.biz_order.R.layout.loading_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/loading_layout_0".equals(tag)) {
            return new LoadingLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_order.
        case R.layout.order_label_button: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/order_label_button_0".equals(tag)) {
            return new OrderLabelButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_label_button is invalid. Received: " + tag);
        }
        // A biz_order R id paired with a biz_common binding.
        case com.cylavik.biz_order.R.layout.order_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/order_layout_0".equals(tag)) {
            return new OrderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_layout is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and the binding comes from biz_common.
        case com.cylavik.biz_order.R.layout.pdf_activity: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pdf_activity_0".equals(tag)) {
            return new PdfActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pdf_activity is invalid. Received: " + tag);
        }
        // The first of three picture browser holder cases, each with a biz_cardetail R id and a
        // biz_cardetail binding.
        case com.cylavik.biz_cardetail.R.layout.pic_browser_holder_footer: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pic_browser_holder_footer_0".equals(tag)) {
            return new PicBrowserHolderFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pic_browser_holder_footer is invalid. Received: " + tag);
        }
        // The id is read from the biz_cardetail R class, and the binding comes from the same
        // module.
        case com.cylavik.biz_cardetail.R.layout.pic_browser_holder_pic: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pic_browser_holder_pic_0".equals(tag)) {
            return new PicBrowserHolderPicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pic_browser_holder_pic is invalid. Received: " + tag);
        }
        // The biz_cardetail R class supplies the id, and the binding comes from biz_cardetail.
        case com.cylavik.biz_cardetail.R.layout.pic_browser_holder_title: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pic_browser_holder_title_0".equals(tag)) {
            return new PicBrowserHolderTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pic_browser_holder_title is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and the binding class comes from biz_common.
        case com.cylavik.biz_order.R.layout.picture_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/picture_layout_0".equals(tag)) {
            return new PictureLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for picture_layout is invalid. Received: " + tag);
        }
        // The id and the binding both come from biz_cardetail.
        case com.cylavik.biz_cardetail.R.layout.pop_detail_obravik: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_detail_obravik_0".equals(tag)) {
            return new PopDetailObravikBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_detail_obravik is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_auctioncar.
        case R.layout.pop_filter_selection: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_filter_selection_0".equals(tag)) {
            return new PopFilterSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_filter_selection is invalid. Received: " + tag);
        }
        // The first of three popup cases with a biz_order R id and a biz_common binding.
        case com.cylavik.biz_order.R.layout.pop_grid_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_grid_item_0".equals(tag)) {
            return new PopGridItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_grid_item is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and the binding comes from biz_common.
        case com.cylavik.biz_order.R.layout.pop_history_brand_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_history_brand_item_0".equals(tag)) {
            return new PopHistoryBrandItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_history_brand_item is invalid. Received: " + tag);
        }
        // A biz_order R id paired with a biz_common binding.
        case com.cylavik.biz_order.R.layout.pop_list_item_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_list_item_layout_0".equals(tag)) {
            return new PopListItemLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_list_item_layout is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and this binding class also comes from
        // biz_order rather than biz_common.
        case com.cylavik.biz_order.R.layout.pop_order_button: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_order_button_0".equals(tag)) {
            return new PopOrderButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_order_button is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from the main package.
        case R.layout.popwindow_select_area: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/popwindow_select_area_0".equals(tag)) {
            return new PopwindowSelectAreaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_select_area is invalid. Received: " + tag);
        }
        // A biz_order R id paired with a biz_common binding.
        case com.cylavik.biz_order.R.layout.progress_bar_loading: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/progress_bar_loading_0".equals(tag)) {
            return new ProgressBarLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar_loading is invalid. Received: " + tag);
        }
        // The id and the binding both come from the main module.
        case com.cylavik.android.main.R.layout.quick_login_popup_window: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/quick_login_popup_window_0".equals(tag)) {
            return new QuickLoginPopupWindowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_login_popup_window is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and the binding comes from biz_common.
        case com.cylavik.biz_order.R.layout.search_header: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/search_header_0".equals(tag)) {
            return new SearchHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
        }
        // The biz_order R class supplies the id, and the binding class comes from biz_common.
        case com.cylavik.biz_order.R.layout.search_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/search_layout_0".equals(tag)) {
            return new SearchLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from the main package.
        case R.layout.select_tag_item_brand: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/select_tag_item_brand_0".equals(tag)) {
            return new SelectTagItemBrandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_tag_item_brand is invalid. Received: " + tag);
        }
        // The id is read from the main R class, while the brand and more cases next to it use the
        // syvetec R class.
        case com.cylavik.android.main.R.layout.select_tag_item_header: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/select_tag_item_header_0".equals(tag)) {
            return new SelectTagItemHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_tag_item_header is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a main-package binding.
        case R.layout.select_tag_item_more: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/select_tag_item_more_0".equals(tag)) {
            return new SelectTagItemMoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_tag_item_more is invalid. Received: " + tag);
        }
        // The id is read from the main R class, and the binding comes from the main package.
        case com.cylavik.android.main.R.layout.select_tag_item_sec_tag: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/select_tag_item_sec_tag_0".equals(tag)) {
            return new SelectTagItemSecTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_tag_item_sec_tag is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from the main package.
        case R.layout.select_tag_item_tag: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/select_tag_item_tag_0".equals(tag)) {
            return new SelectTagItemTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_tag_item_tag is invalid. Received: " + tag);
        }
        // The id and the binding both come from the main module.
        case com.cylavik.android.main.R.layout.signin_title: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/signin_title_0".equals(tag)) {
            return new SigninTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for signin_title is invalid. Received: " + tag);
        }
        // The id is read from the biz_order R class, and the binding comes from biz_common. The
        // layout and tag are spelled "clist" exactly.
        case com.cylavik.biz_order.R.layout.simple_car_clist: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/simple_car_clist_0".equals(tag)) {
            return new SimpleCarClistBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for simple_car_clist is invalid. Received: " + tag);
        }
        // The first of six subscribe cases, each with a syvetec R id and a biz_auctioncar binding.
        case R.layout.subscribe_activity: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/subscribe_activity_0".equals(tag)) {
            return new SubscribeActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscribe_activity is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_auctioncar.
        case R.layout.subscribe_condition: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/subscribe_condition_0".equals(tag)) {
            return new SubscribeConditionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscribe_condition is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_auctioncar binding.
        case R.layout.subscribe_header: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/subscribe_header_0".equals(tag)) {
            return new SubscribeHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscribe_header is invalid. Received: " + tag);
        }
        // The id is read from the syvetec R class, and the binding class comes from
        // biz_auctioncar.
        case R.layout.subscribe_list_child: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/subscribe_list_child_0".equals(tag)) {
            return new SubscribeListChildBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscribe_list_child is invalid. Received: " + tag);
        }
        // A syvetec R id paired with a biz_auctioncar binding.
        case R.layout.subscribe_list_group: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/subscribe_list_group_0".equals(tag)) {
            return new SubscribeListGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscribe_list_group is invalid. Received: " + tag);
        }
        // The id comes from the syvetec R class, and the binding comes from biz_auctioncar. The
        // layout and tag are spelled "recomend" exactly.
        case R.layout.subscribe_recomend_item: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/subscribe_recomend_item_0".equals(tag)) {
            return new SubscribeRecomendItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscribe_recomend_item is invalid. Received: " + tag);
        }
        // The id is read from the biz_auctioncar R class, and the binding comes from the same
        // module.
        case com.cylavik.biz_auctioncar.R.layout.subscriber_item_bottom: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/subscriber_item_bottom_0".equals(tag)) {
            return new SubscriberItemBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscriber_item_bottom is invalid. Received: " + tag);
        }
        // The biz_auctioncar R class supplies the id, and the binding comes from biz_auctioncar.
        case com.cylavik.biz_auctioncar.R.layout.subscriber_item_title: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/subscriber_item_title_0".equals(tag)) {
            return new SubscriberItemTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscriber_item_title is invalid. Received: " + tag);
        }
        // The first of four user center cases, each with a main R id and a main-package binding.
        case com.cylavik.android.main.R.layout.user_center_item_layout: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/user_center_item_layout_0".equals(tag)) {
            return new UserCenterItemLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_center_item_layout is invalid. Received: " + tag);
        }
        // The id is read from the main R class, and the binding comes from the main package.
        case com.cylavik.android.main.R.layout.user_center_item_status: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/user_center_item_status_0".equals(tag)) {
            return new UserCenterItemStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_center_item_status is invalid. Received: " + tag);
        }
        // A main R id paired with a main-package binding.
        case com.cylavik.android.main.R.layout.user_center_item_tool: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/user_center_item_tool_0".equals(tag)) {
            return new UserCenterItemToolBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_center_item_tool is invalid. Received: " + tag);
        }
        // The last case; the id comes from the main R class, and the binding comes from the main
        // package.
        case com.cylavik.android.main.R.layout.user_center_item_wealth: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/user_center_item_wealth_0".equals(tag)) {
            return new UserCenterItemWealthBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_center_item_wealth is invalid. Received: " + tag);
        }
    }
    // Reached only when no case matched the id, and it is the only null result of this method. A
    // null here means this mapper does not handle the layout, while the exceptions above mean the
    // layout is known but the view's tag is wrong.
    return null;
  }

  /**
   * Returns null for every input, so a caller that binds a layout from several root views gets no
   * binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * The reverse of getDataBinder: takes a view tag such as "layout/item_description_0" and returns
   * the layout id whose case accepts that same tag. A tag that is null or not listed returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Needed because a Java switch on a null String throws NullPointerException. Null is turned
    // into the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by exact, case-sensitive equality, so "Layout/item_default_0" or a
    // tag with trailing spaces returns 0. The cases are in a different order from getDataBinder,
    // which does not affect the result because each string is matched by value.
    switch(tag) {
      // For example, "layout/item_description_0" returns the biz_cardetail id, and getDataBinder's
      // case for that id accepts exactly this tag, so the two methods round-trip.
      case "layout/item_description_0":
        return com.cylavik.biz_cardetail.R.layout.item_description;
      // The id is taken from the biz_order R class, matching the R class of the
      // dialog_coupon_footer_item case in getDataBinder.
      case "layout/dialog_coupon_footer_item_0":
        return com.cylavik.biz_order.R.layout.dialog_coupon_footer_item;
      case "layout/layout_car_item_0":
        return com.cylavik.biz_order.R.layout.layout_car_item;
      // Returns the syvetec R id. The brand and city variants of this tag further down return main
      // R ids.
      case "layout/fragment_select_tag_0":
        return R.layout.fragment_select_tag;
      case "layout/item_default_0":
        return R.layout.item_default;
      case "layout/dialog_bid_0":
        return R.layout.dialog_bid;
      case "layout/loading_layout_0":
        return com.cylavik.biz_order.R.layout.loading_layout;
      // The id is read from the main module's R class, the same one getDataBinder uses for this
      // layout.
      case "layout/select_tag_item_sec_tag_0":
        return com.cylavik.android.main.R.layout.select_tag_item_sec_tag;
      case "layout/layout_template_three_grid_item_0":
        return R.layout.layout_template_three_grid_item;
      case "layout/detail_button_item_0":
        return com.cylavik.biz_cardetail.R.layout.detail_button_item;
      case "layout/layout_home_phone_0":
        return R.layout.layout_home_phone;
      case "layout/pop_order_button_0":
        return com.cylavik.biz_order.R.layout.pop_order_button;
      case "layout/detail_banner_item_0":
        return R.layout.detail_banner_item;
      case "layout/activity_about_0":
        return R.layout.activity_about;
      case "layout/layout_template_tools_0":
        return R.layout.layout_template_tools;
      case "layout/item_pop_button_0":
        return R.layout.item_pop_button;
      // Returns the main R id for signin_title, consistent with the main R id getDataBinder checks
      // this tag under.
      case "layout/signin_title_0":
        return com.cylavik.android.main.R.layout.signin_title;
      case "layout/select_tag_item_brand_0":
        return R.layout.select_tag_item_brand;
      case "layout/layout_to_subscribe_item_0":
        return com.cylavik.biz_order.R.layout.layout_to_subscribe_item;
      case "layout/activity_picture_browser_0":
        return R.layout.activity_picture_browser;
      case "layout/layout_template_one_0":
        return R.layout.layout_template_one;
      case "layout/layout_template_six_0":
        return R.layout.layout_template_six;
      case "layout/bid_record_item_0":
        return R.layout.bid_record_item;
      case "layout/subscribe_recomend_item_0":
        return R.layout.subscribe_recomend_item;
      case "layout/item_bid_services_0":
        return com.cylavik.biz_cardetail.R.layout.item_bid_services;
      case "layout/dialog_coupon_header_item_0":
        return com.cylavik.biz_order.R.layout.dialog_coupon_header_item;
      case "layout/list_vertical_detail_cost_concession_0":
        return R.layout.list_vertical_detail_cost_concession;
      // The subscriber item tags resolve through the biz_auctioncar R class here, as they do in
      // getDataBinder.
      case "layout/subscriber_item_bottom_0":
        return com.cylavik.biz_auctioncar.R.layout.subscriber_item_bottom;
      case "layout/header_home_0":
        return R.layout.header_home;
      case "layout/item_out_subscriber_0":
        return R.layout.item_out_subscriber;
      case "layout/layout_template_five_0":
        return R.layout.layout_template_five;
      case "layout/layout_template_four_0":
        return R.layout.layout_template_four;
      case "layout/item_activity_shunt_0":
        return R.layout.item_activity_shunt;
      case "layout/pic_browser_holder_title_0":
        return com.cylavik.biz_cardetail.R.layout.pic_browser_holder_title;
      case "layout/layout_template_grid_0":
        return R.layout.layout_template_grid;
      case "layout/dialog_coupon_item_0":
        return com.cylavik.biz_order.R.layout.dialog_coupon_item;
      case "layout/layout_compensation_0":
        return com.cylavik.biz_order.R.layout.layout_compensation;
      case "layout/item_bid_prices_detail_0":
        return com.cylavik.biz_cardetail.R.layout.item_bid_prices_detail;
      // Returns the syvetec R id. For example, a view tagged "layout/activity_new_detail_0" maps
      // here to the id under which getDataBinder builds ActivityNewDetailBinding.
      case "layout/activity_new_detail_0":
        return R.layout.activity_new_detail;
      case "layout/item_baomai_court_card_0":
        return com.cylavik.android.main.R.layout.item_baomai_court_card;
      case "layout/select_tag_item_tag_0":
        return R.layout.select_tag_item_tag;
      case "layout/exam_error_des_item_0":
        return R.layout.exam_error_des_item;
      case "layout/subscriber_item_title_0":
        return com.cylavik.biz_auctioncar.R.layout.subscriber_item_title;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/item_exam_report_struct_layout_0":
        return R.layout.item_exam_report_struct_layout;
      case "layout/subscribe_condition_0":
        return R.layout.subscribe_condition;
      case "layout/fragment_picture_browers_0":
        return com.cylavik.biz_cardetail.R.layout.fragment_picture_browers;
      // The tag uses the layout name, while the binding class built for this id in getDataBinder
      // has a different name. Lookups go by the tag, so the class name plays no part here.
      case "layout/fragment_car_source_list_0":
        return com.cylavik.biz_order.R.layout.fragment_car_source_list;
      case "layout/home_table_0":
        return com.cylavik.android.main.R.layout.home_table;
      case "layout/fragment_search_hint_0":
        return R.layout.fragment_search_hint;
      case "layout/fragment_mine_0":
        return R.layout.fragment_mine;
      case "layout/exam_report_list_group_0":
        return R.layout.exam_report_list_group;
      case "layout/header_car_type_0":
        return com.cylavik.biz_order.R.layout.header_car_type;
      // Returns the syvetec R id for item_order. The related item_order_process tag below returns
      // a biz_order R id.
      case "layout/item_order_0":
        return R.layout.item_order;
      case "layout/item_vehicle_config_card_0":
        return R.layout.item_vehicle_config_card;
      case "layout/hourly_shot_item_0":
        return com.cylavik.android.main.R.layout.hourly_shot_item;
      case "layout/layout_book_0":
        return R.layout.layout_book;
      case "layout/header_location_0":
        return com.cylavik.biz_order.R.layout.header_location;
      case "layout/user_center_item_layout_0":
        return com.cylavik.android.main.R.layout.user_center_item_layout;
      case "layout/item_exam_report_statement_layout_0":
        return R.layout.item_exam_report_statement_layout;
      case "layout/search_layout_0":
        return com.cylavik.biz_order.R.layout.search_layout;
      case "layout/item_detail_price_info_0":
        return R.layout.item_detail_price_info;
      case "layout/layout_order_fee_0":
        return R.layout.layout_order_fee;
      case "layout/progress_bar_loading_0":
        return com.cylavik.biz_order.R.layout.progress_bar_loading;
      case "layout/layout_submit_0":
        return com.cylavik.biz_order.R.layout.layout_submit;
      case "layout/item_vehicle_config_card_content_0":
        return R.layout.item_vehicle_config_card_content;
      case "layout/item_vehicle_config_list_0":
        return R.layout.item_vehicle_config_list;
      case "layout/search_header_0":
        return com.cylavik.biz_order.R.layout.search_header;
      case "layout/item_core_key_info_0":
        return R.layout.item_core_key_info;
      case "layout/activity_order_track_0":
        return R.layout.activity_order_track;
      case "layout/layout_home_module_0":
        return R.layout.layout_home_module;
      // Resolved through the biz_auctioncar R class. The item variant of this tag further down
      // maps to its own biz_auctioncar id.
      case "layout/home_no_subscribe_0":
        return com.cylavik.biz_auctioncar.R.layout.home_no_subscribe;
      case "layout/item_common_tools_0":
        return R.layout.item_common_tools;
      case "layout/layout_card_in_hot_0":
        return com.cylavik.android.main.R.layout.layout_card_in_hot;
      case "layout/layout_car_bunder_0":
        return com.cylavik.biz_order.R.layout.layout_car_bunder;
      case "layout/subscribe_header_0":
        return R.layout.subscribe_header;
      case "layout/item_evaluate_info_layout_0":
        return com.cylavik.biz_cardetail.R.layout.item_evaluate_info_layout;
      case "layout/pop_grid_item_0":
        return com.cylavik.biz_order.R.layout.pop_grid_item;
      // Resolved through the biz_order R class, like every layout whose binding class is imported
      // from biz_common.
      case "layout/pdf_activity_0":
        return com.cylavik.biz_order.R.layout.pdf_activity;
      case "layout/layout_order_detail_0":
        return com.cylavik.biz_order.R.layout.layout_order_detail;
      case "layout/exam_report_list_child_0":
        return R.layout.exam_report_list_child;
      case "layout/item_horizontal_header_0":
        return R.layout.item_horizontal_header;
      case "layout/activity_signin_0":
        return R.layout.activity_signin;
      case "layout/item_detail_exam_conclusion_0":
        return R.layout.item_detail_exam_conclusion;
      case "layout/layout_subscribe_detail_0":
        return R.layout.layout_subscribe_detail;
      case "layout/error_layout_0":
        return com.cylavik.biz_order.R.layout.error_layout;
      // Returns the main R id, while the plain fragment_select_tag tag returns a syvetec R id.
      case "layout/fragment_select_tag_brand_0":
        return com.cylavik.android.main.R.layout.fragment_select_tag_brand;
      case "layout/item_detail_exam_info_0":
        return R.layout.item_detail_exam_info;
      case "layout/user_center_item_wealth_0":
        return com.cylavik.android.main.R.layout.user_center_item_wealth;
      // Returns the biz_auctioncar R id, the same R class the auction_header case in getDataBinder
      // uses.
      case "layout/auction_header_0":
        return com.cylavik.biz_auctioncar.R.layout.auction_header;
      case "layout/dialog_coupon_notice_item_0":
        return com.cylavik.biz_order.R.layout.dialog_coupon_notice_item;
      case "layout/layout_order_status_0":
        return R.layout.layout_order_status;
      case "layout/item_order_button_0":
        return R.layout.item_order_button;
      case "layout/fragment_tab_subscribe_0":
        return R.layout.fragment_tab_subscribe;
      case "layout/list_horizontal_detail_cost_concession_0":
        return R.layout.list_horizontal_detail_cost_concession;
      case "layout/layout_car_hot_key_0":
        return com.cylavik.biz_order.R.layout.layout_car_hot_key;
      case "layout/user_center_item_tool_0":
        return com.cylavik.android.main.R.layout.user_center_item_tool;
      case "layout/bid_record_pop_0":
        return R.layout.bid_record_pop;
      case "layout/activity_settings_subscribe_0":
        return R.layout.activity_settings_subscribe;
      case "layout/activity_pic_detail_0":
        return R.layout.activity_pic_detail;
      case "layout/layout_car_module_0":
        return R.layout.layout_car_module;
      case "layout/fragment_action_0":
        return com.cylavik.biz_auctioncar.R.layout.fragment_action;
      case "layout/activity_search_0":
        return R.layout.activity_search;
      case "layout/item_in_selected_subscriber_0":
        return R.layout.item_in_selected_subscriber;
      case "layout/activity_permission_0":
        return R.layout.activity_permission;
      // The "clist" spelling must match the view's tag exactly, or the lookup falls through to 0.
      case "layout/simple_car_clist_0":
        return com.cylavik.biz_order.R.layout.simple_car_clist;
      case "layout/layout_template_two_grid_item_0":
        return R.layout.layout_template_two_grid_item;
      case "layout/activity_order_list_0":
        return R.layout.activity_order_list;
      case "layout/item_cost_concession_list_0":
        return R.layout.item_cost_concession_list;
      case "layout/item_detail_footer_0":
        return R.layout.item_detail_footer;
      case "layout/layout_horizontal_item_0":
        return R.layout.layout_horizontal_item;
      case "layout/select_tag_item_header_0":
        return com.cylavik.android.main.R.layout.select_tag_item_header;
      // Resolved through the biz_order R class, unlike the other item_order tags, which use the
      // syvetec R class.
      case "layout/item_order_process_0":
        return com.cylavik.biz_order.R.layout.item_order_process;
      case "layout/detail_exam_error_label_0":
        return com.cylavik.biz_cardetail.R.layout.detail_exam_error_label;
      case "layout/dialog_member_0":
        return R.layout.dialog_member;
      case "layout/item_order_other_0":
        return R.layout.item_order_other;
      case "layout/fragment_signin_phone_0":
        return R.layout.fragment_signin_phone;
      case "layout/layout_order_detail_module_0":
        return R.layout.layout_order_detail_module;
      case "layout/item_exam_report_car_info_0":
        return R.layout.item_exam_report_car_info;
      case "layout/pop_history_brand_item_0":
        return com.cylavik.biz_order.R.layout.pop_history_brand_item;
      case "layout/home_no_data_layout_0":
        return com.cylavik.biz_auctioncar.R.layout.home_no_data_layout;
      case "layout/item_baomai_court_group_0":
        return com.cylavik.android.main.R.layout.item_baomai_court_group;
      case "layout/banner_item_layout_0":
        return R.layout.banner_item_layout;
      case "layout/footer_new_detail_layout_0":
        return com.cylavik.biz_cardetail.R.layout.footer_new_detail_layout;
      case "layout/item_core_info_0":
        return R.layout.item_core_info;
      case "layout/layout_single_pic_item_0":
        return com.cylavik.biz_order.R.layout.layout_single_pic_item;
      case "layout/fragment_order_list_0":
        return com.cylavik.biz_order.R.layout.fragment_order_list;
      case "layout/item_range_bar_0":
        return R.layout.item_range_bar;
      case "layout/home_pop_selected_tag_subscribe_0":
        return com.cylavik.android.main.R.layout.home_pop_selected_tag_subscribe;
      case "layout/home_no_subscribe_item_0":
        return com.cylavik.biz_auctioncar.R.layout.home_no_subscribe_item;
      case "layout/item_vertical_detail_cost_concession_0":
        return R.layout.item_vertical_detail_cost_concession;
      case "layout/activity_exam_report_0":
        return R.layout.activity_exam_report;
      case "layout/quick_login_popup_window_0":
        return com.cylavik.android.main.R.layout.quick_login_popup_window;
      case "layout/activity_promotion_0":
        return R.layout.activity_promotion;
      case "layout/detail_new_title_bar_0":
        return com.cylavik.biz_cardetail.R.layout.detail_new_title_bar;
      case "layout/item_order_detail_button_0":
        return R.layout.item_order_detail_button;
      case "layout/activity_bid_result_0":
        return R.layout.activity_bid_result;
      case "layout/activity_vehicle_config_0":
        return R.layout.activity_vehicle_config;
      case "layout/layout_car_hot_city_0":
        return com.cylavik.biz_order.R.layout.layout_car_hot_city;
      case "layout/item_order_price_0":
        return R.layout.item_order_price;
      case "layout/item_basic_services_content_0":
        return R.layout.item_basic_services_content;
      case "layout/layout_auto_bid_0":
        return R.layout.layout_auto_bid;
      case "layout/activity_auto_bid_config_0":
        return R.layout.activity_auto_bid_config;
      case "layout/item_baomai_city_0":
        return com.cylavik.android.main.R.layout.item_baomai_city;
      case "layout/item_recommend_list_0":
        return R.layout.item_recommend_list;
      case "layout/layout_deposit_dialog_0":
        return com.cylavik.biz_order.R.layout.layout_deposit_dialog;
      case "layout/item_basic_info_content_layout_0":
        return R.layout.item_basic_info_content_layout;
      case "layout/dialog_collection_0":
        return R.layout.dialog_collection;
      case "layout/pop_filter_selection_0":
        return R.layout.pop_filter_selection;
      case "layout/fragment_subscribe_0":
        return com.cylavik.biz_auctioncar.R.layout.fragment_subscribe;
      // Returns the main R id. The plain layout_template_eight tag below returns a syvetec R id.
      case "layout/layout_template_eight_item_0":
        return com.cylavik.android.main.R.layout.layout_template_eight_item;
      case "layout/exam_report_list_sort_0":
        return R.layout.exam_report_list_sort;
      case "layout/subscribe_activity_0":
        return R.layout.subscribe_activity;
      case "layout/select_tag_item_more_0":
        return R.layout.select_tag_item_more;
      case "layout/layout_template_seven_0":
        return R.layout.layout_template_seven;
      case "layout/pop_detail_obravik_0":
        return com.cylavik.biz_cardetail.R.layout.pop_detail_obravik;
      // Returns a biz_cardetail R id, while the other basic-info tags return syvetec R ids.
      case "layout/item_basic_info_layout_0":
        return com.cylavik.biz_cardetail.R.layout.item_basic_info_layout;
      case "layout/pic_browser_holder_footer_0":
        return com.cylavik.biz_cardetail.R.layout.pic_browser_holder_footer;
      case "layout/item_layout_book_0":
        return R.layout.item_layout_book;
      case "layout/hourly_tab_item_0":
        return com.cylavik.biz_auctioncar.R.layout.hourly_tab_item;
      case "layout/fragment_hourly_0":
        return R.layout.fragment_hourly;
      case "layout/fragment_find_car_0":
        return com.cylavik.biz_auctioncar.R.layout.fragment_find_car;
      case "layout/activity_splash_0":
        return R.layout.activity_splash;
      case "layout/layout_deposit_0":
        return com.cylavik.biz_order.R.layout.layout_deposit;
      case "layout/item_order_track_timeline_0":
        return R.layout.item_order_track_timeline;
      case "layout/subscribe_list_group_0":
        return R.layout.subscribe_list_group;
      case "layout/item_select_area_list_0":
        return com.cylavik.android.main.R.layout.item_select_area_list;
      case "layout/activity_baomai_0":
        return R.layout.activity_baomai;
      case "layout/layout_splash_permission_0":
        return R.layout.layout_splash_permission;
      case "layout/activity_select_tag_0":
        return R.layout.activity_select_tag;
      case "layout/popwindow_select_area_0":
        return R.layout.popwindow_select_area;
      case "layout/order_label_button_0":
        return R.layout.order_label_button;
      case "layout/item_basic_services_0":
        return R.layout.item_basic_services;
      case "layout/user_center_item_status_0":
        return com.cylavik.android.main.R.layout.user_center_item_status;
      case "layout/pic_browser_holder_pic_0":
        return com.cylavik.biz_cardetail.R.layout.pic_browser_holder_pic;
      case "layout/picture_layout_0":
        return com.cylavik.biz_order.R.layout.picture_layout;
      case "layout/fragment_signin_area_0":
        return R.layout.fragment_signin_area;
      case "layout/fragment_signin_code_0":
        return R.layout.fragment_signin_code;
      case "layout/pop_list_item_layout_0":
        return com.cylavik.biz_order.R.layout.pop_list_item_layout;
      case "layout/layout_fee_item_0":
        return R.layout.layout_fee_item;
      case "layout/bottom_icon_item_0":
        return com.cylavik.biz_cardetail.R.layout.bottom_icon_item;
      case "layout/item_time_line_0":
        return R.layout.item_time_line;
      // Returns the biz_order R id. For this layout getDataBinder builds a binding imported from
      // biz_common.
      case "layout/dialog_any_where_0":
        return com.cylavik.biz_order.R.layout.dialog_any_where;
      case "layout/item_maintenance_0":
        return R.layout.item_maintenance;
      case "layout/fragment_select_tag_city_0":
        return com.cylavik.android.main.R.layout.fragment_select_tag_city;
      case "layout/item_vehicle_config_detail_activity_0":
        return R.layout.item_vehicle_config_detail_activity;
      // Returns the syvetec R id, unlike the eight_item tag above.
      case "layout/layout_template_eight_0":
        return R.layout.layout_template_eight;
      case "layout/home_edit_subscribe_0":
        return com.cylavik.biz_auctioncar.R.layout.home_edit_subscribe;
      case "layout/item_banner_0":
        return R.layout.item_banner;
      case "layout/subscribe_list_child_0":
        return R.layout.subscribe_list_child;
      case "layout/item_exam_report_image_layout_0":
        return R.layout.item_exam_report_image_layout;
      case "layout/layout_normal_list_0":
        return R.layout.layout_normal_list;
      case "layout/item_basic_info_0":
        return R.layout.item_basic_info;
      case "layout/home_float_guide_0":
        return com.cylavik.android.main.R.layout.home_float_guide;
      case "layout/item_order_detail_price_0":
        return R.layout.item_order_detail_price;
      case "layout/order_layout_0":
        return com.cylavik.biz_order.R.layout.order_layout;
      // The last listed tag; the id comes from the biz_auctioncar R class.
      case "layout/item_car_association_0":
        return com.cylavik.biz_auctioncar.R.layout.item_car_association;
    }
    // Any non-null tag that matched no case ends here, so 0 is the result for both unknown and
    // null input.
    return 0;
  }

  /**
   * Looks up a property name by position in InnerBrLookup.sKeys. For example, id 0 gives "_all",
   * id 5 gives "bean" and id 85 gives "viewmodel", the last entry.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Guards both ends of the array so that bad ids return null instead of throwing
    // ArrayIndexOutOfBoundsException. The table holds 86 names, so -1 and 86 both return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The array is read directly with no copy or mapping, so the id is simply the index.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Kept as a nested class so that, under Java's class initialization rules, the array is built
   * only on first access to sKeys, by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Names are in ASCII order, so "placeHolder" comes before "placeholder" and "viewModel" before
     * "viewmodel", and "_all" sits first because '_' sorts below every lowercase letter. Since the
     * position is the id, inserting a name in the middle moves every later name to a new index.
     */
    static final String[] sKeys = new String[] {
      "_all"
      ,"alertInfo"
      ,"appoNumColor"
      ,"backGround"
      ,"banner"
      ,"bean"
      ,"btnText"
      ,"carLabel"
      ,"carName"
      ,"checkAll"
      ,"checked"
      ,"child"
      ,"compensation"
      ,"content"
      ,"coupon"
      ,"data"
      ,"deposit"
      ,"desc"
      ,"descColor"
      ,"description"
      ,"displayAd"
      ,"displayLine"
      ,"editPrice"
      ,"editStatus"
      ,"entry"
      ,"exceptionCount"
      ,"expand"
      ,"expanded"
      ,"fromOrderDetail"
      ,"hasInterval"
      ,"hasMargin"
      ,"iconUrl"
      ,"imageUrl"
      ,"imgUrl"
      ,"index"
      ,"isBottom"
      ,"isFirst"
      ,"isLast"
      ,"isLoading"
      ,"isOther"
      ,"isSelected"
      ,"isShowProgressBar"
      ,"isTop"
      ,"isVideo"
      ,"item"
      ,"label"
      ,"lastLine"
      ,"linkUrl"
      ,"listTip"
      ,"localInitImageUri"
      ,"model"
      ,"name"
      ,"onClickListener"
      ,"orderStatus"
      ,"placeHolder"
      ,"placeholder"
      ,"price"
      ,"priceDesc"
      ,"priceDespVisibility"
      ,"pricesItem"
      ,"recommendTitleVisibility"
      ,"segment"
      ,"selectDeliveryArrow"
      ,"selectDeliveryColor"
      ,"selectDeliveryText"
      ,"selected"
      ,"serviceBean"
      ,"showLine"
      ,"showLinkIcon"
      ,"small"
      ,"status"
      ,"statusTextColor"
      ,"subLeftTitle"
      ,"subRightTitle"
      ,"text"
      ,"textColor"
      ,"title"
      ,"titleColor"
      ,"trace"
      ,"url"
      ,"userModel"
      ,"value"
      ,"valueColor"
      ,"viewHolder"
      ,"viewModel"
      ,"viewmodel"
    };
  }
}

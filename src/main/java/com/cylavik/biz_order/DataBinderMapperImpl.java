/*
 * Maps this module's data-binding layout resources to their binding classes, and maps their tags
 * back to resource ids. getDataBinder translates a layout resource id into a local id from 1 to 50
 * through a SparseIntArray. That local id picks a switch branch, which checks the root view's tag
 * against the expected "layout/<name>_0" string before constructing the matching binding. A second
 * table, in a nested holder class, maps those same tag strings back to resource ids for
 * getLayoutId. Mappers from five other packages are returned as a list so their layouts can be
 * resolved alongside these. Both tables are filled once in static initializers and only read
 * afterward.
 */
package com.cylavik.biz_order;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityOrderListBinding;
import databinding.ActivityOrderTrackBinding;
import databinding.ActivityTransactionCityBinding2;
import databinding.ActivityTransactionInfoBinding2;
import databinding.DialogDeliverSetmealBinding;
import databinding.DialogTransactionActivityBinding;
import databinding.FragmentOrderListBinding;
import databinding.FragmentOrderMainTabBinding;
import databinding.FragmentTransactionCityBinding2;
import databinding.FragmentTransactionCityTabBinding2;
import databinding.FragmentTransactionInfoBinding;
import databinding.ItemBidGuideLabelBinding;
import databinding.ItemDeliverSetmealBinding;
import databinding.ItemFooterOrderBinding;
import databinding.ItemHeaderOrderBinding;
import databinding.ItemOrderBinding;
import databinding.ItemOrderButtonBinding;
import databinding.ItemOrderDetailButtonBinding;
import databinding.ItemOrderDetailPriceBinding;
import databinding.ItemOrderOtherBinding;
import databinding.ItemOrderOutPriceBinding;
import databinding.ItemOrderPriceBinding;
import databinding.ItemOrderPriceCountdownBinding;
import databinding.ItemOrderPriceNormalBinding;
import databinding.ItemOrderProcessBinding;
import databinding.ItemOrderSubstatusBinding;
import databinding.ItemOrderTrackTimelineBinding;
import databinding.ItemPopButtonBinding;
import databinding.ItemPopOrderStatusBinding;
import databinding.ItemTimeLineBinding;
import databinding.ItemTransactionActivityBinding;
import databinding.ItemTransactionCityBinding;
import databinding.ItemTransactionCityLetterBinding;
import databinding.ItemTransactionCommitBinding;
import databinding.ItemTransactionNormalBinding;
import databinding.ItemTransactionTransferwayBinding;
import databinding.LayoutCompensationBinding;
import databinding.LayoutDepositBinding;
import databinding.LayoutDepositDialogBinding;
import databinding.LayoutFeeItemBinding;
import databinding.LayoutGuideBidDialogBinding;
import databinding.LayoutItemBidGuideDividerBinding;
import databinding.LayoutOrderDetailBinding;
import databinding.LayoutOrderDetailModuleBinding;
import databinding.LayoutOrderFeeBinding;
import databinding.LayoutOrderStatusBinding;
import databinding.OrderDiagnosisItemBinding;
import databinding.OrderLabelButtonBinding;
import databinding.PopOrderButtonBinding;
import databinding.PopOrderStatusBinding;

/**
 * Holds no instance state, so every instance shares the two static tables and behaves identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 through 50 with no gaps, one per layout. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not this module's layout" in
   * getDataBinder and getDataBinderForViews. Adding a layout takes a new constant, a put in both
   * static blocks and a new switch case.
   */
  private static final int LAYOUT_ACTIVITYORDERLIST = 1;

  private static final int LAYOUT_ACTIVITYORDERTRACK = 2;

  private static final int LAYOUT_ACTIVITYTRANSACTIONCITY = 3;

  private static final int LAYOUT_ACTIVITYTRANSACTIONINFO = 4;

  private static final int LAYOUT_DIALOGDELIVERSETMEAL = 5;

  private static final int LAYOUT_DIALOGTRANSACTIONACTIVITY = 6;

  private static final int LAYOUT_FRAGMENTORDERLIST = 7;

  private static final int LAYOUT_FRAGMENTORDERMAINTAB = 8;

  private static final int LAYOUT_FRAGMENTTRANSACTIONCITY = 9;

  private static final int LAYOUT_FRAGMENTTRANSACTIONCITYTAB = 10;

  private static final int LAYOUT_FRAGMENTTRANSACTIONINFO = 11;

  private static final int LAYOUT_ITEMBIDGUIDELABEL = 12;

  private static final int LAYOUT_ITEMDELIVERSETMEAL = 13;

  private static final int LAYOUT_ITEMFOOTERORDER = 14;

  private static final int LAYOUT_ITEMHEADERORDER = 15;

  private static final int LAYOUT_ITEMORDER = 16;

  private static final int LAYOUT_ITEMORDERBUTTON = 17;

  private static final int LAYOUT_ITEMORDERDETAILBUTTON = 18;

  private static final int LAYOUT_ITEMORDERDETAILPRICE = 19;

  private static final int LAYOUT_ITEMORDEROTHER = 20;

  private static final int LAYOUT_ITEMORDEROUTPRICE = 21;

  private static final int LAYOUT_ITEMORDERPRICE = 22;

  private static final int LAYOUT_ITEMORDERPRICECOUNTDOWN = 23;

  private static final int LAYOUT_ITEMORDERPRICENORMAL = 24;

  private static final int LAYOUT_ITEMORDERPROCESS = 25;

  private static final int LAYOUT_ITEMORDERSUBSTATUS = 26;

  private static final int LAYOUT_ITEMORDERTRACKTIMELINE = 27;

  private static final int LAYOUT_ITEMPOPBUTTON = 28;

  private static final int LAYOUT_ITEMPOPORDERSTATUS = 29;

  private static final int LAYOUT_ITEMTIMELINE = 30;

  private static final int LAYOUT_ITEMTRANSACTIONACTIVITY = 31;

  private static final int LAYOUT_ITEMTRANSACTIONCITY = 32;

  private static final int LAYOUT_ITEMTRANSACTIONCITYLETTER = 33;

  private static final int LAYOUT_ITEMTRANSACTIONCOMMIT = 34;

  private static final int LAYOUT_ITEMTRANSACTIONNORMAL = 35;

  private static final int LAYOUT_ITEMTRANSACTIONTRANSFERWAY = 36;

  private static final int LAYOUT_LAYOUTCOMPENSATION = 37;

  private static final int LAYOUT_LAYOUTDEPOSIT = 38;

  private static final int LAYOUT_LAYOUTDEPOSITDIALOG = 39;

  private static final int LAYOUT_LAYOUTFEEITEM = 40;

  private static final int LAYOUT_LAYOUTGUIDEBIDDIALOG = 41;

  private static final int LAYOUT_LAYOUTITEMBIDGUIDEDIVIDER = 42;

  private static final int LAYOUT_LAYOUTORDERDETAIL = 43;

  private static final int LAYOUT_LAYOUTORDERDETAILMODULE = 44;

  private static final int LAYOUT_LAYOUTORDERFEE = 45;

  private static final int LAYOUT_LAYOUTORDERSTATUS = 46;

  private static final int LAYOUT_ORDERDIAGNOSISITEM = 47;

  private static final int LAYOUT_ORDERLABELBUTTON = 48;

  private static final int LAYOUT_POPORDERBUTTON = 49;

  /**
   * Highest local id. It equals the table capacities of 50 below, so adding a layout should raise
   * the count and both capacities together.
   */
  private static final int LAYOUT_POPORDERSTATUS = 50;

  /**
   * Keyed by R.layout resource id and valued by local id. A SparseIntArray avoids boxing the int
   * keys, and the initial capacity of 50 matches the number of puts, so it does not grow during
   * static setup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Filled once when the class is initialized, before any method can run, so no lookup sees a
    // partly built table. Resource ids must be distinct, because a second put with the same key
    // would overwrite the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_track, LAYOUT_ACTIVITYORDERTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_city, LAYOUT_ACTIVITYTRANSACTIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_info, LAYOUT_ACTIVITYTRANSACTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deliver_setmeal, LAYOUT_DIALOGDELIVERSETMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transaction_activity, LAYOUT_DIALOGTRANSACTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_main_tab, LAYOUT_FRAGMENTORDERMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_city, LAYOUT_FRAGMENTTRANSACTIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_city_tab, LAYOUT_FRAGMENTTRANSACTIONCITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_info, LAYOUT_FRAGMENTTRANSACTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bid_guide_label, LAYOUT_ITEMBIDGUIDELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deliver_setmeal, LAYOUT_ITEMDELIVERSETMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_order, LAYOUT_ITEMFOOTERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_order, LAYOUT_ITEMHEADERORDER);
    // For example, R.layout.item_order is stored with value 16, which getDataBinder then uses to
    // select the item_order branch of its switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_button, LAYOUT_ITEMORDERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_button, LAYOUT_ITEMORDERDETAILBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_price, LAYOUT_ITEMORDERDETAILPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_other, LAYOUT_ITEMORDEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_out_price, LAYOUT_ITEMORDEROUTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_price, LAYOUT_ITEMORDERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_price_countdown, LAYOUT_ITEMORDERPRICECOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_price_normal, LAYOUT_ITEMORDERPRICENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_process, LAYOUT_ITEMORDERPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_substatus, LAYOUT_ITEMORDERSUBSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_track_timeline, LAYOUT_ITEMORDERTRACKTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_button, LAYOUT_ITEMPOPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_order_status, LAYOUT_ITEMPOPORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_line, LAYOUT_ITEMTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_activity, LAYOUT_ITEMTRANSACTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_city, LAYOUT_ITEMTRANSACTIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_city_letter, LAYOUT_ITEMTRANSACTIONCITYLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_commit, LAYOUT_ITEMTRANSACTIONCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_normal, LAYOUT_ITEMTRANSACTIONNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_transferway, LAYOUT_ITEMTRANSACTIONTRANSFERWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_compensation, LAYOUT_LAYOUTCOMPENSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deposit, LAYOUT_LAYOUTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deposit_dialog, LAYOUT_LAYOUTDEPOSITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fee_item, LAYOUT_LAYOUTFEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_bid_dialog, LAYOUT_LAYOUTGUIDEBIDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_bid_guide_divider, LAYOUT_LAYOUTITEMBIDGUIDEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail, LAYOUT_LAYOUTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_module, LAYOUT_LAYOUTORDERDETAILMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_fee, LAYOUT_LAYOUTORDERFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_status, LAYOUT_LAYOUTORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_diagnosis_item, LAYOUT_ORDERDIAGNOSISITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_label_button, LAYOUT_ORDERLABELBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_order_button, LAYOUT_POPORDERBUTTON);
    // The last entry maps to local id 50. The order of the puts does not matter, because
    // SparseIntArray keeps its keys sorted for binary search on its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_order_status, LAYOUT_POPORDERSTATUS);
  }

  /**
   * Returns mappers for five other packages, starting with the androidx base adapters mapper, so
   * layouts and variables defined there can be resolved together with this module's. Each call
   * builds a new list and new mapper instances, and the capacity of 5 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> getMappers() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list reports the mappers in the order they are added here.
    result.add(new com.syvetec.android.hybrid.rn.DataBinderMapperImpl());
    result.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
    result.add(new com.cylavik.biz_carlist.DataBinderMapperImpl());
    result.add(new com.cylavik.cspsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for an already inflated root view, with three outcomes. It returns null
   * when layoutId is not one of the 50 layouts here. It returns a new binding when the view's tag
   * matches the expected tag for that layout. It throws when the tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, so a resource id from any other module comes
    // back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids go further. A 0 skips straight to the final null without reading the
    // view's tag, so views from other modules are never rejected here.
    if(localizedLayoutId > 0) {
      // The tag is read as Object because View tags are untyped. A tag that is not a String never
      // equals a string literal, so it reaches the IllegalArgumentException of its branch.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails with a plain RuntimeException instead
      // of returning null, because no branch can match it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each branch follows one pattern. It compares the tag with the layout's expected string
      // and, on a match, constructs that layout's binding from the component and view. Otherwise
      // it throws an IllegalArgumentException that names the layout and echoes the received tag.
      // Every value placed in the lookup has a case, so a positive id always returns or throws
      // inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORDERLIST: {
          // The comparison is exact and includes the _0 suffix. A tag such as
          // layout/activity_order_list_1 on this layout is therefore reported as invalid.
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERTRACK: {
          if ("layout/activity_order_track_0".equals(tag)) {
            return new ActivityOrderTrackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONCITY: {
          if ("layout/activity_transaction_city_0".equals(tag)) {
            return new ActivityTransactionCityBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONINFO: {
          if ("layout/activity_transaction_info_0".equals(tag)) {
            return new ActivityTransactionInfoBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELIVERSETMEAL: {
          if ("layout/dialog_deliver_setmeal_0".equals(tag)) {
            return new DialogDeliverSetmealBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deliver_setmeal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSACTIONACTIVITY: {
          if ("layout/dialog_transaction_activity_0".equals(tag)) {
            return new DialogTransactionActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transaction_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERMAINTAB: {
          if ("layout/fragment_order_main_tab_0".equals(tag)) {
            return new FragmentOrderMainTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONCITY: {
          if ("layout/fragment_transaction_city_0".equals(tag)) {
            return new FragmentTransactionCityBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONCITYTAB: {
          if ("layout/fragment_transaction_city_tab_0".equals(tag)) {
            return new FragmentTransactionCityTabBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_city_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONINFO: {
          if ("layout/fragment_transaction_info_0".equals(tag)) {
            return new FragmentTransactionInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIDGUIDELABEL: {
          if ("layout/item_bid_guide_label_0".equals(tag)) {
            return new ItemBidGuideLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bid_guide_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERSETMEAL: {
          if ("layout/item_deliver_setmeal_0".equals(tag)) {
            return new ItemDeliverSetmealBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deliver_setmeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTERORDER: {
          if ("layout/item_footer_order_0".equals(tag)) {
            return new ItemFooterOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERORDER: {
          if ("layout/item_header_order_0".equals(tag)) {
            return new ItemHeaderOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_header_order is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(component, view, R.layout.item_order) gets local id 16 from
        // the lookup and lands here. It returns a new ItemOrderBinding if the tag is exactly
        // layout/item_order_0. A tag of layout/item_order_price_0 instead throws, with "Received:
        // layout/item_order_price_0" in the message.
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERBUTTON: {
          if ("layout/item_order_button_0".equals(tag)) {
            return new ItemOrderButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILBUTTON: {
          if ("layout/item_order_detail_button_0".equals(tag)) {
            return new ItemOrderDetailButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILPRICE: {
          if ("layout/item_order_detail_price_0".equals(tag)) {
            return new ItemOrderDetailPriceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDEROTHER: {
          if ("layout/item_order_other_0".equals(tag)) {
            return new ItemOrderOtherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDEROUTPRICE: {
          if ("layout/item_order_out_price_0".equals(tag)) {
            return new ItemOrderOutPriceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_out_price is invalid. Received: " + tag);
        }
        // item_order_price and item_order_price_countdown have separate local ids (22 and 23) and
        // separate tags. A view inflated from one of them cannot be bound as the other.
        case  LAYOUT_ITEMORDERPRICE: {
          if ("layout/item_order_price_0".equals(tag)) {
            return new ItemOrderPriceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPRICECOUNTDOWN: {
          if ("layout/item_order_price_countdown_0".equals(tag)) {
            return new ItemOrderPriceCountdownBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_price_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPRICENORMAL: {
          if ("layout/item_order_price_normal_0".equals(tag)) {
            return new ItemOrderPriceNormalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_price_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPROCESS: {
          if ("layout/item_order_process_0".equals(tag)) {
            return new ItemOrderProcessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSUBSTATUS: {
          if ("layout/item_order_substatus_0".equals(tag)) {
            return new ItemOrderSubstatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_substatus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERTRACKTIMELINE: {
          if ("layout/item_order_track_timeline_0".equals(tag)) {
            return new ItemOrderTrackTimelineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_track_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPBUTTON: {
          if ("layout/item_pop_button_0".equals(tag)) {
            return new ItemPopButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPORDERSTATUS: {
          if ("layout/item_pop_order_status_0".equals(tag)) {
            return new ItemPopOrderStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_order_status is invalid. Received: " + tag);
        }
        // This branch is separate from the item_order_track_timeline branch above. Each has its
        // own tag string and binding class, and equals does no prefix matching between them.
        case  LAYOUT_ITEMTIMELINE: {
          if ("layout/item_time_line_0".equals(tag)) {
            return new ItemTimeLineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_time_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONACTIVITY: {
          if ("layout/item_transaction_activity_0".equals(tag)) {
            return new ItemTransactionActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONCITY: {
          if ("layout/item_transaction_city_0".equals(tag)) {
            return new ItemTransactionCityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONCITYLETTER: {
          if ("layout/item_transaction_city_letter_0".equals(tag)) {
            return new ItemTransactionCityLetterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_city_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONCOMMIT: {
          if ("layout/item_transaction_commit_0".equals(tag)) {
            return new ItemTransactionCommitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_commit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONNORMAL: {
          if ("layout/item_transaction_normal_0".equals(tag)) {
            return new ItemTransactionNormalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONTRANSFERWAY: {
          if ("layout/item_transaction_transferway_0".equals(tag)) {
            return new ItemTransactionTransferwayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_transferway is invalid. Received: " + tag);
        }
        // Layouts named layout_* follow the same rule. Their tags keep the full resource name, so
        // the word repeats, as in layout/layout_compensation_0.
        case  LAYOUT_LAYOUTCOMPENSATION: {
          if ("layout/layout_compensation_0".equals(tag)) {
            return new LayoutCompensationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_compensation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEPOSIT: {
          if ("layout/layout_deposit_0".equals(tag)) {
            return new LayoutDepositBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEPOSITDIALOG: {
          if ("layout/layout_deposit_dialog_0".equals(tag)) {
            return new LayoutDepositDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_deposit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEITEM: {
          if ("layout/layout_fee_item_0".equals(tag)) {
            return new LayoutFeeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_fee_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDEBIDDIALOG: {
          if ("layout/layout_guide_bid_dialog_0".equals(tag)) {
            return new LayoutGuideBidDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_bid_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMBIDGUIDEDIVIDER: {
          if ("layout/layout_item_bid_guide_divider_0".equals(tag)) {
            return new LayoutItemBidGuideDividerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_bid_guide_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAIL: {
          if ("layout/layout_order_detail_0".equals(tag)) {
            return new LayoutOrderDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILMODULE: {
          if ("layout/layout_order_detail_module_0".equals(tag)) {
            return new LayoutOrderDetailModuleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_module is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERFEE: {
          if ("layout/layout_order_fee_0".equals(tag)) {
            return new LayoutOrderFeeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERSTATUS: {
          if ("layout/layout_order_status_0".equals(tag)) {
            return new LayoutOrderStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIAGNOSISITEM: {
          if ("layout/order_diagnosis_item_0".equals(tag)) {
            return new OrderDiagnosisItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_diagnosis_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLABELBUTTON: {
          if ("layout/order_label_button_0".equals(tag)) {
            return new OrderLabelButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_label_button is invalid. Received: " + tag);
        }
        case  LAYOUT_POPORDERBUTTON: {
          if ("layout/pop_order_button_0".equals(tag)) {
            return new PopOrderButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_order_button is invalid. Received: " + tag);
        }
        // Last case, for local id 50. A layout added after it needs its own case here; otherwise
        // its positive local id would match no branch and fall through to the final null.
        case  LAYOUT_POPORDERSTATUS: {
          if ("layout/pop_order_status_0".equals(tag)) {
            return new PopOrderStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_order_status is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId. It is reached only when
    // the lookup returned 0.
    return null;
  }

  /**
   * Handles the form where a layout's content arrives as several root views. It validates its
   * input and returns null whenever it does not throw: for a null or empty array, for a layout
   * unknown to this module, and for a known layout whose first view has a tag. None of the 50
   * layouts here is constructed from a view array.
   */
  @Override
  public ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that reading views[0] below cannot throw a NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as getDataBinder, so the tag check below is reached only
    // for this module's layouts.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is examined; the other elements of the array are never read.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached for a known layout whose first view is tagged. No path in this method constructs a
    // binding.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, the opposite direction of
   * getDataBinder. Returns 0 for a null tag or for any string that is not among the 50 keys,
   * matching the 0 that INTERNAL_LAYOUT_ID_LOOKUP uses for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but none is ever stored. The early return gives the same 0
    // without loading the map.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdLookup here runs that class's static initializer, so the string
    // table is built only if a tag lookup is ever made. Example: layout/item_order_0 yields
    // R.layout.item_order.
    final Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    // The null check avoids a NullPointerException from auto-unboxing a missing entry. A hit is
    // unboxed to its int resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class that delays building the tag-to-resource map until getLayoutId first needs it.
   * Java initializes a nested class on its first active use, not when the outer class loads.
   */
  private static class LayoutIdLookup {
    /**
     * Keys are the tag strings tested in getDataBinder, and values are the R.layout ids used as
     * keys in INTERNAL_LAYOUT_ID_LOOKUP. Together the two tables lead from a tag to a switch
     * branch. HashMap rounds the requested 50 up to 64 buckets, and with the default load factor
     * of 0.75 the threshold is 48, so the 50 puts below cause one resize.
     */
    private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each string here must match the literal in the corresponding getDataBinder case character
      // for character. Otherwise getLayoutId and getDataBinder would disagree about the same
      // layout.
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_order_track_0", R.layout.activity_order_track);
      sKeys.put("layout/activity_transaction_city_0", R.layout.activity_transaction_city);
      sKeys.put("layout/activity_transaction_info_0", R.layout.activity_transaction_info);
      sKeys.put("layout/dialog_deliver_setmeal_0", R.layout.dialog_deliver_setmeal);
      sKeys.put("layout/dialog_transaction_activity_0", R.layout.dialog_transaction_activity);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_main_tab_0", R.layout.fragment_order_main_tab);
      sKeys.put("layout/fragment_transaction_city_0", R.layout.fragment_transaction_city);
      sKeys.put("layout/fragment_transaction_city_tab_0", R.layout.fragment_transaction_city_tab);
      sKeys.put("layout/fragment_transaction_info_0", R.layout.fragment_transaction_info);
      sKeys.put("layout/item_bid_guide_label_0", R.layout.item_bid_guide_label);
      sKeys.put("layout/item_deliver_setmeal_0", R.layout.item_deliver_setmeal);
      sKeys.put("layout/item_footer_order_0", R.layout.item_footer_order);
      sKeys.put("layout/item_header_order_0", R.layout.item_header_order);
      // item_order is keyed by layout/item_order_0. The longer item_order_* tags are separate
      // keys, because HashMap matches whole strings only.
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_button_0", R.layout.item_order_button);
      sKeys.put("layout/item_order_detail_button_0", R.layout.item_order_detail_button);
      sKeys.put("layout/item_order_detail_price_0", R.layout.item_order_detail_price);
      sKeys.put("layout/item_order_other_0", R.layout.item_order_other);
      sKeys.put("layout/item_order_out_price_0", R.layout.item_order_out_price);
      sKeys.put("layout/item_order_price_0", R.layout.item_order_price);
      sKeys.put("layout/item_order_price_countdown_0", R.layout.item_order_price_countdown);
      sKeys.put("layout/item_order_price_normal_0", R.layout.item_order_price_normal);
      sKeys.put("layout/item_order_process_0", R.layout.item_order_process);
      sKeys.put("layout/item_order_substatus_0", R.layout.item_order_substatus);
      sKeys.put("layout/item_order_track_timeline_0", R.layout.item_order_track_timeline);
      sKeys.put("layout/item_pop_button_0", R.layout.item_pop_button);
      sKeys.put("layout/item_pop_order_status_0", R.layout.item_pop_order_status);
      sKeys.put("layout/item_time_line_0", R.layout.item_time_line);
      sKeys.put("layout/item_transaction_activity_0", R.layout.item_transaction_activity);
      sKeys.put("layout/item_transaction_city_0", R.layout.item_transaction_city);
      sKeys.put("layout/item_transaction_city_letter_0", R.layout.item_transaction_city_letter);
      sKeys.put("layout/item_transaction_commit_0", R.layout.item_transaction_commit);
      sKeys.put("layout/item_transaction_normal_0", R.layout.item_transaction_normal);
      sKeys.put("layout/item_transaction_transferway_0", R.layout.item_transaction_transferway);
      sKeys.put("layout/layout_compensation_0", R.layout.layout_compensation);
      sKeys.put("layout/layout_deposit_0", R.layout.layout_deposit);
      sKeys.put("layout/layout_deposit_dialog_0", R.layout.layout_deposit_dialog);
      sKeys.put("layout/layout_fee_item_0", R.layout.layout_fee_item);
      sKeys.put("layout/layout_guide_bid_dialog_0", R.layout.layout_guide_bid_dialog);
      sKeys.put("layout/layout_item_bid_guide_divider_0", R.layout.layout_item_bid_guide_divider);
      sKeys.put("layout/layout_order_detail_0", R.layout.layout_order_detail);
      sKeys.put("layout/layout_order_detail_module_0", R.layout.layout_order_detail_module);
      sKeys.put("layout/layout_order_fee_0", R.layout.layout_order_fee);
      sKeys.put("layout/layout_order_status_0", R.layout.layout_order_status);
      sKeys.put("layout/order_diagnosis_item_0", R.layout.order_diagnosis_item);
      sKeys.put("layout/order_label_button_0", R.layout.order_label_button);
      sKeys.put("layout/pop_order_button_0", R.layout.pop_order_button);
      // Last of 50 entries, one per local id constant. Each tag resolves to a single layout
      // resource id.
      sKeys.put("layout/pop_order_status_0", R.layout.pop_order_status);
    }
  }
}

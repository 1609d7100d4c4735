/*
 * Looks up data-binding objects for this module's layouts in both directions. getDataBinder turns
 * a layout resource id into a small code through LAYOUT_ID_BY_CODE. It then checks that the
 * inflated root view carries the matching tag string and builds the binding class chosen for that
 * code. getLayoutId goes the other way, from a tag string to a layout resource id through
 * LayoutIdHolder. Both tables, the switch cases and the tag literals must list the same 36
 * layouts, and collectDependencies names two further mappers.
 */
package com.cylavik.biz_order;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.DataBinderMapperImpl;
import com.cylavik.biz_order.binding.DepositDialogBinding;
import com.cylavik.biz_order.binding.DisplayItemBinding;
import com.cylavik.biz_order.binding.DualTextItemBinding;
import com.cylavik.biz_order.binding.CompensationBinding;
import com.cylavik.biz_order.binding.DepositBinding;
import com.cylavik.biz_order.binding.OrderDefaultButtonBinding;
import com.cylavik.biz_order.binding.OrderDetailBindingImpl;
import com.cylavik.biz_order.binding.OrderDetailListItemBinding;
import com.cylavik.biz_order.binding.OrderDetailOtherBinding;
import com.cylavik.biz_order.binding.OrderFeeBindingImpl;
import com.cylavik.biz_order.binding.OrderFeeDetailBinding;
import com.cylavik.biz_order.binding.OrderFilterBindingImpl;
import com.cylavik.biz_order.binding.OrderItemBinding2;
import com.cylavik.biz_order.binding.OrderBidButtonBinding;
import com.cylavik.biz_order.binding.OrderLabelBindingImpl;
import com.cylavik.biz_order.binding.OrderLineBinding;
import com.cylavik.biz_order.binding.OrderPopListBindingImpl;
import com.cylavik.biz_order.binding.OrderPriceBinding;
import com.cylavik.biz_order.binding.OrderRefreshListBindingImpl;
import com.cylavik.biz_order.binding.OrderStatusBindingImpl;
import com.cylavik.biz_order.binding.OrderTabsBindingImpl;
import com.cylavik.biz_order.binding.OrderTrackBinding;
import com.cylavik.biz_order.binding.OrderTextBinding;
import com.cylavik.biz_order.binding.PopOrderButtonBindingImpl;
import com.cylavik.biz_order.binding.FragmentOrderListBindingImpl;
import com.cylavik.biz_order.binding.VisibilityBindingImpl;
import com.cylavik.biz_order.binding.SingleTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, only two static tables that are filled during class initialization and
 * then only read, so one instance can serve any number of lookups.
 */
public class OrderDataBinderMapper extends DataBinderMapper {
  // Maps each layout resource id to the internal code used by the switch in getDataBinder.
  private static final SparseIntArray LAYOUT_ID_BY_CODE = new SparseIntArray(36);

  static {
    // Codes run from 1 to 36 without gaps, and each one needs a matching case in getDataBinder.
    // Adding a layout takes an entry here, a case there and a tag in LayoutIdHolder.
    LAYOUT_ID_BY_CODE.put(R.layout.activity_order_list, 1);
    // Each put pairs an R.layout id with its code; a resource id entered twice would keep only the
    // later code, because SparseIntArray.put replaces the value of an existing key.
    LAYOUT_ID_BY_CODE.put(R.layout.activity_order_track, 2);
    LAYOUT_ID_BY_CODE.put(R.layout.fragment_order_list, 3);
    LAYOUT_ID_BY_CODE.put(R.layout.fragment_order_main_tab, 4);
    LAYOUT_ID_BY_CODE.put(R.layout.item_order, 5);
    LAYOUT_ID_BY_CODE.put(R.layout.item_order_button, 6);
    LAYOUT_ID_BY_CODE.put(R.layout.item_order_detail_button, 7);
    LAYOUT_ID_BY_CODE.put(R.layout.item_order_detail_price, 8);
    LAYOUT_ID_BY_CODE.put(R.layout.item_order_other, 9);
    LAYOUT_ID_BY_CODE.put(R.layout.item_order_price, 10);
    LAYOUT_ID_BY_CODE.put(R.layout.item_order_process, 11);
    LAYOUT_ID_BY_CODE.put(R.layout.item_order_substatus, 12);
    LAYOUT_ID_BY_CODE.put(R.layout.item_order_track_timeline, 13);
    LAYOUT_ID_BY_CODE.put(R.layout.item_pop_button, 14);
    LAYOUT_ID_BY_CODE.put(R.layout.item_pop_order_status, 15);
    LAYOUT_ID_BY_CODE.put(R.layout.item_time_line, 16);
    LAYOUT_ID_BY_CODE.put(R.layout.layout_compensation, 17);
    LAYOUT_ID_BY_CODE.put(R.layout.layout_deposit, 18);
    LAYOUT_ID_BY_CODE.put(R.layout.layout_deposit_dialog, 19);
    LAYOUT_ID_BY_CODE.put(R.layout.layout_fee_item, 20);
    LAYOUT_ID_BY_CODE.put(R.layout.layout_order_detail, 21);
    LAYOUT_ID_BY_CODE.put(R.layout.layout_order_detail_module, 22);
    LAYOUT_ID_BY_CODE.put(R.layout.layout_order_fee, 23);
    LAYOUT_ID_BY_CODE.put(R.layout.layout_order_status, 24);
    LAYOUT_ID_BY_CODE.put(R.layout.order_label_button, 25);
    LAYOUT_ID_BY_CODE.put(R.layout.pop_order_button, 26);
    LAYOUT_ID_BY_CODE.put(R.layout.pop_order_status, 27);
    // From code 28 on, the switch builds binding classes from several packages, so a renamed class
    // there has to be mirrored in the matching case.
    LAYOUT_ID_BY_CODE.put(R.layout.activity_transaction_info, 28);
    LAYOUT_ID_BY_CODE.put(R.layout.fragment_transaction_info, 29);
    LAYOUT_ID_BY_CODE.put(R.layout.activity_pdf_preview, 30);
    LAYOUT_ID_BY_CODE.put(R.layout.dialog_contract_fragment, 31);
    LAYOUT_ID_BY_CODE.put(R.layout.dialog_share_and_download, 32);
    LAYOUT_ID_BY_CODE.put(R.layout.view_title_bar, 33);
    LAYOUT_ID_BY_CODE.put(R.layout.activity_transaction_city, 34);
    LAYOUT_ID_BY_CODE.put(R.layout.fragment_transaction_city_tab, 35);
    // Code 36 is the last; more entries would pass the capacity hint of 36, which SparseIntArray
    // tolerates by growing its arrays.
    LAYOUT_ID_BY_CODE.put(R.layout.fragment_transaction_city, 36);
  }

  /**
   * Called with the root view of an inflated layout and that layout's resource id; returns a new
   * binding for the view, or null when the id is not one of the layouts listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key and no code is 0, so an unknown layoutId
    // gives 0 and skips to the final null. Example: R.layout.item_order gives 5, while a layout id
    // absent from the table gives 0.
    int localizedLayoutId = LAYOUT_ID_BY_CODE.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unknown layouts are never required
      // to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, distinct from the
        // IllegalArgumentException thrown below when a tag is present but does not match.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the literal, so a tag that is not a String, or that has the
      // right name with another suffix, fails the test and throws; only an exact match reaches the
      // constructor.
      switch(localizedLayoutId) {
        case  1:
          // Example: R.layout.activity_order_list maps to 1, a root tagged
          // "layout/activity_order_list_0" passes and gets an OrderTabsBindingImpl, and any other
          // tag throws with the received value in the message.
          if (!"layout/activity_order_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
          }
          return new OrderTabsBindingImpl(bindingComponent, view);
        case  2:
          if (!"layout/activity_order_track_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_order_track is invalid. Received: " + tag);
          }
          return new OrderRefreshListBindingImpl(bindingComponent, view);
        case  3:
          if (!"layout/fragment_order_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
          }
          return new FragmentOrderListBindingImpl(bindingComponent, view);
        case  4:
          if (!"layout/fragment_order_main_tab_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_order_main_tab is invalid. Received: " + tag);
          }
          return new OrderFilterBindingImpl(bindingComponent, view);
        case  5:
          if (!"layout/item_order_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
          }
          // The binding class for each code is fixed by this switch, not derived from the layout
          // name, so code 5 yields OrderItemBinding2 built from the same two arguments as the Impl
          // classes.
          return new OrderItemBinding2(bindingComponent, view);
        case  6:
          if (!"layout/item_order_button_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_button is invalid. Received: " + tag);
          }
          // Codes 6 and 7 both cover button layouts but build different binding classes, so a
          // caller casting the result has to pick the type that matches the layout it inflated.
          return new OrderBidButtonBinding(bindingComponent, view);
        case  7:
          if (!"layout/item_order_detail_button_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_detail_button is invalid. Received: " + tag);
          }
          return new OrderDefaultButtonBinding(bindingComponent, view);
        case  8:
          if (!"layout/item_order_detail_price_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_detail_price is invalid. Received: " + tag);
          }
          return new OrderFeeDetailBinding(bindingComponent, view);
        case  9:
          if (!"layout/item_order_other_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_other is invalid. Received: " + tag);
          }
          return new OrderDetailOtherBinding(bindingComponent, view);
        case  10:
          if (!"layout/item_order_price_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_price is invalid. Received: " + tag);
          }
          return new DualTextItemBinding(bindingComponent, view);
        case  11:
          if (!"layout/item_order_process_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_process is invalid. Received: " + tag);
          }
          return new OrderDetailListItemBinding(bindingComponent, view);
        case  12:
          if (!"layout/item_order_substatus_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_substatus is invalid. Received: " + tag);
          }
          return new SingleTextBinding(bindingComponent, view);
        case  13:
          if (!"layout/item_order_track_timeline_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_track_timeline is invalid. Received: " + tag);
          }
          return new OrderTrackBinding(bindingComponent, view);
        case  14:
          if (!"layout/item_pop_button_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_pop_button is invalid. Received: " + tag);
          }
          return new OrderLineBinding(bindingComponent, view);
        case  15:
          if (!"layout/item_pop_order_status_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_pop_order_status is invalid. Received: " + tag);
          }
          return new OrderTextBinding(bindingComponent, view);
        case  16:
          if (!"layout/item_time_line_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_time_line is invalid. Received: " + tag);
          }
          return new OrderPriceBinding(bindingComponent, view);
        case  17:
          if (!"layout/layout_compensation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_compensation is invalid. Received: " + tag);
          }
          return new CompensationBinding(bindingComponent, view);
        case  18:
          if (!"layout/layout_deposit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_deposit is invalid. Received: " + tag);
          }
          return new DepositBinding(bindingComponent, view);
        case  19:
          if (!"layout/layout_deposit_dialog_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_deposit_dialog is invalid. Received: " + tag);
          }
          return new DepositDialogBinding(bindingComponent, view);
        case  20:
          if (!"layout/layout_fee_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_fee_item is invalid. Received: " + tag);
          }
          return new DisplayItemBinding(bindingComponent, view);
        case  21:
          if (!"layout/layout_order_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_order_detail is invalid. Received: " + tag);
          }
          return new OrderDetailBindingImpl(bindingComponent, view);
        case  22:
          if (!"layout/layout_order_detail_module_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_order_detail_module is invalid. Received: " + tag);
          }
          // Code 22 returns a VisibilityBindingImpl, so callers that cast the binding of
          // layout_order_detail_module must expect that type.
          return new VisibilityBindingImpl(bindingComponent, view);
        case  23:
          if (!"layout/layout_order_fee_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_order_fee is invalid. Received: " + tag);
          }
          return new OrderFeeBindingImpl(bindingComponent, view);
        case  24:
          if (!"layout/layout_order_status_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_order_status is invalid. Received: " + tag);
          }
          return new OrderStatusBindingImpl(bindingComponent, view);
        case  25:
          if (!"layout/order_label_button_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for order_label_button is invalid. Received: " + tag);
          }
          return new OrderLabelBindingImpl(bindingComponent, view);
        case  26:
          if (!"layout/pop_order_button_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pop_order_button is invalid. Received: " + tag);
          }
          return new PopOrderButtonBindingImpl(bindingComponent, view);
        case  27:
          if (!"layout/pop_order_status_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pop_order_status is invalid. Received: " + tag);
          }
          return new OrderPopListBindingImpl(bindingComponent, view);
        case  28:
          if (!"layout/activity_transaction_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_transaction_info is invalid. Received: " + tag);
          }
          // Cases 28, 29 and 34 to 36 pass only the view, so the bindingComponent given by the
          // caller does not reach these bindings.
          return new databinding.ActivityTransactionInfoBinding(view);
        case  29:
          if (!"layout/fragment_transaction_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_transaction_info is invalid. Received: " + tag);
          }
          return new databinding.FragmentTransactionInfoBinding(view);
        case  30:
          if (!"layout/activity_pdf_preview_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_pdf_preview is invalid. Received: " + tag);
          }
          // Cases 30 to 33 build binding classes that live in other packages, still passing both
          // the component and the view.
          return new com.cylavik.android.main.databinding.ActivityPdfPreviewBindingImpl(bindingComponent, view);
        case  31:
          if (!"layout/dialog_contract_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_contract_fragment is invalid. Received: " + tag);
          }
          return new com.cylavik.android.biz_common.databinding.DialogContractFragmentBindingImpl(bindingComponent, view);
        case  32:
          if (!"layout/dialog_share_and_download_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_share_and_download is invalid. Received: " + tag);
          }
          return new com.cylavik.android.biz_common.databinding.DialogShareAndDownloadBindingImpl(bindingComponent, view);
        case  33:
          if (!"layout/view_title_bar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_title_bar is invalid. Received: " + tag);
          }
          return new com.cylavik.android.biz_common.databinding.ViewTitleBarBindingImpl(bindingComponent, view);
        case  34:
          if (!"layout/activity_transaction_city_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_transaction_city is invalid. Received: " + tag);
          }
          return new databinding.ActivityTransactionCityBinding(view);
        case  35:
          if (!"layout/fragment_transaction_city_tab_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_transaction_city_tab is invalid. Received: " + tag);
          }
          // The city tab layout, code 35, and the city layout, code 36, have tags that differ only
          // by the _tab part, and exact equals keeps them apart.
          return new databinding.FragmentTransactionCityTabBinding(view);
        case  36:
          if (!"layout/fragment_transaction_city_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_transaction_city is invalid. Received: " + tag);
          }
          return new databinding.FragmentTransactionCityBinding(view);
      }
    }
    // Reached for layout ids with no code and for any code that has no case in the switch.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views; only the tag of the first view is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-code step as the single-view overload: an unknown id gives 0 and skips the tag
    // check.
    int localizedLayoutId = LAYOUT_ID_BY_CODE.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first root has no tag throws, as in the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/item_order_0" back to R.layout.item_order; a result of 0 means the
   * tag is not one of this module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the map is touched, which also keeps LayoutIdHolder from being
    // initialized for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdHolder runs its static initializer, and the JVM runs it only
    // once even when several threads arrive together.
    Integer tmpVal = LayoutIdHolder.TAG_TO_LAYOUT_ID.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missed key is turned into 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list of two other mappers on each call; the data binding library consults the
   * mappers returned here in addition to this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper that ships with the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This unqualified DataBinderMapperImpl is the one imported from
    // com.cylavik.android.biz_common, not a class of this package.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the reverse table apart so that it is built only on demand; its keys must match the tag
   * literals in getDataBinder character for character, and its values must match the R.layout ids
   * in LAYOUT_ID_BY_CODE.
   */
  private static class LayoutIdHolder {
    /**
     * Holds 36 entries, one per code used in getDataBinder.
     */
    static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(36);
    static {
      // Keys follow the pattern layout/<name>_0; a key that differed from the literal in
      // getDataBinder would make getLayoutId report a layout whose tag check then throws.
      TAG_TO_LAYOUT_ID.put("layout/activity_order_list_0", R.layout.activity_order_list);
      TAG_TO_LAYOUT_ID.put("layout/activity_order_track_0", R.layout.activity_order_track);
      TAG_TO_LAYOUT_ID.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      TAG_TO_LAYOUT_ID.put("layout/fragment_order_main_tab_0", R.layout.fragment_order_main_tab);
      TAG_TO_LAYOUT_ID.put("layout/item_order_0", R.layout.item_order);
      TAG_TO_LAYOUT_ID.put("layout/item_order_button_0", R.layout.item_order_button);
      TAG_TO_LAYOUT_ID.put("layout/item_order_detail_button_0", R.layout.item_order_detail_button);
      TAG_TO_LAYOUT_ID.put("layout/item_order_detail_price_0", R.layout.item_order_detail_price);
      TAG_TO_LAYOUT_ID.put("layout/item_order_other_0", R.layout.item_order_other);
      TAG_TO_LAYOUT_ID.put("layout/item_order_price_0", R.layout.item_order_price);
      TAG_TO_LAYOUT_ID.put("layout/item_order_process_0", R.layout.item_order_process);
      TAG_TO_LAYOUT_ID.put("layout/item_order_substatus_0", R.layout.item_order_substatus);
      TAG_TO_LAYOUT_ID.put("layout/item_order_track_timeline_0", R.layout.item_order_track_timeline);
      TAG_TO_LAYOUT_ID.put("layout/item_pop_button_0", R.layout.item_pop_button);
      TAG_TO_LAYOUT_ID.put("layout/item_pop_order_status_0", R.layout.item_pop_order_status);
      TAG_TO_LAYOUT_ID.put("layout/item_time_line_0", R.layout.item_time_line);
      TAG_TO_LAYOUT_ID.put("layout/layout_compensation_0", R.layout.layout_compensation);
      TAG_TO_LAYOUT_ID.put("layout/layout_deposit_0", R.layout.layout_deposit);
      TAG_TO_LAYOUT_ID.put("layout/layout_deposit_dialog_0", R.layout.layout_deposit_dialog);
      TAG_TO_LAYOUT_ID.put("layout/layout_fee_item_0", R.layout.layout_fee_item);
      TAG_TO_LAYOUT_ID.put("layout/layout_order_detail_0", R.layout.layout_order_detail);
      TAG_TO_LAYOUT_ID.put("layout/layout_order_detail_module_0", R.layout.layout_order_detail_module);
      TAG_TO_LAYOUT_ID.put("layout/layout_order_fee_0", R.layout.layout_order_fee);
      TAG_TO_LAYOUT_ID.put("layout/layout_order_status_0", R.layout.layout_order_status);
      TAG_TO_LAYOUT_ID.put("layout/order_label_button_0", R.layout.order_label_button);
      TAG_TO_LAYOUT_ID.put("layout/pop_order_button_0", R.layout.pop_order_button);
      TAG_TO_LAYOUT_ID.put("layout/pop_order_status_0", R.layout.pop_order_status);
      // From here on the entries match codes 28 to 36, listed in the same order as the code table,
      // although HashMap keeps no order.
      TAG_TO_LAYOUT_ID.put("layout/activity_transaction_info_0", R.layout.activity_transaction_info);
      TAG_TO_LAYOUT_ID.put("layout/fragment_transaction_info_0", R.layout.fragment_transaction_info);
      TAG_TO_LAYOUT_ID.put("layout/activity_pdf_preview_0", R.layout.activity_pdf_preview);
      TAG_TO_LAYOUT_ID.put("layout/dialog_contract_fragment_0", R.layout.dialog_contract_fragment);
      TAG_TO_LAYOUT_ID.put("layout/dialog_share_and_download_0", R.layout.dialog_share_and_download);
      TAG_TO_LAYOUT_ID.put("layout/view_title_bar_0", R.layout.view_title_bar);
      TAG_TO_LAYOUT_ID.put("layout/activity_transaction_city_0", R.layout.activity_transaction_city);
      TAG_TO_LAYOUT_ID.put("layout/fragment_transaction_city_tab_0", R.layout.fragment_transaction_city_tab);
      // A duplicate key put here would silently replace the earlier value and leave fewer than 36
      // entries.
      TAG_TO_LAYOUT_ID.put("layout/fragment_transaction_city_0", R.layout.fragment_transaction_city);
    }
  }
}

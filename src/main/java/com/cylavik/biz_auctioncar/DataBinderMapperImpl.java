/*
 * Resolves which view-binding object to build for each layout of this module, either from a layout
 * resource id or from the tag on an inflated root view. The single-view getDataBinder first maps
 * the resource id to a small index through layoutIds. It then checks that the root view's tag
 * equals the expected "layout/<name>_0" string and constructs the binding class tied to that
 * index. getLayoutId runs the other way, from tag string to resource id, through the
 * LayoutTagLookup table. Both tables hold the same 28 layouts, and the switch has one case per
 * index. So a layout added to one of the three must be added to the others.
 */
package com.cylavik.biz_auctioncar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles only this module's layouts; collectDependencies supplies further mappers that can be
 * asked about layouts this one answers with null or 0 for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout resource id, valued by the switch index in getDataBinder. SparseIntArray.get
   * returns 0 for an absent key, so 0 must never be used as an index; the initial capacity of 32
   * holds all 28 entries without growing.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(32);

  static {
    // Each put here pairs with a case label below carrying the same number and with an entry in
    // LayoutTagLookup for the same layout.
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.activity_search, 1);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.activity_settings_subscribe, 2);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.auction_header, 3);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.fragment_action, 4);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.fragment_find_car, 5);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.fragment_hourly, 6);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.fragment_search, 7);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.fragment_search_hint, 8);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.fragment_subscribe, 9);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.fragment_tab_subscribe, 10);
    // Indices jump from 10 to 15; only the pairing with the case labels matters, not that the
    // numbers run on without a gap.
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.hourly_tab_item, 15);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.item_car_association, 16);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.item_in_selected_subscriber, 17);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.item_layout_book, 18);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.item_out_subscriber, 19);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.item_range_bar, 20);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.layout_book, 21);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.layout_subscribe_detail, 22);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.pop_filter_selection, 23);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.subscribe_activity, 24);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.subscribe_condition, 25);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.subscribe_header, 26);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.subscribe_list_child, 27);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.subscribe_list_group, 28);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.subscribe_recomend_item, 29);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.subscriber_item_banner, 30);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.subscriber_item_bottom, 31);
    layoutIds.put(com.cylavik.biz_auctioncar.R.layout.subscriber_item_title, 32);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Absent layout ids come back as 0 from SparseIntArray, which the next check turns into a null
    // result rather than an exception.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Any positive value is a known layout of this module; everything else falls through to the
    // final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not as a layout this mapper
      // does not handle, so the caller gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case values are the indices assigned in layoutIds.
      switch(localizedLayoutId) {
        case 1: {
          // The tag must be exactly this string; equals on the literal also copes with a tag that
          // is not a String, which simply fails the match.
          if("layout/activity_search_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.FrameLayoutItemBinding(bindingComponent, view);
          }
          // Reached when the layout id is known but the root view carries some other tag. The
          // message names the layout and echoes the received tag to show which one was inflated.
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/activity_settings_subscribe_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.LoadingListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_subscribe is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/auction_header_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.FindCarTabHostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auction_header is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/fragment_action_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.ActionFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_action is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/fragment_find_car_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.FindCarFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_car is invalid. Received: " + tag);
        }
        case 6: {
          if("layout/fragment_hourly_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.CarPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hourly is invalid. Received: " + tag);
        }
        case 7: {
          // Example: a layoutId of R.layout.fragment_search maps to 7 in layoutIds. A root tagged
          // "layout/fragment_search_0" then yields an AuctionListBindingImpl, while a root tagged
          // "layout/fragment_search_hint_0" throws IllegalArgumentException here.
          if("layout/fragment_search_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.AuctionListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case 8: {
          if("layout/fragment_search_hint_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.SearchHintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_hint is invalid. Received: " + tag);
        }
        case 9: {
          if("layout/fragment_subscribe_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.SubscriptionListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
        }
        case 10: {
          if("layout/fragment_tab_subscribe_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.FragmentTabSubscribeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_subscribe is invalid. Received: " + tag);
        }
        // Example: R.layout.hourly_tab_item maps to 15. With tag "layout/hourly_tab_item_0" this
        // case returns a StartTimeBindingImpl.
        case 15: {
          if("layout/hourly_tab_item_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.StartTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hourly_tab_item is invalid. Received: " + tag);
        }
        case 16: {
          if("layout/item_car_association_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.ItemCarAssociationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_car_association is invalid. Received: " + tag);
        }
        case 17: {
          if("layout/item_in_selected_subscriber_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.ItemSelectedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_in_selected_subscriber is invalid. Received: " + tag);
        }
        case 18: {
          if("layout/item_layout_book_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.AddLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_book is invalid. Received: " + tag);
        }
        case 19: {
          if("layout/item_out_subscriber_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.ExpandableListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_out_subscriber is invalid. Received: " + tag);
        }
        case 20: {
          if("layout/item_range_bar_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.RangeFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_range_bar is invalid. Received: " + tag);
        }
        case 21: {
          if("layout/layout_book_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.EditLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_book is invalid. Received: " + tag);
        }
        case 22: {
          if("layout/layout_subscribe_detail_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.SubscribeActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscribe_detail is invalid. Received: " + tag);
        }
        case 23: {
          if("layout/pop_filter_selection_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.CheckBoxItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_filter_selection is invalid. Received: " + tag);
        }
        case 24: {
          if("layout/subscribe_activity_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.SubscribeListFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscribe_activity is invalid. Received: " + tag);
        }
        case 25: {
          if("layout/subscribe_condition_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.SubscribeLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscribe_condition is invalid. Received: " + tag);
        }
        case 26: {
          if("layout/subscribe_header_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.SubscribeInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscribe_header is invalid. Received: " + tag);
        }
        case 27: {
          if("layout/subscribe_list_child_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.MoreItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscribe_list_child is invalid. Received: " + tag);
        }
        case 28: {
          if("layout/subscribe_list_group_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.MoreArrowItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscribe_list_group is invalid. Received: " + tag);
        }
        case 29: {
          if("layout/subscribe_recomend_item_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.SelectableRecommendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscribe_recomend_item is invalid. Received: " + tag);
        }
        case 30: {
          if("layout/subscriber_item_banner_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.BannerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscriber_item_banner is invalid. Received: " + tag);
        }
        case 31: {
          if("layout/subscriber_item_bottom_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.SubscriberItemBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscriber_item_bottom is invalid. Received: " + tag);
        }
        case 32: {
          if("layout/subscriber_item_title_0".equals(tag)) {
            return new com.cylavik.biz_auctioncar.binding.SubscriberItemTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for subscriber_item_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no positive index for layoutId. Every matched case above
    // either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant: looks at the tag of the first view only and never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Handles a null or empty array before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not one of this module's.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout with an untagged first root throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks above ends here, so this overload returns null for all
    // layouts, known or not.
    return null;
  }

  /**
   * Turns a root-view tag such as "layout/fragment_hourly_0" back into its layout resource id,
   * here R.layout.fragment_hourly.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag, and is checked first because HashMap.get
    // would otherwise accept the null key and look it up.
    if (tag == null) {
      return 0;
    }
    // Reading tagToLayoutId is the first use of LayoutTagLookup, so its table is built on the
    // first call to this method, not when this class loads.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // Unknown tags give 0, so 0 is the shared "not found" result. The non-null Integer is
    // auto-unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Each call builds and returns a new list holding new mapper instances; nothing is cached
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters module, added first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the biz_common module, in a different package from this one.
    result.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-id table in its own class so the JVM builds it only when getLayoutId first
   * reads it.
   */
  private static class LayoutTagLookup {
    /**
     * Keys are root-view tag strings, values are layout resource ids. Both the tag strings and the
     * layouts must match those used in layoutIds and in the switch, or getLayoutId and
     * getDataBinder will disagree.
     */
    final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(32);
    static {
      // Each key has the form "layout/<layout name>_0", the same literal the matching switch case
      // compares against.
      tagToLayoutId.put("layout/activity_search_0", com.cylavik.biz_auctioncar.R.layout.activity_search);
      tagToLayoutId.put("layout/activity_settings_subscribe_0", com.cylavik.biz_auctioncar.R.layout.activity_settings_subscribe);
      tagToLayoutId.put("layout/auction_header_0", com.cylavik.biz_auctioncar.R.layout.auction_header);
      tagToLayoutId.put("layout/fragment_action_0", com.cylavik.biz_auctioncar.R.layout.fragment_action);
      tagToLayoutId.put("layout/fragment_find_car_0", com.cylavik.biz_auctioncar.R.layout.fragment_find_car);
      tagToLayoutId.put("layout/fragment_hourly_0", com.cylavik.biz_auctioncar.R.layout.fragment_hourly);
      tagToLayoutId.put("layout/fragment_search_0", com.cylavik.biz_auctioncar.R.layout.fragment_search);
      tagToLayoutId.put("layout/fragment_search_hint_0", com.cylavik.biz_auctioncar.R.layout.fragment_search_hint);
      tagToLayoutId.put("layout/fragment_subscribe_0", com.cylavik.biz_auctioncar.R.layout.fragment_subscribe);
      tagToLayoutId.put("layout/fragment_tab_subscribe_0", com.cylavik.biz_auctioncar.R.layout.fragment_tab_subscribe);
      tagToLayoutId.put("layout/hourly_tab_item_0", com.cylavik.biz_auctioncar.R.layout.hourly_tab_item);
      tagToLayoutId.put("layout/item_car_association_0", com.cylavik.biz_auctioncar.R.layout.item_car_association);
      tagToLayoutId.put("layout/item_in_selected_subscriber_0", com.cylavik.biz_auctioncar.R.layout.item_in_selected_subscriber);
      tagToLayoutId.put("layout/item_layout_book_0", com.cylavik.biz_auctioncar.R.layout.item_layout_book);
      tagToLayoutId.put("layout/item_out_subscriber_0", com.cylavik.biz_auctioncar.R.layout.item_out_subscriber);
      tagToLayoutId.put("layout/item_range_bar_0", com.cylavik.biz_auctioncar.R.layout.item_range_bar);
      tagToLayoutId.put("layout/layout_book_0", com.cylavik.biz_auctioncar.R.layout.layout_book);
      tagToLayoutId.put("layout/layout_subscribe_detail_0", com.cylavik.biz_auctioncar.R.layout.layout_subscribe_detail);
      tagToLayoutId.put("layout/pop_filter_selection_0", com.cylavik.biz_auctioncar.R.layout.pop_filter_selection);
      tagToLayoutId.put("layout/subscribe_activity_0", com.cylavik.biz_auctioncar.R.layout.subscribe_activity);
      tagToLayoutId.put("layout/subscribe_condition_0", com.cylavik.biz_auctioncar.R.layout.subscribe_condition);
      tagToLayoutId.put("layout/subscribe_header_0", com.cylavik.biz_auctioncar.R.layout.subscribe_header);
      tagToLayoutId.put("layout/subscribe_list_child_0", com.cylavik.biz_auctioncar.R.layout.subscribe_list_child);
      tagToLayoutId.put("layout/subscribe_list_group_0", com.cylavik.biz_auctioncar.R.layout.subscribe_list_group);
      tagToLayoutId.put("layout/subscribe_recomend_item_0", com.cylavik.biz_auctioncar.R.layout.subscribe_recomend_item);
      tagToLayoutId.put("layout/subscriber_item_banner_0", com.cylavik.biz_auctioncar.R.layout.subscriber_item_banner);
      tagToLayoutId.put("layout/subscriber_item_bottom_0", com.cylavik.biz_auctioncar.R.layout.subscriber_item_bottom);
      tagToLayoutId.put("layout/subscriber_item_title_0", com.cylavik.biz_auctioncar.R.layout.subscriber_item_title);
    }
  }
}

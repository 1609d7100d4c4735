/*
 * Resolves this module's layout resource ids and layout root tags to their generated binding
 * classes for the data-binding runtime. getDataBinder first turns a resource id into a small local
 * number through layoutIdMap. It then checks the root view's tag string before constructing the
 * matching binding. getLayoutId goes the other way, from tag to resource id, through a map that is
 * built lazily. Both tables and the switch must list the same twelve layouts, and
 * collectDependencies names the library mappers whose layouts this module also uses.
 */
package com.cylavik.biz_message;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_message.binding.ActivityMessageListBindingImpl;
import com.cylavik.biz_message.binding.ActivityMessageSecondaryBindingImpl;
import com.cylavik.biz_message.binding.ActivityMessageSettingBindingImpl;
import com.cylavik.biz_message.binding.CarMessageImageBinding;
import com.cylavik.biz_message.binding.ItemMessageListGroupBindingImpl;
import com.cylavik.biz_message.binding.ItemMessageListHeaderBindingImpl;
import com.cylavik.biz_message.binding.MessageItemBindingImpl;
import com.cylavik.biz_message.binding.SecondaryCarMessageBinding;
import com.cylavik.biz_message.binding.SecondaryTitleBarBindingImpl;
import com.cylavik.biz_message.binding.SwitchSettingItemBinding;
import com.cylavik.biz_message.binding.TextMessageBinding;
import com.cylavik.biz_message.databinding.FragInHouseDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageDataBinderMapper extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYMESSAGELIST = 1;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 2;

  private static final int LAYOUT_ACTIVITYSECONDARYMESSAGE = 3;

  private static final int LAYOUT_INCLUDEACTIVITYMESSAGESECONDARYTITLEBAR = 4;

  private static final int LAYOUT_INCLUDEITEMMESSAGESECONDARYDATE = 5;

  private static final int LAYOUT_ITEMMESSAGELISTGROUP = 6;

  private static final int LAYOUT_ITEMMESSAGELISTHEADER = 7;

  private static final int LAYOUT_ITEMMESSAGESECONDARYBANNER = 8;

  private static final int LAYOUT_ITEMMESSAGESECONDARYCAR = 9;

  private static final int LAYOUT_ITEMMESSAGESECONDARYTEXT = 10;

  private static final int LAYOUT_ITEMMESSAGESETTINGLIST = 11;

  private static final int LAYOUT_FRAGINHOUSEDIALOG = 12;

  /**
   * Capacity 12, one entry per layout below.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(12);

  static {
    // Keys are resource ids, which are neither small nor contiguous, so they are first mapped to
    // the case numbers used by the switch below.
    layoutIdMap.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    layoutIdMap.put(R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
    layoutIdMap.put(R.layout.activity_secondary_message, LAYOUT_ACTIVITYSECONDARYMESSAGE);
    layoutIdMap.put(R.layout.include_activity_message_secondary_titlebar, LAYOUT_INCLUDEACTIVITYMESSAGESECONDARYTITLEBAR);
    layoutIdMap.put(R.layout.include_item_message_secondary_date, LAYOUT_INCLUDEITEMMESSAGESECONDARYDATE);
    layoutIdMap.put(R.layout.item_message_list_group, LAYOUT_ITEMMESSAGELISTGROUP);
    layoutIdMap.put(R.layout.item_message_list_header, LAYOUT_ITEMMESSAGELISTHEADER);
    layoutIdMap.put(R.layout.item_message_secondary_banner, LAYOUT_ITEMMESSAGESECONDARYBANNER);
    layoutIdMap.put(R.layout.item_message_secondary_car, LAYOUT_ITEMMESSAGESECONDARYCAR);
    layoutIdMap.put(R.layout.item_message_secondary_text, LAYOUT_ITEMMESSAGESECONDARYTEXT);
    layoutIdMap.put(R.layout.item_message_setting_list, LAYOUT_ITEMMESSAGESETTINGLIST);
    layoutIdMap.put(R.layout.frag_in_house_dialog, LAYOUT_FRAGINHOUSEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.item_message_list_group yields 6, while a layout id from another module
    // yields 0 and goes straight to the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The data-binding processor writes the root tag into the layout at build time. A view
      // inflated without it cannot be bound, so the call fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          // The tag must match exactly, including the _0 suffix; any other tag throws rather than
          // falling back to another binding.
          if("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESETTING: {
          if("layout/activity_message_setting_0".equals(tag)) {
            return new ActivityMessageSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDARYMESSAGE: {
          if("layout/activity_secondary_message_0".equals(tag)) {
            return new ActivityMessageSecondaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_secondary_message is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEACTIVITYMESSAGESECONDARYTITLEBAR: {
          if("layout/include_activity_message_secondary_titlebar_0".equals(tag)) {
            return new SecondaryTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_activity_message_secondary_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMMESSAGESECONDARYDATE: {
          if("layout/include_item_message_secondary_date_0".equals(tag)) {
            // include_item_message_secondary_date is bound by MessageItemBindingImpl. Match
            // layouts to classes by this switch, not by their names.
            return new MessageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_item_message_secondary_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELISTGROUP: {
          if("layout/item_message_list_group_0".equals(tag)) {
            return new ItemMessageListGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELISTHEADER: {
          if("layout/item_message_list_header_0".equals(tag)) {
            return new ItemMessageListHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESECONDARYBANNER: {
          if("layout/item_message_secondary_banner_0".equals(tag)) {
            // The banner layout builds SecondaryCarMessageBinding, and the car layout below builds
            // CarMessageImageBinding.
            return new SecondaryCarMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_secondary_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESECONDARYCAR: {
          if("layout/item_message_secondary_car_0".equals(tag)) {
            return new CarMessageImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_secondary_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESECONDARYTEXT: {
          if("layout/item_message_secondary_text_0".equals(tag)) {
            return new TextMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_secondary_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESETTINGLIST: {
          if("layout/item_message_setting_list_0".equals(tag)) {
            return new SwitchSettingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_setting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGINHOUSEDIALOG: {
          if("layout/frag_in_house_dialog_0".equals(tag)) {
            return new FragInHouseDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_in_house_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  /**
   * This overload is for layouts whose root is several views; the tag is read from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Unknown layouts skip the tag check entirely.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path ends here with null, so even a known layout with a tagged first view gets no
    // binding from this overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for unknown tags.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_message_setting_0" returns R.layout.activity_message_setting,
    // while "layout/activity_message_setting_1" is not present and returns 0.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the base adapters library and of biz_common. biz_common's resources
    // supply the custom_titlebar layout that this module's activities include.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the map is built only when getLayoutId first needs it, since Java
   * initialises a class on first use.
   */
  private static class LayoutIdLookup {

    /**
     * With capacity 12 the table is sized to 16 with a resize threshold of 12, so all twelve
     * entries fit without rehashing.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(12);

    static {
      // Each key must equal the tag tested in getDataBinder's switch for the same layout.
      tagToLayoutId.put("layout/activity_message_list_0", R.layout.activity_message_list);
      tagToLayoutId.put("layout/activity_message_setting_0", R.layout.activity_message_setting);
      tagToLayoutId.put("layout/activity_secondary_message_0", R.layout.activity_secondary_message);
      tagToLayoutId.put("layout/include_activity_message_secondary_titlebar_0", R.layout.include_activity_message_secondary_titlebar);
      tagToLayoutId.put("layout/include_item_message_secondary_date_0", R.layout.include_item_message_secondary_date);
      tagToLayoutId.put("layout/item_message_list_group_0", R.layout.item_message_list_group);
      tagToLayoutId.put("layout/item_message_list_header_0", R.layout.item_message_list_header);
      tagToLayoutId.put("layout/item_message_secondary_banner_0", R.layout.item_message_secondary_banner);
      tagToLayoutId.put("layout/item_message_secondary_car_0", R.layout.item_message_secondary_car);
      tagToLayoutId.put("layout/item_message_secondary_text_0", R.layout.item_message_secondary_text);
      tagToLayoutId.put("layout/item_message_setting_list_0", R.layout.item_message_setting_list);
      tagToLayoutId.put("layout/frag_in_house_dialog_0", R.layout.frag_in_house_dialog);
    }
  }
}

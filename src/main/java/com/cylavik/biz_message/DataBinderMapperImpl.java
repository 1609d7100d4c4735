/*
 * Maps this module's layout resource ids and root-view tags to their generated binding classes for
 * Android data binding. A static SparseIntArray turns a resource id into a local index from 1 to
 * 12, and getDataBinder switches on that index, checks the view's tag against the expected
 * "layout/<name>_0" string, and only then constructs the binding. getLayoutId works in the reverse
 * direction, from tag string to resource id, through a nested holder class whose map is built the
 * first time it is read. collectMappers returns three further mappers, from the base adapters
 * library and two other modules, so their layouts can be resolved alongside these.
 */
package com.cylavik.biz_message;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityMessageListBinding;
import databinding.ActivityMessageSettingBinding;
import databinding.ActivitySecondaryMessageBinding;
import databinding.FragInHouseDialogBinding;
import databinding.IncludeActivityMessageSecondaryTitlebarBinding;
import databinding.IncludeItemMessageSecondaryDateBinding;
import databinding.ItemMessageListGroupBinding;
import databinding.ItemMessageListHeaderBinding;
import databinding.ItemMessageSecondaryBannerBinding;
import databinding.ItemMessageSecondaryCarBinding;
import databinding.ItemMessageSecondaryTextBinding;
import databinding.ItemMessageSettingListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder类映射器
 *
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each R.layout id of this module to a local index. SparseIntArray.get returns 0 for a
     * missing key, so 0 means the layout does not belong here. The capacity of 12 equals the
     * number of entries added below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        // Indices start at 1 so that 0 stays free as the missing-key result. Each index must equal
        // the case label in getDataBinder that builds the matching binding.
        layoutIds.put(R.layout.activity_message_list, 1);
        layoutIds.put(R.layout.activity_message_setting, 2);
        layoutIds.put(R.layout.activity_secondary_message, 3);
        layoutIds.put(R.layout.frag_in_house_dialog, 4);
        layoutIds.put(R.layout.include_activity_message_secondary_titlebar, 5);
        layoutIds.put(R.layout.include_item_message_secondary_date, 6);
        layoutIds.put(R.layout.item_message_list_group, 7);
        layoutIds.put(R.layout.item_message_list_header, 8);
        layoutIds.put(R.layout.item_message_secondary_banner, 9);
        layoutIds.put(R.layout.item_message_secondary_car, 10);
        layoutIds.put(R.layout.item_message_secondary_text, 11);
        layoutIds.put(R.layout.item_message_setting_list, 12);
    }

    @Override
    public List<DataBinderMapper> collectMappers() {
        // The capacity of 3 equals the number of mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // Mapper supplied by the androidx data binding base adapters library.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
        result.add(new com.cylavik.cspsdk.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null when layoutId is not in layoutIds. For example, a layout from another module
     * gives get() = 0, which skips straight to the final return. For a layout of this module, a
     * null tag raises RuntimeException and any tag other than the exact expected string raises
     * IllegalArgumentException. As a worked case, R.layout.activity_message_list maps to index 1,
     * and a tag equal to "layout/activity_message_list_0" yields a new ActivityMessageListBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is compared with equals against a String, so a tag of any other type fails
            // the check and throws.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns or throws, so no case falls through and a known layout
            // never reaches the null return.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_message_list_0".equals(tag)) {
                        return new ActivityMessageListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for activity_message_list is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_message_setting_0".equals(tag)) {
                        return new ActivityMessageSettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for activity_message_setting is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_secondary_message_0".equals(tag)) {
                        return new ActivitySecondaryMessageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for activity_secondary_message is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/frag_in_house_dialog_0".equals(tag)) {
                        return new FragInHouseDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for frag_in_house_dialog is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/include_activity_message_secondary_titlebar_0".equals(tag)) {
                        return new IncludeActivityMessageSecondaryTitlebarBinding(
                            bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for include_activity_message_secondary_titlebar is invalid. Received: "
                            + tag);
                }
                case 6: {
                    if ("layout/include_item_message_secondary_date_0".equals(tag)) {
                        return new IncludeItemMessageSecondaryDateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for include_item_message_secondary_date is invalid. Received: "
                            + tag);
                }
                case 7: {
                    if ("layout/item_message_list_group_0".equals(tag)) {
                        return new ItemMessageListGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for item_message_list_group is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/item_message_list_header_0".equals(tag)) {
                        return new ItemMessageListHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for item_message_list_header is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/item_message_secondary_banner_0".equals(tag)) {
                        return new ItemMessageSecondaryBannerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for item_message_secondary_banner is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/item_message_secondary_car_0".equals(tag)) {
                        return new ItemMessageSecondaryCarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for item_message_secondary_car is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/item_message_secondary_text_0".equals(tag)) {
                        return new ItemMessageSecondaryTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for item_message_secondary_text is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/item_message_setting_list_0".equals(tag)) {
                        return new ItemMessageSettingListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(
                        "The tag for item_message_setting_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that this mapper does not list.
        return null;
    }

    /**
     * Returns null on every path. For a layout id of this module, it first requires that views[0]
     * carries a tag and throws RuntimeException if it does not. No tag value is compared and no
     * binding is constructed here.
     */
    @Override
    public ViewDataBinding getDataBinders(DataBindingComponent bindingComponent, View[] views,
        int layoutId) {
        // Stops before views[0] is read, so a null or empty array cannot cause a
        // NullPointerException or ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of layoutIds, taking a root-view tag string and returning the R.layout id. A null or
     * unknown tag returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check comes first, so a null tag never triggers loading of InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first read of sKeys initializes InnerLayoutIdLookup under the JVM's
        // class-initialization rules, which fills the map exactly once.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned
        // into 0 before unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder class whose static initializer runs only on first access, so the tag map is not built
     * unless getLayoutId is called with a non-null tag.
     */
    private static class InnerLayoutIdLookup {

        /**
         * Keys must match character for character the tag strings tested in getDataBinder. A
         * mismatch would let getLayoutId find a layout whose binding getDataBinder then rejects.
         * The capacity of 12 is an initial HashMap size matching the number of entries.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
            sKeys.put("layout/activity_message_setting_0", R.layout.activity_message_setting);
            sKeys.put("layout/activity_secondary_message_0",
                R.layout.activity_secondary_message);
            sKeys.put("layout/frag_in_house_dialog_0", R.layout.frag_in_house_dialog);
            sKeys.put("layout/include_activity_message_secondary_titlebar_0",
                R.layout.include_activity_message_secondary_titlebar);
            sKeys.put("layout/include_item_message_secondary_date_0",
                R.layout.include_item_message_secondary_date);
            sKeys.put("layout/item_message_list_group_0", R.layout.item_message_list_group);
            sKeys.put("layout/item_message_list_header_0", R.layout.item_message_list_header);
            sKeys.put("layout/item_message_secondary_banner_0",
                R.layout.item_message_secondary_banner);
            sKeys.put("layout/item_message_secondary_car_0", R.layout.item_message_secondary_car);
            sKeys.put("layout/item_message_secondary_text_0", R.layout.item_message_secondary_text);
            sKeys.put("layout/item_message_setting_list_0", R.layout.item_message_setting_list);
        }
    }
}

/*
 * Maps the filter module's layout resources to their generated binding classes for the Android
 * data binding runtime. A layout resource id is first turned into a local id from 1 to 14 through
 * sLayoutIds. The single-view getDataBinder switches on that local id, checks the root view's tag
 * and builds the matching binding. getLayoutId goes the other way, from a tag string back to a
 * layout resource id, through LayoutTagMap. collectDependencies names three other mappers the
 * runtime can also consult. Layouts not known here are answered with null or 0 rather than an
 * error.
 */
package com.cylavik.biz_filter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityFilterBinding;
import databinding.ItemSearchKeywordBinding;
import databinding.LayoutAnchorItemBinding;
import databinding.LayoutFilterOptionItemBinding;
import databinding.LayoutFilterTitleBinding;
import databinding.LayoutItemHistoryFilterBinding;
import databinding.LayoutSearchKeywordViewBinding;
import databinding.TypeHistoryBinding;
import databinding.TypeOptionBinding;
import databinding.TypeRangeBinding;
import databinding.TypeRangeOptionBinding;
import databinding.TypeSingleButtonBinding;
import databinding.WidgetFilterOptionBinding;
import databinding.WidgetFlexOptionBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an unmapped key, and
     * getDataBinder treats 0 as a layout that is not from this module; a new layout needs the next
     * unused number and entries in both maps.
     */
    private static final int LAYOUT_ACTIVITYFILTER = 1;

    private static final int LAYOUT_ITEMSEARCHKEYWORD = 2;

    private static final int LAYOUT_LAYOUTANCHORITEM = 3;

    private static final int LAYOUT_LAYOUTFILTEROPTIONITEM = 4;

    private static final int LAYOUT_LAYOUTFILTERTITLE = 5;

    private static final int LAYOUT_LAYOUTITEMHISTORYFILTER = 6;

    private static final int LAYOUT_LAYOUTSEARCHKEYWORDVIEW = 7;

    private static final int LAYOUT_TYPEHISTORY = 8;

    private static final int LAYOUT_TYPEOPTION = 9;

    private static final int LAYOUT_TYPERANGE = 10;

    private static final int LAYOUT_TYPERANGEOPTION = 11;

    private static final int LAYOUT_TYPESINGLEBUTTON = 12;

    private static final int LAYOUT_WIDGETFILTEROPTION = 13;

    private static final int LAYOUT_WIDGETFLEXOPTION = 14;

    /**
     * A capacity of 14 matches the number of entries put in the static block, so the array does
     * not have to grow.
     */
    private static final SparseIntArray sLayoutIds = new SparseIntArray(14);

    static {
        // Resource ids are neither small nor contiguous, so they are translated into the dense
        // local ids that the switch below can use.
        sLayoutIds.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
        sLayoutIds.put(R.layout.item_search_keyword, LAYOUT_ITEMSEARCHKEYWORD);
        sLayoutIds.put(R.layout.layout_anchor_item, LAYOUT_LAYOUTANCHORITEM);
        sLayoutIds.put(R.layout.layout_filter_option_item, LAYOUT_LAYOUTFILTEROPTIONITEM);
        sLayoutIds.put(R.layout.layout_filter_title, LAYOUT_LAYOUTFILTERTITLE);
        sLayoutIds.put(R.layout.layout_item_history_filter, LAYOUT_LAYOUTITEMHISTORYFILTER);
        sLayoutIds.put(R.layout.layout_search_keyword_view, LAYOUT_LAYOUTSEARCHKEYWORDVIEW);
        sLayoutIds.put(R.layout.type_history, LAYOUT_TYPEHISTORY);
        sLayoutIds.put(R.layout.type_option, LAYOUT_TYPEOPTION);
        sLayoutIds.put(R.layout.type_range, LAYOUT_TYPERANGE);
        sLayoutIds.put(R.layout.type_range_option, LAYOUT_TYPERANGEOPTION);
        sLayoutIds.put(R.layout.type_single_button, LAYOUT_TYPESINGLEBUTTON);
        sLayoutIds.put(R.layout.widget_filter_option, LAYOUT_WIDGETFILTEROPTION);
        sLayoutIds.put(R.layout.widget_flex_option, LAYOUT_WIDGETFLEXOPTION);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for exactly the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // New instances are created on each call; the list is how this module's mapper exposes the
        // mappers of the modules it builds on.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
        result.add(new com.cylavik.cspsdk.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: layoutId R.layout.type_range gives 10. An id from any other module is not a key
        // and gives 0, so the method falls through to return null.
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag is rejected before the switch, so each case only has to compare strings;
            // equals is called on the literal, not on the tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYFILTER: {
                    // The root of activity_filter must carry exactly this tag. A view from another
                    // layout, or one whose tag was replaced, reaches the exception below instead
                    // of returning a binding.
                    if("layout/activity_filter_0".equals(tag)) {
                        return new ActivityFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHKEYWORD: {
                    if("layout/item_search_keyword_0".equals(tag)) {
                        return new ItemSearchKeywordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_keyword is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTANCHORITEM: {
                    if("layout/layout_anchor_item_0".equals(tag)) {
                        return new LayoutAnchorItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_anchor_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFILTEROPTIONITEM: {
                    if("layout/layout_filter_option_item_0".equals(tag)) {
                        return new LayoutFilterOptionItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_filter_option_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFILTERTITLE: {
                    if("layout/layout_filter_title_0".equals(tag)) {
                        return new LayoutFilterTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_filter_title is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMHISTORYFILTER: {
                    if("layout/layout_item_history_filter_0".equals(tag)) {
                        return new LayoutItemHistoryFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_history_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSEARCHKEYWORDVIEW: {
                    if("layout/layout_search_keyword_view_0".equals(tag)) {
                        return new LayoutSearchKeywordViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_search_keyword_view is invalid. Received: " + tag);
                }
                case  LAYOUT_TYPEHISTORY: {
                    if("layout/type_history_0".equals(tag)) {
                        return new TypeHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for type_history is invalid. Received: " + tag);
                }
                case  LAYOUT_TYPEOPTION: {
                    if("layout/type_option_0".equals(tag)) {
                        return new TypeOptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for type_option is invalid. Received: " + tag);
                }
                case  LAYOUT_TYPERANGE: {
                    if("layout/type_range_0".equals(tag)) {
                        // For the local id 10 traced above, a root tagged layout/type_range_0
                        // yields a TypeRangeBinding over that view.
                        return new TypeRangeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for type_range is invalid. Received: " + tag);
                }
                case  LAYOUT_TYPERANGEOPTION: {
                    if("layout/type_range_option_0".equals(tag)) {
                        return new TypeRangeOptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for type_range_option is invalid. Received: " + tag);
                }
                case  LAYOUT_TYPESINGLEBUTTON: {
                    if("layout/type_single_button_0".equals(tag)) {
                        return new TypeSingleButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for type_single_button is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETFILTEROPTION: {
                    if("layout/widget_filter_option_0".equals(tag)) {
                        return new WidgetFilterOptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_filter_option is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETFLEXOPTION: {
                    if("layout/widget_flex_option_0".equals(tag)) {
                        // This is the last local id, 14. sLayoutIds stores only the values 1 to
                        // 14, and 0 is filtered out above, so every id reaching the switch matches
                        // a case and no default is needed.
                        return new WidgetFlexOptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_flex_option is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when sLayoutIds gave 0 for the layout id; every known id either returns a
        // binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array is answered with null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined, and only for null; no binding is built from
            // an array here, so every path ends in null or that exception.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as a tag that is not in the map.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/widget_flex_option_0" gives R.layout.widget_flex_option, and a tag
        // absent from the map gives 0. Touching LayoutTagMap here is what first loads the class
        // and runs its static block.
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * A nested holder class: the JVM initializes it, and so fills the map, only on first use,
     * which is the first getLayoutId call with a non-null tag.
     */
    private static class LayoutTagMap {

        /**
         * Keys are the same tag strings getDataBinder compares against, so both places must be
         * edited together when a layout is added or renamed.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(14);

        static {
            // Each value is a resource id that is also a key in sLayoutIds, so a layout id
            // resolved here leads getDataBinder to the case that accepts this same tag.
            tagToLayoutId.put("layout/activity_filter_0", R.layout.activity_filter);
            tagToLayoutId.put("layout/item_search_keyword_0", R.layout.item_search_keyword);
            tagToLayoutId.put("layout/layout_anchor_item_0", R.layout.layout_anchor_item);
            tagToLayoutId.put("layout/layout_filter_option_item_0", R.layout.layout_filter_option_item);
            tagToLayoutId.put("layout/layout_filter_title_0", R.layout.layout_filter_title);
            tagToLayoutId.put("layout/layout_item_history_filter_0", R.layout.layout_item_history_filter);
            tagToLayoutId.put("layout/layout_search_keyword_view_0", R.layout.layout_search_keyword_view);
            tagToLayoutId.put("layout/type_history_0", R.layout.type_history);
            tagToLayoutId.put("layout/type_option_0", R.layout.type_option);
            tagToLayoutId.put("layout/type_range_0", R.layout.type_range);
            tagToLayoutId.put("layout/type_range_option_0", R.layout.type_range_option);
            tagToLayoutId.put("layout/type_single_button_0", R.layout.type_single_button);
            tagToLayoutId.put("layout/widget_filter_option_0", R.layout.widget_filter_option);
            tagToLayoutId.put("layout/widget_flex_option_0", R.layout.widget_flex_option);
        }
    }
}

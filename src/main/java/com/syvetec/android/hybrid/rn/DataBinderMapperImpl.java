/*
 * Resolves this module's three bound layouts to their generated binding classes, working in both
 * directions between a layout id and a root-view tag. getDataBinder turns a layout id into an
 * index 1 to 3 through viewIds, checks that the root view's tag is the exact "layout/<name>_0"
 * string for that layout, and then builds the matching binding. getLayoutId goes the other way,
 * from a tag string to a layout id, through LayoutIdLookup. The overload that takes a View array
 * never builds a binding; it only throws when a handled layout's first view has no tag.
 */
package com.syvetec.android.hybrid.rn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvetec.android.hybrid.rn.databinding.ActivityReactNativeFragmentBindingImpl;
import com.syvetec.android.hybrid.rn.databinding.ActivityReactNativeFragmentTransparentBindingImpl;
import com.syvetec.android.hybrid.rn.databinding.FragmentRouterBaseErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's bound layouts to their binding classes. Every other layout is left to the
 * mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The capacity of 1 is only a starting size; the static block puts three entries, so the array
     * grows to hold them.
     */
    private static final SparseIntArray viewIds = new SparseIntArray(1);

    static {
        // Values 1 to 3 are the indexes that getDataBinder switches on. SparseIntArray.get returns 0 for
        // absent keys, so 0 means the layout is not handled here.
        viewIds.put(com.syvetec.android.hybrid.rn.R.layout.activity_react_native_fragment, 1);
        viewIds.put(com.syvetec.android.hybrid.rn.R.layout.activity_react_native_fragment_transparent, 2);
        viewIds.put(com.syvetec.android.hybrid.rn.R.layout.fragment_router_base_error, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list ends up with two mappers, base adapters first; 5 is only an initial capacity.
        ArrayList<DataBinderMapper> mappers = new ArrayList(5);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The app's mapper (androidx.databinding.DataBinderMapperImpl) adds the mappers of the
        // modules in the build by name; the offline cache, filter and SDK modules hold none.
        mappers.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, the id of fragment_router_base_error gives 3, while an id never put into
        // viewIds gives 0 and skips straight to the null return.
        int index = viewIds.get(layoutId);
        if (index > 0) {
            // The tag check runs before any index branch, so a handled layout whose root has no
            // tag throws a RuntimeException instead of returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if (index == 1) {
                // The match is exact, so a tag such as "layout/activity_react_native_fragment_1"
                // is rejected with an IllegalArgumentException.
                if (!"layout/activity_react_native_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_react_native_fragment is invalid. Received: " + tag);
                }

                return new ActivityReactNativeFragmentBindingImpl(bindingComponent, view);
            }
            if (index == 2) {
                if (!"layout/activity_react_native_fragment_transparent_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_react_native_fragment_transparent is invalid. Received: " + tag);
                }
                return new ActivityReactNativeFragmentTransparentBindingImpl(bindingComponent, view);
            }
            if (index == 3) {
                if (!"layout/fragment_router_base_error_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_router_base_error is invalid. Received: " + tag);
                }
                return new FragmentRouterBaseErrorBindingImpl(bindingComponent, view);
            }
        }

        // Only layouts whose index is 0 reach this line, because each index from 1 to 3 either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only views[0] is checked; a null or empty array, an unhandled layout, or a tagged first
        // view all return null.
        if (views != null && views.length != 0 && viewIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is not in the map.
        if (tag == null) {
            return 0;
        } else {
            Integer layoutId = LayoutIdLookup.nameToId.get(tag);
            return layoutId != null ? layoutId : 0;
        }
    }

    /**
     * Java initializes a nested class on first use, so this map is only built on the first
     * getLayoutId call with a non-null tag.
     */
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> nameToId = new HashMap(1);

        static {
            // The keys are the same strings that getDataBinder compares tags against, so
            // getLayoutId undoes that check and returns the layout id.
            nameToId.put("layout/activity_react_native_fragment_0", com.syvetec.android.hybrid.rn.R.layout.activity_react_native_fragment);
            nameToId.put("layout/activity_react_native_fragment_transparent_0", com.syvetec.android.hybrid.rn.R.layout.activity_react_native_fragment_transparent);
            nameToId.put("layout/fragment_router_base_error_0", com.syvetec.android.hybrid.rn.R.layout.fragment_router_base_error);
        }
    }
}

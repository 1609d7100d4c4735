/*
 * Maps this module's layout resource ids and root view tags to the data binding classes that drive
 * them. A layout id is first turned into a small local key through sLayouts, and that key picks a
 * switch branch. The branch checks the root view's tag string and only then constructs the
 * binding. getLayoutId does the reverse lookup, from tag string to resource id.
 * collectDependencies supplies two further mappers for layouts this one does not know. All lookup
 * tables are static and are filled once, in static initializers.
 */
package com.cylavik.biz_carlist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_carlist.bindings.ActivityCollectListBindingImpl;
import com.cylavik.biz_carlist.bindings.ActivityPromotionBindingImpl;
import com.cylavik.biz_carlist.bindings.CarlistEditBindingImpl;
import com.cylavik.biz_carlist.bindings.CarlistListBindingImpl;
import com.cylavik.biz_carlist.bindings.CarlistRefreshBindingImpl;
import com.cylavik.biz_carlist.bindings.FavoriteFragmentHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarListDataBinderMapper extends DataBinderMapper {

    /**
     * The LAYOUT_ keys run from 1 to 7 and must stay above zero. SparseIntArray.get returns 0 for
     * an id it does not hold, and getDataBinder reads 0 as "not one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYCOLLECTLIST = 1;

    private static final int LAYOUT_ACTIVITYPROMOTION = 2;

    private static final int LAYOUT_FAVORITEFRAGMENTHEADER = 3;

    private static final int LAYOUT_FRFAVORITE = 4;

    private static final int LAYOUT_LAYOUTEDITABLELIST = 5;

    private static final int LAYOUT_LAYOUTNORMALLIST = 6;

    private static final int LAYOUT_ACTIVITYHOTLIST = 7;

    /**
     * Maps each R.layout id to one of the local keys. The initial capacity of 6 is only a sizing
     * hint, and the array grows to hold all seven entries.
     */
    private static final SparseIntArray sLayouts = new SparseIntArray(6);

    static {
        sLayouts.put(com.cylavik.biz_carlist.R.layout.activity_collect_list, LAYOUT_ACTIVITYCOLLECTLIST);
        sLayouts.put(com.cylavik.biz_carlist.R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
        sLayouts.put(com.cylavik.biz_carlist.R.layout.favorite_fragment_header, LAYOUT_FAVORITEFRAGMENTHEADER);
        sLayouts.put(com.cylavik.biz_carlist.R.layout.fr_favorite, LAYOUT_FRFAVORITE);
        sLayouts.put(com.cylavik.biz_carlist.R.layout.layout_editable_list, LAYOUT_LAYOUTEDITABLELIST);
        sLayouts.put(com.cylavik.biz_carlist.R.layout.layout_normal_list, LAYOUT_LAYOUTNORMALLIST);
        sLayouts.put(com.cylavik.biz_carlist.R.layout.activity_hot_list, LAYOUT_ACTIVITYHOTLIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout id yields 0 here, so the method skips the switch and falls through to
        // return null.
        int localizedLayoutId = sLayouts.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A layout id that is known but whose root view carries no tag is treated as an error
            // and throws, rather than being skipped.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCOLLECTLIST: {
                    if ("layout/activity_collect_list_0".equals(tag)) {
                        return new ActivityCollectListBindingImpl(bindingComponent, view);
                    }
                    // A known layout whose tag differs from the expected string is rejected here
                    // instead of being bound with the wrong class; every other case follows the
                    // same pattern.
                    throw new IllegalArgumentException("The tag for activity_collect_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPROMOTION: {
                    if ("layout/activity_promotion_0".equals(tag)) {
                        return new ActivityPromotionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
                }
                case LAYOUT_FAVORITEFRAGMENTHEADER: {
                    if ("layout/favorite_fragment_header_0".equals(tag)) {
                        return new FavoriteFragmentHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for favorite_fragment_header is invalid. Received: " + tag);
                }
                case LAYOUT_FRFAVORITE: {
                    if ("layout/fr_favorite_0".equals(tag)) {
                        // Class names do not follow layout names here: fr_favorite builds
                        // CarlistRefreshBindingImpl, layout_editable_list builds
                        // CarlistEditBindingImpl and layout_normal_list builds
                        // CarlistListBindingImpl, so check this switch when renaming either side.
                        return new CarlistRefreshBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fr_favorite is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTEDITABLELIST: {
                    if ("layout/layout_editable_list_0".equals(tag)) {
                        return new CarlistEditBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_editable_list is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTNORMALLIST: {
                    if ("layout/layout_normal_list_0".equals(tag)) {
                        return new CarlistListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_normal_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHOTLIST: {
                    if ("layout/activity_hot_list_0".equals(tag)) {
                        return new binding.ActivityHotListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hot_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are missing from sLayouts.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        // For a known layout id the first view must carry a tag, or a RuntimeException is thrown.
        // Whatever the tag is, this overload then returns null, so it never builds any of these
        // layouts from several root views.
        int localizedLayoutId = sLayouts.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for a tag that is not in the table.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/fr_favorite_0" yields R.layout.fr_favorite, and any unlisted tag
        // yields 0.
        Integer tmpVal = LayoutIdLookup.idByLayoutTag.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The framework asks these two mappers about layouts this one does not resolve; the
        // capacity of 2 matches the two entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested holder class, LayoutIdLookup builds its table the first time getLayoutId reads
     * it, through ordinary Java class initialization.
     */
    private static class LayoutIdLookup {

        /**
         * The keys are the same tag strings that getDataBinder compares against. A layout added
         * here also needs an sLayouts entry and a switch case.
         */
        static final HashMap<String, Integer> idByLayoutTag = new HashMap<>(6);

        static {
            idByLayoutTag.put("layout/activity_collect_list_0", com.cylavik.biz_carlist.R.layout.activity_collect_list);
            idByLayoutTag.put("layout/activity_promotion_0", com.cylavik.biz_carlist.R.layout.activity_promotion);
            idByLayoutTag.put("layout/favorite_fragment_header_0", com.cylavik.biz_carlist.R.layout.favorite_fragment_header);
            idByLayoutTag.put("layout/fr_favorite_0", com.cylavik.biz_carlist.R.layout.fr_favorite);
            idByLayoutTag.put("layout/layout_editable_list_0", com.cylavik.biz_carlist.R.layout.layout_editable_list);
            idByLayoutTag.put("layout/layout_normal_list_0", com.cylavik.biz_carlist.R.layout.layout_normal_list);
            idByLayoutTag.put("layout/activity_hot_list_0", com.cylavik.biz_carlist.R.layout.activity_hot_list);
        }
    }
}

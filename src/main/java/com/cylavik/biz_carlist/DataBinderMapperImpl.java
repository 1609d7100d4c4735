/*
 * Connects this module's layout resources to their data binding classes in both directions. The
 * static layoutIds table turns each R.layout id into a local index from 1 to 21. getDataBinder
 * switches on that index and builds the binding only when the root view's tag equals the expected
 * "layout/<name>_0" string. getLayoutId goes the other way, from a tag string to the R.layout id,
 * through the LayoutTagMap holder. collectDependencies returns the mappers of other modules, which
 * the data binding library uses for layouts these tables do not contain; for those layouts the
 * methods here return null or 0.
 */
package com.cylavik.biz_carlist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityCollectBindingImpl;
import databinding.ActivityHotListBindingImpl;
import databinding.ActivityPromotionBindingImpl;
import databinding.ActivityTodayGroundCarListBindingImpl;
import databinding.FavoriteFragmentHeaderBindingImpl;
import databinding.FrFavoriteBindingImpl;
import databinding.FragmentCarListBindingImpl;
import databinding.FragmentFilterNewBindingImpl;
import databinding.ItemPreferenceTagBindingImpl;
import databinding.LayoutCarBunderBindingImpl;
import databinding.LayoutCarCommonTextBindingImpl;
import databinding.LayoutCarCommonTitleBindingImpl;
import databinding.LayoutCarItemBindingImpl;
import databinding.LayoutCarRecommendInsertBindingImpl;
import databinding.LayoutCarRecommendInsertItemBindingImpl;
import databinding.LayoutCollectListBindingImpl;
import databinding.LayoutEditableListBindingImpl;
import databinding.LayoutHotTabItemBindingImpl;
import databinding.LayoutNormalListBindingImpl;
import databinding.LayoutPreferenceGuideDialogBindingImpl;
import databinding.LayoutPreferenceViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not one of this module's layouts".
   * That is why the local indices start at 1 and why getDataBinder tests for a value greater than
   * 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(21);

  static {
    // Each index here must equal the case number in getDataBinder that builds the matching binding
    // class. Renumbering an entry without changing its case creates the wrong binding or none at
    // all.
    layoutIds.put(R.layout.activity_collect, 1);
    layoutIds.put(R.layout.activity_hot_list, 2);
    layoutIds.put(R.layout.activity_promotion, 3);
    layoutIds.put(R.layout.activity_today_ground_car_list, 4);
    layoutIds.put(R.layout.favorite_fragment_header, 5);
    layoutIds.put(R.layout.fr_favorite, 6);
    layoutIds.put(R.layout.fragment_car_list, 7);
    layoutIds.put(R.layout.fragment_filter_new, 8);
    layoutIds.put(R.layout.item_preference_tag, 9);
    layoutIds.put(R.layout.layout_car_bunder, 10);
    layoutIds.put(R.layout.layout_car_common_text, 11);
    layoutIds.put(R.layout.layout_car_common_title, 12);
    layoutIds.put(R.layout.layout_car_item, 13);
    layoutIds.put(R.layout.layout_car_recommend_insert, 14);
    layoutIds.put(R.layout.layout_car_recommend_insert_item, 15);
    layoutIds.put(R.layout.layout_collect_list, 16);
    layoutIds.put(R.layout.layout_editable_list, 17);
    layoutIds.put(R.layout.layout_hot_tab_item, 18);
    layoutIds.put(R.layout.layout_normal_list, 19);
    layoutIds.put(R.layout.layout_preference_guide_dialog, 20);
    layoutIds.put(R.layout.layout_preference_view, 21);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. The list is rebuilt on every call,
    // so each call creates new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syvetec.android.hybrid.rn.DataBinderMapperImpl());
    result.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
    result.add(new com.cylavik.biz_filter.DataBinderMapperImpl());
    result.add(new com.cylavik.cspsdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id from another module is missing from layoutIds, so the lookup gives 0. The if
    // block is skipped and the method returns null, which leaves that layout to the dependency
    // mappers.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. A root without a tag cannot be matched to a
      // layout variant, so the method fails with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the "_0" variant of its layout. Any other tag on
      // a known layout throws IllegalArgumentException, and the message includes the received tag
      // to help find the mismatch.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_hot_list_0".equals(tag)) {
            return new ActivityHotListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_promotion_0".equals(tag)) {
            return new ActivityPromotionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_today_ground_car_list_0".equals(tag)) {
            return new ActivityTodayGroundCarListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_ground_car_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/favorite_fragment_header_0".equals(tag)) {
            return new FavoriteFragmentHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_fragment_header is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fr_favorite_0".equals(tag)) {
            return new FrFavoriteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fr_favorite is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_car_list_0".equals(tag)) {
            return new FragmentCarListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_list is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_filter_new_0".equals(tag)) {
            return new FragmentFilterNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_new is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_preference_tag_0".equals(tag)) {
            return new ItemPreferenceTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_preference_tag is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/layout_car_bunder_0".equals(tag)) {
            return new LayoutCarBunderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_bunder is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/layout_car_common_text_0".equals(tag)) {
            return new LayoutCarCommonTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_common_text is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/layout_car_common_title_0".equals(tag)) {
            return new LayoutCarCommonTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_common_title is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/layout_car_item_0".equals(tag)) {
            return new LayoutCarItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/layout_car_recommend_insert_0".equals(tag)) {
            return new LayoutCarRecommendInsertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_recommend_insert is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/layout_car_recommend_insert_item_0".equals(tag)) {
            return new LayoutCarRecommendInsertItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_recommend_insert_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/layout_collect_list_0".equals(tag)) {
            return new LayoutCollectListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_collect_list is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/layout_editable_list_0".equals(tag)) {
            return new LayoutEditableListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_editable_list is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/layout_hot_tab_item_0".equals(tag)) {
            return new LayoutHotTabItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_tab_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/layout_normal_list_0".equals(tag)) {
            return new LayoutNormalListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_list is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/layout_preference_guide_dialog_0".equals(tag)) {
            return new LayoutPreferenceGuideDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_preference_guide_dialog is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/layout_preference_view_0".equals(tag)) {
            return new LayoutPreferenceViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_preference_view is invalid. Received: " + tag);
        }
      }
    }
    // The method reaches this line only when the layout id is not in layoutIds, because every
    // index from 1 to 21 has a case that returns or throws.
    return null;
  }

  /**
   * This overload takes several root views. It returns null for a null or empty array. For a
   * layout in layoutIds it checks only views[0] and throws if that view has no tag. Otherwise it
   * returns null for every layout, because none of this module's layouts has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not in the table. The ternary turns that into 0
    // so the Integer is never unboxed while null.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder class. Its static block runs the first time tagToLayoutId is read, so the map
   * is filled on the first getLayoutId call rather than when the outer class loads.
   */
  private static class LayoutTagMap {
    /**
     * The keys must be the same strings that getDataBinder compares against. A key changed in only
     * one place makes the two directions disagree.
     */
    final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(21);

    static {
      tagToLayoutId.put("layout/activity_collect_0", R.layout.activity_collect);
      tagToLayoutId.put("layout/activity_hot_list_0", R.layout.activity_hot_list);
      tagToLayoutId.put("layout/activity_promotion_0", R.layout.activity_promotion);
      tagToLayoutId.put("layout/activity_today_ground_car_list_0", R.layout.activity_today_ground_car_list);
      tagToLayoutId.put("layout/favorite_fragment_header_0", R.layout.favorite_fragment_header);
      tagToLayoutId.put("layout/fr_favorite_0", R.layout.fr_favorite);
      tagToLayoutId.put("layout/fragment_car_list_0", R.layout.fragment_car_list);
      tagToLayoutId.put("layout/fragment_filter_new_0", R.layout.fragment_filter_new);
      tagToLayoutId.put("layout/item_preference_tag_0", R.layout.item_preference_tag);
      tagToLayoutId.put("layout/layout_car_bunder_0", R.layout.layout_car_bunder);
      tagToLayoutId.put("layout/layout_car_common_text_0", R.layout.layout_car_common_text);
      tagToLayoutId.put("layout/layout_car_common_title_0", R.layout.layout_car_common_title);
      tagToLayoutId.put("layout/layout_car_item_0", R.layout.layout_car_item);
      tagToLayoutId.put("layout/layout_car_recommend_insert_0", R.layout.layout_car_recommend_insert);
      tagToLayoutId.put("layout/layout_car_recommend_insert_item_0", R.layout.layout_car_recommend_insert_item);
      tagToLayoutId.put("layout/layout_collect_list_0", R.layout.layout_collect_list);
      tagToLayoutId.put("layout/layout_editable_list_0", R.layout.layout_editable_list);
      tagToLayoutId.put("layout/layout_hot_tab_item_0", R.layout.layout_hot_tab_item);
      tagToLayoutId.put("layout/layout_normal_list_0", R.layout.layout_normal_list);
      tagToLayoutId.put("layout/layout_preference_guide_dialog_0", R.layout.layout_preference_guide_dialog);
      tagToLayoutId.put("layout/layout_preference_view_0", R.layout.layout_preference_view);
    }
  }
}

/*
 * Resolves this module's data binding layouts. Given a layout resource id and an inflated root
 * view, it picks the generated binding class; it also turns layout tags back into resource ids and
 * BR ids into property names. A layout id is first mapped to a private constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag must equal "layout/<name>_0" before the
 * binding is built. Ids this module does not know give null or 0, and collectDependencies supplies
 * mappers from other modules. A new layout needs a constant, a lookup entry, a switch case and a
 * LayoutTagMap entry, all kept consistent.
 */
package com.torsavex.awesome.grn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.grn.databinding.GrnActivityReactNativeFragmentBindingImpl;
import com.torsavex.awesome.grn.databinding.GrnBaseBaseFragmentBindingImpl;
import com.torsavex.awesome.grn.databinding.GrnDeveloperActivityRnDebugBindingImpl;
import com.torsavex.awesome.grn.databinding.GrnDeveloperToolFragRnDevBindingImpl;
import com.torsavex.awesome.grn.databinding.GrnDeveloperToolItemRnBundleEtBindingImpl;
import com.torsavex.awesome.grn.databinding.GrnDeveloperToolItemRnBundleSpinnerBindingImpl;
import com.torsavex.awesome.grn.databinding.GrnDeveloperToolItemRnDevBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as unknown.
   */
  private static final int LAYOUT_GRNACTIVITYREACTNATIVEFRAGMENT = 1;

  private static final int LAYOUT_GRNBASEBASEFRAGMENT = 2;

  private static final int LAYOUT_GRNDEVELOPERACTIVITYRNDEBUG = 3;

  private static final int LAYOUT_GRNDEVELOPERTOOLFRAGRNDEV = 4;

  private static final int LAYOUT_GRNDEVELOPERTOOLITEMRNBUNDLEET = 5;

  private static final int LAYOUT_GRNDEVELOPERTOOLITEMRNBUNDLESPINNER = 6;

  private static final int LAYOUT_GRNDEVELOPERTOOLITEMRNDEV = 7;

  /**
   * Maps R.layout ids to the constants above; sized for the seven layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grn_activity_react_native_fragment, LAYOUT_GRNACTIVITYREACTNATIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grn_base_base_fragment, LAYOUT_GRNBASEBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grn_developer_activity_rn_debug, LAYOUT_GRNDEVELOPERACTIVITYRNDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grn_developer_tool_frag_rn_dev, LAYOUT_GRNDEVELOPERTOOLFRAGRNDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grn_developer_tool_item_rn_bundle_et, LAYOUT_GRNDEVELOPERTOOLITEMRNBUNDLEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grn_developer_tool_item_rn_bundle_spinner, LAYOUT_GRNDEVELOPERTOOLITEMRNBUNDLESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grn_developer_tool_item_rn_dev, LAYOUT_GRNDEVELOPERTOOLITEMRNDEV);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry resolves another module's bindings, so their layouts can be handled alongside
    // this one's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The common adapter module holds no bound layout and has no mapper.
    result.add(new com.torsavex.awesome.grn.core.DataBinderMapperImpl());
    result.add(new com.torsavex.awesome.hybrid.webview.expend.DataBinderMapperImpl());
    result.add(new com.torsavex.awesome.network.ext.DataBinderMapperImpl());
    result.add(new com.torsavex.awesome.rnoffline.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in BrIdMap.
    return BrIdMap.nameById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unregistered layout id maps to 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout the root view came from, so binding cannot go on without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GRNACTIVITYREACTNATIVEFRAGMENT: {
          // Example: grn_activity_react_native_fragment maps to constant 1, and a root tagged
          // "layout/grn_activity_react_native_fragment_0" gets this binding; any other tag throws
          // instead of returning null.
          if ("layout/grn_activity_react_native_fragment_0".equals(tag)) {
            return new GrnActivityReactNativeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for grn_activity_react_native_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GRNBASEBASEFRAGMENT: {
          if ("layout/grn_base_base_fragment_0".equals(tag)) {
            return new GrnBaseBaseFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for grn_base_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GRNDEVELOPERACTIVITYRNDEBUG: {
          if ("layout/grn_developer_activity_rn_debug_0".equals(tag)) {
            return new GrnDeveloperActivityRnDebugBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for grn_developer_activity_rn_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_GRNDEVELOPERTOOLFRAGRNDEV: {
          if ("layout/grn_developer_tool_frag_rn_dev_0".equals(tag)) {
            return new GrnDeveloperToolFragRnDevBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for grn_developer_tool_frag_rn_dev is invalid. Received: " + tag);
        }
        case  LAYOUT_GRNDEVELOPERTOOLITEMRNBUNDLEET: {
          if ("layout/grn_developer_tool_item_rn_bundle_et_0".equals(tag)) {
            return new GrnDeveloperToolItemRnBundleEtBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for grn_developer_tool_item_rn_bundle_et is invalid. Received: " + tag);
        }
        case  LAYOUT_GRNDEVELOPERTOOLITEMRNBUNDLESPINNER: {
          if ("layout/grn_developer_tool_item_rn_bundle_spinner_0".equals(tag)) {
            return new GrnDeveloperToolItemRnBundleSpinnerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for grn_developer_tool_item_rn_bundle_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_GRNDEVELOPERTOOLITEMRNDEV: {
          if ("layout/grn_developer_tool_item_rn_dev_0".equals(tag)) {
            return new GrnDeveloperToolItemRnDevBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for grn_developer_tool_item_rn_dev is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of this module's seven.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value used for a missing layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only checks that the first view of a known layout has a tag; no binding is built from a view
    // array, so the result is null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps BR ids to names: 0 is the "_all" entry, and 1 to 7 are the bindable property names in
   * alphabetical order.
   */
  public static class BrIdMap {
    public static final SparseArray<String> nameById = new SparseArray<String>(8);

    static {
      nameById.put(0, "_all");
      nameById.put(1, "entries");
      nameById.put(2, "index");
      nameById.put(3, "inputType");
      nameById.put(4, "key");
      nameById.put(5, "model");
      nameById.put(6, "onClickListener");
      nameById.put(7, "value");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder; each tag here must match the one tested there for
   * the same layout, or getLayoutId and getDataBinder disagree.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(7);

    static {
      layoutIdByTag.put("layout/grn_activity_react_native_fragment_0", R.layout.grn_activity_react_native_fragment);
      layoutIdByTag.put("layout/grn_base_base_fragment_0", R.layout.grn_base_base_fragment);
      layoutIdByTag.put("layout/grn_developer_activity_rn_debug_0", R.layout.grn_developer_activity_rn_debug);
      layoutIdByTag.put("layout/grn_developer_tool_frag_rn_dev_0", R.layout.grn_developer_tool_frag_rn_dev);
      layoutIdByTag.put("layout/grn_developer_tool_item_rn_bundle_et_0", R.layout.grn_developer_tool_item_rn_bundle_et);
      layoutIdByTag.put("layout/grn_developer_tool_item_rn_bundle_spinner_0", R.layout.grn_developer_tool_item_rn_bundle_spinner);
      layoutIdByTag.put("layout/grn_developer_tool_item_rn_dev_0", R.layout.grn_developer_tool_item_rn_dev);
    }
  }
}

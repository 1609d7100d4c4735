/*
 * Maps this module's three layout resources to their binding classes: a layout id is first turned
 * into a small local code by INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is checked
 * against the expected string before the matching binding is built. getLayoutId works the other
 * way, from a tag string to a layout id via InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. Each method and static initializer is bracketed by AppMethodBeat.i and
 * AppMethodBeat.o calls with the same number, and every early return or throw calls o first so the
 * pair stays matched.
 */
package com.cylavik.flawcollect_core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.flawcollect_core.databinding.FlawActivityFlawResultBindingImpl;
import com.cylavik.flawcollect_core.databinding.FlawActivityFlawTagBindingImpl;
import com.cylavik.flawcollect_core.databinding.FlawDialogConfirmLayoutBindingImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0: SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean a layout this mapper does not own.
   */
  private static final int LAYOUT_FLAWACTIVITYFLAWRESULT = 1;

  private static final int LAYOUT_FLAWACTIVITYFLAWTAG = 2;

  private static final int LAYOUT_FLAWDIALOGCONFIRMLAYOUT = 3;

  /**
   * Keyed by R.layout id and valued by the local codes above; getDataBinder switches on the value
   * it returns.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    AppMethodBeat.i(145664);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flaw_activity_flaw_result, LAYOUT_FLAWACTIVITYFLAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flaw_activity_flaw_tag, LAYOUT_FLAWACTIVITYFLAWTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flaw_dialog_confirm_layout, LAYOUT_FLAWDIALOGCONFIRMLAYOUT);
    AppMethodBeat.o(145664);
  }

  /**
   * Lists one further mapper, the androidx base-adapters one, to be consulted alongside this one;
   * a new list of capacity 1 is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(145663);
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    AppMethodBeat.o(145663);
    return result;
  }

  /**
   * Binds a single-root layout. For example, layoutId R.layout.flaw_activity_flaw_tag gives local
   * code 2, and if the view's tag equals "layout/flaw_activity_flaw_tag_0" a new
   * FlawActivityFlawTagBindingImpl is returned. An id not in the lookup returns null, a null tag
   * throws RuntimeException, and a tag with other text throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(145649);
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(145649);
        throw e;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FLAWACTIVITYFLAWRESULT: {
          if ("layout/flaw_activity_flaw_result_0".equals(tag)) {
            FlawActivityFlawResultBindingImpl binding = new FlawActivityFlawResultBindingImpl(component, view);
            AppMethodBeat.o(145649);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for flaw_activity_flaw_result is invalid. Received: " + tag);
          AppMethodBeat.o(145649);
          throw e;
        }
        case  LAYOUT_FLAWACTIVITYFLAWTAG: {
          if ("layout/flaw_activity_flaw_tag_0".equals(tag)) {
            FlawActivityFlawTagBindingImpl binding = new FlawActivityFlawTagBindingImpl(component, view);
            AppMethodBeat.o(145649);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for flaw_activity_flaw_tag is invalid. Received: " + tag);
          AppMethodBeat.o(145649);
          throw e;
        }
        case  LAYOUT_FLAWDIALOGCONFIRMLAYOUT: {
          if ("layout/flaw_dialog_confirm_layout_0".equals(tag)) {
            FlawDialogConfirmLayoutBindingImpl binding = new FlawDialogConfirmLayoutBindingImpl(component, view);
            AppMethodBeat.o(145649);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for flaw_dialog_confirm_layout is invalid. Received: " + tag);
          AppMethodBeat.o(145649);
          throw e;
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP, because each case above
    // either returns or throws.
    AppMethodBeat.o(145649);
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, e.g.
   * "layout/flaw_dialog_confirm_layout_0" gives R.layout.flaw_dialog_confirm_layout; a null tag or
   * one not in InnerLayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(145659);
    if (tag == null) {
      AppMethodBeat.o(145659);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    int result = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(145659);
    return result;
  }

  /**
   * Returns the name for a local BR id: 0 gives "_all", and any other id gives null because
   * SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(145661);
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(145661);
    return tmpVal;
  }

  /**
   * Multi-root variant: a null or empty array returns null; for a known layout only the first
   * view's tag is checked for null, and every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    AppMethodBeat.i(145655);
    if(views == null || views.length == 0) {
      AppMethodBeat.o(145655);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(145655);
        throw e;
      }
    }
    AppMethodBeat.o(145655);
    return null;
  }

  /**
   * Holds the single entry 0 to "_all" that convertBrIdToString reads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(145625);
      sKeys = new SparseArray<String>(1);
      sKeys.put(0, "_all");
      AppMethodBeat.o(145625);
    }
  }

  /**
   * Tag string to layout id table used by getLayoutId; its keys are the same strings getDataBinder
   * compares a root's tag against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(145635);
      sKeys = new HashMap<String, Integer>(3);
      sKeys.put("layout/flaw_activity_flaw_result_0", R.layout.flaw_activity_flaw_result);
      sKeys.put("layout/flaw_activity_flaw_tag_0", R.layout.flaw_activity_flaw_tag);
      sKeys.put("layout/flaw_dialog_confirm_layout_0", R.layout.flaw_dialog_confirm_layout);
      AppMethodBeat.o(145635);
    }
  }
}

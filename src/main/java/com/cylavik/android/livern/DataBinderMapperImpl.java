/*
 * Supplies the data-binding framework with this module's lookup tables: variable ids to names,
 * layout tags to layout ids, and the mappers of other modules to consult. Both layout tables are
 * empty. As a result, getLayoutId yields 0 for every tag and neither getDataBinder overload ever
 * builds a binding; each returns null, meaning this mapper has no binding for the layout. Variable
 * names come from the static table in InnerBrLookup. Each method brackets its body with
 * AppMethodBeat.i and AppMethodBeat.o carrying the same number, and calls o before every return or
 * throw.
 */
package com.cylavik.android.livern;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids to internal indexes. It is created with no entries, so get returns 0 for every
   * key and the tag checks below never fire.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    AppMethodBeat.i(3170);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    AppMethodBeat.o(3170);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(3168);
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Mappers returned here are consulted alongside this one, in list order, starting with the
    // base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // the React Native module's own mapper (com.torsavex.awesome.grn) is not in the build: the
    // app's mapper adds the mappers of the modules in the build by name
    result.add(new com.torsavex.awesome.grn.core.DataBinderMapperImpl());
    result.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
    AppMethodBeat.o(3168);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(3164);
    // SparseArray.get returns null for ids outside 0 to 88, so an unknown id gives null rather
    // than an exception.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(3164);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    AppMethodBeat.i(3152);
    // SparseIntArray.get returns 0 for an absent layout id, so only ids with a positive entry
    // demand a tagged view; with the table empty this branch is never taken.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        // o is called before throwing so that the i above stays paired with an o even on the error
        // path.
        AppMethodBeat.o(3152);
          throw runtimeException;
      }
    }
    AppMethodBeat.o(3152);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(3161);
    // A null tag short-circuits to 0, the same value as an unknown tag, so callers need only one
    // not-found check.
    if (tag == null) {
      AppMethodBeat.o(3161);
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a HashMap hit, or gives 0 on a miss, which is every tag while the map is empty.
    final int value = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(3161);
    return value;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    AppMethodBeat.i(3157);
    // Null or empty arrays return null before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      AppMethodBeat.o(3157);
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is checked, mirroring the single-view overload.
      if (views[0].getTag() == null) {
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(3157);
          throw runtimeException;
      }
    }
    AppMethodBeat.o(3157);
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Index is the variable id and the value is its name. A capacity of 89 covers ids 0 through
     * 88, so filling it needs no growth.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(89);

    static {
      AppMethodBeat.i(3133);
      // Ids 1 and 43 are distinct entries whose names differ only in letter case.
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClick");
      sKeys.put(2, "adIcon");
      sKeys.put(3, "basicInfo");
      sKeys.put(4, "bottomImgUrl");
      sKeys.put(5, "buttonText");
      sKeys.put(6, "canConfirm");
      sKeys.put(7, "carCard");
      sKeys.put(8, "carConfig");
      sKeys.put(9, "checkBg");
      sKeys.put(10, "choiceStatus");
      sKeys.put(11, "closeTitleText");
      sKeys.put(12, "clueId");
      sKeys.put(13, "content");
      sKeys.put(14, "darkMode");
      sKeys.put(15, "data");
      sKeys.put(16, "device");
      sKeys.put(17, "displayBottomAd");
      sKeys.put(18, "displayRight");
      sKeys.put(19, "displayTopAd");
      sKeys.put(20, "entries");
      sKeys.put(21, "evaluateFail");
      sKeys.put(22, "hideImage");
      sKeys.put(23, "hideRetry");
      sKeys.put(24, "holder");
      sKeys.put(25, "icon");
      sKeys.put(26, "imageWidth");
      sKeys.put(27, "index");
      sKeys.put(28, "inputType");
      sKeys.put(29, "isAgreementChecked");
      sKeys.put(30, "isEdit");
      sKeys.put(31, "isOnlySummary");
      sKeys.put(32, "isPrivate");
      sKeys.put(33, "isSelectedPrivacy");
      sKeys.put(34, "item");
      sKeys.put(35, "itemTitle");
      sKeys.put(36, "key");
      sKeys.put(37, "loginBg");
      sKeys.put(38, "marginBottom");
      sKeys.put(39, "marginRight");
      sKeys.put(40, "message");
      sKeys.put(41, "model");
      sKeys.put(42, "neturl");
      sKeys.put(43, "onClick");
      sKeys.put(44, "onClickListener");
      sKeys.put(45, "onConfirmClickListener");
      sKeys.put(46, "onDelete");
      sKeys.put(47, "onItemClicked");
      sKeys.put(48, "onResetClickListener");
      sKeys.put(49, "paramName");
      sKeys.put(50, "phone");
      sKeys.put(51, "photoUrl");
      sKeys.put(52, "position");
      sKeys.put(53, "process");
      sKeys.put(54, "progressTitle");
      sKeys.put(55, "qujHolder");
      sKeys.put(56, "refuse");
      sKeys.put(57, "refuseContent");
      sKeys.put(58, "rightText");
      sKeys.put(59, "series");
      sKeys.put(60, "showAdvantage");
      sKeys.put(61, "showContent");
      sKeys.put(62, "showDelete");
      sKeys.put(63, "showGuide");
      sKeys.put(64, "showLeftIcon");
      sKeys.put(65, "showPrivacy");
      sKeys.put(66, "showProblem");
      sKeys.put(67, "showRightText");
      sKeys.put(68, "showState");
      sKeys.put(69, "showSupplement");
      sKeys.put(70, "showSwitch");
      sKeys.put(71, "showTitleIcon");
      sKeys.put(72, "showWarning");
      sKeys.put(73, "slogan");
      sKeys.put(74, "state");
      sKeys.put(75, "status");
      sKeys.put(76, "summary");
      sKeys.put(77, "switchText");
      sKeys.put(78, "tip");
      sKeys.put(79, "tips");
      sKeys.put(80, "title");
      sKeys.put(81, "titleDefaultColor");
      sKeys.put(82, "topImgUrl");
      sKeys.put(83, "url");
      sKeys.put(84, "value");
      sKeys.put(85, "viewHolder");
      sKeys.put(86, "viewmodel");
      sKeys.put(87, "warning");
      sKeys.put(88, "width");
      AppMethodBeat.o(3133);
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(3139);
      // Starts and stays empty, so every lookup in getLayoutId misses.
      sKeys = new HashMap<String, Integer>(0);
      AppMethodBeat.o(3139);
    }
  }
}

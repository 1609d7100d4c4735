/*
 * Maps this module's three webview layouts to their binding classes for the data binding runtime,
 * and lists the other mappers it depends on. A layout id is turned into a local constant from 1 to
 * 3 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * layout tag before the matching binding is built. InnerLayoutIdLookup holds the reverse path,
 * from a tag string back to a layout id, and InnerBrLookup turns binding variable ids into their
 * names. Each method and static block calls AppMethodBeat.i and AppMethodBeat.o with the same
 * number, and o is reached on every return and throw path.
 */
package com.syvetec.android.h5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvetec.android.h5.databinding.ActivityWebviewNewBindingImpl;
import com.syvetec.android.h5.databinding.DialogWebviewTabBindingImpl;
import com.syvetec.android.h5.databinding.FragmentWebviewNewBindingImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These three values must stay distinct and equal to the cases in getDataBinder's switch,
   * because that switch has no default branch to catch a value it does not list.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWNEW = 1;

  private static final int LAYOUT_DIALOGWEBVIEWTAB = 2;

  private static final int LAYOUT_FRAGMENTWEBVIEWNEW = 3;

  /**
   * Keys are layout ids from com.torsavex.wuxian.saas.R, and values are the local constants the switch
   * uses. SparseIntArray.get returns 0 for a missing key, so local constants must start at 1 to
   * tell a hit from a miss.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // The table is filled once, when the class is first loaded, so later lookups only read it.
    AppMethodBeat.i(175911);
    // The initial capacity of 3 equals the number of entries put below.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.activity_webview_new, LAYOUT_ACTIVITYWEBVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.dialog_webview_tab, LAYOUT_DIALOGWEBVIEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsavex.wuxian.saas.R.layout.fragment_webview_new, LAYOUT_FRAGMENTWEBVIEWNEW);
    AppMethodBeat.o(175911);
  }

  /**
   * Builds a new list on every call, holding nine mappers, one per dependency module. The capacity
   * of 9 matches that count; adding another mapper only lets the list grow past it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(175908);
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torsavex.awesome.grn.DataBinderMapperImpl());
    result.add(new com.torsavex.awesome.grn.core.DataBinderMapperImpl());
    result.add(new com.torsavex.awesome.hybrid.webview.expend.DataBinderMapperImpl());
    result.add(new com.torsavex.awesome.rnoffline.DataBinderMapperImpl());
    result.add(new com.torsavex.wuxian.saas.DataBinderMapperImpl());
    result.add(new com.cylavik.android.biz_common.DataBinderMapperImpl());
    result.add(new com.cylavik.biz_liveshow.DataBinderMapperImpl());
    result.add(new com.cylavik.cspsdk.DataBinderMapperImpl());
    AppMethodBeat.o(175908);
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get returns null for an id that is not in the
   * table, so 17 gives "context" while 500 gives null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(175905);
    String localizedName = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(175905);
    return localizedName;
  }

  /**
   * Builds the binding for a single root view. A layout id this module does not own maps to 0 in
   * the lookup and goes straight to returning null. An owned id needs a non-null tag equal to that
   * layout's "_0" tag, otherwise the method throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(175897);
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException, which is kept apart from the
      // IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        AppMethodBeat.o(175897);
        throw new RuntimeException("view must have a tag");
      }
      // The lookup only yields 1, 2 or 3 once the check above has passed, so one of the three
      // cases always matches.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEWNEW: {
          // For example, layoutId activity_webview_new maps to 1. A view tagged
          // "layout/activity_webview_new_0" gets an ActivityWebviewNewBindingImpl, while any other
          // tag, including a non-String object, fails equals and throws.
          if ("layout/activity_webview_new_0".equals(tag)) {
            ViewDataBinding _Impl = new ActivityWebviewNewBindingImpl(component, view);
            AppMethodBeat.o(175897);
            return _Impl;
          }
          IllegalArgumentException iae = new IllegalArgumentException("The tag for activity_webview_new is invalid. Received: " + tag);
          // o is called before the throw so the i at the top of the method still gets its matching
          // exit call.
          AppMethodBeat.o(175897);
          throw iae;
        }
        case  LAYOUT_DIALOGWEBVIEWTAB: {
          if ("layout/dialog_webview_tab_0".equals(tag)) {
            ViewDataBinding _Impl = new DialogWebviewTabBindingImpl(component, view);
            AppMethodBeat.o(175897);
            return _Impl;
          }
          IllegalArgumentException iae = new IllegalArgumentException("The tag for dialog_webview_tab is invalid. Received: " + tag);
          AppMethodBeat.o(175897);
          throw iae;
        }
        case  LAYOUT_FRAGMENTWEBVIEWNEW: {
          if ("layout/fragment_webview_new_0".equals(tag)) {
            ViewDataBinding _Impl = new FragmentWebviewNewBindingImpl(component, view);
            AppMethodBeat.o(175897);
            return _Impl;
          }
          IllegalArgumentException iae = new IllegalArgumentException("The tag for fragment_webview_new is invalid. Received: " + tag);
          AppMethodBeat.o(175897);
          throw iae;
        }
      }
    }
    // Reached only when layoutId is not one of this module's three layouts.
    AppMethodBeat.o(175897);
    return null;
  }

  /**
   * Works in the opposite direction to the tag check in getDataBinder, turning a layout tag into
   * its layout id. A null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(175903);
    if (tag == null) {
      AppMethodBeat.o(175903);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing key from being unboxed into a NullPointerException.
    int tmpCode = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(175903);
    return tmpCode;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    AppMethodBeat.i(175900);
    if(views == null || views.length == 0) {
      AppMethodBeat.o(175900);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        AppMethodBeat.o(175900);
        throw new RuntimeException("view must have a tag");
      }
    }
    AppMethodBeat.o(175900);
    return null;
  }

  /**
   * Maps binding variable ids to names. The ids run densely from 0 to 118, which gives 119 entries
   * and matches the initial capacity.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(175880);
      sKeys = new SparseArray<String>(119);
      // Keys go in out of order here, with 1 before 0. SparseArray keeps its keys sorted, so
      // lookups are not affected.
      sKeys.put(1, "OnClick");
      sKeys.put(0, "_all");
      sKeys.put(2, "adIcon");
      sKeys.put(3, "basicInfo");
      sKeys.put(4, "bottomImgUrl");
      sKeys.put(5, "buttonText");
      sKeys.put(6, "canConfirm");
      sKeys.put(7, "carCard");
      sKeys.put(8, "carConfig");
      sKeys.put(9, "checkBg");
      sKeys.put(10, "choiceStatus");
      sKeys.put(11, "clientName");
      sKeys.put(12, "closeMessage");
      sKeys.put(13, "closeTitleText");
      sKeys.put(14, "closeType");
      sKeys.put(15, "clueId");
      sKeys.put(16, "content");
      sKeys.put(17, "context");
      sKeys.put(18, "count");
      sKeys.put(19, "currentClueId");
      sKeys.put(20, "currentFeature");
      sKeys.put(21, "currentTime");
      sKeys.put(22, "darkMode");
      sKeys.put(23, "data");
      sKeys.put(24, "desc");
      sKeys.put(25, "device");
      sKeys.put(26, "displayBottomAd");
      sKeys.put(27, "displayRight");
      sKeys.put(28, "displayTopAd");
      sKeys.put(29, "drawable");
      sKeys.put(30, "entries");
      sKeys.put(31, "evaluateFail");
      sKeys.put(32, "faqModel");
      sKeys.put(33, "hideImage");
      sKeys.put(34, "hideRetry");
      sKeys.put(35, "holder");
      sKeys.put(36, "icon");
      sKeys.put(37, "imageWidth");
      sKeys.put(38, "index");
      sKeys.put(39, "inputType");
      sKeys.put(40, "isAgreementChecked");
      sKeys.put(41, "isCheckCar");
      sKeys.put(42, "isChecked");
      sKeys.put(43, "isEdit");
      sKeys.put(44, "isInBooking");
      sKeys.put(45, "isOnlySummary");
      sKeys.put(46, "isOpen");
      sKeys.put(47, "isPrivate");
      sKeys.put(48, "isSelectedPrivacy");
      sKeys.put(49, "item");
      sKeys.put(50, "itemTitle");
      sKeys.put(51, "key");
      sKeys.put(52, "loginBg");
      sKeys.put(53, "marginBottom");
      sKeys.put(54, "marginRight");
      sKeys.put(55, "message");
      sKeys.put(56, "mode");
      sKeys.put(57, "model");
      sKeys.put(58, "name");
      sKeys.put(59, "needSearch");
      sKeys.put(60, "neturl");
      sKeys.put(61, "noDataHolder");
      sKeys.put(62, "noSearchData");
      sKeys.put(63, "onCheckChanged");
      sKeys.put(64, "onClick");
      sKeys.put(65, "onClickListener");
      sKeys.put(66, "onConfirmClickListener");
      sKeys.put(67, "onDelete");
      sKeys.put(68, "onItemClicked");
      sKeys.put(69, "onLongClick");
      sKeys.put(70, "onResetClickListener");
      sKeys.put(71, "paramName");
      sKeys.put(72, "phone");
      sKeys.put(73, "photoUrl");
      sKeys.put(74, "position");
      sKeys.put(75, "process");
      sKeys.put(76, "progressTitle");
      sKeys.put(77, "promptText");
      sKeys.put(78, "qujHolder");
      sKeys.put(79, "receivePrice");
      sKeys.put(80, "refuse");
      sKeys.put(81, "refuseContent");
      sKeys.put(82, "rightText");
      sKeys.put(83, "series");
      sKeys.put(84, "showAdvantage");
      sKeys.put(85, "showCall");
      sKeys.put(86, "showContent");
      sKeys.put(87, "showDelete");
      sKeys.put(88, "showGuide");
      sKeys.put(89, "showLeftIcon");
      sKeys.put(90, "showLoading");
      sKeys.put(91, "showMic");
      sKeys.put(92, "showPrivacy");
      sKeys.put(93, "showProblem");
      sKeys.put(94, "showRightText");
      sKeys.put(95, "showState");
      sKeys.put(96, "showSupplement");
      sKeys.put(97, "showSwitch");
      sKeys.put(98, "showTitleIcon");
      sKeys.put(99, "showWarning");
      sKeys.put(100, "slogan");
      sKeys.put(101, "state");
      sKeys.put(102, "stateText");
      sKeys.put(103, "status");
      sKeys.put(104, "summary");
      sKeys.put(105, "switchText");
      sKeys.put(106, "tip");
      sKeys.put(107, "tips");
      sKeys.put(108, "title");
      sKeys.put(109, "titleDefaultColor");
      sKeys.put(110, "topImgUrl");
      sKeys.put(111, "unReadCount");
      sKeys.put(112, "url");
      sKeys.put(113, "value");
      sKeys.put(114, "viewHolder");
      sKeys.put(115, "viewModel");
      sKeys.put(116, "viewmodel");
      sKeys.put(117, "warning");
      sKeys.put(118, "width");
      AppMethodBeat.o(175880);
    }
  }

  /**
   * Maps a tag string to a layout id. Its three tags must match the strings compared in
   * getDataBinder, or getLayoutId and getDataBinder would disagree about which tag belongs to a
   * layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(175886);
      sKeys = new HashMap<String, Integer>(3);
      sKeys.put("layout/activity_webview_new_0", com.torsavex.wuxian.saas.R.layout.activity_webview_new);
      sKeys.put("layout/dialog_webview_tab_0", com.torsavex.wuxian.saas.R.layout.dialog_webview_tab);
      sKeys.put("layout/fragment_webview_new_0", com.torsavex.wuxian.saas.R.layout.fragment_webview_new);
      AppMethodBeat.o(175886);
    }
  }
}

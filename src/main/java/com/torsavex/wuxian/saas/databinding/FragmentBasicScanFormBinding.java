/*
 * Gives typed access to the views of the fragment_basic_scan_form layout (an included header
 * binding and a RecyclerView) and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding's bind or
 * inflateInternal with this layout's resource id, so the object returned is whatever concrete
 * subclass the data binding runtime maps to that layout. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;

public abstract class FragmentBasicScanFormBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCarExamineHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView rvContainer;

  /**
   * The local field count is the number of observable slots the subclass tracks; the header
   * binding is passed as a binding object so the subclass can observe it.
   */
  public FragmentBasicScanFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCarExamineHeaderBinding layoutHeader, RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.rvContainer = rvContainer;
  }

  /**
   * Use on a view whose tree came from fragment_basic_scan_form; the cast in the two-argument
   * overload relies on that.
   */
  public static FragmentBasicScanFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBasicScanFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasicScanFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBasicScanFormBinding)bind(component, view, R.layout.fragment_basic_scan_form);
  }

  @Deprecated
  @NonNull
  public static FragmentBasicScanFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root with attachToRoot false supplies only layout
    // parameters, while true also adds the new tree to root.
    return ViewDataBinding.<FragmentBasicScanFormBinding>inflateInternal(inflater, R.layout.fragment_basic_scan_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasicScanFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasicScanFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentBasicScanFormBinding>inflateInternal(inflater, R.layout.fragment_basic_scan_form, null, false, component);
  }
}

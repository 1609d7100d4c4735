/*
 * Abstract binding for the warning header layout that exposes one text view, tvWarning, and
 * declares no bindable values. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.layout_warning_header. The overloads without a component argument supply
 * DataBindingUtil's default, and the two-argument inflate produces a tree with no parent.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class LayoutWarningHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWarning;

  /**
   * The concrete subclass passes the text view it cast from the mapped bindings, together with its
   * observable field count.
   */
  public LayoutWarningHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static LayoutWarningHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWarningHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates layout_warning_header, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutWarningHeaderBinding>inflateInternal(inflater, R.layout.layout_warning_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutWarningHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWarningHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the tree comes back unattached.
    return ViewDataBinding.<LayoutWarningHeaderBinding>inflateInternal(inflater, R.layout.layout_warning_header, null, false, bindingComponent);
  }

  public static LayoutWarningHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWarningHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from layout_warning_header, since ViewDataBinding.bind picks
    // the binding class by that layout id.
    return (LayoutWarningHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_warning_header);
  }
}

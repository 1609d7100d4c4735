/*
 * Base binding type for the failed-first-reason layout, holding a reference to its one text view
 * and providing static factories. Each short overload forwards to its deprecated counterpart with
 * the default DataBindingComponent. Those counterparts pass this layout's id to ViewDataBinding,
 * either to inflate a new view or to bind one already inflated.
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

public abstract class LayoutFailedFirstReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * The local field count tells ViewDataBinding how many observable slots the concrete subclass
   * needs; the view reference is stored exactly as supplied.
   */
  public LayoutFailedFirstReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static LayoutFailedFirstReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFailedFirstReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFailedFirstReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFailedFirstReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here ties this type to its layout; the returned object is the concrete binding
    // for it.
    return ViewDataBinding.<LayoutFailedFirstReasonBinding>inflateInternal(inflater, R.layout.layout_failed_first_reason, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFailedFirstReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFailedFirstReasonBinding>inflateInternal(inflater, R.layout.layout_failed_first_reason, null, false, component);
  }

  @Deprecated
  public static LayoutFailedFirstReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (LayoutFailedFirstReasonBinding)bind(component, view, R.layout.layout_failed_first_reason);
  }
}

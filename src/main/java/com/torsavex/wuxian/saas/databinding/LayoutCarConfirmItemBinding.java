/*
 * Declares the binding for layout_car_confirm_item, exposing two LinearLayouts found by id and one
 * nullable Boolean, showWarning. Instances come from the inflate overloads or from bind on an
 * existing view. setShowWarning is abstract so the concrete binding can schedule the visibility
 * update that goes with storing the value.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class LayoutCarConfirmItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llSmall;

  /**
   * The flag is null until it is set, and getShowWarning returns it as stored, without unboxing.
   */
  @Bindable
  protected Boolean mShowWarning;

  public LayoutCarConfirmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOption, LinearLayout llSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOption = llOption;
    this.llSmall = llSmall;
  }

  public abstract void setShowWarning(@Nullable Boolean showWarning);

  @Nullable
  public Boolean getShowWarning() {
    return mShowWarning;
  }

  /**
   * The overloads without a component fetch DataBindingUtil's default and delegate; the deprecated
   * overloads hand the layout id to inflateInternal.
   */
  @NonNull
  public static LayoutCarConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarConfirmItemBinding>inflateInternal(inflater, R.layout.layout_car_confirm_item, root, attachToRoot, component);
  }

  /**
   * The parent is null and attachToRoot is false, so the returned root is not yet in any view
   * tree.
   */
  @NonNull
  public static LayoutCarConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCarConfirmItemBinding>inflateInternal(inflater, R.layout.layout_car_confirm_item, null, false, component);
  }

  public static LayoutCarConfirmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout and casts the binding the library creates for
   * this layout id.
   */
  @Deprecated
  public static LayoutCarConfirmItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarConfirmItemBinding)bind(component, view, R.layout.layout_car_confirm_item);
  }
}

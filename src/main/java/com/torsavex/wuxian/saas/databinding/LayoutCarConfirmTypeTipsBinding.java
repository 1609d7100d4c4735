/*
 * Abstract binding base for the confirm-type tips layout. It maps no views, keeps one tips string,
 * and provides static factories that inflate or bind the layout with the default component. The
 * string is written only through the abstract setter, which lets the subclass flag a rebind.
 * getTips returns whatever was stored last, which is null until then.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

/**
 * Base type for layout_car_confirm_type_tips: the views the layout maps and its variables, set by the subclass.
 */
public abstract class LayoutCarConfirmTypeTipsBinding extends ViewDataBinding {
  /**
   * Null is allowed; the subclass writes the value into the text as is, so null empties it.
   */
  @Bindable
  protected java.lang.String mTips;

  protected LayoutCarConfirmTypeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark the binding dirty and request a rebind, so the view
   * updates on the next pass rather than at once.
   */
  public abstract void setTips(@Nullable java.lang.String tips);

  @Nullable
  public java.lang.String getTips() {
    return mTips;
  }

  @NonNull
  public static LayoutCarConfirmTypeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<LayoutCarConfirmTypeTipsBinding>inflateInternal(inflater, R.layout.layout_car_confirm_type_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarConfirmTypeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutCarConfirmTypeTipsBinding>inflateInternal(inflater, R.layout.layout_car_confirm_type_tips, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCarConfirmTypeTipsBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from layout_car_confirm_type_tips.
    return (LayoutCarConfirmTypeTipsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_car_confirm_type_tips);
  }
}

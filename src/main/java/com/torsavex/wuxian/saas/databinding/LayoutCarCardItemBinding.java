/*
 * Declares the binding for layout_car_card_item, which maps no views into fields and carries three
 * variables: a CarCard, a click listener and a showDelete flag. Each is a protected field written
 * only by its subclass setter and read back by its getter. The static inflate and bind methods
 * obtain the concrete binding through ViewDataBinding with the default binding component.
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
 * Base type for layout_car_card_item: the views the layout maps and its variables, set by the subclass.
 */
public abstract class LayoutCarCardItemBinding extends ViewDataBinding {
  @Bindable
  protected com.torsavex.wuxian.saas.business.carcompare.mode.CarCard mCarCard;

  /**
   * Listener the subclass attaches to the delete icon on each rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Primitive flag that starts false, so the delete icon stays gone until setShowDelete(true) is
   * called.
   */
  @Bindable
  protected boolean mShowDelete;

  /**
   * No view fields are passed, since the layout maps none by id.
   */
  protected LayoutCarCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCarCard(@Nullable com.torsavex.wuxian.saas.business.carcompare.mode.CarCard carCard);

  @Nullable
  public com.torsavex.wuxian.saas.business.carcompare.mode.CarCard getCarCard() {
    return mCarCard;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setShowDelete(@Nullable boolean showDelete);

  @Nullable
  public boolean getShowDelete() {
    return mShowDelete;
  }

  @NonNull
  public static LayoutCarCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutCarCardItemBinding>inflateInternal(inflater, R.layout.layout_car_card_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutCarCardItemBinding>inflateInternal(inflater, R.layout.layout_car_card_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCarCardItemBinding bind(@NonNull View view) {
    return (LayoutCarCardItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_car_card_item);
  }
}

/*
 * Declares the binding for the frag_in_house_dialog layout: final references to its button,
 * container, content, icon and title views, plus one bindable InHousePushModel. The static inflate
 * and bind overloads all pass R.layout.frag_in_house_dialog to ViewDataBinding, filling in the
 * default binding component when the caller gives none. A subclass supplies setModel and the
 * binding logic.
 */
package com.cylavik.biz_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_message.R;

import inhouse.InHousePushModel;

public abstract class FragInHouseDialogBinding extends ViewDataBinding {
  /**
   * The view references are filled from the constructor arguments and never reassigned.
   */
  @NonNull
  public final TextView InHousePushFragBtnTV;

  @NonNull
  public final LinearLayout InHousePushFragCL;

  @NonNull
  public final TextView InHousePushFragContentTV;

  @NonNull
  public final ImageView InHousePushFragIconIV;

  @NonNull
  public final TextView InHousePushFragTitleTV;

  /**
   * Stored by the subclass's setModel; getModel returns the last value set, or null before any
   * call.
   */
  @Bindable
  protected InHousePushModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public FragInHouseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView InHousePushFragBtnTV, LinearLayout InHousePushFragCL,
      TextView InHousePushFragContentTV, ImageView InHousePushFragIconIV,
      TextView InHousePushFragTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InHousePushFragBtnTV = InHousePushFragBtnTV;
    this.InHousePushFragCL = InHousePushFragCL;
    this.InHousePushFragContentTV = InHousePushFragContentTV;
    this.InHousePushFragIconIV = InHousePushFragIconIV;
    this.InHousePushFragTitleTV = InHousePushFragTitleTV;
  }

  public abstract void setModel(@Nullable InHousePushModel model);

  @Nullable
  public InHousePushModel getModel() {
    return mModel;
  }

  /**
   * Each inflate overload ends in inflateInternal with this layout id. When no component is given,
   * the default one from DataBindingUtil is used.
   */
  @NonNull
  public static FragInHouseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragInHouseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragInHouseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragInHouseDialogBinding>inflateInternal(inflater, R.layout.frag_in_house_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragInHouseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view.
    return ViewDataBinding.<FragInHouseDialogBinding>inflateInternal(inflater, R.layout.frag_in_house_dialog, null, false, component);
  }

  public static FragInHouseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragInHouseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from this layout.
    return (FragInHouseDialogBinding)bind(component, view, R.layout.frag_in_house_dialog);
  }
}

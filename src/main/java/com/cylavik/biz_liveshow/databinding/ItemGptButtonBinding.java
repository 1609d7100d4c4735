package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;

/**
 * Holds the single TextView of item_gpt_button. The layout declares no variables.
 */
public abstract class ItemGptButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvButtonName;

  public ItemGptButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvButtonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvButtonName = tvButtonName;
  }

  @NonNull
  public static ItemGptButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is added to root only when attachToRoot is true;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGptButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root are not applied until the
    // view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemGptButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gpt_button, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemGptButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemGptButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gpt_button, null, false, _bindingComponent);
  }

  public static ItemGptButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemGptButtonBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // view must be the root view inflated from item_gpt_button.
    return (ItemGptButtonBinding)bind(_bindingComponent, view, R.layout.item_gpt_button);
  }
}

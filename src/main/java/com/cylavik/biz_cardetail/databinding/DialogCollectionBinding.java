/*
 * Declares the binding for the dialog_collection layout, exposing six views: a FlowLayout, the
 * root RelativeLayout, an ImageView and three TextViews. It has no bindable variables. Its static
 * inflate and bind helpers pass that layout id to the framework and use the default binding
 * component when none is given.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_cardetail.R;

public abstract class DialogCollectionBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flTags;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  public DialogCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flTags, RelativeLayout rlRoot, TextView tvBtn, ImageView tvClose, TextView tvInfo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTags = flTags;
    this.rlRoot = rlRoot;
    this.tvBtn = tvBtn;
    this.tvClose = tvClose;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<DialogCollectionBinding>inflateInternal(inflater, R.layout.dialog_collection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root view gets no parent layout params and the caller
    // must add it.
    return ViewDataBinding.<DialogCollectionBinding>inflateInternal(inflater, R.layout.dialog_collection, null, false, component);
  }

  public static DialogCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_collection layout for the framework to build this
    // binding.
    return (DialogCollectionBinding)bind(component, view, R.layout.dialog_collection);
  }
}

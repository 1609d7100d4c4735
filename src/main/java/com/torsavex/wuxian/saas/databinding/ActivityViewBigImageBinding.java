/*
 * Holds typed references to the big-image viewer's pager, close icon and four text views, with
 * static factories tied to the activity_view_big_image layout. Overloads without a component pull
 * DataBindingUtil's default component and forward to the deprecated component-taking ones. Those
 * either inflate through ViewDataBinding.inflateInternal or attach to an existing view through
 * bind. The layout exposes no variables, so there are no setters or getters beyond the final view
 * fields.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.photodraweeview.MultiTouchViewPager;

public abstract class ActivityViewBigImageBinding extends ViewDataBinding {
  @NonNull
  public final MultiTouchViewPager bigImagePager;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores the six views in the order the concrete class passes them; no view state is read or
   * changed here.
   */
  public ActivityViewBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiTouchViewPager bigImagePager, ImageView ivClose, TextView tvAdd, TextView tvDelete,
      TextView tvGuide, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImagePager = bigImagePager;
    this.ivClose = ivClose;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvGuide = tvGuide;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewBigImageBinding>inflateInternal(inflater, com.torsavex.wuxian.saas.R.layout.activity_view_big_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewBigImageBinding>inflateInternal(inflater, com.torsavex.wuxian.saas.R.layout.activity_view_big_image, null, false, component);
  }

  /**
   * Uses the default component; the overload below casts the result to this type for a view
   * inflated from this layout.
   */
  public static ActivityViewBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewBigImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewBigImageBinding)bind(component, view, com.torsavex.wuxian.saas.R.layout.activity_view_big_image);
  }
}

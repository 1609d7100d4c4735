/*
 * Abstract binding type for layout_live_bottom_button that exposes an ImageView, a
 * ConstraintLayout and a TextView, and holds two bindable values, a Drawable and a title String.
 * Getters read the protected fields directly. The setters are abstract, so the concrete subclass
 * stores the value, marks it dirty and schedules a rebind. The static inflate and bind overloads
 * route through ViewDataBinding with this layout's id, using the default DataBindingComponent when
 * none is given.
 */
package com.cylavik.biz_liveshow.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;

public abstract class LayoutLiveBottomButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView liveExitIvLiveControlFr;

  @NonNull
  public final ConstraintLayout liveExitLayoutLiveControlFr;

  @NonNull
  public final TextView liveExitTvLiveControlFr;

  /**
   * Written only by the subclass setter; null is allowed and is handed to the image unchanged.
   */
  @Bindable
  protected Drawable mDrawable;

  /**
   * Written by setTitle; getTitle returns whatever was last set, or null before any set.
   */
  @Bindable
  protected String mTitle;

  public LayoutLiveBottomButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView liveExitIvLiveControlFr,
      ConstraintLayout liveExitLayoutLiveControlFr, TextView liveExitTvLiveControlFr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveExitIvLiveControlFr = liveExitIvLiveControlFr;
    this.liveExitLayoutLiveControlFr = liveExitLayoutLiveControlFr;
    this.liveExitTvLiveControlFr = liveExitTvLiveControlFr;
  }

  /**
   * Implementations update mDrawable and must trigger a rebind for the view to change.
   */
  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutLiveBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The default-component overloads above delegate here; component may be null.
    return ViewDataBinding.<LayoutLiveBottomButtonBinding>inflateInternal(inflater, R.layout.layout_live_bottom_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveBottomButtonBinding>inflateInternal(inflater, R.layout.layout_live_bottom_button, null, false, component);
  }

  public static LayoutLiveBottomButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveBottomButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return (LayoutLiveBottomButtonBinding)bind(component, view, R.layout.layout_live_bottom_button);
  }
}

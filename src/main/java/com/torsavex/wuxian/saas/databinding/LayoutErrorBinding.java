/*
 * Declares the typed handle for the error layout: an image, a retry text view and a message text
 * view. It also holds four bindable values: a flag for hiding retry, a click listener, an
 * observable status and a warning string. Callers inflate or bind it and then call the four
 * setters; each getter returns what the last matching setter stored.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class LayoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final TextView tvErrorAgain;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Boxed, so it can be null as well as true or false; it stays null until setHideRetry is called.
   */
  @Bindable
  protected Boolean mHideRetry;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Held as an ObservableInt, so later changes to its value can be observed, unlike the plain
   * values beside it.
   */
  @Bindable
  protected ObservableInt mStatus;

  @Bindable
  protected String mWarning;

  /**
   * The three views are located during inflation and passed in, so the fields can be final.
   */
  public LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivErrorImage, TextView tvErrorAgain, TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorImage = ivErrorImage;
    this.tvErrorAgain = tvErrorAgain;
    this.tvErrorMessage = tvErrorMessage;
  }

  /**
   * Each setter is abstract so a subclass can store the value and schedule a rebind.
   */
  public abstract void setHideRetry(@Nullable Boolean hideRetry);

  @Nullable
  public Boolean getHideRetry() {
    return mHideRetry;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setStatus(@Nullable ObservableInt status);

  @Nullable
  public ObservableInt getStatus() {
    return mStatus;
  }

  public abstract void setWarning(@Nullable String warning);

  @Nullable
  public String getWarning() {
    return mWarning;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with layout_error as the layout resource.
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root to a view group.
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, null, false, component);
  }

  public static LayoutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_error for the cast to hold.
    return (LayoutErrorBinding)bind(component, view, R.layout.layout_error);
  }
}

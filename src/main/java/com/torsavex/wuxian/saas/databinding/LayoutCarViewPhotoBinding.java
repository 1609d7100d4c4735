/*
 * Holds the photo layout's image view and two bindable variables, the photo URL and a click
 * listener. The setters are abstract, and the subclass stores each value before scheduling a
 * rebind. Each getter returns the field as last stored, or null before any setter call. The
 * inflate and bind overloads work like the others in this package: the short forms add
 * DataBindingUtil's default component and delegate to the deprecated forms, which hand
 * R.layout.layout_car_view_photo to ViewDataBinding.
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
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class LayoutCarViewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvFailedImage;

  @Bindable
  protected View.OnClickListener mOnItemClicked;

  /**
   * Also exposed as BR.photoUrl, and pushed into the image view when bindings run.
   */
  @Bindable
  protected String mPhotoUrl;

  /**
   * Only the image view is kept as a field, and the subclass holds the root view itself.
   */
  public LayoutCarViewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdvFailedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvFailedImage = sdvFailedImage;
  }

  /**
   * Implementations must store the listener and mark it dirty so the next pass applies it.
   */
  public abstract void setOnItemClicked(@Nullable View.OnClickListener onItemClicked);

  @Nullable
  public View.OnClickListener getOnItemClicked() {
    // Returns the stored field without touching the views, so a value set but not yet bound is
    // already visible here.
    return mOnItemClicked;
  }

  /**
   * Implementations must store the URL and mark it dirty so the next pass reloads the image.
   */
  public abstract void setPhotoUrl(@Nullable String photoUrl);

  @Nullable
  public String getPhotoUrl() {
    return mPhotoUrl;
  }

  @NonNull
  public static LayoutCarViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once.
    return ViewDataBinding.<LayoutCarViewPhotoBinding>inflateInternal(inflater, R.layout.layout_car_view_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCarViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view without a parent.
    return ViewDataBinding.<LayoutCarViewPhotoBinding>inflateInternal(inflater, R.layout.layout_car_view_photo, null, false, component);
  }

  public static LayoutCarViewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarViewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_car_view_photo for the cast to hold.
    return (LayoutCarViewPhotoBinding)bind(component, view, R.layout.layout_car_view_photo);
  }
}

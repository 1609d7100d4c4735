/*
 * Base binding type for the failed-photo layout, exposing four view references and three bindable
 * values: a delete listener, a photo URL and an item-click listener. Each getter returns the
 * protected field, and the concrete subclass updates that field in its setter before rebinding the
 * views. The static factories work as in the other layout bindings, forwarding to deprecated
 * overloads that pass this layout's id to ViewDataBinding.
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
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class LayoutFailedPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SimpleDraweeView sdvFailedImage;

  @NonNull
  public final TextView tvFailedMark;

  @NonNull
  public final TextView tvRejected;

  @Bindable
  protected View.OnClickListener mOnDelete;

  @Bindable
  protected String mPhotoUrl;

  @Bindable
  protected View.OnClickListener mOnItemClicked;

  /**
   * The views arrive in the order the concrete subclass casts them from its binding slots, and
   * each is stored as given.
   */
  public LayoutFailedPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, SimpleDraweeView sdvFailedImage, TextView tvFailedMark,
      TextView tvRejected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.sdvFailedImage = sdvFailedImage;
    this.tvFailedMark = tvFailedMark;
    this.tvRejected = tvRejected;
  }

  /**
   * The concrete implementation stores the listener and applies it to the delete icon on the next
   * rebind.
   */
  public abstract void setOnDelete(@Nullable View.OnClickListener onDelete);

  @Nullable
  public View.OnClickListener getOnDelete() {
    return mOnDelete;
  }

  /**
   * The concrete implementation also decides from this value whether the image or the fallback
   * image is visible.
   */
  public abstract void setPhotoUrl(@Nullable String photoUrl);

  @Nullable
  public String getPhotoUrl() {
    return mPhotoUrl;
  }

  public abstract void setOnItemClicked(@Nullable View.OnClickListener onItemClicked);

  @Nullable
  public View.OnClickListener getOnItemClicked() {
    return mOnItemClicked;
  }

  @NonNull
  public static LayoutFailedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short factory overloads all use the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFailedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFailedPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFailedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's id and returns the concrete binding for it.
    return ViewDataBinding.<LayoutFailedPhotoBinding>inflateInternal(inflater, R.layout.layout_failed_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFailedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is returned unattached.
    return ViewDataBinding.<LayoutFailedPhotoBinding>inflateInternal(inflater, R.layout.layout_failed_photo, null, false, component);
  }

  @Deprecated
  public static LayoutFailedPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (LayoutFailedPhotoBinding)bind(component, view, R.layout.layout_failed_photo);
  }
}

/*
 * Declares the views of the image_photo layout, a ConstraintLayout and an ImageView, along with
 * the static ways to obtain the binding. Every inflate overload ends in inflateInternal with
 * R.layout.image_photo, and every bind overload ends in the superclass bind with the same layout.
 * The shorter forms pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class ImagePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cDialog;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the final view fields are set once
   * here.
   */
  public ImagePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cDialog, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cDialog = cDialog;
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static ImagePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagePhotoBinding>inflateInternal(inflater, R.layout.image_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImagePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated layout is not added to any
    // ViewGroup.
    return ViewDataBinding.<ImagePhotoBinding>inflateInternal(inflater, R.layout.image_photo, null, false, component);
  }

  public static ImagePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an image_photo layout.
    return (ImagePhotoBinding)bind(component, view, R.layout.image_photo);
  }
}

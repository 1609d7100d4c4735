/*
 * Declares the image_photo_network layout's views (a LinearLayout, a SimpleDraweeView and a
 * TextView) and its three bindable variables: content, isPrivate and neturl. The getters return
 * the stored values, while the setters are abstract, so the subclass can mark dirty bits and
 * schedule a rebind. The static inflate and bind overloads all resolve against
 * R.layout.image_photo_network. The shorter ones supply DataBindingUtil.getDefaultComponent().
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ImagePhotoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cDialog;

  @NonNull
  public final SimpleDraweeView ivNetPhoto;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected String mContent;

  /**
   * The type is Boolean rather than boolean, so null is a legal value, and it stays null until
   * set.
   */
  @Bindable
  protected Boolean mIsPrivate;

  @Bindable
  protected String mNeturl;

  /**
   * The views arrive already found by the subclass and are stored once in final fields.
   */
  public ImagePhotoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cDialog, SimpleDraweeView ivNetPhoto, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cDialog = cDialog;
    this.ivNetPhoto = ivNetPhoto;
    this.tvContent = tvContent;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setIsPrivate(@Nullable Boolean isPrivate);

  @Nullable
  public Boolean getIsPrivate() {
    return mIsPrivate;
  }

  public abstract void setNeturl(@Nullable String neturl);

  @Nullable
  public String getNeturl() {
    return mNeturl;
  }

  @NonNull
  public static ImagePhotoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePhotoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagePhotoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged; the non-deprecated overloads fill it
    // with the default component.
    return ViewDataBinding.<ImagePhotoNetworkBinding>inflateInternal(inflater, R.layout.image_photo_network, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImagePhotoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImagePhotoNetworkBinding>inflateInternal(inflater, R.layout.image_photo_network, null, false, component);
  }

  public static ImagePhotoNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePhotoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an image_photo_network layout.
    return (ImagePhotoNetworkBinding)bind(component, view, R.layout.image_photo_network);
  }
}

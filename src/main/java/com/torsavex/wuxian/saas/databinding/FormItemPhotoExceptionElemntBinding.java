/*
 * Declares the four views and the three bindable values, content, onClick and url, of the
 * form_item_photo_exception_elemnt layout, together with the static ways to obtain a binding for
 * it. The setters are abstract, so a concrete subclass stores each value and schedules a rebind,
 * and the getters return the last stored value. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, using the default
 * DataBindingComponent when none is given.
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

public abstract class FormItemPhotoExceptionElemntBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNeedJudge;

  /**
   * Written by the subclass setters; reading it gives what was last set, not what the view
   * currently shows.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mUrl;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the four views arrive
   * already mapped from the inflated tree.
   */
  public FormItemPhotoExceptionElemntBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, SimpleDraweeView ivPhoto, TextView tvContent,
      TextView tvNeedJudge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.tvContent = tvContent;
    this.tvNeedJudge = tvNeedJudge;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static FormItemPhotoExceptionElemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormItemPhotoExceptionElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true; parent still supplies the
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemPhotoExceptionElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FormItemPhotoExceptionElemntBinding>inflateInternal(inflater, R.layout.form_item_photo_exception_elemnt, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FormItemPhotoExceptionElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<FormItemPhotoExceptionElemntBinding>inflateInternal(inflater, R.layout.form_item_photo_exception_elemnt, null, false, component);
  }

  /**
   * The view must be the root of this layout; the binding for it is returned.
   */
  public static FormItemPhotoExceptionElemntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemPhotoExceptionElemntBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FormItemPhotoExceptionElemntBinding)bind(component, view, R.layout.form_item_photo_exception_elemnt);
  }
}

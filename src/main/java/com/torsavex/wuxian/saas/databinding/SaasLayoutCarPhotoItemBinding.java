/*
 * Exposes the views and bindable values of the car photo item layout: an image view, a delete
 * icon, three text views, and seven values that drive them. The seven values are a privacy flag,
 * two click listeners, an image width, a url, a delete-visibility flag and a refusal text. Callers
 * get an instance through inflate or bind, then push values through the abstract setters; the
 * implementing subclass stores them in the protected fields and applies them to the views on its
 * next binding pass. The getters only read those fields back, so they report the last value set,
 * not what the views currently show.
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

public abstract class SaasLayoutCarPhotoItemBinding extends ViewDataBinding {
  /**
   * Delete icon; its click listener and its visibility come from onDelete and showDelete.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SimpleDraweeView sdvImage;

  /**
   * Held by id only: no bound value writes to this view or to tvNeedJudge, so callers set them
   * directly.
   */
  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvNeedJudge;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Boxed, so it may be null; the binding pass treats null like false.
   */
  @Bindable
  protected Boolean mIsPrivate;

  @Bindable
  protected View.OnClickListener mOnDelete;

  @Bindable
  protected View.OnClickListener mOnItemClicked;

  /**
   * Primitive, so getImageWidth returns 0 until setImageWidth is called; the binding pass uses
   * this one value for both the width and the height of the image request.
   */
  @Bindable
  protected int mImageWidth;

  @Bindable
  protected String mUrl;

  @Bindable
  protected Boolean mShowDelete;

  @Bindable
  protected String mRefuse;

  public SaasLayoutCarPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, SimpleDraweeView sdvImage, TextView tvMark, TextView tvNeedJudge,
      TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.sdvImage = sdvImage;
    this.tvMark = tvMark;
    this.tvNeedJudge = tvNeedJudge;
    this.tvRefuse = tvRefuse;
  }

  public abstract void setIsPrivate(@Nullable Boolean isPrivate);

  public abstract void setOnDelete(@Nullable View.OnClickListener onDelete);

  public abstract void setOnItemClicked(@Nullable View.OnClickListener onItemClicked);

  public abstract void setImageWidth(int imageWidth);

  public abstract void setUrl(@Nullable String url);

  public abstract void setShowDelete(@Nullable Boolean showDelete);

  public abstract void setRefuse(@Nullable String refuse);

  @Nullable
  public Boolean getIsPrivate() {
    return mIsPrivate;
  }

  @Nullable
  public View.OnClickListener getOnDelete() {
    return mOnDelete;
  }

  @Nullable
  public View.OnClickListener getOnItemClicked() {
    return mOnItemClicked;
  }

  public int getImageWidth() {
    return mImageWidth;
  }

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @Nullable
  public Boolean getShowDelete() {
    return mShowDelete;
  }

  @Nullable
  public String getRefuse() {
    return mRefuse;
  }

  /**
   * Uses the default binding component; root, when given, supplies layout params, and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static SaasLayoutCarPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must add the root view
   * to a container itself.
   */
  @NonNull
  public static SaasLayoutCarPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaasLayoutCarPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaasLayoutCarPhotoItemBinding>inflateInternal(inflater, R.layout.saas_layout_car_photo_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SaasLayoutCarPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaasLayoutCarPhotoItemBinding>inflateInternal(inflater, R.layout.saas_layout_car_photo_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SaasLayoutCarPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaasLayoutCarPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SaasLayoutCarPhotoItemBinding)bind(component, view, R.layout.saas_layout_car_photo_item);
  }
}

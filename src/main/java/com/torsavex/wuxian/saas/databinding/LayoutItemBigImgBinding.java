/*
 * Typed handle for layout_item_big_img that exposes a FrameLayout and a PhotoDraweeView and
 * carries one bindable string, content. Instances come from the bind or inflate overloads. Those
 * without a component argument pass DataBindingUtil's default to the variant that calls the
 * library with this layout id and casts the result. content is read through getContent and written
 * only through the abstract setContent, which a subclass implements; until it is set, getContent
 * returns null.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.widget.photodraweeview.PhotoDraweeView;

public abstract class LayoutItemBigImgBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can store into it directly.
   */
  @Bindable
  protected String mContent;

  @NonNull
  public final FrameLayout flCarImg;

  @NonNull
  public final PhotoDraweeView ivCarImg;

  public LayoutItemBigImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCarImg, PhotoDraweeView ivCarImg) {
    // _localFieldCount goes to the base class as the number of observable fields the subclass
    // tracks; the two views are assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCarImg = flCarImg;
    this.ivCarImg = ivCarImg;
  }

  public static LayoutItemBigImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemBigImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, and the layout id passed here
    // selects the binding class the cast expects.
    return (LayoutItemBigImgBinding)bind(component, view, R.layout.layout_item_big_img);
  }

  @NonNull
  public static LayoutItemBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemBigImgBinding)inflateInternal(inflater, R.layout.layout_item_big_img, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view tree without a parent, so the caller attaches it.
    return (LayoutItemBigImgBinding)inflateInternal(inflater, R.layout.layout_item_big_img, null, false, component);
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Abstract: the subclass decides what a change to content does to the views.
   */
  public abstract void setContent(@Nullable String content);
}

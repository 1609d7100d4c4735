/*
 * Declares the title bar layout's views and five nullable variables: a right-hand text, a title,
 * and three Boolean switches for the left icon, right text and title icon. Getters live here,
 * while setters are left abstract for a subclass. Static inflate and bind factories resolve
 * DataBindingUtil's default component when none is given, then use the common_title_layout
 * resource through ViewDataBinding. The views arrive through the constructor and are final, while
 * the variables are protected so a subclass setter can store new values.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CommonTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * This constructor leaves all five variable fields null, so a Boolean variable reads as null
   * rather than false until it is assigned.
   */
  @Bindable
  protected String mRightText;

  @Bindable
  protected Boolean mShowLeftIcon;

  @Bindable
  protected Boolean mShowRightText;

  @Bindable
  protected Boolean mShowTitleIcon;

  @Bindable
  protected String mTitle;

  /**
   * Only stores the six view references; none of the variables is initialised here.
   */
  public CommonTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivTitleIcon, LinearLayout llBack, TextView tvRightText,
      TextView tvTitle, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivTitleIcon = ivTitleIcon;
    this.llBack = llBack;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  /**
   * Each abstract setter pairs with the getter after it, which returns the protected field as last
   * stored.
   */
  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  /**
   * Takes a boxed Boolean so callers can pass null; how null is shown is up to the implementing
   * class.
   */
  public abstract void setShowLeftIcon(@Nullable Boolean showLeftIcon);

  @Nullable
  public Boolean getShowLeftIcon() {
    return mShowLeftIcon;
  }

  public abstract void setShowRightText(@Nullable Boolean showRightText);

  @Nullable
  public Boolean getShowRightText() {
    return mShowRightText;
  }

  public abstract void setShowTitleIcon(@Nullable Boolean showTitleIcon);

  @Nullable
  public Boolean getShowTitleIcon() {
    return mShowTitleIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding inflates. Passing a root with attachToRoot true
    // adds the inflated view to that root.
    return ViewDataBinding.<CommonTitleLayoutBinding>inflateInternal(inflater, com.torsavex.wuxian.saas.R.layout.common_title_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonTitleLayoutBinding>inflateInternal(inflater, com.torsavex.wuxian.saas.R.layout.common_title_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from common_title_layout, using the default component.
   */
  public static CommonTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonTitleLayoutBinding)bind(component, view, com.torsavex.wuxian.saas.R.layout.common_title_layout);
  }
}

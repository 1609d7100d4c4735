/*
 * Holds the certificate photo item layout: a title row, a photo list, a switch and two text views.
 * It adds three bindable variables, title, state text and a showState flag. The setters are
 * abstract and implemented by the subclass, which stores each value and schedules a rebind. Each
 * getter returns the stored value, which is null until its setter runs. The inflate and bind
 * overloads are like those of the other bindings here, passing
 * R.layout.layout_certificate_photo_item to ViewDataBinding.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;

public abstract class LayoutCertificatePhotoItemBinding extends ViewDataBinding {
  /**
   * rlTitle and rvPhoto have no expressions in this binding, so callers fill them directly, for
   * example by giving rvPhoto its adapter.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * A boxed Boolean that may be null; the subclass unboxes null as false, which hides the switch
   * and the state text.
   */
  @Bindable
  protected Boolean mShowState;

  /**
   * Text shown in tvState when bindings run.
   */
  @Bindable
  protected String mState;

  /**
   * Text shown in tvTitle when bindings run.
   */
  @Bindable
  protected String mTitle;

  /**
   * The five view references are kept only as the public final fields set below.
   */
  public LayoutCertificatePhotoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlTitle, RecyclerView rvPhoto,
      SwitchCompat switchButton, TextView tvState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
    this.rvPhoto = rvPhoto;
    this.switchButton = switchButton;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations mark the visibility of the switch and the state text as dirty.
   */
  public abstract void setShowState(@Nullable Boolean showState);

  @Nullable
  public Boolean getShowState() {
    return mShowState;
  }

  /**
   * Implementations mark the state text as dirty.
   */
  public abstract void setState(@Nullable String state);

  @Nullable
  public String getState() {
    return mState;
  }

  /**
   * Implementations mark the title text as dirty.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutCertificatePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still serves as the intended parent, but the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCertificatePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCertificatePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends at this call with the layout id that selects this binding.
    return ViewDataBinding.<LayoutCertificatePhotoItemBinding>inflateInternal(inflater, R.layout.layout_certificate_photo_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCertificatePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view without a parent.
    return ViewDataBinding.<LayoutCertificatePhotoItemBinding>inflateInternal(inflater, R.layout.layout_certificate_photo_item, null, false, component);
  }

  public static LayoutCertificatePhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCertificatePhotoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_certificate_photo_item for the cast to be valid.
    return (LayoutCertificatePhotoItemBinding)bind(component, view, R.layout.layout_certificate_photo_item);
  }
}

/*
 * Abstract binding for the dialog_share_and_download layout. It exposes the ivClose ImageView and
 * the llDownload and llShareWechat LinearLayouts, and holds two bindable variables: a click
 * listener and a title string. The setters are abstract, so a subclass stores the values in the
 * protected fields and schedules view updates, and the getters here just read those fields. The
 * inflate and bind overloads resolve the layout through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;

public abstract class DialogShareAndDownloadBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llShareWechat;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitle;

  public DialogShareAndDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llDownload,
      LinearLayout llShareWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llDownload = llDownload;
    this.llShareWechat = llShareWechat;

  }

  /**
   * Implementations are expected to assign mOnClickListener. getOnClickListener returns the last
   * stored value, or null before any is set.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;}

  /**
   * Implementations are expected to assign mTitle. getTitle returns null until a title has been
   * set.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;}

  @NonNull
  public static DialogShareAndDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root skips parent layout parameters. attachToRoot decides whether the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareAndDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareAndDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_share_and_download and returns the binding for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<DialogShareAndDownloadBinding>inflateInternal(inflater, R.layout.dialog_share_and_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShareAndDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareAndDownloadBinding>inflateInternal(inflater, R.layout.dialog_share_and_download, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_share_and_download, using the default component.
   */
  public static DialogShareAndDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareAndDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a DialogShareAndDownloadBinding for this layout id.
    return (DialogShareAndDownloadBinding)bind(component, view, R.layout.dialog_share_and_download);
  }
}

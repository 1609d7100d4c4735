/*
 * Declares the two view fields and the click-listener variable of the WeChat-binding layout. Its
 * factory methods either inflate R.layout.uc_login_bind_wechat or bind a view already inflated
 * from it. setOnClickListener is abstract; the implementation stores the listener in
 * mOnClickListener and pushes it into the views.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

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

import com.torsavex.awesome.uc.ui.cylavik.R;

public abstract class UcLoginBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView tvBindWechat;

  /**
   * Returned by getOnClickListener and null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public UcLoginBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleBarLayout, TextView tvBindWechat) {
    // _localFieldCount tells the base class how many observable fields the implementation will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    this.tvBindWechat = tvBindWechat;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static UcLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UcLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<UcLoginBindWechatBinding>inflateInternal(inflater, R.layout.uc_login_bind_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static UcLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UcLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<UcLoginBindWechatBinding>inflateInternal(inflater, R.layout.uc_login_bind_wechat, null, false, component);
  }

  public static UcLoginBindWechatBinding bind(@NonNull View view) {
    // Expects a view inflated from uc_login_bind_wechat. The result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UcLoginBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (UcLoginBindWechatBinding)bind(component, view, R.layout.uc_login_bind_wechat);
  }
}

/*
 * Abstract binding for the tab item layout that exposes its three text views and holds four
 * bindable values: process, width, tip and title. The getters read the protected fields directly.
 * The setters are abstract, so the concrete subclass can record a dirty bit and request a rebind
 * on each change. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.layout_tab_item, passing DataBindingUtil's default component unless the caller supplies
 * one.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class LayoutTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setProcess; getProcess returns this field, not what the view
   * currently shows.
   */
  @Bindable
  protected String mProcess;

  /**
   * A primitive, so it reads 0 until setWidth is called.
   */
  @Bindable
  protected int mWidth;

  @Bindable
  protected String mTip;

  @Bindable
  protected String mTitle;

  /**
   * Receives the view instances the subclass cast from its mapped bindings, in the order
   * tvProcess, tvTip, tvTitle; _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  public LayoutTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProcess, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProcess = tvProcess;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setProcess(@Nullable String process);

  @Nullable
  public String getProcess() {
    return mProcess;
  }

  public abstract void setWidth(int width);

  public int getWidth() {
    return mWidth;
  }

  public abstract void setTip(@Nullable String tip);

  @Nullable
  public String getTip() {
    return mTip;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates layout_tab_item, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutTabItemBinding>inflateInternal(inflater, R.layout.layout_tab_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned tree is unattached.
    return ViewDataBinding.<LayoutTabItemBinding>inflateInternal(inflater, R.layout.layout_tab_item, null, false, bindingComponent);
  }

  public static LayoutTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from layout_tab_item; ViewDataBinding.bind chooses
    // the binding class from that layout id.
    return (LayoutTabItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_tab_item);
  }
}

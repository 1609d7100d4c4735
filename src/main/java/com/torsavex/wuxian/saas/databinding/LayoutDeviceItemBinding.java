/*
 * Declares the typed handle for the device list item layout: two text views for a device's address
 * and name, plus a bindable BtDeviceModel. Callers get an instance through inflate or bind, which
 * pass this layout's resource id to ViewDataBinding, and then call setDevice. A concrete subclass
 * fills the two text views from the model.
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
import com.torsavex.wuxian.saas.form.quj.model.BtDeviceModel;

public abstract class LayoutDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceName;

  /**
   * Last model passed to setDevice, returned by getDevice; it is null until a model is set.
   */
  @Bindable
  protected BtDeviceModel mDevice;

  /**
   * The two views are already located in the inflated tree, so the constructor only stores them.
   */
  public LayoutDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceAddress, TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAddress = deviceAddress;
    this.deviceName = deviceName;
  }

  /**
   * Abstract so the concrete subclass can store the model and also schedule a rebind.
   */
  public abstract void setDevice(@Nullable BtDeviceModel device);

  @Nullable
  public BtDeviceModel getDevice() {
    return mDevice;
  }

  @NonNull
  public static LayoutDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceItemBinding>inflateInternal(inflater, R.layout.layout_device_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root is not added to any view group.
    return ViewDataBinding.<LayoutDeviceItemBinding>inflateInternal(inflater, R.layout.layout_device_item, null, false, component);
  }

  public static LayoutDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_device_item.
    return (LayoutDeviceItemBinding)bind(component, view, R.layout.layout_device_item);
  }
}

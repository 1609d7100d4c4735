/*
 * Fills the device item's two text views from the bound BtDeviceModel. setDevice and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock. If either bit was set, it copies mac into the address view and btName into
 * the name view.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.form.quj.model.BtDeviceModel;

public class LayoutDeviceItemBindingImpl extends LayoutDeviceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // ===========================================================
  // Constructors
  public LayoutDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans the root for three bound views and returns them by slot: 0 is the root
    // layout, 1 the name view and 2 the address view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  // ===========================================================
  // Fields
  private long mDirtyFlags = -1L;

  // ===========================================================

  private LayoutDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable values are watched, which is also why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The tags only served to locate the views during mapBindings, so they are cleared once the
    // views are stored.
    this.deviceAddress.setTag(null);
    this.deviceName.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes the first pass write both texts even if setDevice is never called.
    invalidateAll();
  }

  // ===========================================================
  // Methods
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means invalidate all and bit 0x1 means the device changed; executeBindings tests
      // both with mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the device variable is known; any other id leaves state untouched and returns false.
    if (BR.device == variableId) {
      setDevice((com.torsavex.wuxian.saas.form.quj.model.BtDeviceModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDevice(@Nullable BtDeviceModel Device) {
    this.mDevice = Device;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.device);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means a change made during the pass sets fresh
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String deviceBtName = null;
    java.lang.String deviceMac = null;
    com.torsavex.wuxian.saas.form.quj.model.BtDeviceModel device = mDevice;

    // Example: after setDevice only 0x1 is set, 0x1 & 0x3 is nonzero, so both getters are read;
    // with a null device both strings stay null and both views are set to null text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (device != null) {
        // read device.btName
        deviceBtName = device.getBtName();
        // read device.mac
        deviceMac = device.getMac();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAddress, deviceMac);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceBtName);
    }
  }
}

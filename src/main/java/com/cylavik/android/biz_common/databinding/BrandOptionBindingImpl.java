/*
 * Binds a BrandOptionModel.Car to a brand option row. The car's icon address goes to an image
 * loader together with a placeholder, and its name goes to a text view. Setting the car or
 * invalidating ORs a bit into mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears the flags under the lock and updates the views when either bit is present. The count and
 * limit views are located by id and receive no values here.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.biz_common.BR;
import com.cylavik.android.biz_common.R;
import com.cylavik.cspsdk.model.options.BrandOptionModel;

public class BrandOptionBindingImpl extends BrandOptionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that have only an id to their slot in the bindings array, so tv_count becomes
   * bindings[3] and tv_limit becomes bindings[4] for the base constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_count, 3);
    sViewsWithIds.put(R.id.tv_limit, 4);
  }

  // views
  private final android.widget.RelativeLayout mboundView0;

  public BrandOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has five slots: the root at 0, the two bound views at 1 and 2, and the id-only
    // views at 3 and 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BrandOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.carIcon.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means refresh everything. It lies inside the 0x3 mask in executeBindings, so the
      // views are written even while car is still null.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The layout variable is named model but is stored through setCar. An unknown id returns false
    // so the caller can tell nothing was set.
    if (BR.model == variableId) {
      setCar((BrandOptionModel.Car) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCar(BrandOptionModel.Car Car) {
    this.car = Car;
    synchronized(this) {
      // Bit 0x1 records a car change. It is set under the lock because executeBindings reads and
      // clears the flags under the same monitor.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and zeroed inside the lock. A setCar that arrives while the views are
      // being updated therefore sets a fresh bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String cspNameCar = null;
    com.cylavik.cspsdk.model.options.BrandOptionModel.Car car = this.car;
    java.lang.String cloucCarCardIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null car, name and icon stay null, so the name text is set to null and the loader
        // receives a null address alongside the placeholder.
        if (car != null) {
          // read car.name
          cspNameCar = car.name;
          // read car.icon
          cloucCarCardIcon = car.icon;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The icon_syvetec_zhanwei drawable is passed along with the address. The remaining
      // arguments are fixed.
      com.cylavik.biz_common.other.adapter.ViewBindings.loadImage(this.carIcon, cloucCarCardIcon, 0, getDrawableFromResource(carIcon, R.drawable.icon_syvetec_zhanwei), null, 0.0f, false);
      TextViewBindingAdapter.setText(this.nameText, cspNameCar);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}

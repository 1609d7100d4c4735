/*
 * Binds a ListSourceModel.CarFlowAd to a row by copying its title into titleText. The public
 * constructor finds the row's views through mapBindings. setCarFlowAd or setVariable store the ad
 * and mark it dirty, and executeBindings later takes the dirty bits, clears them and writes the
 * text. Nothing is observed, so a later change to the ad's title shows only after setCarFlowAd or
 * invalidateAll runs again.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.BR;
import com.cylavik.cspsdk.model.ListSourceModel;

public class CarFlowAdBindingImpl extends CarFlowAdBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final FrameLayout mboundView0;

  /**
   * Bit 0x1 marks a new ad and 0x2 a full rebind; every bit is set until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 2 and 3 are found by resource id, while root 0 and titleText 1 are found by their
    // binding tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cylavik.android.biz_common.R.id.line, 2);
    sViewsWithIds.put(com.cylavik.android.biz_common.R.id.adList, 3);
  }

  public CarFlowAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CarFlowAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (View) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.item is accepted; any other id returns false, and a value that is not a CarFlowAd
    // throws ClassCastException at the cast.
    if (BR.item == variableId) {
      setCarFlowAd((ListSourceModel.CarFlowAd) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCarFlowAd(ListSourceModel.CarFlowAd CarFlowAd) {
    this.mCarFlowAd = CarFlowAd;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cylavik.cspsdk.model.ListSourceModel.CarFlowAd CarFlowAd = mCarFlowAd;
    // Stays null when no ad is set, so setText then receives null for titleText.
    java.lang.String CarFlowAdTitle = null;
    if ((dirtyFlags & 0x3L) != 0) {

        if (CarFlowAd != null) {
          // read CarFlowAd.title
          CarFlowAdTitle = CarFlowAd.title;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, CarFlowAdTitle);
    }
  }
}

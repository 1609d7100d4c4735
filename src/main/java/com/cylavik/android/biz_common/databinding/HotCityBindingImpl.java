/*
 * Binds a ListSourceModel.HotCity to its row: the city's title goes into hotCityName, and its icon
 * URL goes through ViewBindings.loadImage into hotCityIcon together with the car_hot_city
 * drawable. setHotCity or setVariable store the model and set a dirty bit. executeBindings takes
 * and clears those bits under the lock and then updates both views. flowLayout and spaceView are
 * only exposed and are never written here.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.BR;
import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.ListSourceModel;

public class HotCityBindingImpl extends HotCityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout mboundView0;

  /**
   * 0x1 means a new city was set and 0x2 a full rebind; either one triggers the whole update in
   * executeBindings, since both checks use the mask 0x3.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 3 and 4 are found by id; root 0, the icon in slot 1 and the name in slot 2 are found
    // by tag, which is why their tags are cleared afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cylavik.android.biz_common.R.id.car_hot_city, 3);
    sViewsWithIds.put(com.cylavik.android.biz_common.R.id.space_view, 4);
  }

  public HotCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HotCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: no observables are registered, so onFieldChange never has work to do.
    super(bindingComponent, root, 0
        , (FlowLayout) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[4]
        );
    this.hotCityIcon.setTag(null);
    this.hotCityName.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    if (BR.item == variableId) {
      setHotCity((ListSourceModel.HotCity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHotCity(ListSourceModel.HotCity HotCity) {
    this.mHotCity = HotCity;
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
    // Flags are copied and cleared in one locked step, so a setHotCity call that arrives while the
    // views are being written leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String HotCityTitle = null;
    java.lang.String HotCityIcon = null;
    com.cylavik.cspsdk.model.ListSourceModel.HotCity HotCity = mHotCity;

    android.graphics.drawable.Drawable hotCityIconAndroidXdatabindingViewDataBindingGetDrawableHotCityIconContextCarHotCity0 = null;
    if ((dirtyFlags & 0x3L) != 0) {



        if (HotCity != null) {
          // read HotCity.title
          HotCityTitle = HotCity.title;
          // read HotCity.icon
          HotCityIcon = HotCity.icon;
        }


        // read getDrawableFromResource(hotCityIcon, R.drawable.car_hot_city)
        hotCityIconAndroidXdatabindingViewDataBindingGetDrawableHotCityIconContextCarHotCity0 = ViewDataBinding.getDrawableFromResource(this.hotCityIcon, com.cylavik.android.biz_common.R.drawable.car_hot_city);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindings.loadImage(this.hotCityIcon, HotCityIcon, 0, null, hotCityIconAndroidXdatabindingViewDataBindingGetDrawableHotCityIconContextCarHotCity0, 0, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotCityName, HotCityTitle);
    }
  }
}

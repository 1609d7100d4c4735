/*
 * Shows one ListSourceModel.HotSearchKey: the key's title is written to keyName, and its icon URL
 * is loaded into keyIcon by ViewBindings.loadImage, which also receives the same car_hot_city
 * drawable that the hot city row uses. Setting the key through setHotSearchKey or setVariable
 * records bit 0x1 and requests a rebind. executeBindings consumes the dirty bits and updates both
 * views together. The key object itself is not observed, so edits to its fields appear only after
 * another setHotSearchKey or invalidateAll.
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

public class HotSearchKeyBindingImpl extends HotSearchKeyBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then leaves only 0x2, the
   * full-rebind bit, so hasPendingBindings stays true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // The flow layout (car_hot_key, slot 3) and the spacer (slot 4) are located by id; root 0,
    // keyIcon 1 and keyName 2 are located by binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cylavik.android.biz_common.R.id.car_hot_key, 3);
    sViewsWithIds.put(com.cylavik.android.biz_common.R.id.space_view, 4);
  }

  public HotSearchKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HotSearchKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FlowLayout) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[4]
        );
    this.keyIcon.setTag(null);
    this.keyName.setTag(null);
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
    // Only BR.item is handled; other ids return false, and a value of another type fails the cast
    // with ClassCastException.
    if (BR.item == variableId) {
      setHotSearchKey((ListSourceModel.HotSearchKey) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHotSearchKey(ListSourceModel.HotSearchKey HotSearchKey) {
    this.mHotSearchKey = HotSearchKey;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (field count 0), so there are never field changes to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String HotSearchKeyTitle = null;
    java.lang.String HotSearchKeyIcon = null;
    com.cylavik.cspsdk.model.ListSourceModel.HotSearchKey HotSearchKey = mHotSearchKey;

    android.graphics.drawable.Drawable keyIconAndroidXdatabindingViewDataBindingGetDrawableKeyIconContextCarHotCity0 = null;
    if ((dirtyFlags & 0x3L) != 0) {



        // A null key leaves the title and icon null, so keyName gets null text and loadImage gets
        // a null URL.
        if (HotSearchKey != null) {
          // read HotSearchKey.title
          HotSearchKeyTitle = HotSearchKey.title;
          // read HotSearchKey.icon
          HotSearchKeyIcon = HotSearchKey.icon;
        }


        // read getDrawableFromResource(keyIcon, R.drawable.car_hot_city)
        keyIconAndroidXdatabindingViewDataBindingGetDrawableKeyIconContextCarHotCity0 = ViewDataBinding.getDrawableFromResource(this.keyIcon, com.cylavik.android.biz_common.R.drawable.car_hot_city);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindings.loadImage(this.keyIcon, HotSearchKeyIcon, 0, null, keyIconAndroidXdatabindingViewDataBindingGetDrawableKeyIconContextCarHotCity0, 0, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyName, HotSearchKeyTitle);
    }
  }
}

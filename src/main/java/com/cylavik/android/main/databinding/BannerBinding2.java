/*
 * Binds a banner layout whose root RelativeLayout holds two ImageViews and a ConvenientBanner, and
 * exposes them through the fields of BannerLayoutBinding. The layout has no variables or observed
 * fields. The dirty-flag cycle therefore only records whether a rebind is pending: invalidateAll
 * sets a bit and executeBindings clears it, and no view is ever written.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cylavik.android.main.R;

public class BannerBinding2 extends BannerLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps view ids to slots in the array built by mapBindings. Slot 0 is the root, so these ids
   * start at 1.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.iv_banner_bg_current, 1);
    VIEW_IDS.put(R.id.iv_banner_bg_next, 2);
    VIEW_IDS.put(R.id.banner, 3);
  }

  private long mDirtyFlags = -1L;

  public BannerBinding2(DataBindingComponent bindingComponent, View root) {
    // The slot count of 4 covers the root at 0 and the three id-mapped views at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  private BannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConvenientBanner) bindings[3]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    // Clears the tag that mapBindings used on the root layout, before setRootTag stores this
    // binding on the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and resets the flag under the lock so the rebind counts as done; there is nothing to
    // apply.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}

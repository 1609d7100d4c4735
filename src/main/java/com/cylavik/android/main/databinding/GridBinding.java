/*
 * Binds a layout whose single view, a MyGridView, is also the root, and keeps that view privately.
 * There are no variables or observed fields. executeBindings only clears the dirty flag, and
 * hasPendingBindings reports whether invalidateAll has run since the last pass.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.MyGridView;

public class GridBinding extends ViewBindingBase {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = null;

  private long mDirtyFlags = -1L;

  private final MyGridView gridView;

  public GridBinding(DataBindingComponent bindingComponent, View root) {
    // Uses one slot, the root grid view at 0. With no includes and no id map, mapBindings finds
    // nothing else.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
  }

  private GridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.gridView = (MyGridView) bindings[0];
    this.gridView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Any id is reported as set, and nothing is stored.
   */
  public boolean setVariable(int variableId, Object variable) {
    return true ;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}

/*
 * Binds a LinearLayout root that holds two LinearLayout rows found by id. The rows go to
 * TwoLineBinding as lineOne and lineTwo, and the root is kept privately. Without variables or
 * observed fields, the flag set by invalidateAll is only cleared by executeBindings, and no view
 * is changed.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;

public class LineBinding extends TwoLineBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.line_one, 1);
    VIEW_IDS.put(R.id.line_two, 2);
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout root;

  public LineBinding(DataBindingComponent bindingComponent, View root) {
    // Uses three slots: the root at 0 and the rows mapped by id at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }

  private LineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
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
    // Reads and resets the flag under the lock; there is nothing to apply.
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

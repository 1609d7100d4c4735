/*
 * Concrete binding for the dialog item layout, which has no variables and no expressions. It
 * locates the root, text and image views when constructed. Its dirty flag only records that a pass
 * is owed, and executeBindings clears that flag without touching any view.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public class LayoutDialogItemBindingImpl extends LayoutDialogItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The two child views are found by resource id instead of by binding tag and are mapped to
    // slots 1 and 2 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_dialog_item, 1);
    sViewsWithIds.put(R.id.iv_dialog_image, 2);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // ===========================================================
  // Constructors
  public LayoutDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  // ===========================================================
  // Fields
  private long mDirtyFlags = -1L;

  // ===========================================================

  private LayoutDialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 holds the image view and slot 1 the text view, matching the id map in the static
    // block.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // ===========================================================
  // Methods
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit only makes hasPendingBindings return true until the next pass runs.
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

  /**
   * With no declared variables, any id and value are ignored and true is returned.
   */
  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    // This layout declares no variables
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // A pass only clears the flag under the lock, because no view depends on data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

package com.cylavik.biz_liveshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * No binding expressions exist, so 0x1 (full rebind) is the only dirty bit and a pass just clears
 * it.
 */
public class ItemGptButtonBindingImpl extends ItemGptButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because the only view is the root, which is reached through its tag rather than an id.
    sViewsWithIds = null;
  }

  private long mDirtyFlags;

  public ItemGptButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the TextView is the root itself, at bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    AppMethodBeat.i(57175);
    AppMethodBeat.o(57175);
  }
  private ItemGptButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    AppMethodBeat.i(57177);
    this.mDirtyFlags = -1L;
    this.tvButtonName.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(57177);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(57179);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(57179);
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass. After it, hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
}

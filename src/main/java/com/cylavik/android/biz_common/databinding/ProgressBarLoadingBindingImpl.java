/*
 * Concrete binding for the loading layout, with no variables to bind. The public constructor maps
 * the inflated tree once into a three-slot array through sViewsWithIds, and the private
 * constructor passes the ProgressBar and container slots to the base fields. mDirtyFlags, guarded
 * by synchronizing on this, marks a pending rebind: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ProgressBarLoadingBindingImpl extends ProgressBarLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(51365);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The container maps to slot 1 and the spinner to slot 2. The base constructor wants the
    // spinner first, so the private constructor reads bindings[2] before bindings[1].
    sViewsWithIds.put(R.id.loadingDialogLayout, 1);
    sViewsWithIds.put(R.id.dial_load, 2);
    AppMethodBeat.o(51365);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags;

  public ProgressBarLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 covers root slot 0 plus the two id-tagged views. The trace marks follow
    // this(...) because Java requires that call first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    AppMethodBeat.i(51342);
  AppMethodBeat.o(51342);
  }

  private ProgressBarLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        );
    AppMethodBeat.i(51346);
    // -1 sets every bit, but invalidateAll below leaves it at 1 before the constructor returns.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag, and setRootTag then links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(51346);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(51351);
    synchronized(this) {
      // One bit is enough since no variables are tracked. requestRebind then schedules
      // executeBindings.
      mDirtyFlags = 1;
    }
    requestRebind();
    AppMethodBeat.o(51351);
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
    // Reports true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base class is 0, so no observed field can trigger a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is updated. The rebind only clears the flag that hasPendingBindings reads.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for the toast shell layout, with no variables to bind. The public constructor
 * walks the inflated tree once with mapBindings, using sViewsWithIds to place each id-tagged view
 * in an array slot. The private constructor then hands those slots to the base fields.
 * mDirtyFlags, guarded by synchronizing on this, records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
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

public class LayoutToastShellViewBindingImpl extends LayoutToastShellViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(51324);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the mapped array is the root. The two ids take slots 1 and 2, which the private
    // constructor casts to ImageView and TextView, so these numbers and those casts must change
    // together.
    sViewsWithIds.put(R.id.iv_app_icon, 1);
    sViewsWithIds.put(R.id.tv_toast_label, 2);
    AppMethodBeat.o(51324);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags;

  public LayoutToastShellViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes the array as the root plus two id-tagged views. Because this(...) must run
    // first, the trace marks that follow enclose none of the mapping work.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    AppMethodBeat.i(51304);
  AppMethodBeat.o(51304);
  }

  private LayoutToastShellViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    AppMethodBeat.i(51309);
    // -1 sets every bit. invalidateAll below replaces it with 1 before the constructor returns.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root view's plain tag, and setRootTag then ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(51309);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(51314);
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // Schedules a rebind, which ends in executeBindings clearing the flag again.
    requestRebind();
    AppMethodBeat.o(51314);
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
    // Accepts any variable id, stores nothing and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class was given a local field count of 0, so no observed field exists whose change
    // could need a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is written into the views. The rebind only clears the pending flag, so
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}

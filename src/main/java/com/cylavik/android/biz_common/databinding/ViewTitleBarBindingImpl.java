/*
 * Concrete binding for the title bar layout, with no variables to bind. The public constructor
 * maps the inflated tree once into an eight-slot array through sViewsWithIds, and the private
 * constructor casts each slot into the matching base field. mDirtyFlags, guarded by synchronizing
 * on this, tracks a pending rebind: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ViewTitleBarBindingImpl extends ViewTitleBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(51403);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 1 to 7 in this listing order, with slot 0 kept for the root. The base
    // constructor wants a different order, so for example ivRight reads bindings[7] and tvTitle
    // reads bindings[4]. Changing a slot here means changing the matching cast.
    sViewsWithIds.put(R.id.ll_left, 1);
    sViewsWithIds.put(R.id.iv_left, 2);
    sViewsWithIds.put(R.id.tv_left, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.ll_right, 5);
    sViewsWithIds.put(R.id.tv_right, 6);
    sViewsWithIds.put(R.id.iv_right, 7);
    AppMethodBeat.o(51403);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  public ViewTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is the root plus the seven id-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    AppMethodBeat.i(51385);
  AppMethodBeat.o(51385);
  }

  private ViewTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    AppMethodBeat.i(51389);
    // -1 sets every bit, but invalidateAll below leaves it at 1 before the constructor returns.
    this.mDirtyFlags = -1L;
    // The root here is cast to ConstraintLayout, so the layout's root must be that type or this
    // cast throws.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag links this binding to the root view after its plain tag is cleared above.
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(51389);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(51392);
    synchronized(this) {
      // A single bit suffices since nothing is tracked per variable. requestRebind then schedules
      // executeBindings.
      mDirtyFlags = 1;
    }
    requestRebind();
    AppMethodBeat.o(51392);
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
    // The local field count passed to the base class is 0, so no observed field exists to report a
    // change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is touched. The rebind only clears the flag, so hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds a confirmation-dialog layout that declares no variables. The static table gives each of
 * five child view ids a slot in the six-entry array that mapBindings fills, with slot 0 holding
 * the root LinearLayout. The private constructor passes slots 1 to 5 to the base class as typed
 * views. A long of dirty bits tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.cylavik.flawcollect_core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FlawDialogConfirmLayoutBindingImpl extends FlawDialogConfirmLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(145787);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.flawcollect_core.R.id.confirm_title, 1);
        sViewsWithIds.put(com.cylavik.flawcollect_core.R.id.dialog_content_msg, 2);
        sViewsWithIds.put(com.cylavik.flawcollect_core.R.id.cancel_button, 3);
        sViewsWithIds.put(com.cylavik.flawcollect_core.R.id.iv_divider, 4);
        sViewsWithIds.put(com.cylavik.flawcollect_core.R.id.ok_button, 5);
        AppMethodBeat.o(145787);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FlawDialogConfirmLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: one root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(145768);
        AppMethodBeat.o(145768);
    }
    private FlawDialogConfirmLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(145773);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x1 and schedules the first, empty binding
        // pass.
        invalidateAll();
        AppMethodBeat.o(145773);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(145778);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(145778);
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
        // No variables are declared, so the value is not stored, and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flags; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the simple dialog layout's views into the fields of its abstract base class. The public
 * constructor has mapBindings walk the inflated tree into an eight-slot array, and the private
 * constructor casts those slots into the base's view fields. The layout has no bindable variables
 * and no expressions. The dirty flag therefore only records whether the first rebind has run, and
 * executeBindings just clears it.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSimpleDialogBindingImpl extends LayoutSimpleDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is always the root, so the
        // ids take slots 1 through 7, and that is why mapBindings is asked for 8 slots.
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_dialog_title, 1);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_dialog_message, 2);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.rl_button, 3);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.btn_dialog_cancel, 4);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.btn_dialog_confirm, 5);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.ll_button, 6);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.btn_dialog_know, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSimpleDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array from the view tree using sViewsWithIds; sIncludes
        // is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSimpleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 local observable fields matches onFieldChange always returning false.
        // Arguments are positional, so these casts must follow the base constructor's parameter
        // order, not the slot numbering.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the root carried into mapBindings; setRootTag then associates this
        // binding with the root so later lookups by view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has (the "null" entry in the mapping below),
                // and setting it keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id is ignored and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
    synchronized(this) {
        // Nothing is bound from expressions, so executing only clears the pending flag, under the
        // same lock the other methods use.
        mDirtyFlags = 0;
    }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds a layout whose root LinearLayout holds a text view and an indicator view, with no
 * variables to bind. The static id table tells mapBindings which array slot each view with an id
 * goes into. The private constructor then takes the views out of that array by slot and hands them
 * to the superclass. Dirty flags only ever carry one "rebind all" bit, and executeBindings just
 * clears it because no view gets a value.
 */
package com.cylavik.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.android.main.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemHorizontalHeaderBindingImpl extends ItemHorizontalHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(173845);
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // the constructor reads from bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        AppMethodBeat.o(173845);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHorizontalHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus the two views with ids. It must grow together
        // with the id table, or the slot lookups in the private constructor fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(173815);
        AppMethodBeat.o(173815);
    }
    private ItemHorizontalHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the id table: bindings[2] is the indicator and bindings[1] is the
        // text view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(173821);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view carries no leftover
        // binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(173821);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(173828);
        synchronized(this) {
                // Bit 0x1 is the only flag, so this both marks everything dirty and drops any
                // earlier value such as the -1 set in the constructor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(173828);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}

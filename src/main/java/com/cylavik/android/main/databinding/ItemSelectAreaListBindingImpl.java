/*
 * Binds the select-area list item, whose root RelativeLayout holds a text view, a select image and
 * a divider, and there are no variables to bind. The static id table gives each view its slot in
 * the array that mapBindings fills. The private constructor then passes those slots to the
 * superclass in its field order. The dirty flags hold a single "rebind all" bit, and
 * executeBindings only clears it.
 */
package com.cylavik.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.android.main.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemSelectAreaListBindingImpl extends ItemSelectAreaListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(173898);
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root, which becomes parentRl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.select_iv, 2);
        sViewsWithIds.put(R.id.divider, 3);
        AppMethodBeat.o(173898);
    }

    public ItemSelectAreaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views with ids; this count and the id table must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(173867);
        AppMethodBeat.o(173867);
    }
    private ItemSelectAreaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects divider, parentRl, selectIv, text, so this reads slots 3, 0, 2, 1
        // in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(173872);
        this.mDirtyFlags = -1;
        // parentRl is the root view, so this clears the root's binding tag once mapping is done.
        this.parentRl.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(173872);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(173876);
        synchronized(this) {
                // Sets the one flag bit and overwrites the -1 set in the constructor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(173876);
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
        // Returns true for any variable id without storing anything.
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
            // Only resets the flags, since no view has a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}

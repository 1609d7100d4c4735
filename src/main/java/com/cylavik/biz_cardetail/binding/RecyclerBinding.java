/*
 * Binds a layout made of a RelativeLayout root and a RecyclerView, with no variables to bind. The
 * recycler view is found by id and handed to the base class, while the root is kept here.
 * executeBindings only clears the dirty flags, so the flags serve just to answer
 * hasPendingBindings.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.biz_cardetail.R;

public class RecyclerBinding extends RecyclerBaseBinding  {

    // ----------------------------------------------------------------------
    // region IDs
    // ----------------------------------------------------------------------
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The recycler view has an id but no binding expression, so it goes to slot 1 by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    // endregion IDs

    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout mRootLayout;

    // ----------------------------------------------------------------------
    // region Initialize
    // ----------------------------------------------------------------------
    public RecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root at 0, recycler view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable is watched.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 and queues a pass, which only resets the flag.
        invalidateAll();
    }

    // endregion Initialize

    // ----------------------------------------------------------------------
    // region Data binding implementation
    // ----------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        // The copy is not used; what matters is clearing the flags under the lock.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here, so the id and value are ignored.
        boolean found = true;
            return found;
    }

    // endregion Data binding implementation

    // ----------------------------------------------------------------------
    // region Useful methods
    // ----------------------------------------------------------------------

    /**
     * Invalidates all variables, binding to be updated at the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single full-refresh bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables, so field changes are ignored.
        return false;
    }

    // endregion Useful methods

    // ----------------------------------------------------------------------
    // region Setters and getters
    // ----------------------------------------------------------------------
    // endregion Setters and getters
}

/*
 * Binds a layout with a root FrameLayout and one title TextView but no variables or observables,
 * so after construction a rebind only clears the pending flag.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemSaleTagBindingImpl extends ItemSaleTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and .o with the same id bracket a block for the Matrix method tracer, so
        // each i is paired with its o on the way out.
        AppMethodBeat.i(57253);
        sIncludes = null;
        // Maps R.id.tv_title to slot 1 of the bindings array. Slot 0 is the root FrameLayout,
        // which gives an array size of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        AppMethodBeat.o(57253);
    }

    /**
     * Starting at -1 marks the binding as pending from the outset; invalidateAll in the
     * constructor then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemSaleTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 2 views, slot 0 the
        // root and slot 1 the title, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(57237);
        AppMethodBeat.o(57237);
    }
    private ItemSaleTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(57241);
        this.flContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(57241);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(57245);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(57245);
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
            // Nothing here depends on data, so clearing the flag is the whole rebind, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

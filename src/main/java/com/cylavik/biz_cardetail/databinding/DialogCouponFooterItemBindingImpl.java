/*
 * Implements the footer item binding. mapBindings gathers the FrameLayout root and one TextView
 * into a two-slot array, and the private constructor splits them between a local field and the
 * parent. mDirtyFlags records whether a rebind is pending, and since no variables are bound,
 * rebinding only clears it.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_cardetail.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogCouponFooterItemBindingImpl extends DialogCouponFooterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(156162);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The TextView takes slot 1 because slot 0 holds the root FrameLayout, which gives the
        // array size 2 used below.
        sViewsWithIds.put(R.id.textTextView, 1);
        AppMethodBeat.o(156162);
    }
    /**
     * Kept here because the parent class exposes only the TextView, not the root.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags;

    public DialogCouponFooterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(156149);
        AppMethodBeat.o(156149);
    }
    private DialogCouponFooterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(156152);
        // Starts with every bit set, and invalidateAll right after leaves only 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(156152);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(156156);
        try {
            synchronized(this) {
                mDirtyFlags = 0x1L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(156156);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(156156);
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings resets the flags to
        // 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Takes the same lock as invalidateAll, so an invalidate running at the same time
            // either lands before this reset or leaves a nonzero flag after it.
            mDirtyFlags = 0;
        }
    }

}

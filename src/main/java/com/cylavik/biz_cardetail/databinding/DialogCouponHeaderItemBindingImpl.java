/*
 * Implements the header item binding for a layout whose root is its only bound view. mapBindings
 * returns a one-slot array, and the private constructor passes slot 0 to the parent as
 * textTextView. mDirtyFlags tracks pending rebinds, and since no variables exist, executeBindings
 * only clears it.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogCouponHeaderItemBindingImpl extends DialogCouponHeaderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ID table is needed because the root TextView is reached as slot 0 without any lookup
        // by ID.
        sViewsWithIds = null;
    }
    private long mDirtyFlags;

    public DialogCouponHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(156169);
        AppMethodBeat.o(156169);
    }
    private DialogCouponHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        AppMethodBeat.i(156171);
        this.mDirtyFlags = -1;
        // textTextView is also the root, so this clears its plain tag. setRootTag then stores the
        // binding on the same view under a separate key.
        this.textTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(156171);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(156174);
        try {
            synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only bit this binding ever
                // uses.
                mDirtyFlags = 0x1L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(156174);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(156174);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, and no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

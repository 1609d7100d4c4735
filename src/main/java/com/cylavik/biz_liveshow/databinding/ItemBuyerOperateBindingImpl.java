/*
 * Concrete binding for item_buyer_operate with no variables and no expressions. The constructor
 * has mapBindings collect the root and the title view into a two-slot array, passes them to the
 * superclass, tags the root and marks itself dirty. The only shared state is mDirtyFlags, guarded
 * by synchronized(this): invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it, so a rebind does nothing but reset the flag.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemBuyerOperateBindingImpl extends ItemBuyerOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The AppMethodBeat.i and AppMethodBeat.o calls come in pairs with the same number around
        // a body and change none of the binding's state.
        AppMethodBeat.i(57073);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.tv_title to slot 1 of the bindings array; slot 0 holds the root, so a size of
        // 2 covers both.
        sViewsWithIds.put(R.id.tv_title, 1);
        AppMethodBeat.o(57073);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemBuyerOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns Object[2], where [0] is the FrameLayout root and [1]
        // is the view with id tv_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(57053);
        AppMethodBeat.o(57053);
    }
    private ItemBuyerOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(57059);
        // Clears the tag that mapBindings read from the root, so it is not left on the view.
        this.flContainer.setTag(null);
        // Attaches this binding to root, so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(57059);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(57061);
        synchronized(this) {
                // Only one dirty bit is in use because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
        AppMethodBeat.o(57061);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
        // Reports no change because the layout observes no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views; a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}

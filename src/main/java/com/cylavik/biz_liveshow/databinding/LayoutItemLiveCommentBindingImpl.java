/*
 * Binds a layout whose root is a ConstraintLayout holding one TextView, with no layout variables.
 * The public constructor has mapBindings collect the views into a two-slot array. The private
 * constructor hands slot 1 to the base class as the TextView and keeps slot 0 as the root. Because
 * nothing is bound, the single dirty bit only records that a pass is pending, and executeBindings
 * just clears it.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutItemLiveCommentBindingImpl extends LayoutItemLiveCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the TextView's id to slot 1 of the array mapBindings fills; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Matrix trace markers; each i call is paired with an o call carrying the same number.
        AppMethodBeat.i(61291);
        sViewsWithIds.put(R.id.tv_item_live_comment, 1);
        AppMethodBeat.o(61291);
    }
    /**
     * Only bit 0x1 is used; any non-zero value means a binding pass is pending.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemLiveCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61273);
        AppMethodBeat.o(61273);
    }
    private LayoutItemLiveCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(61277);
        // Set to -1 first, then invalidateAll below narrows it to 0x1 and asks for the first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(61277);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(61281);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(61281);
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
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the local tab-item layout. The constructor maps the inflated tree into a two-slot array,
 * with the root LinearLayout in slot 0 and the title TextView, found by id, in slot 1. It then
 * clears the root's tag, attaches the binding to the root and marks a full rebind. There are no
 * variables here, so a rebind only resets the dirty bits.
 */
package com.cylavik.biz_liveshow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutTabItemLocalBindingImpl extends LayoutTabItemLocalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(61741);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        AppMethodBeat.o(61741);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutTabItemLocalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61721);
        AppMethodBeat.o(61721);
    }
    private LayoutTabItemLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        AppMethodBeat.i(61724);
        // All bits are set at first; invalidateAll at the end of construction replaces this with
        // 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(61724);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(61729);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(61729);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings sets the bits to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits under the lock is the whole pass, because there are no expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags;
}

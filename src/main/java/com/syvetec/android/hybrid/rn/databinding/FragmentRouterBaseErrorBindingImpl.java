/*
 * Binds the router error layout, whose root is a ConstraintLayout holding one view with the button
 * id, which is typed as a TextView in slot 1 of the bindings array. Construction resolves the
 * views once through mapBindings, tags the root with this binding, then marks everything dirty and
 * asks for a rebind. The layout has no variables or observed fields, so executeBindings only
 * clears the single dirty bit.
 */
package com.syvetec.android.hybrid.rn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetec.android.hybrid.rn.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FragmentRouterBaseErrorBindingImpl extends FragmentRouterBaseErrorBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; index 0 is always the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(123946);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragRouterBaseErrorBtn, 1);
        AppMethodBeat.o(123946);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRouterBaseErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2: slot 0 for the root, slot 1 for the button view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(123934);
        AppMethodBeat.o(123934);
    }
    private FragmentRouterBaseErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(123937);
        // Starts with every bit set until invalidateAll narrows it to the single bit 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind lookups on that view return it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(123937);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(123939);
        // Locked because the dirty flags can be written and read from different threads around a
        // rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(123939);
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
            // Accepts any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}

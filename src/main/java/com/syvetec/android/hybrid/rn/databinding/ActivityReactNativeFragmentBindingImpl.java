/*
 * Concrete binding for the same layout, with no variables and nothing to update. The constructor
 * maps the single view, clears its tag, registers the binding on the root and marks it dirty;
 * executeBindings then only clears the dirty flag. AppMethodBeat calls bracket the traced methods.
 */
package com.syvetec.android.hybrid.rn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActivityReactNativeFragmentBindingImpl extends ActivityReactNativeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so hasPendingBindings is true even before invalidateAll runs; bit 0x1 means a
     * full rebind is due.
     */
    private long mDirtyFlags = -1;
    public ActivityReactNativeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of views to collect; bindings[0] is the LinearLayout container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(121896);
        AppMethodBeat.o(121896);
    }
    private ActivityReactNativeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        AppMethodBeat.i(121898);
        // Clears the tag mapBindings used to find the view.
        this.reactNativeFragmentActContainer.setTag(null);
        // Stores this binding on root so bind(view) can find it later.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(121898);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(121901);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(121901);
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
        // Nothing is stored; every id yields true.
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

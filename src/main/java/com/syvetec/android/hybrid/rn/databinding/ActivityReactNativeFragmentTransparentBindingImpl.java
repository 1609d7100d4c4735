/*
 * Concrete binding for the transparent layout, with no variables and nothing to update. The
 * constructor maps the single view, clears its tag, registers the binding on the root and marks it
 * dirty; executeBindings then only clears the dirty flag. AppMethodBeat calls bracket the traced
 * methods.
 */
package com.syvetec.android.hybrid.rn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActivityReactNativeFragmentTransparentBindingImpl extends ActivityReactNativeFragmentTransparentBinding {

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
    public ActivityReactNativeFragmentTransparentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of views to collect; bindings[0] is the LinearLayout container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(123886);
        AppMethodBeat.o(123886);
    }
    private ActivityReactNativeFragmentTransparentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        AppMethodBeat.i(123887);
        // Clears the tag mapBindings used to find the view.
        this.reactNativeFragmentActContainer.setTag(null);
        // Stores this binding on root so bind(view) can find it later.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(123887);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(123889);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(123889);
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

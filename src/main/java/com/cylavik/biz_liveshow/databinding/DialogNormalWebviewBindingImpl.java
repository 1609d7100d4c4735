/*
 * Concrete binding for the web dialog layout that only locates its two frames and holds no
 * variables or expressions. Its dirty flag keeps the binding lifecycle working, and
 * executeBindings just clears it.
 */
package com.cylavik.biz_liveshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogNormalWebviewBindingImpl extends DialogNormalWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(56875);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container is found by id and takes slot 1, while the root content frame is slot 0,
        // which gives the 2 passed to mapBindings.
        sViewsWithIds.put(R.id.web_fragment_container, 1);
        AppMethodBeat.o(56875);
    }

    public DialogNormalWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(56853);
        AppMethodBeat.o(56853);
    }
    private DialogNormalWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        AppMethodBeat.i(56857);
        this.mDirtyFlags = -1L;
        // Only the root frame carried a binding tag to clear, since the container was located by
        // id.
        this.flContent.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(56857);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(56862);
        synchronized(this) {
                // One bit marks the single pending pass, so hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(56862);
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can make this binding dirty from outside.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

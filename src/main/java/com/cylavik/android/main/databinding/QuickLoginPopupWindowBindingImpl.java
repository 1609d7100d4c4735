/*
 * Finds the quick-login popup's LinearLayout root and its ListView, passes the list to
 * QuickLoginPopupWindowBinding and keeps the root privately. Nothing is bound into either view, so
 * the dirty flag only tracks a requested rebind: invalidateAll sets it in the constructor and
 * executeBindings clears it.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class QuickLoginPopupWindowBindingImpl extends QuickLoginPopupWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(174391);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the list takes slot 1 and the array needs 2 entries.
        sViewsWithIds.put(R.id.list, 1);
        AppMethodBeat.o(174391);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public QuickLoginPopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(174350);
        AppMethodBeat.o(174350);
    }
    private QuickLoginPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable.
        super(bindingComponent, root, 0
            , (ListView) bindings[1]
            );
        AppMethodBeat.i(174358);
        // invalidateAll replaces this straight away with 0x1, which keeps hasPendingBindings true
        // until the first executeBindings.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Its tag is nulled before setRootTag stores this binding on root, where a later lookup of
        // the binding from that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(174358);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(174368);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable throwable) {
            com.tencent.matrix.trace.core.AppMethodBeat.o(174368);
            throw throwable;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(174368);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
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
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

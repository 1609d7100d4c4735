/*
 * Maps the ten views of the simple dialog layout into the binding fields and does nothing else,
 * because the class holds no variables and applies no values. Nine children are found through the
 * id table in the static block, and the root RelativeLayout fills slot 0. The dirty-flag cycle
 * still runs, so hasPendingBindings reports true from construction until the first executeBindings
 * clears the single 0x1 bit.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutSimpleDialogRnBindingImpl extends LayoutSimpleDialogRnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(51281);
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and the constructor below
        // reads these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.tv_dialog_title, 2);
        sViewsWithIds.put(R.id.tv_dialog_message, 3);
        sViewsWithIds.put(R.id.ll_button, 4);
        sViewsWithIds.put(R.id.btn_dialog_cancel, 5);
        sViewsWithIds.put(R.id.btn_dialog_confirm, 6);
        sViewsWithIds.put(R.id.fl_button, 7);
        sViewsWithIds.put(R.id.btn_single_confirm, 8);
        sViewsWithIds.put(R.id.btn_single_cancel, 9);
        AppMethodBeat.o(51281);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutSimpleDialogRnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in 0 and the nine id-mapped children in 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(51252);
        AppMethodBeat.o(51252);
    }
    private LayoutSimpleDialogRnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(51256);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root has its tag cleared, since the children were located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit so one pass is scheduled, even though that pass has nothing to
        // apply.
        invalidateAll();
        AppMethodBeat.o(51256);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(51259);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(51259);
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

    /**
     * No variables exist to store, yet every id is reported as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is the whole pass; after it, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

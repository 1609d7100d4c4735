/*
 * Concrete binding for layout_dialog_operation with no variables and no observed fields, so all it
 * does is locate views and keep a dirty flag. The public constructor gathers the root LinearLayout
 * and the two views found by id into a three-slot array. The private constructor hands those views
 * to the base class and marks the binding dirty. executeBindings then only clears that flag,
 * because there are no expressions to evaluate.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutDialogOperationBindingImpl extends LayoutDialogOperationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each AppMethodBeat.i call is paired with an AppMethodBeat.o carrying the same number at
        // the end of its block.
        AppMethodBeat.i(61237);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the bindings array is kept for the root LinearLayout; these ids put the
        // ImageView at 1 and the TextView at 2, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.iv_sync, 1);
        sViewsWithIds.put(R.id.tv_sync_tip, 2);
        AppMethodBeat.o(61237);
    }
    /**
     * Root LinearLayout taken from slot 0; in this class it is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutDialogOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the superclass constructor, so it is evaluated as an
        // argument to this(...) and its array is passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61227);
        AppMethodBeat.o(61227);
    }
    private LayoutDialogOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(61231);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, because the rebind it schedules works on
        // this object.
        invalidateAll();
        AppMethodBeat.o(61231);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(61233);
        // Like every access to mDirtyFlags in this class, this write is guarded by the binding's
        // own lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(61233);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; resetting to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

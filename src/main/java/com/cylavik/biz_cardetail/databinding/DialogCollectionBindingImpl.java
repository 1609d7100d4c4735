/*
 * Binds the collection dialog layout. The public constructor calls mapBindings to gather six views
 * from the inflated tree, and the private constructor hands them to the parent in a fixed order. A
 * single dirty flag then records whether a rebind is due. The layout has no variables and no
 * observed fields, so executeBindings only clears that flag and never writes to a view.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_cardetail.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogCollectionBindingImpl extends DialogCollectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(156137);
        sIncludes = null;
        // Each view ID maps to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so these run 1 to 5 and the array needs 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
        sViewsWithIds.put(R.id.fl_tags, 4);
        sViewsWithIds.put(R.id.tv_btn, 5);
        AppMethodBeat.o(156137);
    }
    private long mDirtyFlags;

    public DialogCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(156119);
        AppMethodBeat.o(156119);
    }
    private DialogCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, not the argument order. For example, fl_tags is
        // slot 4 and goes first as the FlowLayout, while tv_close at slot 1 is cast to an
        // ImageView.
        super(bindingComponent, root, 0
            , (com.cylavik.android.view.FlowLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(156123);
        this.mDirtyFlags = -1;
        this.rlRoot.setTag(null);
        // Stores this binding on the root view before invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(156123);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(156127);
        try {
            synchronized(this) {
                // Only bit 0x1 is used because nothing is bound, and any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(156127);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(156127);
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
        // No variables are declared, so every id is accepted and true is returned without storing
        // anything.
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

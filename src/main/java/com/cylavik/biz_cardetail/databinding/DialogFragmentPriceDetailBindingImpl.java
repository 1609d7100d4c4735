/*
 * Concrete binding for the price detail dialog. A static table assigns the title bar, title text
 * and close icon to slots 1 to 3 of the array that mapBindings fills, and the root LinearLayout
 * takes slot 0. The private constructor casts each slot to its field. After setup the constructor
 * marks the binding dirty and requests a rebind. executeBindings then only clears the dirty bit,
 * since no view receives a value.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_cardetail.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogFragmentPriceDetailBindingImpl extends DialogFragmentPriceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(156271);
        sIncludes = null;
        // Maps view ids to slots in the bindings array. For example, R.id.tv_dialog_close maps to
        // 3, which the constructor casts to ImageView for tvDialogClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.default_title, 1);
        sViewsWithIds.put(R.id.tv_dialog_title, 2);
        sViewsWithIds.put(R.id.tv_dialog_close, 3);
        AppMethodBeat.o(156271);
    }

    public DialogFragmentPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root at 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(156268);
        AppMethodBeat.o(156268);
    }
    private DialogFragmentPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(156269);
        this.mDirtyFlags = -1L;
        // llContent is the root, so this clears the tag that mapBindings matched on it.
        this.llContent.setTag(null);
        setRootTag(root);
        // Narrows the all-ones flags to bit 0 and schedules the first rebind.
        invalidateAll();
        AppMethodBeat.o(156269);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(156270);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(156270);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings sets the flags to zero.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

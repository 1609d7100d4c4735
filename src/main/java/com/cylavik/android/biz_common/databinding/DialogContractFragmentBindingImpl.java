/*
 * Concrete binding for dialog_contract_fragment, a layout with no variables. The static block
 * gives each of the four views a slot in the array that mapBindings fills, and slot 0 is the root
 * ConstraintLayout. The private constructor casts the slots into the superclass fields.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears
 * that flag, because no view is driven by data.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogContractFragmentBindingImpl extends DialogContractFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(51124);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must agree with the constructor's casts. For example, tv_title goes to
        // slot 1, which becomes tvTitle, and et_input_email goes to slot 3, which becomes
        // etInputEmail.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_close, 2);
        sViewsWithIds.put(R.id.et_input_email, 3);
        sViewsWithIds.put(R.id.tv_post_url, 4);
        AppMethodBeat.o(51124);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogContractFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(51107);
        AppMethodBeat.o(51107);
    }
    private DialogContractFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order (etInputEmail, tvClose, tvPostUrl, tvTitle),
        // so the slots are passed as 3, 2, 4, 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(51111);
        // All bits are set until invalidateAll narrows the value to 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(51111);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(51114);
            synchronized(this) {
                    // Bit 0x1 is the only flag and covers the whole binding.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(51114);
        } catch (Throwable throwable) {
            throw throwable;
        }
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
        // With no variables, any id gets true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind; after this, hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

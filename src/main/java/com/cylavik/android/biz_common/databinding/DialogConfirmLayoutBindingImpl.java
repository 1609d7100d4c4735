/*
 * Concrete binding for dialog_confirm_layout, a layout with no variables. It only locates the five
 * views by id and hands them to the superclass. The static block maps each id to a slot in the
 * array that mapBindings fills, and slot 0 is the root LinearLayout. The dirty-flag cycle still
 * runs: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only clears the
 * flags, so hasPendingBindings becomes false after the first pass.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogConfirmLayoutBindingImpl extends DialogConfirmLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(51092);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor. For example,
        // confirm_title goes to slot 1 and is passed as confirmTitle, and cancel_button goes to
        // slot 3 and is passed as cancelButton.
        sViewsWithIds.put(R.id.confirm_title, 1);
        sViewsWithIds.put(R.id.dialog_content_msg, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.iv_divider, 4);
        sViewsWithIds.put(R.id.ok_button, 5);
        AppMethodBeat.o(51092);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogConfirmLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(51066);
        AppMethodBeat.o(51066);
    }
    private DialogConfirmLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (cancel, title, message, divider,
        // OK), not slot order, so the slots appear as 3, 1, 2, 4, 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(51071);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(51071);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(51077);
            synchronized(this) {
                    // The single flag bit stands for "everything", because there are no variables
                    // to track separately.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(51077);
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
        // There are no variables here. The value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views, so a rebind only clears the pending state.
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

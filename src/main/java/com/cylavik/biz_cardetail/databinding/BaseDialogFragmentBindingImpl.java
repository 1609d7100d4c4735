/*
 * Concrete binding for a dialog layout that receives no values. The constructor fills four view
 * slots and clears the content view's tag. The dirty flag only records that a rebind was
 * requested, because executeBindings just resets it.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BaseDialogFragmentBindingImpl extends BaseDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    static {
        AppMethodBeat.i(153446);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.default_title, 1);
        sViewsWithIds.put(R.id.tv_dialog_title, 2);
        sViewsWithIds.put(R.id.tv_dialog_close, 3);
        AppMethodBeat.o(153446);
    }

    public BaseDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, filled by the id map plus the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(153422);
        AppMethodBeat.o(153422);
    }
    private BaseDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(153426);
        this.llContent.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and asks for a pass, which here only clears the flag.
        invalidateAll();
        AppMethodBeat.o(153426);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(153430);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(153430);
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
        // The local field count is 0, so no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, which makes hasPendingBindings false; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

/*
 * Fills the seven dialog views from a single mapBindings pass over the ConstraintLayout root and
 * hands them to the parent constructor in field-name order. The static table fixes which array
 * slot each child id lands in, and the private constructor reads those same slots, so the two must
 * change together. With no variables or observed fields, the rebind cycle reduces to setting,
 * testing and clearing one dirty flag.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogCircleConfirmLayoutBindingImpl extends DialogCircleConfirmLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from iv_header_image at 1 to ok_button at 7 in the order the ids are put here;
        // slot 0 stays free for the root.
        AppMethodBeat.i(50872);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_image, 1);
        sViewsWithIds.put(R.id.confirm_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.dialog_content_msg, 4);
        sViewsWithIds.put(R.id.tv_countdown, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.ok_button, 7);
        AppMethodBeat.o(50872);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogCircleConfirmLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the ConstraintLayout root and 1 to 7 for the mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(50858);
        AppMethodBeat.o(50858);
    }
    private DialogCircleConfirmLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to the parent's parameter list. cancelButton comes from
        // bindings[6] because R.id.cancel_button was mapped to 6, and ivHeaderImage comes from
        // bindings[1]. Changing a slot in the static block means changing the matching index here.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        AppMethodBeat.i(50859);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(50859);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(50864);
        synchronized(this) {
                // A single bit is enough, since the layout has no variables whose changes need
                // their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(50864);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this dialog, so the call stores nothing and returns true
        // whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset; the dialog's text and images are never written by this binding,
        // so callers set them through the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

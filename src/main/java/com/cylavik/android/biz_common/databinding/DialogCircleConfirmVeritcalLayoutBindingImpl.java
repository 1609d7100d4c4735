/*
 * Builds the binding for dialog_circle_confirm_veritcal_layout: mapBindings walks the
 * ConstraintLayout root once and fills a seven-entry array. The private constructor casts those
 * entries and passes them to the parent in field-name order. The static slot table and those casts
 * must stay in step. No variables or observed fields exist, so the rebind cycle only sets, checks
 * and clears a dirty flag.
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

public class DialogCircleConfirmVeritcalLayoutBindingImpl extends DialogCircleConfirmVeritcalLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids go to slots 1 to 6, from iv_header_image to ok_button, in the order they are put
        // here; 0 is kept for the root.
        AppMethodBeat.i(50899);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_image, 1);
        sViewsWithIds.put(R.id.confirm_title, 2);
        sViewsWithIds.put(R.id.tv_prompt_cancel, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.tv_prompt_ok, 5);
        sViewsWithIds.put(R.id.ok_button, 6);
        AppMethodBeat.o(50899);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogCircleConfirmVeritcalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(50882);
        AppMethodBeat.o(50882);
    }
    private DialogCircleConfirmVeritcalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the parent's parameters. tvPromptCancel comes from
        // bindings[3] because R.id.tv_prompt_cancel was mapped to 3, and okButton comes from
        // bindings[6]; moving an id in the static block needs the same move here.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        AppMethodBeat.i(50885);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's own tag; setRootTag then stores this binding on the root view so later
        // lookups on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests a rebind before the constructor returns.
        invalidateAll();
        AppMethodBeat.o(50885);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(50888);
        synchronized(this) {
                // One bit covers the whole layout, since nothing bound depends on separate inputs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(50888);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, any id and value are ignored and true comes back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up was 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all this pass does; button and prompt texts are left to code
            // that uses the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

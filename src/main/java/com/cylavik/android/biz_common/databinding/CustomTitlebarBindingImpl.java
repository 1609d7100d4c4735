/*
 * Builds the title bar binding: one mapBindings pass fills a three-slot array with the
 * RelativeLayout root and the backIV and titleTV children, which the parent constructor stores.
 * With no variables or observed fields in the layout, the whole binding state is mDirtyFlags.
 * invalidateAll sets it and schedules a rebind, executeBindings resets it to zero, and
 * hasPendingBindings tests it under the instance lock.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CustomTitlebarBindingImpl extends CustomTitlebarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are fixed here: R.id.backIV goes to index 1 and R.id.titleTV to index 2, matching
        // the casts in the private constructor.
        AppMethodBeat.i(50850);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backIV, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        AppMethodBeat.o(50850);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public CustomTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(50840);
        AppMethodBeat.o(50840);
    }
    private CustomTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must agree with sViewsWithIds; swapping them would cast the view in slot 2 to
        // ImageView and throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        AppMethodBeat.i(50841);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's own tag; setRootTag then records this binding on the root view so
        // DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(50841);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(50845);
        // Writes and reads of the flag share this instance's lock, so a check in
        // hasPendingBindings never interleaves with the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(50845);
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
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so there is nothing observed and no field
        // change can call for a rebind.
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
}

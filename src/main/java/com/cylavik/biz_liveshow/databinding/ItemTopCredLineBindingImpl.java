/*
 * Concrete binding for item_top_cred_line. The constructor locates the root LinearLayout and the
 * TextView, then marks the binding dirty and requests a rebind. The layout binds no variables, so
 * executeBindings only clears the dirty flag, and setVariable and onFieldChange do no work. Paired
 * AppMethodBeat calls mark method entry and exit for tracing.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemTopCredLineBindingImpl extends ItemTopCredLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(60875);
        android.util.SparseIntArray sourceViewsIntArray = new android.util.SparseIntArray();
        // The TextView is found by its id and stored at index 1 of the bindings array, and the
        // root takes index 0.
        sourceViewsIntArray.put(R.id.tv_top_line, 1);
        sViewsWithIds = sourceViewsIntArray;
        AppMethodBeat.o(60875);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTopCredLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 2 is the size of the bindings array that mapBindings fills by scanning the
        // root: slot 0 for the root and slot 1 for the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(60845);
        AppMethodBeat.o(60845);
    }

    private ItemTopCredLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        AppMethodBeat.i(60849);
        // The binding starts fully dirty, and invalidateAll below replaces this with 0x1 and
        // schedules the rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(60849);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(60856);
            synchronized (this) {
                // The flag is written under the same lock that hasPendingBindings and
                // executeBindings use, so readers on other threads see a consistent value.
                mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(60856);
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }
    // dirty flag
    private long mDirtyFlags;

}

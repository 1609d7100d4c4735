/*
 * Binding for a layout whose only view is a TextView root with nothing bound to it. The
 * constructor maps one slot, clears its tag and marks a full refresh, and executeBindings simply
 * clears the dirty bit.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextItemBinding extends SingleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Androidx mDirtyFlags for data binds
    private long mDirtyFlags = -1;

    static {
        // No view needs an id lookup, so the root comes from its binding tag alone.
        sViewsWithIds = null;
    }

    public SingleTextItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // One slot: the TextView root.
        this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[0]
        );
        textView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so callers setting a variable see success even though nothing
        // is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flag is the whole pass, which makes hasPendingBindings false afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}

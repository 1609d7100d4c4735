/*
 * Binds a FrameLayout root holding one SupportRvMoreToolView, found by the id toolsView and passed
 * to ToolsViewBinding. There are no variables or observed fields, so the binding only tracks
 * whether a pass is pending: construction and invalidateAll set bit 0x1 and request a rebind, and
 * executeBindings takes and clears the flag under the lock.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.biz_common.view.SupportRvMoreToolView;

public class ToolsBinding extends ToolsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The tool view goes to slot 1 because slot 0 is the root, so the array size of 2 in the
        // public constructor must cover both.
        viewsWithIds.put(R.id.toolsView, 1);
    }

    /**
     * Starting at -1 makes hasPendingBindings true before the first invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public ToolsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SupportRvMoreToolView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested only after rootLayout and the root tag are
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and resetting together under the lock keeps an invalidateAll arriving
            // mid-pass from being lost.
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds a title bar layout with no variables or observed fields. Slot 0 is the RelativeLayout
 * root, and the title bar and content frame are found by id into slots 1 and 2. After mapping, it
 * only keeps a dirty flag that invalidateAll sets to 0x1 and executeBindings clears, with no view
 * writes.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.android.view.SuperTitleBar;

public class TitleBarContentBinding extends TitleBarBaseBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.id_content, 2);
    }
    private long mDirtyFlags = -1L;

    public TitleBarContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleBarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the frame, root layout and title bar in that order, so the slot indexes
        // passed run 2, 0, 1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (SuperTitleBar) bindings[1]
            );
        // Only the root, located by tag rather than id, has its binding tag cleared.
        this.titleBarLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Accepts any id without storing it, since no variables are declared.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fetches both containers by id from the inflated root, passes them on in slot order and keeps a
 * dirty flag that invalidateAll sets and executeBindings clears, with nothing else bound.
 */
package com.torsavex.awesome.grn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torsavex.awesome.grn.R;

public class GrnDeveloperActivityRnDebugBindingImpl extends GrnDeveloperActivityRnDebugBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 gets main_fragment_content and slot 2 sub_container; the constructor reads them
        // back in that order, so swapping these numbers would swap the two fields.
        sViewsWithIds.put(R.id.main_fragment_content, 1);
        sViewsWithIds.put(R.id.sub_container, 2);
    }

    private long mDirtyFlags = -1;

    public GrnDeveloperActivityRnDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GrnDeveloperActivityRnDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[1],
                (android.widget.FrameLayout) bindings[2]);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, leaving a pending binding until the next
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

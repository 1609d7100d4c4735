/*
 * Binds a permission dialog layout, with views found by id, into the fields of
 * PermissionBaseBinding. It keeps no variables, so a rebind only clears its dirty flags. The
 * public constructor maps the views, and the private one assigns them and schedules the first
 * rebind.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;

public class PermissionDialogBinding extends PermissionBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0. llPhoneState, llStorage and btnOk take slots 1, 2 and 3.
        sViewsWithIds.put(R.id.llPhoneState, 1);
        sViewsWithIds.put(R.id.llStorage, 2);
        sViewsWithIds.put(R.id.btnOk, 3);
    }

    public PermissionDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three views located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset under the lock so that a concurrent invalidate is not lost. No view
            // updates follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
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
            // Bit 0 marks a full rebind until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private PermissionDialogBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText is the view with id btnOk (slot 3). leftLayout is llPhoneState (slot 1) and
        // rightLayout is llStorage (slot 2).
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag that data binding used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Answers true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Binds a layout whose root LinearLayout holds three views found by id, two text views and an
 * image, and hands them to ImageLayoutTextBinding; it has no variables. The public constructor
 * maps a four-slot array using the id table, and the private one passes the slots to the base and
 * requests a first rebind. The dirty flag only records whether a pass is pending: invalidateAll
 * sets 0x1 and executeBindings clears it, applying nothing to the views.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;

public class TimeStatusBinding extends ImageLayoutTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // tv_start_time is slot 1, tv_status slot 2 and iv_position slot 3; the private
        // constructor passes slot 3 as the image, slot 1 as the primary text and slot 2 as the
        // secondary text.
        viewsWithIds.put(R.id.tv_start_time, 1);
        viewsWithIds.put(R.id.tv_status, 2);
        viewsWithIds.put(R.id.iv_position, 3);
    }

    private long dirtyFlags = -1L;

    public TimeStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private TimeStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes containerLayout, so the container field and the root are the
        // same view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.containerLayout.setTag(null);
        setRootTag(root);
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
            // Copy and reset happen under one lock so a flag set meanwhile waits for the next
            // pass.
            this.dirtyFlags = 0;
        }
    }
}

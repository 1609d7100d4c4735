/*
 * Binds the loading dialog layout, which has no bound variables: it only looks up the root layout,
 * the inner loading layout and the progress bar and keeps them as references. The dirty-flag cycle
 * still runs, but executeBindings only clears the flags, so hasPendingBindings is true only
 * between invalidateAll and the next bind.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;

public class LoadingDialogBinding extends AbstractLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout dialogLayout;

    static {
        // These two views are found by id rather than by binding tag; the numbers are their slots
        // in the mapped array, with the root at 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loadingDialogLayout, 1);
        viewsWithIds.put(R.id.dial_load, 2);
    }

    private long dirtyFlags = -1L;

    public LoadingDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    private LoadingDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero listener slots, since nothing is observed. Slot 2 holds the progress bar and slot 1
        // the inner layout.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.dialogLayout = (RelativeLayout) bindings[0];
        this.dialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

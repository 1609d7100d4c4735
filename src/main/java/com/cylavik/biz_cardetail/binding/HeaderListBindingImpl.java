/*
 * Builds a RecyclerPageBaseBinding for a layout whose root is a LoadingView containing a
 * SuperTitleBar header and a RecyclerView. The three views are located through mapBindings and
 * handed to the base constructor. No variables or observables are bound, so executeBindings only
 * clears the dirty mask, setVariable accepts every id and onFieldChange ignores every change.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.view.LoadingView;

public class HeaderListBindingImpl extends RecyclerPageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 go to the header and the list. Slot 0 is the root, which is why three
        // slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public HeaderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private HeaderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root comes from slot 0 and is cast to LoadingView, so inflating a layout whose root
        // is of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (SuperTitleBar) bindings[1]
            , (RecyclerView) bindings[2]
            , (LoadingView) bindings[0]
        );
        // Clears the tag used to locate the root, then stores this binding on the root view.
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /*flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

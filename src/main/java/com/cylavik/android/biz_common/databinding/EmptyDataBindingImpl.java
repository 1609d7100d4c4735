/*
 * Binds a linear-layout root to a FlowTextBinding that holds three text views and a flow layout,
 * all found by resource id. No variables or observables are bound, so a rebind only clears the
 * dirty flag. The constructor maps the views, then marks the binding dirty so one pass is
 * scheduled.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.android.biz_common.R;

public class EmptyDataBindingImpl extends FlowTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so four
        // ids need an array of 5.
        sViewsWithIds.put(R.id.tv_no_data, 1);
        sViewsWithIds.put(R.id.order_lable_container, 2);
        sViewsWithIds.put(R.id.tv_other_data, 3);
        sViewsWithIds.put(R.id.book_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;

    public EmptyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmptyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds: tv_no_data (1) becomes secondText,
        // order_lable_container (2) flowLayout, tv_other_data (3) thirdText and book_btn (4)
        // firstText. No observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.cylavik.android.view.FlowLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Accepts any id and reports it as set without storing anything, because this binding
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

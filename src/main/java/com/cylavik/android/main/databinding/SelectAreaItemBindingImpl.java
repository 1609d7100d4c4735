/*
 * Binds an area-list row with no variables and no expressions. Four slots are mapped from the view
 * tree: the root and three id-based views. They go straight into the parent's fields, including
 * the root layout, so no extra root field is kept here. The dirty flags only mark whether the
 * first, empty pass has run.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;

public class SelectAreaItemBindingImpl extends SelectAreaItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are text, selection icon and divider, and slot 0 is the root. The
        // constructor passes them as 3, 0, 2, 1 to follow the parent's argument order.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.select_iv, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    private long mDirtyFlags = -1L;

    public SelectAreaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, counting the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectAreaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root is reached through the parent's rootLayout field, which receives slot 0 above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag and means full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything, because the layout declares no
        // variables.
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
            // The pass only resets the flags, because no view values are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

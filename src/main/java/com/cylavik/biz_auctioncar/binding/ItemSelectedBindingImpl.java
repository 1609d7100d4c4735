/*
 * Fills an ItemSelectedBinding from an inflated row. mapBindings puts the root FrameLayout in slot
 * 0 and the three id'd views in slots 1 to 3, which the private constructor casts to their fields.
 * No variables or watched fields exist, so a bind pass only clears the 0x1 bit that invalidateAll
 * set.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_auctioncar.R;

/**
 * item_in_selected_subscriber has no variables: its views are found by id, and only the 0x1 invalidate bit exists.
 */
public class ItemSelectedBindingImpl extends ItemSelectedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are bindings indexes used by the casts below. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_root, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
        sViewsWithIds.put(R.id.img_selected, 3);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemSelectedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's lookup tag is cleared here. setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x1 during construction.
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
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused, because none exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is updated.
            mDirtyFlags = 0;
        }
    }
}

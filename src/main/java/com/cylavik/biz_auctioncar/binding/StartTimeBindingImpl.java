/*
 * Fills a StartTimeBinding from an inflated hourly tab. The root LinearLayout itself is slot 0 and
 * also becomes rootLayout. The text and marker come from the ids listed in sViewsWithIds. There
 * are no variables or watched fields. invalidateAll sets the single 0x1 bit, and executeBindings
 * only clears it.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.biz_auctioncar.R;

/**
 * Root LinearLayout at slot 0, tv_new_number at 1 and iv_position at 2. No variables.
 */
public class StartTimeBindingImpl extends StartTimeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the indexes the private constructor casts to TextView and ImageView.
        sViewsWithIds.put(R.id.tv_new_number, 1);
        sViewsWithIds.put(R.id.iv_position, 2);
    }

    private long mDirtyFlags = -1L;

    public StartTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in all, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StartTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the root's lookup tag, and setRootTag then puts this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with 0x1 during construction.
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag changes. Nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds an AddLabelBinding from a row that is already inflated. mapBindings walks the view tree
 * and puts each view whose id is listed in sViewsWithIds into the array slot paired with that id,
 * with the root in slot 0. The layout binds no variables and watches no fields. The dirty flags
 * therefore only go from 0x1, set by invalidateAll, back to 0 in executeBindings.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cylavik.android.view.FlowLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_auctioncar.R;

/**
 * item_layout_book has no variables: its views are found by id, and only the 0x1 invalidate bit exists.
 */
public class AddLabelBindingImpl extends AddLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number here is an index into the bindings array that the private constructor
        // casts. If one changes, the matching cast must change with it, or the wrong view gets the
        // wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_position, 1);
        sViewsWithIds.put(R.id.fl_add, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_container, 5);
        sViewsWithIds.put(R.id.fl_labels, 6);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AddLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root in slot 0 plus the six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (FlowLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to find the root. setRootTag then stores this binding on
        // the root view instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts at -1, but the constructor's call here overwrites it with 0x1, so
            // exactly one bit is pending before the first bind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

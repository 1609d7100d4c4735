/*
 * Builds the order filter binding by locating six views by id beneath a LinearLayout root and
 * handing them to the base class by array slot. It then schedules one initial rebind. The layout
 * declares no variables, so setVariable accepts any id and executeBindings only clears the dirty
 * flags. hasPendingBindings reports whether invalidateAll has run since the last executeBindings.
 */
package com.cylavik.biz_order.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_order.R;

public class OrderFilterBindingImpl extends OrderFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for views found by id; slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.filter_tab, 3);
        sViewsWithIds.put(R.id.arrowDownIv, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.order_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OrderFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace by slot: 1 (header) becomes header, 2 (content_layout) becomes loadingView, 3
        // (filter_tab) becomes filterTab, 4 (arrowDownIv) becomes arrowDownIv, 5 (line) becomes
        // line and 6 (order_pager) becomes orderPager.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.cylavik.biz_common.view.LoadingView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.cylavik.android.view.SuperTitleBar) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag listed below; any nonzero value makes hasPendingBindings
                // return true.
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
        boolean variableSet = true;
            // Returns true for every id, including ids the layout does not define, and ignores the
            // value.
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
            // Snapshot and reset happen together under the lock so no flag set concurrently is
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

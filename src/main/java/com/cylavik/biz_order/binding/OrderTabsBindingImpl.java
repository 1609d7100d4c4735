/*
 * Locates the tab screen's six views by id beneath a ConstraintLayout root, passes them to the
 * base binding by slot and schedules an initial rebind. setVariable accepts the selected and
 * presenter ids and forwards them to setters that only store the values; other ids return false.
 * executeBindings reads neither variable and just clears the pending flags, so changing a variable
 * triggers no rebind.
 */
package com.cylavik.biz_order.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_order.BR;
import com.cylavik.biz_order.R;

public class OrderTabsBindingImpl extends OrderTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 6; slot 0 is the ConstraintLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.filter_tab, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.order_pager, 5);
        sViewsWithIds.put(R.id.orderIMEntranceLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (orderIMEntranceLayout) is passed as contentLayout, slot 3 (filter_tab) as
        // tabLayout, slot 4 (line) as lineView and slot 5 (order_pager) as orderPager.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.cylavik.android.view.SuperTitleBar) bindings[1]
            , (android.view.View) bindings[4]
            , (com.cylavik.biz_common.view.LoadingView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind until executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        if (BR.selected == variableId) {
            // The cast unboxes through Boolean, so null throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setSelected((boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mitalix.biz_order.order.viewmodel.OrderListViewModel) variable);
        }
        else {
            // Unknown ids report false so the caller can tell the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(boolean selected) {
        // Stored without setting a dirty bit, so hasPendingBindings does not change.
        this.mSelected = selected;
    }
    public void setPresenter(@Nullable com.mitalix.biz_order.order.viewmodel.OrderListViewModel presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

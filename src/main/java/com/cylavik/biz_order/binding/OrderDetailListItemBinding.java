/*
 * Binds one OrderDetailListItem into a row of two TextViews, its title and its detail. setItem,
 * also reached through setVariable with BR.model, stores the item, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then reads both strings and sets them whenever the item bit or the all
 * bit 0x2 is set.
 */
package com.cylavik.biz_order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_order.BR;
import com.cylavik.cspsdk.model.gson.OrderDetailListItem;

public class OrderDetailListItemBinding extends ListItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView detailText;
    private final TextView titleText;

    public OrderDetailListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderDetailListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 is the detail view and slot 1 the title view, the reverse of their field order.
        this.detailText = (TextView) bindings[2];
        this.detailText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the all bit, so the next executeBindings passes the 0x3 mask and fills both
            // views even before any item is set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setItem((OrderDetailListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No comparison with the current item: every call marks the row dirty, notifies BR.model
     * listeners and requests a rebind.
     */
    public void setItem(OrderDetailListItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // dirty flag
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear the flags under the lock; a setItem call that lands mid-bind
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable value: Item
        com.cylavik.cspsdk.model.gson.OrderDetailListItem item = this.item;
        // value for detail
        java.lang.String itemDetail = null;
        // value for title
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both strings stay null, and both TextViews are given null text.
            if (item != null) {
                itemDetail = item.detail;
                itemTitle = item.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, itemDetail);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }
}

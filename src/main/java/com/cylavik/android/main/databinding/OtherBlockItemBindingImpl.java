/*
 * Binds a UserCenterModel.OtherBlock.Items entry to a RelativeLayout row: its title goes into
 * titleText and its tail text goes into valueText. setItems stores the item in mItem, sets bit 0x1
 * and requests a rebind; executeBindings clears the bits and writes both texts. No observable
 * slots are used, so changes inside an item appear only after setItems or invalidateAll is called
 * again.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingIds;
import com.cylavik.cspsdk.model.gson.UserCenterModel;

public class OtherBlockItemBindingImpl extends WealthItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new item and 0x2 marks a full rebind; both fall inside the 0x3 mask used in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public OtherBlockItemBindingImpl(DataBindingComponent bindingComponent,
                                     View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OtherBlockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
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
            // 0x2 alone still passes the 0x3 mask, so the first pass runs before any item is set
            // and writes null texts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false.
        if (BindingIds.item == variableId) {
            setItems((UserCenterModel.OtherBlock.Items) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(UserCenterModel.OtherBlock.Items Items) {
        this.mItem = Items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        UserCenterModel.OtherBlock.Items item = mItem;
        String itemTitle = null;
        String itemTailText = null;
        UserCenterModel.OtherBlock.Items.Tail itemTail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.tail
                    itemTail = item.tail;
                }


                // A missing item or a missing tail leaves the text null, so valueText is cleared
                // rather than keeping an old value.
                if (itemTail != null) {
                    // read item.tail.text
                    itemTailText = itemTail.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.valueText, itemTailText);
        }
    }
}

/*
 * Binds one price line, a name and a value, onto two text views in a LinearLayout. setItemPrice
 * stores the item in the inherited mItemPrice field and sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings snapshots and clears the mask under the object lock. When either bit is
 * set, both texts are written, and the value's colour comes from the item when it reports one,
 * otherwise from R.color.order_item_price_title.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.cspsdk.model.gson.BuyPricesDetailModel;

public class PriceItemBinding extends AbstractItemPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout root;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView valueView;
    private long dirtyFlags = -1L;

    public PriceItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no id table: 0 is the root, 1 the name view and 2 the value view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.itemPrice == variableId) {
            setItemPrice((BuyPricesDetailModel.ItemPrice) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItemPrice(@Nullable BuyPricesDetailModel.ItemPrice item) {
        this.mItemPrice = item;
        synchronized (this) {
            // The lock pairs with the snapshot in executeBindings, so a bit set during a pass
            // survives into the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemPrice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BuyPricesDetailModel.ItemPrice itemPrice = mItemPrice;
        String _name = null;
        String _value = null;
        int valueColor = 0;
        boolean hasColor = false;
        // With a null item, the name and value stay null and hasColor stays false, so both texts
        // are cleared and the default colour is used.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (itemPrice != null) {
                _name = itemPrice.name;
                hasColor = itemPrice.hasColor();
                _value = itemPrice.value;
            }

            if ((dirtyFlags & 0x3L) != 0L) {
                // 0x8 (item has a colour) or 0x4 (no colour) goes into the local copy only and
                // steers the colour choice below.
                if (hasColor) {
                    dirtyFlags |= 0x8;
                } else {
                    dirtyFlags |= 0x4;
                }
            }
        }

        // For example, an item whose hasColor() is true sets 0x8, so getColor() supplies the
        // colour. If hasColor() is false, 0x4 is set and the next block applies the resource
        // colour.
        if ((dirtyFlags & 0x8) != 0) {
            if (itemPrice != null) {
                valueColor = itemPrice.getColor();
            }
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            if (!hasColor) {
                valueColor = getColorFromResource(this.valueView, R.color.order_item_price_title);
            }
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, _name);
            TextViewBindingAdapter.setText(this.valueView, _value);
            this.valueView.setTextColor(valueColor);
        }
    }
}

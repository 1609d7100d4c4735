/*
 * Binds three plain variables to two TextViews: subtitle becomes titleView's text, price becomes
 * valueView's text, and count becomes valueView's text colour. Each setter sets its own dirty bit
 * (0x1, 0x2 or 0x4) and requests a rebind. executeBindings then updates only the views whose bits
 * are set, and the 0x8 bit from invalidateAll forces all three.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;

public class PriceTextBinding extends PriceInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is reached through binding tags; mapBindings fills three slots, with
     * the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mRoot;

    public PriceTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PriceTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has anything to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts BR.price, BR.subtitle and BR.count; an unknown id returns false, and a value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.price == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(java.lang.String price) {
        this.price = price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setCount(java.lang.Integer count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter that runs during this pass
        // queue a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String price = this.price;
        java.lang.String subtitle = this.subtitle;
        java.lang.Integer count = this.count;
        int countGetValue$ = 0;
        // safeUnbox turns a null count into 0, so valueView's text colour becomes 0, the fully
        // transparent ARGB value.
        if ((dirtyFlags & 0xcL) != 0) {
                countGetValue$ = ViewDataBinding.safeUnbox(count);
        }
        // Each mask pairs a variable's bit with 0x8: 0xa for subtitle, 0x9 for price and 0xc for
        // count. A lone setPrice leaves 0x1, so only valueView's text is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, price);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.valueView.setTextColor(countGetValue$);
        }
    }
}

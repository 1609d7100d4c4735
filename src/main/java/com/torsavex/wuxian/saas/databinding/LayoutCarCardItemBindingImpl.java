/*
 * Binds layout_car_card_item. The constructor maps only the root and starts a full rebind, and
 * each of the three setters stores its value, sets the single dirty bit and schedules a rebind.
 * executeBindings clears the bit, finds tv_car_name and iv_delete by id, and writes the card's
 * name, the delete listener and the delete icon's visibility. Nothing is observed, so a change
 * inside a CarCard that is already set shows only after a setter call or invalidateAll.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * layout_car_card_item: maps its views by id, and shows its variables in them.
 */
public class LayoutCarCardItemBindingImpl extends LayoutCarCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map stays empty because views are found by id at rebind, so mapBindings needs only
        // one slot.
        sViewsWithIds = new SparseIntArray();
    }

    public LayoutCarCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutCarCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of the flags with 1 and queues the first
        // rebind. With carCard null and showDelete false, that rebind clears the name and makes
        // the delete icon GONE, so it takes no space.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.torsavex.wuxian.saas.BR.carCard == variableId) {
            setCarCard((com.torsavex.wuxian.saas.business.carcompare.mode.CarCard) variable);
            return true;
        }
        if (com.torsavex.wuxian.saas.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        if (com.torsavex.wuxian.saas.BR.showDelete == variableId) {
            // The cast unboxes the value, so it must be a non-null Boolean.
            setShowDelete((boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCarCard(@Nullable com.torsavex.wuxian.saas.business.carcompare.mode.CarCard carCard) {
        this.mCarCard = carCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.carCard);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setShowDelete(@Nullable boolean showDelete) {
        this.mShowDelete = showDelete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.showDelete);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The variables are plain fields, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the views are written, so a setter call during the rebind marks the
            // binding dirty again and gets its own rebind.
            mDirtyFlags = 0;
        }
        ((android.widget.TextView) getRoot().findViewById(com.torsavex.wuxian.saas.R.id.tv_car_name)).setText(mCarCard == null ? null : mCarCard.carName);
        ((android.widget.ImageView) getRoot().findViewById(com.torsavex.wuxian.saas.R.id.iv_delete)).setOnClickListener(mOnClickListener);
        ((android.widget.ImageView) getRoot().findViewById(com.torsavex.wuxian.saas.R.id.iv_delete)).setVisibility(mShowDelete ? View.VISIBLE : View.GONE);
    }

    /**
     * Each setter ORs in the low bit and invalidateAll resets the flags to it, so any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

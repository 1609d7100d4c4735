/*
 * Writes the name of a Car into the tv_brand_name text view of examine_sass_series_pop_header. A
 * single dirty bit, 0x1, links the parts. The constructor and setData set it and request a rebind,
 * hasPendingBindings reports it, and executeBindings clears it before updating the view.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * examine_sass_series_pop_header: maps its views by id, and shows its variables in them.
 */
public class ExamineSassSeriesPopHeaderBindingImpl extends ExamineSassSeriesPopHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    public ExamineSassSeriesPopHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 is passed with an empty id map, so no view field is filled, and the text view is
        // found by id at bind time instead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ExamineSassSeriesPopHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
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
        // Only BR.data is handled. Other ids return false, so the caller can tell that the
        // variable was not applied.
        if (com.torsavex.wuxian.saas.BR.data == variableId) {
            setData((com.torsavex.wuxian.saas.brand.model.BrandOptionModel.Car) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.torsavex.wuxian.saas.brand.model.BrandOptionModel.Car data) {
        // The Car is stored first, then flagged and notified, so the pass scheduled by
        // requestRebind reads the new value. With null, executeBindings passes null to setText.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ((android.widget.TextView) getRoot().findViewById(com.torsavex.wuxian.saas.R.id.tv_brand_name)).setText(mData == null ? null : mData.name);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

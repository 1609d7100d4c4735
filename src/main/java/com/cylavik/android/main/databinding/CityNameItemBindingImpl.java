/*
 * Binds one city name into a row's TextView. setVariable or setCityName stores the string, sets
 * bit 0x1 and asks for a rebind. executeBindings then takes and clears the flags under the lock,
 * and it writes the text when either bit is set.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingIds;

/**
 * Binds cityName to the text of slot 1. Dirty bits: 0x1 cityName, 0x2 everything.
 */
public class CityNameItemBindingImpl extends CityNameItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CityNameItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are used, with the root at 0 and the text view at 1. With no id map, both
        // views are found through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CityNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.cityNameText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, so the first pass writes the text even before
            // setCityName is called, in which case the text is null.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which reports the variable as not handled here.
        if (BindingIds.cityName == variableId) {
            setCityName((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCityName(String cityName) {
        this.cityName = cityName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the cityName variable changed.
        notifyPropertyChanged(BindingIds.cityName);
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
            // The flags are copied and cleared under the lock. A setter that runs during binding
            // then sets a fresh bit and gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. For example, flags of 0x2 after invalidateAll or 0x1 after
        // setCityName both lead to a write, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cityNameText, cityName);
        }
    }
}

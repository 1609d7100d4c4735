/*
 * Gives the inflated banner layout's ConvenientBanner to callers as a field. The constructor maps
 * the views, tags the root and marks the binding dirty. Because no expression is bound,
 * executeBindings only clears that mark.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cylavik.android.main.R;

/**
 * layout_template_four: a banner inside a frame. Nothing is bound, so only the 0x1 invalidate bit
 * exists.
 */
public class BannerContainerBinding extends BannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The banner id is mapped to slot 1 of the array that mapBindings fills, and slot 0 holds
        // the root frame.
        sViewsWithIds.put(R.id.banner, 1);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public BannerContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are asked for, so the array length must cover the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConvenientBanner) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the -1L from the field initializer, leaving
            // 0x1 as the only set bit.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to copy to the views, so a rebind only empties the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills the car photo binding. A static table maps five view ids to slots 1 to 5, and the
 * constructor collects those views once and passes them up by slot. A single dirty flag tracks
 * whether a bind is pending. The layout has no variables or observed fields, so executeBindings
 * only clears the flag and writes nothing to the views.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * activity_saas_car_photo: maps its views by id.
 */
public class ActivitySaasCarPhotoBindingImpl extends ActivitySaasCarPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index in the array that mapBindings returns; the private constructor
        // casts slots 1 to 5 to the view types in the same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.title_bar, 1);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tab_layout, 2);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.vp_container, 3);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_normal, 4);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_confirm, 5);
    }

    public ActivitySaasCarPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is not read by the constructor, and 1 to 5 are the mapped views. The
        // count must exceed the largest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySaasCarPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is tracked; this is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.torsavex.wuxian.saas.widget.titlebar.CarCheckTitleBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        // Tags the root view with this binding so the library can look the binding up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction or invalidateAll until executeBindings runs. For example,
            // 0x1 after invalidateAll gives true, and 0 after a bind gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there is no expression to evaluate for this layout.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set so a fresh instance counts as fully dirty, until invalidateAll in the
     * constructor narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

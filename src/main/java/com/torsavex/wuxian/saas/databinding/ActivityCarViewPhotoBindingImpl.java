/*
 * Concrete binding for the car photo view layout. A static id table assigns the title bar and
 * three photo lists to slots 1 to 4, and mapBindings fills a five-slot array from the inflated
 * tree. The private constructor casts those slots into the parent's final fields. The layout has
 * no variables, so executeBindings only clears the single dirty flag that invalidateAll sets.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * activity_car_view_photo: maps its views by id.
 */
public class ActivityCarViewPhotoBindingImpl extends ActivityCarViewPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must match the casts in the private constructor and the parent's parameter
        // order: title bar, exterior, center, delta.
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.title_bar, 1);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.rv_photo_exterior, 2);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.rv_photo_center, 3);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.rv_photo_delta, 4);
    }

    public ActivityCarViewPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four mapped views plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCarViewPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torsavex.wuxian.saas.widget.CommonTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        setRootTag(root);
        // Queues one rebind, so the binding reports pending until its first executeBindings.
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
            // Read under the same lock the writers use, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

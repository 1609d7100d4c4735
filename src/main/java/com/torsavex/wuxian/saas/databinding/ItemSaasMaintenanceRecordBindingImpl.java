/*
 * Binds item_saas_maintenance_record, which has no variables. The public constructor maps the view
 * tree into a three-slot array, and the private one passes the content and title TextViews from
 * slots 1 and 2 to the parent. The only state is the dirty flag, set to 1 at construction and
 * cleared by the first executeBindings, which writes nothing to the views.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * item_saas_maintenance_record has no variables or expressions: the binding maps the views by id.
 */
public class ItemSaasMaintenanceRecordBindingImpl extends ItemSaasMaintenanceRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_maintenance_record_item_content, 1);
        // These slot numbers fix which view each cast in the private constructor reads: content
        // from slot 1, then title from slot 2. A new view needs a new slot, a larger array size
        // and a matching cast.
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_maintenance_record_item_title, 2);
    }

    public ItemSaasMaintenanceRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSaasMaintenanceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is accepted, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can arrive.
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

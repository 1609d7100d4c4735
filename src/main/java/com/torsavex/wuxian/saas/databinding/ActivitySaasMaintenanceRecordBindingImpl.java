/*
 * Concrete binding for the maintenance record layout. A static id-to-slot table lets the
 * constructor find the title bar, the two text views and the list, then hand them to the base
 * class by slot. Pending work is tracked in one dirty flag that invalidateAll sets and
 * executeBindings clears. With no variables or observed fields, a bind has nothing to write.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * activity_saas_maintenance_record: maps its views by id.
 */
public class ActivitySaasMaintenanceRecordBindingImpl extends ActivitySaasMaintenanceRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 4 are the array indices the private constructor casts, in the same
        // order as the base constructor's view parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.title_bar, 1);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_maintenance_record_summary_recent_haul, 2);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_risk, 3);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.rv_maintenance_record_list, 4);
    }

    public ActivitySaasMaintenanceRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4; raising the largest slot in sViewsWithIds needs a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySaasMaintenanceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.torsavex.wuxian.saas.widget.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        // Links the root view to this binding so the library can find the binding from the view.
        setRootTag(root);
        // Marks the binding dirty and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the one dirty bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers use. Right after construction it is
            // 0x1, so the answer is true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole bind.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

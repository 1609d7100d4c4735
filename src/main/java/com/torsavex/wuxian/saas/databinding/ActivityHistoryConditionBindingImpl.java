/*
 * Concrete binding for the history-condition layout, which also holds the child binding of its
 * included error layout. The include table puts layout_error in slot 4, and the id table puts the
 * title bar, list and confirm text in slots 1 to 3. mapBindings fills a five-slot array, with the
 * child binding in slot 4. invalidateAll, hasPendingBindings and executeBindings each pass through
 * to errorView, so parent and child rebind together.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * activity_history_condition: maps its views by id and its included layouts.
 */
public class ActivityHistoryConditionBindingImpl extends ActivityHistoryConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 is the slot count, the same size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include under index 0 (the root) becomes slot 4, where mapBindings stores the
        // child's binding instead of a view.
        sIncludes.setIncludes(0, new String[] {"layout_error"}, new int[] {4}, new int[] {com.torsavex.wuxian.saas.R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.title_bar, 1);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.rv_history_condition, 2);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_confirm, 3);
    }

    public ActivityHistoryConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityHistoryConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torsavex.wuxian.saas.widget.CommonTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.torsavex.wuxian.saas.databinding.LayoutErrorBinding) bindings[4]);
        // Links the child binding to this one so the child's rebinds are handled through the
        // parent.
        setContainedBinding(this.errorView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so the first pass also binds the error layout.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flag is
        // clear.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
        // The child's bindings run as part of this pass.
        executeBindingsOn(errorView);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

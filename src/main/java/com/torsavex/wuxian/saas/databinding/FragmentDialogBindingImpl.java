/*
 * Binds fragment_dialog, which has no variables. The public constructor maps the view tree into a
 * six-slot array, and the private one hands the five mapped views to the parent by slot number.
 * mDirtyFlags is set to 1 at construction and cleared by the first executeBindings, and in this
 * class only invalidateAll sets it again, so hasPendingBindings turns false once that rebind has
 * run.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * fragment_dialog has no variables or expressions: the binding maps the views by id.
 */
public class FragmentDialogBindingImpl extends FragmentDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot, 1 through 5, that the private constructor reads its view from.
        // Adding a view means a new slot here, a larger array size in mapBindings and a new cast.
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.rv_dialog_container, 1);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_dialog_close, 2);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_dialog_title, 3);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_pop_dialog_confirm, 4);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.view_dialog_bottom, 5);
    }

    public FragmentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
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
            // Reading the flag inside the lock pairs it with the locked writes in invalidateAll
            // and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected, since the layout declares no variables.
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
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

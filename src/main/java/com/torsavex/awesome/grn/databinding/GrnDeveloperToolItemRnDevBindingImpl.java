/*
 * Binds a bundle model and a click listener to a row of three text views: setters store and mark
 * dirty, and executeBindings shows the model's printFormat text in the info view and sets the same
 * listener on the edit and delete views.
 */
package com.torsavex.awesome.grn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torsavex.awesome.grn.R;

public class GrnDeveloperToolItemRnDevBindingImpl extends GrnDeveloperToolItemRnDevBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.developerToolRNDevItemInfo, 1);
        sViewsWithIds.put(R.id.developerToolRNDevItemEdit, 2);
        // Three ids fill slots 1 to 3 of a four-slot array, read in the constructor as info, edit
        // and delete.
        sViewsWithIds.put(R.id.developerToolRNDevItemDelete, 3);
    }

    private long mDirtyFlags = -1;

    public GrnDeveloperToolItemRnDevBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GrnDeveloperToolItemRnDevBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3]);
        setRootTag(root);
        // Marks all dirty so the first rebind writes the views even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setModel(com.torsavex.awesome.grn.model.GRNBundleInfo model) {
        // The model and listener share one dirty bit, so changing either rewrites the text and
        // both listeners.
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null model shows an empty string rather than calling printFormat.
        developerToolRNDevItemInfo.setText(mModel == null ? "" : mModel.printFormat());
        // The info view gets no listener, so only edit and delete react to clicks; a null listener
        // clears any earlier one.
        developerToolRNDevItemEdit.setOnClickListener(mOnClickListener);
        developerToolRNDevItemDelete.setOnClickListener(mOnClickListener);
    }
}

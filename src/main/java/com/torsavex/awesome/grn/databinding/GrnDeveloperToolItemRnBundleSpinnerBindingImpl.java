/*
 * Binds a key, an entry list and a chosen index to a label and a spinner: setters store values and
 * raise one dirty bit, and executeBindings rebuilds the spinner's adapter from the entries and
 * selects the index.
 */
package com.torsavex.awesome.grn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torsavex.awesome.grn.R;

public class GrnDeveloperToolItemRnBundleSpinnerBindingImpl extends GrnDeveloperToolItemRnBundleSpinnerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.developerToolRNBundleSpinnerKey, 1);
        sViewsWithIds.put(R.id.developerToolRNBundleSpinner, 2);
    }

    private long mDirtyFlags = -1;

    public GrnDeveloperToolItemRnBundleSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GrnDeveloperToolItemRnBundleSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.Spinner) bindings[2]);
        setRootTag(root);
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
    public void setKey(String key) {
        mKey = key;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setIndex(int index) {
        // Only stored here; the selection changes on the next rebind, and only if entries are set
        // by then.
        mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setEntries(String[] entries) {
        mEntries = entries;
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
        // A null key shows as empty text.
        developerToolRNBundleSpinnerKey.setText(mKey);
        // Without entries the adapter and selection are left as they were, so setIndex alone
        // changes nothing on screen.
        if (mEntries != null) {
            // A new adapter is built on each rebind, from the root view's context and the
            // platform's dropdown item layout; with entries {"IP","FILE","ASSETS"} the spinner
            // lists those three.
            developerToolRNBundleSpinner.setAdapter(new android.widget.ArrayAdapter<>(getRoot().getContext(),
                    android.R.layout.simple_spinner_dropdown_item, mEntries));
            // Runs after setAdapter because the index counts positions in that adapter: mIndex 2
            // with the entries above selects "ASSETS".
            developerToolRNBundleSpinner.setSelection(mIndex);
        }
    }
}

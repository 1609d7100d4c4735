/*
 * Holds a key label and a spinner of the bundle edit page, plus the key, the entries to choose
 * from and the index of the chosen one, which the subclass setters store.
 */
package com.torsavex.awesome.grn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of grn_developer_tool_item_rn_bundle_spinner: a choice of the bundle edit page: its key, the entries and the chosen one.
 */
public abstract class GrnDeveloperToolItemRnBundleSpinnerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView developerToolRNBundleSpinnerKey;
    @NonNull
    public final android.widget.Spinner developerToolRNBundleSpinner;
    protected String mKey;
    /**
     * Position within mEntries to select; read only when mEntries is non-null, and 0 until
     * setIndex runs.
     */
    protected int mIndex;
    /**
     * Null until setEntries runs; while null the spinner stays as it was.
     */
    protected String[] mEntries;

    protected GrnDeveloperToolItemRnBundleSpinnerBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView developerToolRNBundleSpinnerKey, android.widget.Spinner developerToolRNBundleSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.developerToolRNBundleSpinnerKey = developerToolRNBundleSpinnerKey;
        this.developerToolRNBundleSpinner = developerToolRNBundleSpinner;
    }

    public abstract void setKey(String key);

    public abstract void setIndex(int index);

    public abstract void setEntries(String[] entries);
}

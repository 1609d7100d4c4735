/*
 * Holds a key label and an edit field of the bundle edit page, plus the key, value and input type
 * the subclass setters store and later write to those views.
 */
package com.torsavex.awesome.grn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of grn_developer_tool_item_rn_bundle_et: a text field of the bundle edit page: its key, value and input type.
 */
public abstract class GrnDeveloperToolItemRnBundleEtBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView developerToolRNBundleEditItemKey;
    @NonNull
    public final android.widget.EditText developerToolRNBundleEditItemET;
    /**
     * Start as null, null and 0 until a setter runs, and are written to the views only on a
     * rebind, not by the setters themselves.
     */
    protected String mKey;
    protected String mValue;
    protected int mInputType;

    protected GrnDeveloperToolItemRnBundleEtBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView developerToolRNBundleEditItemKey, android.widget.EditText developerToolRNBundleEditItemET) {
        super(bindingComponent, root, localFieldCount);
        this.developerToolRNBundleEditItemKey = developerToolRNBundleEditItemKey;
        this.developerToolRNBundleEditItemET = developerToolRNBundleEditItemET;
    }

    public abstract void setKey(String key);

    public abstract void setValue(String value);

    public abstract void setInputType(int inputType);
}

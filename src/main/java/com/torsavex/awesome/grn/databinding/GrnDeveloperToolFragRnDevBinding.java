/*
 * Exposes the debug page's recycler view of bundles as a final field that the subclass fills once;
 * the layout declares no variables.
 */
package com.torsavex.awesome.grn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of grn_developer_tool_frag_rn_dev: the debug page's list of bundles.
 */
public abstract class GrnDeveloperToolFragRnDevBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView developerToolRNDevRV;

    /**
     * The subclass passes a localFieldCount of zero, as nothing is observed.
     */
    protected GrnDeveloperToolFragRnDevBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView developerToolRNDevRV) {
        super(bindingComponent, root, localFieldCount);
        this.developerToolRNDevRV = developerToolRNDevRV;
    }
}

/*
 * Holds the one frame layout that contains a fragment's React view, set once by the subclass from
 * the inflated layout.
 */
package com.torsavex.awesome.grn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of grn_base_base_fragment: a GRN fragment: the React view's container.
 */
public abstract class GrnBaseBaseFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout grnBaseBaseFragmentRfl;

    /**
     * Zero observed fields come from the subclass; the layout has no variables.
     */
    protected GrnBaseBaseFragmentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout grnBaseBaseFragmentRfl) {
        super(bindingComponent, root, localFieldCount);
        this.grnBaseBaseFragmentRfl = grnBaseBaseFragmentRfl;
    }
}

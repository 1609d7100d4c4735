/*
 * Holds a page layout's main and sub frame containers as final fields, set once by the subclass
 * from the inflated view tree; no variables are declared, so nothing here changes after
 * construction.
 */
package com.torsavex.awesome.grn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of grn_activity_react_native_fragment: the GRN page: its main and sub fragment containers.
 */
public abstract class GrnActivityReactNativeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout mainContainer;
    @NonNull
    public final android.widget.FrameLayout subContainer;

    /**
     * The subclass passes zero observed local fields.
     */
    protected GrnActivityReactNativeFragmentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout mainContainer, android.widget.FrameLayout subContainer) {
        super(bindingComponent, root, localFieldCount);
        this.mainContainer = mainContainer;
        this.subContainer = subContainer;
    }
}

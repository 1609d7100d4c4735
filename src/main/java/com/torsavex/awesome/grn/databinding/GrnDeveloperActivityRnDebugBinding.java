/*
 * Holds the debug page's two frame containers, one for the main fragment and one sub container, as
 * final fields that the subclass sets once from the inflated layout.
 */
package com.torsavex.awesome.grn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of grn_developer_activity_rn_debug: the React Native debug page: its main and sub fragment containers.
 */
public abstract class GrnDeveloperActivityRnDebugBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout mainFragmentContent;
    @NonNull
    public final android.widget.FrameLayout subContainer;

    /**
     * Views arrive in the order main content, then sub container.
     */
    protected GrnDeveloperActivityRnDebugBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout mainFragmentContent, android.widget.FrameLayout subContainer) {
        super(bindingComponent, root, localFieldCount);
        this.mainFragmentContent = mainFragmentContent;
        this.subContainer = subContainer;
    }
}

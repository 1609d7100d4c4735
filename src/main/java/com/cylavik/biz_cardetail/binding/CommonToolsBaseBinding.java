/*
 * Exposes the single container view of the common-tools layout as a public final field, set once
 * by a subclass through the constructor.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CommonToolsBaseBinding extends ViewDataBinding {
    public final LinearLayout commonToolsContainer;

    protected CommonToolsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout commonToolsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolsContainer = commonToolsContainer;
    }
}

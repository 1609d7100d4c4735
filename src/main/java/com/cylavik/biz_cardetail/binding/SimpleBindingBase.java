/*
 * Bare binding base that passes its arguments to ViewDataBinding and adds no views or variables;
 * root-only bindings such as RelativeRootBinding extend it.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding  {

    protected SimpleBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

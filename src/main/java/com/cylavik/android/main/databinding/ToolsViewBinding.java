/*
 * Base binding that exposes the layout's SupportRvMoreToolView as the public final field
 * toolsView, assigned once in the constructor; ToolsBinding supplies that view from slot 1 of its
 * mapped bindings array.
 */
package com.cylavik.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_common.view.SupportRvMoreToolView;

public abstract class ToolsViewBinding extends ViewDataBinding {
    @NonNull
    public final SupportRvMoreToolView toolsView;

    protected ToolsViewBinding(Object object, View root, int bindingComponent, SupportRvMoreToolView toolsView) {
        super(object, root, bindingComponent);
        this.toolsView = toolsView;
    }
}

/*
 * Exposes the title bar, list and loading view of a list page as public final fields, assigned
 * once from a subclass's constructor call in the order title bar, list, loading view. No variables
 * or setters are declared here.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;

public abstract class RecyclerPageBaseBinding extends ViewDataBinding {
    public final SuperTitleBar titleBar;

    public final RecyclerView recyclerView;

    public final LoadingView loadingView;

    protected RecyclerPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SuperTitleBar titleBar, RecyclerView recyclerView, LoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }
}

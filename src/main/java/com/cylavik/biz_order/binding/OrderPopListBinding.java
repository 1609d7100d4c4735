/*
 * Exposes the two views of the order status pop list layout, an outer view and a recycler view, as
 * final fields the subclass constructor fills once; it declares no variables or factories.
 */
package com.cylavik.biz_order.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderPopListBinding extends ViewDataBinding {
    @NonNull
    public final View outerView;
    @NonNull
    public final RecyclerView recyclerView;

    protected OrderPopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View outerView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outerView = outerView;
        this.recyclerView = recyclerView;
    }
}

/*
 * An abstract binding base whose layout exposes one RecyclerView, stored once at construction as
 * mRecyclerView; subclasses supply the local field count and the binding logic.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView mRecyclerView;

    protected RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        mRecyclerView = recyclerView;
    }
}

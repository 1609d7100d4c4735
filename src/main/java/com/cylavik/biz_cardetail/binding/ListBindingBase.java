/*
 * Exposes the list section's views as public final fields so callers can configure them directly:
 * a title, a RecyclerView, two dividers and a check-all text view. The subclass supplies each view
 * after finding it by id in the inflated layout.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView checkAllTextView;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View segmentDivider;
    @NonNull
    public final TextView titleView;

    /**
     * Views are assigned in parameter order, so the two View arguments and the two TextView
     * arguments must not be swapped.
     */
    protected ListBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView checkAllTextView
            , View divider
            , RecyclerView recyclerView
            , View segmentDivider
            , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.checkAllTextView = checkAllTextView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.segmentDivider = segmentDivider;
        this.titleView = titleView;
    }

}

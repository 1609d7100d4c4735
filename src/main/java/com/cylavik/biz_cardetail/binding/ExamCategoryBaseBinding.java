/*
 * Abstract binding for an exam category row. It keeps the icon, divider, description container,
 * error-point list, title row and three text views supplied by a subclass, together with the
 * category entity the subclass reads on each rebind. Subclasses implement setCategory to store the
 * entity and request a rebind.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_cardetail.main.entity.ExamCategoryEntity;

public abstract class ExamCategoryBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final View divider;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final ConstraintLayout titleLayout;
    public final TextView contentView;
    public final TextView reinspectView;
    public final TextView titleView;
    /**
     * May be null; ExamCategoryBinding then passes null texts, makes the icon INVISIBLE, and hides
     * the divider, list, container and reinspection text.
     */
    protected ExamCategoryEntity mCategory;

    protected ExamCategoryBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView, View divider, LinearLayout container, RecyclerView recyclerView
        , ConstraintLayout titleLayout, TextView contentView, TextView reinspectView
        , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.divider = divider;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.contentView = contentView;
        this.reinspectView = reinspectView;
        this.titleView = titleView;
    }

    public abstract void setCategory(ExamCategoryEntity category);
}

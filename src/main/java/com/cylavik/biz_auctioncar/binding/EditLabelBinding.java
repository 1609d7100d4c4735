/*
 * Holds the views of the editable label block as public final fields, for callers that need the
 * add button, its title and the label flow. A subclass finds the views and hands them to the
 * constructor, which stores them without checking. The local field count is passed on to
 * ViewDataBinding.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cylavik.android.view.FlowLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the layout_book layout: the add button with its title, and the chosen labels.
 */
public abstract class EditLabelBinding extends ViewDataBinding {
    public final FrameLayout flPosition;
    public final FrameLayout flAdd;
    public final TextView tvAdd;
    public final TextView tvTitle;
    public final LinearLayout llContainer;
    public final FlowLayout flLabels;

    /**
     * Arguments arrive in slot order from the subclass. A null view is kept as null in its field.
     */
    protected EditLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flPosition
        , FrameLayout flAdd
        , TextView tvAdd
        , TextView tvTitle
        , LinearLayout llContainer
        , FlowLayout flLabels
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPosition = flPosition;
        this.flAdd = flAdd;
        this.tvAdd = tvAdd;
        this.tvTitle = tvTitle;
        this.llContainer = llContainer;
        this.flLabels = flLabels;
    }
}

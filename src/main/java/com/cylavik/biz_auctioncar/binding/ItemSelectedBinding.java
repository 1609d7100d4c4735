/*
 * Holds the three views of a selectable value row as public final fields: the frame, the value
 * text and the check mark. The subclass passes them in, and the constructor only stores them and
 * forwards the local field count.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the item_in_selected_subscriber layout: one selectable value with its check mark.
 */
public abstract class ItemSelectedBinding extends ViewDataBinding {
    public final FrameLayout flRoot;
    public final TextView tvValue;
    public final ImageView imgSelected;

    /**
     * Views are stored as given, in slot order 1 to 3.
     */
    protected ItemSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flRoot
        , TextView tvValue
        , ImageView imgSelected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.tvValue = tvValue;
        this.imgSelected = imgSelected;
    }
}

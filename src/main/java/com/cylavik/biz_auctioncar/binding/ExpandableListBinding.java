/*
 * Holds the views of an expandable group row as public final fields: the header row, its value
 * text, its tip icon, and the content block holding the RecyclerView. A subclass finds the views
 * and passes them in; this class only stores them and forwards the local field count to
 * ViewDataBinding.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the item_out_subscriber layout: a group header that expands to its list of values.
 */
public abstract class ExpandableListBinding extends ViewDataBinding {
    public final LinearLayout llTop;
    public final TextView tvValue;
    public final ImageView imgTip;
    public final LinearLayout llShowContent;
    public final RecyclerView rvList;

    /**
     * Views are stored as given, in the same order as the subclass's slots 1 to 5.
     */
    protected ExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llTop
        , TextView tvValue
        , ImageView imgTip
        , LinearLayout llShowContent
        , RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTop = llTop;
        this.tvValue = tvValue;
        this.imgTip = imgTip;
        this.llShowContent = llShowContent;
        this.rvList = rvList;
    }
}

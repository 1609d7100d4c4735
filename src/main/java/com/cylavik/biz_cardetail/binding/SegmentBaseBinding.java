/*
 * Holds, as public final fields, the seven views of a titled section: a description, a content
 * area, a divider and a "more" row. A subclass constructor sets them once. bgMoreView and
 * dividerView are plain View references, so only View methods are available on them without a
 * cast.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SegmentBaseBinding extends ViewDataBinding {
    public final View bgMoreView;
    public final LinearLayout basicContentLayout;
    public final RelativeLayout moreLayout;
    public final View dividerView;
    public final TextView descView;
    public final TextView moreView;
    public final TextView titleView;

    protected SegmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bgMoreView, LinearLayout basicContentLayout, RelativeLayout moreLayout,
        View dividerView, TextView descView, TextView moreView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgMoreView = bgMoreView;
        this.basicContentLayout = basicContentLayout;
        this.moreLayout = moreLayout;
        this.dividerView = dividerView;
        this.descView = descView;
        this.moreView = moreView;
        this.titleView = titleView;
    }
}

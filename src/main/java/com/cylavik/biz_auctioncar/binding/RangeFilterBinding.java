/*
 * Base type for a range filter row: a title text and a RangeBar. It holds the More option that the
 * subclass binds. setMore is abstract so that the subclass can mark the binding dirty whenever the
 * option changes.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_common.view.rangebar.RangeBar;
import com.cylavik.cspsdk.model.options.More;

/**
 * Base binding for the item_range_bar layout: a filter's name over its range bar.
 */
public abstract class RangeFilterBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RangeBar rangeBar;

    /**
     * Written only through the subclass's setMore.
     */
    protected More more;

    protected RangeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
            RangeBar rangeBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rangeBar = rangeBar;
    }

    public abstract void setMore(More more);
}

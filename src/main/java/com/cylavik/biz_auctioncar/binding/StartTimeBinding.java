package com.cylavik.biz_auctioncar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of hourly_tab_item: one hourly tab with its title/count text and the marker shown
 * under the selected tab.
 */
public abstract class StartTimeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvNewNumber;
    @NonNull
    public final ImageView ivPosition;

    protected StartTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, TextView tvNewNumber, ImageView ivPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvNewNumber = tvNewNumber;
        this.ivPosition = ivPosition;
    }
}

/*
 * Exposes the views of the order filter layout as final fields that the subclass constructor sets
 * once: a title bar, a tab strip, a pager, an arrow icon, a divider line and a loading view. It
 * declares no variables and no factories, so instances come from its concrete subclass.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;

public abstract class OrderFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowDownIv;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final TabLayout filterTab;
    @NonNull
    public final SuperTitleBar header;
    @NonNull
    public final View line;
    @NonNull
    public final ViewPager orderPager;

    /**
     * Each view is stored as passed; the subclass chooses which located view fills each field.
     */
    protected OrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrowDownIv, LoadingView loadingView, TabLayout filterTab, SuperTitleBar header,
        View line, ViewPager orderPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowDownIv = arrowDownIv;
        this.loadingView = loadingView;
        this.filterTab = filterTab;
        this.header = header;
        this.line = line;
        this.orderPager = orderPager;
    }
}

/*
 * Exposes the views of a tabbed screen as public final fields: the title bar, the tab host with
 * its content frame, a real-content frame, a shadow, a bottom row and a loading view. A subclass
 * supplies them once through the constructor, and nothing here changes them afterwards.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.GZFragmentTabHost;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;

public abstract class TabHostBaseBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final LoadingView loadingView;
    public final FrameLayout realContentLayout;
    public final View shadowView;
    public final FrameLayout tabContentLayout;
    public final GZFragmentTabHost tabHost;
    public final SuperTitleBar titleBar;

    /**
     * Two parameters are FrameLayouts, so passing them in the wrong order compiles but swaps
     * tabContentLayout and realContentLayout.
     */
    protected TabHostBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomLayout, LoadingView loadingView, FrameLayout realContentLayout,
        View shadowView, FrameLayout tabContentLayout, GZFragmentTabHost tabHost,
        SuperTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.loadingView = loadingView;
        this.realContentLayout = realContentLayout;
        this.shadowView = shadowView;
        this.tabContentLayout = tabContentLayout;
        this.tabHost = tabHost;
        this.titleBar = titleBar;
    }
}

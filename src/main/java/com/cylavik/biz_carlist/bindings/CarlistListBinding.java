/*
 * Declares the views and three bound variables (editing, checked and a click listener) for the car
 * list screen, while a concrete subclass supplies the views through the protected constructor and
 * implements the setters. The setters store each value, mark it dirty and schedule a rebind.
 * Writing a protected field directly changes no view until something else triggers a rebind.
 */
package com.cylavik.biz_carlist.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CarlistListBinding extends ViewDataBinding {
    // views
    public final TextView deleteTV;
    public final RecyclerView list;
    public final TextView selectAllTV;
    public final FrameLayout bottomLayout;
    public final LoadingView loadingView;
    public final SmartRefreshLayout smartRefresh;
    public final SuperTitleBar titleBar;
    // variables
    protected boolean editing;
    protected boolean checked;
    protected View.OnClickListener listener;

    /**
     * Parameter order differs from field order, so callers must pass views by position.
     */
    protected CarlistListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView selectAllTV
        , TextView deleteTV
        , SuperTitleBar titleBar
        , FrameLayout bottomLayout
        , RecyclerView list
        , LoadingView loadingView
        , SmartRefreshLayout smartRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteTV = deleteTV;
        this.list = list;
        this.selectAllTV = selectAllTV;
        this.bottomLayout = bottomLayout;
        this.loadingView = loadingView;
        this.smartRefresh = smartRefresh;
        this.titleBar = titleBar;
    }

    public abstract void setEditing(boolean editing);
    public abstract void setListener(android.view.View.OnClickListener listener);
    public abstract void setChecked(boolean checked);

}

/*
 * Declares the view references and the bound EditableListViewModel for the editable car list
 * screen, while a concrete subclass finds the views and does the binding. The subclass passes the
 * views through the protected constructor and implements setEditable to store the view model and
 * schedule a rebind. Every view reference except favoriteFragmentContainer is final and fixed at
 * construction. That container is assigned only in the subclass constructor, so code that reads it
 * before then sees null.
 */
package com.cylavik.biz_carlist.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_carlist.editable.EditableListViewModel;
import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CarlistEditBinding extends ViewDataBinding {
    // views
    public final LinearLayout bottomLayout;
    public final ImageView backIV;
    public final RecyclerView dataList;
    public final SmartRefreshLayout refreshLayout;
    public final SuperTitleBar titleBar;
    public final TextView deleteTV;
    public final LoadingView loadingView;
    public final ImageView checkIV;
    public final TextView titleTV;
    public final TextView editTV;
    public final RelativeLayout selectBar;
    public final View maskView;
    /** Holds the maybe-like list shown when the list fails to load; set by the implementation. */
    public FrameLayout favoriteFragmentContainer;
    // variables
    protected EditableListViewModel viewModel;

    /**
     * Parameters come in a different order from the field declarations, so callers must match
     * views by position and type. _localFieldCount goes to ViewDataBinding as the number of
     * observable slots the subclass will register.
     */
    protected CarlistEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIV
        , RelativeLayout selectBar
        , ImageView checkIV
        , TextView deleteTV
        , RecyclerView dataList
        , TextView editTV
        , LinearLayout bottomLayout
        , SuperTitleBar titleBar
        , LoadingView loadingView
        , View maskView
        , SmartRefreshLayout refreshLayout
        , TextView titleTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.backIV = backIV;
        this.dataList = dataList;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.deleteTV = deleteTV;
        this.loadingView = loadingView;
        this.checkIV = checkIV;
        this.titleTV = titleTV;
        this.editTV = editTV;
        this.selectBar = selectBar;
        this.maskView = maskView;
    }

    public abstract void setEditable(EditableListViewModel viewModel);

}

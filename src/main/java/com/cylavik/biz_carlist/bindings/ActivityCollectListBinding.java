/*
 * Declares the view fields and the presenter slot for the collection list screen's binding. The
 * concrete subclass finds the views, passes them to this constructor and implements setPresenter.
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
import com.cylavik.biz_carlist.collection.CollectionViewModel;
import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCollectListBinding extends ViewDataBinding {

    public final ImageView backIV;

    public final RelativeLayout header;

    public final ImageView selectIV;

    public final TextView cancelTV;

    public final RecyclerView collectList;

    public final SmartRefreshLayout refreshLayout;

    public final TextView editTV;

    public final SuperTitleBar titleBar;

    public final LoadingView loadingView;

    public final View divider;

    public final TextView titleTV;
    /** Holds the maybe-like list shown when the list fails to load; set by the implementation. */
    public FrameLayout favoriteFragmentContainer;

    public final LinearLayout bottomLayout;

    /**
     * The subclass reads this on every rebind and on every click. While it is null, the clicks it
     * handles do nothing and the LiveData-driven values fall back to false.
     */
    protected CollectionViewModel presenter;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, which is 4 in the
     * implementation. favoriteFragmentContainer is not a parameter, so it stays null until the
     * subclass assigns it after this constructor returns.
     */
    protected ActivityCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView backIV, RelativeLayout header, ImageView selectIV, TextView cancelTV,
                                         RecyclerView collectList, SmartRefreshLayout refreshLayout, TextView editTV,
                                         LinearLayout bottomLayout, SuperTitleBar titleBar, LoadingView loadingView,
                                         View divider, TextView titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIV = backIV;
        this.header = header;
        this.selectIV = selectIV;
        this.cancelTV = cancelTV;
        this.collectList = collectList;
        this.refreshLayout = refreshLayout;
        this.editTV = editTV;
        this.bottomLayout = bottomLayout;
        this.titleBar = titleBar;
        this.loadingView = loadingView;
        this.divider = divider;
        this.titleTV = titleTV;
    }

    /**
     * Implementations store the presenter and schedule a rebind, so that the views pick up the new
     * presenter's LiveData.
     */
    public abstract void setPresenter(CollectionViewModel presenter);

}

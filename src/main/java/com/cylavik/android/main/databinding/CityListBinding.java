/*
 * Holds the views of a city screen as public fields: a title bar, a loading view and two lists.
 * They are set once in the constructor, and callers configure them directly.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_baomai layout: the title bar, the hot-city list and the court list.
 */
public abstract class CityListBinding extends ViewDataBinding {
    public final SuperTitleBar titleBar;
    public final LoadingView loadingView;
    public final RecyclerView hotCityList;
    public final RecyclerView courtList;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots that the
     * subclass watches.
     */
    protected CityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperTitleBar titleBar
        , LoadingView loadingView
        , RecyclerView hotCityList
        , RecyclerView courtList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.loadingView = loadingView;
        this.hotCityList = hotCityList;
        this.courtList = courtList;
    }
}

/*
 * Holds the views of one city's court group (the header, city name and court container) together
 * with the cityInfo and visible values that a subclass binds into them. inflate creates this
 * binding for the layout with the default component.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.cspsdk.model.gson.BaomaiCourtModel;

/**
 * Base binding for the item_baomai_court_group layout: a header shown on the first group only, a city heading and the
 * city's court cards.
 */
public abstract class ItemBaomaiCourtGroupBinding extends ViewDataBinding {
    public final View headerView;
    public final TextView cityNameText;
    public final LinearLayout courtContainer;

    protected BaomaiCourtModel.BaomaiCityInfo cityInfo;
    /**
     * This is boxed, so it may be null when setVisible has not been called or was given null.
     */
    protected Boolean visible;

    protected ItemBaomaiCourtGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerView,
            TextView cityNameText, LinearLayout courtContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.cityNameText = cityNameText;
        this.courtContainer = courtContainer;
    }

    public abstract void setCityInfo(BaomaiCourtModel.BaomaiCityInfo cityInfo);

    public abstract void setVisible(Boolean visible);

    /**
     * inflateInternal inflates item_baomai_court_group under root and returns its binding, passing
     * attachToRoot through unchanged.
     */
    public static ItemBaomaiCourtGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_baomai_court_group, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}

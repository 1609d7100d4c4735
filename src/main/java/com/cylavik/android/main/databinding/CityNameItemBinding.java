/*
 * Exposes the city-name TextView and keeps the last cityName given. A subclass writes that value
 * to the view when it rebinds.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the item_home_bottom_bottom layout: one row showing a city name.
 */
public abstract class CityNameItemBinding extends ViewDataBinding {
    public final TextView cityNameText;

    /**
     * Holds the value last passed to setCityName and stays null until then.
     */
    protected String cityName;

    protected CityNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityNameText = cityNameText;
    }

    public abstract void setCityName(String cityName);
}

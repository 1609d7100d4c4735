/*
 * Abstract binding for a setting row with two dividers, a right arrow, and title, subtitle and
 * end-value texts. It has no bindable variables, and SettingItemBinding only looks the views up
 * and never writes to them.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView endValueText;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final TextView titleText;
    /**
     * SettingItemBinding passes its id-mapped slots 4, 6, 3, 2, 5 and 1, in that order.
     */
    protected BaseSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, View dividerBottom, ImageView arrowIcon, TextView endValueText
        , TextView subTitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.arrowIcon = arrowIcon;
        this.endValueText = endValueText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }
}

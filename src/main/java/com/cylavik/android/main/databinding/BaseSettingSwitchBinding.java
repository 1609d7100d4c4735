/*
 * Abstract binding for a setting row with a switch image, title and subtitle texts, and two
 * dividers. With no bindable variables, the views are only looked up; SettingSwitchItemBinding's
 * executeBindings writes nothing to them.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingSwitchBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final ImageView switchIcon;
    @NonNull
    public final TextView titleText;
    /**
     * SettingSwitchItemBinding fills these from id-mapped slots 3, 5, 4, 2 and 1.
     */
    protected BaseSettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, View dividerBottom, TextView subTitleText, ImageView switchIcon
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.subTitleText = subTitleText;
        this.switchIcon = switchIcon;
        this.titleText = titleText;
    }
}

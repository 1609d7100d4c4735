/*
 * Abstract binding for one personal-info row: a divider, a status container, an end icon, a title
 * and a value, plus the bindable subItems. It declares no setter. PersonInfoItemBinding adds
 * setSubItems and fills the views from subItems.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.UserCenterModel;

public abstract class BasePersonInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout statusBody;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @Bindable
    protected UserCenterModel.PersonInfo.SubItems subItems;
    /**
     * PersonInfoItemBinding supplies divider and statusBody from its id-mapped slots 5 and 6.
     */
    protected BasePersonInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, RelativeLayout statusBody, ImageView endIcon, TextView titleText
        , TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.statusBody = statusBody;
        this.endIcon = endIcon;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}

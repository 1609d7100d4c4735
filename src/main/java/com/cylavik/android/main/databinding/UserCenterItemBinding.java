/*
 * Abstract binding for a user center list item. It holds the icon, two texts, the content layout
 * and three divider views, plus the items and position variables that subclasses store through
 * their setters. The static inflate methods create it from user_center_item_layout without a
 * parent.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.cspsdk.model.gson.UserCenterModel;

public abstract class UserCenterItemBinding extends ViewDataBinding {

    // views
    public final View topDivider;
    public final ImageView icon;
    public final LinearLayout contentLayout;
    public final View middleDivider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View bottomDivider;

    // variables
    protected UserCenterModel.OtherBlock.Items items;
    protected int position;


    protected UserCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topDivider
        , ImageView icon
        , LinearLayout contentLayout
        , View middleDivider
        , TextView titleText
        , TextView subtitleText
        , View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.middleDivider = middleDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomDivider = bottomDivider;
    }
    public abstract void setItems(UserCenterModel.OtherBlock.Items items);
    public abstract void setPosition(int position);

    public static UserCenterItemBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component from DataBindingUtil, which is null unless
        // one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserCenterItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root to a container, and the layout's root layout params are not resolved against a
        // parent.
        return (UserCenterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_center_item_layout, null, false, component);
    }

}

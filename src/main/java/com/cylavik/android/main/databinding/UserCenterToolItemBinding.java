/*
 * Abstract binding for a tool item: a container, an icon and a title, plus bindable items set
 * through the abstract setItems. Its static inflate methods create it from the
 * user_center_item_tool layout without naming a concrete class. ViewDataBinding.inflateInternal
 * supplies the implementation registered for that layout.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.cspsdk.model.gson.UserCenterModel;

public abstract class UserCenterToolItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout toolLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected UserCenterModel.OtherBlock.Items items;
    protected UserCenterToolItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout toolLayout, ImageView icon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolLayout = toolLayout;
        this.icon = icon;
        this.titleText = titleText;
    }
    public abstract void setItems(@Nullable UserCenterModel.OtherBlock.Items items);
    @NonNull
    public static UserCenterToolItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component; attachToParent true adds the
        // inflated root to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserCenterToolItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent, when given, supplies the root's layout params even when attachToParent is false.
        return ViewDataBinding.<UserCenterToolItemBinding>inflateInternal(inflater, R.layout.user_center_item_tool, parent, attachToParent, component);
    }

}

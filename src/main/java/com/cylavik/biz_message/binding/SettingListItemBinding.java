/*
 * Abstract base for a setting row: it holds the switch image and title views and the bound
 * SettingItemModel, and inflates item_message_setting_list. Subclasses provide the views and
 * implement setSettingItem.
 */
package com.cylavik.biz_message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_message.R;
import com.cylavik.cspsdk.model.gson.SettingItemModel;

public abstract class SettingListItemBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView switchImage;
    public final TextView titleText;
    /**
     * Written by the subclass's setSettingItem and read when it binds.
     */
    protected SettingItemModel settingItem;

    protected SettingListItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView switchImage
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.switchImage = switchImage;
        this.titleText = titleText;
    }

    public abstract void setSettingItem(SettingItemModel settingItem);

    /**
     * Delegates with DataBindingUtil's default component; the cast in the overload below fails if
     * the layout maps to another binding type.
     */
    public static SettingListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SettingListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_setting_list, root, attachToRoot, bindingComponent);
    }
}

/*
 * Exposes typed references to the six views of layout_apply_chat_item and one bindable
 * ApplyReceiveItem variable. It also offers static factories that inflate that layout or bind an
 * existing view to it. Setting the item goes through the abstract setItem, so the subclass decides
 * how the change is recorded and redrawn, while getItem just returns the stored field. Each
 * factory ends in a ViewDataBinding call keyed by R.layout.layout_apply_chat_item and casts the
 * result to this type.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.model.ApplyReceiveItem;

public abstract class LayoutApplyChatItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout flLookTip;
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final TextView tvApplyChat;
    @NonNull
    public final TextView tvCarInfo;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvUsername;

    /**
     * The Bindable annotation gives this property the BR.item id that setVariable and
     * notifyPropertyChanged use in the subclass.
     */
    @Bindable
    protected ApplyReceiveItem mItem;

    /**
     * Receives each view already located by the subclass. _localFieldCount is the number of
     * observable fields the binding watches, and the shown implementation passes zero.
     */
    public LayoutApplyChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flLookTip, ImageView ivUser, TextView tvApplyChat, TextView tvCarInfo, TextView tvTip, TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLookTip = flLookTip;
        this.ivUser = ivUser;
        this.tvApplyChat = tvApplyChat;
        this.tvCarInfo = tvCarInfo;
        this.tvTip = tvTip;
        this.tvUsername = tvUsername;
    }

    public abstract void setItem(@Nullable ApplyReceiveItem item);

    @Nullable
    public ApplyReceiveItem getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutApplyChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutApplyChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    Object component) {
        return (LayoutApplyChatItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_apply_chat_item, null, false, component);
    }

    @NonNull
    public static LayoutApplyChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToParent is false lets the parent's layout params apply
        // to the root and leaves attaching it to the caller.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutApplyChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LayoutApplyChatItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_apply_chat_item, parent, attachToParent, component);
    }

    public static LayoutApplyChatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutApplyChatItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutApplyChatItemBinding) bind(component, view, R.layout.layout_apply_chat_item);
    }
}

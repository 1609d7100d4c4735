/*
 * Declares the view fields and item variable for a message-group list row and leaves the filling
 * and binding to a subclass. The constructor only stores the seven views it receives, and setItem
 * is left abstract. The inflate helpers build the row from item_message_list_group through the
 * library's inflater.
 */
package com.cylavik.biz_message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_message.R;
import com.cylavik.cspsdk.model.entity.MessageEntity;

public abstract class ItemMessageListGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTV;
    @NonNull
    public final TextView timeTV;
    @NonNull
    public final TextView contentTV;
    @NonNull
    public final View redDot;
    @NonNull
    public final TextView unreadCountTV;
    @NonNull
    public final TextView subtitleTV;
    @NonNull
    public final ImageView groupIconIV;
    /**
     * The row's current item; the subclass's setItem writes it and each binding pass reads it. It
     * may be null.
     */
    protected MessageEntity.MessageItem mItem;
    protected ItemMessageListGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTV
        , TextView timeTV
        , TextView contentTV
        , View redDot
        , TextView unreadCountTV
        , TextView subtitleTV
        , ImageView groupIconIV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTV = titleTV;
        this.timeTV = timeTV;
        this.contentTV = contentTV;
        this.redDot = redDot;
        this.unreadCountTV = unreadCountTV;
        this.subtitleTV = subtitleTV;
        this.groupIconIV = groupIconIV;
    }
    public abstract void setItem(@Nullable MessageEntity.MessageItem Item);

    @NonNull
    public static ItemMessageListGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageListGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the inflater returns the binding class registered for this
        // layout.
        return (ItemMessageListGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_list_group, root, attachToRoot, bindingComponent);
    }
}

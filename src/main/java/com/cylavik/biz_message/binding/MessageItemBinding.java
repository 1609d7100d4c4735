/*
 * Declares the time label, container and item variable of a message item layout and leaves setItem
 * and binding to a subclass; the banner row embeds one.
 */
package com.cylavik.biz_message.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.entity.MessageEntity;

public abstract class MessageItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeTV;
    @NonNull
    public final RelativeLayout container;
    protected MessageEntity.MessageItem mItem;
    protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView timeTV
        , RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeTV = timeTV;
        this.container = container;
    }
    public abstract void setItem(@Nullable MessageEntity.MessageItem Item);

}

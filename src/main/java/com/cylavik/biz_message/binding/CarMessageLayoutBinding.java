/*
 * Abstract base for the car message card: it holds the views its binding subclasses share, keeps
 * the bound message item, and inflates the item_message_secondary_car layout. Subclasses pass the
 * concrete view objects to the constructor and implement setMessageItem.
 */
package com.cylavik.biz_message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_message.R;
import com.cylavik.cspsdk.model.entity.MessageEntity;

public abstract class CarMessageLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView carImage;
    public final ConstraintLayout cardContentLayout;
    public final MessageItemBinding includedDate;
    public final RelativeLayout messageLinkLayout;
    public final TextView messageLinkText;
    public final TextView messageContent;
    public final TextView messageTitle;
    /**
     * Stored by the subclass's setMessageItem and read in its executeBindings.
     */
    protected MessageEntity.MessageItem messageItem;

    protected CarMessageLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView carImage
            , ConstraintLayout cardContentLayout
            , MessageItemBinding includedDate
            , RelativeLayout messageLinkLayout
            , TextView messageLinkText
            , TextView messageContent
            , TextView messageTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.carImage = carImage;
        this.cardContentLayout = cardContentLayout;
        this.includedDate = includedDate;
        // Registers includedDate as a child binding of this one, right after the field is
        // assigned.
        setContainedBinding(this.includedDate);
        this.messageLinkLayout = messageLinkLayout;
        this.messageLinkText = messageLinkText;
        this.messageContent = messageContent;
        this.messageTitle = messageTitle;
    }

    public abstract void setMessageItem(MessageEntity.MessageItem messageItem);

    /**
     * Uses DataBindingUtil's default component; the result is whichever subclass the framework
     * maps to item_message_secondary_car.
     */
    public static CarMessageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarMessageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails with ClassCastException if the inflated layout's binding is not a
        // CarMessageLayoutBinding.
        return (CarMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_secondary_car, root, attachToRoot, bindingComponent);
    }
}

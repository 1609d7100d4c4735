/*
 * Abstract base for the text message card: it holds the card's views, including an included date
 * binding, keeps the bound message item, and inflates item_message_secondary_text. Subclasses pass
 * the concrete views to the constructor and implement setMessageItem.
 */
package com.cylavik.biz_message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_message.R;
import com.cylavik.cspsdk.model.entity.MessageEntity;

public abstract class TextMessageLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout cardContentLayout;
    public final MessageItemBinding includedDate;
    public final TextView messageLinkText;
    public final TextView messageContent;
    public final TextView messageTitle;
    /**
     * Stored by the subclass's setMessageItem and read in its executeBindings.
     */
    protected MessageEntity.MessageItem messageItem;

    protected TextMessageLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout cardContentLayout
            , MessageItemBinding includedDate
            , TextView messageLinkText
            , TextView messageContent
            , TextView messageTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardContentLayout = cardContentLayout;
        this.includedDate = includedDate;
        // Registers includedDate as a child binding of this one, right after the field is
        // assigned.
        setContainedBinding(this.includedDate);
        this.messageLinkText = messageLinkText;
        this.messageContent = messageContent;
        this.messageTitle = messageTitle;
    }

    public abstract void setMessageItem(MessageEntity.MessageItem messageItem);

    /**
     * Uses DataBindingUtil's default component; the overload below casts the inflated binding and
     * fails if the layout maps to a different type.
     */
    public static TextMessageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextMessageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (TextMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_secondary_text, root, attachToRoot, bindingComponent);
    }
}

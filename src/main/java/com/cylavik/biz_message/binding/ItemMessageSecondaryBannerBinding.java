/*
 * Declares the views and item variable for a banner row in the secondary list, which embeds a
 * MessageItemBinding for its shared parts. The constructor stores the views and links the embedded
 * binding, while setItem and the binding logic belong to a subclass. The inflate helpers build the
 * row from item_message_secondary_banner.
 */
package com.cylavik.biz_message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_message.R;
import com.cylavik.cspsdk.model.entity.MessageEntity;

public abstract class ItemMessageSecondaryBannerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MessageItemBinding itemBinding;
    @NonNull
    public final ImageView bannerIV;
    @NonNull
    public final TextView titleTV;
    @NonNull
    public final TextView subtitleTV;
    @NonNull
    public final TextView timeTV;
    /**
     * The banner's current item; it may be null.
     */
    protected MessageEntity.MessageItem mItem;
    protected ItemMessageSecondaryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , MessageItemBinding itemBinding
        , ImageView bannerIV
        , TextView titleTV
        , TextView subtitleTV
        , TextView timeTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.itemBinding = itemBinding;
        // Registers the included item binding as contained in this one, so its bindings are driven
        // through this binding rather than on their own.
        setContainedBinding(this.itemBinding);
        this.bannerIV = bannerIV;
        this.titleTV = titleTV;
        this.subtitleTV = subtitleTV;
        this.timeTV = timeTV;
    }
    public abstract void setItem(@Nullable MessageEntity.MessageItem Item);

    @NonNull
    public static ItemMessageSecondaryBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageSecondaryBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the inflater returns the binding class registered for this
        // layout.
        return (ItemMessageSecondaryBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_secondary_banner, root, attachToRoot, bindingComponent);
    }
}

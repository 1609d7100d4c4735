/*
 * Declares the view fields and handler variable for the message list's header row and leaves
 * setHandler and the binding logic to a subclass. The inflate helpers build the row from
 * item_message_list_header through the library's inflater.
 */
package com.cylavik.biz_message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_message.R;
import com.cylavik.biz_message.primary.PrimaryMessageViewModel;

public abstract class ItemMessageListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTV;
    @NonNull
    public final ImageView iconIV;
    @NonNull
    public final TextView countTV;
    /**
     * The header's inner container, whose visibility the subclass ties to the handler's header
     * state.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * Receives clicks and supplies the header's visible state; it may be null.
     */
    protected PrimaryMessageViewModel mHandler;
    protected ItemMessageListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTV
        , ImageView iconIV
        , TextView countTV
        , RelativeLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTV = titleTV;
        this.iconIV = iconIV;
        this.countTV = countTV;
        this.root = root;
    }
    public abstract void setHandler(@Nullable PrimaryMessageViewModel Handler);

    @NonNull
    public static ItemMessageListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMessageListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_list_header, root, attachToRoot, bindingComponent);
    }
}

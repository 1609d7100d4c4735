/*
 * Declares the back icon, action icon and title of a title bar layout, stored as a subclass passes
 * them in; the secondary message screen holds one as its included header.
 */
package com.cylavik.biz_message.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIV;
    @NonNull
    public final ImageView actionIV;
    @NonNull
    public final TextView titleTV;
    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIV
        , ImageView actionIV
        , TextView titleTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIV = backIV;
        this.actionIV = actionIV;
        this.titleTV = titleTV;
    }
}

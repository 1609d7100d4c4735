/*
 * Declares a binding with an icon and a title label plus nullable title and subtitle variables.
 * Their setters are left to a subclass such as ImageTextBindingImpl.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleLabel;

    /**
     * Protected so the implementing class can store and read these values when rebinding.
     */
    @Nullable
    protected String title;

    @Nullable
    protected String subtitle;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleLabel = titleLabel;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);

}

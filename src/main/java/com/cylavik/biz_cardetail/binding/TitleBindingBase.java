/*
 * Abstract binding for a title row that exposes a container and a title view and keeps the title
 * string a subclass binds through setTitle.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding  {

    /**
     * Written by setTitle in a subclass and read when bindings execute; TitleDetailBinding treats
     * null and empty alike.
     */
    protected String mText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;

    protected TitleBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }
    public abstract void setTitle(@Nullable String title);
}

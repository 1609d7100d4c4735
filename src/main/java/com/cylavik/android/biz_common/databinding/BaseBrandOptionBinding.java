/*
 * Abstract binding for a brand option row that holds the icon, name, count and root layout views
 * supplied by a subclass constructor, plus the bindable car that setCar stores;
 * BrandOptionItemBinding fills in the views and implements the setter.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.options.BrandOptionModel;

public abstract class BaseBrandOptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView countView;

    public final ImageView iconView;
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    @Bindable
    protected BrandOptionModel.Car car;

    public final TextView nameView;

    protected BaseBrandOptionBinding(Object component, View view, int fieldCount, ImageView iconView, LinearLayout rootLayout, TextView countView, TextView nameView) {
        super(component, view, fieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.countView = countView;
        this.nameView = nameView;
    }

    /**
     * Implementations store the car, mark it dirty and request a rebind; null is accepted and
     * binds a null name and icon URL.
     */
    public abstract void setCar(@Nullable BrandOptionModel.Car car);

}

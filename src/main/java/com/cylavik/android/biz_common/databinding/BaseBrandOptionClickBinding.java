/*
 * Abstract binding for a clickable brand option row, keeping the click target, icon and name views
 * that BrandOptionClickItemBinding passes up and the bindable car that subclass assigns in its own
 * setCar; no abstract setter is declared here.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.options.BrandOptionModel;

public abstract class BaseBrandOptionClickBinding extends ViewDataBinding {

    public final View clickView;
    public final ImageView iconView;
    // variables
    @Bindable
    protected BrandOptionModel.Car car;

    public final TextView nameView;

    protected BaseBrandOptionClickBinding(Object component, View view, int fieldCount, View clickView, ImageView iconView, TextView nameView) {
        super(component, view, fieldCount);
        this.clickView = clickView;
        this.iconView = iconView;
        this.nameView = nameView;
    }

}

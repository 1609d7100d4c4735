/*
 * Declares the shared type for the bottom-bar button binding, which holds the bindable button
 * entry. inflate loads R.layout.detail_button_item through the data-binding runtime and returns
 * the resulting binding cast to this type.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.cylavik.cspsdk.model.entity.DetailEntity;

public abstract class ButtonBindingBase extends ViewDataBinding {

    @Bindable
    protected DetailEntity.BottomBarBean.ButtonBean button;

    protected ButtonBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setButton(@Nullable DetailEntity.BottomBarBean.ButtonBean button);

    @NonNull
    public static ButtonBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing the component registered with
        // DataBindingUtil as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout's binding class does not derive from
        // this one.
        return (ButtonBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.detail_button_item, root, attachToRoot, bindingComponent);
    }
}

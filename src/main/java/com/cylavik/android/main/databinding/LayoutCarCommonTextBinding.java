/*
 * Abstract binding for the layout_car_common_text layout that carries one bindable CommonText
 * model and exposes no views as public fields. The getter returns whatever the subclass setter
 * last stored, which may be null. The static factories inflate the layout or bind an existing
 * view. Each routes through DataBindingUtil's default component into
 * ViewDataBinding.inflateInternal or bind with this layout id, then casts the result.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.android.main.today_ground.TodayGroundModels;

public abstract class LayoutCarCommonTextBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setCommonText. The field is marked Bindable, so the binding's
     * notifyPropertyChanged call with the commonText id refers to this property.
     */
    @Bindable
    protected TodayGroundModels.CommonText mCommonText;

    public LayoutCarCommonTextBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Nullable
    public TodayGroundModels.CommonText getCommonText() {
        return this.mCommonText;
    }

    /**
     * Implementations store the model and schedule a rebind, so the views update on the next
     * binding pass and not at once.
     */
    public abstract void setCommonText(@Nullable TodayGroundModels.CommonText commonText);

    @NonNull
    public static LayoutCarCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, using the default component.
        LayoutCarCommonTextBinding inflate = inflate(inflater, DataBindingUtil.getDefaultComponent());
        return inflate;
    }

    @Deprecated
    @NonNull
    public static LayoutCarCommonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attach false gives a detached view, and it gets no layout params from a
        // parent.
        LayoutCarCommonTextBinding layoutCarCommonTextBinding = (LayoutCarCommonTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_common_text, null, false, component);
        return layoutCarCommonTextBinding;
    }

    public static LayoutCarCommonTextBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        LayoutCarCommonTextBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        return bind;
    }

    @Deprecated
    public static LayoutCarCommonTextBinding bind(@NonNull View view, @Nullable Object component) {
        LayoutCarCommonTextBinding layoutCarCommonTextBinding = (LayoutCarCommonTextBinding) ViewDataBinding.bind(component, view, R.layout.layout_car_common_text);
        return layoutCarCommonTextBinding;
    }

    @NonNull
    public static LayoutCarCommonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        LayoutCarCommonTextBinding inflate = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        return inflate;
    }

    @Deprecated
    @NonNull
    public static LayoutCarCommonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is also added to root.
        LayoutCarCommonTextBinding layoutCarCommonTextBinding = (LayoutCarCommonTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_common_text, root, attachToRoot, component);
        return layoutCarCommonTextBinding;
    }
}

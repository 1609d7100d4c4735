/*
 * Declares the binding for the plate layout. It exposes the flPlate container and the tvPlate text
 * view, holds the PlateHolder variable, and offers static bind and inflate entry points that
 * resolve R.layout.form_item_text_template_plate through ViewDataBinding. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the longer ones, and the concrete subclass supplies
 * setHolder and the binding pass.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.form.factory.view.TextFormView;

public abstract class FormItemTextTemplatePlateBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flPlate;
    @NonNull
    public final TextView tvPlate;

    @Bindable
    protected TextFormView.PlateHolder mHolder;

    /**
     * _localFieldCount is the number of observables the subclass can watch at once.
     */
    public FormItemTextTemplatePlateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPlate, TextView tvPlate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPlate = flPlate;
        this.tvPlate = tvPlate;
    }

    public static FormItemTextTemplatePlateBinding bind(@NonNull View view) {
        return FormItemTextTemplatePlateBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TextFormView.PlateHolder getHolder() {
        return mHolder;
    }

    @NonNull
    public static FormItemTextTemplatePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FormItemTextTemplatePlateBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemTextTemplatePlateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of the plate layout to a binding of this type; the cast
        // relies on the view coming from that layout.
        return (FormItemTextTemplatePlateBinding) ViewDataBinding.bind(component, view, R.layout.form_item_text_template_plate);
    }

    @NonNull
    public static FormItemTextTemplatePlateBinding inflate(@NonNull LayoutInflater inflater) {
        return FormItemTextTemplatePlateBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setHolder(@Nullable TextFormView.PlateHolder holder);

    @Deprecated
    @NonNull
    public static FormItemTextTemplatePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_text_template_plate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FormItemTextTemplatePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_text_template_plate, null, false, component);
    }
}

/*
 * Declares the data binding for the form_item_quj_template layout. It holds final references to
 * the layout's views and to two included child bindings, keeps the bound QujHolder, and offers
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads end in ViewDataBinding.bind. The non-deprecated overloads
 * pass DataBindingUtil.getDefaultComponent() as the component. FormItemQujTemplateBindingImpl
 * supplies setQujHolder and the logic that writes holder values into the views.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.form.factory.view.QujFormView;

/**
 * Abstract so that one concrete subclass can own the dirty tracking; callers hold this type and
 * get the subclass from the factories.
 */
public abstract class FormItemQujTemplateBinding extends ViewDataBinding {
    @NonNull
    public final LayoutElemntMarkBinding layoutElemntMark;

    @NonNull
    public final ImageView qujItemCheckIv;

    @NonNull
    public final FormItemTextTemplateTitleElementBinding qujItemLayoutTitle;

    @NonNull
    public final TextView qujItemStatusTv;

    @NonNull
    public final RecyclerView qujPointGridview;

    @NonNull
    public final RecyclerView qujRvPhotos;

    @NonNull
    public final RecyclerView qujRvTag;

    @Bindable
    protected QujFormView.QujHolder mQujHolder;

    /**
     * _localFieldCount sizes the base class's table of observable slots, and the subclass passes
     * 6. The views and child bindings are stored exactly as given, so they must be the ones found
     * in the inflated layout.
     */
    public FormItemQujTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutElemntMarkBinding layoutElemntMark, ImageView qujItemCheckIv,
            FormItemTextTemplateTitleElementBinding qujItemLayoutTitle, TextView qujItemStatusTv,
            RecyclerView qujPointGridview, RecyclerView qujRvPhotos, RecyclerView qujRvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutElemntMark = layoutElemntMark;
        this.qujItemCheckIv = qujItemCheckIv;
        this.qujItemLayoutTitle = qujItemLayoutTitle;
        this.qujItemStatusTv = qujItemStatusTv;
        this.qujPointGridview = qujPointGridview;
        this.qujRvPhotos = qujRvPhotos;
        this.qujRvTag = qujRvTag;
    }

    public abstract void setQujHolder(@Nullable QujFormView.QujHolder qujHolder);

    @Nullable
    public QujFormView.QujHolder getQujHolder() {
        return mQujHolder;
    }

    @NonNull
    public static FormItemQujTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormItemQujTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormItemQujTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FormItemQujTemplateBinding>inflateInternal(inflater, R.layout.form_item_quj_template, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FormItemQujTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormItemQujTemplateBinding>inflateInternal(inflater, R.layout.form_item_quj_template, root, attachToRoot, component);
    }

    /**
     * Expects a view already inflated from form_item_quj_template and passes the default component
     * along.
     */
    public static FormItemQujTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemQujTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormItemQujTemplateBinding)bind(component, view, R.layout.form_item_quj_template);
    }
}

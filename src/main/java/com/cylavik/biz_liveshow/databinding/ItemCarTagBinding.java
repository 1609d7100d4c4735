/*
 * Abstract binding for the item_car_tag layout that exposes a FrameLayout and a TextView for the
 * tag. The static inflate overloads inflate R.layout.item_car_tag through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and the layout
 * declares no variables.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * With no bindable variables, callers fill tvTag and style flTag themselves through these fields.
 */
public abstract class ItemCarTagBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flTag;

    @NonNull
    public final TextView tvTag;

    /**
     * flTag and tvTag are stored exactly as given, so a subclass must pass them in this order.
     */
    public ItemCarTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flTag, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTag = flTag;
        this.tvTag = tvTag;
    }

    @NonNull
    public static ItemCarTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only uses root to size its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCarTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCarTagBinding>inflateInternal(inflater, R.layout.item_car_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCarTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params a container would supply are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCarTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCarTagBinding>inflateInternal(inflater, R.layout.item_car_tag, null, false, component);
    }

    /**
     * The delegate casts to this type, so the view must come from item_car_tag.
     */
    public static ItemCarTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCarTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCarTagBinding)bind(component, view, R.layout.item_car_tag);
    }
}

/*
 * Declares the typed binding for the living window layout, holding its image, content row and
 * title views as public final fields. Every inflate and bind factory ends in a ViewDataBinding
 * helper keyed by R.layout.layout_window_living. The instance it returns is cast to this abstract
 * type, and a subclass fills the fields through the constructor.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;

public abstract class LayoutWindowLivingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLiving;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvTitle;

    public LayoutWindowLivingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLiving
        , LinearLayout llContent
        , TextView tvTitle
    ) {
        // _localFieldCount is the number of observable fields the base class will track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLiving = ivLiving;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static LayoutWindowLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component passes DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutWindowLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutWindowLivingBinding)ViewDataBinding.<LayoutWindowLivingBinding>inflateInternal(inflater, R.layout.layout_window_living, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutWindowLivingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached and gets no layout params from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutWindowLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutWindowLivingBinding)ViewDataBinding.<LayoutWindowLivingBinding>inflateInternal(inflater, R.layout.layout_window_living, null, false, bindingComponent);
    }
    public static LayoutWindowLivingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutWindowLivingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id chooses which binding class is created for view, and the result is cast to
        // this type.
        return (LayoutWindowLivingBinding)bind(bindingComponent, view, R.layout.layout_window_living);
    }
}

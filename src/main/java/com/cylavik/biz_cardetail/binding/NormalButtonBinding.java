/*
 * Declares the binding type for the normal button layout. Left, center and right RelativeLayout
 * containers, with their text and icon views, are public final fields, and a DetailViewModel
 * handler is the one bindable variable. Instances come from inflate, which loads
 * R.layout.detail_button_item_normal through the data-binding runtime and casts the result;
 * setHandler is left to the concrete binding.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.main.DetailViewModel;

public abstract class NormalButtonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RelativeLayout leftContainer;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final RelativeLayout centerContainer;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final RelativeLayout rightContainer;
    @NonNull
    public final TextView rightText;
    /**
     * Set through setHandler; the concrete subclass decides how the layout uses it.
     */
    @Bindable
    protected DetailViewModel handler;

    protected NormalButtonBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , RelativeLayout leftContainer
            , TextView leftText
            , RelativeLayout centerContainer
            , ImageView rightIcon
            , RelativeLayout rightContainer
            , TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.leftContainer = leftContainer;
        this.leftText = leftText;
        this.centerContainer = centerContainer;
        this.rightIcon = rightIcon;
        this.rightContainer = rightContainer;
        this.rightText = rightText;
    }

    public abstract void setHandler(@Nullable DetailViewModel handler);

    @NonNull
    public static NormalButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the component registered with DataBindingUtil as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NormalButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
        // The cast fails if the layout's binding class is not a NormalButtonBinding.
        return (NormalButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_button_item_normal, root, attachToRoot, bindingComponent);
    }
}

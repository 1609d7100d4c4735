/*
 * Gives typed access to four views of the price detail dialog: the title bar, its close icon, its
 * title text and the LinearLayout content area. It builds the binding by inflating
 * R.layout.dialog_fragment_price_detail or by binding a view inflated from it. The factories that
 * take no component fetch DataBindingUtil's default component and call the deprecated overloads,
 * which go through ViewDataBinding. A concrete subclass locates the four views and passes them to
 * the constructor in a fixed order.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

/**
 * Auto generated data binding layout. Do not modify!
 */
public abstract class DialogFragmentPriceDetailBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout defaultTitle;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final ImageView tvDialogClose;
    @NonNull
    public final TextView tvDialogTitle;

    /**
     * The subclass passes views by position, so this parameter order must match its casts.
     * llContent is the layout root.
     */
    public DialogFragmentPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout defaultTitle, LinearLayout llContent, ImageView tvDialogClose
        , TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultTitle = defaultTitle;
        this.llContent = llContent;
        this.tvDialogClose = tvDialogClose;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogFragmentPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragmentPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogFragmentPriceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFragmentPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only lends
        // layout params.
        return ViewDataBinding.<DialogFragmentPriceDetailBinding>inflateInternal(inflater, R.layout.dialog_fragment_price_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogFragmentPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree comes back detached and without parent layout params.
        return ViewDataBinding.<DialogFragmentPriceDetailBinding>inflateInternal(inflater, R.layout.dialog_fragment_price_detail, null, false, component);
    }

    @Deprecated
    public static DialogFragmentPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a view tree inflated from this layout.
        return (DialogFragmentPriceDetailBinding)bind(component, view, R.layout.dialog_fragment_price_detail);
    }
}

/*
 * Gives typed access to the close icon and four text views of the query-rank dialog layout, either
 * by inflating that layout or by binding a view already inflated from it. Every inflate and bind
 * overload ends in the data-binding library with the same layout resource, and the overloads
 * without a component argument pass the library's default component. The concrete subclass
 * supplies the five views through the constructor.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public abstract class LayoutQueryRankDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvBottomTip;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks; the view fields
     * are final, so they stay fixed for the binding's lifetime.
     */
    public LayoutQueryRankDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgClose, TextView tvBottomTip, TextView tvConfirm, TextView tvContent,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.tvBottomTip = tvBottomTip;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutQueryRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component, inflating without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutQueryRankDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attach false creates the view detached, so it gets no layout params
        // from a parent and the caller must add it somewhere.
        return ViewDataBinding.<LayoutQueryRankDialogBinding>inflateInternal(inflater, R.layout.layout_query_rank_dialog, null, false, component);
    }

    @NonNull
    public static LayoutQueryRankDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the component overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LayoutQueryRankDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and with attachToRoot true the inflated view is also added
        // to it.
        return ViewDataBinding.<LayoutQueryRankDialogBinding>inflateInternal(inflater, R.layout.layout_query_rank_dialog, root, attachToRoot, component);
    }

    public static LayoutQueryRankDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static LayoutQueryRankDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_query_rank_dialog; the library resolves the binding for
        // that layout id and the result is cast to this type.
        return (LayoutQueryRankDialogBinding)bind(component, view, R.layout.layout_query_rank_dialog);
    }
}

/*
 * Declares typed handles for a bid dialog layout's widgets, plus a slot for the BidViewModel that
 * the layout displays. The constructor fixes each widget reference once. It also registers the
 * included header layout's binding as a child. Concrete subclasses implement setViewModel and
 * decide how the model's values reach these views.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.databinding.AbstractLoadingBinding;
import com.cylavik.biz_cardetail.viewmodel.BidViewModel;
import com.cylavik.biz_common.view.LoadingView;

/**
 * Subclasses are built with every view already located. The view model is the only mutable state,
 * and it is held in a protected field so subclass bindings can read it.
 */
public abstract class CarDetailBinding extends ViewDataBinding {
    /**
     * Null until it is assigned. Nothing in this class sets it, so subclasses own its lifecycle,
     * and code that reads it must allow for null.
     */
    protected BidViewModel viewModel;
    @NonNull
    public final CheckBox checkBoxFirst;
    @NonNull
    public final CheckBox checkBoxSecond;
    @NonNull
    public final CheckBox checkBoxThird;
    @NonNull
    public final CheckBox checkBoxFourth;
    @NonNull
    public final LinearLayout selectorLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * This is the binding of an included layout, not a plain view. The constructor registers it as
     * a contained binding.
     */
    @NonNull
    public final AbstractLoadingBinding headerModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout containerRelative;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView actionText;

    /**
     * The subclass must pass views in exactly this parameter order. Swapping two arguments of the
     * same type, such as two of the four check boxes or two of the five text views, still compiles
     * but wires the wrong widget to a field.
     */
    protected CarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBoxFirst, CheckBox checkBoxSecond, CheckBox checkBoxThird
        , CheckBox checkBoxFourth, LinearLayout selectorLayout, EditText searchInput
        , LinearLayout priceLayout, LinearLayout tagLayout, LinearLayout statusLayout
        , ImageView iconView, LoadingView loadingView, LinearLayout footerLayout
        , AbstractLoadingBinding headerModel, RecyclerView recyclerView
        , RelativeLayout containerRelative, ImageView closeIcon, TextView titleView
        , TextView subtitleView, TextView hintView, TextView footerText, TextView actionText) {
        // The local field count passed up lets the base class size its table of observed fields
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.checkBoxFourth = checkBoxFourth;
        this.selectorLayout = selectorLayout;
        this.searchInput = searchInput;
        this.priceLayout = priceLayout;
        this.tagLayout = tagLayout;
        this.statusLayout = statusLayout;
        this.iconView = iconView;
        this.loadingView = loadingView;
        this.footerLayout = footerLayout;
        this.headerModel = headerModel;
        // Makes this binding the header binding's parent, so the header's rebind requests are
        // routed through this binding instead of running on their own.
        setContainedBinding(this.headerModel);
        this.recyclerView = recyclerView;
        this.containerRelative = containerRelative;
        this.closeIcon = closeIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    /**
     * Implemented by the concrete binding, which decides how the model is stored and which views
     * are refreshed.
     */
    public abstract void setViewModel(BidViewModel viewModel);
}

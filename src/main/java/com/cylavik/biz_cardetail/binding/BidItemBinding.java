/*
 * Binds a BidTipViewModel to the bid item layout through eight public views and one bindable
 * variable, mViewModel. A concrete subclass finds the views and supplies them to the constructor,
 * then implements setViewModel to store the model and schedule a rebind.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.viewmodel.BidTipViewModel;

public abstract class BidItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout layoutTips;
    @NonNull
    public final TextView tvPrice;
    // variables
    @Bindable
    protected BidTipViewModel mViewModel;

    /**
     * Stores the eight views it is given and passes the local field count on to ViewDataBinding,
     * which sizes its observable registrations from it.
     */
    protected BidItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , LinearLayout layoutContainer
        , View viewDivider
        , RelativeLayout layoutHeader
        , ImageView ivArrow
        , ImageView ivIcon
        , RelativeLayout layoutTips
        , TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.layoutContainer = layoutContainer;
        this.viewDivider = viewDivider;
        this.layoutHeader = layoutHeader;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.layoutTips = layoutTips;
        this.tvPrice = tvPrice;
    }

    /**
     * Accepts null. The implementation then hides the model-driven views and removes the click
     * listeners.
     */
    public abstract void setViewModel(@Nullable BidTipViewModel viewModel);
}

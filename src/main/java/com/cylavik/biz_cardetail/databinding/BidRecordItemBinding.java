/*
 * Declares the typed binding for the bid_record_item layout. It holds six views in final public
 * fields, plus a bindable BidRecordViewModel slot that subclasses fill through setViewModel.
 * Static inflate and bind entry points go through ViewDataBinding, using the default component
 * unless one is given. getViewModel returns the mViewModel field as it stands, which is null until
 * a subclass writes to it.
 */
package com.cylavik.biz_cardetail.databinding;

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

import com.cylavik.biz_cardetail.R;

import com.cylavik.biz_cardetail.bidrecord.BidRecordViewModel;

public abstract class BidRecordItemBinding extends ViewDataBinding {
	
	@NonNull
	public final ImageView ivGoldenIcon;
	@NonNull
	public final ImageView ivRank;
	@NonNull
	public final TextView tvOwner;
	@NonNull
	public final TextView tvPrice;
	@NonNull
	public final TextView tvRank;
	@NonNull
	public final TextView tvType;

	@Bindable
	protected BidRecordViewModel mViewModel;

	public BidRecordItemBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ImageView ivGoldenIcon, ImageView ivRank, TextView tvOwner, TextView tvPrice, TextView tvRank, TextView tvType) {
		super(_bindingComponent, _root, _localFieldCount);
        this.ivGoldenIcon = ivGoldenIcon;
        this.ivRank = ivRank;
        this.tvOwner = tvOwner;
        this.tvPrice = tvPrice;
        this.tvRank = tvRank;
        this.tvType = tvType;
    }

	/**
	 * Each subclass supplies this method. The getter below reads only mViewModel, so an
	 * implementation must store the model in that field for getViewModel to return it.
	 */
	public abstract void setViewModel(@Nullable BidRecordViewModel viewModel);
	@NonNull
	public static BidRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@Nullable
    public BidRecordViewModel getViewModel() {
        return mViewModel;
    }

	@NonNull
    public static BidRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
	public static BidRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BidRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bid_record_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BidRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return (BidRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bid_record_item, null, false, bindingComponent);
    }

    public static BidRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BidRecordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of a bid_record_item layout; the binding found or created for it
        // is cast to this type.
        return (BidRecordItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bid_record_item);
    }

}

/*
 * Declares the bound views of the bid_record_pop layout and its one bindable value, a
 * BidRecordModel entity. Subclasses implement setEntity. The static inflate and bind helpers all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.bid_record_pop, and
 * the two-argument forms pass the default component from DataBindingUtil.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_cardetail.R;
import com.cylavik.cspsdk.model.gson.BidRecordModel;

public abstract class BidRecordPopBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View explainDivider;
    @NonNull
    public final TextView explainText;
    /**
     * Read by getEntity and by the subclass's executeBindings. Only setEntity in a subclass
     * assigns it.
     */
    @Bindable
    protected BidRecordModel mEntity;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvOwner;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final ImageButton tvSuccessTips;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;

    /**
     * An implementation is expected to store the model, mark the binding dirty and request a
     * rebind.
     */
    public abstract void setEntity(@Nullable BidRecordModel bidRecordModel);

    public BidRecordPopBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, View explainDivider, TextView explainText, RecyclerView recyclerView, TextView tvOwner, TextView tvPrice, TextView tvRank, TextView tvRule, ImageButton tvSuccessTips, TextView tvTips, TextView tvTitle) {
        // localFieldCount is the number of observable slots the subclass registers. The view
        // fields are then fixed for the binding's lifetime.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.explainDivider = explainDivider;
        this.explainText = explainText;
        this.recyclerView = recyclerView;
        this.tvOwner = tvOwner;
        this.tvPrice = tvPrice;
        this.tvRank = tvRank;
        this.tvRule = tvRule;
        this.tvSuccessTips = tvSuccessTips;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public BidRecordModel getEntity() {
        return this.mEntity;
    }

    @NonNull
    public static BidRecordPopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BidRecordPopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (BidRecordPopBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bid_record_pop, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static BidRecordPopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BidRecordPopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is not attached anywhere
        // and the caller must add it.
        return (BidRecordPopBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bid_record_pop, null, false, component);
    }

    public static BidRecordPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BidRecordPopBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view. The cast succeeds only when the view was built from
        // bid_record_pop.
        return (BidRecordPopBinding) ViewDataBinding.bind(component, view, R.layout.bid_record_pop);
    }
}

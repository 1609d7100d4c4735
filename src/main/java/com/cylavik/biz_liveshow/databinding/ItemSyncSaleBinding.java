/*
 * Declares the typed view references and three bindable variables (a Context, a SyncSaleModel item
 * and a click listener) for the item_sync_sale layout, plus the static entry points that inflate
 * or bind that layout. Subclasses supply the setters, which store into the protected fields that
 * the getters here return. The inflate and bind overloads without a component argument forward to
 * the ones that take one, passing DataBindingUtil's default component. The deprecated overloads
 * remain callable and do the same work with an explicit component.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.liveshow.model.SyncSaleModel;

public abstract class ItemSyncSaleBinding extends ViewDataBinding {

    /**
     * Shows the open or closed eye icon that the implementation picks from the item's eyesStatus.
     */
    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final LinearLayout llCarPriceInfo;

    @NonNull
    public final LinearLayout llVinContainer;

    /**
     * Like tvCustomerPrice, tvSellerPrice and tvVinTitle, this view is only looked up; no binding
     * expression in the implementation writes to it.
     */
    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final TextView tvAppointment;

    @NonNull
    public final TextView tvCarInfo;

    @NonNull
    public final TextView tvCustomerPrice;

    @NonNull
    public final TextView tvSellerPrice;

    @NonNull
    public final TextView tvSyncGzkf;

    @NonNull
    public final TextView tvSyncSale;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvVin;

    @NonNull
    public final TextView tvVinTitle;

    // variables
    @Bindable
    protected Context mContext;

    /**
     * Read by executeBindings in the implementation; its plain fields are reapplied only when this
     * reference is set again or everything is invalidated.
     */
    @Bindable
    protected SyncSaleModel mItem;

    /**
     * One listener serves both the VIN container and the sync-sale button.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the
     * implementation passes 2.
     */
    public ItemSyncSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEye
        , ImageView ivUser
        , LinearLayout llCarPriceInfo
        , LinearLayout llVinContainer
        , LinearLayout tagLayout
        , TextView tvAppointment
        , TextView tvCarInfo
        , TextView tvCustomerPrice
        , TextView tvSellerPrice
        , TextView tvSyncGzkf
        , TextView tvSyncSale
        , TextView tvTip
        , TextView tvUsername
        , TextView tvVin
        , TextView tvVinTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEye = ivEye;
        this.ivUser = ivUser;
        this.llCarPriceInfo = llCarPriceInfo;
        this.llVinContainer = llVinContainer;
        this.tagLayout = tagLayout;
        this.tvAppointment = tvAppointment;
        this.tvCarInfo = tvCarInfo;
        this.tvCustomerPrice = tvCustomerPrice;
        this.tvSellerPrice = tvSellerPrice;
        this.tvSyncGzkf = tvSyncGzkf;
        this.tvSyncSale = tvSyncSale;
        this.tvTip = tvTip;
        this.tvUsername = tvUsername;
        this.tvVin = tvVin;
        this.tvVinTitle = tvVinTitle;
    }

    public abstract void setContext(@Nullable Context Context);

    @Nullable
    public Context getContext() {
        return mContext;
    }

    public abstract void setItem(@Nullable SyncSaleModel Item);

    @Nullable
    public SyncSaleModel getItem() {
        return mItem;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Deprecated
    @NonNull
    public static ItemSyncSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_sync_sale and returns the binding attached to the
        // new views; the component is passed through untyped.
        return ViewDataBinding.<ItemSyncSaleBinding>inflateInternal(inflater, R.layout.item_sync_sale, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSyncSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated four-argument overload, with the default binding component filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSyncSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root is not attached anywhere,
        // so the caller adds it to a container.
        return ViewDataBinding.<ItemSyncSaleBinding>inflateInternal(inflater, R.layout.item_sync_sale, null, false, component);
    }

    @NonNull
    public static ItemSyncSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSyncSaleBinding bind(@NonNull View view, @Nullable Object component) {
        // bind wraps an already inflated item_sync_sale view tree instead of creating new views,
        // and casts the result to this type.
        return (ItemSyncSaleBinding)bind(component, view, R.layout.item_sync_sale);
    }

    public static ItemSyncSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

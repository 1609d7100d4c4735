/*
 * Abstract binding for the dialog_sync_sale layout: it keeps final references to the layout's
 * views, plus an included empty-page binding, and seven bindable variables whose setters are left
 * abstract for a concrete subclass. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_sync_sale, and every bind overload casts the result of ViewDataBinding.bind
 * for a view that already exists; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first and then set the variables,
 * such as the item, the click listener and the observables. The getters only read the protected
 * fields, so each returns null until a subclass setter has assigned it.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.liveshow.model.SyncSaleModel;
import com.cylavik.liveshow.ui.NoDataHolder;

/**
 * The view fields are public and final and are set once in the constructor, so code holding the
 * binding can reach a view directly without calling findViewById.
 */
public abstract class DialogSyncSaleBinding extends ViewDataBinding {

    @NonNull
    public final EditText etUserInfo;

    @NonNull
    public final LinearLayout flLookTip;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final ImageView ivUser;

    /**
     * Typed as the included layout's own binding rather than a View, so the empty-page views and
     * their variables are reached through this nested binding.
     */
    @NonNull
    public final LayoutEmptyPageBinding layoutEp;

    @NonNull
    public final LinearLayout llAddCar;

    @NonNull
    public final LinearLayout llCarPriceInfo;

    @NonNull
    public final LinearLayout llVinContainer;

    @NonNull
    public final FrameLayout lookCarContainer;

    @NonNull
    public final RecyclerView rvFunctionList;

    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final TextView tvAddCarPrompt;

    @NonNull
    public final TextView tvAppointment;

    @NonNull
    public final TextView tvBlackText;

    @NonNull
    public final TextView tvCarInfo;

    @NonNull
    public final TextView tvChangeCar;

    @NonNull
    public final TextView tvCustomerPrice;

    @NonNull
    public final ImageView tvDialogClose;

    @NonNull
    public final TextView tvProcessBlackList;

    @NonNull
    public final TextView tvProcessSyncSale;

    @NonNull
    public final TextView tvRequestVoice;

    @NonNull
    public final TextView tvSellerPrice;

    @NonNull
    public final TextView tvSyncGzkf;

    @NonNull
    public final TextView tvTextNumber;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvVin;

    @NonNull
    public final TextView tvVinTitle;

    @Bindable
    protected Context mContext;

    /**
     * Held as an ObservableField, so a new clue id set on the same holder can reach the layout
     * without calling setCurrentClueId again.
     */
    @Bindable
    protected ObservableField<String> mCurrentClueId;

    /**
     * An ObservableInt gives the same change tracking for an int value without boxing it.
     */
    @Bindable
    protected ObservableInt mCurrentFeature;

    /**
     * The ObservableBoolean is shared by reference, so the owner can flip it later and the binding
     * sees the change.
     */
    @Bindable
    protected ObservableBoolean mIsCheckCar;

    @Bindable
    protected SyncSaleModel mItem;

    @Bindable
    protected NoDataHolder mNoDataHolder;

    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable variables it can
     * listen to. The remaining arguments are stored in the order they are given, so a subclass
     * must pass each view in this exact order.
     */
    public DialogSyncSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etUserInfo, LinearLayout flLookTip, ImageView ivAdd, ImageView ivEye,
        ImageView ivUser, LayoutEmptyPageBinding layoutEp, LinearLayout llAddCar,
        LinearLayout llCarPriceInfo, LinearLayout llVinContainer, FrameLayout lookCarContainer,
        RecyclerView rvFunctionList, RecyclerView rvTags, LinearLayout tagLayout,
        TextView tvAddCarPrompt, TextView tvAppointment, TextView tvBlackText, TextView tvCarInfo,
        TextView tvChangeCar, TextView tvCustomerPrice, ImageView tvDialogClose,
        TextView tvProcessBlackList, TextView tvProcessSyncSale, TextView tvRequestVoice,
        TextView tvSellerPrice, TextView tvSyncGzkf, TextView tvTextNumber, TextView tvTip,
        TextView tvUsername, TextView tvVin, TextView tvVinTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUserInfo = etUserInfo;
        this.flLookTip = flLookTip;
        this.ivAdd = ivAdd;
        this.ivEye = ivEye;
        this.ivUser = ivUser;
        this.layoutEp = layoutEp;
        this.llAddCar = llAddCar;
        this.llCarPriceInfo = llCarPriceInfo;
        this.llVinContainer = llVinContainer;
        this.lookCarContainer = lookCarContainer;
        this.rvFunctionList = rvFunctionList;
        this.rvTags = rvTags;
        this.tagLayout = tagLayout;
        this.tvAddCarPrompt = tvAddCarPrompt;
        this.tvAppointment = tvAppointment;
        this.tvBlackText = tvBlackText;
        this.tvCarInfo = tvCarInfo;
        this.tvChangeCar = tvChangeCar;
        this.tvCustomerPrice = tvCustomerPrice;
        this.tvDialogClose = tvDialogClose;
        this.tvProcessBlackList = tvProcessBlackList;
        this.tvProcessSyncSale = tvProcessSyncSale;
        this.tvRequestVoice = tvRequestVoice;
        this.tvSellerPrice = tvSellerPrice;
        this.tvSyncGzkf = tvSyncGzkf;
        this.tvTextNumber = tvTextNumber;
        this.tvTip = tvTip;
        this.tvUsername = tvUsername;
        this.tvVin = tvVin;
        this.tvVinTitle = tvVinTitle;
    }

    /**
     * No field is written here; getContext returns null until the subclass implementation stores
     * the value.
     */
    public abstract void setContext(@Nullable Context context);

    @Nullable
    public Context getContext() {
        return mContext;
    }

    public abstract void setCurrentClueId(@Nullable ObservableField<String> currentClueId);

    @Nullable
    public ObservableField<String> getCurrentClueId() {
        return mCurrentClueId;
    }

    public abstract void setCurrentFeature(@Nullable ObservableInt currentFeature);

    @Nullable
    public ObservableInt getCurrentFeature() {
        return mCurrentFeature;
    }

    public abstract void setIsCheckCar(@Nullable ObservableBoolean isCheckCar);

    @Nullable
    public ObservableBoolean getIsCheckCar() {
        return mIsCheckCar;
    }

    public abstract void setItem(@Nullable SyncSaleModel item);

    @Nullable
    public SyncSaleModel getItem() {
        return mItem;
    }

    public abstract void setNoDataHolder(@Nullable NoDataHolder noDataHolder);

    @Nullable
    public NoDataHolder getNoDataHolder() {
        return mNoDataHolder;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * The default component is passed on. With attachToRoot true the inflated view is added to
     * root, and with false root only supplies layout params.
     */
    @NonNull
    public static DialogSyncSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSyncSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_sync_sale and returns the binding created for
        // it, typed by the explicit generic argument.
        return ViewDataBinding.<DialogSyncSaleBinding>inflateInternal(inflater, R.layout.dialog_sync_sale, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the root view gets no layout params from a
     * container.
     */
    @NonNull
    public static DialogSyncSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSyncSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSyncSaleBinding>inflateInternal(inflater, R.layout.dialog_sync_sale, null, false, component);
    }

    /**
     * Meant for a view already inflated from dialog_sync_sale; the delegate casts whatever
     * ViewDataBinding.bind returns to this type.
     */
    public static DialogSyncSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSyncSaleBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSyncSaleBinding)bind(component, view, R.layout.dialog_sync_sale);
    }
}

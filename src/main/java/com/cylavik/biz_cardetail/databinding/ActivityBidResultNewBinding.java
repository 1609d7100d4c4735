/*
 * Holds the views of the activity_bid_result_new layout: final references to sixteen views, a
 * bindable model slot and static factories that inflate the layout or attach to an existing view.
 * The short inflate and bind overloads fill in DataBindingUtil's default component and delegate to
 * the component-taking versions. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_bid_result_new. setModel is abstract, so a subclass stores the model and
 * writes it to the views.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_cardetail.BidResultViewModel;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.view.LoadingView;

public abstract class ActivityBidResultNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actBidResultNewAvatarIV;

    @NonNull
    public final LinearLayout actBidResultNewMainLL;

    @NonNull
    public final RelativeLayout actBidResultNewRankRL;

    @NonNull
    public final TextView actBidResultNewTopTV;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final ImageView ivQueryRankTag;

    @NonNull
    public final LinearLayout llAutoPricePrompt;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final SuperTitleBar titleBar;

    @NonNull
    public final TextView tvAddPrice;

    @NonNull
    public final TextView tvAutoLinkSetting;

    @NonNull
    public final TextView tvOkBtn;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvQueryRankNum;

    @NonNull
    public final TextView tvQueryRankTag;

    @Bindable
    protected BidResultViewModel mModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * will register. The view arguments are stored in the order given, and because several share a
     * type, a wrong order would put views into the wrong fields without any error.
     */
    public ActivityBidResultNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView actBidResultNewAvatarIV, LinearLayout actBidResultNewMainLL,
            RelativeLayout actBidResultNewRankRL, TextView actBidResultNewTopTV, EditText etPrice,
            ImageView ivQueryRankTag, LinearLayout llAutoPricePrompt, LinearLayout llCoupon,
            LoadingView loading, SuperTitleBar titleBar, TextView tvAddPrice,
            TextView tvAutoLinkSetting, TextView tvOkBtn, TextView tvPrompt,
            TextView tvQueryRankNum, TextView tvQueryRankTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actBidResultNewAvatarIV = actBidResultNewAvatarIV;
        this.actBidResultNewMainLL = actBidResultNewMainLL;
        this.actBidResultNewRankRL = actBidResultNewRankRL;
        this.actBidResultNewTopTV = actBidResultNewTopTV;
        this.etPrice = etPrice;
        this.ivQueryRankTag = ivQueryRankTag;
        this.llAutoPricePrompt = llAutoPricePrompt;
        this.llCoupon = llCoupon;
        this.loading = loading;
        this.titleBar = titleBar;
        this.tvAddPrice = tvAddPrice;
        this.tvAutoLinkSetting = tvAutoLinkSetting;
        this.tvOkBtn = tvOkBtn;
        this.tvPrompt = tvPrompt;
        this.tvQueryRankNum = tvQueryRankNum;
        this.tvQueryRankTag = tvQueryRankTag;
    }

    /**
     * A subclass must store the model in mModel and schedule a rebind, since getModel only returns
     * that field.
     */
    public abstract void setModel(@Nullable BidResultViewModel model);

    @Nullable
    public BidResultViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityBidResultNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBidResultNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view that is already inflated from this layout, instead of inflating a new one.
     */
    public static ActivityBidResultNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBidResultNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All the inflate overloads end here. The layout id selects which binding class the
        // library creates, and the result is typed as this class.
        return ViewDataBinding.<ActivityBidResultNewBinding>inflateInternal(inflater, R.layout.activity_bid_result_new, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBidResultNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBidResultNewBinding>inflateInternal(inflater, R.layout.activity_bid_result_new, null, false, component);
    }

    @Deprecated
    public static ActivityBidResultNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that the library maps the view to this layout's binding; the
        // cast assumes the view comes from activity_bid_result_new.
        return (ActivityBidResultNewBinding)bind(component, view, R.layout.activity_bid_result_new);
    }
}

/*
 * Declares the binding for the dialog_bid layout: one final reference per id-bearing view, two
 * nested bindings for included tip layouts, and five bindable variables. The variables are a
 * BidEntity, a bid id string, an Integer imitate type, a LineChatModel and a BidDialogViewModel.
 * Setters are abstract; the getters here read back the protected fields an implementation writes.
 * Every inflate and bind overload ends in a ViewDataBinding call keyed by R.layout.dialog_bid, and
 * the overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_cardetail.LineChatView;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.viewmodel.BidDialogViewModel;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.model.entity.BidEntity;
import com.cylavik.cspsdk.model.gson.LineChatModel;

public abstract class DialogBidBinding extends ViewDataBinding {
  @NonNull
  public final TextView bidRichGuideTv;

  @NonNull
  public final CheckBox cbHelpbuyIndex0;

  @NonNull
  public final CheckBox cbHelpbuyIndex1;

  @NonNull
  public final CheckBox cbHelpbuyIndex2;

  @NonNull
  public final CheckBox cbHelpbuyIndex3;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LineChatView flContainer;

  @NonNull
  public final FrameLayout flImitateBidTip;

  @NonNull
  public final LinearLayout helpButton1;

  @NonNull
  public final LinearLayout helpButton2;

  @NonNull
  public final LinearLayout helpbuyContainer;

  /**
   * A binding of an included layout rather than a plain view; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final LayoutImitateBidTipBinding imitateBidTip;

  /**
   * A second included-layout binding held beside imitateBidTip, with its own views reached the
   * same way.
   */
  @NonNull
  public final LayoutImitateBidTipNewBinding imitateBidTipNew;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQueryRankTag;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RelativeLayout llQueryRank;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final TextView recommendPriceText;

  @NonNull
  public final RelativeLayout rlBidSequence;

  @NonNull
  public final ImageView sdvDeliveryPromotions1;

  @NonNull
  public final ImageView sdvRankLoading;

  @NonNull
  public final ImageView sdvRankRefresh;

  @NonNull
  public final TextView subscribeButton;

  @NonNull
  public final FlowLayout subscribeItems;

  @NonNull
  public final TextView subscribeTitle;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView tvAddPrice;

  @NonNull
  public final TextView tvBidSequenceText;

  @NonNull
  public final RelativeLayout tvCurrentRanking;

  @NonNull
  public final TextView tvOkBtn;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceGuide;

  @NonNull
  public final TextView tvQueryRankNum;

  @NonNull
  public final TextView tvQueryRankTag;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View viewMidLine;

  @NonNull
  public final View viewPlaceholder;

  @Bindable
  protected BidEntity mBidEntity;

  @Bindable
  protected String mBidId;

  /**
   * A boxed Integer, so null (never set) stays distinct from 0.
   */
  @Bindable
  protected Integer mImitateType;

  @Bindable
  protected LineChatModel mLineChatModel;

  @Bindable
  protected BidDialogViewModel mViewModel;

  /**
   * Receives every view already resolved and cast, in the order of this parameter list.
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track.
   */
  public DialogBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bidRichGuideTv, CheckBox cbHelpbuyIndex0, CheckBox cbHelpbuyIndex1,
      CheckBox cbHelpbuyIndex2, CheckBox cbHelpbuyIndex3, RelativeLayout contentLayout,
      EditText etPrice, LineChatView flContainer, FrameLayout flImitateBidTip,
      LinearLayout helpButton1, LinearLayout helpButton2, LinearLayout helpbuyContainer,
      LayoutImitateBidTipBinding imitateBidTip, LayoutImitateBidTipNewBinding imitateBidTipNew,
      ImageView ivBack, ImageView ivQueryRankTag, ImageView ivWx, LinearLayout llCoupon,
      RelativeLayout llQueryRank, LinearLayout llRank, LinearLayout llReminder, LoadingView loading,
      TextView recommendPriceText, RelativeLayout rlBidSequence, ImageView sdvDeliveryPromotions1,
      ImageView sdvRankLoading, ImageView sdvRankRefresh, TextView subscribeButton,
      FlowLayout subscribeItems, TextView subscribeTitle, ScrollView svContainer,
      SuperTitleBar titleBar, TextView tvAddPrice, TextView tvBidSequenceText,
      RelativeLayout tvCurrentRanking, TextView tvOkBtn, TextView tvPrice, TextView tvPriceGuide,
      TextView tvQueryRankNum, TextView tvQueryRankTag, TextView tvResult, View viewMidLine,
      View viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidRichGuideTv = bidRichGuideTv;
    this.cbHelpbuyIndex0 = cbHelpbuyIndex0;
    this.cbHelpbuyIndex1 = cbHelpbuyIndex1;
    this.cbHelpbuyIndex2 = cbHelpbuyIndex2;
    this.cbHelpbuyIndex3 = cbHelpbuyIndex3;
    this.contentLayout = contentLayout;
    this.etPrice = etPrice;
    this.flContainer = flContainer;
    this.flImitateBidTip = flImitateBidTip;
    this.helpButton1 = helpButton1;
    this.helpButton2 = helpButton2;
    this.helpbuyContainer = helpbuyContainer;
    this.imitateBidTip = imitateBidTip;
    this.imitateBidTipNew = imitateBidTipNew;
    this.ivBack = ivBack;
    this.ivQueryRankTag = ivQueryRankTag;
    this.ivWx = ivWx;
    this.llCoupon = llCoupon;
    this.llQueryRank = llQueryRank;
    this.llRank = llRank;
    this.llReminder = llReminder;
    this.loading = loading;
    this.recommendPriceText = recommendPriceText;
    this.rlBidSequence = rlBidSequence;
    this.sdvDeliveryPromotions1 = sdvDeliveryPromotions1;
    this.sdvRankLoading = sdvRankLoading;
    this.sdvRankRefresh = sdvRankRefresh;
    this.subscribeButton = subscribeButton;
    this.subscribeItems = subscribeItems;
    this.subscribeTitle = subscribeTitle;
    this.svContainer = svContainer;
    this.titleBar = titleBar;
    this.tvAddPrice = tvAddPrice;
    this.tvBidSequenceText = tvBidSequenceText;
    this.tvCurrentRanking = tvCurrentRanking;
    this.tvOkBtn = tvOkBtn;
    this.tvPrice = tvPrice;
    this.tvPriceGuide = tvPriceGuide;
    this.tvQueryRankNum = tvQueryRankNum;
    this.tvQueryRankTag = tvQueryRankTag;
    this.tvResult = tvResult;
    this.viewMidLine = viewMidLine;
    this.viewPlaceholder = viewPlaceholder;
  }

  /**
   * Has no body here. getBidEntity reads mBidEntity directly, so it returns whatever an
   * implementation last stored there, or null.
   */
  public abstract void setBidEntity(@Nullable BidEntity bidEntity);

  @Nullable
  public BidEntity getBidEntity() {
    return mBidEntity;
  }

  /**
   * Like the other abstract setters, this only declares the contract; getBidId reads mBidId
   * without any conversion.
   */
  public abstract void setBidId(@Nullable String bidId);

  @Nullable
  public String getBidId() {
    return mBidId;
  }

  public abstract void setImitateType(@Nullable Integer imitateType);

  @Nullable
  public Integer getImitateType() {
    return mImitateType;
  }

  public abstract void setLineChatModel(@Nullable LineChatModel lineChatModel);

  @Nullable
  public LineChatModel getLineChatModel() {
    return mLineChatModel;
  }

  public abstract void setViewModel(@Nullable BidDialogViewModel viewModel);

  @Nullable
  public BidDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A convenience form that supplies the default binding component. attachToRoot true adds the
   * inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static DialogBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument component overload.
   */
  @NonNull
  public static DialogBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_bid and returns its binding cast to this type.
    return ViewDataBinding.<DialogBidBinding>inflateInternal(inflater, R.layout.dialog_bid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout parameters are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<DialogBidBinding>inflateInternal(inflater, R.layout.dialog_bid, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_bid, using the default component.
   */
  public static DialogBidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBidBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for layout id R.layout.dialog_bid on the given view and casts the
    // general ViewDataBinding result to this type.
    return (DialogBidBinding)bind(component, view, R.layout.dialog_bid);
  }
}

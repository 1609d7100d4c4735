/*
 * Declares the binding for the dialog_bid_cpatcha layout: eight final view references and three
 * bindable variables. The views are close, refresh and content images, a content edit text, and
 * title, subtitle, command and result texts. The variables are a check result string, a
 * CpatchaEntity and a BidCpatchaViewModel. Setters are abstract; getters read back the protected
 * fields an implementation writes, and every inflate and bind overload resolves through
 * R.layout.dialog_bid_cpatcha.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.bid.cpatcha.BidCpatchaViewModel;
import com.cylavik.cspsdk.model.entity.CpatchaEntity;

/**
 * 拍卖点验证码
 */

public abstract class DialogBidCpatchaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bidCpatchaDialogCloseIV;

  @NonNull
  public final TextView bidCpatchaDialogCommandTV;

  /**
   * An AppCompatEditText rather than a plain EditText, and the only editable view in this binding.
   */
  @NonNull
  public final AppCompatEditText bidCpatchaDialogContentET;

  @NonNull
  public final ImageView bidCpatchaDialogContentIV;

  @NonNull
  public final ImageView bidCpatchaDialogRefreshIcon;

  @NonNull
  public final TextView bidCpatchaDialogResultTV;

  @NonNull
  public final TextView bidCpatchaDialogSubTitleTV;

  @NonNull
  public final TextView bidCpatchaDialogTitleTV;

  /**
   * Null until setCheckResult stores a value; getCheckResult returns whatever was last stored.
   */
  @Bindable
  protected String mCheckResult;

  @Bindable
  protected CpatchaEntity mEntity;

  @Bindable
  protected BidCpatchaViewModel mViewmodel;

  /**
   * Views arrive already cast, in the order listed; _localFieldCount passes through to
   * ViewDataBinding unchanged.
   */
  public DialogBidCpatchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bidCpatchaDialogCloseIV, TextView bidCpatchaDialogCommandTV,
      AppCompatEditText bidCpatchaDialogContentET, ImageView bidCpatchaDialogContentIV,
      ImageView bidCpatchaDialogRefreshIcon, TextView bidCpatchaDialogResultTV,
      TextView bidCpatchaDialogSubTitleTV, TextView bidCpatchaDialogTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidCpatchaDialogCloseIV = bidCpatchaDialogCloseIV;
    this.bidCpatchaDialogCommandTV = bidCpatchaDialogCommandTV;
    this.bidCpatchaDialogContentET = bidCpatchaDialogContentET;
    this.bidCpatchaDialogContentIV = bidCpatchaDialogContentIV;
    this.bidCpatchaDialogRefreshIcon = bidCpatchaDialogRefreshIcon;
    this.bidCpatchaDialogResultTV = bidCpatchaDialogResultTV;
    this.bidCpatchaDialogSubTitleTV = bidCpatchaDialogSubTitleTV;
    this.bidCpatchaDialogTitleTV = bidCpatchaDialogTitleTV;
  }

  public abstract void setCheckResult(@Nullable String checkResult);

  @Nullable
  public String getCheckResult() {
    return mCheckResult;
  }

  public abstract void setEntity(@Nullable CpatchaEntity entity);

  @Nullable
  public CpatchaEntity getEntity() {
    return mEntity;
  }

  public abstract void setViewmodel(@Nullable BidCpatchaViewModel viewmodel);

  @Nullable
  public BidCpatchaViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DialogBidCpatchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBidCpatchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBidCpatchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBidCpatchaBinding>inflateInternal(inflater, R.layout.dialog_bid_cpatcha, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBidCpatchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<DialogBidCpatchaBinding>inflateInternal(inflater, R.layout.dialog_bid_cpatcha, null, false, component);
  }

  public static DialogBidCpatchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBidCpatchaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.dialog_bid_cpatcha on an already inflated view and casts
    // it to this type.
    return (DialogBidCpatchaBinding)bind(component, view, R.layout.dialog_bid_cpatcha);
  }
}

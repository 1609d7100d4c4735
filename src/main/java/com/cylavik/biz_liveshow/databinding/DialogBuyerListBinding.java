/*
 * Declares the buyer-list dialog binding. It has public fields for the refresh layout, the
 * included empty-page binding and the recycler view, plus a bindable NoDataHolder. Static
 * factories inflate or attach R.layout.dialog_buyer_list. The holder setter is abstract, so
 * rebinding comes from the concrete object the factories return and cast to this type.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.ui.NoDataHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogBuyerListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout buyerSr;

  @NonNull
  public final LayoutEmptyPageBinding layoutEp;

  @NonNull
  public final RecyclerView rvBuyerList;

  /**
   * Written by the subclass setter; null until a holder is set.
   */
  @Bindable
  protected NoDataHolder mNoDataHolder;

  /**
   * _localFieldCount tells the parent how many observable child fields it tracks. The view fields
   * are final and assigned only here.
   */
  public DialogBuyerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout buyerSr, LayoutEmptyPageBinding layoutEp, RecyclerView rvBuyerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerSr = buyerSr;
    this.layoutEp = layoutEp;
    this.rvBuyerList = rvBuyerList;
  }

  public abstract void setNoDataHolder(@Nullable NoDataHolder noDataHolder);

  @Nullable
  public NoDataHolder getNoDataHolder() {
    return mNoDataHolder;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static DialogBuyerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast throws if that layout
    // maps to another binding type.
    return (DialogBuyerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buyer_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return (DialogBuyerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buyer_list, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of dialog_buyer_list.
   */
  public static DialogBuyerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBuyerListBinding)bind(component, view, R.layout.dialog_buyer_list);
  }
}

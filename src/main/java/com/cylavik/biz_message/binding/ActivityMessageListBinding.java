/*
 * Declares the views of the message list screen that a generated binding exposes, plus the
 * bindable PrimaryMessageViewModel slot that setViewModel fills. The subclass locates the views
 * and hands them to the constructor. The constructor stores them and registers the included
 * title-bar binding as contained.
 */
package com.cylavik.biz_message.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.databinding.IconLabelBinding;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.biz_message.primary.PrimaryMessageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SuperTitleBar titleBar;

  /**
   * This field is the binding of the included title-bar layout, not a plain view.
   */
  @NonNull
  public final IconLabelBinding customTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Held for data-binding expressions; the subclass decides whether setting a new value triggers a
   * rebind.
   */
  @Bindable
  protected PrimaryMessageViewModel viewModel;

  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LoadingView loadingView, SuperTitleBar titleBar,
      IconLabelBinding customTitleBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
    this.customTitleBar = customTitleBar;
    // Registering the included binding as contained routes its rebind requests through this
    // binding, so both refresh together.
    setContainedBinding(this.customTitleBar);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable PrimaryMessageViewModel viewModel);
}

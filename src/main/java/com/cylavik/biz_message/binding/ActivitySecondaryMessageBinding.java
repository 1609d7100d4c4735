/*
 * Declares the views of the secondary message screen that a generated binding exposes: list,
 * refresh and loading views, plus an included header binding. No bindable variable is declared, so
 * the screen's data reaches its views through these fields rather than through binding
 * expressions.
 */
package com.cylavik.biz_message.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySecondaryMessageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SuperTitleBar titleBar;

  /**
   * Binding of an included header layout; setContainedBinding in the constructor ties its rebinds
   * to this binding.
   */
  @NonNull
  public final TitleBarBinding secondaryHeader;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivitySecondaryMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, SuperTitleBar titleBar,
      TitleBarBinding secondaryHeader, LoadingView loadingView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.secondaryHeader = secondaryHeader;
    setContainedBinding(this.secondaryHeader);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}

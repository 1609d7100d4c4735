/*
 * Abstract binding type for layout_item_live_rebot_comment that exposes its single TextView. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's id.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so the
 * concrete instance comes from the data binding library rather than from a constructor call here.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;

public abstract class LayoutItemLiveRebotCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemLiveComment;

  /**
   * Called by the concrete subclass once the views are mapped; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public LayoutItemLiveRebotCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemLiveComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemLiveComment = tvItemLiveComment;
  }

  @NonNull
  public static LayoutItemLiveRebotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemLiveRebotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemLiveRebotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<LayoutItemLiveRebotCommentBinding>inflateInternal(inflater, R.layout.layout_item_live_rebot_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemLiveRebotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached.
    return ViewDataBinding.<LayoutItemLiveRebotCommentBinding>inflateInternal(inflater, R.layout.layout_item_live_rebot_comment, null, false, component);
  }

  public static LayoutItemLiveRebotCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemLiveRebotCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemLiveRebotCommentBinding)bind(component, view, R.layout.layout_item_live_rebot_comment);
  }
}

/*
 * Gives typed access to the single TextView of layout_item_live_comment, either by inflating that
 * layout or by binding onto a root view that already exists. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The concrete binding they return supplies the TextView to the constructor.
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

public abstract class LayoutItemLiveCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemLiveComment;

  /**
   * _localFieldCount sizes ViewDataBinding's listener table; the TextView is passed in already
   * located.
   */
  public LayoutItemLiveCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemLiveComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemLiveComment = tvItemLiveComment;
  }

  @NonNull
  public static LayoutItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // Fills in DataBindingUtil's default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<LayoutItemLiveCommentBinding>inflateInternal(inflater, R.layout.layout_item_live_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
      // Defaults to no parent and to DataBindingUtil's component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root view to a parent itself.
    return ViewDataBinding.<LayoutItemLiveCommentBinding>inflateInternal(inflater, R.layout.layout_item_live_comment, null, false, component);
  }

  public static LayoutItemLiveCommentBinding bind(@NonNull View view) {
      // Binds to an existing view using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemLiveCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id extends this type.
    return (LayoutItemLiveCommentBinding)bind(component, view, R.layout.layout_item_live_comment);
  }
}

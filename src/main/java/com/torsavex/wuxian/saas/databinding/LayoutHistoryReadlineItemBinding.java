/*
 * Typed handle for layout_history_readline_item that exposes two views as fields, llReadLine and
 * viewClueId, plus one bindable title string. Instances come from the bind or inflate overloads;
 * each variant without a component argument supplies DataBindingUtil's default and defers to the
 * one that calls the library and casts the result to this type. The title is written only through
 * the abstract setter, and getTitle returns null until that has run.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class LayoutHistoryReadlineItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReadLine;

  @NonNull
  public final View viewClueId;

  @Bindable
  protected String mTitle;

  public LayoutHistoryReadlineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llReadLine, View viewClueId) {
    // The subclass passes both views already cast; they are assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.llReadLine = llReadLine;
    this.viewClueId = viewClueId;
  }

  public static LayoutHistoryReadlineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHistoryReadlineItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHistoryReadlineItemBinding)bind(component, view, R.layout.layout_history_readline_item);
  }

  @NonNull
  public static LayoutHistoryReadlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHistoryReadlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHistoryReadlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHistoryReadlineItemBinding)inflateInternal(inflater, R.layout.layout_history_readline_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHistoryReadlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return (LayoutHistoryReadlineItemBinding)inflateInternal(inflater, R.layout.layout_history_readline_item, null, false, component);
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract: the subclass decides how a new title reaches the views.
   */
  public abstract void setTitle(@Nullable String title);
}

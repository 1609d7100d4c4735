/*
 * Typed handle for layout_history_readline_content that carries two bindable strings, content and
 * title, instead of view fields. Callers get an instance through the bind or inflate overloads,
 * which fill in the default component when none is given and cast the library result to this type.
 * Values are then pushed through the abstract setters. The getters only return the last stored
 * value, which is null until a setter has run. The subclass owns the views and decides when the
 * stored strings reach them.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class LayoutHistoryReadlineContentBinding extends ViewDataBinding {
  /**
   * Backing value for the content property, protected so the subclass setter can write it
   * directly.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  /**
   * No view fields are passed up, because this layout's views are held privately by the subclass.
   */
  public LayoutHistoryReadlineContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutHistoryReadlineContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHistoryReadlineContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHistoryReadlineContentBinding)bind(component, view, R.layout.layout_history_readline_content);
  }

  @NonNull
  public static LayoutHistoryReadlineContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHistoryReadlineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHistoryReadlineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHistoryReadlineContentBinding)inflateInternal(inflater, R.layout.layout_history_readline_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHistoryReadlineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and no attachment, leaving placement to the caller.
    return (LayoutHistoryReadlineContentBinding)inflateInternal(inflater, R.layout.layout_history_readline_content, null, false, component);
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract: the subclass decides how a new content value reaches the views; getContent reflects
   * it only after this runs.
   */
  public abstract void setContent(@Nullable String content);

  public abstract void setTitle(@Nullable String title);
}

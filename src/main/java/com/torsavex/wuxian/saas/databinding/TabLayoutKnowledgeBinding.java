/*
 * Holds the single-text-view layout of a knowledge tab: the title view and two bindable values,
 * the title text and a width. Instances come from inflate or bind. The implementing subclass
 * stores values passed to setTitle and setWidth and applies them on its binding pass, while the
 * getters return the stored values.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class TabLayoutKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  /**
   * Primitive, so getWidth returns 0 until setWidth is called.
   */
  @Bindable
  protected int mWidth;

  public TabLayoutKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setWidth(int width);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public int getWidth() {
    return mWidth;
  }

  /**
   * Root, when given, supplies layout params; the default binding component is used.
   */
  @NonNull
  public static TabLayoutKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the caller must attach the root view itself.
   */
  @NonNull
  public static TabLayoutKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabLayoutKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabLayoutKnowledgeBinding>inflateInternal(inflater, R.layout.tab_layout_knowledge, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TabLayoutKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabLayoutKnowledgeBinding>inflateInternal(inflater, R.layout.tab_layout_knowledge, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from this layout, using the default binding component.
   */
  public static TabLayoutKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabLayoutKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabLayoutKnowledgeBinding)bind(component, view, R.layout.tab_layout_knowledge);
  }
}

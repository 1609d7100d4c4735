/*
 * Binds the fragment_main_tab_template layout, exposing a content container and an error container
 * as FrameLayouts plus a bindable PageCategory. The abstract setter is implemented by a subclass
 * that stores the category and schedules a rebind; getPageCategory returns the stored value, which
 * stays null until set. Inflate and bind overloads end in ViewDataBinding with that layout id,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.syvetec.android.hybrid.rn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvetec.android.hybrid.rn.R;
import com.syvetec.android.hybrid.rn.router.PageCategory;

public abstract class FragmentMainTabTemplateBinding extends ViewDataBinding {
  /**
   * Shown when the page category is Content.
   */
  @NonNull
  public final FrameLayout tabContentContainer;

  /**
   * Shown when the page category is Error.
   */
  @NonNull
  public final FrameLayout tabErrorContainer;

  /**
   * Written by setPageCategory in the subclass and read there during executeBindings.
   */
  @Bindable
  protected PageCategory mPageCategory;

  public FragmentMainTabTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout tabContentContainer, FrameLayout tabErrorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContentContainer = tabContentContainer;
    this.tabErrorContainer = tabErrorContainer;
  }

  /**
   * The shown implementation also marks the binding dirty and requests a rebind, so visibility is
   * recomputed.
   */
  public abstract void setPageCategory(@Nullable PageCategory pageCategory);

  @Nullable
  public PageCategory getPageCategory() {
    return mPageCategory;
  }

  @NonNull
  public static FragmentMainTabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainTabTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentMainTabTemplateBinding>inflateInternal(inflater, R.layout.fragment_main_tab_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTabTemplateBinding>inflateInternal(inflater, R.layout.fragment_main_tab_template, null, false, component);
  }

  public static FragmentMainTabTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTabTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, and the result is cast to this type.
    return (FragmentMainTabTemplateBinding)bind(component, view, R.layout.fragment_main_tab_template);
  }
}

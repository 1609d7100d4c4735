/*
 * Base binding for a navigation item layout. It holds one bindable title string and exposes the
 * title TextView as a public final field. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the component-taking overloads. Those overloads inflate
 * or bind layout_navigation_item through ViewDataBinding. setTitle is abstract so that the
 * concrete subclass can mark the view dirty and schedule a rebind.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class LayoutNavigationItemBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * Assigned once in the constructor. In the subclass in this document it is the root view of the
   * layout.
   */
  @NonNull
  public final TextView tvItemName;

  @NonNull
  public static LayoutNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNavigationItemBinding bind(@NonNull View view) {
    // Fills in the default component and matches the view against layout_navigation_item.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutNavigationItemBinding>inflateInternal(inflater, com.torsavex.wuxian.saas.R.layout.layout_navigation_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutNavigationItemBinding>inflateInternal(inflater, com.torsavex.wuxian.saas.R.layout.layout_navigation_item, null, false, component);
  }

  @Deprecated
  public static LayoutNavigationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to layout_navigation_item.
    return (LayoutNavigationItemBinding) bind(component, view, com.torsavex.wuxian.saas.R.layout.layout_navigation_item);
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  /**
   * The subclass passes 0 fields and the TextView from bindings slot 0.
   */
  public LayoutNavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
  }
}

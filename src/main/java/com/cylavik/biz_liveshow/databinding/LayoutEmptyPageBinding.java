/*
 * Gives typed access to the three views of layout_empty_page and carries one bindable variable, a
 * NoDataHolder, whose fields decide what those views show. Every inflate and bind overload passes
 * the layout id to ViewDataBinding, which builds the concrete subclass. That subclass receives the
 * views through the constructor and implements setHolder. getHolder simply returns the last value
 * stored by that setter.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.ui.NoDataHolder;

public abstract class LayoutEmptyPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llNoData;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRetry;

  @Bindable
  protected NoDataHolder mHolder;

  /**
   * The subclass passes 2 for _localFieldCount, one listener slot each for the holder's status and
   * text observables.
   */
  public LayoutEmptyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llNoData, TextView tvMessage, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.tvMessage = tvMessage;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for layout_empty_page; the component argument may be null.
    return ViewDataBinding.<LayoutEmptyPageBinding>inflateInternal(inflater, R.layout.layout_empty_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and its outermost layout parameters are not
    // applied.
    return ViewDataBinding.<LayoutEmptyPageBinding>inflateInternal(inflater, R.layout.layout_empty_page, null, false, component);
  }

  public static LayoutEmptyPageBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a root view of layout_empty_page that is already inflated instead of inflating again;
    // the cast assumes that layout id maps to this binding type.
    return (LayoutEmptyPageBinding)bind(component, view, R.layout.layout_empty_page);
  }

  /**
   * The implementation stores the holder, marks the binding dirty and schedules a rebind; null is
   * allowed, and the views then show as they do for status 0 with null text.
   */
  public abstract void setHolder(@Nullable NoDataHolder holder);

  @Nullable
  public NoDataHolder getHolder() {
    return mHolder;
  }
}

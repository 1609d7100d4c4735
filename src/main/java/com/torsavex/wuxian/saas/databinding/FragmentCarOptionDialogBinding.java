/*
 * Gives typed access to five views of the fragment_car_option_dialog layout: a RecyclerView
 * container, a close ImageView, title and confirm TextViews and a bottom View. The static
 * factories either inflate that layout or attach to an existing view inflated from it. All of them
 * end in ViewDataBinding's bind or inflateInternal with this layout's resource id, so the concrete
 * subclass registered for that layout is returned. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;

public abstract class FragmentCarOptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDialogContainer;

  @NonNull
  public final ImageView tvDialogClose;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPopDialogConfirm;

  /**
   * A plain View, with no widget-specific methods available.
   */
  @NonNull
  public final View viewDialogBottom;

  /**
   * The subclass supplies each view from its mapped bindings array and passes a local field count
   * of zero.
   */
  public FragmentCarOptionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDialogContainer, ImageView tvDialogClose,
      TextView tvDialogTitle, TextView tvPopDialogConfirm, View viewDialogBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDialogContainer = rvDialogContainer;
    this.tvDialogClose = tvDialogClose;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPopDialogConfirm = tvPopDialogConfirm;
    this.viewDialogBottom = viewDialogBottom;
  }

  public static FragmentCarOptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarOptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's tree having been inflated from fragment_car_option_dialog.
    return (FragmentCarOptionDialogBinding)bind(component, view, R.layout.fragment_car_option_dialog);
  }

  @Deprecated
  @NonNull
  public static FragmentCarOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies only layout parameters; true also adds the
    // tree to root.
    return ViewDataBinding.<FragmentCarOptionDialogBinding>inflateInternal(inflater, R.layout.fragment_car_option_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached.
    return ViewDataBinding.<FragmentCarOptionDialogBinding>inflateInternal(inflater, R.layout.fragment_car_option_dialog, null, false, component);
  }
}

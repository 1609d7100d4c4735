/*
 * Gives typed access to five views of the fragment_dialog layout: a RecyclerView container, a
 * close ImageView, title and confirm TextViews and a bottom View. This is the same set of fields
 * as the car option dialog binding, but tied to a different layout resource. Its static factories
 * either inflate fragment_dialog or attach to a view already inflated from it, all ending in
 * ViewDataBinding's bind or inflateInternal with that resource id. The overloads without a
 * component pass DataBindingUtil's default component.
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

public abstract class FragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDialogContainer;

  /**
   * Typed as an ImageView, so callers get ImageView methods here.
   */
  @NonNull
  public final ImageView tvDialogClose;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPopDialogConfirm;

  /**
   * A plain View field, with no widget-specific methods.
   */
  @NonNull
  public final View viewDialogBottom;

  /**
   * The concrete subclass supplies each view from its mapped bindings array, in this parameter
   * order.
   */
  public FragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDialogContainer, ImageView tvDialogClose, TextView tvDialogTitle,
      TextView tvPopDialogConfirm, View viewDialogBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDialogContainer = rvDialogContainer;
    this.tvDialogClose = tvDialogClose;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPopDialogConfirm = tvPopDialogConfirm;
    this.viewDialogBottom = viewDialogBottom;
  }

  public static FragmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's tree having come from fragment_dialog.
    return (FragmentDialogBinding)bind(component, view, R.layout.fragment_dialog);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies only layout parameters; true also adds the
    // tree to root.
    return ViewDataBinding.<FragmentDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog, null, false, component);
  }
}

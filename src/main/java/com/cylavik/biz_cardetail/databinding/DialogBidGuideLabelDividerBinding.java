/*
 * Declares the binding for the dialog_bid_guide_label_divider layout, which exposes no views or
 * variables beyond its root. The inflate overloads and bind helpers all pass that layout id to the
 * framework's inflateInternal or bind. They fill in the default binding component when the caller
 * gives none.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public abstract class DialogBidGuideLabelDividerBinding extends ViewDataBinding {
  /**
   * With no bound views, a subclass passes only the component, the root and the local field count.
   */
  public DialogBidGuideLabelDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBidGuideLabelDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBidGuideLabelDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params; the view is
    // not added to it.
    return ViewDataBinding.<DialogBidGuideLabelDividerBinding>inflateInternal(inflater, R.layout.dialog_bid_guide_label_divider, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBidGuideLabelDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBidGuideLabelDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<DialogBidGuideLabelDividerBinding>inflateInternal(inflater, R.layout.dialog_bid_guide_label_divider, null, false, component);
  }

  public static DialogBidGuideLabelDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBidGuideLabelDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class for the given view.
    return (DialogBidGuideLabelDividerBinding)bind(component, view, R.layout.dialog_bid_guide_label_divider);
  }
}

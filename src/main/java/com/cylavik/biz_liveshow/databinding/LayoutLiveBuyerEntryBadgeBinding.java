/*
 * Abstract binding type for layout_live_buyer_entry_badge that exposes two TextViews, tvAvatar and
 * tvStatus, and holds three bindable values: a client name, a click listener and a prompt text.
 * Each value has a getter reading its protected field and an abstract setter left to the concrete
 * subclass, which decides how the values reach the views. The static factories inflate or bind
 * this layout by id, filling in the default DataBindingComponent when none is passed.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;

public abstract class LayoutLiveBuyerEntryBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvStatus;

  /**
   * The three fields start null and change only through the subclass setters.
   */
  @Bindable
  protected String mClientName;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mPromptText;

  /**
   * The root view is not kept as a field here; the base class receives it as _root.
   */
  public LayoutLiveBuyerEntryBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAvatar, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAvatar = tvAvatar;
    this.tvStatus = tvStatus;
  }

  public abstract void setClientName(@Nullable String clientName);

  @Nullable
  public String getClientName() {
    return mClientName;
  }

  /**
   * A null listener is accepted, as the annotation allows.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setPromptText(@Nullable String promptText);

  @Nullable
  public String getPromptText() {
    return mPromptText;
  }

  @NonNull
  public static LayoutLiveBuyerEntryBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveBuyerEntryBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveBuyerEntryBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns an instance typed as this class; the library picks the concrete binding for the
    // layout id.
    return ViewDataBinding.<LayoutLiveBuyerEntryBadgeBinding>inflateInternal(inflater, R.layout.layout_live_buyer_entry_badge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveBuyerEntryBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveBuyerEntryBadgeBinding>inflateInternal(inflater, R.layout.layout_live_buyer_entry_badge, null, false, component);
  }

  public static LayoutLiveBuyerEntryBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveBuyerEntryBadgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated from this layout.
    return (LayoutLiveBuyerEntryBadgeBinding)bind(component, view, R.layout.layout_live_buyer_entry_badge);
  }
}

/*
 * Declares the typed binding for the dialog_bid_guide_label layout: an image view, a text view,
 * and two bindable strings (an icon URL and a text) whose setters a subclass supplies. The getters
 * return the stored fields directly. The static inflate and bind helpers all resolve to the
 * framework's inflateInternal or bind with that layout id, and use the default binding component
 * when none is given.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public abstract class DialogBidGuideLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bidGuideLabelIV;

  @NonNull
  public final TextView bidGuideLabelTV;

  /**
   * Read by getIconUrl and by the subclass when it binds; written through setIconUrl.
   */
  @Bindable
  protected String mIconUrl;

  @Bindable
  protected String mText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments
   * come from the subclass's mapped bindings array.
   */
  public DialogBidGuideLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bidGuideLabelIV, TextView bidGuideLabelTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidGuideLabelIV = bidGuideLabelIV;
    this.bidGuideLabelTV = bidGuideLabelTV;
  }

  public abstract void setIconUrl(@Nullable String iconUrl);

  @Nullable
  public String getIconUrl() {
    return mIconUrl;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static DialogBidGuideLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBidGuideLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBidGuideLabelBinding>inflateInternal(inflater, R.layout.dialog_bid_guide_label, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBidGuideLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBidGuideLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBidGuideLabelBinding>inflateInternal(inflater, R.layout.dialog_bid_guide_label, null, false, component);
  }

  public static DialogBidGuideLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBidGuideLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework building this binding type for a view inflated from
    // dialog_bid_guide_label.
    return (DialogBidGuideLabelBinding)bind(component, view, R.layout.dialog_bid_guide_label);
  }
}

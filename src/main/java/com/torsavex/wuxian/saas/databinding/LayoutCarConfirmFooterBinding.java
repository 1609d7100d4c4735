/*
 * Declares the binding for the layout_car_confirm_footer layout. It holds four EditTexts, a
 * FlexboxLayout and a TextView as final view references, plus four nullable Boolean display flags.
 * Callers get an instance from inflate or bind and then set the flags. The setters are abstract,
 * so the concrete subclass decides how each flag becomes a view visibility. Each getter returns
 * the last stored value, which stays null until its setter runs.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class LayoutCarConfirmFooterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCarAdvantage;

  @NonNull
  public final EditText etCarProblem;

  @NonNull
  public final EditText etCarSummary;

  @NonNull
  public final EditText etCarSupplement;

  @NonNull
  public final FlexboxLayout layoutCarSupplementButtons;

  @NonNull
  public final TextView tvCarSupplement;

  /**
   * All four flags start null, and the concrete binding unboxes null as false when it applies
   * them.
   */
  @Bindable
  protected Boolean mIsOnlySummary;

  @Bindable
  protected Boolean mShowAdvantage;

  @Bindable
  protected Boolean mShowProblem;

  @Bindable
  protected Boolean mShowSupplement;

  /**
   * Receives views already found in the inflated hierarchy and passes the local field count up to
   * ViewDataBinding unchanged.
   */
  public LayoutCarConfirmFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCarAdvantage, EditText etCarProblem, EditText etCarSummary,
      EditText etCarSupplement, FlexboxLayout layoutCarSupplementButtons,
      TextView tvCarSupplement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCarAdvantage = etCarAdvantage;
    this.etCarProblem = etCarProblem;
    this.etCarSummary = etCarSummary;
    this.etCarSupplement = etCarSupplement;
    this.layoutCarSupplementButtons = layoutCarSupplementButtons;
    this.tvCarSupplement = tvCarSupplement;
  }

  /**
   * This is abstract so the subclass can set a dirty bit and request a rebind while it stores the
   * value; writing the field directly would leave the views stale.
   */
  public abstract void setShowProblem(@Nullable Boolean showProblem);

  @Nullable
  public Boolean getShowProblem() {
    return mShowProblem;
  }

  public abstract void setShowAdvantage(@Nullable Boolean showAdvantage);

  @Nullable
  public Boolean getShowAdvantage() {
    return mShowAdvantage;
  }

  public abstract void setIsOnlySummary(@Nullable Boolean isOnlySummary);

  @Nullable
  public Boolean getIsOnlySummary() {
    return mIsOnlySummary;
  }

  public abstract void setShowSupplement(@Nullable Boolean showSupplement);

  @Nullable
  public Boolean getShowSupplement() {
    return mShowSupplement;
  }

  /**
   * Fetches DataBindingUtil's default component and delegates to the four-argument overload; with
   * attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static LayoutCarConfirmFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarConfirmFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarConfirmFooterBinding>inflateInternal(inflater, R.layout.layout_car_confirm_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a view
   * tree itself.
   */
  @NonNull
  public static LayoutCarConfirmFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarConfirmFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCarConfirmFooterBinding>inflateInternal(inflater, R.layout.layout_car_confirm_footer, null, false, component);
  }

  public static LayoutCarConfirmFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the library builds for this view under the footer layout id; the view
   * should be that layout's root.
   */
  @Deprecated
  public static LayoutCarConfirmFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarConfirmFooterBinding)bind(component, view, R.layout.layout_car_confirm_footer);
  }
}

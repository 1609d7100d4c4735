/*
 * Declares the typed binding for the R.layout.form_item_tag_elemnt layout. It holds the layout's
 * camera image and title text views, plus four bindable values: choice status, right margin, click
 * listener and title. Subclasses store each value and schedule a rebind through the abstract
 * setters, and the getters here only return the last stored value. The static inflate and bind
 * helpers hand the layout id to ViewDataBinding, which returns the concrete binding for it, so
 * callers obtain instances from those helpers.
 */
package com.torsavex.wuxian.saas.databinding;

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

import com.torsavex.wuxian.saas.R;

public abstract class FormItemTagElemntBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass treats only the value 1 as chosen; every other value, including 0 and negatives,
   * gives the unchosen look.
   */
  @Bindable
  protected int mChoiceStatus;

  /**
   * Passed unchanged to SaasBindingAdapter.setMarginRight on the root view when the subclass
   * rebinds.
   */
  @Bindable
  protected int mMarginRight;

  /**
   * Attached to the whole root row rather than to the icon or the title, so a tap anywhere on the
   * item reaches it.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mTitle;

  public FormItemTagElemntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCamera, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCamera = ivCamera;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value and mark it dirty so the next rebind applies it;
   * assigning the protected field directly would leave the views stale.
   */
  public abstract void setChoiceStatus(int choiceStatus);

  public abstract void setMarginRight(int marginRight);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public abstract void setTitle(@Nullable String title);

  public int getChoiceStatus() {
    return mChoiceStatus;
  }

  public int getMarginRight() {
    return mMarginRight;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Fills in the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FormItemTagElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormItemTagElemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the overload below, which fixes the layout id so the
   * returned binding always matches this layout.
   */
  @Deprecated
  @NonNull
  public static FormItemTagElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormItemTagElemntBinding>inflateInternal(inflater, R.layout.form_item_tag_elemnt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormItemTagElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and carries no parent-derived
    // layout parameters.
    return ViewDataBinding.<FormItemTagElemntBinding>inflateInternal(inflater, R.layout.form_item_tag_elemnt, null, false, component);
  }

  public static FormItemTagElemntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemTagElemntBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the cast assumes the view was inflated from
    // form_item_tag_elemnt.
    return (FormItemTagElemntBinding)bind(component, view, R.layout.form_item_tag_elemnt);
  }
}

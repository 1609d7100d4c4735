/*
 * Declares the binding for R.layout.form_item_text_template, whose root LinearLayout holds five
 * included child template bindings (icon, input, link, plate and title). Each child is exposed as
 * a field. A single bindable TextFormView.TextFormBindingHolder drives the whole item, and the
 * subclass splits it into per-child holders on each rebind. The inflate and bind helpers pass this
 * layout id to ViewDataBinding to obtain the concrete binding.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.form.factory.view.TextFormView;

public abstract class FormItemTextTemplateBinding extends ViewDataBinding {
  /**
   * Child bindings of the included layouts are created along with this binding, and the subclass
   * rebinds each one whenever this binding rebinds.
   */
  @NonNull
  public final FormItemTextTemplateIconElemntBinding layoutIcon;

  @NonNull
  public final FormItemTextTemplateInputElemntBinding layoutInput;

  @NonNull
  public final FormItemTextTemplateLinkElementBinding layoutLink;

  @NonNull
  public final FormItemTextTemplatePlateBinding layoutPlate;

  @NonNull
  public final FormItemTextTemplateTitleElementBinding layoutTitle;

  /**
   * Root of the layout; the subclass sets the input holder's click listener and the item's
   * visibility on it.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Held by the subclass and split into the title, icon, link, plate, input and mark holders
   * during each rebind.
   */
  @Bindable
  protected TextFormView.TextFormBindingHolder mHolder;

  public FormItemTextTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemTextTemplateIconElemntBinding layoutIcon,
      FormItemTextTemplateInputElemntBinding layoutInput,
      FormItemTextTemplateLinkElementBinding layoutLink,
      FormItemTextTemplatePlateBinding layoutPlate,
      FormItemTextTemplateTitleElementBinding layoutTitle, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutIcon = layoutIcon;
    this.layoutInput = layoutInput;
    this.layoutLink = layoutLink;
    this.layoutPlate = layoutPlate;
    this.layoutTitle = layoutTitle;
    this.llContainer = llContainer;
  }

  /**
   * Set the item through this rather than through the children's setHolder; the next rebind after
   * a holder change overwrites each child's holder from it.
   */
  public abstract void setHolder(@Nullable TextFormView.TextFormBindingHolder holder);

  @Nullable
  public TextFormView.TextFormBindingHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static FormItemTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormItemTextTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormItemTextTemplateBinding>inflateInternal(inflater, R.layout.form_item_text_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormItemTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<FormItemTextTemplateBinding>inflateInternal(inflater, R.layout.form_item_text_template, null, false, component);
  }

  public static FormItemTextTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemTextTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from form_item_text_template, since the lookup is
    // keyed by that layout id.
    return (FormItemTextTemplateBinding)bind(component, view, R.layout.form_item_text_template);
  }
}

/*
 * Exposes the single text view of examine_saas_quj_grid_item as a typed field, with no variables.
 * The static inflate methods create the layout through the data binding library, and bind attaches
 * to an inflated root. The constructor keeps the view its subclass found.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

/**
 * Base type for examine_saas_quj_grid_item: the views the layout maps and its variables, set by the subclass.
 */
public abstract class ExamineSaasQujGridItemBinding extends ViewDataBinding {
  /**
   * The layout's one mapped view, set once in the constructor.
   */
  @NonNull
  public final android.widget.TextView qujGridItemTv;

  protected ExamineSaasQujGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView qujGridItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qujGridItemTv = qujGridItemTv;
  }

  @NonNull
  public static ExamineSaasQujGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ExamineSaasQujGridItemBinding>inflateInternal(inflater, R.layout.examine_saas_quj_grid_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamineSaasQujGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned view unattached.
    return ViewDataBinding.<ExamineSaasQujGridItemBinding>inflateInternal(inflater, R.layout.examine_saas_quj_grid_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ExamineSaasQujGridItemBinding bind(@NonNull View view) {
    // Expects the root of an inflated examine_saas_quj_grid_item view.
    return (ExamineSaasQujGridItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.examine_saas_quj_grid_item);
  }
}

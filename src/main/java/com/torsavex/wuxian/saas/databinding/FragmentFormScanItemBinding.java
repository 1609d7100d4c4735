/*
 * Declares the binding for fragment_form_scan_item, which keeps no mapped views as fields and
 * carries two variables: a ScanViewHolder and a click listener. Both are protected fields written
 * only by the subclass setters and read back by the getters. The static inflate and bind methods
 * reach the concrete binding through ViewDataBinding with the default component.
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
 * Base type for fragment_form_scan_item: the views the layout maps and its variables, set by the subclass.
 */
public abstract class FragmentFormScanItemBinding extends ViewDataBinding {
  @Bindable
  protected com.torsavex.wuxian.saas.business.basicinfo.viewmodel.ScanFormViewModel.ScanViewHolder mViewHolder;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * No view fields are passed, since the layout maps no views by id. The local field count sets
   * how many observables the subclass can register.
   */
  protected FragmentFormScanItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewHolder(@Nullable com.torsavex.wuxian.saas.business.basicinfo.viewmodel.ScanFormViewModel.ScanViewHolder viewHolder);

  @Nullable
  public com.torsavex.wuxian.saas.business.basicinfo.viewmodel.ScanFormViewModel.ScanViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentFormScanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFormScanItemBinding>inflateInternal(inflater, R.layout.fragment_form_scan_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFormScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentFormScanItemBinding>inflateInternal(inflater, R.layout.fragment_form_scan_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFormScanItemBinding bind(@NonNull View view) {
    return (FragmentFormScanItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_form_scan_item);
  }
}

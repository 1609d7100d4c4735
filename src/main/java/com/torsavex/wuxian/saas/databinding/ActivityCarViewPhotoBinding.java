/*
 * Abstract binding for the car photo view layout. It holds a title bar and three RecyclerViews as
 * final fields, set once by the constructor. Its static inflate and bind methods go through the
 * default DataBindingComponent to get the concrete binding for R.layout.activity_car_view_photo.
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
 * Base type for activity_car_view_photo: the views the layout maps and its variables, set by the subclass.
 */
public abstract class ActivityCarViewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final com.torsavex.wuxian.saas.widget.CommonTitleBar titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPhotoExterior;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPhotoCenter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPhotoDelta;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the four views come in the
   * order the subclass reads them from its bindings array.
   */
  protected ActivityCarViewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torsavex.wuxian.saas.widget.CommonTitleBar titleBar, androidx.recyclerview.widget.RecyclerView rvPhotoExterior, androidx.recyclerview.widget.RecyclerView rvPhotoCenter, androidx.recyclerview.widget.RecyclerView rvPhotoDelta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rvPhotoExterior = rvPhotoExterior;
    this.rvPhotoCenter = rvPhotoCenter;
    this.rvPhotoDelta = rvPhotoDelta;
  }

  @NonNull
  public static ActivityCarViewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding created for it; root and
    // attachToRoot have their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityCarViewPhotoBinding>inflateInternal(inflater, R.layout.activity_car_view_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the views are inflated detached, so no parent layout params are applied.
    return ViewDataBinding.<ActivityCarViewPhotoBinding>inflateInternal(inflater, R.layout.activity_car_view_photo, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCarViewPhotoBinding bind(@NonNull View view) {
    // Casts the binding of an already inflated view, so the view must be the root of
    // activity_car_view_photo.
    return (ActivityCarViewPhotoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_car_view_photo);
  }
}

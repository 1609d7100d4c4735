/*
 * Gives typed access to the fragment_car_photo layout, whose only exposed view is the RecyclerView
 * rvPhotos, and offers static factories that inflate the layout or attach to an existing view from
 * it. Every factory ends in ViewDataBinding's bind or inflateInternal with this layout's resource
 * id. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;

public abstract class FragmentCarPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * The subclass passes the root view itself as rvPhotos, with no observable fields.
   */
  public FragmentCarPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhotos = rvPhotos;
  }

  public static FragmentCarPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_car_photo.
    return (FragmentCarPhotoBinding)bind(component, view, R.layout.fragment_car_photo);
  }

  @Deprecated
  @NonNull
  public static FragmentCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies only layout parameters; true also adds the
    // tree to root.
    return ViewDataBinding.<FragmentCarPhotoBinding>inflateInternal(inflater, R.layout.fragment_car_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the RecyclerView comes back detached.
    return ViewDataBinding.<FragmentCarPhotoBinding>inflateInternal(inflater, R.layout.fragment_car_photo, null, false, component);
  }
}

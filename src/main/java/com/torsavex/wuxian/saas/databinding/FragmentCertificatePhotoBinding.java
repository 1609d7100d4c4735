/*
 * Gives typed access to the fragment_certificate_photo layout, whose only exposed view is the
 * RecyclerView rvCertificatePhoto, and provides static factories that inflate it or attach to an
 * existing view from it. Each factory ends in ViewDataBinding's bind or inflateInternal with this
 * layout's resource id, so the subclass registered for the layout is returned. The overloads
 * without a component argument fall back to DataBindingUtil's default component.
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

public abstract class FragmentCertificatePhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCertificatePhoto;

  /**
   * The subclass passes the layout's root as rvCertificatePhoto, with a local field count of zero.
   */
  public FragmentCertificatePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCertificatePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCertificatePhoto = rvCertificatePhoto;
  }

  public static FragmentCertificatePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCertificatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertificatePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_certificate_photo.
    return (FragmentCertificatePhotoBinding)bind(component, view, R.layout.fragment_certificate_photo);
  }

  @Deprecated
  @NonNull
  public static FragmentCertificatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies only layout parameters; true also attaches
    // the tree to root.
    return ViewDataBinding.<FragmentCertificatePhotoBinding>inflateInternal(inflater, R.layout.fragment_certificate_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertificatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertificatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent, so the root comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentCertificatePhotoBinding>inflateInternal(inflater, R.layout.fragment_certificate_photo, null, false, component);
  }
}

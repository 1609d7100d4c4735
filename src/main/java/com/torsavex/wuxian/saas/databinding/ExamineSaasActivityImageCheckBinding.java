/*
 * Holds the list, title bar and tip views of the examine_saas_activity_image_check layout, and
 * provides static inflate and bind entry points. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * inflateInternal or the base bind with R.layout.examine_saas_activity_image_check and cast the
 * result to this type.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.widget.CommonTitleBar;

public abstract class ExamineSaasActivityImageCheckBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  public ExamineSaasActivityImageCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, CommonTitleBar titleBar, TextView tvTip) {
    // A subclass passes its observable-field count and the three views it found;
    // ExamineSaasActivityImageCheckBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ExamineSaasActivityImageCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamineSaasActivityImageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice unchanged and only adds the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamineSaasActivityImageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamineSaasActivityImageCheckBinding>inflateInternal(inflater, R.layout.examine_saas_activity_image_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExamineSaasActivityImageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without parent layout parameters.
    return ViewDataBinding.<ExamineSaasActivityImageCheckBinding>inflateInternal(inflater, R.layout.examine_saas_activity_image_check, null, false, component);
  }

  public static ExamineSaasActivityImageCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamineSaasActivityImageCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from this layout.
    return (ExamineSaasActivityImageCheckBinding)bind(component, view, R.layout.examine_saas_activity_image_check);
  }
}

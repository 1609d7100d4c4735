/*
 * Exposes the paint-tip layout's one handle, the llCircles LinearLayout, plus static factories
 * that inflate or bind R.layout.activity_paint_tip. The non-deprecated overloads supply the
 * default DataBindingComponent and delegate to the deprecated ones, which call inflateInternal or
 * bind.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class ActivityPaintTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCircles;

  public ActivityPaintTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCircles) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view handle. The subclass passes in the root view for it.
    this.llCircles = llCircles;
  }

  @NonNull
  public static ActivityPaintTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the one below share the same
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaintTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view unattached. The caller must add it to a
    // parent.
    return ViewDataBinding.<ActivityPaintTipBinding>inflateInternal(inflater, R.layout.activity_paint_tip, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaintTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintTipBinding>inflateInternal(inflater, R.layout.activity_paint_tip, root, attachToRoot, component);
  }

  public static ActivityPaintTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_paint_tip, so the result is cast to this binding type.
    return (ActivityPaintTipBinding)bind(component, view, R.layout.activity_paint_tip);
  }
}

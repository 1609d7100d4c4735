/*
 * Abstract binding base for the car examine header layout. It exposes four views that the concrete
 * subclass finds: a FrameLayout container, a Fresco SimpleDraweeView, an ImageView and a
 * PercentFrameLayout. It also provides the static factories that inflate or bind the layout. It
 * declares no variables, so callers fill these views directly through the public fields rather
 * than by setting data.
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
 * Base type for layout_car_examine_header: the views the layout maps and its variables, set by the subclass.
 */
public abstract class LayoutCarExamineHeaderBinding extends ViewDataBinding {
  /**
   * Final, and set once in the constructor from slot 1 of the subclass's view array.
   */
  @NonNull
  public final android.widget.FrameLayout flContainer;

  /**
   * A Fresco image view, so images are loaded through Fresco rather than set as plain drawables.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvCarModel;

  @NonNull
  public final android.widget.ImageView ivOpenClose;

  @NonNull
  public final androidx.percentlayout.widget.PercentFrameLayout pflTags;

  /**
   * The parameter order must match the casts the subclass applies to slots 1 to 4.
   */
  protected LayoutCarExamineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContainer, com.facebook.drawee.view.SimpleDraweeView sdvCarModel, android.widget.ImageView ivOpenClose, androidx.percentlayout.widget.PercentFrameLayout pflTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.sdvCarModel = sdvCarModel;
    this.ivOpenClose = ivOpenClose;
    this.pflTags = pflTags;
  }

  @NonNull
  public static LayoutCarExamineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<LayoutCarExamineHeaderBinding>inflateInternal(inflater, R.layout.layout_car_examine_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarExamineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutCarExamineHeaderBinding>inflateInternal(inflater, R.layout.layout_car_examine_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCarExamineHeaderBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from layout_car_examine_header.
    return (LayoutCarExamineHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_car_examine_header);
  }
}

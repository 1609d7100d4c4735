/*
 * Abstract binding base for a single examine header tag. It maps no views, holds one CheckTag, and
 * offers static factories to inflate or bind the layout. The tag is written through the abstract
 * setData, so the subclass can mark itself dirty and rebind. getData returns the last value
 * stored, or null before any set.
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
 * Base type for layout_car_examine_header_tag: the views the layout maps and its variables, set by the subclass.
 */
public abstract class LayoutCarExamineHeaderTagBinding extends ViewDataBinding {
  /**
   * Null is allowed; the subclass then sets the tag text to null.
   */
  @Bindable
  protected com.torsavex.wuxian.saas.report.model.detect.CheckTag mData;

  protected LayoutCarExamineHeaderTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the tag and request a rebind; the name is read later, when the pass
   * runs.
   */
  public abstract void setData(@Nullable com.torsavex.wuxian.saas.report.model.detect.CheckTag data);

  @Nullable
  public com.torsavex.wuxian.saas.report.model.detect.CheckTag getData() {
    return mData;
  }

  @NonNull
  public static LayoutCarExamineHeaderTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<LayoutCarExamineHeaderTagBinding>inflateInternal(inflater, R.layout.layout_car_examine_header_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarExamineHeaderTagBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutCarExamineHeaderTagBinding>inflateInternal(inflater, R.layout.layout_car_examine_header_tag, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCarExamineHeaderTagBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from layout_car_examine_header_tag.
    return (LayoutCarExamineHeaderTagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_car_examine_header_tag);
  }
}

/*
 * Base binding for the result screen layout: holds the back image, the title text and three
 * RecyclerViews named for first, second and third level, and offers static bind and inflate entry
 * points. Each shorter overload fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload taking an explicit component. That overload passes
 * R.layout.flaw_activity_flaw_result to ViewDataBinding's bind or inflateInternal and casts
 * whatever binding comes back for that layout to this type.
 */
package com.cylavik.flawcollect_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.flawcollect_core.R;

public abstract class FlawActivityFlawResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFirstLevel;

  @NonNull
  public final RecyclerView rvSecondLevel;

  @NonNull
  public final RecyclerView rvThirdLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names; the fields are final, so the
   * views are fixed once the subclass has passed them in.
   */
  public FlawActivityFlawResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvFirstLevel, RecyclerView rvSecondLevel,
      RecyclerView rvThirdLevel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvFirstLevel = rvFirstLevel;
    this.rvSecondLevel = rvSecondLevel;
    this.rvThirdLevel = rvThirdLevel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FlawActivityFlawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on DataBinderMapperImpl returning a FlawActivityFlawResultBindingImpl for this
   * layout id, which it does only when the root's tag is "layout/flaw_activity_flaw_result_0".
   */
  @Deprecated
  public static FlawActivityFlawResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FlawActivityFlawResultBinding)bind(component, view, R.layout.flaw_activity_flaw_result);
  }

  @NonNull
  public static FlawActivityFlawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlawActivityFlawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight to the inflater; the overload below passes null and false,
   * so its inflated view has no parent.
   */
  @Deprecated
  @NonNull
  public static FlawActivityFlawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FlawActivityFlawResultBinding)inflateInternal(inflater, R.layout.flaw_activity_flaw_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlawActivityFlawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FlawActivityFlawResultBinding)inflateInternal(inflater, R.layout.flaw_activity_flaw_result, null, false, component);
  }
}

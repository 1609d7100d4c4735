/*
 * Gives typed access to the five mapped views of the activity_saas_car_photo layout: a title bar,
 * a tab strip, a pager and two text views. Callers get an instance from one of the static inflate
 * or bind methods, which go through the data binding library with its default component and return
 * the concrete binding. The constructor only stores the views its subclass hands it, and the
 * layout declares no variables.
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
 * Base type for activity_saas_car_photo: the views the layout maps and its variables, set by the subclass.
 */
public abstract class ActivitySaasCarPhotoBinding extends ViewDataBinding {
  /**
   * Slot 1 of the views the subclass maps, found under the title_bar id; the four fields below
   * follow in the same way as slots 2 to 5, in order.
   */
  @NonNull
  public final com.torsavex.wuxian.saas.widget.titlebar.CarCheckTitleBar titleBar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpContainer;

  @NonNull
  public final android.widget.TextView tvNormal;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Stores each view as given; the arguments must come in the same order as the slots the subclass
   * reads, or a view ends up in the wrong field.
   */
  protected ActivitySaasCarPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torsavex.wuxian.saas.widget.titlebar.CarCheckTitleBar titleBar, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 vpContainer, android.widget.TextView tvNormal, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.vpContainer = vpContainer;
    this.tvNormal = tvNormal;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivitySaasCarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout under root; with attachToRoot true the new view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivitySaasCarPhotoBinding>inflateInternal(inflater, R.layout.activity_saas_car_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySaasCarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is not attached to any container and the caller adds it
    // where needed.
    return ViewDataBinding.<ActivitySaasCarPhotoBinding>inflateInternal(inflater, R.layout.activity_saas_car_photo, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySaasCarPhotoBinding bind(@NonNull View view) {
    // Binds to an already inflated view, which has to be the root of this layout.
    return (ActivitySaasCarPhotoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_saas_car_photo);
  }
}

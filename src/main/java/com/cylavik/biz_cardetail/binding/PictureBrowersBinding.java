/*
 * Abstract binding for the picture browser fragment layout. It exposes the tab header and the
 * picture list. Static inflate helpers build the view tree from fragment_picture_browers and
 * return its binding.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.examreport.ui.HeadTabLayout;

public abstract class PictureBrowersBinding extends ViewDataBinding {
  protected PictureBrowersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadTabLayout headTab, RecyclerView pictureList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headTab = headTab;
    this.pictureList = pictureList;
  }

  public final HeadTabLayout headTab;

  public final RecyclerView pictureList;

  /**
   * root supplies layout params; with attachToRoot true the inflated view is also added to it.
   * Uses the default DataBindingComponent.
   */
  @NonNull
  public static PictureBrowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and creates its binding, which is returned cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static PictureBrowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PictureBrowersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_picture_browers, root, attachToRoot, component);
  }
}

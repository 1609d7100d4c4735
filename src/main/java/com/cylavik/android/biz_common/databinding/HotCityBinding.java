/*
 * Abstract binding for a hot city entry, holding the flow layout, icon, name and spacer views
 * together with the bound HotCity model; the subclass implements setHotCity to store the model and
 * schedule the rebind that fills the icon and name.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.cspsdk.model.ListSourceModel;

public abstract class HotCityBinding extends ViewDataBinding {
  public final FlowLayout flowLayout;

  public final ImageView hotCityIcon;

  public final TextView hotCityName;

  public final View spaceView;

  protected ListSourceModel.HotCity mHotCity;

  protected HotCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, ImageView hotCityIcon, TextView hotCityName, View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.hotCityIcon = hotCityIcon;
    this.hotCityName = hotCityName;
    this.spaceView = spaceView;
  }

  public abstract void setHotCity(ListSourceModel.HotCity hotCity);
}

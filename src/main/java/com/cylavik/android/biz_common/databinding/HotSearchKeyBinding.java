/*
 * Abstract binding for a hot search key entry, holding its flow layout, key icon, key name and
 * spacer views and the bound HotSearchKey model; setHotSearchKey, implemented in the subclass,
 * stores the model and schedules the rebind that fills the icon and name.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.cspsdk.model.ListSourceModel;

public abstract class HotSearchKeyBinding extends ViewDataBinding {
  public final FlowLayout flowLayout;

  public final ImageView keyIcon;

  public final TextView keyName;

  public final View spaceView;

  protected ListSourceModel.HotSearchKey mHotSearchKey;

  protected HotSearchKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, ImageView keyIcon, TextView keyName, View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.keyIcon = keyIcon;
    this.keyName = keyName;
    this.spaceView = spaceView;
  }

  public abstract void setHotSearchKey(ListSourceModel.HotSearchKey hotSearchKey);
}

/*
 * Declares the views of the message setting screen that a generated binding exposes, along with
 * the bindable SettingEntity that feeds the group header. The constructor stores the views found
 * by the subclass. It also registers the included title-bar binding as contained, so that binding
 * rebinds with this one.
 */
package com.cylavik.biz_message.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.databinding.IconLabelBinding;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.model.entity.MessageEntity;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final IconLabelBinding customTitleBar;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Filled from the setting's groupIcon by the generated executeBindings.
   */
  @NonNull
  public final ImageView groupIconView;

  /**
   * Shows the setting's groupDesc.
   */
  @NonNull
  public final TextView groupDescView;

  /**
   * Shows the setting's groupTitle.
   */
  @NonNull
  public final TextView groupTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Source of the header's icon, title and description. A null value passes null to each of those
   * views.
   */
  @Bindable
  protected MessageEntity.SettingEntity setting;

  protected ActivityMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, LoadingView loadingView,
      SuperTitleBar titleBar, IconLabelBinding customTitleBar, LinearLayout headerLayout,
      ImageView groupIconView, TextView groupDescView, TextView groupTitleView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
    this.customTitleBar = customTitleBar;
    setContainedBinding(this.customTitleBar);
    this.headerLayout = headerLayout;
    this.groupIconView = groupIconView;
    this.groupDescView = groupDescView;
    this.groupTitleView = groupTitleView;
    this.recyclerView = recyclerView;
  }

  /**
   * The generated implementation stores the value, marks the header dirty and requests a rebind.
   */
  public abstract void setSetting(@Nullable MessageEntity.SettingEntity setting);
}

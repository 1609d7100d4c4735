/*
 * Holds the views of a layout with an icon, a close button and a notice row with its text, plus
 * two bound variables: an HTML string and a scene entity. The constructor only stores the views it
 * is given. Callers push data through setHtmlText and setScene, and a subclass keeps each value in
 * its protected field for its binding pass to read.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.cspsdk.model.entity.IMEntrancesEntity;

public abstract class EntranceBinding extends androidx.databinding.ViewDataBinding {
  protected String mHtmlText;

  protected IMEntrancesEntity.SceneEntity mScene;

  @NonNull
  public final ImageView iconView;
  @NonNull
  public final ImageView closeView;
  @NonNull
  public final RelativeLayout noticeLayout;
  @NonNull
  public final TextView noticeText;

  protected EntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView closeView, RelativeLayout noticeLayout, TextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.closeView = closeView;
    this.noticeLayout = noticeLayout;
    this.noticeText = noticeText;
  }

  public abstract void setHtmlText(@Nullable String htmlText);

  public abstract void setScene(
      @Nullable IMEntrancesEntity.SceneEntity scene);
}

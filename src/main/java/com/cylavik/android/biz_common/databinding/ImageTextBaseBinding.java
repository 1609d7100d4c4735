/*
 * Abstract binding base that holds two non-null views, an ImageView icon and a TextView title.
 * Subclasses set them once through the protected constructor, and they stay exposed as public
 * final fields.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.TextView title;

  protected ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView title
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}

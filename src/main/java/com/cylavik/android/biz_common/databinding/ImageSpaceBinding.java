/*
 * Abstract binding holding an image view, a spacer view and the image URL string; the subclass
 * implements setImageUrl to store the URL and schedule loading it.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageSpaceBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final View spaceView;

  protected String mImageUrl;

  protected ImageSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.spaceView = spaceView;
  }

  public abstract void setImageUrl(String imageUrl);
}

/*
 * Gives typed fields for the five mapped views of activity_saas_sticker: a button, a frame layout,
 * an image view, a Fresco SimpleDraweeView and a StickerView. The static inflate and bind methods
 * obtain the binding through the data binding library with the default component. The constructor
 * stores the views in the order its subclass passes them, and no variables are declared.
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
 * Base type for activity_saas_sticker: the views the layout maps and its variables, set by the subclass.
 */
public abstract class ActivitySaasStickerBinding extends ViewDataBinding {
  /**
   * Like the other four view fields, this is assigned once in the constructor and annotated
   * non-null.
   */
  @NonNull
  public final android.widget.Button btSave;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvOrigin;

  @NonNull
  public final com.torsavex.wuxian.saas.business.camera.sticker.StickerView stickerView;

  /**
   * Views are assigned by position from the subclass's mapped array.
   */
  protected ActivitySaasStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btSave, android.widget.FrameLayout flContainer, android.widget.ImageView ivClose, com.facebook.drawee.view.SimpleDraweeView sdvOrigin, com.torsavex.wuxian.saas.business.camera.sticker.StickerView stickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.sdvOrigin = sdvOrigin;
    this.stickerView = stickerView;
  }

  @NonNull
  public static ActivitySaasStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root when attachToRoot is true; otherwise root, if non-null, supplies layout
    // parameters only.
    return ViewDataBinding.<ActivitySaasStickerBinding>inflateInternal(inflater, R.layout.activity_saas_sticker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySaasStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root view where needed.
    return ViewDataBinding.<ActivitySaasStickerBinding>inflateInternal(inflater, R.layout.activity_saas_sticker, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySaasStickerBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return (ActivitySaasStickerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_saas_sticker);
  }
}

/*
 * Declares typed handles for the views of activity_saas_camera_open: capture controls, photo
 * strip, preview and guide images, an OpenMarkView overlay and three text labels. The fields are
 * final and filled once by the constructor from views a subclass has located. The static inflate
 * and bind overloads either inflate that layout or attach to an existing view. They return this
 * type through the base ViewDataBinding helpers. Because markView is typed as OpenMarkView,
 * callers reach that class's methods without a cast.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.camera.view.CameraOperationView;
import com.torsavex.wuxian.saas.business.camera.view.PhotoSetView;
import com.torsavex.wuxian.saas.business.camera.view.PointImageView;
import com.torsavex.wuxian.saas.business.camera.view.SaasCameraContainer;
import com.torsavex.wuxian.saas.business.camera.view.TakePhoneOptionView;
import com.torsavex.wuxian.saas.openplatform.camera.OpenMarkView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivitySaasCameraOpenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout badViewContainer;

  @NonNull
  public final SaasCameraContainer cameraContainer;

  @NonNull
  public final CameraOperationView cameraOperationView;

  @NonNull
  public final SimpleDraweeView ivExampleImg;

  @NonNull
  public final SimpleDraweeView ivGuides;

  @NonNull
  public final PointImageView ivPreview;

  @NonNull
  public final OpenMarkView markView;

  @NonNull
  public final RelativeLayout photoContainer;

  @NonNull
  public final PhotoSetView photoSetView;

  @NonNull
  public final TakePhoneOptionView takePhoneOptionView;

  @NonNull
  public final TextView tvBlemishText;

  @NonNull
  public final TextView tvGuideDesc;

  @NonNull
  public final TextView tvRejectReason;

  public ActivitySaasCameraOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout badViewContainer,
      SaasCameraContainer cameraContainer, CameraOperationView cameraOperationView,
      SimpleDraweeView ivExampleImg, SimpleDraweeView ivGuides, PointImageView ivPreview,
      OpenMarkView markView, RelativeLayout photoContainer, PhotoSetView photoSetView,
      TakePhoneOptionView takePhoneOptionView, TextView tvBlemishText, TextView tvGuideDesc,
      TextView tvRejectReason) {
    // _localFieldCount is handed to the base class unchanged; every view argument is kept as given
    // in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.badViewContainer = badViewContainer;
    this.cameraContainer = cameraContainer;
    this.cameraOperationView = cameraOperationView;
    this.ivExampleImg = ivExampleImg;
    this.ivGuides = ivGuides;
    this.ivPreview = ivPreview;
    this.markView = markView;
    this.photoContainer = photoContainer;
    this.photoSetView = photoSetView;
    this.takePhoneOptionView = takePhoneOptionView;
    this.tvBlemishText = tvBlemishText;
    this.tvGuideDesc = tvGuideDesc;
    this.tvRejectReason = tvRejectReason;
  }

  @NonNull
  public static ActivitySaasCameraOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot false, root only provides layout
    // parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaasCameraOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component; the three-argument form forwards here with
    // the default.
    return ViewDataBinding.<ActivitySaasCameraOpenBinding>inflateInternal(inflater, R.layout.activity_saas_camera_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaasCameraOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaasCameraOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaasCameraOpenBinding>inflateInternal(inflater, R.layout.activity_saas_camera_open, null, false, component);
  }

  public static ActivitySaasCameraOpenBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaasCameraOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, and the cast assumes the
    // view holds activity_saas_camera_open.
    return (ActivitySaasCameraOpenBinding)bind(component, view, R.layout.activity_saas_camera_open);
  }
}

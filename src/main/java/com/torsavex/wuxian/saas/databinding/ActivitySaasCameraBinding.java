/*
 * Declares typed handles for the views of activity_saas_camera: capture controls, photo strip,
 * preview and example images, a mark overlay and several text labels. The fields are final and set
 * once by the constructor, which a concrete subclass calls with views it has located in the
 * inflated layout. The static inflate and bind methods are the entry points. They either inflate
 * that layout or attach to an existing view, and they return this type through the base
 * ViewDataBinding helpers.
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
import com.torsavex.wuxian.saas.business.camera.view.MarkView;
import com.torsavex.wuxian.saas.business.camera.view.PhotoSetView;
import com.torsavex.wuxian.saas.business.camera.view.PointImageView;
import com.torsavex.wuxian.saas.business.camera.view.SaasCameraContainer;
import com.torsavex.wuxian.saas.business.camera.view.TakePhoneOptionView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivitySaasCameraBinding extends ViewDataBinding {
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
  public final MarkView markView;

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
  public final TextView tvNeedJudge;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount goes to the base class unchanged; the subclass passes 0 because this layout
   * observes nothing.
   */
  public ActivitySaasCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout badViewContainer, SaasCameraContainer cameraContainer,
      CameraOperationView cameraOperationView, SimpleDraweeView ivExampleImg,
      SimpleDraweeView ivGuides, PointImageView ivPreview, MarkView markView,
      RelativeLayout photoContainer, PhotoSetView photoSetView,
      TakePhoneOptionView takePhoneOptionView, TextView tvBlemishText, TextView tvGuideDesc,
      TextView tvNeedJudge, TextView tvRejectReason, TextView tvTip) {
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
    this.tvNeedJudge = tvNeedJudge;
    this.tvRejectReason = tvRejectReason;
    this.tvTip = tvTip;
  }

  /**
   * Uses the default binding component, so callers need not supply one; with attachToRoot false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySaasCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaasCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component; the three-argument form forwards here.
    return ViewDataBinding.<ActivitySaasCameraBinding>inflateInternal(inflater, R.layout.activity_saas_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaasCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaasCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaasCameraBinding>inflateInternal(inflater, R.layout.activity_saas_camera, null, false, component);
  }

  public static ActivitySaasCameraBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaasCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, and the cast assumes the
    // view holds activity_saas_camera.
    return (ActivitySaasCameraBinding)bind(component, view, R.layout.activity_saas_camera);
  }
}

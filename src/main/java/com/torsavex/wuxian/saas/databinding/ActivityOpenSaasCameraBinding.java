/*
 * Typed view holder for the activity_open_saas_camera layout. It covers a camera container and its
 * operation controls, preview and guide images, a photo set, a mark view, and text views for the
 * guide description, reject reason and blemish text. It declares no bindable variables, so it only
 * gives callers direct references in place of repeated view lookups. Those references are assigned
 * once in the constructor. Instances come from inflate, which inflates the layout resource through
 * the data binding library, or from bind, which wraps a tree that was already inflated. Both use
 * the default component unless one is passed in.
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

public abstract class ActivityOpenSaasCameraBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout badViewContainer;

  @NonNull
  public final SaasCameraContainer cameraContainer;

  @NonNull
  public final CameraOperationView cameraOperationView;

  /**
   * Fresco drawee view. Any image is set by callers, since this binding has no variables to bind.
   */
  @NonNull
  public final SimpleDraweeView ivExampleImg;

  @NonNull
  public final SimpleDraweeView ivGuides;

  /**
   * Preview image view. Like every field here, it is final and refers to the same view for the
   * life of the binding.
   */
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
  public final TextView tvRejectReason;

  /**
   * The int goes straight to ViewDataBinding as the count of observed fields. The concrete
   * subclass passes 0, because nothing in this layout is observed.
   */
  public ActivityOpenSaasCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout badViewContainer, SaasCameraContainer cameraContainer,
      CameraOperationView cameraOperationView, SimpleDraweeView ivExampleImg,
      SimpleDraweeView ivGuides, PointImageView ivPreview, MarkView markView,
      RelativeLayout photoContainer, PhotoSetView photoSetView,
      TakePhoneOptionView takePhoneOptionView, TextView tvBlemishText, TextView tvGuideDesc,
      TextView tvRejectReason) {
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

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies the
   * layout params.
   */
  @NonNull
  public static ActivityOpenSaasCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view comes back unattached and the root element's layout
   * params are not resolved against a container.
   */
  @NonNull
  public static ActivityOpenSaasCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the DataBindingComponent the binding will consult for binding adapters.
   */
  @NonNull
  @Deprecated
  public static ActivityOpenSaasCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenSaasCameraBinding>inflateInternal(inflater, R.layout.activity_open_saas_camera, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOpenSaasCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenSaasCameraBinding>inflateInternal(inflater, R.layout.activity_open_saas_camera, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, using the default component.
   */
  public static ActivityOpenSaasCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenSaasCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpenSaasCameraBinding)bind(component, view, R.layout.activity_open_saas_camera);
  }
}

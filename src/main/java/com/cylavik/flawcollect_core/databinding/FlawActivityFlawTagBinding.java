/*
 * Base binding for the tagging camera screen: exposes twelve views, among them a PreviewView from
 * androidx.camera.view, a TagLayout, a content FrameLayout, a RelativeLayout named rlCover, the
 * mosaic, retake, save and quit-edit buttons, and two take-photo buttons. The bind and inflate
 * overloads follow one chain: the short forms supply DataBindingUtil.getDefaultComponent() and
 * forward to deprecated forms. Those forms pass R.layout.flaw_activity_flaw_tag to ViewDataBinding
 * and cast the returned binding to this type.
 */
package com.cylavik.flawcollect_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.flawcollect.view.TagLayout;
import com.cylavik.flawcollect_core.R;

public abstract class FlawActivityFlawTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMosaic;

  @NonNull
  public final ImageView btnQuitEdit;

  @NonNull
  public final ImageView btnRetake;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnTakePhotoLeft;

  @NonNull
  public final ImageView btnTakePhotoRight;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivFlashMode;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvDetectHint;

  @NonNull
  public final PreviewView viewCamera;

  /**
   * Parameters arrive in alphabetical order of field name, not in the slot order the subclass
   * uses, so each argument must be matched by name whenever the layout gains or loses a view.
   */
  public FlawActivityFlawTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMosaic, ImageView btnQuitEdit, ImageView btnRetake, ImageView btnSave,
      ImageView btnTakePhotoLeft, ImageView btnTakePhotoRight, FrameLayout flContent,
      ImageView ivFlashMode, RelativeLayout rlCover, TagLayout tagLayout, TextView tvDetectHint,
      PreviewView viewCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMosaic = btnMosaic;
    this.btnQuitEdit = btnQuitEdit;
    this.btnRetake = btnRetake;
    this.btnSave = btnSave;
    this.btnTakePhotoLeft = btnTakePhotoLeft;
    this.btnTakePhotoRight = btnTakePhotoRight;
    this.flContent = flContent;
    this.ivFlashMode = ivFlashMode;
    this.rlCover = rlCover;
    this.tagLayout = tagLayout;
    this.tvDetectHint = tvDetectHint;
    this.viewCamera = viewCamera;
  }

  @NonNull
  public static FlawActivityFlawTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the mapper returns a FlawActivityFlawTagBindingImpl for this layout; a root
   * with no tag or with a tag other than "layout/flaw_activity_flaw_tag_0" makes the mapper throw
   * before the cast is reached.
   */
  @Deprecated
  public static FlawActivityFlawTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlawActivityFlawTagBinding)bind(component, view, R.layout.flaw_activity_flaw_tag);
  }

  @NonNull
  public static FlawActivityFlawTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlawActivityFlawTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is passed through, so with true the inflated layout is added under root.
   */
  @Deprecated
  @NonNull
  public static FlawActivityFlawTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FlawActivityFlawTagBinding)inflateInternal(inflater, R.layout.flaw_activity_flaw_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the returned binding's root view is detached.
   */
  @Deprecated
  @NonNull
  public static FlawActivityFlawTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FlawActivityFlawTagBinding)inflateInternal(inflater, R.layout.flaw_activity_flaw_tag, null, false, component);
  }
}

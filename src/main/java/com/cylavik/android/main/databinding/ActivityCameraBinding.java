/*
 * Typed holder for the views in the activity_camera layout, following the data-binding library's
 * binding pattern. Each public final field points to one view with an id. The constructor stores
 * the fields in a fixed parameter order, which ActivityCameraBindingImpl must follow when it casts
 * entries of its bindings array. The static bind and inflate methods either wrap an already
 * inflated view or inflate the layout. The short forms fill in DataBindingUtil's default component
 * and then delegate to the deprecated long forms, which do the actual work.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.android.main.camera.CameraContainer;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class ActivityCameraBinding extends ViewDataBinding {

    /**
     * Declared as a TextView, not an ImageButton like most controls here. The cast in the
     * implementation must match this type, or construction fails with a ClassCastException.
     */
    @NonNull
    public final TextView btnMosaic;

    @NonNull
    public final ImageButton btnNextPic;

    @NonNull
    public final ImageButton btnPrePic;

    @NonNull
    public final ImageButton btnQuitEdit;

    @NonNull
    public final ImageButton btnRetake;

    @NonNull
    public final ImageButton btnSave;

    @NonNull
    public final TextView btnSelectAlbum;

    @NonNull
    public final ImageButton btnTakePhotoRight;

    /**
     * A view class from this project's camera package, placed directly in the layout.
     */
    @NonNull
    public final CameraContainer cameraContainer;

    /**
     * A PhotoView from the PhotoView library.
     */
    @NonNull
    public final PhotoView ivBigImage;

    @NonNull
    public final ImageView ivFlashMode;

    @NonNull
    public final ImageView ivGuides;

    @NonNull
    public final ImageView ivGuidesSwitch;

    @NonNull
    public final ImageView ivImageHint;

    @NonNull
    public final RelativeLayout rlCover;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvShowPosition;

    /**
     * The parameter order here is a contract: the implementation passes its cast array slots in
     * exactly this sequence. Reordering a parameter without changing that call silently assigns
     * views to the wrong fields, or fails the cast when the types differ.
     */
    public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnMosaic
        , ImageButton btnNextPic
        , ImageButton btnPrePic
        , ImageButton btnQuitEdit
        , ImageButton btnRetake
        , ImageButton btnSave
        , TextView btnSelectAlbum
        , ImageButton btnTakePhotoRight
        , CameraContainer cameraContainer
        , PhotoView ivBigImage
        , ImageView ivFlashMode
        , ImageView ivGuides
        , ImageView ivGuidesSwitch
        , ImageView ivImageHint
        , RelativeLayout rlCover
        , TextView tvHint
        , TextView tvShowPosition
    ) {
        // The base class receives the count of observed local fields. The implementation passes 0
        // because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMosaic = btnMosaic;
        this.btnNextPic = btnNextPic;
        this.btnPrePic = btnPrePic;
        this.btnQuitEdit = btnQuitEdit;
        this.btnRetake = btnRetake;
        this.btnSave = btnSave;
        this.btnSelectAlbum = btnSelectAlbum;
        this.btnTakePhotoRight = btnTakePhotoRight;
        this.cameraContainer = cameraContainer;
        this.ivBigImage = ivBigImage;
        this.ivFlashMode = ivFlashMode;
        this.ivGuides = ivGuides;
        this.ivGuidesSwitch = ivGuidesSwitch;
        this.ivImageHint = ivImageHint;
        this.rlCover = rlCover;
        this.tvHint = tvHint;
        this.tvShowPosition = tvShowPosition;
    }

    /**
     * bind wraps a view that has already been inflated from activity_camera, rather than inflating
     * a new one.
     */
    public static ActivityCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is mainly used internally by data-binding.
     * It is recommended to use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the public API.
     */
    @Deprecated
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate forms end here, so the layout id is fixed to R.layout.activity_camera.
        return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
    }
    /**
     * This version of the method is mainly used internally by data-binding.
     * It is recommended to use {@link #inflate(LayoutInflater)} for the public API.
     */
    @Deprecated
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
    }
    /**
     * This version of the method is mainly used internally by data-binding.
     * It is recommended to use {@link #bind(View)} for the public API.
     */
    @Deprecated
    public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_camera. The layout id is passed so
        // a binding for that layout is returned.
        return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
    }
}

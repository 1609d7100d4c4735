/*
 * Holds the five mapped views of activity_saas_record_preview, each as a final typed field: a
 * StyledPlayerView from ExoPlayer, a linear layout and three text views. Instances come from the
 * static inflate or bind methods via the data binding library. The constructor only records the
 * views the subclass collected, and the layout has no variables.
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
 * Base type for activity_saas_record_preview: the views the layout maps and its variables, set by the subclass.
 */
public abstract class ActivitySaasRecordPreviewBinding extends ViewDataBinding {
  /**
   * Slot 1 of the subclass's id table (item_video_player). llAgain, tvDelete and the two preview
   * text views are slots 2 to 5, in that order.
   */
  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerView itemVideoPlayer;

  @NonNull
  public final android.widget.LinearLayout llAgain;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvRecordPreviewAbandon;

  @NonNull
  public final android.widget.TextView tvRecordPreviewSave;

  /**
   * Views are stored by position, so the parameter order is tied to the subclass's slot numbers.
   */
  protected ActivitySaasRecordPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.exoplayer2.ui.StyledPlayerView itemVideoPlayer, android.widget.LinearLayout llAgain, android.widget.TextView tvDelete, android.widget.TextView tvRecordPreviewAbandon, android.widget.TextView tvRecordPreviewSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVideoPlayer = itemVideoPlayer;
    this.llAgain = llAgain;
    this.tvDelete = tvDelete;
    this.tvRecordPreviewAbandon = tvRecordPreviewAbandon;
    this.tvRecordPreviewSave = tvRecordPreviewSave;
  }

  @NonNull
  public static ActivitySaasRecordPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to root or root
    // only provides layout parameters.
    return ViewDataBinding.<ActivitySaasRecordPreviewBinding>inflateInternal(inflater, R.layout.activity_saas_record_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySaasRecordPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivitySaasRecordPreviewBinding>inflateInternal(inflater, R.layout.activity_saas_record_preview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySaasRecordPreviewBinding bind(@NonNull View view) {
    // Works on a view already inflated from activity_saas_record_preview, which must be that
    // layout's root.
    return (ActivitySaasRecordPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_saas_record_preview);
  }
}

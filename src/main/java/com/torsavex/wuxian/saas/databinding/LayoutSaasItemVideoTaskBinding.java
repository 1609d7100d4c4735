/*
 * Declares the view references and two bindable variables, an edit flag and a VideoTaskModel, for
 * the video-task list item. Static inflate and bind helpers all resolve to the
 * layout_saas_item_video_task layout and return this abstract type. Subclasses implement setIsEdit
 * and setModel, and the getters just return the stored fields.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.video.list.VideoTaskModel;

public abstract class LayoutSaasItemVideoTaskBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAdd;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarkTag;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpload;

  /**
   * Set by the subclass setter; when bound, a null value is read as false, that is, not editing.
   */
  @Bindable
  protected Boolean mIsEdit;

  /**
   * Set by the subclass setter; its observable fields are what the subclass listens to.
   */
  @Bindable
  protected VideoTaskModel mModel;

  public LayoutSaasItemVideoTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAdd, EditText etRemark, RelativeLayout llProgress, ProgressBar progress,
      TextView tvError, TextView tvName, TextView tvRemarkTag, TextView tvStatus,
      TextView tvUpload) {
    // _localFieldCount sizes the listener slots for observable fields; the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAdd = cbAdd;
    this.etRemark = etRemark;
    this.llProgress = llProgress;
    this.progress = progress;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvRemarkTag = tvRemarkTag;
    this.tvStatus = tvStatus;
    this.tvUpload = tvUpload;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setModel(@Nullable VideoTaskModel model);

  @Nullable
  public VideoTaskModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutSaasItemVideoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout parameters, and the view is
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSaasItemVideoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's own root layout parameters are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSaasItemVideoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSaasItemVideoTaskBinding>inflateInternal(inflater, R.layout.layout_saas_item_video_task, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSaasItemVideoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSaasItemVideoTaskBinding>inflateInternal(inflater, R.layout.layout_saas_item_video_task, root, attachToRoot, component);
  }

  public static LayoutSaasItemVideoTaskBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSaasItemVideoTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSaasItemVideoTaskBinding)bind(component, view, R.layout.layout_saas_item_video_task);
  }
}

/*
 * Abstract binding for the evaluation-failed layout. Eight final view fields are set once by the
 * constructor: the title bar, reason container and list, photo hint, photo list, remark input,
 * commit tips and confirm button. A bindable hideImage value is stored here but written only
 * through the abstract setter, so the subclass can mark itself dirty and rebind. Static inflate
 * and bind get the concrete binding through the default DataBindingComponent.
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
 * Base type for activity_evaluate_failed: the views the layout maps and its variables, set by the subclass.
 */
public abstract class ActivityEvaluateFailedBinding extends ViewDataBinding {
  @NonNull
  public final com.torsavex.wuxian.saas.widget.CommonTitleBar titleBar;

  @NonNull
  public final android.widget.LinearLayout llFirstReason;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFailedReason;

  @NonNull
  public final android.widget.TextView tvPhotoToast;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFailedPhoto;

  @NonNull
  public final android.widget.EditText etFailedRemark;

  @NonNull
  public final android.widget.TextView tvCommitTips;

  @NonNull
  public final android.widget.TextView tvFailedConfirm;

  /**
   * A boxed Boolean, so it can be null as well as true or false; the subclass reads it when
   * binding.
   */
  @Bindable
  protected java.lang.Boolean mHideImage;

  /**
   * The views arrive in the same order the subclass lists them in its id table.
   */
  protected ActivityEvaluateFailedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torsavex.wuxian.saas.widget.CommonTitleBar titleBar, android.widget.LinearLayout llFirstReason, androidx.recyclerview.widget.RecyclerView rvFailedReason, android.widget.TextView tvPhotoToast, androidx.recyclerview.widget.RecyclerView rvFailedPhoto, android.widget.EditText etFailedRemark, android.widget.TextView tvCommitTips, android.widget.TextView tvFailedConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.llFirstReason = llFirstReason;
    this.rvFailedReason = rvFailedReason;
    this.tvPhotoToast = tvPhotoToast;
    this.rvFailedPhoto = rvFailedPhoto;
    this.etFailedRemark = etFailedRemark;
    this.tvCommitTips = tvCommitTips;
    this.tvFailedConfirm = tvFailedConfirm;
  }

  /**
   * The subclass implements this so that setting the value also raises the dirty flag and notifies
   * listeners; assigning mHideImage directly does neither.
   */
  public abstract void setHideImage(@Nullable java.lang.Boolean hideImage);

  @Nullable
  public java.lang.Boolean getHideImage() {
    // Returns null until a value has been set.
    return mHideImage;
  }

  @NonNull
  public static ActivityEvaluateFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding instance.
    return ViewDataBinding.<ActivityEvaluateFailedBinding>inflateInternal(inflater, R.layout.activity_evaluate_failed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEvaluateFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEvaluateFailedBinding>inflateInternal(inflater, R.layout.activity_evaluate_failed, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEvaluateFailedBinding bind(@NonNull View view) {
    // The view must be the root of activity_evaluate_failed.
    return (ActivityEvaluateFailedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_evaluate_failed);
  }
}

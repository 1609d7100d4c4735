/*
 * Abstract base binding for layout examine_saas_image_check_item. It holds four text views and a
 * CheckHolder variable. Its static inflate and bind methods produce the concrete binding through
 * ViewDataBinding. The subclass fills the view fields from its mapped slots and implements
 * setHolder, which records the holder and schedules a rebind.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.imagecheck.ImageCheckAdapter;

public abstract class ExamineSaasImageCheckItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpload;

  /**
   * Current holder. getHolder only returns it; changes go through setHolder so that the views are
   * rebound.
   */
  @Bindable
  protected ImageCheckAdapter.CheckHolder mHolder;

  public ExamineSaasImageCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvRemark, TextView tvStatus, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvUpload = tvUpload;
  }

  /**
   * Implementations store the holder, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setHolder(@Nullable ImageCheckAdapter.CheckHolder holder);

  @Nullable
  public ImageCheckAdapter.CheckHolder getHolder() {
    return mHolder;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ExamineSaasImageCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamineSaasImageCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamineSaasImageCheckItemBinding>inflateInternal(inflater, R.layout.examine_saas_image_check_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExamineSaasImageCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamineSaasImageCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ExamineSaasImageCheckItemBinding>inflateInternal(inflater, R.layout.examine_saas_image_check_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. The cast assumes the view came from
   * examine_saas_image_check_item.
   */
  public static ExamineSaasImageCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamineSaasImageCheckItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExamineSaasImageCheckItemBinding)bind(component, view, R.layout.examine_saas_image_check_item);
  }
}

/*
 * Base for the deposit dialog binding. It exposes the title view and the timeline container, keeps
 * the title string, and offers static inflate helpers that build the binding from the
 * layout_deposit_dialog layout.
 */
package com.cylavik.biz_order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_order.R;

public abstract class DepositDialogBaseBinding extends ViewDataBinding {
  public final TextView titleView;

  public final LinearLayout timelineArea;

  protected String title;

  protected DepositDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout timelineArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.timelineArea = timelineArea;
  }

  public abstract void setTitle(String title);

  /**
   * Uses the default binding component registered with DataBindingUtil.
   */
  public static DepositDialogBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositDialogBaseBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_deposit_dialog, null, false, component);
  }
}

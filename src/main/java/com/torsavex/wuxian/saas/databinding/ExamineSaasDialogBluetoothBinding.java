/*
 * Declares the typed view holder for the examine_saas_dialog_bluetooth layout, exposing its close
 * button, device list and title as fields, with no bindable variables. The inflate overloads
 * create the layout, and bind wraps an existing view. Each one ends in the base class's
 * inflateInternal or bind with this layout resource, which produces the concrete subclass.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class ExamineSaasDialogBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ListView lvDevices;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are set once here from views the subclass has already found; _localFieldCount is
   * the number of observable slots the base class tracks.
   */
  public ExamineSaasDialogBluetoothBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, ListView lvDevices, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.lvDevices = lvDevices;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards with the default component; if attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ExamineSaasDialogBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamineSaasDialogBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamineSaasDialogBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExamineSaasDialogBluetoothBinding>inflateInternal(inflater, R.layout.examine_saas_dialog_bluetooth, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ExamineSaasDialogBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamineSaasDialogBluetoothBinding>inflateInternal(inflater, R.layout.examine_saas_dialog_bluetooth, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static ExamineSaasDialogBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamineSaasDialogBluetoothBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExamineSaasDialogBluetoothBinding)bind(component, view, R.layout.examine_saas_dialog_bluetooth);
  }
}

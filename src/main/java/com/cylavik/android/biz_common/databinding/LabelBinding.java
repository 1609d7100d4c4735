/*
 * Exposes the single label TextView of a label layout. No variables are declared, so callers fill
 * the view directly.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  public final TextView label;

  protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}

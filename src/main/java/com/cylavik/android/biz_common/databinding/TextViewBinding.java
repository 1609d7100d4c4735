/*
 * Exposes the one TextView of a text layout to callers; no bindable variables are declared.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
  public final TextView textView;

  protected TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}

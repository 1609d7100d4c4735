/*
 * Abstract binding base that stores a text row's RelativeLayout root and its content TextView as
 * public final fields, filled once by a subclass such as TextContentBinding.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
  public final TextView contentView;

  public final RelativeLayout root;

  protected TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.contentView = contentView;
  }
}

/*
 * Abstract binding base with no views of its own; it only passes its constructor arguments on to
 * ViewDataBinding.
 */
package com.cylavik.android.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
  protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

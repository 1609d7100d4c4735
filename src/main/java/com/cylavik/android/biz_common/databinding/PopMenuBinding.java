/*
 * Holds a popup menu made of two included item bindings and the OptionMenuModel that feeds them.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brand.popup.OptionMenuModel;

public abstract class PopMenuBinding extends ViewDataBinding {
  public final PopMenuItemBinding firstItem;

  public final PopMenuItemBinding secondItem;

  protected OptionMenuModel menu;

  protected PopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PopMenuItemBinding firstItem, PopMenuItemBinding secondItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    // Registering each included binding as contained routes its rebind requests through this
    // binding, so parent and children update in the same pass.
    setContainedBinding(this.firstItem);
    this.secondItem = secondItem;
    setContainedBinding(this.secondItem);
  }
}

/*
 * Abstract binding base for a group of three included item layouts, a divider and their
 * LinearLayout container. Each included ImageLayoutTextBinding is linked to this binding as a
 * contained binding right after it is stored, which ties the nested bindings to this parent; the
 * divider and container are plain views.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CardGroupBinding extends ViewDataBinding {
  public final ImageLayoutTextBinding itemFirst;

  public final View divider;

  public final ImageLayoutTextBinding itemSecond;

  public final LinearLayout itemContainer;

  public final ImageLayoutTextBinding itemThird;

  protected CardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLayoutTextBinding itemFirst, View divider, ImageLayoutTextBinding itemSecond,
      LinearLayout itemContainer, ImageLayoutTextBinding itemThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFirst = itemFirst;
    setContainedBinding(this.itemFirst);
    this.divider = divider;
    this.itemSecond = itemSecond;
    setContainedBinding(this.itemSecond);
    this.itemContainer = itemContainer;
    this.itemThird = itemThird;
    setContainedBinding(this.itemThird);
  }
}

/*
 * Abstract binding base that stores two LinearLayout rows as public final fields, set once by a
 * subclass constructor such as LineBinding's.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLineBinding extends ViewDataBinding {
  public final LinearLayout lineOne;

  public final LinearLayout lineTwo;

  protected TwoLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineOne, LinearLayout lineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
  }
}

/*
 * Abstract binding base for three included card bindings and the three RelativeLayout containers
 * that hold them. Each card binding is stored and at once linked to this binding as contained,
 * while the containers are plain views.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeCardBinding extends ViewDataBinding {
  public final ImageTextBaseBinding cardFirst;

  public final ImageTextBaseBinding cardSecond;

  public final ImageTextBaseBinding cardThird;

  public final RelativeLayout layoutFirst;

  public final RelativeLayout layoutSecond;

  public final RelativeLayout layoutThird;

  /**
   * The arguments come cards first, then containers, each group in first, second, third order, as
   * CardsHotBinding passes slots 4 to 6 and then 1 to 3.
   */
  protected ThreeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBaseBinding cardFirst, ImageTextBaseBinding cardSecond,
      ImageTextBaseBinding cardThird, RelativeLayout layoutFirst, RelativeLayout layoutSecond,
      RelativeLayout layoutThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFirst = cardFirst;
    setContainedBinding(this.cardFirst);
    this.cardSecond = cardSecond;
    setContainedBinding(this.cardSecond);
    this.cardThird = cardThird;
    setContainedBinding(this.cardThird);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
  }
}

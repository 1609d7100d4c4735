/*
 * Binds a layout whose root RelativeLayout holds three RelativeLayout containers, each including
 * the layout_card_in_hot card. The binding keeps its own dirty bits and forwards each step to the
 * three card bindings: invalidateAll invalidates them, hasPendingBindings asks them, and
 * executeBindings runs them after its own work. A full invalidation sets the cards' selected
 * state, while a change reported by a card only marks a bit so that a rebind is scheduled.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.BR;
import com.cylavik.android.main.R;

public class CardsHotBinding extends ThreeCardBinding {
  /**
   * Uses seven slots: 0 is the root, 1 to 3 are the containers and 4 to 6 are the included cards.
   * Each setIncludes call ties one container slot to the card slot it holds.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES.setIncludes(1,
        new String[] {"layout_card_in_hot"},
        new int[] {4},
        new int[] {R.layout.layout_card_in_hot});
    INCLUDES.setIncludes(2,
        new String[] {"layout_card_in_hot"},
        new int[] {5},
        new int[] {R.layout.layout_card_in_hot});
    INCLUDES.setIncludes(3,
        new String[] {"layout_card_in_hot"},
        new int[] {6},
        new int[] {R.layout.layout_card_in_hot});
    VIEW_IDS = null;
  }

  /**
   * Bits 0x1, 0x2 and 0x4 mark a change in the first, second or third card, and 0x8 marks a full
   * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  public CardsHotBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }

  private CardsHotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed fields, ids 0 to 2, are the card bindings. Slots 1, 2 and 3 become layoutFirst,
    // layoutSecond and layoutThird, each the container of the card included in it.
    super(bindingComponent, root, 3
        , (ImageTextBaseBinding) bindings[4]
        , (ImageTextBaseBinding) bindings[5]
        , (ImageTextBaseBinding) bindings[6]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[3]
        );
    this.layoutFirst.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.layoutSecond.setTag(null);
    this.layoutThird.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x8L;
    }
    cardFirst.invalidateAll();
    cardSecond.invalidateAll();
    cardThird.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (cardFirst.hasPendingBindings()) {
        return true;
    }
    if (cardSecond.hasPendingBindings()) {
        return true;
    }
    if (cardThird.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables exist, so any id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 2 follow the order in which the cards are observed fields; any other id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeCardFirst((com.cylavik.android.main.databinding.ImageTextBaseBinding) object, fieldId);
      case 1 :
        return onChangeCardSecond((com.cylavik.android.main.databinding.ImageTextBaseBinding) object, fieldId);
      case 2 :
        return onChangeCardThird((com.cylavik.android.main.databinding.ImageTextBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardFirst(com.cylavik.android.main.databinding.ImageTextBaseBinding cardFirst, int fieldId) {
    // Only a whole-object change of the card marks the bit, and returning true lets the base class
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardSecond(com.cylavik.android.main.databinding.ImageTextBaseBinding cardSecond, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardThird(com.cylavik.android.main.databinding.ImageTextBaseBinding cardThird, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation sets selection. After the constructor, for example, 0x8 is set, so
    // cardFirst gets false and the other two get true; a later change with only bit 0x1 set skips
    // this block.
    if ((dirtyFlags & 0x8L) != 0) {
      this.cardFirst.setSelected(!(true));
      this.cardSecond.setSelected(true);
      this.cardThird.setSelected(true);
    }
    // Each card runs its own pending bindings on every pass, whether or not this binding had bits
    // set.
    ViewDataBinding.executeBindingsOn(cardFirst);
    ViewDataBinding.executeBindingsOn(cardSecond);
    ViewDataBinding.executeBindingsOn(cardThird);
  }
}

/*
 * Binds a compensation model and a click listener onto a card with a title, description, icon and
 * two buttons. Each setter records a bit in dirtyFlags and asks for a rebind: 0x1 for the
 * listener, 0x2 for the model and 0x4 for a full refresh. executeBindings then takes and clears
 * those bits under the lock, works out text and visibility from the model and writes them to the
 * views. The three view listeners all go through onPositionClick to the one shared clickListener.
 */
package com.cylavik.biz_order.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_order.BR;
import com.cylavik.biz_carlist.callback.listener.PositionClickListener;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;

public class CompensationBinding extends CompensationBaseBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  
  // views
  private final RelativeLayout root;
  private final TextView desc;
  // listeners
  private final View.OnClickListener secondClickListener;
  private final View.OnClickListener iconClickListener;
  private final View.OnClickListener firstClickListener;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
   */
  private long dirtyFlags = -1L;

  public CompensationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The bindings array has six slots: 0 is the root layout, 1 to 4 go to the base as first button,
   * second button, title and icon, and 5 is the description.
   */
  private CompensationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        );
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.title.setTag(null);
    this.icon.setTag(null);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.desc = (TextView) bindings[5];
    this.desc.setTag(null);
    setRootTag(root);
    // listeners
    secondClickListener = new PositionClickListener(this, 2);
    iconClickListener = new PositionClickListener(this, 3);
    firstClickListener = new PositionClickListener(this, 1);
    // Marks the full refresh so the first executeBindings attaches the listeners and writes the
    // model-derived views even if no variable has been set.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, but it lies inside the 0x6 mask used for model values and is the bit
        // tested for listeners, so one full refresh covers both.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * True while any setter or invalidateAll has left bits that executeBindings has not yet used up.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for an id this layout does not declare, so the caller can tell the variable was
   * not applied. A value of the wrong type for a known id throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.compensation == variableId) {
      setCompensation((OrderDetailModel.CompensationModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Sets only bit 0x1, which lies outside both masks that executeBindings writes under, so a new
   * listener alone updates no view. It still takes effect, because onPositionClick reads this
   * field at click time.
   */
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  /**
   * Bit 0x2 makes the next executeBindings rewrite every text, every visibility and the icon
   * image.
   */
  public void setCompensation(OrderDetailModel.CompensationModel Compensation) {
    this.compensation = Compensation;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(BR.compensation);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter that runs during binding sets a
    // fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    OrderDetailModel.CompensationModel compensation = this.compensation;
    // Either a new model (0x2) or a full refresh (0x4) means all model-derived views are
    // rewritten.
    long compensationFlags = dirtyFlags & 0x6L;
    String helpUrl = null;
    String btnText;
    String titleText;
    String descText;
    String iconUrl;
    int secondButtonVisibility;
    int firstButtonVisibility;
    int rootVisibility;
    int iconVisibility;
    if (compensationFlags != 0L) {
        int state;
        if (compensation != null) {
            titleText = compensation.title;
            iconUrl = compensation.icon;
            state = compensation.state;
            helpUrl = compensation.helpUrl;
            btnText = compensation.btnText;
            descText = compensation.desc;
        } else {
            titleText = null;
            iconUrl = null;
            descText = null;
            btnText = null;
            state = 0;
        }
        boolean compensationNull = compensation == null;
        if (compensationFlags != 0L) {
            // This bit and the ones set just below go only into the local copy, and they do not
            // change which views are written.
            dirtyFlags |= compensationNull ? 0x400L : 0x200L;
        }
        boolean stateZero = state == 0;
        boolean helpUrlEmpty = TextUtils.isEmpty(helpUrl);
        // 8 is View.GONE and 0 is View.VISIBLE.
        rootVisibility = compensationNull ? 8 : 0;
        if ((dirtyFlags & 0x6L) != 0L) {
            if (stateZero) {
                dirtyFlags |= 0x40L | 0x100L;
            } else {
                dirtyFlags |= 0x20L | 0x80L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            dirtyFlags |= helpUrlEmpty ? 0x10L : 0x8L;
        }
        // state 0 shows the first button, any other state the second one
        secondButtonVisibility = stateZero ? 8 : 0;
        firstButtonVisibility = stateZero ? 0 : 8;
        // The icon is hidden when helpUrl is null or empty; a model with helpUrl "" gets
        // visibility 8.
        iconVisibility = helpUrlEmpty ? 8 : 0;
    } else {
        // Reached only when bit 0x1 alone is set; these values are never written because the 0x6
        // block below is skipped.
        titleText = null;
        descText = null;
        btnText = null;
        iconUrl = null;
        iconVisibility = 0;
        rootVisibility = 0;
        secondButtonVisibility = 0;
        firstButtonVisibility = 0;
    }
    // Listeners are attached only on a full refresh, such as the one the constructor triggers;
    // setClickListener does not reattach them.
    if ((dirtyFlags & 0x4L) != 0) {
      this.firstButton.setOnClickListener(firstClickListener);
      this.secondButton.setOnClickListener(secondClickListener);
      this.icon.setOnClickListener(iconClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Both buttons get the same btnText and differ only in visibility, so exactly one of them
      // shows when a model is present.
      TextViewBindingAdapter.setText(this.firstButton, btnText);
      this.firstButton.setVisibility(firstButtonVisibility);
      TextViewBindingAdapter.setText(this.secondButton, btnText);
      this.secondButton.setVisibility(secondButtonVisibility);
      TextViewBindingAdapter.setText(this.title, titleText);
      this.icon.setVisibility(iconVisibility);
      // The image is loaded from iconUrl while the icon's visibility follows helpUrl, so an image
      // can be loaded into a hidden icon.
      ViewBindings.loadImage(this.icon, iconUrl, 0, null, null, 0.0F, false);
      this.root.setVisibility(rootVisibility);
      TextViewBindingAdapter.setText(this.desc, descText);
    }
  }

  /**
   * All three positions run the same code and hand the clicked view to the current clickListener,
   * which has only that view to tell the buttons and icon apart. A null listener or any other
   * position does nothing.
   */
  @Override
  public final void onPositionClick(int position, View view) {
    switch(position) {
      case 1: {
        View.OnClickListener listener = this.clickListener;
        if (listener != null) {
          listener.onClick(view);
        }
        break;
      }
      case 2: {
        View.OnClickListener listener = this.clickListener;
        if (listener != null) {
          listener.onClick(view);
        }
        break;
      }
      case 3: {
        View.OnClickListener listener = this.clickListener;
        if (listener != null) {
          listener.onClick(view);
        }
        break;
      }
    }
  }
}

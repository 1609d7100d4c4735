/*
 * Turns a price model and two flags into a timeline entry. The model's text, title and time fill
 * three text views, paid and the model's finish value pick the icon, and collapsed hides the
 * divider. Setters mark 0x1 for paid, 0x2 for price and 0x4 for collapsed, and invalidateAll marks
 * 0x8. executeBindings copies and clears these bits under the lock and writes each group of views
 * only when one of its inputs is dirty, setting higher bits on its local copy along the way.
 */
package com.cylavik.biz_order.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_order.BR;
import com.cylavik.biz_order.R;
import com.cylavik.cspsdk.model.gson.OrderPriceModel;

public class OrderPriceBinding extends OrderPriceBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // rlTimeline fills slot 6 and rlCenter slot 7; the constructor passes slot 7 as centerLayout
    // and slot 6 as timelineLayout.
    sViewsWithIds.put(R.id.rlTimeline, 6);
    sViewsWithIds.put(R.id.rlCenter, 7);
  }
  
  // views
  private final LinearLayout priceRoot;
  private final View divider;

  private long dirtyFlags = -1L;

  public OrderPriceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OrderPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[7]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        );
    // The other slots are 0 for the root, 1 for the icon, 2 for the divider, 3 for the title, 4
    // for the price text and 5 for the time.
    this.priceRoot = (LinearLayout) bindings[0];
    this.priceRoot.setTag(null);
    this.divider = (View) bindings[2];
    this.divider.setTag(null);
    this.timeView.setTag(null);
    this.textView.setTag(null);
    this.titleView.setTag(null);
    this.icon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in every mask used below (0xb, 0xa and 0xc), so a full refresh rewrites the
        // divider, the texts and the icon.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // paid and collapsed are cast to Boolean and unboxed, so passing null for either one throws
    // NullPointerException.
    if (BR.paid == variableId) {
      setPaid((Boolean) variable);
    }
    else if (BR.price == variableId) {
      setPrice((OrderPriceModel) variable);
    }
    else if (BR.collapsed == variableId) {
      setCollapsed((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPaid(boolean Paid) {
    this.paid = Paid;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(BR.paid);
    super.requestRebind();
  }
  @Override
  public void setPrice(OrderPriceModel Price) {
    this.price = Price;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(BR.price);
    super.requestRebind();
  }
  @Override
  public void setCollapsed(boolean Collapsed) {
    this.collapsed = Collapsed;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    this.notifyPropertyChanged(BR.collapsed);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean paid = this.paid;
    OrderPriceModel price = this.price;
    boolean collapsed = this.collapsed;
    // 0xb covers paid, price and a full refresh, which are the inputs that affect the icon. When
    // paid is true, bit 0x200 goes into the local copy, and that bit turns on the finished-icon
    // lookup below.
    long paidFlags = dirtyFlags & 0xbL;
    if (paidFlags != 0L && paidFlags != 0L) {
        if (paid) {
            dirtyFlags |= 0x200L;
        } else {
            dirtyFlags |= 0x100L;
        }
    }
    String priceText;
    String titleText;
    String timeText;
    // Texts come from the model when price or a full refresh is dirty, and a null model gives null
    // texts. When only paid or collapsed changed, these nulls are never written, because the 0xa
    // block is skipped.
    if ((dirtyFlags & 0xaL) != 0L && price != null) {
        priceText = price.text;
        titleText = price.title;
        timeText = price.time;
    } else {
        timeText = null;
        priceText = null;
        titleText = null;
    }
    long collapsedFlags = dirtyFlags & 0xcL;
    int viewVisibility;
    if (collapsedFlags != 0L) {
        if (collapsedFlags != 0L) {
            dirtyFlags |= collapsed ? 0x20L : 0x10L;
        }
        // hide the divider (INVISIBLE) when collapsed
        viewVisibility = collapsed ? 4 : 0;
    } else {
        // Never written in this case, because the divider update below needs a 0xc bit.
        viewVisibility = 0;
    }
    // Non-zero only when a 0xb bit was dirty and paid is true, so the drawable lookup runs only
    // when its result is used.
    long finishFlags = 0x200L & dirtyFlags;
    Drawable iconFinished;
    if (finishFlags != 0L) {
        // A null model counts as finish 0. For example, paid with no price shows the green icon;
        // finish 1 shows the finish icon, and any other value shows green.
        boolean finished = (price != null ? price.finish : 0) == 1;
        if (finishFlags != 0L) {
            dirtyFlags |= finished ? 0x80L : 0x40L;
        }
        int iconRes;
        if (finished) {
            iconRes = R.drawable.order_deposit_finish;
        } else {
            iconRes = R.drawable.order_deposit_green;
        }
        iconFinished = getDrawableFromResource(this.icon, iconRes);
    } else {
        iconFinished = null;
    }
    long iconFlags = 0xbL & dirtyFlags;
    // Unpaid always shows the grey icon, whatever the model holds; paid uses the icon chosen
    // above.
    Drawable iconPaid = iconFlags != 0L
        ? (paid ? iconFinished : getDrawableFromResource(this.icon, R.drawable.order_deposit_grey))
        : null;
    if ((dirtyFlags & 0xcL) != 0) {
      this.divider.setVisibility(viewVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.timeView, timeText);
      TextViewBindingAdapter.setText(this.textView, priceText);
      TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    // The icon is rewritten when paid, price or a full refresh is dirty, but not when only
    // collapsed changed.
    if (iconFlags != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.icon, iconPaid);
    }
  }
}

/*
 * Binds one order action button: a single TextView whose text, background, text color and text
 * style all come from an OrderButtonModel. setButton or invalidateAll set bits in mDirtyFlags and
 * request a rebind. The data binding runtime later calls executeBindings, which takes and clears
 * the flags under the object's lock and then writes all four view properties from the current
 * model. The action string alone chooses between the two looks.
 */
package com.cylavik.biz_order.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_order.BR;
import com.cylavik.biz_order.R;
import com.cylavik.cspsdk.model.gson.OrderButtonModel;

public class OrderBidButtonBinding extends OrderButtonBinding {
    // Flag
    private long mDirtyFlags = -1L;

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = null;

    public OrderBidButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the one bound view, the TextView at index 0, into a one-slot array;
        // no views are looked up by id and no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OrderBidButtonBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[0]
        );
        // Drops the marker tag that mapBindings used to locate the view.
        this.buttonText.setTag(null);
        setRootTag(root);
        // Queues a first pass that runs every binding, even before any model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 alone already makes every binding in
            // executeBindings run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Only the model variable is accepted; any other id returns false so the caller knows this
        // layout does not use it.
        if (BR.model == variableId) {
            setButton((OrderButtonModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setButton(OrderButtonModel item) {
        this.buttonModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setButton arriving during
            // the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderButtonModel item = this.buttonModel;
        boolean isBid = false;
        String content = null;
        Drawable buttonTextBackground = null;
        String action = null;
        int textColor = 0;
        String textStyle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                content = item.text;
                action = item.action;
            }
            // Calling equals on the literal copes with a null action, and a null model leaves
            // action null, so both fall to the non-bid look. Example: action "bid" gives
            // order_bid_button_pressed, biz_common_primary and "bold"; "cancel" or no model gives
            // home_edit_subscribe_bg, cylavik_black_header, "normal" and null text.
            isBid = "bid".equals(action);

            if ((dirtyFlags & 0x3L) != 0) {
                if (isBid) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
                if (isBid) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if (isBid) {
                buttonTextBackground = getDrawableFromResource(buttonText, R.drawable.order_bid_button_pressed);
            } else {
                buttonTextBackground = getDrawableFromResource(buttonText, R.drawable.home_edit_subscribe_bg);
            }

            if (isBid) {
                textColor = getColorFromResource(buttonText, R.color.biz_common_primary);
            } else {
                textColor = getColorFromResource(buttonText, R.color.cylavik_black_header);
            }

            if (isBid) {
                textStyle = "bold";
            } else {
                textStyle = "normal";
            }
        }
        // Runs when the model changed or after invalidateAll, and writes text, background, color
        // and style in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.buttonText, content);
            ViewBindingAdapter.setBackground(buttonText, buttonTextBackground);
            this.buttonText.setTextColor(textColor);
            ViewBindings.setTextStyle(this.buttonText, textStyle);
        }
    }
}

/*
 * Binds the corner-style order button: a single TextView that shows the OrderButtonModel's text
 * and switches background and text color on whether its action is "bid". It follows the same flag
 * cycle as OrderBidButtonBinding: setButton or invalidateAll mark mDirtyFlags and request a
 * rebind, and executeBindings later takes and clears the flags and writes the view. Unlike that
 * class it sets no text style.
 */
package com.cylavik.biz_order.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.biz_order.BR;
import com.cylavik.biz_order.R;
import com.cylavik.cspsdk.model.gson.OrderButtonModel;

public class OrderDefaultButtonBinding extends OrderCornerButtonBinding {
    // Flag
    private long mDirtyFlags = -1L;

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = null;

    public OrderDefaultButtonBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is enough: the TextView at index 0 is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OrderDefaultButtonBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[0]
        );
        this.buttonText.setTag(null);
        setRootTag(root);
        // Queues a first full pass so the view is styled even if no model has been set yet.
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
            // Replaces any earlier bits, since 0x2 alone covers every binding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (BR.model == variableId) {
            setButton((OrderButtonModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setButton(OrderButtonModel item) {
        // The field is written before the flag so the pass that the flag triggers reads this
        // model.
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
        // Snapshot and reset under the lock, so changes made during this pass schedule another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderButtonModel item = this.buttonModel;
        Drawable buttonTextBackground = null;
        int textColor = 0;
        boolean isBid = false;
        String content = null;
        String action = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                content = item.text;
                action = item.action;
            }
            // Example: action "bid" gives default_corner_button_pressed with white text; any other
            // action, a null action or a null model gives home_edit_subscribe_bg with
            // cylavik_black_header text.
            isBid = "bid".equals(action);

            if ((dirtyFlags & 0x3L) != 0) {
                if (isBid) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            if (isBid) {
                buttonTextBackground = getDrawableFromResource(buttonText, R.drawable.default_corner_button_pressed);
            } else {
                buttonTextBackground = getDrawableFromResource(buttonText, R.drawable.home_edit_subscribe_bg);
            }

            if (isBid) {
                textColor = getColorFromResource(buttonText, R.color.white);
            } else {
                textColor = getColorFromResource(buttonText, R.color.cylavik_black_header);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, content stays null and the text is set to null.
            TextViewBindingAdapter.setText(this.buttonText, content);
            ViewBindingAdapter.setBackground(this.buttonText, buttonTextBackground);
            this.buttonText.setTextColor(textColor);
        }
    }

}

/*
 * Binds one display row of an order detail to its views: the row's text and color go to titleText,
 * its desc goes to descText, which hides when desc is empty, and its title goes to the inherited
 * titleView. setDisplayList and invalidateAll set bits in a dirty mask and request a rebind.
 * executeBindings then reads and clears that mask under the object's lock, and writes the views
 * only when bit 1 or bit 2 is set.
 */
package com.cylavik.biz_order.binding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_order.BR;
import com.cylavik.biz_order.R;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;

public class DisplayItemBinding extends DisplayListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private final TextView descText;

    // Bindings
    private long mDirtyFlags = -1L;

    public DisplayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots from the root: 0 the root layout, 1 titleView, 2 titleText,
        // 3 descText, which the private constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only displayList is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.displayList == variableId) {
            setDisplayList((OrderDetailModel.DisplayListModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a setter that runs during this pass leaves its bit
        // for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OrderDetailModel.DisplayListModel model = this.displayList;
        String desc = null;
        String title = null;
        String text = null;
        boolean descEmpty = false;
        String textColor = null;
        boolean grey = false;
        int colorInt = 0;
        // Mask 3 covers both a new model and invalidateAll. With a null model every string stays
        // null, so desc counts as empty and the title color falls back to grey.
        if ((dirtyFlags & 3L) != 0L) {
            if (model != null) {
                desc = model.desc;
                title = model.title;
                text = model.text;
                textColor = model.textColor;
            }
            descEmpty = TextUtils.isEmpty(desc);
            grey = TextUtils.isEmpty(textColor);
            // Only bit 4 is read below, so parseColor runs just when textColor is non-empty: ""
            // gives grey, "#FF0000" parses to 0xFFFF0000, and a non-empty string that is not a
            // color makes parseColor throw IllegalArgumentException.
            if ((dirtyFlags & 3L) != 0L) {
                if (grey) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        if ((dirtyFlags & 4L) != 0) {
            colorInt = Color.parseColor(textColor);
        }
        int color = 0;
        if ((dirtyFlags & 3L) != 0) {
            if (grey) {
                // Grey is resolved from the color resource through titleText's context.
                color = ViewDataBinding.getColorFromResource(this.titleText, R.color.cylavik_grey_02);
            } else {
                color = colorInt;
            }
        }


        if ((dirtyFlags & 3L) != 0L) {
            // titleText shows the model's text field, and the inherited titleView gets its title
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
            this.titleText.setTextColor(color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, desc);
            ViewBindings.setVisible(descText, !descEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 2 rather than ORing it in; bit 2 falls inside mask 3, so
            // the next pass rewrites every view.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    private DisplayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the base class as titleView, and slots 0, 2 and 3 are kept here; clearing
        // each tag removes the binding marker the inflater left on the view.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.descText = (TextView) bindings[3];
        this.descText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // 等待属性设置之后再执行新的Bindings
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void setDisplayList(OrderDetailModel.DisplayListModel displayItemModel) {
        // The field lives in the base class; views change only once executeBindings runs after the
        // requested rebind.
        this.displayList = displayItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.displayList);
        super.requestRebind();
    }
}

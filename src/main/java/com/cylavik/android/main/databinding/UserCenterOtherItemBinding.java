/*
 * Binds one UserCenterModel.OtherBlock.Items entry and its list position to a row. The position
 * decides the dividers and showRightArrow() decides the icon. The tail text and color go to
 * titleText, and the item title goes to subtitleText. setItems sets bit 0x1, setPosition bit 0x2
 * and invalidateAll bit 0x4. executeBindings uses mask 0x5 for the item-driven views and 0x6 for
 * the dividers, so a position change alone does not reread the item.
 */
package com.cylavik.android.main.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;
import com.cylavik.cspsdk.model.gson.UserCenterModel;

@SuppressWarnings("unchecked")
public class UserCenterOtherItemBinding extends UserCenterItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id into slots 6 and 7 and passed to the base.
        sViewsWithIds.put(R.id.ll_item_content, 6);
        sViewsWithIds.put(R.id.tv_bubble, 7);
    }

    private final android.widget.LinearLayout rootLayout;

    // 0x1: items, 0x2: position, 0x4: invalidate all
    private long dirtyFlags = -1L;

    public UserCenterOtherItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, five tagged views in slots 1 to 5, and the id-mapped views
        // in 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserCenterOtherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
        );
        this.topDivider.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        // items
        UserCenterModel.OtherBlock.Items items = this.items;
        // position
        int position = this.position;
        // items.tail
        UserCenterModel.OtherBlock.Items.Tail itemsTail = null;
        // position == -1
        boolean positionEqualsNegative1 = false;
        // items.showRightArrow()
        boolean itemsRightArrow = false;
        // position == -1 ? View.VISIBLE : View.GONE
        int positionEqualsNegative1ViewVISIBLEViewGONE = 0;
        // items.title
        String itemsTitle = null;
        // items.tail.text
        String itemsTailText = null;
        // items.tail.color
        String itemsTailColor = null;
        // position > 0
        boolean positionGt0 = false;
        // items.showRightArrow() ? View.VISIBLE : View.GONE
        int itemsRightArrowViewVISIBLEViewGONE = 0;
        // position > 0 ? View.VISIBLE : View.GONE
        int positionGt0ViewVISIBLEViewGONE = 0;
        // !TextUtils.isEmpty(items.tail.color)
        boolean itemsTailColorIsEmpty = false;
        // Color.parseColor(items.tail.color)
        int colorParseColorItemsTailColor = 0;
        // tail color if set, otherwise cylavik_grey_02
        int itemsTailTextColor = 0;

        // With items null, every read yields null or false, so the icon is hidden and titleText
        // gets null text in the grey color.
        if ((dirtyFlags & 0x5L) != 0) {
            // read items.tail
            itemsTail = (items != null) ? items.tail : null;
            // read items.title
            itemsTitle = (items != null) ? items.title : null;
            // read items.showRightArrow()
            itemsRightArrow = (items != null) ? items.showRightArrow() : false;
            // These branch bits, and those set below, exist only in the local copy: 0x40/0x20 for
            // the arrow shown or hidden, 0x100/0x80 for a present or empty tail color, 0x400/0x200
            // for position -1 or not, and 0x8/0x10 for position above 0 or not.
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemsRightArrow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read items.tail.text
            itemsTailText = (itemsTail != null) ? itemsTail.text : null;
            // read items.tail.color
            itemsTailColor = (itemsTail != null) ? itemsTail.color : null;
            // read items.showRightArrow() ? View.VISIBLE : View.GONE
            itemsRightArrowViewVISIBLEViewGONE = ((itemsRightArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !TextUtils.isEmpty(items.tail.color)
            itemsTailColorIsEmpty = !TextUtils.isEmpty(itemsTailColor);
            // TextUtils.isEmpty treats null and "" alike, so both take the 0x80 branch and the
            // grey fallback.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemsTailColorIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: position -1 shows topDivider and hides bottomDivider, 0 hides both, and 3 hides
        // topDivider and shows bottomDivider.
        if ((dirtyFlags & 0x6L) != 0) {
            // read position == -1

            positionEqualsNegative1 = (position) == (-1);
            // read position > 0
            positionGt0 = (position) > (0);
            if ((dirtyFlags & 0x6L) != 0) {
                if(positionEqualsNegative1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(positionGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read position == -1 ? View.VISIBLE : View.GONE
            positionEqualsNegative1ViewVISIBLEViewGONE = ((positionEqualsNegative1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read position > 0 ? View.VISIBLE : View.GONE
            positionGt0ViewVISIBLEViewGONE = ((positionGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // parseColor runs only when this pass found a non-empty tail color, so null or "" never
        // reaches it; a string it cannot parse makes it throw IllegalArgumentException.
        if ((dirtyFlags & 0x100L) != 0) {
                // read Color.parseColor(items.tail.color)
                colorParseColorItemsTailColor = Color.parseColor(itemsTailColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: tail color "#FF0000" sets that parsed color on titleText, while a null or
            // empty color uses cylavik_grey_02 resolved through titleText.
            itemsTailTextColor = ((itemsTailColorIsEmpty) ? (colorParseColorItemsTailColor) : (ViewDataBinding.getColorFromResource(this.titleText, R.color.cylavik_grey_02)));
        }

        // The dividers change only under mask 0x6, so setItems alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topDivider.setVisibility(positionEqualsNegative1ViewVISIBLEViewGONE);
            this.bottomDivider.setVisibility(positionGt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.icon.setVisibility(itemsRightArrowViewVISIBLEViewGONE);
            // titleText gets the tail text, while subtitleText below gets the item title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemsTailText);
            this.titleText.setTextColor(itemsTailTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemsTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, so the next pass refreshes both the item views and the
            // dividers.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.item == variableId) {
            setItems((UserCenterModel.OtherBlock.Items) variable);
        }
        else if (BindingIds.position == variableId) {
            // The position arrives boxed and the cast unboxes it, so a null value throws
            // NullPointerException.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass recomputes the dividers without rereading
            // items.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.position);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable UserCenterModel.OtherBlock.Items items) {
        this.items = items;
        synchronized(this) {
            // Bit 0x1 refreshes the icon and both texts but not the dividers.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can reach here.
        switch (localFieldId) {
        }
        return false;
    }
}

/*
 * Binds one user-center tool item to an icon, a title and an optional badge text view. setItems
 * stores the item, sets a dirty bit and requests a rebind. executeBindings reads the title, icon,
 * badge text color and badge content, and shows the badge only when its content is not empty. No
 * observable fields are registered, so the item's later changes appear only when setItems is
 * called again or invalidateAll runs.
 */
package com.cylavik.android.main.databinding;

import android.text.TextUtils;
import android.view.View;
import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingIds;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.gson.Segment;
import com.cylavik.cspsdk.model.gson.UserCenterModel;

public class ItemBadgeBinding extends UserCenterToolItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView2;

    public ItemBadgeBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots (0 to 3) are filled from tags only, because both the include table and the id
        // table are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root used as toolLayout, slot 1 the icon and slot 3 the
        // title; slot 2, the badge text, stays private to this class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.toolLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the items variable id is accepted; any other id returns false.
        if (BindingIds.items == variableId) {
            setItems((UserCenterModel.OtherBlock.Items) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItems(@Nullable UserCenterModel.OtherBlock.Items Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.items);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so no field change ever requires a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        UserCenterModel.OtherBlock.Items item = items;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.title
        java.lang.String itemTitle = null;
        // item.getBadgeTextColor()
        int itemGetBadgeTextColor = 0;
        // item.badge
        Segment.Badge itemBadge = null;
        // item.icon
        java.lang.String itemIcon = null;
        // item.badge != null
        boolean itemBadgeJavaLangObjectNull = false;
        // !TextUtils.isEmpty(item.badge.content)
        boolean itemBadgeContentJavaLangObjectNullBooleanTrueBooleanFalse = false;
        // item.badge.content
        java.lang.String itemBadgeContent = null;

        // 0x3 is the item bit or the full-rebind bit; either one reruns the whole item read and
        // refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    itemTitle = item.title;
                    itemGetBadgeTextColor = item.getBadgeTextColor();

                    itemBadge = item.badge;
                    itemIcon = item.icon;
                }

                // A null item leaves the badge null too, so the badge content stays null without a
                // separate check of the item.
                itemBadgeJavaLangObjectNull = (itemBadge) != (null);
                if (itemBadgeJavaLangObjectNull) {


                    itemBadgeContent = itemBadge.content;
                }

                // The badge is shown only for non-empty content. A null item, a null badge, null
                // content or "" all give false and hide it.
                itemBadgeContentJavaLangObjectNullBooleanTrueBooleanFalse = !TextUtils.isEmpty(itemBadgeContent);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemBadgeContent);
            // With no item the text color passed in is 0, which as an Android color int is fully
            // transparent.
            this.mboundView2.setTextColor(itemGetBadgeTextColor);
            ViewBindings.setVisible(this.mboundView2, itemBadgeContentJavaLangObjectNullBooleanTrueBooleanFalse);
            ViewBindings.loadImage(this.icon, itemIcon, 0, null, null, 0f, false);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, and it alone passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

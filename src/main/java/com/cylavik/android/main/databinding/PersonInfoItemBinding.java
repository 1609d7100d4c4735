/*
 * Binds one UserCenterModel.PersonInfo.SubItems entry to a row with a leading icon, an end icon, a
 * title and a value. The key "transactionEnd" switches the layout. For that key, the image URL
 * goes to endIcon and the leading icon and value are blanked. For any other key, the image goes to
 * iconImage, the value is shown and endIcon is blanked. setSubItems, or setVariable with
 * BindingIds.item, sets bit 0x1 and requests a rebind. executeBindings then adds branch bits to
 * its local copy of the flags to choose which fields to read.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;
import com.cylavik.cspsdk.model.gson.UserCenterModel;
import com.cylavik.biz_common.other.adapter.ViewBindings;

@SuppressWarnings("unchecked")
public class PersonInfoItemBinding extends BasePersonInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two views looked up by id take slots 5 and 6, which the constructor hands to the
        // base as divider and statusBody.
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.rl_status_body, 6);
    }

    private final android.widget.RelativeLayout rootLayout;
    /**
     * The leading icon from slot 1; the base class has no public field for it.
     */
    private final android.widget.ImageView iconImage;

    // 0x1: subItems, 0x2: invalidate all
    private long dirtyFlags = -1L;

    public PersonInfoItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, iconImage 1, endIcon 2, valueText 3, titleText 4, and the id-mapped
        // views 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PersonInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.endIcon.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setSubItems call made during
            // the pass marks fresh work instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        // subItems
        UserCenterModel.PersonInfo.SubItems subItems = this.subItems;
        // subItems != null
        boolean subItemsJavaLangObjectNull = false;
        // !("transactionEnd".equals(subItems.key))
        boolean subItemsTransactionEnd = false;
        // subItems.imageUrl
        String subItemsImageUrl = null;
        // subItems.value
        String subItemsValue = null;
        // subItems.key
        String subItemsKey = null;
        // subItems.text
        String subItemsText = null;
        // "transactionEnd".equals(subItems.key)
        boolean subItemsKeyEqualsTransactionEnd = false;
        // !("transactionEnd".equals(subItems.key)) ? subItems.value : ""
        String subItemsKeyEqualsTransactionEndSubItemsValueValue = null;
        // "transactionEnd".equals(subItems.key) ? subItems.imageUrl : ""
        String subItemsKeyEqualsTransactionEndSubItemsImageUrlValue = null;
        // !("transactionEnd".equals(subItems.key)) ? subItems.imageUrl : ""
        String subItemsKeyEqualsTransactionEndSubItemsImageUrlValue1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read subItems != null

            subItemsJavaLangObjectNull = (subItems) != (null);
            // With subItems null, key and text stay null, so equals returns false and the row
            // takes the non-transactionEnd branch with null values.
            if (subItemsJavaLangObjectNull) {
                    // read subItems.key
                    subItemsKey = subItems.key;
                    // read subItems.text
                    subItemsText = subItems.text;
            }

            // read "transactionEnd".equals(subItems.key)
            subItemsKeyEqualsTransactionEnd = ("transactionEnd").equals(subItemsKey);
            // These bits live only in the local copy: 0x20 means the key is "transactionEnd" and
            // 0x10 means it is not.
            if ((dirtyFlags & 0x3L) != 0) {
                if(subItemsKeyEqualsTransactionEnd) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



            // read !("transactionEnd".equals(subItems.key))
            subItemsTransactionEnd = !subItemsKeyEqualsTransactionEnd;
            // 0x8 and 0x80 mark the non-transactionEnd branch, and 0x4 and 0x40 the transactionEnd
            // branch; 0x8 gates reading value and 0x80 gates reading imageUrl.
            if ((dirtyFlags & 0x3L) != 0) {
                if(subItemsTransactionEnd) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xa0 is 0x80 or 0x20, and one of them is set on every pass through the block above, so
        // imageUrl is read whichever way the key goes.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (subItems != null) {
                    // read subItems.imageUrl
                    subItemsImageUrl = subItems.imageUrl;
                }
        }
        // value is read only on the non-transactionEnd branch; otherwise it stays null and is
        // replaced by "" below.
        if ((dirtyFlags & 0x8L) != 0) {

                if (subItems != null) {
                    // read subItems.value
                    subItemsValue = subItems.value;
                }
        }
        // Example: key "transactionEnd" with imageUrl "a.png" gives valueText "", iconImage "" and
        // endIcon "a.png". Key "phone" with value "123" gives valueText "123", iconImage "a.png"
        // and endIcon "".
        if ((dirtyFlags & 0x3L) != 0) {
            // read !("transactionEnd".equals(subItems.key)) ? subItems.value : ""
            subItemsKeyEqualsTransactionEndSubItemsValueValue = ((subItemsTransactionEnd) ? (subItemsValue) : (""));
            // read "transactionEnd".equals(subItems.key) ? subItems.imageUrl : ""
            subItemsKeyEqualsTransactionEndSubItemsImageUrlValue = ((subItemsKeyEqualsTransactionEnd) ? (subItemsImageUrl) : (""));
            // read !("transactionEnd".equals(subItems.key)) ? subItems.imageUrl : ""
            subItemsKeyEqualsTransactionEndSubItemsImageUrlValue1 = ((subItemsTransactionEnd) ? (subItemsImageUrl) : (""));
        }
        // titleText gets subItems.text on both branches; the blanked image view is passed "", not
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(this.iconImage, subItemsKeyEqualsTransactionEndSubItemsImageUrlValue1, 0, null, null, 0f, false);
            ViewBindings.loadImage(this.endIcon, subItemsKeyEqualsTransactionEndSubItemsImageUrlValue, 0, null, null, 0f, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subItemsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, subItemsKeyEqualsTransactionEndSubItemsValueValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The constructor's invalidateAll replaces the all-ones start value with 0x2, so work
            // stays pending until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The row model arrives under BindingIds.item; any other id returns false.
        if (BindingIds.item == variableId) {
            setSubItems((UserCenterModel.PersonInfo.SubItems) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Not an override, because the base declares subItems but no setter; code that holds only the
     * base type reaches this through setVariable.
     */
    public void setSubItems(@Nullable UserCenterModel.PersonInfo.SubItems subItems) {
        this.subItems = subItems;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can make this trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}

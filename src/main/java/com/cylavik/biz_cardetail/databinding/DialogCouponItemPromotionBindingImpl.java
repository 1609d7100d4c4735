/*
 * Fills a promotion row from a CouponNewEntity.Promotion. The item's title and text go into two
 * TextViews, and the next arrow is shown only when linkUrl is non-empty. setItem sets a dirty bit
 * under the instance lock and requests a rebind. executeBindings takes the bits, reads the item's
 * three fields once and writes all three views together. setCanNext only stores its value, and
 * executeBindings never reads it.
 */
package com.cylavik.biz_cardetail.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_cardetail.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.other.adapter.ViewBindings;

public class DialogCouponItemPromotionBindingImpl extends DialogCouponItemPromotionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are needed, because each of the four slots that mapBindings fills holds a view
     * with a binding expression; ivNext is included for its visibility.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCouponItemPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(156252);
        AppMethodBeat.o(156252);
    }
    private DialogCouponItemPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(156253);
        this.mDirtyFlags = -1;
        this.ivNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(156253);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(156254);
        synchronized(this) {
                // Sets only the init bit. The 0x5 mask in executeBindings includes it, so the
                // first pass writes every view even while the item is null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(156254);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(156255);
        // An unknown BR id returns false, and a value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.item == variableId) {
            setItem((com.cylavik.cspsdk.model.entity.CouponNewEntity.Promotion) variable);
        }
        else if (BR.canNext == variableId) {
            setCanNext((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(156255);
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylavik.cspsdk.model.entity.CouponNewEntity.Promotion Item) {
        AppMethodBeat.i(156256);
        this.mItem = Item;
        // The bit is set under the lock that executeBindings reads and clears under, so an item
        // set during a pass keeps its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
        AppMethodBeat.o(156256);
    }
    @Override
    public void setCanNext(@Nullable Boolean CanNext) {
        // Stores only. Bit 0x2 is never set, and executeBindings ignores mCanNext.
        this.mCanNext = CanNext;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(156257);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.cspsdk.model.entity.CouponNewEntity.Promotion item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemLinkUrl = null;
        java.lang.String itemText = null;
        boolean javaLangObjectNull = false;

        // 0x5 is the item bit plus the init bit. Example: with a null item, all three strings stay
        // null and the flag stays false, so both texts are cleared and ivNext gets false.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.linkUrl
                itemLinkUrl = item.linkUrl;
                // read item.text
                itemText = item.text;
            }


            // isEmpty counts both a null linkUrl and an empty one as empty, so either one passes
            // false for ivNext.
            javaLangObjectNull = !TextUtils.isEmpty(itemLinkUrl);
        }
        // The item was read into locals once above, so all three views in this block reflect the
        // same item.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindings.setVisible(this.ivNext, javaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        AppMethodBeat.o(156257);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): canNext
        flag 2 (0x4L): null
    flag mapping end*/
}

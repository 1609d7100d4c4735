/*
 * Concrete binding for layout_apply_chat_item that copies fields of the current ApplyReceiveItem
 * onto the row's views. setItem and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, and when bit
 * 0x1 or 0x2 is set it reads the user name, clue title and send time from the item. The user name
 * fills tvUsername, the send time fills tvTip, and an empty clue title hides the inner
 * ConstraintLayout.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

public class LayoutApplyChatItemBindingImpl extends LayoutApplyChatItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(60928);
        android.util.SparseIntArray sourceViewsIntArray = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions are mapped by id to slots 4 to 7. Slots 1
        // to 3, which carry expressions, are found by their layout tags instead.
        sourceViewsIntArray.put(R.id.iv_user, 4);
        sourceViewsIntArray.put(R.id.tv_apply_chat, 5);
        sourceViewsIntArray.put(R.id.fl_look_tip, 6);
        sourceViewsIntArray.put(R.id.tv_car_info, 7);
        sViewsWithIds = sourceViewsIntArray;
        AppMethodBeat.o(60928);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public LayoutApplyChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 8 is the size of the bindings array: the root at 0, tagged views at 1 to 3,
        // and id-only views at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(60895);
        AppMethodBeat.o(60895);
    }

    private LayoutApplyChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor expects, not in slot order:
        // flLookTip is 6, ivUser 4, tvApplyChat 5, tvCarInfo 7, tvTip 2 and tvUsername 1.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        AppMethodBeat.i(60900);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared, which leaves the tags
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTip.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(60900);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(60903);
            synchronized (this) {
                // 0x2 marks a full refresh. executeBindings tests the mask 0x3, so either this bit
                // or the item bit 0x1 triggers the view update.
                mDirtyFlags = 0x2L;
            }
            requestRebind();
            AppMethodBeat.o(60903);
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted. Any other id leaves the binding unchanged and returns false,
        // which tells the caller the variable is not part of this layout.
        boolean variableSet = true;
        AppMethodBeat.i(60909);
        if (BR.item == variableId) {
            setItem((com.cylavik.liveshow.model.ApplyReceiveItem) variable);
        } else
            variableSet = false;
        AppMethodBeat.o(60909);
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylavik.liveshow.model.ApplyReceiveItem Item) {
        try {
            AppMethodBeat.i(60912);
            this.mItem = Item;
            synchronized (this) {
                // OR-ing keeps any pending 0x2 from invalidateAll, so a full refresh requested
                // earlier is not lost.
                mDirtyFlags |= 0x1L;
            }
            // Listeners registered for the item property are notified before the rebind that
            // redraws the row is scheduled.
            notifyPropertyChanged(BR.item);
            super.requestRebind();
            AppMethodBeat.o(60912);
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(60924);
            long dirtyFlags;
            synchronized (this) {
                // The flags are copied and then zeroed under the lock, so a setItem that lands
                // during binding sets a fresh bit and causes another pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
            }
            com.cylavik.liveshow.model.ApplyReceiveItem item = mItem;
            java.lang.String itemSendTime = null;
            java.lang.String itemUserName = null;
            java.lang.String itemClueTitle = null;
            boolean tvTipVISIBLETvTipVISIBLEGONE = false;

            if ((dirtyFlags & 0x3L) != 0) {


                // With a null item all three strings stay null, and isEmpty(null) is true, so the
                // ConstraintLayout is hidden and both TextViews receive null text. An item whose
                // clueTitle is "" gives the same GONE result.
                if (item != null) {
                    itemUserName = item.getUserName();
                    // read item.clueTitle
                    itemClueTitle = item.clueTitle;
                    // read item.SendTime
                    itemSendTime = item.getSendTime();
                }
                // read TextUtils.isEmpty(item.clueTitle)
                tvTipVISIBLETvTipVISIBLEGONE = android.text.TextUtils.isEmpty(itemClueTitle);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (tvTipVISIBLETvTipVISIBLEGONE) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
            }
            // batch finished
            if ((dirtyFlags & 0x3L) != 0) {
                // the tip row is hidden when the item has no clue title
                this.mboundView3.setVisibility(tvTipVISIBLETvTipVISIBLEGONE ? View.GONE : View.VISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, itemSendTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, itemUserName);
            }
            AppMethodBeat.o(60924);
        } catch (Throwable t) {
            throw t;
        }
    }
    // dirty flag
    private long mDirtyFlags;

}

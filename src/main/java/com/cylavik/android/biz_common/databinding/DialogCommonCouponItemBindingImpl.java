/*
 * Implements the coupon item binding. The constructor maps five views, keeps them, and dirties the
 * whole binding so the first pass fills the texts. setItem, or setVariable with BR.item, stores a
 * coupon item, raises bit 0x1 and requests a rebind. executeBindings then writes the item's
 * amount, tip and total strings into three text views. The dirty-flag long, read and written under
 * synchronized(this), ties setItem, invalidateAll, hasPendingBindings and executeBindings
 * together. AppMethodBeat.i and o mark method entry and exit with numeric ids.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;
import com.cylavik.cspsdk.model.gson.PopupModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.android.biz_common.BR;

public class DialogCommonCouponItemBindingImpl extends DialogCommonCouponItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(50993);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_yuan is located by id and placed in slot 4. It has no binding expression, so
        // executeBindings never writes to it.
        sViewsWithIds.put(R.id.tv_yuan, 4);
        AppMethodBeat.o(50993);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogCommonCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: the root at 0, the tagged text views at 1 to 3, and tv_yuan at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(50960);
        AppMethodBeat.o(50960);
    }
    private DialogCommonCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matters: slot 1 is tvAmount, 2 is tvTip, 3 is tvTotal and 4 is tvYuan. The 0
        // means no observable fields are registered.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        AppMethodBeat.i(50967);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to find these views are cleared after the lookup; tvYuan was found by id
        // and is left as it is.
        this.tvAmount.setTag(null);
        this.tvTip.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit 0x2 set, so the first pass writes all three texts
        // even if no item has been set.
        invalidateAll();
        AppMethodBeat.o(50967);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(50970);
            synchronized(this) {
                // Replaces every earlier bit with 0x2, which the 0x3 test in executeBindings
                // always matches.
                mDirtyFlags = 0x2L;
            }
            requestRebind();
            AppMethodBeat.o(50970);
        } catch (Throwable t) {
            throw rethrow(t);
        }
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
        AppMethodBeat.i(50977);
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.item == variableId) {
            setItem((com.cylavik.cspsdk.model.gson.PopupModel.CouponItem) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(50977);
    return variableSet;
    }

    @Override
    public void setItem(@Nullable PopupModel.CouponItem Item) {
        try {
            AppMethodBeat.i(50981);
            this.mItem = Item;
            synchronized(this) {
                // ORing keeps any bit not yet consumed; 0x1 is the item bit.
                mDirtyFlags |= 0x1L;
            }
            // Listeners hear of the change before the refresh is requested; the texts update
            // later, in executeBindings.
            notifyPropertyChanged(BR.item);
            super.requestRebind();
            AppMethodBeat.o(50981);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(50991);
            long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so an item set during this pass is
            // handled in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String total = null;
        java.lang.String tip = null;
        java.lang.String amount = null;
        // localize variables for thread safety
        com.cylavik.cspsdk.model.gson.PopupModel.CouponItem item = mItem;

        // 0x3 combines item (0x1) and invalidate-all (0x2). For example, setItem on a clean
        // binding leaves 0x1, and 0x1 & 0x3 = 1, so the texts refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // The three convert calls run on every refresh. With a null item all three strings
                // stay null, and setText with null empties the views.
                if (item != null) {
                    // read Item.convertCount()
                    total = item.convertCount();
                    // read Item.convertTip()
                    tip = item.convertTip();
                    // read Item.convertAmount()
                    amount = item.convertAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvTotal receives the result of convertCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, total);
        }
            AppMethodBeat.o(50991);
        } catch (Throwable t) {
            // On failure the exit marker is skipped and the original throwable propagates without
            // wrapping.
            throw rethrow(t);
        }
    }

    // Rethrows the throwable as it is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This compiles because T is inferred as unchecked at the call site; the declared
        // RuntimeException return only makes throw rethrow(t) legal.
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

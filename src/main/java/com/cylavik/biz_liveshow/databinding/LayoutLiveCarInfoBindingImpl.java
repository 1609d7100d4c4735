/*
 * Fills a car info card from three inputs. receivePrice goes to tvCarReceivePrice, item supplies
 * price, title, coupon and mileage texts, and isOpen chooses which of two panels is visible. Each
 * setter stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits, computes texts and visibilities only for inputs whose bit or the
 * all-views bit 0x8 is set, then writes just those views. Views with no bound value are reached
 * through fixed slots listed in sViewsWithIds.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_liveshow.R;

import com.cylavik.biz_liveshow.BR;

public class LayoutLiveCarInfoBindingImpl extends LayoutLiveCarInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(61467);
        sIncludes = null;
        // Maps views that carry no expression to fixed slots 10 to 13; slots 0 to 9 hold the views
        // that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_car, 10);
        sViewsWithIds.put(R.id.rv_tag, 11);
        sViewsWithIds.put(R.id.tv_change_car, 12);
        sViewsWithIds.put(R.id.iv_living, 13);
        com.tencent.matrix.trace.core.AppMethodBeat.o(61467);
    }

    public LayoutLiveCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots in all: 0 to 9 for bound views, plus 10 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(61424);
        com.tencent.matrix.trace.core.AppMethodBeat.o(61424);
    }
    private LayoutLiveCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order pairs with the parameter order; for example slot 0 is llContainer, 1 is
        // ivStow, 8 is llStow and 9 is tvSmallCarTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(61428);
        this.mDirtyFlags = -1L;
        // Clears tags only on the ten views from slots 0 to 9; the four id-only views are left
        // untouched.
        this.ivStow.setTag(null);
        this.llContainer.setTag(null);
        this.llOpen.setTag(null);
        this.llStow.setTag(null);
        this.tvCarPrice.setTag(null);
        this.tvCarReceivePrice.setTag(null);
        this.tvCarTitle.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvMileageAndTransfer.setTag(null);
        this.tvSmallCarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(61428);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(61429);
        synchronized(this) {
                // 0x8 lies inside every mask checked in executeBindings (0xa, 0xc, 0x9), so all
                // bound views are rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(61429);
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
        com.tencent.matrix.trace.core.AppMethodBeat.i(61434);
        // Returns false for unknown ids. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.receivePrice == variableId) {
            setReceivePrice((String) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.cylavik.liveshow.model.ObraVikItem) variable);
        }
        else if (BR.isOpen == variableId) {
            setIsOpen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(61434);
            return variableSet;
    }

    @Override
    public void setReceivePrice(@Nullable String ReceivePrice) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(61438);
        this.mReceivePrice = ReceivePrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.receivePrice);
        super.requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(61438);
    }
    @Override
    public void setItem(@Nullable com.cylavik.liveshow.model.ObraVikItem Item) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(61440);
        // Only bit 0x2 is marked here. Edits made later inside the same ObraVikItem object are not
        // seen until setItem or invalidateAll is called again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(61440);
    }
    @Override
    public void setIsOpen(@Nullable Boolean IsOpen) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(61443);
        this.mIsOpen = IsOpen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOpen);
        super.requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(61443);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and never triggers a pass.
        return false;
    }

    @Override
    public void executeBindings() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(61462);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the bits in one locked step, so a setter that runs concurrently
            // marks bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String receivePrice = mReceivePrice;
        // Visibility ints default to 0, the same value as View.VISIBLE, but each is written to a
        // view only under the same mask that assigns it.
        int isOpenViewVISIBLEViewGONE = 0;
        java.lang.String itemPrice = null;
        int itemCouponVISIBLEItemCouponGONE = 0;
        java.lang.String itemDescShort = null;
        int isOpenView0VISIBLE8 = 0;
        com.cylavik.liveshow.model.ObraVikItem item = mItem;
        java.lang.String itemMileageAndTransferDesc = null;
        java.lang.Boolean isOpen = mIsOpen;
        boolean isOpenBoolean = false;
        java.lang.String itemCarInfo = null;

        // Item values are recomputed when item changed (0x2) or on a full pass (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With item null every string stays null, and TextUtils.isEmpty(null) is true, so
                // the coupon ends up GONE and all item texts are set to null.
                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.descShort
                    itemDescShort = item.descShort;
                    // read item.mileageAndTransferDesc
                    itemMileageAndTransferDesc = item.mileageAndTransferDesc;
                    // read item.getCarInfo()
                    itemCarInfo = item.getCarInfo();
                }


                // read TextUtils.isEmpty(item.descShort)
                isOpenBoolean = android.text.TextUtils.isEmpty(itemDescShort);
            // At this point isOpenBoolean holds whether descShort is empty, not isOpen. For
            // example, descShort null or empty gives true, so the coupon is GONE; "abc" gives
            // false, so it is VISIBLE.
            if((dirtyFlags & 0xaL) != 0) {
                if(isOpenBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(item.descShort) ? View.GONE : View.VISIBLE
                itemCouponVISIBLEItemCouponGONE = ((isOpenBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Panel visibilities are recomputed when isOpen changed (0x4) or on a full pass. This step
        // overwrites isOpenBoolean with the unboxed isOpen value.
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(isOpen)
                isOpenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isOpen);
            if((dirtyFlags & 0xcL) != 0) {
                if(isOpenBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(isOpen) ? View.VISIBLE : View.GONE
                isOpenViewVISIBLEViewGONE = ((isOpenBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Both visibility values come from the same boolean, so the two results are always
            // opposite.
            if((dirtyFlags & 0xcL) != 0) {
                if(isOpenBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isOpen ? View.GONE : View.VISIBLE
                isOpenView0VISIBLE8 = ((isOpenBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // isOpen TRUE shows ivStow and llOpen and hides llStow. FALSE or null (safeUnbox turns
            // null into false) does the reverse, so exactly one of llOpen and llStow is visible.
            this.ivStow.setVisibility(isOpenViewVISIBLEViewGONE);
            this.llOpen.setVisibility(isOpenViewVISIBLEViewGONE);
            this.llStow.setVisibility(isOpenView0VISIBLE8);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarPrice, itemPrice);
            // tvCarTitle and tvSmallCarTitle both show item.getCarInfo(), so the two titles always
            // change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarTitle, itemCarInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, itemDescShort);
            // Hidden whenever descShort is null or empty, so the coupon view is never shown
            // without text.
            this.tvCoupon.setVisibility(itemCouponVISIBLEItemCouponGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMileageAndTransfer, itemMileageAndTransferDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmallCarTitle, itemCarInfo);
        }
        // 0x9 is receivePrice (0x1) or a full pass. For example, after setReceivePrice alone the
        // bits are 0x1, so only tvCarReceivePrice is written and the item and panel views are left
        // as they were.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarReceivePrice, receivePrice);
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(61462);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receivePrice
        flag 1 (0x2L): item
        flag 2 (0x4L): isOpen
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(item.descShort) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(item.descShort) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): safeUnbox(isOpen) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): safeUnbox(isOpen) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isOpen ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isOpen ? View.GONE : View.VISIBLE
    flag mapping end*/
}

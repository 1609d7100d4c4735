/*
 * Writes a CouponEntity.Coupon and a selected flag into a coupon card. setCoupon sets dirty bit
 * 0x1, setSelected sets bit 0x2 and invalidateAll sets bit 0x4, and each schedules a rebind.
 * executeBindings takes the flags under the lock. Mask 0x5 refreshes the texts and the visibility
 * of the amount and the arrow, while mask 0x6 swaps the arrow drawable and shows or hides the
 * notice layout. Toggling only selected therefore leaves the coupon texts untouched.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.biz_common.BR;
import com.cylavik.android.biz_common.R;

public class CouponBindingImpl extends CouponBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The containers and dividers found by id alone occupy slots 8 to 12 of the bindings array and
     * get no values here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topLayout, 8);
        sViewsWithIds.put(R.id.amountLayout, 9);
        sViewsWithIds.put(R.id.verticalDivider, 10);
        sViewsWithIds.put(R.id.horizontalDivider, 11);
        sViewsWithIds.put(R.id.validityLayout, 12);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public CouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has thirteen slots: the root at 0, the bound views at 1 to 7, and the id-only
        // views at 8 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, amountLayout comes from
        // bindings[9] and titleText from bindings[3]. Any change to the layout must keep these
        // indices in step.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.amountPrefix.setTag(null);
        this.amountText.setTag(null);
        this.unfoldArrow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeLayout.setTag(null);
        this.sourceText.setTag(null);
        this.titleText.setTag(null);
        this.validityText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both the 0x5 and the 0x6 mask, so a full refresh runs both view-update
            // blocks.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the coupon and selected ids are recognised; any other id returns false.
        if (BR.coupon == variableId) {
            setCoupon((com.cylavik.cspsdk.model.entity.CouponEntity.Coupon) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(com.cylavik.cspsdk.model.entity.CouponEntity.Coupon Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            // The bit is set under the lock because executeBindings clears the flags under the
            // same monitor. A change that arrives mid-pass sets a fresh bit and causes another
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x6 block, so a selection toggle never rereads the coupon
            // fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.cspsdk.model.entity.CouponEntity.Coupon coupon = this.coupon;
        java.lang.String couponEntityTitle = null;
        int couponEntityAmount = 0;
        java.util.List<java.lang.String> couponEntityUseNotices = null;
        java.lang.Boolean selected = this.selected;
        java.lang.String couponEntityAmountJavaLangString = null;
        boolean boolean0 = false;
        java.lang.String couponEntityValidityDate = null;
        java.lang.String couponEntitySource = null;
        boolean boolean1 = false;
        boolean boolean2 = false;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null coupon leaves title, source, validity and notices null and the amount at 0.
            if (coupon != null) {
                // read coupon.title
                couponEntityTitle = coupon.title;
                // read coupon.amount
                couponEntityAmount = coupon.amount;
                // read coupon.useNotices
                couponEntityUseNotices = coupon.useNotices;
                // read coupon.validityDate
                couponEntityValidityDate = coupon.validityDate;
                // read coupon.source
                couponEntitySource = coupon.source;
            }


            // read String.valueOf(coupon.amount)
            couponEntityAmountJavaLangString = java.lang.String.valueOf(couponEntityAmount);
            // read !CollectionUtils.isEmpty(coupon.useNotices)
            boolean1 = !app.ui.CollectionUtils.isEmpty(couponEntityUseNotices);
            // read !(TextUtils.isEmpty(String.valueOf(coupon.amount)))
            boolean2 = !(android.text.TextUtils.isEmpty(couponEntityAmountJavaLangString));
        }
        // safeUnbox turns a null selected into false, so an unset flag behaves like a collapsed
        // card.
        if ((dirtyFlags & 0x6L) != 0) {



            // read ViewDataBinding.safeUnbox(selected)
            boolean0 = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x6L) != 0) {
                if (boolean0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // String.valueOf of an int is never empty, so boolean2 is true whenever this block
            // runs and both amount views are passed true. An amount of 25 shows "25", and a null
            // coupon shows "0".
            com.cylavik.biz_common.other.adapter.ViewBindings.setVisible(this.amountPrefix, boolean2);
            TextViewBindingAdapter.setText(this.amountText, couponEntityAmountJavaLangString);
            com.cylavik.biz_common.other.adapter.ViewBindings.setVisible(this.amountText, boolean2);
            // The arrow's visibility follows the notice list: it is passed true when
            // CollectionUtils.isEmpty reports the list as non-empty.
            com.cylavik.biz_common.other.adapter.ViewBindings.setVisible(this.unfoldArrow, boolean1);
            TextViewBindingAdapter.setText(this.sourceText, couponEntitySource);
            TextViewBindingAdapter.setText(this.titleText, couponEntityTitle);
            TextViewBindingAdapter.setText(this.validityText, couponEntityValidityDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When selected is true, the arrow gets the up drawable and noticeLayout is passed
            // true. When it is false or null, the arrow gets the down drawable and noticeLayout is
            // passed false through ViewBindings.setVisible.
            TextViewBindingAdapter.setDrawableEnd(this.unfoldArrow, (boolean0) ?
                    getDrawableFromResource(unfoldArrow, R.drawable.unfold_arrow_up):
                    getDrawableFromResource(unfoldArrow, R.drawable.unfold_arrow_down));
            com.cylavik.biz_common.other.adapter.ViewBindings.setVisible(this.noticeLayout, boolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

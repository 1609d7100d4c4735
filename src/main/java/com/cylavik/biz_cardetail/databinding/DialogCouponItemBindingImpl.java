/*
 * Binds a coupon entry's data to its row views. setCoupon and setExpand store the value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears the bits under the object
 * lock, then pushes only the affected values into the views. Bit 0x1 tracks the coupon, 0x2 the
 * expand flag and 0x4 a full refresh, so coupon-driven views update on mask 0x5 and expand-driven
 * ones on 0x6. The constructors map the inflated layout into a 13-slot array and hand the views to
 * the parent class before the first full invalidation.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import utils.ListUtils;

import com.cylavik.biz_common.other.adapter.ViewBindings;

public class DialogCouponItemBindingImpl extends DialogCouponItemBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 8 to 12 of the bindings
     * array; slot 0 is the root and slots 1 to 7 hold the expression-bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each AppMethodBeat.i call is paired with an AppMethodBeat.o carrying the same number
        // around the body.
        AppMethodBeat.i(156217);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 8);
        sViewsWithIds.put(R.id.amountLayout, 9);
        sViewsWithIds.put(R.id.verticalDivider, 10);
        sViewsWithIds.put(R.id.horizontalDivider, 11);
        sViewsWithIds.put(R.id.validityLayout, 12);
        AppMethodBeat.o(156217);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root once and fills 13 slots. AppMethodBeat.i runs only after the
     * delegated constructor, because this(...) must come first.
     */
    public DialogCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(156195);
        AppMethodBeat.o(156195);
    }
    private DialogCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slots in the parent constructor's parameter order; reordering them would
        // hand views to the wrong fields or throw ClassCastException.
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
        AppMethodBeat.i(156198);
        // Clears the tags by which mapBindings located the expression-bound views; the root is
        // given its binding tag by setRootTag below.
        this.amountStartIcon.setTag(null);
        this.amountTextView.setTag(null);
        this.detailRule.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticesLayout.setTag(null);
        this.sourceTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.validityPeriodTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first full bind.
        invalidateAll();
        AppMethodBeat.o(156198);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(156199);
        // Every method touching mDirtyFlags does so under this lock, so a setter running alongside
        // executeBindings cannot lose a bit.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(156199);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(156203);
        // Dispatches on the BR id. An unknown id returns false and leaves state unchanged, while a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.coupon == variableId) {
            setCoupon((com.cylavik.cspsdk.model.entity.CouponEntity.Coupon) variable);
        }
        else if (BR.expand == variableId) {
            setExpand((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(156203);
        return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.cylavik.cspsdk.model.entity.CouponEntity.Coupon Coupon) {
        AppMethodBeat.i(156204);
        // The field is written before the bit is set, and executeBindings reads the field only
        // after taking the bits, so a rebind always sees the latest coupon.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
        AppMethodBeat.o(156204);
    }
    @Override
    public void setExpand(@Nullable java.lang.Boolean expand) {
        AppMethodBeat.i(156208);
        this.mExpand = expand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expand);
        super.requestRebind();
        AppMethodBeat.o(156208);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports here and every id
        // returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(156216);
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means changes arriving during the bind
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.cspsdk.model.entity.CouponEntity.Coupon coupon = mCoupon;
        java.lang.Boolean expand = mExpand;

        java.lang.String validityDateCouponValidityDate = null;
        java.lang.String textLong = null;
        java.lang.String couponTitle = null;
        java.lang.String couponSource = null;
        int couponAmount = 0;
        boolean isEmptyCouponUseNotices = false;
        boolean booleanExpand = false;
        android.graphics.drawable.Drawable expandIfExpandUpElseDetailRuleAndroidGraphicsDrawableDrawableNull = null;
        java.util.List<java.lang.String> couponUseNotices = null;
        boolean couponAmount0Emptytextamount = false;
        boolean useDetailRulecouponUseNoticesIsNotEmptyecouponUseNotices = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null coupon the locals keep their defaults: the title, source and
                // validity views get null and the amount text becomes "0". String.valueOf of an
                // int is never empty, so in this branch the amount views are always made visible;
                // an amount of 0 yields "0" and shows.
                if (coupon != null) {
                    // read coupon.validityDate
                    validityDateCouponValidityDate = coupon.validityDate;
                    // read coupon.amount
                    couponAmount = coupon.amount;
                    // read coupon.title
                    couponTitle = coupon.title;
                    // read coupon.source
                    couponSource = coupon.source;
                    // read coupon.useNotices
                    couponUseNotices = coupon.useNotices;
                }


                // read String.valueOf(coupon.amount)
                textLong = java.lang.String.valueOf(couponAmount);
                // read ListUtils.isEmpty(coupon.useNotices)
                isEmptyCouponUseNotices = ListUtils.isEmpty(couponUseNotices);
                // read TextUtils.isEmpty(String.valueOf(coupon.amount))
                couponAmount0Emptytextamount = android.text.TextUtils.isEmpty(textLong);


                // read !ListUtils.isEmpty(coupon.useNotices)
                useDetailRulecouponUseNoticesIsNotEmptyecouponUseNotices = !isEmptyCouponUseNotices;
                // read !TextUtils.isEmpty(String.valueOf(coupon.amount))
                couponAmount0Emptytextamount = !couponAmount0Emptytextamount;
        }
        // safeUnbox turns a null expand into false, so an unset flag binds as collapsed.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(expand)
                booleanExpand = androidx.databinding.ViewDataBinding.safeUnbox(expand);
            if((dirtyFlags & 0x6L) != 0) {
                if(booleanExpand) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: expand TRUE loads unfold_arrow_up; FALSE or null loads
                // unfold_arrow_down. Either drawable is loaded through detailRule's context.
                expandIfExpandUpElseDetailRuleAndroidGraphicsDrawableDrawableNull = booleanExpand
                        ? AppCompatResources.getDrawable(detailRule.getContext(), R.drawable.unfold_arrow_up)
                        : AppCompatResources.getDrawable(detailRule.getContext(), R.drawable.unfold_arrow_down);
        }

        // Runs on a coupon change or full refresh; the text goes through
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x5L) != 0) {

                ViewBindings.setVisible(this.amountStartIcon, couponAmount0Emptytextamount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, textLong);
                ViewBindings.setVisible(this.amountTextView, couponAmount0Emptytextamount);
                // The rule toggle is visible only when ListUtils.isEmpty reports the coupon's
                // useNotices as non-empty.
                ViewBindings.setVisible(this.detailRule, useDetailRulecouponUseNoticesIsNotEmptyecouponUseNotices);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceTextView, couponSource);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, couponTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validityPeriodTextView, validityDateCouponValidityDate);
        }
        // The arrow drawable and the notices layout both follow expand, so they change together.
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.detailRule, expandIfExpandUpElseDetailRuleAndroidGraphicsDrawableDrawableNull);
                ViewBindings.setVisible(this.noticesLayout, booleanExpand);
        }
        AppMethodBeat.o(156216);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills one coupon row of a dialog from three bound variables: an enable flag, a coupon item and
 * an expand flag. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then recomputes and applies
 * only the groups of view properties whose inputs changed. Enable picks between active and greyed
 * colours, backgrounds and arrow icons. The coupon supplies text and visibility. Expand shows or
 * hides the notice and divider and picks an up or down arrow.
 */
package com.cylavik.biz_cardetail.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.cspsdk.model.entity.CouponNewEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import utils.ListUtils;

import java.util.List;

import com.cylavik.biz_common.other.adapter.ViewBindings;

public class DialogCouponItemCouponBindingImpl extends DialogCouponItemCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket a method for Matrix tracing, and each i is
        // matched by an o with the same id before the method returns.
        AppMethodBeat.i(156243);
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the topLayout view at slot 11 of the twelve-slot array that mapBindings fills, so
        // that view is found by its id rather than by a binding tag.
        sViewsWithIds.put(R.id.topLayout, 11);
        AppMethodBeat.o(156243);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DialogCouponItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns 12 views, indexed by their binding
        // tag numbers or by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(156226);
        AppMethodBeat.o(156226);
    }
    private DialogCouponItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        AppMethodBeat.i(156228);
        // Tags served only to locate the views and are cleared once found; topLayout at index 11
        // was found by id and is not touched.
        this.amountStartIcon.setTag(null);
        this.amountTextView.setTag(null);
        this.detailRule.setTag(null);
        this.horizontalDivider.setTag(null);
        this.llTop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.noticeTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.tvSubTitle.setTag(null);
        this.validityPeriodTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before any
        // variable is set.
        invalidateAll();
        AppMethodBeat.o(156228);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(156230);
        synchronized(this) {
                // This overwrites instead of OR-ing because each apply mask (0x9, 0xa, 0xd, 0xc)
                // already contains 0x8; it also replaces the field's initial -1.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(156230);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means a setter or invalidateAll set a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(156231);
        // An unknown id leaves all state untouched and returns false; a value of the wrong type
        // fails with ClassCastException at the cast.
        if (BR.enable == variableId) {
            setEnable((Boolean) variable);
        }
        else if (BR.coupon == variableId) {
            setCoupon((com.cylavik.cspsdk.model.entity.CouponNewEntity.CouponItem) variable);
        }
        else if (BR.expand == variableId) {
            setExpand((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(156231);
            return variableSet;
    }

    @Override
    public void setEnable(@Nullable Boolean Enable) {
        AppMethodBeat.i(156232);
        // The value is written before its bit is set, so a pass that sees 0x1 reads the new value;
        // requestRebind schedules the pass instead of binding now.
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
        AppMethodBeat.o(156232);
    }
    @Override
    public void setCoupon(@Nullable com.cylavik.cspsdk.model.entity.CouponNewEntity.CouponItem Coupon) {
        AppMethodBeat.i(156233);
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
        AppMethodBeat.o(156233);
    }
    @Override
    public void setExpand(@Nullable Boolean Expand) {
        AppMethodBeat.i(156234);
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expand);
        super.requestRebind();
        AppMethodBeat.o(156234);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable local fields, so no field listener exists to
        // report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(156242);
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enable = mEnable;
        CouponNewEntity.CouponItem coupon = mCoupon;
        Boolean expand = mExpand;
        // These defaults are what a null coupon yields, for example amount 0 and null strings.
        boolean isExpand = false;
        int detailRuleTextColor = 0;
        int qualificationTextColor = 0;
        int noticeTextColor = 0;
        int amountTextColor = 0;
        int titleTextColor = 0;
        int amountStartIconTextColor = 0;
        int validityPeriodTextColor = 0;
        int subTitleTextColor = 0;
        Drawable noticeBackground = null;
        Drawable topBackground = null;
        Drawable dividerBackground = null;
        Drawable subTitleBackground = null;
        String couponValidityDate = null;
        int couponAmount = 0;
        String couponQualification = null;
        String couponSubTitle = null;
        String couponConvertTitle = null;
        List<String> couponUseNotices = null;
        String couponAmountStr = null;
        boolean subTitleVisible = false;
        boolean useNoticesVisible = false;
        boolean amountVisible = false;
        Drawable expandUpDrawable = null;
        Drawable expandDownDrawable = null;
        Drawable expandDrawableEnd = null;

        // Runs on an enable change or a full invalidate; a null enable unboxes to false and gives
        // the greyed style.
        if ((dirtyFlags & 0x9L) != 0) {
            // read enable
            boolean enableUnboxed = safeUnbox(enable);
            // Bits above 0x8 are local to this pass and record which branch enable or expand took.
            // 0x100000000 and 0x200000000 are set by the expand step further down, so here they
            // can come only from the stored flags.
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (enableUnboxed) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (enableUnboxed) {
                    dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x80000L | 0x200000L
                            | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x40000L | 0x100000L
                            | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (enableUnboxed) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }

            // Every value in this block is a two-way choice on enable; only the subtitle uses
            // white, not the disabled colour, for its text on the gray label.
            detailRuleTextColor = getColorFromResource(detailRule,
                    enableUnboxed ? R.color.biz_common_dialog_enable : R.color.biz_common_dialog_un_enable);
            subTitleBackground = AppCompatResources.getDrawable(tvSubTitle.getContext(),
                    enableUnboxed ? R.drawable.bg_dialog_coupon_label_orange : R.drawable.bg_dialog_coupon_label_gray);
            amountStartIconTextColor = getColorFromResource(amountStartIcon,
                    enableUnboxed ? R.color.biz_common_dialog_enable : R.color.biz_common_dialog_un_enable);
            subTitleTextColor = getColorFromResource(tvSubTitle,
                    enableUnboxed ? R.color.biz_common_dialog_enable : R.color.white);
            amountTextColor = getColorFromResource(amountTextView,
                    enableUnboxed ? R.color.biz_common_dialog_enable : R.color.biz_common_dialog_un_enable);
            titleTextColor = getColorFromResource(titleTextView,
                    enableUnboxed ? R.color.biz_common_dialog_enable : R.color.biz_common_dialog_un_enable);
            dividerBackground = AppCompatResources.getDrawable(horizontalDivider.getContext(),
                    enableUnboxed ? R.drawable.coupon_dialog_dash_line_new : R.drawable.coupon_dialog_dash_line_new_gray);
            noticeTextColor = getColorFromResource(noticeTextView,
                    enableUnboxed ? R.color.biz_common_dialog_enable : R.color.biz_common_dialog_un_enable);
            qualificationTextColor = getColorFromResource(mboundView5,
                    enableUnboxed ? R.color.biz_common_dialog_enable : R.color.biz_common_dialog_un_enable);
            noticeBackground = AppCompatResources.getDrawable(noticeTextView.getContext(),
                    enableUnboxed ? R.drawable.bg_dialog_coupon_orange : R.drawable.bg_dialog_coupon_gray);
            topBackground = AppCompatResources.getDrawable(llTop.getContext(),
                    enableUnboxed ? R.drawable.bg_dialog_coupon_orange : R.drawable.bg_dialog_coupon_gray);
            validityPeriodTextColor = getColorFromResource(validityPeriodTextView,
                    enableUnboxed ? R.color.biz_common_dialog_enable : R.color.biz_common_dialog_un_enable);
        }

        // Runs on a coupon change or a full invalidate. String.valueOf of an int is never empty,
        // so amountVisible is always true here and a null coupon shows "0". The subtitle is shown
        // only when it is non-empty, and detailRule only when ListUtils finds useNotices
        // non-empty.
        if ((dirtyFlags & 0xaL) != 0) {
            if (coupon != null) {
                // read coupon.validityDate
                couponValidityDate = coupon.validityDate;
                // read coupon.amount
                couponAmount = coupon.amount;
                // read coupon.qualification
                couponQualification = coupon.qualification;
                // read coupon.subTitle
                couponSubTitle = coupon.subTitle;
                // read coupon.convertTitle()
                couponConvertTitle = coupon.convertTitle();
                // read coupon.useNotices
                couponUseNotices = coupon.useNotices;
            }

            // read String.valueOf(coupon.amount)
            couponAmountStr = String.valueOf(couponAmount);
            // read !TextUtils.isEmpty(coupon.subTitle)
            subTitleVisible = !TextUtils.isEmpty(couponSubTitle);
            // read !ListUtils.isEmpty(coupon.useNotices)
            useNoticesVisible = !ListUtils.isEmpty(couponUseNotices);
            // read !TextUtils.isEmpty(String.valueOf(coupon.amount))
            amountVisible = !TextUtils.isEmpty(couponAmountStr);
        }

        // Mask 0xd includes enable because the arrow colour depends on it. A null expand unboxes
        // to false, meaning collapsed, and exactly one arrow bit gets set.
        if ((dirtyFlags & 0xdL) != 0) {
            // read expand
            isExpand = safeUnbox(expand);
            if (isExpand) {
                dirtyFlags |= 0x200000000L;
            }
            else {
                dirtyFlags |= 0x100000000L;
            }
        }

        // Always entered once the step above has run, since it set one of these bits. Enable is
        // unboxed again because the earlier read lives inside the 0x9 block, which is skipped when
        // only expand changed.
        if ((dirtyFlags & 0x300000000L) != 0) {
            // read enable
            boolean enableUnboxed = safeUnbox(enable);
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (enableUnboxed) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (enableUnboxed) {
                    dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x80000L | 0x200000L
                            | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x40000L | 0x100000L
                            | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (enableUnboxed) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }

            // Only the arrow for the current state is loaded. For example, expanded with enable
            // true gives icon_dialog_orange_up, and collapsed with enable false gives
            // icon_dialog_gray_down.
            if ((dirtyFlags & 0x200000000L) != 0) {
                expandUpDrawable = AppCompatResources.getDrawable(detailRule.getContext(),
                        enableUnboxed ? R.drawable.icon_dialog_orange_up : R.drawable.icon_dialog_gray_up);
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                expandDownDrawable = AppCompatResources.getDrawable(detailRule.getContext(),
                        enableUnboxed ? R.drawable.icon_dialog_orange_down : R.drawable.icon_dialog_gray_down);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // read expand ? up icon : down icon
            expandDrawableEnd = isExpand ? expandUpDrawable : expandDownDrawable;
        }

        // View writes start here after all values are computed; each group reuses the mask of the
        // step that computed its inputs, so unchanged views are not touched.
        if ((dirtyFlags & 0x9L) != 0) {
            amountStartIcon.setTextColor(amountStartIconTextColor);
            amountTextView.setTextColor(amountTextColor);
            detailRule.setTextColor(detailRuleTextColor);
            ViewBindingAdapter.setBackground(horizontalDivider, dividerBackground);
            ViewBindingAdapter.setBackground(llTop, topBackground);
            mboundView5.setTextColor(qualificationTextColor);
            ViewBindingAdapter.setBackground(noticeTextView, noticeBackground);
            noticeTextView.setTextColor(noticeTextColor);
            titleTextView.setTextColor(titleTextColor);
            ViewBindingAdapter.setBackground(tvSubTitle, subTitleBackground);
            tvSubTitle.setTextColor(subTitleTextColor);
            validityPeriodTextView.setTextColor(validityPeriodTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.setVisible(amountStartIcon, amountVisible);
            TextViewBindingAdapter.setText(amountTextView, couponAmountStr);
            ViewBindings.setVisible(amountTextView, amountVisible);
            // The rules link is hidden when there are no notices, though its arrow is still
            // assigned below.
            ViewBindings.setVisible(detailRule, useNoticesVisible);
            TextViewBindingAdapter.setText(mboundView5, couponQualification);
            TextViewBindingAdapter.setText(titleTextView, couponConvertTitle);
            TextViewBindingAdapter.setText(tvSubTitle, couponSubTitle);
            ViewBindings.setVisible(tvSubTitle, subTitleVisible);
            TextViewBindingAdapter.setText(validityPeriodTextView, couponValidityDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A change in either enable or expand can alter the arrow, so it is reapplied for
            // both.
            TextViewBindingAdapter.setDrawableEnd(detailRule, expandDrawableEnd);
        }
        // isExpand is computed under mask 0xd, which covers 0xc, so it is current here; collapsed
        // hides both the divider and the notice text.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setVisible(horizontalDivider, isExpand);
            ViewBindings.setVisible(noticeTextView, isExpand);
        }
        AppMethodBeat.o(156242);
    }
    // dirty flag: 0x1 enable, 0x2 coupon, 0x4 expand, 0x8 invalidate all
    private  long mDirtyFlags = -1L;
}

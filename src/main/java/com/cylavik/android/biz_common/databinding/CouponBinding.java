/*
 * Holds the views of a coupon card and its two variables. The coupon supplies the title, amount,
 * source, validity and notices that are shown. The selected flag is what the subclass uses to
 * expand or collapse the notice area. The subclass constructor hands in the views from the mapped
 * layout. The layout sections, dividers and amount container are exposed so callers can reach
 * them, although no value is bound to them.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.entity.CouponEntity;

public abstract class CouponBinding extends ViewDataBinding {
  public final ConstraintLayout amountLayout;

  public final TextView amountPrefix;

  public final TextView amountText;

  public final TextView unfoldArrow;

  public final View horizontalDivider;

  public final LinearLayout noticeLayout;

  public final TextView sourceText;

  public final TextView titleText;

  public final RelativeLayout topLayout;

  public final RelativeLayout validityLayout;

  public final TextView validityText;

  public final View verticalDivider;

  protected CouponEntity.Coupon coupon;

  /**
   * Boxed so it can be null; the binding turns null into false when it reads the flag.
   */
  protected Boolean selected;

  protected CouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout amountLayout, TextView amountPrefix, TextView amountText,
      TextView unfoldArrow, View horizontalDivider, LinearLayout noticeLayout, TextView sourceText,
      TextView titleText, RelativeLayout topLayout, RelativeLayout validityLayout,
      TextView validityText, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.amountPrefix = amountPrefix;
    this.amountText = amountText;
    this.unfoldArrow = unfoldArrow;
    this.horizontalDivider = horizontalDivider;
    this.noticeLayout = noticeLayout;
    this.sourceText = sourceText;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.validityLayout = validityLayout;
    this.validityText = validityText;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Returns whatever setCoupon last stored, or null before any call.
   */
  public CouponEntity.Coupon getCoupon() {
    return coupon;
  }

  public abstract void setCoupon(CouponEntity.Coupon coupon);

  public abstract void setSelected(Boolean selected);
}

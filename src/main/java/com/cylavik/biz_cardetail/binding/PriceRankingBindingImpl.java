/*
 * Binds a PriceRanking entry to a bid price row: countdown, bid time text, bid image, history
 * icon, current price, seller price and divider. setPriceRanking stores the entry, sets dirty bit
 * 1 and requests a rebind. executeBindings then reads every field once, turns each string's
 * presence into a visibility flag with TextUtils.isEmpty, and applies text, images and visibility
 * in one batch. Some sections follow the entry's own is...Shown() methods and others follow
 * whether a string is empty, so both the model's flags and its strings decide what appears.
 */
package com.cylavik.biz_cardetail.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.iwgang.countdownview.CountdownView;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.main.entity.PriceRanking;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class PriceRankingBindingImpl extends PriceRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only iv_price_list is mapped by id alone. The other fourteen views, in slots 1 to 14,
        // are reached through their binding expressions.
        sViewsWithIds.put(R.id.iv_price_list, 15);
    }

    @NonNull
    private final RelativeLayout currentPriceLayout;
    // views
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Bit 1 marks a new priceRanking and bit 2 marks a full invalidation. executeBindings reacts
     * to either one through mask 3.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TextView sellerPriceView;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView bidTimeView;
    @NonNull
    private final TextView sellerPriceTitleView;

    public PriceRankingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0, the expression views at 1 to 14, and iv_price_list at 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PriceRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CountdownView) bindings[3], (ImageView) bindings[15], (ImageView) bindings[6], (ImageView) bindings[14], (LinearLayout) bindings[1], (LinearLayout) bindings[8], (RelativeLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[7]);
        // Each view that carries an expression has its tag cleared after mapping.
        countdownView.setTag(null);
        iconView3.setTag(null);
        iconView2.setTag(null);
        layout1.setTag(null);
        layout2.setTag(null);
        // Views used only by this implementation are kept in private fields instead of in the base
        // class.
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        sellerPriceView = (TextView) bindings[10];
        sellerPriceView.setTag(null);
        divider = (View) bindings[11];
        divider.setTag(null);
        bidTimeView = (TextView) bindings[2];
        bidTimeView.setTag(null);
        currentPriceLayout = (RelativeLayout) bindings[4];
        currentPriceLayout.setTag(null);
        sellerPriceTitleView = (TextView) bindings[9];
        sellerPriceTitleView.setTag(null);
        layout3.setTag(null);
        text1.setTag(null);
        text2.setTag(null);
        text3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable is unknown. A value that
        // is not a PriceRanking makes the cast throw.
        if (BR.priceRanking == variableId) {
            setPriceRanking((PriceRanking) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on one entry even if setPriceRanking
        // runs meanwhile.
        PriceRanking priceRankingValue = priceRanking;
        java.lang.String sellerPriceValue = null;
        java.lang.String bidTimeTextValue = null;
        java.lang.String bidHistoryValue = null;
        java.lang.String sellerPriceTitleValue = null;
        java.lang.String currentPriceDisplayValue = null;
        java.lang.String che300Value = null;
        boolean priceRankingIsCountDownShownBoolean = false;
        long priceRankingBidTimeValue = 0;
        java.lang.String priceRankingBidImageUrlValue = null;
        boolean priceRankingIsCurrentPriceShownBoolean = false;
        boolean priceRankingIsBidShownBoolean = false;
        boolean priceRankingIsDividerShownBoolean = false;
        java.lang.String priceRankingFormatValue = null;
        java.lang.String priceRankingBidStringValue = null;
        boolean priceRankingBidTimeLarger0Boolean = false;
        boolean priceRankingBidImageUrlIsNotEmptyBoolean = false;
        boolean priceRankingBidHistoryIsNotEmptyBoolean = false;
        boolean priceRankingChe300IsNotEmptyBoolean = false;
        boolean priceRankingCurrentPriceDisplayIsNotEmptyBoolean = false;
        boolean priceRankingSellerPriceIsNotEmptyBoolean = false;
        boolean priceRankingSellerPriceTitleIsNotEmptyBoolean = false;

        // With a null entry every local keeps its default: each flag is false, bidTime is 0 and
        // every string is null. All conditionally shown views are hidden and the texts are set to
        // null. Example: bidTime 120 makes the countdown visible, and an empty sellerPrice hides
        // text3.
        if ((dirtyFlags & 3) != 0) {
            if (priceRankingValue != null) {
                // read priceRanking.sellerPrice
                sellerPriceValue = priceRankingValue.sellerPrice;
                // read priceRanking.sellerPriceTitle
                sellerPriceTitleValue = priceRankingValue.sellerPriceTitle;
                // read priceRanking.isCountDownShown()
                priceRankingIsCountDownShownBoolean = priceRankingValue.isCountDownShown();
                // read priceRanking.bidTime
                priceRankingBidTimeValue = priceRankingValue.bidTime;
                // read priceRanking.bidImageUrl
                priceRankingBidImageUrlValue = priceRankingValue.bidImageUrl;
                // read priceRanking.bidTimeText
                bidTimeTextValue = priceRankingValue.bidTimeText;
                // read priceRanking.currentPriceDisplay
                currentPriceDisplayValue = priceRankingValue.currentPriceDisplay;
                // read priceRanking.che300
                che300Value = priceRankingValue.che300;
                // read priceRanking.isCurrentPriceShown()
                priceRankingIsCurrentPriceShownBoolean = priceRankingValue.isCurrentPriceShown();
                // read priceRanking.isBidShown()
                priceRankingIsBidShownBoolean = priceRankingValue.isBidShown();
                // read priceRanking.bidHistory
                bidHistoryValue = priceRankingValue.bidHistory;
                // read priceRanking.format
                priceRankingFormatValue = priceRankingValue.format;
                // read priceRanking.getBidString()
                priceRankingBidStringValue = priceRankingValue.getBidString();
                // read priceRanking.isDividerShown()
                priceRankingIsDividerShownBoolean = priceRankingValue.isDividerShown();
            }
            // read !TextUtils.isEmpty(priceRanking.sellerPrice)
            priceRankingSellerPriceIsNotEmptyBoolean = !TextUtils.isEmpty(sellerPriceValue);
            // read !TextUtils.isEmpty(priceRanking.sellerPriceTitle)
            priceRankingSellerPriceTitleIsNotEmptyBoolean = !TextUtils.isEmpty(sellerPriceTitleValue);
            // read priceRanking.bidTime > 0
            priceRankingBidTimeLarger0Boolean = priceRankingBidTimeValue > 0;
            // read !TextUtils.isEmpty(priceRanking.bidImageUrl)
            priceRankingBidImageUrlIsNotEmptyBoolean = !TextUtils.isEmpty(priceRankingBidImageUrlValue);
            // read !TextUtils.isEmpty(priceRanking.currentPriceDisplay)
            priceRankingCurrentPriceDisplayIsNotEmptyBoolean = !TextUtils.isEmpty(currentPriceDisplayValue);
            // read !TextUtils.isEmpty(priceRanking.che300)
            priceRankingChe300IsNotEmptyBoolean = !TextUtils.isEmpty(che300Value);
            // read !TextUtils.isEmpty(priceRanking.bidHistory)
            priceRankingBidHistoryIsNotEmptyBoolean = !TextUtils.isEmpty(bidHistoryValue);
        }
        // batch finished
        if ((dirtyFlags & 3) != 0) {
            // countdownView is shown by bidTime > 0, while its parent layout1 is shown by
            // isCountDownShown(). Both must hold for the countdown to appear.
            ViewBindings.setCountdownFormat(this.countdownView, priceRankingFormatValue);
            ViewBindings.setVisible(this.countdownView, priceRankingBidTimeLarger0Boolean);
            ViewBindings.setVisible(this.iconView3, priceRankingBidImageUrlIsNotEmptyBoolean);
            // The image load runs even when the URL is empty. Only the visibility call above hides
            // the view in that case.
            ViewBindings.loadImage(this.iconView3, priceRankingBidImageUrlValue, 3, null, null, 0.0f, false);
            ViewBindings.setVisible(this.iconView2, priceRankingBidHistoryIsNotEmptyBoolean);
            ViewBindings.setVisible(this.layout1, priceRankingIsCountDownShownBoolean);
            ViewBindings.setVisible(this.layout2, priceRankingSellerPriceTitleIsNotEmptyBoolean);
            // sellerPriceView shows the che300 string as HTML and is visible only when that string
            // is non-empty. The sellerPrice field goes to text3 instead.
            ViewBindings.setHtmlText(this.sellerPriceView, che300Value);
            ViewBindings.setVisible(this.sellerPriceView, priceRankingChe300IsNotEmptyBoolean);
            // The divider depends only on isDividerShown(), with no string check.
            ViewBindings.setVisible(this.divider, priceRankingIsDividerShownBoolean);
            TextViewBindingAdapter.setText(this.bidTimeView, bidTimeTextValue);
            // currentPriceLayout follows isCurrentPriceShown(). text2 is hidden separately
            // whenever currentPriceDisplay is empty.
            ViewBindings.setVisible(this.currentPriceLayout, priceRankingIsCurrentPriceShownBoolean);
            TextViewBindingAdapter.setText(this.sellerPriceTitleView, sellerPriceTitleValue);
            ViewBindings.setVisible(this.layout3, priceRankingIsBidShownBoolean);
            // text1 has no visibility call of its own. Only layout3, which follows isBidShown(),
            // is shown or hidden here.
            TextViewBindingAdapter.setText(this.text1, priceRankingBidStringValue);
            TextViewBindingAdapter.setText(this.text2, currentPriceDisplayValue);
            ViewBindings.setVisible(this.text2, priceRankingCurrentPriceDisplayIsNotEmptyBoolean);
            TextViewBindingAdapter.setText(this.text3, sellerPriceValue);
            ViewBindings.setVisible(this.text3, priceRankingSellerPriceIsNotEmptyBoolean);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only bit 2, which falls inside mask 3, so every view is refreshed from the
                // current entry.
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setPriceRanking(@Nullable PriceRanking priceRanking) {
        this.priceRanking = priceRanking;
        synchronized (this) {
            // The flag is set under the lock that executeBindings holds while reading and clearing
            // the flags, so the update is not lost between passes.
            mDirtyFlags |= 1;
        }
        // Property observers are notified before the rebind request is queued.
        notifyPropertyChanged(BR.priceRanking);
        super.requestRebind();
    }
}

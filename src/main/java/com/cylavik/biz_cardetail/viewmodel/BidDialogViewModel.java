/*
 * Data-binding view model for a bid dialog, exposing observable fields and @Bindable getters that
 * a layout reads and writes. setData loads a BidEntity: it resets the price, parses the highest or
 * fixed amount, preselects the default help-buy button and its delivery city, and picks which tip
 * to show. Price editing flows through setEditPrice, setPrice and onAddPriceClick into mPrice, and
 * setSuccess copies an accepted price into mMaxPrice. Delivery state lives in mDeliveryChecked,
 * mDeliveryCity and mNoDeliveryCity, which drive the delivery text, colour and arrow getters.
 * setData must run before getBidRank and getDetailPrices, because both dereference the loaded
 * entity and getBidRank observes on the activity stored there.
 */
package com.cylavik.biz_cardetail.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.BidRepository;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.mti.MtiModel;
import com.cylavik.biz_common.mti.MtiPageType;
import com.cylavik.cspsdk.model.entity.BidEntity;
import com.cylavik.cspsdk.model.gson.BidModel;
import com.cylavik.cspsdk.model.gson.BidRankModel;
import com.cylavik.cspsdk.model.gson.BuyPricesDetailModel;
import com.cylavik.cspsdk.model.gson.CityModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

import ei.HtmlUtils;

import g8.LinkOpener;
import g8.UrlRouter;

import vh.MtiTracker;

import ng.AppContextHolder;

public class BidDialogViewModel extends BaseObservable {
    public static final int REQUEST_CODE_SELECT_DELIVERY_CITY = 1001;
    private final BidRepository mRepository;

    /**
     * Entity loaded by setData; most getters fall back to an empty, null or GONE result while it
     * is unset.
     */
    public ObservableField<BidEntity> mBidInfoModel;

    /**
     * Entered bid: 0 means not yet set (setData resets it), and -1 means the field was cleared or
     * held non-numeric text; getEditPrice shows an empty field for both.
     */
    public ObservableInt mPrice;

    /**
     * Cursor position for the price field; onAddPriceClick moves it to the end of the digits, e.g.
     * 12500 gives 5.
     */
    public ObservableInt mPriceEditSelection;
    
    /**
     * Highest price, parsed in setData from fixedAmount or amount, replaced by the submitted price
     * in setSuccess, and used as the base for onAddPriceClick when no price is entered.
     */
    public ObservableInt mMaxPrice;

    public ObservableBoolean mPriceReadOnly;
    //当前的出价
    public ObservableInt mCurPrice;

    /**
     * setSuccess sets these two flags together, so at most one of them is true at a time.
     */
    public ObservableBoolean mIsSucceed;    //老接口是否竞价成功
    public ObservableBoolean mIsSucceedNew;    //新接口是否竞价成功

    /**
     * Toggling this runs the constructor's callback, which clears the missing-city error and
     * refreshes the delivery getters.
     */
    public ObservableBoolean mDeliveryChecked;
    public ObservableField<CityModel> mDeliveryCity;
    /**
     * Missing-city error flag: only shouldShowError sets it true, and any change to
     * mDeliveryChecked or mDeliveryCity clears it.
     */
    public ObservableBoolean mNoDeliveryCity;

    public ObservableBoolean mShowProgress;
    //是否获取到最高出价
    public ObservableBoolean mIsGetMaxPrices;

    public ObservableField<String> mCurrentSequenceText;
    public ObservableField<String> mCurrentSequence;
    public ObservableBoolean isShowRecommendPrice;
    public ObservableField<String> mSequenceTitle;
    public ObservableField<String> mSequenceText;
    /**
     * getBidRank sets this false when a rank response arrives, whether or not the response is
     * null.
     */
    public ObservableBoolean mIsRankLoading;
    /**
     * getBidRank sets this true when the rank response is null and false when it holds data.
     */
    public ObservableBoolean mIsRankRefresh;

    public ObservableField<String> mReminderName;
    public ObservableField<String> mReminderText;
    public ObservableField<String> mReminderUrl;

    public ObservableField<Spanned> mLinkText;
    public ObservableField<String> mLinkUrl;
    public ObservableField<String> mLinkIconUri;

    public ObservableField<Spanned> mRichLinkText;
    public ObservableField<String> mPriceLinkUrl;
    public ObservableField<String> mPriceLinkIconUri;

    public ObservableBoolean mIsEnable;

    public ObservableBoolean mHasCoupon;
    public ObservableBoolean isShowBottomTip;
    public ObservableBoolean isShowTopTip;
    //帮我买是否选中状态的标志
    public boolean mIsFirstCheckedHelp = false;
    public boolean isReach = false;
    public ObservableBoolean isSubscribed;
    public ObservableBoolean showSubscribe;

    public ObservableField<String> bidOffsetText;

    public ObservableInt reqStatus;

    /**
     * LifecycleOwner for the LiveData observed in getBidRank; it is assigned only in setData.
     */
    private BaseActivity mContext;
    private String mSourcePage;
    private String tipsUrl;

    public BidDialogViewModel(BidRepository repository) {
        mRepository = repository;

        mBidInfoModel = new ObservableField<>();

        mPrice = new ObservableInt(0);

        mPriceEditSelection = new ObservableInt(0);

        mMaxPrice = new ObservableInt(0);

        mPriceReadOnly = new ObservableBoolean(false);
        mCurPrice = new ObservableInt(0);

        mIsSucceed = new ObservableBoolean(false);
        mIsSucceedNew = new ObservableBoolean(false);

        mDeliveryChecked = new ObservableBoolean(false);
        mDeliveryCity = new ObservableField<>();

        mNoDeliveryCity = new ObservableBoolean(false);

        mShowProgress = new ObservableBoolean(false);
        mIsGetMaxPrices = new ObservableBoolean(false);
        mCurrentSequenceText = new ObservableField<>();
        mCurrentSequence = new ObservableField<>();
        isShowRecommendPrice = new ObservableBoolean(false);
        mSequenceTitle = new ObservableField<>();
        mSequenceText = new ObservableField<>();
        mIsRankLoading = new ObservableBoolean();
        mIsRankRefresh = new ObservableBoolean();

        mReminderName = new ObservableField<>();
        mReminderText = new ObservableField<>();
        mReminderUrl = new ObservableField<>();

        mLinkText = new ObservableField<>();
        mLinkUrl = new ObservableField<>();
        mLinkIconUri = new ObservableField<>();
        mRichLinkText = new ObservableField<>();
        mPriceLinkUrl = new ObservableField<>();
        mPriceLinkIconUri = new ObservableField<>();

        mIsEnable = new ObservableBoolean(false);
        mHasCoupon = new ObservableBoolean(false);
        isShowBottomTip = new ObservableBoolean(false);
        isShowTopTip = new ObservableBoolean(false);
        isSubscribed = new ObservableBoolean(false);
        showSubscribe = new ObservableBoolean(false);
        bidOffsetText = new ObservableField<>();
        reqStatus = new ObservableInt(0);

        // Both callbacks reset the error and re-notify the three @Bindable delivery getters, so
        // checking the box or picking a city updates the text, colour and arrow at once.
        mDeliveryChecked.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSelectDeliveryState(false);
            }
        });
        mDeliveryCity.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSelectDeliveryState(false);
            }
        });
    }

    public void setTipsUrl(String tipsUrl) {
        this.tipsUrl = tipsUrl;
    }

    /**
     * Does nothing until setData has loaded an entity. Storing the current mPrice as bidBaseAmount
     * makes onAddPriceClick start from that price when mPrice is later 0.
     */
    public void setOffsetData(BidModel bidModel) {
        if (bidModel != null && mBidInfoModel != null && mBidInfoModel.get() != null) {
            mBidInfoModel.get().bidOffset = bidModel.bidOffset;
            mBidInfoModel.get().bidPlaceHolder = bidModel.bidPlaceHolder;
            mBidInfoModel.get().showBidOffSet = bidModel.showBidOffSet;
            mBidInfoModel.get().bidBaseAmount = mPrice.get();
        }
    }

    /**
     * The three notified getters read mDeliveryChecked and mNoDeliveryCity, so they must be
     * re-notified after either flag changes.
     */
    private void updateSelectDeliveryState(boolean isError) {
        mNoDeliveryCity.set(isError);
        notifyPropertyChanged(BR.selectDeliveryText);
        notifyPropertyChanged(BR.selectDeliveryColor);
        notifyPropertyChanged(BR.selectDeliveryArrow);
    }

    /**
     * mCheckedIndex comes from getDefaultChosenIndex in setData; -1 matches no button.
     */
    public boolean buttonIsChecked(int buttonIndex) {
        return mCheckedIndex == buttonIndex;
    }

    /**
     * Each call observes a new LiveData on mContext. It needs setData first, because it reads
     * referId from the loaded entity, and a null referId is sent as "".
     */
    public void getBidRank(String rankUrl) {
        if (TextUtils.isEmpty(rankUrl)) {
            return;
        }
        final LiveData<BidRankModel> data = mRepository.getBidRank(rankUrl, mBidInfoModel.get().referId == null ? "" : mBidInfoModel.get().referId);
        data.observe(mContext, response -> {
            mIsRankLoading.set(false);
            if (response != null) {
                mCurrentSequence.set(response.current_sequence);
                mCurrentSequenceText.set(response.current_sequence_text);
                mSequenceTitle.set(response.sequence_title);
                mSequenceText.set(response.sequence_text);
                mIsRankRefresh.set(false);
            } else {
                mIsRankRefresh.set(true);
            }
        });
    }

    /**
     * Returns "" while no entity or no optionButtons are loaded.
     */
    public String getBidText() {
        if (mBidInfoModel.get() != null && mBidInfoModel.get().optionButtons != null) {
            return mBidInfoModel.get().optionButtons.title;
        }
        return "";
    }

    /**
     * 第index个选项按钮的可见性
     */
    public int getButtonVisibility(int index) {
        // GONE whenever the list has no element at index, e.g. two buttons with index 2.
        BidEntity bidEntity = mBidInfoModel.get();
        if (bidEntity == null || bidEntity.optionButtons == null
                || bidEntity.optionButtons.buttons == null
                || bidEntity.optionButtons.buttons.size() <= index) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getCarName() {
        if (mBidInfoModel.get() != null) {
            return mBidInfoModel.get().title;
        }
        return null;
    }

    /**
     * Returns the first button whose isChosen is "1", or -1 when none is chosen or no entity is
     * loaded. setData calls it only after checking that optionButtons is non-null.
     */
    public int getDefaultChosenIndex() {
        if (mBidInfoModel.get() != null) {
            for (int i = 0; i < mBidInfoModel.get().optionButtons.buttons.size(); i++) {
                if ("1".equals(mBidInfoModel.get().optionButtons.buttons.get(i).isChosen)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Needs setData first; a null referId is sent as "".
     */
    public LiveData<BaseResponse<BuyPricesDetailModel>> getDetailPrices(String tabId, String carId, String clueId, String from, int price) {
        return mRepository.getDetailPrices(tabId, carId, clueId, from, mBidInfoModel.get().referId == null ? "" : mBidInfoModel.get().referId, price);
    }

    @Bindable
    public String getEditPrice() {
        // Maps both 0 and -1 to an empty string, so a reset or invalid price shows as a blank
        // field.
        return mPrice.get() > 0 ? String.valueOf(mPrice.get()) : "";
    }

    /**
     * 当前选中的帮我买选项
     */
    private int mCheckedIndex = -1;

    /**
     * Returns null for an index past the end of the list, or while no buttons are loaded.
     */
    public BidEntity.ButtonBean getHelpBuyButton(int index) {
        if (mBidInfoModel.get() == null || mBidInfoModel.get().optionButtons == null
                || mBidInfoModel.get().optionButtons.buttons == null
                || mBidInfoModel.get().optionButtons.buttons.size() <= index) {
            return null;
        }
        return mBidInfoModel.get().optionButtons.buttons.get(index);
    }

    @Bindable
    public String getPriceDesc() {
        // Formats the max price into the string resource, then parses it as HTML and flattens it
        // to plain text, dropping the markup. setSuccess re-notifies this getter.
        String price = AppContextHolder.getContext().getString(R.string.price_desc, mMaxPrice.get());
        return HtmlUtils.fromHtml(price).toString();
    }

    public BidRepository getRepository() {
        return mRepository;
    }

    @Bindable
    public Drawable getSelectDeliveryArrow() {
        // The default arrow is for the unchecked state; a checked box gives the red arrow while
        // the missing-city error is set, and the normal arrow otherwise.
        int colorId = R.drawable.arrow_user_center_right;
        if (mDeliveryChecked.get()) {
            if (mNoDeliveryCity.get()) {
                colorId = R.drawable.arrow_right_red;
            } else {
                colorId = R.drawable.arrow_right;
            }
        }
        return AppContextHolder.getContext().getResources().getDrawable(colorId);
    }

    @Bindable
    public int getSelectDeliveryColor() {
        // Same three states as the arrow getter: unclickable colour when unchecked, red on the
        // missing-city error, selected colour otherwise.
        int colorId = R.color.text_bid_unclickable;
        if (mDeliveryChecked.get()) {
            if (mNoDeliveryCity.get()) {
                colorId = R.color.cylavik_red;
            } else {
                colorId = R.color.text_bid_selected;
            }
        }
        return AppContextHolder.getContext().getResources().getColor(colorId);
    }

    @Bindable
    public String getSelectDeliveryText() {
        // Priority order: the chosen city's display text, then the empty-city tip when the error
        // is set, then the logistic defaultDisplay, then the generic select prompt.
        if (mDeliveryChecked.get()) {
            if (mDeliveryCity.get() != null) {
                return mDeliveryCity.get().display;
            }
            if (mNoDeliveryCity.get()) {
                return AppContextHolder.getContext().getString(R.string.delivery_title_null_tip);
            }
        }
        String selectDeliveryText = AppContextHolder.getContext().getString(R.string.bid_help_delivery_city_select);
        if (mBidInfoModel.get() != null && mBidInfoModel.get().optionButtons != null && mBidInfoModel.get().optionButtons.logistic != null &&
                !TextUtils.isEmpty(mBidInfoModel.get().optionButtons.logistic.defaultDisplay)) {
            selectDeliveryText = mBidInfoModel.get().optionButtons.logistic.defaultDisplay;
        }
        return selectDeliveryText;
    }

    /**
     * Example: with bidBaseAmount 10000, mPrice 0 and bidOffset 500, the price becomes 10000 and
     * then 10500, with the cursor at 5. Without a base amount and with mMaxPrice 9800, the result
     * is 10300.
     */
    public void onAddPriceClick(View view) {
        if (mBidInfoModel.get() == null) {
            return;
        }
        //有基础出价且尚未出价时，先以基础出价作为当前出价
        if (mBidInfoModel.get().bidBaseAmount != 0 && mPrice.get() == 0) {
            setPrice(mBidInfoModel.get().bidBaseAmount);
        }
        //已有出价时在出价的基础上加，否则在最高价的基础上加
        ObservableInt priceObject = mPrice.get() > 0 ? mPrice : mMaxPrice;
        setPrice(priceObject.get() + mBidInfoModel.get().bidOffset);
        if (mPrice.get() > 0) {
            mPriceEditSelection.set(String.valueOf(mPrice.get()).length());
            // ObservableInt.set notifies only when the value changes, so notifyChange forces the
            // binding to move the cursor even if the length is unchanged.
            mPriceEditSelection.notifyChange();
        }
        // mCurPrice mirrors the price after each add click; notifyChange fires even when the value
        // is unchanged.
        mCurPrice.set(mPrice.get());
        mCurPrice.notifyChange();
    }
    public void selectDeliveryCity(View view) {
    }

    /**
     * A null entity leaves all state untouched. Setting mDeliveryCity here triggers the delivery
     * callback, so the city text refreshes immediately.
     */
    public void setData(BaseActivity activity, BidEntity bidModel) {
        if (bidModel == null) {
            return;
        }
        mHasCoupon.set(bidModel.promotions != null && bidModel.promotions.size() > 0);
        mBidInfoModel.set(bidModel);
        // Example: a bidOffset of 500 gives "+500".
        bidOffsetText.set("+"+bidModel.bidOffset);
        mContext = activity;
        if (bidModel.optionButtons != null && bidModel.optionButtons.logistic != null) {
            mCheckedIndex = getDefaultChosenIndex();
            mIsFirstCheckedHelp = (mCheckedIndex >= 0);
            if (mCheckedIndex >= 0) {
                // mCheckedIndex was found in this same buttons list, so the get stays in range.
                BidEntity.ButtonBean btnBean = bidModel.optionButtons.buttons.get(mCheckedIndex);
                boolean hasCity = btnBean.hasCity();
                if (hasCity) {
                    mDeliveryCity.set(bidModel.optionButtons.logistic.lastChoice);
                }
            }
        }

        // Clears any price from an earlier load; the fixedAmount branch below may overwrite it.
        mPrice.set(0);
        mPriceReadOnly.set(bidModel.readOnly);

        // isSuccess becomes false when both amounts are empty or one fails to parse. fixedAmount
        // takes precedence: "12000" sets the max to 12000, fills the price with it and sets
        // mIsEnable true, which happens only on this branch.
        boolean isSuccess = true;
        try {
            if (TextUtils.isEmpty(bidModel.fixedAmount)) {
                if (TextUtils.isEmpty(bidModel.amount)) {
                    isSuccess = false;
                } else {
                    mMaxPrice.set(Integer.parseInt(bidModel.amount));
                }
            } else {
                mMaxPrice.set(Integer.parseInt(bidModel.fixedAmount));
                mIsEnable.set(true);
                mPrice.set(Integer.parseInt(bidModel.fixedAmount));
            }
        } catch (NumberFormatException ignored) {
            // A parse failure leaves the max at 0, so the sequence texts and mIsGetMaxPrices below
            // are not updated.
            mMaxPrice.set(0);
            isSuccess = false;
        }

        if (isSuccess && mMaxPrice.get() > 0) {
            mCurrentSequenceText.set(bidModel.currentSequenceText);
            mSequenceTitle.set(bidModel.sequenceTitle);
            mCurrentSequence.set(bidModel.currentSequence);
            mSequenceText.set(bidModel.sequenceText);
        }

        // This only ever turns the flag on; notifyChange forces observers to run even if it was
        // already true.
        if (mMaxPrice.get() != 0) {
            mIsGetMaxPrices.set(true);
            mIsGetMaxPrices.notifyChange();
        }

        // Only one of these is set per call, and the reminder text takes precedence over the
        // recommended-price text.
        if (!TextUtils.isEmpty(bidModel.bidReminderText)) {
            mRichLinkText.set(HtmlUtils.fromHtml(bidModel.bidReminderText));
            isShowBottomTip.set(true);
        } else if (!TextUtils.isEmpty(bidModel.recommendPriceText)) {
            isShowRecommendPrice.set(true);
        }

        mPriceLinkIconUri.set(bidModel.bidIconLink);
        mPriceLinkUrl.set(bidModel.bidGoToLink);

        // 所有 set 合在一起需要手动 notify 刷新数据
        notifyChange();
    }

    /**
     * Two-way binding setter. Example: " 12000 " gives 12000, and "" or "12a" gives -1. Unlike
     * setPrice, it does not notify BR.editPrice.
     */
    @Bindable
    public void setEditPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            mPrice.set(-1);
            return;
        }

        if (!TextUtils.isEmpty(price)) {
            try {
                mPrice.set(Integer.parseInt(price.trim()));
            } catch (NumberFormatException e) {
                mPrice.set(-1);
                e.printStackTrace();
            }
        }
    }

    /**
     * Notifies BR.editPrice, because mPrice.set alone does not refresh the bound text from
     * getEditPrice.
     */
    public void setPrice(int price) {
        mPrice.set(price);
        notifyPropertyChanged(BR.editPrice);
    }

    public void setSourcePage(String sourcePage) {
        mSourcePage = sourcePage;
    }

    /**
     * Example: an accepted bid of 10500 becomes the new max and the price description shows 10500;
     * success with isNew false sets only mIsSucceed.
     */
    public void setSuccess(boolean success, boolean isNew) {
        if (success) {
            mMaxPrice.set(mPrice.get());
        }
        mIsSucceed.set(success && !isNew);
        mIsSucceedNew.set(success && isNew);
        notifyPropertyChanged(BR.priceDesc);
    }

    /**
     * Returns true when delivery is checked but no city is chosen. It also sets the error state,
     * so the delivery text, colour and arrow switch to the red empty-city variants.
     */
    public boolean shouldShowError() {
        if (mDeliveryChecked.get() && (mDeliveryCity.get() == null)
        ) {
            updateSelectDeliveryState(true);
            return true;
        }
        return false;
    }

    /**
     * mReminderUrl filled here is the target of openMiniProgram.
     */
    public void updateReminderData(BidModel bidModel) {
        mReminderName.set(bidModel.wxReminderName);
        mReminderText.set(bidModel.wxReminderText);
        mReminderUrl.set(bidModel.wxReminderUrl);
    }

    /**
     * Proceeds only with a loaded entity, an Activity context and a non-empty reminder URL. It
     * records a tracking event with the clue id before routing.
     */
    public void openMiniProgram(View view) {
        if (mBidInfoModel.get() == null || view.getContext() == null || !(view.getContext() instanceof Activity)) {
            return;
        }
        if (TextUtils.isEmpty(mReminderUrl.get())) {
            return;
        }
        MtiTracker.track(MtiPageType.ORDER, "order",
                new MtiModel().setModule("focus").setAction("").setPosition()
                        .putExtraParam("clue_id", mBidInfoModel.get().clueId));
        Activity act = (Activity) view.getContext();
        UrlRouter.route(act, mReminderUrl.get());
    }

    public void openLink(View view) {
        openLinkUrl(view, mLinkUrl.get());
    }

    /**
     * Opens the URL given to setTipsUrl.
     */
    public void openPriceLink(View view) {
        openLinkUrl(view, tipsUrl);
    }

    /**
     * Opens bidGoToLink, stored by setData.
     */
    public void openBottomLink(View view) {
        openLinkUrl(view, mPriceLinkUrl.get());
    }

    /**
     * The link opens only when the view's context is an Activity; any other context is skipped.
     */
    private void openLinkUrl(View view, String url) {
        if (view.getContext() != null && view.getContext() instanceof Activity) {
            LinkOpener linkOpener = new LinkOpener(url);
            linkOpener.open((Activity)view.getContext(), 1);
        }
        if (mBidInfoModel.get() == null) {
            return;
        }
    }
}

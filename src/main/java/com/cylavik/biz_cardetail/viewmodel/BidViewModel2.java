/*
 * Holds a bid form's state as observable fields and computes the values that data binding reads
 * through its getters: amount, minimum bid, rank sequence, delivery city and option buttons.
 * bindEntity must run first, because it stores the BidEntity and the activity, seeds the minimum
 * and sequence texts, and finds the chosen option button. Input then arrives through
 * setAmountText, onBidClick and setContinue. loadSequence and fetchBuyPrices call the repository
 * and dereference bidEntity, so they need it bound. Changes to logisticEnabled and selectedCity
 * also reach a ViewModelChangeCallback registered in the constructor.
 */
package com.cylavik.biz_cardetail.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;

import app.html.HtmlFormatter;
import app.link.UrlOpener;
import app.base.init.AppContext;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.other.SelectCitySwitch;
import com.cylavik.cspsdk.model.entity.BidEntity;
import com.cylavik.cspsdk.model.gson.BuyPricesDetailModel;
import com.cylavik.cspsdk.model.gson.CityModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.BidPriceRepository;
import com.cylavik.statistic.StatisticTrack;

public class BidViewModel2 extends BaseObservable {
    /**
     * Set only by bindEntity. getButton, getServiceCity, getButtonVisibility and getTitle fall
     * back to defaults while it is null; loadSequence and fetchBuyPrices do not.
     */
    public ObservableField<BidEntity> bidEntity = new ObservableField<>();
    /**
     * 竞价金额
     */
    public ObservableInt amount = new ObservableInt(0);
    /**
     * 竞价长度
     */
    public ObservableInt amountLength = new ObservableInt(0);
    /**
     * 最低竞价
     */
    public ObservableInt minAmount = new ObservableInt(0);

    public ObservableBoolean readOnly = new ObservableBoolean(false);

    public ObservableBoolean isContinue = new ObservableBoolean(false);
    /**
     * 是否显示物流
     */
    public ObservableBoolean logisticEnabled = new ObservableBoolean(false);
    /**
     * 选中物流模型
     */
    public ObservableField<CityModel> selectedCity = new ObservableField<>();
    /**
     * 物流不能为空
     */
    public ObservableBoolean cityRequired = new ObservableBoolean(false);

    public ObservableBoolean cityPicked = new ObservableBoolean(false);
    /**
     * 竞价时显示排名序列
     */
    public ObservableBoolean sequenceVisible = new ObservableBoolean(false);
    /**
     * Both sequence fields are filled from the entity by bindEntity and replaced by rank responses
     * in loadSequence; onBidClick reports currentSequence as current_rank.
     */
    public ObservableField<String> currentSequenceText = new ObservableField<>();
    public ObservableField<String> currentSequence = new ObservableField<>();

    public ObservableBoolean recommendPriceShown = new ObservableBoolean(false);

    public ObservableField<String> sequenceTitle = new ObservableField<>();

    public ObservableField<String> sequenceText = new ObservableField<>();

    /**
     * 加载数据
     */
    public ObservableBoolean loading = new ObservableBoolean();

    public ObservableBoolean loadFailed = new ObservableBoolean();

    public ObservableField<Spanned> bidRemark = new ObservableField<>();
    /**
     * 查看竞拍帮助
     */
    public ObservableField<String> helpUrl = new ObservableField<>();

    public ObservableField<String> bidTip = new ObservableField<>();

    public ObservableField<Spanned> bidReminder = new ObservableField<>();

    public ObservableField<String> goToLink = new ObservableField<>();
    /**
     * 竞价插画链接
     */
    public ObservableField<String> bidIconLink = new ObservableField<>();

    public ObservableBoolean fixedAmount = new ObservableBoolean(false);

    public ObservableBoolean hasPromotions = new ObservableBoolean(false);

    public ObservableBoolean reminderVisible = new ObservableBoolean(false);

    public ObservableBoolean autoBid = new ObservableBoolean(false);

    public ObservableBoolean agreed = new ObservableBoolean(false);

    public ObservableBoolean tipVisible = new ObservableBoolean(false);

    // State of the bid form's other rows (content, bid row, rank, help),
    // as the dialog_bid binding reads it; the screen sets them from its responses.
    public ObservableBoolean contentVisible = new ObservableBoolean(true);
    public ObservableBoolean bidRowVisible = new ObservableBoolean(false);
    public ObservableBoolean helpVisible = new ObservableBoolean(false);
    public ObservableBoolean hasCustomHint = new ObservableBoolean(false);
    public ObservableField<Spanned> priceHint = new ObservableField<>();
    public ObservableField<String> arrowText = new ObservableField<>();
    public ObservableField<String> tipText = new ObservableField<>();
    public ObservableField<String> recommendText = new ObservableField<>();
    public ObservableInt selection = new ObservableInt(0);
    public ObservableInt priceType = new ObservableInt(0);
    public ObservableBoolean confirmEnabled = new ObservableBoolean(true);
    public ObservableBoolean bottomButtonEnabled = new ObservableBoolean(true);
    public ObservableBoolean bidSuccess = new ObservableBoolean(false);
    public ObservableBoolean hasInput = new ObservableBoolean(false);
    public ObservableBoolean referencePrice = new ObservableBoolean(false);
    public ObservableBoolean rankRefreshing = new ObservableBoolean(false);
    public ObservableBoolean rankIconVisible = new ObservableBoolean(false);
    public ObservableField<String> rankText = new ObservableField<>();
    public ObservableBoolean subscribed = new ObservableBoolean(false);
    public ObservableField<String> subscribeIconUrl = new ObservableField<>();

    /**
     * True when bindEntity found a button flagged "1". It is recomputed only for entities that
     * carry logistic options.
     */
    public boolean isChosen = false;

    public boolean isSubmitting = false;

    /**
     * Index of the button whose isChosen is "1", or -1. It stays at its previous value when a
     * bound entity has no logistic options.
     */
    private int chosenIndex = -1;

    /**
     * Lifecycle owner for the observer that loadSequence registers.
     */
    private BaseActivity currentActivity;

    private String bidType;

    private final BidPriceRepository repository;

    public BidViewModel2(BidPriceRepository repository) {
        this.repository = repository;
        // A single callback watches both fields.
        ViewModelChangeCallback callback = new ViewModelChangeCallback(this);
        logisticEnabled.addOnPropertyChangedCallback(callback);
        selectedCity.addOnPropertyChangedCallback(callback);
    }

    /**
     * Empty or unparsable input stores -1 instead of 0, and getAmountText then shows "". For
     * example, " 1500 " is trimmed and stored as 1500, while "15a" or a value beyond int range
     * stores -1.
     */
    public void setAmountText(String text) {
        if (TextUtils.isEmpty(text)) {
            amount.set(-1);
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            try {
                int newAmount = Integer.parseInt(text.trim());
                amount.set(newAmount);
            } catch (NumberFormatException e) {
                amount.set(-1);
                e.printStackTrace();
            }
        }
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    /**
     * Returns null when the entity, its option buttons or the button list is missing, or when
     * index is at or past the end of the list.
     */
    public BidEntity.ButtonBean getButton(int index) {
        if (bidEntity.get() == null || bidEntity.get().optionButtons == null
                || bidEntity.get().optionButtons.buttons == null || bidEntity.get().optionButtons.buttons.size() <= index) {
            return null;
        }

        return bidEntity.get().optionButtons.buttons.get(index);
    }

    /**
     * Also notifies BR.amount on this BaseObservable, so bindings on its amount property refresh
     * as well as those on the ObservableInt.
     */
    public void setAmount(int amount) {
        this.amount.set(amount);
        notifyPropertyChanged(BR.amount);
    }

    /**
     * 出价标签展示
     */
    public String getPriceDesc() {
        // Formats minAmount into the price_desc resource, parses the result as HTML and returns
        // the plain text without markup.
        return HtmlFormatter.fromHtml(AppContext.getContext().getString(R.string.price_desc, minAmount.get())).toString();
    }

    public BidPriceRepository getRepository() {
        return repository;
    }

    /**
     * Three cases: logistics off gives the neutral arrow; logistics on gives the red arrow while a
     * city is required and the normal one otherwise. getArrowColor follows the same cases.
     */
    public Drawable getArrowDrawable() {
        @DrawableRes int resourceId = R.drawable.arrow_user_center_right;
        if (logisticEnabled.get()) {
            resourceId = cityRequired.get() ? R.drawable.arrow_right_red : R.drawable.arrow_right;
        }
        return AppContext.getContext().getResources().getDrawable(resourceId);
    }

    public int getArrowColor() {
        @ColorRes int colorId = R.color.text_bid_unclickable;
        if (logisticEnabled.get()) {
            colorId = cityRequired.get() ? R.color.cylavik_red : R.color.text_bid_selected;
        }
        return AppContext.getContext().getResources().getColor(colorId);
    }

    /**
     * The checks run in this order: the picked city's display name, then the required-city prompt,
     * both only with logistics on; then the entity's non-empty defaultDisplay; then the generic
     * select-city text. For example, with logistics on, no city and cityRequired false, the result
     * is defaultDisplay.
     */
    public String getServiceCity() {
        if (logisticEnabled.get()) {
            if (selectedCity.get() != null) {
                return selectedCity.get().display;
            }
            if (cityRequired.get()) {
                return AppContext.getContext().getString(R.string.delivery_title_null_tip);
            }
        }
        BidEntity bidEntity = this.bidEntity.get();
        if (bidEntity != null && bidEntity.optionButtons != null
                && bidEntity.optionButtons.logistic != null
                && !TextUtils.isEmpty(bidEntity.optionButtons.logistic.defaultDisplay)) {
            return bidEntity.optionButtons.logistic.defaultDisplay;
        }
        return AppContext.getContext().getString(R.string.bid_help_delivery_city_select);
    }

    /**
     * 未选择物流城市时标记为必选
     */
    public boolean requireCityIfMissing() {
        // Returning true signals that the form lacks a required city; this also turns the arrow
        // and its colour red.
        if (logisticEnabled.get() && selectedCity.get() == null) {
            setCityRequired(true);
            return true;
        }
        return false;
    }

    public void bindEntity(BaseActivity activity, BidEntity entity) {
        if (entity == null) {
            return;
        }
        // bidEntity must be set before findChosenIndex below, because that method reads it.
        hasPromotions.set(entity.promotions != null && entity.promotions.size() > 0);
        bidEntity.set(entity);
        currentActivity = activity;
        // The chosen index and the last city are restored only for entities with logistic options.
        // The city is applied only when the chosen button reports hasCity().
        if (entity.optionButtons != null && entity.optionButtons.logistic != null) {
            chosenIndex = findChosenIndex();
            isChosen = chosenIndex >= 0;
            if (chosenIndex >= 0 && entity.optionButtons.buttons.get(chosenIndex).hasCity()) {
                selectedCity.set(entity.optionButtons.logistic.lastChoice);
            }
        }
        // Each bind starts from amount 0; a fixed amount overwrites it below.
        amount.set(0);
        readOnly.set(entity.readOnly);
        // minAmountSet is true only after a successful parse. For example, fixedAmount "5000" sets
        // minAmount and amount to 5000 and copies the sequence texts. amount "abc" resets
        // minAmount to 0 and copies nothing. When both fields are empty, minAmount keeps its
        // previous value.
        boolean minAmountSet = false;
        try {
            if (!TextUtils.isEmpty(entity.fixedAmount)) {
                minAmount.set(Integer.parseInt(entity.fixedAmount));
                fixedAmount.set(true);
                amount.set(Integer.parseInt((entity.fixedAmount)));
                minAmountSet = true;
            } else if (!TextUtils.isEmpty(entity.amount)) {
                minAmount.set(Integer.parseInt(entity.amount));
                minAmountSet = true;
            }
        } catch (NumberFormatException e) {
            minAmount.set(0);
        } finally {
            if (minAmountSet && minAmount.get() > 0) {
                currentSequenceText.set(entity.currentSequenceText);
                sequenceTitle.set(entity.sequenceTitle);
                currentSequence.set(entity.currentSequence);
                sequenceText.set(entity.sequenceText);
            }
            // The test is != 0, not > 0. notifyChange forces a notice even when the flag was
            // already true, since set alone only notifies on a change.
            if (minAmount.get() != 0) {
                sequenceVisible.set(true);
                sequenceVisible.notifyChange();
            }
        }
        // Reminder text takes priority; recommendPriceShown is set only without it. Neither flag
        // is cleared here.
        if (!TextUtils.isEmpty(entity.bidReminderText)) {
            bidReminder.set(HtmlFormatter.fromHtml(entity.bidReminderText));
            reminderVisible.set(true);
        } else if (!TextUtils.isEmpty(entity.recommendPriceText)) {
            recommendPriceShown.set(true);
        }
        bidIconLink.set(entity.bidIconLink);
        goToLink.set(entity.bidGoToLink);
        // Notifies every property, so getter-based bindings such as getServiceCity,
        // getArrowDrawable and getTitle re-read the new entity.
        notifyChange();
    }

    /**
     * Returns the first button whose isChosen equals "1", or -1. With an entity bound,
     * optionButtons and its buttons must be non-null, because they are not checked here.
     */
    public int findChosenIndex() {
        if (bidEntity.get() != null) {
            for (int i = 0; i < bidEntity.get().optionButtons.buttons.size(); i++) {
                if ("1".equals(bidEntity.get().optionButtons.buttons.get(i).isChosen)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Non-positive amounts, including the -1 marker from setAmountText, show as empty text.
     */
    public String getAmountText() {
        return amount.get() > 0 ? String.valueOf(amount.get()) : "";
    }

    /**
     * 选择物流城市
     */
    public void onSelectCity(View view) {
        // Needs an Activity context and a bound entity. The picker receives the logistic listTip
        // ("" without logistic options), the entity's cityId, and the picked city's id or "".
        if (!(view.getContext() instanceof Activity) || bidEntity.get() == null) {
            return;
        }

        Activity activity = (Activity) view.getContext();
        String selectedCityId = "";
        if (selectedCity.get() != null) {
            selectedCityId = selectedCity.get().id;
        }
        SelectCitySwitch.selectDeliveryCity(activity, bidEntity.get().optionButtons != null
                && bidEntity.get().optionButtons.logistic != null
                ? bidEntity.get().optionButtons.logistic.listTip : "",
                bidEntity.get().cityId, selectedCityId);

        // service_city comes from getServiceCity, so it records the city as it stands when the
        // picker is launched.
        StatisticTrack trackBuilder = new PageStatisticTrack(PageType.DETAIL, "901545644387");
        trackBuilder.putParam("clue_id", bidEntity.get().clueId);
        trackBuilder.putParam("refer_id", bidEntity.get().referId);
        trackBuilder.putParam("bid_type", bidType);
        trackBuilder.putParam("is_continue", isContinue.get() ? "true" : "false");
        trackBuilder.putParam("service_city", getServiceCity());
        trackBuilder.send();
    }

    /**
     * Follows the same checks as getButton: VISIBLE only when a button exists at index.
     */
    public int getButtonVisibility(int index) {
        BidEntity entity = bidEntity.get();
        if (entity != null && entity.optionButtons != null
                && entity.optionButtons.buttons != null
                && entity.optionButtons.buttons.size() > index) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * Raises notices for cityPicked and selectedCity too, so bindings keyed on those properties
     * re-evaluate even though only cityRequired changed.
     */
    void setCityRequired(boolean required) {
        cityRequired.set(required);
        notifyPropertyChanged(BR.cityRequired);
        notifyPropertyChanged(BR.cityPicked);
        notifyPropertyChanged(BR.selectedCity);
    }

    public void onHelpClick(View view) {
        openHelpPage(view, helpUrl.get());
    }

    public void onGoToLinkClick(View view) {
        openHelpPage(view, goToLink.get());
    }

    public boolean isChosenIndex(int index) {
        return chosenIndex == index;
    }

    /**
     * Continuing raises the floor to the current amount; for example, amount 8000 makes minAmount
     * 8000. Passing false leaves minAmount unchanged.
     */
    public void setContinue(boolean aContinue) {
        if (aContinue) {
            minAmount.set(amount.get());
        }
        isContinue.set(aContinue);
        notifyPropertyChanged(BR.isContinue);
    }

    /**
     * 每次加价 1000
     */
    public void onBidClick(View view) {
        if (bidEntity.get() == null) {
            return;
        }
        StatisticTrack trackBuilder = new PageStatisticTrack(PageType.DETAIL, "150325001000005");
        trackBuilder.putParam("refer_id", bidEntity.get().referId);
        trackBuilder.putParam("clue_id", bidEntity.get().clueId);
        trackBuilder.putParam("car_city", bidEntity.get().cityDomain);
        trackBuilder.putParam("amount", String.valueOf(amount.get()));
        // The raise over minAmount is measured before this click adds its 1000.
        trackBuilder.putParam("add_amount", String.valueOf(amount.get() - minAmount.get()));
        trackBuilder.putParam("is_continue", isContinue.get() ? "true" : "false");
        trackBuilder.putParam("auto_button_status", bidEntity.get().autoBidButtonText);
        trackBuilder.putParam("current_rank", currentSequence.get());
        trackBuilder.putParam("bid_type", bidType);
        trackBuilder.send();

        // Steps from the typed amount when it is positive, otherwise from minAmount. For example,
        // amount -1 with minAmount 5000 gives 6000, and amount 7000 gives 8000.
        ObservableInt targetAmount = amount.get() > 0 ? amount : minAmount;
        setAmount(targetAmount.get() + 1000);
        if (amount.get() > 0) {
            // amountLength is the digit count, so 10000 gives 5. notifyChange forces a notice even
            // when the length is unchanged.
            amountLength.set(String.valueOf(amount.get()).length());
            amountLength.notifyChange();
        }
    }

    /**
     * An empty type sends no request. Otherwise bindEntity must already have run, for bidEntity
     * and currentActivity. Every response clears loading. A null model sets loadFailed, and a
     * model replaces all four sequence fields and clears loadFailed.
     */
    public void loadSequence(String type) {
        if (!TextUtils.isEmpty(type)) {
            repository.getBidRank(type, bidEntity.get().referId == null ? "" :
                    bidEntity.get().referId).observe(currentActivity, bidRankModel -> {
                loading.set(false);
                if (bidRankModel != null) {
                    currentSequence.set(bidRankModel.current_sequence);
                    currentSequenceText.set(bidRankModel.current_sequence_text);
                    sequenceTitle.set(bidRankModel.sequence_title);
                    sequenceText.set(bidRankModel.sequence_text);
                    loadFailed.set(false);
                } else {
                    loadFailed.set(true);
                }
            });
        }
    }

    public LiveData<BaseResponse<BuyPricesDetailModel>> fetchBuyPrices(String priceType, String priceTabType, String cityCode, String bidPrice) {
        // A null referId is sent as ""; the caller observes the returned LiveData.
        return repository.getBuyPricesDetail(priceType, priceTabType, cityCode, bidPrice, bidEntity.get().referId == null ? "" : bidEntity.get().referId);
    }

    private void openHelpPage(View view, String url) {
        // The URL opens whenever the context is an Activity, even with no entity bound. Tracking
        // needs the entity and chooses its event by isContinue.
        if (view.getContext() != null && view.getContext() instanceof Activity) {
            new UrlOpener(url).open((Activity) view.getContext());
        }
        if (bidEntity.get() == null) {
            return;
        }
        if (isContinue.get()) {
            StatisticTrack trackBuilder = new PageStatisticTrack(PageType.DETAIL, "901545642962");
            trackBuilder.putParam("refer_id", bidEntity.get().referId);
            trackBuilder.putParam("clue_id", bidEntity.get().clueId);
            trackBuilder.send();
        } else {
            StatisticTrack trackBuilder = new PageStatisticTrack(PageType.DETAIL, "901545642961");
            trackBuilder.putParam("refer_id", bidEntity.get().referId);
            trackBuilder.putParam("clue_id", bidEntity.get().clueId);
            trackBuilder.send();
        }
    }

    public String getTitle() {
        // Returns "" when no entity or option buttons are present; otherwise the title may still
        // be null.
        if (bidEntity.get() != null && bidEntity.get().optionButtons != null) {
            return bidEntity.get().optionButtons.title;
        }
        return "";
    }
}

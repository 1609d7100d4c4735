/*
 * Binding state for the bid configuration screen. setBidEntity loads server data (option buttons,
 * the previously chosen city, rules and tips), and getters derive titles, button visibility, arrow
 * drawable, colour and delivery text from it. The user's price and city choice are checked by
 * validate, which needs setActivity called first. A change to hasDeliveryOption or selectedCity
 * clears the city error through ChoiceChangeCallback, and setDeliveryError refreshes the getters
 * that depend on that error.
 */
package com.cylavik.biz_cardetail.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.base.init.AppContext;
import app.ui.ToastUtil;
import app.html.HtmlFormatter;

import com.cylavik.biz_cardetail.AutoBidConfigActivity;
import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.SelectCitySwitch;
import com.cylavik.cspsdk.model.entity.BidEntity;
import com.cylavik.cspsdk.model.gson.CityModel;
import com.cylavik.cspsdk.repository.BidPriceRepository;

public class BidViewModel extends BaseObservable {
    private BidPriceRepository repository;
    public ObservableField<BidEntity> bidEntity = new ObservableField<>();
    /**
     * 0 means nothing entered yet, and setPrice stores -1 for an empty or unparsable input;
     * getPriceText shows an empty field for both.
     */
    public ObservableInt priceInput = new ObservableInt(0);
    public ObservableInt bidCount = new ObservableInt(0);
    public ObservableInt minPrice = new ObservableInt(0);
    public ObservableBoolean hasDeliveryOption = new ObservableBoolean(false);
    public ObservableField<CityModel> selectedCity = new ObservableField<>();
    public ObservableBoolean cityError = new ObservableBoolean(false);
    public ObservableBoolean autoBidEnabled = new ObservableBoolean(false);
    public ObservableField<Spanned> ruleTip = new ObservableField<>();
    public Spanned bidRulesText;
    public ObservableField<String> referencePrice = new ObservableField<>();

    public boolean hasChosenButton = false;

    /**
     * -1 when no option button is marked chosen; recomputed in setBidEntity.
     */
    private int chosenIndex = -1;
    private AutoBidConfigActivity activity;

    public String getTitle() {
        return bidEntity.get() != null ? bidEntity.get().title : null;
    }

    /**
     * Returns null when the entity, its option buttons, or a button at this index is missing.
     */
    public BidEntity.ButtonBean getButton(int index) {
        if (bidEntity.get() != null && bidEntity.get().optionButtons != null && bidEntity.get().optionButtons.buttons != null
                && bidEntity.get().optionButtons.buttons.size() > index) {
            return bidEntity.get().optionButtons.buttons.get(index);
        }
        return null;
    }

    /**
     * Returns the first button whose isChosen is "1". It expects optionButtons and its button list
     * to be non-null whenever an entity is set.
     */
    public int getChosenIndex() {
        if (bidEntity.get() != null) {
            for (int i = 0; i < bidEntity.get().optionButtons.buttons.size(); i++) {
                if ("1".equals(bidEntity.get().optionButtons.buttons.get(i).isChosen)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public String getPriceText() {
        return priceInput.get() > 0 ? String.valueOf(priceInput.get()) : "";
    }

    public BidPriceRepository getRepository() {
        return repository;
    }

    public BidViewModel(BidPriceRepository repository) {
        this.repository = repository;

        // One ChoiceChangeCallback instance watches both fields, so toggling the delivery option
        // or picking a city clears the city error.
        priceInput.addOnPropertyChangedCallback(new PriceChangeCallback(this));
        ChoiceChangeCallback callback = new ChoiceChangeCallback(this);
        hasDeliveryOption.addOnPropertyChangedCallback(callback);
        selectedCity.addOnPropertyChangedCallback(callback);
    }

    /**
     * Three states: grey when there is no delivery option, red when the city is missing after
     * validation, and the normal arrow otherwise.
     */
    public Drawable getArrowDrawable() {
        if (hasDeliveryOption.get()) {
            if (cityError.get()) {
                return AppContext.getContext().getResources().getDrawable(R.drawable.arrow_right_red);
            }
            return AppContext.getContext().getResources().getDrawable(R.drawable.arrow_right);
        }
        return AppContext.getContext().getResources().getDrawable(R.drawable.arrow_user_center_right_grey);
    }

    public int getArrowColor() {
        if (hasDeliveryOption.get()) {
            if (cityError.get()) {
                return AppContext.getContext().getResources().getColor(R.color.cylavik_red);
            }
            return AppContext.getContext().getResources().getColor(R.color.text_bid_selected);
        }
        return AppContext.getContext().getResources().getColor(R.color.text_bid_unclickable);
    }
    /**
     * 获取交车地区文案
     */
    public String getDeliveryText() {
        // 优先显示有效的选中结果
        if (hasDeliveryOption.get()) {
            // A chosen city always wins over the error tip. Without a delivery option, both
            // branches are skipped and the server default is shown.
            if (selectedCity.get() != null) {
                return selectedCity.get().display;
            } else if (cityError.get()) {
                return AppContext.getContext().getString(R.string.delivery_title_null_tip);
            }
        }
        // 其次是接口返回的默认结果
        return bidEntity.get() != null
                && bidEntity.get().optionButtons != null && bidEntity.get().optionButtons.logistic != null ?
                bidEntity.get().optionButtons.logistic.defaultDisplay : AppContext.getContext().getString(R.string.bid_help_delivery_city_select);
    }

    /**
     * Returns true when the input is invalid. With minPrice 5000, an input of 5199 shows the price
     * toast and 5200 passes. The city is checked only once the price passes, and a missing city
     * marks the error instead of toasting.
     */
    public boolean validate() {
        // 输入价格不能低于门槛价加200元
        if (priceInput.get() < minPrice.get() + 200) {
            ToastUtil.makeSimpleToast(activity,
                    activity.getResources().getString(R.string.price_error)).show();
            return true;
        }
        if (hasDeliveryOption.get() && selectedCity.get() == null) {
            setDeliveryError(true);
            return true;
        }
        return false;
    }

    public void setActivity(AutoBidConfigActivity activity) {
        this.activity = activity;
    }

    public void setBidEntity(BidEntity bidEntity) {
        // A null entity is ignored and the previous state stays.
        if (bidEntity == null) {
            return;
        }
        this.bidEntity.set(bidEntity);
        if (bidEntity != null) {
            // When the entity has no button list, chosenIndex and hasChosenButton keep their
            // previous values.
            if (bidEntity.optionButtons != null && bidEntity.optionButtons.buttons != null) {
                chosenIndex = getChosenIndex();
                hasChosenButton = chosenIndex >= 0;
                if (chosenIndex >= 0 && bidEntity.optionButtons.buttons.get(chosenIndex).hasCity()) {
                    // Restores the last chosen city only when the chosen button needs a city.
                    // Setting it fires ChoiceChangeCallback, which clears any city error.
                    selectedCity.set(bidEntity.optionButtons.logistic.lastChoice);
                }
            }
        }
        // Every new entity clears the entered price back to the untouched state.
        priceInput.set(0);
        referencePrice.set(bidEntity.referencePrice);
        bidRulesText = HtmlFormatter.fromHtml(bidEntity.bidRules);
        ruleTip.set(HtmlFormatter.fromHtml(bidEntity.reminderContent));
        if (bidEntity.displayRules == 1) {
            // displayRules == 1 opens the rules through the activity, so setActivity must have
            // been called before this.
            activity.showRules(bidRulesText);
        }
        // Refreshes every binding, since most getters derive from the new entity.
        notifyChange();
    }

    public int getButtonVisibility(int index) {
        final BidEntity bidEntity = this.bidEntity.get();
        if (bidEntity != null && bidEntity.optionButtons != null && bidEntity.optionButtons.buttons != null
                && bidEntity.optionButtons.buttons.size() > index) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public boolean isChosen(int index) {
        return chosenIndex == index;
    }

    public void setPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            // -1 rather than 0, so an emptied field is told apart from the initial untouched
            // value.
            priceInput.set(-1);
            return;
        }
        if (!TextUtils.isEmpty(price)) {
            try {
                // Surrounding spaces are trimmed; "12a" or a value beyond int range lands in the
                // catch and stores -1.
                priceInput.set(Integer.parseInt(price.trim()));
            } catch (NumberFormatException e) {
                priceInput.set(-1);
                e.printStackTrace();
            }
        }
    }

    void setDeliveryError(boolean error) {
        cityError.set(error);
        // These getters are computed from cityError, so they are notified one by one for the bound
        // views to re-read them.
        notifyPropertyChanged(BR.arrowDrawable);
        notifyPropertyChanged(BR.arrowColor);
        notifyPropertyChanged(BR.deliveryText);
    }

    public void onCityClick(View view) {
        // Does nothing unless the view's context is an Activity and an entity is loaded.
        if (view.getContext() instanceof Activity && bidEntity.get() != null) {
            Activity activity = (Activity) view.getContext();
            String prompt = bidEntity.get().optionButtons != null && bidEntity.get().optionButtons.logistic != null ?
                    bidEntity.get().optionButtons.logistic.listTip : "";
            String cityId = "";
            if (selectedCity.get() != null) {
                cityId = selectedCity.get().id;
            }
            // Passes the list tip or an empty string, the entity's city id, and the current
            // selection's id, or an empty string when none is chosen.
            SelectCitySwitch.selectDeliveryCity(activity, prompt, bidEntity.get().cityId, cityId);
        }
    }

    public String getOptionTitle() {
        if (bidEntity.get() != null && bidEntity.get().optionButtons != null) {
            return bidEntity.get().optionButtons.title;
        } else {
            return "";
        }
    }
}

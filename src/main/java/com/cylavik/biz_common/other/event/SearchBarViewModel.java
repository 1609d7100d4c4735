/*
 * Data-binding model for a search bar whose observable fields hold the enabled state, query text,
 * city name and visibility flags that a layout binds to. On construction it registers with
 * CityManager and then refreshes cityName on each city change. A SearchTextChangedCallback keeps
 * showClearButton in step with searchText. Clicks come in through onClearClick and onCityClick,
 * which call any listener the host has set; a city click also sends a page statistic and opens the
 * city page.
 */
package com.cylavik.biz_common.other.event;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.SelectCitySwitch;
import com.cylavik.cspsdk.common.CityManager;

import app.base.init.AppContext;

/**
 * 搜索栏
 */
public class SearchBarViewModel extends BaseObservable implements CityManager.CityChangeListener {

    public ObservableField<Boolean> enabled = new ObservableField<>();
    public ObservableField<String> searchText = new ObservableField<>();
    public ObservableField<String> cityName = new ObservableField<>();
    public ObservableField<Boolean> showCityHint;
    public ObservableField<Boolean> showClearButton;
    public ObservableField<Boolean> showSearchIcon;

    private View.OnClickListener searchClickListener;
    private View.OnClickListener cityClickListener;
    private int backgroundRes;

    public SearchBarViewModel() {
        showCityHint = new ObservableField<>(false);
        showClearButton = new ObservableField<>(false);
        showSearchIcon = new ObservableField<>(false);
        enabled.set(true);
        cityName.set(CityManager.getInstance().getCityDisplayName());
        backgroundRes = R.drawable.search_edit_bg;
        // Installed after the initial values are set, so showClearButton starts false and changes
        // only when searchText changes.
        searchText.addOnPropertyChangedCallback(new SearchTextChangedCallback(this));
        // From here on, onCityChanged runs on every city change that CityManager reports to its
        // listeners.
        CityManager.getInstance().addListener(this);
    }

    public SearchBarViewModel(boolean showSearchIcon, boolean needShowClearButton, boolean needShowCityField, int backgroundColor) {
        this();
        this.showCityHint.set(needShowCityField);
        this.showClearButton.set(needShowClearButton);
        this.showSearchIcon.set(showSearchIcon);
        // Used as a drawable resource id: a positive value replaces search_edit_bg, and 0 or a
        // negative value keeps the default.
        if (backgroundColor > 0) {
            backgroundRes = backgroundColor;
        }
    }

    public Drawable getBackgroundDrawable() {
        // Loads the drawable on each call through the app-wide context; a non-positive resource id
        // gives null.
        if (backgroundRes > 0) {
            return AppContext.getContext().getResources().getDrawable(backgroundRes);
        }
        return null;
    }

    /**
     * Empties the text first, which hides the clear button through the text callback, then
     * notifies the search listener with the same view.
     */
    public void onClearClick(View view) {
        searchText.set("");
        if (searchClickListener != null) {
            searchClickListener.onClick(view);
        }
    }

    @Override
    public void onCityChanged() {
        cityName.set(CityManager.getInstance().getCityDisplayName());
    }

    public void setSearchClickListener(View.OnClickListener searchClickListener) {
        this.searchClickListener = searchClickListener;
    }

    public void onCityClick(View view) {
        if (cityClickListener != null) {
            cityClickListener.onClick(view);
        }
        // Sent on every city click, whether or not a listener is set, and before the city page
        // opens.
        new PageStatisticTrack(PageType.HOME, "150125001000004").send();
        // Opens the city page only when the view's context is an Activity.
        if (view.getContext() instanceof Activity) {
            SelectCitySwitch.openBuyCarCityPage(view.getContext(), false);
        }
    }

    public void setCityClickListener(View.OnClickListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }
}

/*
 * Backs the auction page header through data binding. It shows the current city name, derives a
 * badge count from unread messages and a collected flag, and builds a drop-down menu with collect
 * and message entries. The constructor registers the instance with CityManager as a city listener
 * and with the default EventBus. That is how onCityChanged and onCollectChanged are delivered from
 * outside. setUnreadCount and collection changes both funnel into refreshBadgeCount, which raises
 * a bindable change only when the count actually differs.
 */
package com.cylavik.biz_auctioncar.auction.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_auctioncar.BR;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_common.other.NotificationBadge;
import com.cylavik.biz_common.other.SelectCitySwitch;
import com.cylavik.biz_common.other.action.CollectCarAction;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.model.gson.InitModel;
import com.cylavik.cspsdk.repository.InitRepository;
import com.cylavik.statistic.StatisticTrack;
import app.brand.popup.OptionMenuModel;
import app.brand.popup.OptionMenuPopup;
import app.ui.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.DisplayUtils;

public class AuctionViewModel extends BaseObservable implements CityManager.CityChangeListener {
    public ObservableField<String> cityNameField = new ObservableField<>();
    private int unreadCount;
    private boolean collected;

    /**
     * Sticky flag that onCityChanged ORs in. Once a site id change has been seen, it stays true
     * until some caller resets it.
     */
    public boolean configChanged = false;
    private String lastConfigValue = "";

    private String selectedCity;
    private int badgeCount;

    public AuctionViewModel() {
        cityNameField.set(CityManager.getInstance().getCityDisplayName());
        CityManager.getInstance().addListener(this);
        EventBus.getDefault().register(this);
    }

    // Without unread messages a new collection still shows a badge of 1
    private int refreshBadgeCount() {
        // Example: unreadCount 3 gives 3 whatever collected is. unreadCount 0 gives 1 when
        // collected and 0 when not.
        int newBadge = unreadCount;
        if(newBadge == 0) {
            newBadge = collected ? 1 : 0;
        }
        // Notifying only on a real change avoids rebinding the badge view when setUnreadCount
        // repeats the same value.
        if(newBadge != badgeCount) {
            badgeCount = newBadge;
            notifyPropertyChanged(BR.badgeCount);
        }
        return newBadge;
    }

    public String getSelectedCity() {
        return selectedCity;
    }

    public void onCityClick(View view) {
        new PageStatisticTrack(PageType.AUCTION, "150225001000001").send();
        // The statistic is always sent, but the city page opens only when the view sits in an
        // Activity context.
        if(view.getContext() instanceof Activity) {
            SelectCitySwitch.openBuyCarCityPage(view.getContext(), true);
        }
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    /**
     * Built lazily on the first showPopupMenu call and then reused. Later calls only patch its
     * item values.
     */
    private OptionMenuPopup popupMenu;
    public void showPopupMenu(View view) {
        boolean isCollected = collected;
        Context context = view.getContext();
        // Item 0 is the collect entry (value 1 when collected) and item 1 is the message entry
        // (value unreadCount, text selectedCity). The else branch updates them by these indexes,
        // so the order of setFirstItem and setSecondItem must match.
        if(popupMenu == null) {
            OptionMenuPopup.Builder menu = OptionMenuPopup.Builder.create();
            menu.setStyle(1);

            OptionMenuModel.MenuItem2.MenuItemBuilder builder = OptionMenuModel.MenuItem2.MenuItemBuilder.newBuilder();
            builder.setStyle(1);
            builder.setValue(isCollected ? 1 : 0);
            builder.setLabel(context.getResources().getString(R.string.collect_title));
            builder.setPosition(R.drawable.pop_menu_item_collect_light);
            builder.setClickListener(this::onCollectClick);

            menu.setFirstItem(builder.build());

            builder = OptionMenuModel.MenuItem2.MenuItemBuilder.newBuilder();
            builder.setStyle(1);
            builder.setValue(unreadCount);
            builder.setText(selectedCity);
            builder.setLabel(context.getResources().getString(R.string.datail_title_message));
            builder.setPosition(R.drawable.pop_menu_item_message_light);
            // The message entry sends a tracking event carrying the current badge display text,
            // then routes to the message list with a source extra.
            builder.setClickListener(v -> {
                final StatisticTrack statisticTrack = new PageStatisticTrack(PageType.DETAIL, "901577072847");
                statisticTrack.putParam("unread_count", NotificationBadge.getInstance().getBadgeDisplayText());
                statisticTrack.send();
                ARouter.getInstance().build("/message/list")
                        .withString("source", "paiche")
                        .navigation(v.getContext());
            });

            menu.setSecondItem(builder.build());
            popupMenu = menu.build(context);
        } else {
            popupMenu.getMenu().setItemValue(0, isCollected ? 1 : 0);
            popupMenu.getMenu().setItemValue(1, unreadCount);
            popupMenu.getMenu().setItemText(1, selectedCity);
        }
        // Anchored below the tapped view, shifted by -67dp horizontally and -6dp vertically,
        // converted to pixels for the current display.
        popupMenu.showAsDropDown(view, DisplayUtils.dpToPx(context, -67.0F), DisplayUtils.dpToPx(context, -6.0F));
    }

    /**
     * Runs on the main thread, so the badge notification it triggers is safe for bound views. A
     * null event or one with no car ids is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectCarAction.CollectCarData event) {
        if(event != null && event.carIds.size() > 0) {
            setCollected(true);
        }
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        refreshBadgeCount();
    }

    /**
     * Clearing collected first drops the badge back to unreadCount before leaving the page.
     * Without an init model or its url block, only an error toast is shown.
     */
    public void onCollectClick(View view) {
        new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK, PageType.AUCTION, "901577072451").send();
        setCollected(false);
        InitModel model = InitRepository.getInstance().getInitModel();
        if(model != null && model.url != null) {
            OpenApiUtils.open((Activity) view.getContext(), model.url.collection);
        } else {
            ToastUtil.makeSimpleToast(view.getContext(), "出错了，无法跳转到收藏页面").show();
        }
    }

    /**
     * Besides notifying BR.selectedCity, the value becomes the message item's text the next time
     * the popup is shown.
     */
    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
        notifyPropertyChanged(BR.selectedCity);
    }

    private void setCollected(boolean collected) {
        this.collected = collected;
        refreshBadgeCount();
    }

    public void onSearchClick(View view) {
        new PageStatisticTrack(PageType.AUCTION, "150227000000001").send();
        ARouter.getInstance().build("/bizauctioncar/search")
                .withString("tab_index", "1")
                .navigation(view.getContext());
    }

    /**
     * Example: if the site id moves from one value to another, configChanged turns true. It
     * remains true even if the city later switches back, because |= never clears it.
     */
    @Override
    public void onCityChanged() {
        cityNameField.set(CityManager.getInstance().getCityDisplayName());
        String newSiteId = CityManager.getInstance().getSiteId();
        configChanged |= !lastConfigValue.equals(newSiteId);
        lastConfigValue = newSiteId;
    }
}

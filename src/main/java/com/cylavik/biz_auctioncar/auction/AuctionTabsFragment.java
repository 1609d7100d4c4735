/*
 * Builds the top-level auction tab screen by loading the tab configuration for the selected city
 * through ApiClient and handing it, with the binding, to an AuctionTabController that owns tab
 * selection. The header holds a notice EntranceFragment and two sub-tabs, top and bottom bars
 * tagged 0 and 1, whose clicks are broadcast as CodeEvent on the default EventBus. Other bus
 * events drive the screen: a sticky CodeLabelEvent selects a tab, a sticky IdListEvent sets
 * bubbles, EnabledEvent toggles the back-to-top button, and HourlyShotEvent updates sub-tab titles
 * and selection. The fragment stays registered from onAttach until onDestroy.
 */
package com.cylavik.biz_auctioncar.auction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;

import androidx.fragment.app.FragmentTransaction;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import app.html.HtmlFormatter;
import app.init.PositionProvider;
import app.notice.EntranceFragment;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.auction.viewmodel.AuctionViewModel;
import com.cylavik.biz_auctioncar.binding.FindCarFragmentBinding;
import com.cylavik.biz_auctioncar.binding.StartTimeBinding;
import com.cylavik.biz_common.base.BaseLoadingFragment;
import com.cylavik.biz_common.other.NotificationBadge;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.other.event.ClearEvent;
import com.cylavik.biz_common.other.event.CloseEvent;
import com.cylavik.biz_common.other.event.CodeEvent;
import com.cylavik.biz_common.other.event.CodeLabelEvent;
import com.cylavik.biz_common.other.event.EnabledEvent;
import com.cylavik.biz_common.other.event.IdListEvent;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.model.entity.AuctionTabsEntity;
import app.eventbus.EventBusHelper;
import com.cylavik.statistic.StatisticTrack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拍卖tab
 */
public class AuctionTabsFragment extends BaseLoadingFragment<AuctionTabsEntity>
        implements View.OnClickListener, PositionProvider {

    protected FindCarFragmentBinding binding;
    public AuctionViewModel presenter;
    /**
     * Controller, not a Fragment, created once in onViewCreated; bus handlers that need it return
     * early before then.
     */
    private AuctionTabController tabFragment;
    private EntranceFragment noticeFragment;
    /**
     * Latest ids from IdListEvent, kept so they can be applied after the tabs are bound.
     */
    private List<Integer> entryTabs;
    /**
     * Index of the selected sub-tab, 0 for the top bar and 1 for the bottom bar; only the
     * back-to-top statistics read it.
     */
    private int selectedTab;

    // Tab 样式
    private void setTabSelected(StartTimeBinding tab, boolean selected) {
        if (tab == null) {
            return;
        }
        // Selection sets the root's selected state, shows the position marker and bolds the count
        // text.
        tab.rootLayout.setSelected(selected);
        tab.ivPosition.setVisibility(selected ? View.VISIBLE : View.GONE);
        ViewBindings.setTextStyle(tab.tvNewNumber, selected ? "bold" : "normal");
    }

    private void initLoadingView() {
        // Created once per view: removeNoticeFragment nulls it in onDestroyView, so each new view
        // gets a fresh instance with notices enabled and a 5000 ms delay.
        if (noticeFragment == null) {
            noticeFragment = new EntranceFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("noticeEnable", true);
            bundle.putLong("delayTime", 5 * 1000);
            noticeFragment.setArguments(bundle);
        }
        noticeFragment.setSceneId(63);
        noticeFragment.setPageId("901577071342");
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(binding.headerContainer.getId(), noticeFragment);
        // State loss is allowed so the commit does not throw if it runs after state has been
        // saved.
        transaction.commitAllowingStateLoss();
    }

    private void initTabs() {
        // Tab contents go into R.id.car_list and are managed by the child fragment manager.
        binding.headerBinding.tabHost.setup(getContext(), getChildFragmentManager(), R.id.car_list);
        binding.headerBinding.tabHost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
    }

    private void bindTabClicks() {
        // The tags are the sub-tab indexes that onClick reads back; the top bar starts selected.
        binding.headerBinding.topBar.rootLayout.setTag(0);
        binding.headerBinding.topBar.rootLayout.setOnClickListener(this);
        binding.headerBinding.bottomBar.rootLayout.setTag(1);
        binding.headerBinding.bottomBar.rootLayout.setOnClickListener(this);
        setTabSelected(binding.headerBinding.topBar, true);
        binding.loadingView.getBackTopButton().setOnClickListener(view -> {
            binding.appBar.setExpanded(true, true);
            EventBus.getDefault().post(new ClearEvent());
            binding.loadingView.getBackTopButton()
                    .setVisibility(View.GONE);
            // current_page is "anytime_auction" on the auction tab; on the hourly tab it is
            // "whole_pat" when selectedTab is 0 and "preview" otherwise; on any other tab it is
            // empty, and nothing is sent without a controller.
            String currentPage = "";
            if (tabFragment != null) {
                if ("auction".equals(tabFragment.getSelectedTab())) {
                    currentPage = "anytime_auction";
                }else if("hourly".equals(tabFragment.getSelectedTab())){
                    currentPage = selectedTab == 0 ? "whole_pat" : "preview";
                }
                StatisticTrack track = new PageStatisticTrack(PageType.AUCTION, "93999513");
                track.putParam("current_page", currentPage);
                track.send();
            }
        });
    }

    private void removeNoticeFragment() {
        if (noticeFragment != null) {
            if (noticeFragment.isAdded()) {
                FragmentTransaction transaction =
                        getChildFragmentManager().beginTransaction();
                transaction.remove(noticeFragment);
                transaction.commitAllowingStateLoss();
            }
            noticeFragment = null;
        }
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the fragment of the current tab.
        if (resultCode == Activity.RESULT_OK) {
            getChildFragmentManager().findFragmentByTag(binding.headerBinding.tabHost.getCurrentTabTag())
                    .onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAuctionTabChanged(final CodeLabelEvent event) {
        // On registration in onAttach, the sticky event arrives before the controller exists and
        // is dropped here; onViewCreated replays it.
        if (event == null || tabFragment == null) {
            return;
        }
        tabFragment.selectTab(event.label, event.code);
    }

    @Override
    public void onClick(View view) {
        // Only the two sub-tab roots are bound to this listener, each tagged with an int index.
        int tag = (int) view.getTag();
        EventBus.getDefault().post(new CodeEvent(tag));
        setTabSelected(binding.headerBinding.topBar, tag == 0);
        setTabSelected(binding.headerBinding.bottomBar, tag == 1);
        selectedTab = tag;
        binding.loadingView.getBackTopButton()
                .setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        if (binding == null) {
            presenter = new AuctionViewModel();
            binding = FindCarFragmentBinding.inflate(inflater, container, false);
            binding.setAuction(presenter);
            initTabs();
            bindTabClicks();
        }
        initLoadingView();
        // Bound to the view lifecycle, so each recreated view adds one observer that stops with
        // that view.
        NotificationBadge.getInstance().getBadgeTypeLiveData().observe(getViewLifecycleOwner(), integer -> {
            presenter.setUnreadCount(integer);
            // State value 2 (a badge text) also pushes that text into the presenter's selected city.
            if (integer == 2) {
                String cityName = NotificationBadge.getInstance().getBadgeText();
                presenter.setSelectedCity(cityName);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            EventBus.getDefault().unregister(presenter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with initLoadingView, which runs on every onCreateView.
        removeNoticeFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisplayToTopByn(EnabledEvent event) {
        if (event != null) {
            if (event.enabled) {
                binding.loadingView.getBackTopButton().setVisibility(View.VISIBLE);
            } else {
                binding.loadingView.getBackTopButton().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBusHelper.getInstance().post(new CloseEvent());
        if (presenter != null) {
            // configChanged is cleared first so the reset runs once per change; the controller's
            // selection is cleared, the tabs are reset and the tab data is fetched again.
            if (presenter.configChanged && binding != null) {
                presenter.configChanged = false;
                tabFragment.selectTab(null, -1);
                binding.headerBinding.tabHost.resetTabs();
                loadData(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabUpdata(HourlyShotFragment.HourlyShotEvent event) {
        if (event != null) {
            updateTabData(event);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateEntryTab(IdListEvent event) {
        // Ids are cached even before the controller exists; onDataLoaded applies them after
        // binding.
        if (event.ids != null) {
            entryTabs = event.ids;
            if (tabFragment != null) {
                tabFragment.updateBubbles(entryTabs);
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (tabFragment == null) {
            tabFragment = new AuctionTabController();
            // Replays the sticky tab selection that onAuctionTabChanged dropped during onAttach,
            // before the first load.
            onAuctionTabChanged(EventBus.getDefault().getStickyEvent(CodeLabelEvent.class));
            loadData(true);
        }
    }

    @Override
    protected void fetch(ResponseObserver<AuctionTabsEntity> responseObserver) {
        // The city code is read at request time, so a reload after a city change asks for that
        // city's tabs.
        String cityCode = CityManager.getInstance().getSelectedCityCode();
        ApiClient.getInstance().getService()
                .getAuctionTabs(cityCode).observe(this, responseObserver);
    }

    @Override
    protected void onDataLoaded(final AuctionTabsEntity data) {
        tabFragment.bind(data, binding);
        if (entryTabs != null && !entryTabs.isEmpty()) {
            tabFragment.updateBubbles(entryTabs);
        }
    }

    public void updateTabData(HourlyShotFragment.HourlyShotEvent event) {
        // A missing model leaves the titles as they were; a negative position leaves the selection
        // as it was.
        if (event.model != null) {
            setTabTitle(binding.headerBinding.topBar, getString(R.string.new_shelves),
                    event.model.newVersionNewCount);
            setTabTitle(binding.headerBinding.bottomBar, event.model.nextHourDisplay + getString(R.string.tab_prepare),
                    String.valueOf(event.model.nextHourCount));
        }
        if (event.position >= 0) {
            selectedTab = event.position;
            setTabSelected(binding.headerBinding.topBar, event.position == 0);
            setTabSelected(binding.headerBinding.bottomBar, event.position == 1);
        }
    }

    private void setTabTitle(StartTimeBinding tabBinding, CharSequence title, String newNumber) {
        if (tabBinding == null) {
            return;
        }
        // An empty title leaves the text unchanged; an empty count shows the plain title;
        // otherwise the count is wrapped in the font_color_start and font_color_end strings,
        // followed by car_unit, and parsed as HTML.
        if (!TextUtils.isEmpty(title)) {
            tabBinding.tvNewNumber.setText(!TextUtils.isEmpty(newNumber) ?
                    HtmlFormatter.fromHtml(title + getString(R.string.font_color_start) + newNumber + getString(R.string.font_color_end) + getString(R.string.car_unit))
                    : title);
        }
    }

    @Override
    protected void onLoadError(int errorType, String msg) {}

    @Override
    public int getPosition() {
        // Always reports position 1 to PositionProvider callers.
        return 1;
    }
}

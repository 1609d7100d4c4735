/*
 * Builds and drives the top tab strip of the find-car page. bind() stores the tab list and a
 * TabDescState, then setupTabs() turns each list entry into a tab: its indicator view, name, mix
 * key and entity are indexed by auction_tab, and its fragment class comes from the entry's type.
 * The first tab shown is picked by selectCurrentTab from a requested tab name, an index, or the
 * first entry flagged defaultIndex; later user switches arrive through onTabChanged. Both paths
 * restyle the indicators, update the shared description state, report the tab to the
 * SharedViewModel and reset the collapsing toolbar's scroll flags. setTabController must run
 * before any selection, because the controller is used there without a null check.
 */
package com.cylavik.biz_auctioncar.auction;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syvetec.android.log.CspLog;
import com.syvetec.android.log.LogTag;
import com.google.android.material.appbar.AppBarLayout;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.binding.FindCarFragmentBinding;
import com.cylavik.biz_common.mti.MtiModel;
import com.cylavik.biz_common.mti.MtiPageType;
import com.cylavik.cspsdk.SingleABConfig;
import com.cylavik.cspsdk.model.entity.AuctionTabsEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.ui.CollectionUtils;

import auctiontabs.SharedViewModel;
import auctiontabs.TabDescState;

import tracking.MtiTracker;

public class FindCarTopTabsManager {

    private AuctionTabsEntity auctionTabs;
    /**
     * auction_tab key of the tab last selected or reported by the tab host; an empty string means
     * none yet, which also disables updateAppBarScroll.
     */
    private String currentTab = "";
    /**
     * Requested tab position, or -1 for none; createTabView copies the entry at this position into
     * currentTab while tabs are built.
     */
    private int currentTabIndex = -1;
    /**
     * Requested tab by auction_tab key; when non-empty it wins over currentTabIndex in
     * selectCurrentTab.
     */
    private String selectedTab = "";

    /**
     * The four maps below are keyed by auction_tab; if two entries share a key, the later entry
     * overwrites the earlier one.
     */
    private final Map<String, View> tabViews = new HashMap<>();
    private final Map<String, String> tabNames = new HashMap<>();
    private final Map<String, String> tabMixKeys = new HashMap<>();
    private final Map<String, AuctionTabsEntity> tabEntities = new HashMap<>();
    private FindCarFragmentBinding fragment;
    private SharedViewModel tabController;
    private TabDescState tabDescState;
    /**
     * Once true, defaultIndex flags in later setupTabs runs are ignored, so only the first flagged
     * entry, or an explicit selectTab call, sets the default.
     */
    private boolean hasDefaultTab = false;
    /**
     * Maps an entry's type to its fragment class; auction and native share AuctionFragment, and
     * any other type yields a null class.
     */
    private final HashMap<String, Class<?>> tabClasses = new HashMap<String, Class<?>>() {
        {
            put("auction", AuctionFragment.class);
            put("h5", AuctionHtml5Fragment.class);
            put("native", AuctionFragment.class);
        }
    };

    public String getCurrentTab() {
        return currentTab;
    }

    public void setTabController(SharedViewModel tabController) {
        this.tabController = tabController;
    }

    public void setFragment(FindCarFragmentBinding fragment) {
        this.fragment = fragment;
    }

    /**
     * The binding's own TabDescState is reused when it has one, so description changes made here
     * reach that state directly; otherwise a fresh state is used.
     */
    public void bind(AuctionTabsEntity auctionTabs, FindCarFragmentBinding mFragment) {
        this.auctionTabs = auctionTabs;
        this.fragment = mFragment;
        if (fragment != null && fragment.getTabDescState() != null) {
            tabDescState = fragment.getTabDescState();
        } else {
            tabDescState = new TabDescState();
        }
        setupTabs();
    }

    /**
     * An empty name keeps the previous selection, but the index is always reset so that the name
     * drives the next selectCurrentTab.
     */
    public void setSelectedTab(String selectedTab) {
        if (!TextUtils.isEmpty(selectedTab)) {
            this.selectedTab = selectedTab;
        }
        this.currentTabIndex = -1;
    }

    public void selectTab(String tab, int defaultTab) {
        // Setting the flag here stops a later setupTabs from replacing this choice with an entry
        // flagged defaultIndex.
        this.hasDefaultTab = true;
        this.currentTabIndex = defaultTab;
        this.selectedTab = tab;
        // Passing true also posts expandAppBar, so the header is fully shown after a programmatic
        // switch.
        selectCurrentTab(true);
    }

    private View createTabView(Context context, int size, AuctionTabsEntity auctionTabs, int index) {
        View view = LayoutInflater.from(context).inflate(R.layout.find_car_tab_item, null);
        View dividerView = view.findViewById(R.id.auctionIndicatorDivider);
        // The divider is hidden only on the last tab; with 4 tabs, index 3 gets GONE and indexes 0
        // to 2 keep theirs.
        dividerView.setVisibility(index == size - 1 ? View.GONE : View.VISIBLE);
        TextView textView = view.findViewById(R.id.textview);
        textView.setText(auctionTabs.name);
        view.setTag(auctionTabs.name + auctionTabs.key);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tabViews.put(auctionTabs.auction_tab, view);
        tabMixKeys.put(auctionTabs.auction_tab, auctionTabs.mixkey);
        tabNames.put(auctionTabs.auction_tab, auctionTabs.name);
        tabEntities.put(auctionTabs.auction_tab, auctionTabs);
        // setupTabs assigns currentTabIndex before building the view at the same index, so a
        // default entry also becomes currentTab here.
        if (currentTabIndex == index) {
            currentTab = auctionTabs.auction_tab;
        }
        return view;
    }

    private void setupTabs() {
        // With no entries the tab host is left as it was and no tab-change listener is registered.
        if (CollectionUtils.isEmpty(auctionTabs.list)) {
            return;
        }
        // Null entries get no tab, so that list positions stay tab host indexes.
        auctionTabs.list.removeAll(Collections.singleton(null));

        tabViews.clear();
        tabNames.clear();
        tabEntities.clear();
        final int size = auctionTabs.list.size();
        for (int i = 0; i < size; i++) {
            AuctionTabsEntity tabEntity = auctionTabs.list.get(i);
            // Only the first entry with defaultIndex set becomes the default; any other entry
            // copies its description only if its key matches the requested selectedTab.
            if (tabEntity.defaultIndex && !hasDefaultTab) {
                hasDefaultTab = true;
                currentTabIndex = i;
                selectedTab = tabEntity.auction_tab;
                tabDescState.tabDesc.set(tabEntity.tabDesc);
                tabDescState.tabDescImageUrl.set(tabEntity.tabDescImageUrl);
                tabDescState.ruleDescUrl.set(tabEntity.ruleDescUrl);
            } else if (!TextUtils.isEmpty(selectedTab) && selectedTab.equals(tabEntity.auction_tab)) {
                tabDescState.tabDesc.set(tabEntity.tabDesc);
                tabDescState.tabDescImageUrl.set(tabEntity.tabDescImageUrl);
                tabDescState.ruleDescUrl.set(tabEntity.ruleDescUrl);
            }
            TabHost.TabSpec tabSpec = fragment.headerBinding.tabHost.newTabSpec(tabEntity.auction_tab)
                    .setIndicator(createTabView(fragment.getRoot().getContext(), size, tabEntity, i));
            // Arguments are passed as a supplier, so buildTabArgs, and the currentTab value it
            // reads for h5 tabs, runs whenever the tab host calls it rather than now.
            fragment.headerBinding.tabHost.addFragmentTab(tabSpec, tabClasses.get(tabEntity.type), () -> buildTabArgs(tabEntity));

        }
        // Registering the listener only after this call means it is not yet set during the initial
        // selection; later switches go through onTabChanged.
        selectCurrentTab(false);

        fragment.headerBinding.tabHost.setOnTabChangedListener(this::onTabChanged);
    }

    /**
     * Types other than auction, native and h5 get an empty Bundle.
     */
    private Bundle buildTabArgs(AuctionTabsEntity tabEntity) {
        Bundle args = new Bundle();
        switch (tabEntity.type) {
            case "auction":
            case "native":
                args.putString("mixkey", tabEntity.mixkey);
                args.putString("order", tabEntity.order);
                args.putString("tab_key", tabEntity.tabkey);
                args.putString("tabText", tabEntity.name);
                break;
            case "h5":
                args.putString("auction_tab", tabEntity.auction_tab);
                // Carries the tab that is current when the arguments are built, which may differ
                // from this h5 tab.
                args.putString("select_auction_tab", currentTab);
                args.putString("url", tabEntity.url);
                break;
        }
        return args;
    }

    private void onTabChanged(String auctionTab) {
        CspLog.with(LogTag.Default)
                .log("FindCarTopTabsManager#onTabChange auctionTab:%s, curTab:%s", auctionTab, currentTab);

        View tabView = tabViews.get(auctionTab);
        updateTabStyles(tabView);

        // Updated after restyling but before the controller and the scroll flags are updated,
        // because both read currentTab.
        currentTab = auctionTab;

        AuctionTabsEntity tabEntity = tabEntities.get(auctionTab);
        if (tabEntity != null) {
            tabDescState.tabDescImageUrl.set(tabEntity.tabDescImageUrl);
            tabDescState.tabDesc.set(tabEntity.tabDesc);
            // A null rule URL is stored as an empty string; the other two values are copied as
            // they are.
            tabDescState.ruleDescUrl.set(tabEntity.ruleDescUrl == null ? "" : tabEntity.ruleDescUrl);
        }

        // Leaving the search tab turns search mode off; entering it fetches the auction A/B group
        // for the list page instead.
        if (!"search_auction".equals(auctionTab)) {
            if (tabController != null) {
                tabController.searchMode.setValue(Boolean.FALSE);
            }
        } else {
            SingleABConfig.getInstance().fetchGroup("auction", SingleABConfig.AB_EXP.AUCTION_LIST_PAGE.getId(), null);
        }

        fragment.loadingView.getBackTopButton().setVisibility(View.GONE);
        // tabController is used here without a null check, so it must be set before tab changes
        // can happen.
        updateAppBarScroll(tabController.isSearchPanelShown());

        // The second argument is 3 on a user switch, while selectCurrentTab reports 4.
        tabController.onTabSelected(currentTab, 3);
        MtiTracker.track(MtiPageType.AUCTION_LIST, "auction_list", new MtiModel()
                .setModule("top")
                .setAction("tab")
                .putExtraParam("tab_id", tabMixKeys.get(auctionTab))
                .putExtraParam("tab_name", tabNames.get(auctionTab)));
    }

    private void expandAppBar() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) fragment.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // Only an AppBarLayout.Behavior is adjusted; with any other behavior the app bar is left
        // as it is.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarBehavior.getTopAndBottomOffset();
            // The offset is reset to 0 before setExpanded so the bar starts from the fully
            // expanded position.
            if (topAndBottomOffset != 0) {
                appBarBehavior.setTopAndBottomOffset(0);
            }
            fragment.appBar.setExpanded(true);
        }
    }

    private void selectCurrentTab(boolean required) {
        // Does nothing when neither a tab name nor an index was requested.
        if (!TextUtils.isEmpty(selectedTab) || currentTabIndex != -1) {
            if (fragment != null && fragment.headerBinding.tabHost != null) {
                FindCarFragmentTabHost tabHost = fragment.headerBinding.tabHost;
                final int tabCount = tabHost.getTabs().size();
                if (TextUtils.isEmpty(selectedTab)) {
                    // Index 0 and out-of-range values both fall back to the first tab; with 5
                    // tabs, index 2 selects tab 2 and index 7 selects tab 0.
                    if (currentTabIndex <= 0 || currentTabIndex >= tabCount) {
                        tabHost.setCurrentTab(0);
                    } else {
                        tabHost.setCurrentTab(currentTabIndex);
                    }
                } else {
                    // currentTab takes the requested name even when indexOfTab does not find it
                    // and the host falls back to tab 0.
                    currentTab = selectedTab;
                    tabController.onTabSelected(currentTab, 4);
                    int activeIndex = indexOfTab(selectedTab);
                    if (activeIndex <= 0 || activeIndex >= tabCount) {
                        tabHost.setCurrentTab(0);
                    } else {
                        tabHost.setCurrentTab(activeIndex);
                    }
                }
                CspLog.with(LogTag.Default).log("FindCarTopTabsManager#setCurrentTab selectTab:%s, currentTab:%s, currentTabTag:%s",
                        currentTab, tabHost.getCurrentTab(), tabHost.getCurrentTabTag());
                View tabView = tabHost.getCurrentTabView();
                updateTabStyles(tabView);
                updateAppBarScroll(tabController.isSearchPanelShown());
                // The expansion is posted so that it runs after the pending layout of the newly
                // shown tab.
                if (required) {
                    fragment.appBar.post(this::expandAppBar);
                }
            }
        }
    }

    /**
     * Views are matched by identity; the selected one gets the highlight color and a visible
     * indicator, the rest the default color and an INVISIBLE indicator, which keeps its space.
     */
    private void updateTabStyles(View selected) {
        if (selected == null) {
            return;
        }
        for (Map.Entry<String, View> entry : tabViews.entrySet()) {
            if (entry != null && entry.getValue() != null) {
                if (entry.getValue() == selected) {
                    TextView textView = entry.getValue().findViewById(R.id.textview);
                    textView.setTextColor(Color.parseColor("#00976B"));
                    entry.getValue().findViewById(R.id.auctionIndicatorIV).setVisibility(View.VISIBLE);
                } else {
                    TextView textView = entry.getValue().findViewById(R.id.textview);
                    textView.setTextColor(Color.parseColor("#1E2225"));
                    entry.getValue().findViewById(R.id.auctionIndicatorIV).setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Returns the first matching list position, or -1 for an empty name, no data or no match.
     */
    public int indexOfTab(String tab) {
        if (!TextUtils.isEmpty(tab) && auctionTabs != null && !CollectionUtils.isEmpty(auctionTabs.list)) {
            for (int i = 0; i < auctionTabs.list.size(); i++) {
                AuctionTabsEntity tabEntity = auctionTabs.list.get(i);
                if (tabEntity != null && tab.equals(tabEntity.auction_tab)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void updateAppBarScroll(boolean enabled) {
        if (fragment != null && fragment.collapsingToolbar != null
                && !TextUtils.isEmpty(currentTab)) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) fragment.collapsingToolbar.getLayoutParams();
            // The bitwise OR binds tighter than the ternary, so the result is either 0, which pins
            // the toolbar while the search panel is shown on the search tab, or all four scroll
            // flags together.
            params.setScrollFlags("search_auction".equals(currentTab) && enabled ? 0 : AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            // The params are set again so that the new scroll flags take effect.
            fragment.collapsingToolbar.setLayoutParams(params);
        }
    }
}

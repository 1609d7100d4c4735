/*
 * Builds a tab host from the tab list in AuctionTabsEntity, creating one indicator view and one
 * fragment tab per entry, with the fragment class chosen by the entry type. bind stores the entity
 * and view binding and builds the tabs. A tab change listener then restyles the old and new
 * indicators, shows the hourly header only on the hourly tab, adjusts toolbar scrolling and sends
 * a tracking event. selectTab stores a pending tab, by auction_tab name or by index, and applies
 * it at once if the tabs exist, otherwise at the end of setupTabs. tabViews, keyed by entry type,
 * is shared by the styling, bubble and selection code.
 */
package com.cylavik.biz_auctioncar.auction;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import app.eventbus.EventBusHelper;
import app.ui.CollectionUtils;
import app.ui.DisplayUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.binding.FindCarFragmentBinding;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.entity.AuctionTabsEntity;
import com.cylavik.statistic.StatisticTrack;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuctionTabController {

    private static final String FIND_CAR_PAGER_TAB = "hourly";
    private static final String AUCTION_PAGER_TAB = "auction";
    private static final String HTML5_PAGER_TAB = "h5";

    private AuctionTabsEntity tabsEntity;
    private FindCarFragmentBinding binding;
    private String selectedTab = ""; // 上一次选中tab tag
    /**
     * Default collapsing toolbar behaviour for every tab except the h5 tab, which the listener
     * gives SCROLL_FLAG_ENTER_ALWAYS alone.
     */
    private final int defaultScrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP;
    /**
     * Indicator views keyed by tab type, which is also the tab spec tag and so the tabId the
     * listener receives; an entry whose type repeats replaces the earlier view.
     */
    private final Map<String, View> tabViews = new HashMap<>();
    /**
     * Maps each entry type to the fragment class the tab host creates; a type missing here yields
     * a null class in addTab.
     */
    private final HashMap<String,Class> tabClasses = new HashMap<>();

    public AuctionTabController() {
        tabClasses.put(FIND_CAR_PAGER_TAB,HourlyShotFragment.class);
        tabClasses.put(AUCTION_PAGER_TAB,AuctionFragment.class);
        tabClasses.put(HTML5_PAGER_TAB,AuctionHtml5Fragment.class);
    }

    /**
     * Installs the listener before adding tabs, so any selection made while building, including
     * the one in restoreSelection, runs it.
     */
    private void setupTabs() {
        // 设置切换监听
        binding.headerBinding.tabHost.setOnTabChangedListener(tabId -> {
            // selectedTab still holds the previous tag here; if it is empty or unknown the lookup
            // gives null and setTabBold does nothing.
            setTabBold(tabViews.get(selectedTab), false); // 上一次选中的tabview取消加粗
            setTabBold(tabViews.get(tabId), true); // 当前tabview设置加粗

            selectedTab = tabId;
            // The header container is shown only on the hourly tab.
            binding.headerBinding.container.setVisibility(FIND_CAR_PAGER_TAB.equals(tabId) ? View.VISIBLE : View.GONE);

            // H5页reload
            if (HTML5_PAGER_TAB.equals(tabId) && isBubbleVisible(tabViews.get(tabId))) {
                EventBusHelper.getInstance().post(new AuctionHtml5Fragment.ReloadEvent());
            }

            // 红点隐藏
            setBubbleVisible(tabViews.get(tabId), false);

            binding.loadingView.getBackTopButton().setVisibility(View.GONE);

            // Setting the params back on the toolbar is what applies the new flags.
            AppBarLayout.LayoutParams toolbarParams = (AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams();
            // H5页使用单独的滚动标志
            toolbarParams.setScrollFlags(HTML5_PAGER_TAB.equals(tabId) ? AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS : defaultScrollFlags);
            binding.collapsingToolbar.setLayoutParams(toolbarParams);

            StatisticTrack track = new PageStatisticTrack(PageType.AUCTION, "93190520");
            track.putParam("tab", tabId);
            track.send();
        });

        // With no entries the listener stays installed, but no tabs are added and no pending
        // selection is applied here.
        if (tabsEntity.list == null || tabsEntity.list.size() == 0) return;
        // Null entries get no tab, so that list positions stay tab host indexes.
        tabsEntity.list.removeAll(Collections.singleton(null));
        // Cleared so the map holds only views created by this build.
        tabViews.clear();
        for (int i = 0; i < tabsEntity.list.size(); i++) {
            AuctionTabsEntity item = tabsEntity.list.get(i);
            // The entry type becomes the tab tag, and the entry key becomes the indicator's view
            // tag read by updateBubbles.
            TabHost.TabSpec tabSpec = binding.headerBinding.tabHost.newTabSpec(item.type)
                    .setIndicator(createTabView(binding.getRoot().getContext(), item.name, item.type,item.key, i));
            Bundle bundle = new Bundle();
            // Only h5 tabs receive a url argument; other tabs get an empty bundle.
            if (HTML5_PAGER_TAB.equals(item.type)) {
                bundle.putString("url", item.url);
            }
            binding.headerBinding.tabHost.addTab(tabSpec, tabClasses.get(item.type),bundle);
            // Looks up the indicator just added and fixes its width at 68 dp converted to pixels.
            View indicator = binding.headerBinding.tabHost.getTabWidget().getChildAt(tabsEntity.list.indexOf(item));
            indicator.getLayoutParams().width = (int) DisplayUtils.dpToPx(68);
        }

        // Applies a selectTab request made before the tabs existed.
        restoreSelection();
    }

    private void restoreSelection() {
        // pendingTab empty and pendingIndex -1 are the initial values, meaning nothing was
        // requested.
        boolean noInitializedIndex = TextUtils.isEmpty(pendingTab) && pendingIndex == -1;
        if (noInitializedIndex) return;//未初始化

        // Before bind there is no binding; the request stays pending for setupTabs.
        if (binding == null || binding.headerBinding.tabHost == null) return;

        int count = binding.headerBinding.tabHost.getTabWidget().getTabCount();
        // A non-empty name wins over the index. Example: three tabs, pendingTab empty and
        // pendingIndex 2 select tab 2; a name matching no entry gives -1, which falls to tab 0.
        int index = TextUtils.isEmpty(pendingTab) ? pendingIndex : findTabIndex(pendingTab);

        // Index 0, a negative index or one past the last tab all end in setCurrentTab(0).
        if (index > 0 && index < count && count > 0) {
            binding.headerBinding.tabHost.setCurrentTab(index);
        } else {
            binding.headerBinding.tabHost.setCurrentTab(0);
        }
    }

    public void bind(AuctionTabsEntity tabsEntity, FindCarFragmentBinding binding) {
        this.tabsEntity = tabsEntity;
        this.binding = binding;
        setupTabs();
    }


    /**
     * Returns the list position of the first entry whose auction_tab equals key, which is a
     * different field from the type used as tab tag; an empty key, no entity, an empty list or no
     * match give -1.
     */
    public int findTabIndex(String key) {
        if(!TextUtils.isEmpty(key) && tabsEntity != null && !CollectionUtils.isEmpty(tabsEntity.list)) {
            for(int i = 0; i < tabsEntity.list.size(); i++) {
                AuctionTabsEntity tab = tabsEntity.list.get(i);
                if(tab != null && key.equals(tab.auction_tab)) {
                    return i;
                }
            }
        }
        return -1; // Return -1 if the key is not found
    }

    /**
     * Inflates one indicator, tags it with the entry key and registers it under the type. When
     * index equals pendingIndex, that type is stored as selectedTab in advance, so the listener
     * treats it as the previous tab when the pending selection is applied.
     */
    private View createTabView(final Context context, final String title, final String type, final int key, final int index) {
        View view = LayoutInflater.from(context).inflate(R.layout.find_car_tab_item, null);
        TextView tv = view.findViewById(R.id.textview);
        tv.setText(title);
        view.setTag(key);
        tabViews.put(type, view);
        if (pendingIndex == index) {
            selectedTab = type;
        }
        return view;
    }

    /**
     * Shows or hides the tv_bubble child; a null view, as from an unknown tab type, is ignored.
     */
    private void setBubbleVisible(View tabView, boolean visible) {
        if (tabView == null) return;
        View bubbleRoot = tabView.findViewById(R.id.tv_bubble);
        bubbleRoot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private boolean isBubbleVisible(View tabView) {
        if (tabView == null) return false;
        return tabView.findViewById(R.id.tv_bubble).getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the bubble on each tab whose key tag is in keys, except the selected tab. Null keys
     * and keys not below the number of tab views are skipped. The list is cleared afterwards, so
     * the caller must pass a mutable list; before the tabs are bound it is kept for onDataLoaded.
     */
    void updateBubbles(List<Integer> keys) {
        if (tabViews.isEmpty()) return;
        for (Integer key : keys) {
            // Keys are compared with the number of tab views, so with three views a key of 3 or
            // more is skipped.
            if (key == null || key >= tabViews.size()) continue;
            for (Map.Entry<String, View> entry : tabViews.entrySet()) {
                View tabView = tabViews.get(entry.getKey());
                if (tabView == null) continue;
                // The tag was set from the entry key in createTabView; the cast unboxes it.
                int tabKey = (int) tabView.getTag();
                // The selected tab is skipped; the listener hides a tab's bubble whenever that tab
                // is selected.
                if (tabKey == key && tabViews.get(selectedTab) != tabView) {
                    setBubbleVisible(tabView, true);
                }
            }
        }
        keys.clear();
    }

    /**
     * Bolds or unbolds the indicator title; a null view, as when no tab was selected before, is
     * ignored.
     */
    private void setTabBold(View tabView, boolean isBold) {
        if (tabView == null) {
            return;
        }
        TextView tv = tabView.findViewById(R.id.textview);
        ViewBindings.setTextStyle(tv, isBold ? "bold" : "normal");
    }

    /**
     * Returns the type of the last selected tab, the type preset by createTabView, or an empty
     * string.
     */
    public String getSelectedTab() {
        return selectedTab;
    }

    /**
     * -1 here and the empty string below mean no pending request.
     */
    private int pendingIndex = -1;
    private String pendingTab = "";

    /**
     * Records the request and tries it at once; if the tabs are not built yet, setupTabs applies
     * it later. A non-empty auctionTab takes precedence over i.
     */
    public void selectTab(String auctionTab, int i) {
        pendingIndex = i;
        pendingTab = auctionTab;
        restoreSelection();
    }
}

/*
 * Reacts to tab changes in an OrderTabFragment. On selection it sends a tracking event with the
 * previously selected tab's text and the tapped tab's text. It then stores the new text and
 * position in the host and restyles the tab. Unselection restyles the tab back, and reselection
 * does nothing.
 */
package com.mitalix.biz_order.order;

import com.google.android.material.tabs.TabLayout;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.statistic.StatisticTrack;

class OrderTabSelectedListener implements TabLayout.OnTabSelectedListener {

    final OrderTabFragment host;

    OrderTabSelectedListener(OrderTabFragment host) {
        this.host = host;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        StatisticTrack track = new PageStatisticTrack(PageType.ORDERLIST, "901545646480");
        // Read before it is overwritten below, so it still holds the previous tab's text.
        track.putParam("current_tab", host.selectedTabContent);
        track.putParam("click_tab", tab.getText() != null ? tab.getText().toString() : "");
        track.send();

        // A tab with null text is stored as an empty string.
        host.selectedTabContent = tab.getText() != null ? tab.getText().toString() : "";
        host.selectedTabIndex = tab.getPosition();
        host.updateTabStyle(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        host.updateTabStyle(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

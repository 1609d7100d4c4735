package com.mitalix.biz_order.order;

import com.google.android.material.tabs.TabLayout;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.statistic.StatisticTrack;

class OrderTabSelectedListener implements TabLayout.c_2 {

    final OrderTabFragment host;

    OrderTabSelectedListener(OrderTabFragment host) {
        this.host = host;
    }

    @Override
    public void a(TabLayout.f_2 tab) {
        StatisticTrack track = new PageStatisticTrack(PageType.ORDERLIST, "901545646480");
        // current_tab is logged before selectedTabContent is overwritten, so it records the tab
        // being left.
        track.a("current_tab", host.selectedTabContent);
        track.a("click_tab", tab.e() != null ? tab.e().toString() : "");
        track.a();

        // A missing tab text is stored as an empty string.
        host.selectedTabContent = tab.e() != null ? tab.e().toString() : "";
        host.selectedTabIndex = tab.c();
        host.updateTabStyle(tab, true);
    }

    @Override
    public void b(TabLayout.f_2 tab) {
        host.updateTabStyle(tab, false);
    }

    @Override
    public void c(TabLayout.f_2 tab) {
    }
}

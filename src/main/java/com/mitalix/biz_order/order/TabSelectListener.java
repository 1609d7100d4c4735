package com.mitalix.biz_order.order;

import com.google.android.material.tabs.TabLayout;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * Reacts to tab events from binding.tabLayout: onTabSelected restyles the tab as selected and sends
 * a click event, onTabUnselected restyles it as unselected.
 */
class TabSelectListener implements TabLayout.OnTabSelectedListener {
    final OrderListActivity activity;

    TabSelectListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // 点击
        StatisticTrack track = new PageStatisticTrack(PageType.ORDERLIST, "901545646480");
        // current_tab must be read before currentTab is overwritten below; otherwise current_tab
        // and click_tab would always be the same.
        track.putParams("current_tab", activity.currentTab);
        track.putParams("click_tab", tab.getText() != null ? tab.getText().toString() : "");
        track.commit();
        activity.currentTab = tab.getText() != null ? tab.getText().toString() : "";
        // activity.type changes only when the tag is a String; otherwise it keeps the earlier
        // type.
        if (tab.getTag() instanceof String) {
            activity.type = tab.getTag().toString();
        }
        activity.updateTabStyle(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTabStyle(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}

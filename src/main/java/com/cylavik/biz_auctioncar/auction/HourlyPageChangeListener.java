/*
 * On each page selection, makes that pager page the fragment's current page, posts a position-only
 * HourlyShotEvent unless onTabChange started the switch, calls selectPage refreshing only in that
 * case, then clears switchingTab.
 */
package com.cylavik.biz_auctioncar.auction;

import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;

class HourlyPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final HourlyShotFragment fragment;

    HourlyPageChangeListener(HourlyShotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        fragment.currentPage = fragment.pages.get(position);
        if (!fragment.switchingTab) {
            EventBus.getDefault().post(new HourlyShotFragment.HourlyShotEvent(null, position));
        }
        fragment.selectPage(position, fragment.switchingTab);
        fragment.switchingTab = false;
    }
}

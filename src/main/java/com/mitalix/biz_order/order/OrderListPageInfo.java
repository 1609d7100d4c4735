/*
 * Page-tracking info used with OrderListFragment: it reports the ORDERLIST page type, uses that
 * constant's name as the page name, and returns no extra track parameters.
 */
package com.mitalix.biz_order.order;

import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;

import java.util.HashMap;

class OrderListPageInfo implements PageTrackable {
    final OrderListFragment owner;

    OrderListPageInfo(OrderListFragment owner) {
        this.owner = owner;
    }
    @Override
    public String getPageName() {
        return PageType.ORDERLIST.name();
    }

    @Override
    public PageType getPageType() {
        return PageType.ORDERLIST;
    }

    @Override
    public HashMap getTrackParams() {
        return null;
    }
}

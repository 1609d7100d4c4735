/*
 * Page-tracking description for OrderTrackActivity that reports ORDERDETAIL as both the page type
 * and, through its enum name, the page name.
 */
package com.mitalix.biz_order.order;

import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;

import java.util.HashMap;

class OrderTrackPage implements PageTrackable {
    final OrderTrackActivity activity;

    OrderTrackPage(OrderTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getPageName() {
        return PageType.ORDERDETAIL.name();
    }

    @Override
    public PageType getPageType() {
        return PageType.ORDERDETAIL;
    }

    @Override
    public HashMap getTrackParams() {
        // Returns null rather than a map of extra tracking parameters.
        return null;
    }
}

/*
 * Reports the detail page to the tracking layer as the ORDERDETAIL page type, named by the enum
 * constant, with null track params; the owner fragment is held in a field.
 */
package com.mitalix.biz_order.order;

import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;

import java.util.HashMap;

class OrderPageInfo implements PageTrackable {
    final OrderDetailFragment owner;

    OrderPageInfo(OrderDetailFragment owner) {
        this.owner = owner;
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
        return null;
    }
}

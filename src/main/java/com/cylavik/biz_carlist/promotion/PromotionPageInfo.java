/*
 * Supplies the page-tracking info returned by the activity's getTrackInfo. Each of its three
 * methods returns null, so no page name, page type or extra params are given.
 */
package com.cylavik.biz_carlist.promotion;

import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;

import java.util.HashMap;

class PromotionPageInfo implements PageTrackable {

    final PromotionListActivity activity;

    PromotionPageInfo(PromotionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public HashMap getTrackParams() {
        return null;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public PageType getPageType() {
        return null;
    }


}

/*
 * Maps the fragment's recommendType to the page name and PageType used in tracking events. A new
 * instance is made on every getTrackInfo call and reads recommendType at call time, so
 * setRecommendType affects the next event. TYPE_DEFAULT or any unknown type falls back to the
 * fragment class name and PageType.DEFAULT.
 */
package com.cylavik.biz_common.recommend;

import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;

import java.util.HashMap;

/**
 * 埋点定义
 *
 */
class RecommendPageTracker implements PageTrackable {
    final RecommendFragment fragment;
    RecommendPageTracker(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getPageName() {
        switch (fragment.recommendType) {
            case RecommendFragment.TYPE_RECOMMEND:
                return "car_source_detail";
            case RecommendFragment.TYPE_BID_RESULT_RECOMMEND:
                return "bid_success_page";
            case RecommendFragment.TYPE_ORDER_RECOMMEND:
                return "order_details";
        }
        return RecommendFragment.class.getName();
    }

    @Override
    public PageType getPageType() {
        switch (fragment.recommendType) {
            case RecommendFragment.TYPE_RECOMMEND:
                return PageType.DETAIL;
            case RecommendFragment.TYPE_BID_RESULT_RECOMMEND:
                return PageType.BIDRESULT;
            case RecommendFragment.TYPE_ORDER_RECOMMEND:
                return PageType.ORDERDETAIL;
        }
        return PageType.DEFAULT;
    }

    @Override
    public HashMap getTrackParams() {
        return null;
    }
}

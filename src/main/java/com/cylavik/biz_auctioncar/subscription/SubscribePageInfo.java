/*
 * Describes SubscribeFragment for page tracking, with a fixed SUBSCRIBE page type and name and no
 * extra parameters.
 */
package com.cylavik.biz_auctioncar.subscription;

import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;

import java.util.HashMap;

class SubscribePageInfo implements PageTrackable {
    final SubscribeFragment fragment;

    SubscribePageInfo(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getPageName() {
        return PageType.SUBSCRIBE.name();
    }

    @Override
    public PageType getPageType() {
        return PageType.SUBSCRIBE;
    }

    /**
     * Returns null rather than a map, so no extra tracking parameters are attached.
     */
    @Override
    public HashMap getTrackParams() {
        return null;
    }
}

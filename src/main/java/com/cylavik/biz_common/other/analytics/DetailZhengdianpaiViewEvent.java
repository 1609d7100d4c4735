/*
 * Supplies a constant TrackingEvent id that EventTracker passes unchanged to the analytics agent.
 */
package com.cylavik.biz_common.other.analytics;

public class DetailZhengdianpaiViewEvent implements TrackingEvent {
    @Override
    public String getEventId() {
        return "Detail_zhengdianpai_View";
    }
}

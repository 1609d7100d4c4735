/*
 * Supplies a constant TrackingEvent id that EventTracker passes unchanged to the analytics agent.
 */
package com.cylavik.biz_common.other.analytics;

public class DetailPreviewTabClickEvent implements TrackingEvent {
    @Override
    public String getEventId() {
        return "Detail_zhengdianpai_preview_tab_Click";
    }
}

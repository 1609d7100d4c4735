/*
 * Supplies the constant id "Detail_banner_Click" for EventTracker to send to the agent.
 */
package com.cylavik.biz_common.other.analytics;

public class DetailBannerClickEvent implements TrackingEvent {
    @Override
    public String getEventId() {
        return "Detail_banner_Click";
    }
}

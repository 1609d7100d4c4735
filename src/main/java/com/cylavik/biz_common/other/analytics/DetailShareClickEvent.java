/*
 * Supplies the constant id "Detail_share_Click" for EventTracker to send to the agent.
 */
package com.cylavik.biz_common.other.analytics;

public class DetailShareClickEvent implements TrackingEvent {
    @Override
    public String getEventId() {
        return "Detail_share_Click";
    }
}

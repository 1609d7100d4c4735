/*
 * Supplies the constant id "Detail_my_tab_Click" for EventTracker to send to the agent.
 */
package com.cylavik.biz_common.other.analytics;

public class DetailMyTabClickEvent implements TrackingEvent {
    @Override
    public String getEventId() {
        return "Detail_my_tab_Click";
    }
}

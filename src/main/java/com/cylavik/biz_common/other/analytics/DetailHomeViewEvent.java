/*
 * Supplies the constant id "Detail_shouye_View" for EventTracker to send to the agent.
 */
package com.cylavik.biz_common.other.analytics;

public class DetailHomeViewEvent implements TrackingEvent {
    @Override
    public String getEventId() {
        return "Detail_shouye_View";
    }
}

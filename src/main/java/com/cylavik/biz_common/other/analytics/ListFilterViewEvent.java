/*
 * Supplies the constant id "List_filter_View" for EventTracker to send to the agent.
 */
package com.cylavik.biz_common.other.analytics;

public class ListFilterViewEvent implements TrackingEvent {
    @Override
    public String getEventId() {
        return "List_filter_View";
    }
}

/*
 * Supplies the constant id "List_sort_View" for EventTracker to send to the agent.
 */
package com.cylavik.biz_common.other.analytics;

public class ListSortViewEvent implements TrackingEvent {
    @Override
    public String getEventId() {
        return "List_sort_View";
    }
}

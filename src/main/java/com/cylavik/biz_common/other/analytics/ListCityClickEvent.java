/*
 * Supplies the constant id "List_city_Click" for EventTracker to send to the agent.
 */
package com.cylavik.biz_common.other.analytics;

public class ListCityClickEvent implements TrackingEvent {
    @Override
    public String getEventId() {
        return "List_city_Click";
    }
}

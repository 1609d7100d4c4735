/*
 * Supplies the constant id "Detail_city_Click" for EventTracker to send to the agent.
 */
package com.cylavik.biz_common.other.analytics;

public class DetailCityClickEvent implements TrackingEvent {
    @Override
    public String getEventId() {
        return "Detail_city_Click";
    }
}

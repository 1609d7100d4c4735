/*
 * Supplies the constant id "List_brand_View" for EventTracker to send to the agent.
 */
package com.cylavik.biz_common.other.analytics;

public class ListBrandViewEvent implements TrackingEvent {
    @Override
    public String getEventId() {
        return "List_brand_View";
    }
}

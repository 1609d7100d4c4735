/*
 * Supplies the constant id "List_suishipai_Click" for EventTracker to send to the agent.
 */
package com.cylavik.biz_common.other.analytics;

public class ListSuishipaiClickEvent implements TrackingEvent {
    @Override
    public String getEventId() {
        return "List_suishipai_Click";
    }
}

/*
 * Supplies the constant id "detail_report_click" for EventTracker to send to the agent.
 */
package com.cylavik.biz_common.other.analytics;

public class DetailReportClickEvent implements TrackingEvent {
    @Override
    public String getEventId() {
        return "detail_report_click";
    }
}

/*
 * Supplies the constant id "bid_confirm_click" for EventTracker to report through the analytics
 * agent.
 */
package com.cylavik.biz_common.other.analytics;

public class BidConfirmClickEvent implements TrackingEvent {
    @Override
    public String getEventId() {
        return "bid_confirm_click";
    }
}

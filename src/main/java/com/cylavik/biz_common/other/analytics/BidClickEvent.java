/*
 * Supplies the constant id "bid_click" that EventTracker sends to the analytics agent.
 */
package com.cylavik.biz_common.other.analytics;

public class BidClickEvent implements TrackingEvent {
    @Override
    public String getEventId() {
        return "bid_click";
    }
}

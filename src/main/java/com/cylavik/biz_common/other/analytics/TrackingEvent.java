/*
 * Contract for analytics events: each implementation returns the constant id that EventTracker
 * passes to the agent.
 */
package com.cylavik.biz_common.other.analytics;

public interface TrackingEvent {
     String getEventId();
}

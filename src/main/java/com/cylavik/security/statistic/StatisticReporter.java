package com.cylavik.security.statistic;

/**
 * Reports that the device id was missing when the security state was to be synced.
 */
public class StatisticReporter {
    private final String eventId;

    public StatisticReporter(String eventId) {
        this.eventId = eventId;
    }

    public void report() {
        new SecurityTrack(eventId).putParam("status", "imei_empty").commit();
    }
}

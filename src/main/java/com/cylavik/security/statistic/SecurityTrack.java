package com.cylavik.security.statistic;

import com.cylavik.statistic.StatisticTrack;

/**
 * A monitor event of the security module (time sync, secret fetch, device id).
 */
public class SecurityTrack extends StatisticTrack {
    public SecurityTrack(String eventId) {
        super(eventId);
    }
}

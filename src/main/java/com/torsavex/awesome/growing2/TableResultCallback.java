package com.torsavex.awesome.growing2;

import com.torsavex.awesome.growing.StatisticTrack;

/** A tracking event by its id, sent as StatisticTrack sends it. */
public class TableResultCallback extends StatisticTrack {

    public TableResultCallback(String eventId) {
        super(eventId);
    }

    public TableResultCallback(Tracker tracker, String accessToken, String eventId) {
        super(eventId);
    }
}

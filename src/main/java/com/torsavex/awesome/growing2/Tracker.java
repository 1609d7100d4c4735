package com.torsavex.awesome.growing2;

/** The tracker an event is sent through; the default one of StatisticTrack when none is given. */
public interface Tracker {
}

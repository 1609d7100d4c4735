package com.cylavik.apm;

/**
 * Kind of an APM event. The cache stores the ordinal (see cache.Converters), so new kinds go at
 * the end.
 */
public enum EventID {
    EVENT_COLD_START
}

/*
 * Stores EventID as its ordinal, so reordering enum constants changes what saved rows decode to.
 */
package com.cylavik.apm.cache;

import com.cylavik.apm.EventID;

public class Converters {
    public static EventID encodeEventId(int id) {
        return EventID.values()[id];
    }

    public static int decodeEventId(EventID eventID) {
        return eventID.ordinal();
    }
}

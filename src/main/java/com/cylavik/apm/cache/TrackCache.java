/*
 * Row of TrackCache: an event type and its serialized protobuf bytes under a string id, tagged
 * with an app start time.
 */
package com.cylavik.apm.cache;

import com.google.protobuf.GeneratedMessageLite;
import com.cylavik.apm.EventID;
import com.cylavik.apm.track.BaseTrack;

public class TrackCache {

    public String id;
    public EventID type;
    public byte[] data;
    public long appStartTime;

    public TrackCache() {
    }

    public TrackCache(BaseTrack track,long appStartTime) {
        // Id is current millis followed by the object's identity hash, e.g. 1000 and 42 give
        // "100042".
        this.id = System.currentTimeMillis() + "" + hashCode();
        this.type = track.getEventId();
        GeneratedMessageLite message = (GeneratedMessageLite) track.createEvent();
        this.data = message.toByteArray();
        this.appStartTime = appStartTime;
    }
}

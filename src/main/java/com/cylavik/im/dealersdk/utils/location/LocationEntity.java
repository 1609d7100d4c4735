package com.cylavik.im.dealersdk.utils.location;

import com.baidu.location.BDLocation;

/** A location fix and when it came, kept to smooth the next fixes. */
public class LocationEntity {
    private BDLocation location;
    private long time;

    public BDLocation getLocation() {
        return location;
    }

    public void setLocation(BDLocation location) {
        this.location = location;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

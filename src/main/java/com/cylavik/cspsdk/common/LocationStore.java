/*
 * Process-wide holder for the last known longitude and latitude as strings, both starting at "0".
 * The getters map null or empty values back to "0", so callers never receive an empty coordinate.
 */
package com.cylavik.cspsdk.common;

import android.text.TextUtils;

public class LocationStore {

    private String longitude = "0";
    private String latitude = "0";

    private static class InstanceHolder {
        private static final LocationStore instance = new LocationStore();
    }

    public static LocationStore getInstance() {
        return InstanceHolder.instance;
    }

    private LocationStore() {
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return !TextUtils.isEmpty(longitude) ? longitude : "0";
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return !TextUtils.isEmpty(latitude) ? latitude : "0";
    }
}

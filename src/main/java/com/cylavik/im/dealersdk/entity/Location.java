/*
 * Holds a place as three strings: the address and its coordinates. The latitude and longitude are
 * kept as text, not numbers. It is Serializable, so it can be passed whole through Java
 * serialization.
 */
package com.cylavik.im.dealersdk.entity;

import java.io.Serializable;

/** A location message's content: {"address", "lat", "lng"}. */
public class Location implements Serializable {
    private String address;
    private String lat;
    private String lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}

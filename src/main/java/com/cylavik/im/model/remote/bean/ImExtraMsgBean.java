/*
 * Holds a display instruction as an int type code paired with a text payload, with plain accessors
 * and a toString for logs.
 */
package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

public class ImExtraMsgBean implements Serializable{
    /**
     * displayType defaults to 0 when unset, and displayData stays null.
     */
    private int displayType;
    private String displayData;

    public String getDisplayData() {
        return displayData;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayData(String displayData) {
        this.displayData = displayData;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }
    @Override
    public String toString() {
        return "ImExtraMsgBean{" +
                "displayType=" + displayType +
                ", displayData='" + displayData + '\'' +
                '}';
    }
}

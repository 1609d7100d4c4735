/*
 * Holds four public settings fields that Gson binds to fixed JSON keys; there are no accessors.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveAnchorConfig implements Serializable {
    /**
     * heartBeatJobFag : false
     * frameRateSize : 15
     * initiativeFlag : false
     * everyHTS : 5
     */

    @SerializedName("heartBeatJobFag")
    public boolean heartBeatJobFag;
    @SerializedName("frameRateSize")
    public int frameRateSize;
    @SerializedName("initiativeFlag")
    public boolean initiativeFlag;
    @SerializedName("everyHTS")
    public int everyHTS;
}

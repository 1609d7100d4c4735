package com.cylavik.im.model.remote.bean;

import ge.JsonField;

import java.io.Serializable;

/**
 * Public fields with no accessors. Each annotation string repeats its field name and the sample
 * key, heartBeatJobFag included as spelled.
 */
public class LiveAnchorConfig implements Serializable {
    /**
     * heartBeatJobFag : false
     * frameRateSize : 15
     * initiativeFlag : false
     * everyHTS : 5
     */

    @JsonField("heartBeatJobFag")
    public boolean heartBeatJobFag;
    @JsonField("frameRateSize")
    public int frameRateSize;
    @JsonField("initiativeFlag")
    public boolean initiativeFlag;
    @JsonField("everyHTS")
    public int everyHTS;
}

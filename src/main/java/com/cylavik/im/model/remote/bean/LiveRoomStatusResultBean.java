package com.cylavik.im.model.remote.bean;

import ge.JsonField;

import java.io.Serializable;

/**
 * result stays false when the key is absent, same as the sample value.
 */
public class LiveRoomStatusResultBean implements Serializable{

    /**
     * result : false
     */

    @JsonField("result")
    public boolean result;
}

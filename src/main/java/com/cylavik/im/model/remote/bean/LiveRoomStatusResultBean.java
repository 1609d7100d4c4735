/*
 * Wraps a single boolean that Gson reads from the result key; if the key is absent, it stays
 * false.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveRoomStatusResultBean implements Serializable{

    /**
     * result : false
     */

    @SerializedName("result")
    public boolean result;
}

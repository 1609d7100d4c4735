/*
 * Gson-mapped outcome of a sync request: an int result code and its result_msg text.
 */
package com.cylavik.liveshow.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SyncModel implements Serializable {

    @SerializedName("result")
    public int result;

    @SerializedName("result_msg")
    public String resultMsg;
}

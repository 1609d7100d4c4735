package com.cylavik.liveshow.model;

import ff.c_2;

import java.io.Serializable;

public class SyncModel implements Serializable {

    /**
     * Reads 0 when the key is absent, the same as a sent 0.
     */
    @c_2("result")
    public int result;

    @c_2("result_msg")
    public String resultMsg;
}

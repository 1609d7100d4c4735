/*
 * Fastjson-mapped bundle to resume a live: call data, sign data, a check-car booking, and net live
 * car data left as a raw JSONObject with no fixed fields.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ResumeLiveData implements Serializable {
    @JSONField(name = "liveCallData")
    public LiveCallData liveCallData;
    @JSONField(name = "signData")
    public SignData signData;
    @JSONField(name = "checkCarCallData")
    public SeriousBookingModel checkCarCallData;
    @JSONField(name = "netLiveCarData")
    public JSONObject netLiveCarData;

}

/*
 * Holds fastjson-mapped stream-push settings: an RTC app ID, video resolution, a network QoS
 * preference, frame rate, and minimum and target bitrates. toString lists all six values, wrapped
 * in the same AppMethodBeat enter and exit tracing calls used in the other models.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class AnchorPushStreamConfig implements Serializable {

    @JSONField(name = "rtcSdkAppID")
    public String rtcSdkAppID;

    @JSONField(name = "videoResolution")
    public String videoResolution;

    /**
     * The JSON key must match newworkQosPreference exactly as spelled. If the key is absent, the
     * int stays 0.
     */
    @JSONField(name = "newworkQosPreference")
    public int newworkQosPreference;

    @JSONField(name = "videoFps")
    public int videoFps;

    @JSONField(name = "minVideoBitrate")
    public int minVideoBitrate;

    @JSONField(name = "videoBitrate")
    public int videoBitrate;


    @Override
    public String toString() {
        AppMethodBeat.i(66624);
        // The label printed for rtcSdkAppID is spelled rtcSdkAppId. A null string prints as 'null'
        // inside the quotes.
        String result = "AnchorPushStreamConfig{" +
                "rtcSdkAppId='" + rtcSdkAppID + '\'' +
                ", videoResolution='" + videoResolution + '\'' +
                ", newworkQosPreference=" + newworkQosPreference +
                ", videoFps=" + videoFps +
                ", minVideoBitrate=" + minVideoBitrate +
                ", videoBitrate=" + videoBitrate +
                '}';
        AppMethodBeat.o(66624);
        return result;
    }
}

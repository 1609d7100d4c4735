/*
 * Fastjson-mapped summary of an ended live show: viewers, start, end and duration, and a history
 * url.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class LiveEndDetail implements Serializable {

    /**
     * The key watch_user_count here and history_url on url differ from the field names; the
     * annotation sets the key.
     */
    @JSONField(name = "watch_user_count")
    public int watchCount;

    @JSONField(name = "live_start_time")
    public long liveStartTime;

    @JSONField(name = "live_end_time")
    public long liveEndTime;

    @JSONField(name = "live_time")
    public long liveTime;

    @JSONField(name = "history_url")
    public String url;

    public String getLiveTime() {
        return "11:52-12:00 共20分钟";
    }
}

/*
 * Holds an order's status string and its track entries, where the JSON key order fills trackList
 * and each entry's date and content keys land in time and text.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 订单状态描述信息
 */
public class OrderTrackModel {

    /**
     * status is a String, so compare it against these values with equals.
     */
    public static final String STATUS_SUC = "succ", STATUS_PEND = "pending", STATUS_FAIL = "fail";
    @JSONField(name = "status")
    public String status;

    @JSONField(name = "order")
    public List<TrackModel> trackList;


    /**
     * Not static, so each TrackModel instance is tied to an enclosing OrderTrackModel.
     */
    public class TrackModel {
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "date")
        public String time;
        @JSONField(name = "content")
        public String text;
    }
}

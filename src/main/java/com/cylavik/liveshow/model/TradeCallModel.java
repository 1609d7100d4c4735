/*
 * Trade call record with reserve, store, clue and room ids, wait counters and call time. Here
 * reserveId is a long and callTime a String, the opposite of the types LiveCallData uses for them.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TradeCallModel implements Serializable {
    /*预约id*/
    public long reserveId;
    /*留资id*/
    public String storeId;
    /*线索id*/
    public String clueId;
    /*对讲房间id*/
    public String saleRoomId;
    /*	呼信通通话最大等待时间*/
    public int callTimeOutWaitSecond;
    /*	当前等待通话唤醒的时间*/
    public int nowAlreadyAllSecond;
    /*	呼叫时间*/
    public String callTime;
    /*埋点需要传递的公共参数 会携带线程标记为20*/
    @JSONField(name = "extraData")
    public String extraData;
    @SerializedName("toastMsg")
    public String toastMsg;
    public String content;
}

/*
 * Fastjson-mapped state of an incoming live call: time, store, reservation and clue ids, caller id
 * and wait-time counters, with a converter to SeriousBookingModel.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class LiveCallData implements Serializable {
    @JSONField(name = "callTime")
    public long callTime;
    @JSONField(name = "storeId")
    public String storeId;//留资信息id
    @JSONField(name = "reserveId")
    public String reserveId;//订单id
    @JSONField(name = "clueId")
    public String clueId;//线索id
    // 主叫方用户id
    @JSONField(name = "callUid")
    public String callUid;
    // 呼信通通话最大等待时间
    @JSONField(name = "callTimeOutWaitSecond")
    public int callTimeOutWaitSecond;
    // 当前等待通话唤醒的时间
    @JSONField(name = "nowAlreadyAllSecond")
    public int nowAlreadyAllSecond;

    /**
     * Builds a fresh SeriousBookingModel on each call: storeId and reserveId copy over, callUid
     * becomes userId, content is empty and actionType is BOOKING (1); ext, extraData and toastMsg
     * stay null.
     */
    public SeriousBookingModel convertSBM() {
        AppMethodBeat.i(66794);
        SeriousBookingModel seriousBookingModel = new SeriousBookingModel();
        seriousBookingModel.storeId = storeId;
        seriousBookingModel.userId = callUid;
        seriousBookingModel.content = "";
        seriousBookingModel.actionType = SeriousBookingModel.BOOKING;
        seriousBookingModel.reserveId = reserveId;
        AppMethodBeat.o(66794);
        return seriousBookingModel;
    }

}

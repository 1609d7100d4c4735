package com.cylavik.liveshow.model;

import ff.c_2;

import java.io.Serializable;

/**
 * 查看险种历史 参数
 */
public class HistoryInsuranceRecordModel implements Serializable {
    //待领保险记录
    @c_2("userCouponSendUrl")
    public String userCouponSendUrl;
    //手工审核记录
    @c_2("handCheckUrl")
    public String handCheckUrl;
    //保单记录
    @c_2("insuranceRecordUrl")
    public String insuranceRecordUrl;
}

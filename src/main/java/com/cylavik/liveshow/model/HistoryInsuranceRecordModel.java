package com.cylavik.liveshow.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 查看险种历史 参数
 */
public class HistoryInsuranceRecordModel implements Serializable {
    //待领保险记录
    @SerializedName("userCouponSendUrl")
    public String userCouponSendUrl;
    //手工审核记录
    @SerializedName("handCheckUrl")
    public String handCheckUrl;
    //保单记录
    @SerializedName("insuranceRecordUrl")
    public String insuranceRecordUrl;
}

/*
 * Booking or like action record, built by LiveCallData.convertSBM and received in ResumeLiveData;
 * fields without SerializedName map by their own names.
 */
package com.cylavik.liveshow.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeriousBookingModel implements Serializable {
    /**
     * Value of actionType that marks a booking; convertSBM always sets it.
     */
    public static final int BOOKING = 1;
    @SerializedName("ext")
    public String ext;

    public String storeId;

    public String reserveId;

    @SerializedName("extraData")
    public String extraData;

    /**
     * 行为类型预约 BOOKING或者点赞  1 预约
     */
    public int actionType;

    public String userId;

    public String content;

    private static final long serialVersionUID = -7563568025635223016L;

    @SerializedName("toastMsg")
    public String toastMsg;
}

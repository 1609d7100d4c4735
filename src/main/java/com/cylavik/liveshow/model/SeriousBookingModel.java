package com.cylavik.liveshow.model;

import ff.c_2;

import java.io.Serializable;

public class SeriousBookingModel implements Serializable {
    /**
     * The value written to actionType for a booking, as LiveCallData.convertSBM does.
     */
    public static final int BOOKING = 1;
    @c_2("ext")
    public String ext;

    public String storeId;

    public String reserveId;

    @c_2("extraData")
    public String extraData;

    /**
     * 行为类型预约 BOOKING或者点赞  1 预约
     */
    public int actionType;

    public String userId;

    public String content;

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -7563568025635223016L;

    @c_2("toastMsg")
    public String toastMsg;
}

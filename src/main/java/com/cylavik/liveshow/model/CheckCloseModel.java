package com.cylavik.liveshow.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import ff.c_2;

import java.io.Serializable;

public class CheckCloseModel implements Serializable {

    @c_2("checkType")
    public int checkType;

    @c_2("checkReason")
    public String checkReason;

    @c_2("finalStateFlag")
    public int finalStateFlag;

    @c_2("popup")
    public CheckCarUserBackBean popup;

    /**
     * 是否要跳转车小闲
     * 1 跳转车小闲 0不跳转车小闲
     */
    @c_2("isConfirmCar")
    public int isConfirmCar;

    @Override
    public String toString() {
        AppMethodBeat.i(66727);
        // popup is printed through CheckCarUserBackBean, which does not override toString, so only
        // its class and hash appear.
        String result = "CheckCloseModel{" +
                "checkType=" + checkType +
                ", checkReason='" + checkReason + '\'' +
                ", finalStateFlag=" + finalStateFlag +
                ", popup=" + popup +
                ", isConfirmCar=" + isConfirmCar +
                '}';
        AppMethodBeat.o(66727);
        return result;
    }
}

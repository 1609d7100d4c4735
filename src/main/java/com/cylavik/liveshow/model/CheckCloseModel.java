/*
 * Holds the Gson-mapped result of a close check: a check type, a reason, a final-state flag, an
 * isConfirmCar flag and an optional nested popup dialog. toString prints all five fields.
 */
package com.cylavik.liveshow.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckCloseModel implements Serializable {

    @SerializedName("checkType")
    public int checkType;

    @SerializedName("checkReason")
    public String checkReason;

    @SerializedName("finalStateFlag")
    public int finalStateFlag;

    /**
     * Uses the CheckCarUserBackBean layout. The field is null when the key is absent.
     */
    @SerializedName("popup")
    public CheckCarUserBackBean popup;

    /**
     * 是否要跳转车小闲
     * 1 跳转车小闲 0不跳转车小闲
     */
    @SerializedName("isConfirmCar")
    public int isConfirmCar;

    @Override
    public String toString() {
        AppMethodBeat.i(66727);
        // The popup prints as a class name and hash code, because CheckCarUserBackBean declares no
        // toString.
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

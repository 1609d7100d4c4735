package com.cylavik.liveshow.model;

import ff.c_2;

import java.io.Serializable;

/**
 * Both booleans default to false when absent, so a missing key reads as a failed step.
 */
public class UpdateLiveRoomBean implements Serializable {
    /*是否下发了房间参数*/
    @c_2("updateStatusResult")
    public boolean updateStatusResult;
    /*更新房间状态异常*/
    @c_2("updateStatusMessage")
    public String updateStatusMessage;
    /*下发切换房间参数指令*/
    @c_2("sendAnchorResult")
    public boolean sendAnchorResult;
    /*下发切换房间参数异常*/
    @c_2("sendAnchorMessage")
    public String sendAnchorMessage;
}

/*
 * Gson-mapped result of a room update: a status flag and message for updating the room, and
 * another pair for sending the anchor switch command.
 */
package com.cylavik.liveshow.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateLiveRoomBean implements Serializable {
    /*是否下发了房间参数*/
    @SerializedName("updateStatusResult")
    public boolean updateStatusResult;
    /*更新房间状态异常*/
    @SerializedName("updateStatusMessage")
    public String updateStatusMessage;
    /*下发切换房间参数指令*/
    @SerializedName("sendAnchorResult")
    public boolean sendAnchorResult;
    /*下发切换房间参数异常*/
    @SerializedName("sendAnchorMessage")
    public String sendAnchorMessage;
}

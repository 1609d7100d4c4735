/*
 * Plain mutable holder for the heartbeat fields. TrtcLiveManager updates it as the room changes
 * and passes the same instance to HeartbeatService. String fields start empty rather than null,
 * and liveStatus is 0 until it is set.
 */
package com.cylavik.liveshow.trtc;

/**
 * The state an anchor heartbeat reports: the live show, the device and its push stream.
 */
public class TableResultCallback {
    public int liveStatus;
    public String liveId = "";
    public String anchorId = "";
    public String roomId = "";
    public String deviceId = "";
    public String appVersion = "";
    public String networkType = "";
    public String pushState = "";
    public String cameraState = "";
    public String micState = "";
    public String batteryLevel = "";
    public String cpuUsage = "";
    public String memoryUsage = "";
    public String uploadSpeed = "";
    public String frameRate = "";
    public String bitrate = "";
    public String resolution = "";
    public String extra = "";
    public String errorCode = "";
    public String errorMessage = "";
    public String statusFlag = "";
}

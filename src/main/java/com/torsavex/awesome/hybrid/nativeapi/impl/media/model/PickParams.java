package com.torsavex.awesome.hybrid.nativeapi.impl.media.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * What a page asks a media pick for: how many, from where ("album", "camera"), compressed or not,
 * and a video's longest duration in seconds; the upload settings of the picked files (autoUpload,
 * bizId, token, loginType, isPrivate; isNeedUrl: the page wants the files' URLs too); the camera to
 * use (camera "front"/"back", useSystemCamera, showCameraFacing).
 */
public class PickParams {
    @JSONField(name = "count")
    public int count;

    @JSONField(name = "sourceType")
    public List<String> sourceType;

    @JSONField(name = "compressed")
    public boolean compressed;

    @JSONField(name = "maxDuration")
    public int maxDuration;

    @JSONField(name = "autoUpload")
    public boolean autoUpload;

    @JSONField(name = "bizId")
    public String bizId;

    @JSONField(name = "token")
    public String token;

    @JSONField(name = "loginType")
    public int loginType;

    @JSONField(name = "isPrivate")
    public boolean isPrivate;

    @JSONField(name = "isNeedUrl")
    public boolean isNeedUrl;

    @JSONField(name = "camera")
    public String camera;

    @JSONField(name = "useSystemCamera")
    public boolean useSystemCamera;

    @JSONField(name = "showCameraFacing")
    public boolean showCameraFacing;

    /** A count below zero is no count a page can ask for. */
    public boolean verify() {
        return count >= 0;
    }

    @Override
    public String toString() {
        return "PickParams{count=" + count + ", sourceType=" + sourceType + ", compressed=" + compressed
                + ", maxDuration=" + maxDuration + '}';
    }
}

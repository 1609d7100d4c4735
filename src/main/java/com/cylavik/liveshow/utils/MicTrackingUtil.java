package com.cylavik.liveshow.utils;

import com.cylavik.liveshow.viewmodel.LiveStreamViewModel;

/** Tracking of the voice links of a seller's room. */
public class MicTrackingUtil {

    private final LiveStreamViewModel model;
    private String micId = "";

    public MicTrackingUtil() {
        this(null);
    }

    public MicTrackingUtil(LiveStreamViewModel model) {
        this.model = model;
    }

    /** A new id for the voice link being asked for, sent with its requests. */
    public void createMicId() {
        micId = java.util.UUID.randomUUID().toString();
    }

    public String getMicId() {
        return micId;
    }
}

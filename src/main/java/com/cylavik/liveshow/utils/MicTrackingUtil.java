package com.cylavik.liveshow.utils;

import com.cylavik.liveshow.viewmodel.LiveStreamViewModel;

/** Tracking of the voice links of a seller's room. */
public class MicTrackingUtil {

    private final LiveStreamViewModel model;

    public MicTrackingUtil() {
        this(null);
    }

    public MicTrackingUtil(LiveStreamViewModel model) {
        this.model = model;
    }
}

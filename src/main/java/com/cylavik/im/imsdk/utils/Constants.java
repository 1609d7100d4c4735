package com.cylavik.im.imsdk.utils;

/** Shared IM constants. */
public final class Constants {
    private Constants() {
    }

    /** Where a chat file stands on this device: not downloaded, partly, wholly. */
    public enum FileState {
        START, ING, FINISH
    }
}

package com.cylavik.im.dealersdk.remote.download.protocal;

/** A download's outcome. */
public interface Response {
    enum State {
        /** Going on (with progress) or done. */
        OK,
        BAD_URL,
        REQUEST_FAILED,
        TIME_OUT
    }
}

package com.cylavik.android.longconn;

import com.cylavik.im.wrapper.service.MarsServiceProxy;

/** State of the long link: 1 connected, 0 not. */
public class LongConnStatus {

    public static int getStatus(MarsServiceProxy proxy) {
        return proxy != null && proxy.isConnected() ? 1 : 0;
    }
}
